package com.abc.translator.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every text column is nullable, so readers must handle null even though the constructor supplies
 * defaults.
 */
@Entity(tableName = "one_language_table")
//this is show language which is show in edit text for source and dest.
data class OneLanguageItem(

        @PrimaryKey(autoGenerate = true)
        var id: Long = 0L,

        @ColumnInfo(name = "display_name")
        var displayName: String? = "Spanish",

        @ColumnInfo(name = "english_lang_name")
        var langNameEN: String? = "Spanish",

        @ColumnInfo(name = "local_lang_name")
        var langNameLocal: String? = "اردو",

        @ColumnInfo(name = "show_country_name")
        var showCountryName: String? = "United States",

        @ColumnInfo(name = "lang_country")
        var countryName: String? = "United States",

        @ColumnInfo(name = "country_code")
        var countryCode: String? = "US",
        //bcp47 = ISO + country code (eg. en-US, en-UK and etc)
        @ColumnInfo(name = "lang_bcp47_code")
        var bcp47: String? = "es-US",

        @ColumnInfo(name = "lan_iso3_code")
        var iso3: String? = "en"
)
