/*
 * Room entity for one row of compound_language_table, where each property maps to a nullable
 * column. Every property has a default, so a no-argument instance is already a complete row.
 */
package com.abc.translator.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "compound_language_table")
data class CompoundLanguageItem(
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0L,

    @ColumnInfo(name = "lang_name_en")
    var langNameEN: String? = "Urdu",

    @ColumnInfo(name = "lang_name_local")
    var langNameLocal: String? = "اردو",

    @ColumnInfo(name = "country_name")
    var countryName: String? = "Pakistan",

    @ColumnInfo(name = "country_code")
    var countryCode: String? = "PK",

    @ColumnInfo(name = "bcp47")
    var bcp47: String? = "ur-PK",

    @ColumnInfo(name = "iso3")
    var iso3: String? = "ur",
)
