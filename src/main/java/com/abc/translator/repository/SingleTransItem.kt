package com.abc.translator.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "single_translation_history_table")
data class SingleTransItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name = "source_to_target")
    var srcToTarget: String = "English To Spanish",

    @ColumnInfo(name = "display_src_language")
    var displaySrcName:String = "English",

    @ColumnInfo(name = "source_language")
    var srcLanguage:String = "English",

    @ColumnInfo(name = "source_text")
    var srcText:String = "Hello, How are you?",

    @ColumnInfo(name = "show_src_country")
    var showSrcCountry:String = "United States",

    @ColumnInfo(name = "src_country")
    var srcCountry:String = "United States",

    @ColumnInfo(name = "src_iso3_code")
    var srcIso3:String = "en",

    @ColumnInfo(name = "src_bcp47_code")
    var srcBcp47:String = "en-US",

    @ColumnInfo(name = "display_tar_language")
    var displayTarName: String = "Spanish",

    @ColumnInfo(name = "target_language")
    var tarLanguage:String = "Spanish",

    @ColumnInfo(name = "translate_text")
    var translationText:String = "",

    @ColumnInfo(name = "show_tar_country")
    var showTarCountry:String = "United States",

    @ColumnInfo(name = "tar_country")
    var tarCountry:String = "United States",

    @ColumnInfo(name = "tar_iso3_code")
    var tarIso3:String = "es",

    @ColumnInfo(name = "tar_bcp47_code")
    var tarBcp47:String = "es-US",

    @ColumnInfo(name = "favourite_status")
    var favStatus:Boolean = false
)
