package com.abc.translator.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every text column is nullable, so readers must handle null even though the constructor supplies
 * defaults.
 */
@Entity(tableName = "oneLanguageItemTable")
//this is show language which is show in edit text for source and dest.
data class OneLanguageItem(

        @PrimaryKey(autoGenerate = true)
        var id: Long = 0L,

        @ColumnInfo(name = "displayName")
        var displayName: String? = "Spanish",

        @ColumnInfo(name = "langNameEN")
        var langNameEN: String? = "Spanish",

        @ColumnInfo(name = "langNameLocal")
        var langNameLocal: String? = "اردو",

        @ColumnInfo(name = "showCountryName")
        var showCountryName: String? = "United States",

        @ColumnInfo(name = "countryName")
        var countryName: String? = "United States",

        @ColumnInfo(name = "countryCode")
        var countryCode: String? = "US",
        //bcp47 = ISO + country code (eg. en-US, en-UK and etc)
        @ColumnInfo(name = "bcp47")
        var bcp47: String? = "es-US",

        @ColumnInfo(name = "iso3")
        var iso3: String? = "es"
)
