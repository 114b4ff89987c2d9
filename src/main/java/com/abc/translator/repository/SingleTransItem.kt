/*
 * Defines the Room row for the translation_history table, holding one source-to-target
 * translation: the source and target language names, country labels, ISO and BCP-47 codes, both
 * texts, and a favourite flag. Every column has a default, so an instance built with no arguments
 * describes an English-to-Spanish pair with an empty translation. Because id starts at 0 and
 * autoGenerate is on, Room treats it as unset on insert and assigns a new key.
 */
package com.abc.translator.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. Renaming the table or a column changes the stored schema, which Room checks against
 * the database it opens.
 */
@Entity(tableName = "translation_history")
data class SingleTransItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name="srcToTarget")
    var srcToTarget: String = "English To Spanish",

    @ColumnInfo(name = "displaySrcName")
    var displaySrcName:String = "English",

    @ColumnInfo(name = "srcLanguage")
    var srcLanguage:String = "English",

    @ColumnInfo(name = "srcText")
    var srcText:String = "Hello, How are you?",

    @ColumnInfo(name = "showSrcCountry")
    var showSrcCountry:String = "United States",

    @ColumnInfo(name = "srcCountry")
    var srcCountry:String = "United States",

    @ColumnInfo(name = "srcIso3")
    var srcIso3:String = "en",

    @ColumnInfo(name = "srcBcp47")
    var srcBcp47:String = "en-US",

    @ColumnInfo(name = "displayTarName")
    var displayTarName: String = "Spanish",

    @ColumnInfo(name = "tarLanguage")
    var tarLanguage:String = "Spanish",

    @ColumnInfo(name = "translationText")
    var translationText:String = "",

    @ColumnInfo(name = "showTarCountry")
    var showTarCountry:String = "United States",

    @ColumnInfo(name = "tarCountry")
    var tarCountry:String = "United States",

    @ColumnInfo(name = "tarIso3")
    var tarIso3:String = "es",

    @ColumnInfo(name = "tarBcp47")
    var tarBcp47:String = "es-US",

    @ColumnInfo(name = "favStatus")
    var favStatus:Boolean = false
)
