package com.abc.translator.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One text translated into several languages: tarLanguage is the JSON array of target languages
 * and translationText the JSON array of their translations, in the same order.
 */
@Entity(tableName = "compound_translation_history_table")
data class MultipleTransItem(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "source_language")
    var srcLanguage: String = "",
    @ColumnInfo(name = "source_text")
    var srcText: String = "",
    @ColumnInfo(name = "src_country")
    var srcCountry: String = "",
    @ColumnInfo(name = "src_iso3_code")
    var srcIso3: String = "",
    @ColumnInfo(name = "src_bcp47_code")
    var srcBcp47: String = "",
    @ColumnInfo(name = "target_languages")
    var tarLanguage: String = "",
    @ColumnInfo(name = "translate_texts")
    var translationText: String = "",
    @ColumnInfo(name = "favourite_status")
    var favStatus: Boolean = false
)
