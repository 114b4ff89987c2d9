/*
 * Room data-access interface for compound_language_table, whose implementation Room generates. The
 * suspend methods run as coroutines, and getAllLangs returns LiveData that emits again whenever
 * the table changes.
 */
package com.abc.translator.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CompoundLanguageItemDao {

    /**
     * Uses the default ABORT strategy, so inserting an id that already exists throws, whereas
     * insertMany replaces such rows.
     */
    @Insert
    suspend fun insert(item: CompoundLanguageItem): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMany(raws: List<CompoundLanguageItem>): List<Long>

    @Update
    suspend fun update(item: CompoundLanguageItem)

    @Query("SELECT * from compound_language_table WHERE id = :key")
    suspend fun get(key: Long): CompoundLanguageItem?

    @Query("DELETE from compound_language_table")
    suspend fun clear()

    @Query("DELETE from compound_language_table WHERE id = :key")
    suspend fun delete(key: Long)

    /**
     * Returns the row with the highest id, or null when the table is empty.
     */
    @Query("SELECT * FROM compound_language_table ORDER BY id DESC LIMIT 1")
    suspend fun getToLatest() : CompoundLanguageItem?

    @Query("SELECT * from compound_language_table")
    fun getAllLangs() : LiveData<List<CompoundLanguageItem>>

}
