/*
 * Room data access for the selected-language table: suspend calls read and write single rows, and
 * LiveData queries stream screen 1 languages to observers. insertOrUpdate runs getSrc then update
 * or insert in one transaction, so a write replaces the row for its role and screen.
 */
package com.abc.translator.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SelectedLanguageDao {

    @Insert
    suspend fun insert(item: SelectedLangItem): Long

    @Update
    suspend fun update(item: SelectedLangItem): Int

    @Query("SELECT * from selected_lang_table WHERE id = :key")
    suspend fun get(key: Long): SelectedLangItem?

    @Query("SELECT * from selected_lang_table WHERE is_src = :is_src AND screen =:screen")
    suspend fun getSrc(is_src : Boolean, screen : Int): SelectedLangItem?

    @Query("DELETE FROM selected_lang_table WHERE id = :key")
    suspend fun delete(key: Long)

    @Query("DELETE FROM selected_lang_table")
    suspend fun clear()

    @Query("SELECT * FROM selected_lang_table")
    fun getAllHistory(): LiveData<List<SelectedLangItem>>

    /**
     * Room stores booleans as integers, so is_src = 1 matches source rows and 0 matches target
     * rows.
     */
    @Query("SELECT * FROM selected_lang_table WHERE screen = 1 AND is_src = 1 LIMIT  1")
    fun getHomeFromLang(): LiveData<SelectedLangItem?>

    @Query("SELECT * FROM selected_lang_table WHERE screen = 1 AND is_src = 0 LIMIT  1")
    fun getHomeToLang(): LiveData<SelectedLangItem?>

    @Query("SELECT * FROM selected_lang_table WHERE screen = 1")
    fun getHomeLanguages(): LiveData<List<SelectedLangItem>>

    // Keeps a single row per (isSrc, screen) pair: reuses the existing row's id when present
    @Transaction
    suspend fun insertOrUpdate(item: SelectedLangItem): Int {
        val existingItem = getSrc(item.isSrc, item.screen)
        if (existingItem != null){
            // The caller's item is changed in place; @Update matches by primary key, so the
            // borrowed id makes it overwrite the found row.
            item.id = existingItem.id
            return update(item)
        }
        return insert(item).toInt()
    }
}
