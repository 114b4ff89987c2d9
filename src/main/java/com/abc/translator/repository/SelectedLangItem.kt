/*
 * Room table row holding one chosen language, keyed by screen number and by whether it is the
 * source or target side.
 */
package com.abc.translator.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign a fresh one on insert.
 */
@Entity(tableName = "selected_lang_table")
data class SelectedLangItem(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var id: Long = 0L,

        @ColumnInfo(name = "language")
        var language: String = "English",

        @ColumnInfo(name = "code")
        var code: String = "en",

        @ColumnInfo(name = "is_auto")
        var isAuto: Boolean = true,

        @ColumnInfo(name = "is_src")
        var isSrc: Boolean = true,

        @ColumnInfo(name = "screen")
        var screen : Int = 1
)
