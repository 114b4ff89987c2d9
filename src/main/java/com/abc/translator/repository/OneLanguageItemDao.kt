/*
 * Room access to oneLanguageItemTable: suspend single-row insert, update, lookup and deletes, plus
 * a LiveData list sorted by descending id that Room re-emits on each table change.
 */
package com.abc.translator.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface OneLanguageItemDao {

    @Insert
    suspend fun insert(item: OneLanguageItem)

    @Update
    suspend fun update(item: OneLanguageItem)

    @Query("SELECT * from oneLanguageItemTable WHERE id = :key")
    suspend fun get(key: Long): OneLanguageItem?

    @Query("DELETE FROM oneLanguageItemTable")
    suspend fun clear()

    /**
     * Ascending id with LIMIT 1 yields the oldest stored row, or null on an empty table.
     */
    @Query("SELECT * FROM oneLanguageItemTable ORDER BY id ASC LIMIT 1")
    suspend fun getToRecent(): OneLanguageItem?

    @Query("SELECT * FROM oneLanguageItemTable ORDER BY id DESC")
    fun getAllRecent(): LiveData<List<OneLanguageItem>>

    @Query("DELETE FROM oneLanguageItemTable WHERE id = :key")
    suspend fun delete(key: Long)
}
