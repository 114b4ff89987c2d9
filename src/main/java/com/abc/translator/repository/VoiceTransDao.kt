/*
 * Gives Room access to voice_trans_table: insert, update, lookup and delete by id, clear, and a
 * LiveData list of all rows with the newest id first.
 */
package com.abc.translator.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface VoiceTransDao {
    @Insert
    suspend fun insert(item: VoiceTransItem): Long

    @Update
    suspend fun update(item: VoiceTransItem): Int

    @Query("SELECT * from voice_trans_table  ORDER BY id DESC")
    fun getAllHistory(): LiveData<List<VoiceTransItem>>

    @Query("SELECT * from voice_trans_table WHERE id = :key")
    suspend fun get(key: Long): VoiceTransItem?

    @Query("DELETE from voice_trans_table")
    suspend fun clear()

    @Query("DELETE from voice_trans_table WHERE id =:key")
    suspend fun delete(key: Long)

    /**
     * Returns the updated row count when the id already exists, otherwise the new row id cut to
     * Int, so the result means different things in each case.
     */
    suspend fun insertOrUpdate(item: VoiceTransItem): Int {
        val id = item.id
        return if (get(id) != null) {
            update(item)
        } else {
            insert(item).toInt()
        }
    }
}
