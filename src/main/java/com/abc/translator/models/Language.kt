/*
 * Room entity for one language row. The code property is stored in the shortname column, and id is
 * generated on insert while it is 0. Serializable lets instances be passed as serializable extras.
 */
package com.abc.translator.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class Language(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "flag") var flag: String? = null,
    @ColumnInfo(name = "shortname") var code: String = "",
    @ColumnInfo(name = "selected") var selected: Boolean? = false,
    @ColumnInfo(name = "isTop") var isTop: Int? = 0,
    @ColumnInfo(name = "isRecent") var isRecent: Int? = 0
) : Serializable
