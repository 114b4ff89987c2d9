package com.abc.translator.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With every default used, this is one complete sample English-to-Urdu row.
 */
@Entity(tableName = "voice_history_table")
data class VoiceTransItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "source_language")
    var srcLanguage: String = "English",
    @ColumnInfo(name = "source_text")
    var srcText: String = "Hello, How are you?",
    @ColumnInfo(name = "src_iso3_code")
    var srcIso3: String = "en",
    @ColumnInfo(name = "target_languages")
    var tarLanguage: String = "Urdu",
    @ColumnInfo(name = "tar_iso3_code")
    var tarIso3: String = "Urdu",
    @ColumnInfo(name = "translate_texts")
    var translationText: String = "ہیلو آپ کیسے ہیں؟",
    @ColumnInfo(name = "first_speaker")
    var firstSpeaker: Boolean = false,
    @ColumnInfo(name = "speaking")
    val speaking: Boolean=false
)
