/*
 * Room data access for the single-translation table, with suspend calls for single-row reads and
 * writes and LiveData queries, newest id first, for the full history and for rows by favourites
 * flag. insertOrUpdate looks up the item's id and, inside one transaction, inserts when no row has
 * it or updates that row otherwise.
 */
package com.abc.translator.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SingleTransDao {

    @Insert
    suspend fun insert(item: SingleTransItem): Long

    @Update
    suspend fun update(item: SingleTransItem): Int

    @Query("SELECT * from SINGLE_TRANS_TABLE WHERE id = :key")
    suspend fun get(key: Long): SingleTransItem?

    @Query("SELECT * from SINGLE_TRANS_TABLE WHERE source_text_iso3_code = :src_iso3_code AND translate_text_iso3_code =:tar_iso3_code AND source_text =:source_text AND translate_text =:translate_text")
    suspend fun getExistingItem(src_iso3_code : String, source_text : String, tar_iso3_code : String, translate_text : String): SingleTransItem?

    @Query("DELETE FROM SINGLE_TRANS_TABLE WHERE id = :key")
    suspend fun delete(key: Long)

    @Query("DELETE FROM SINGLE_TRANS_TABLE")
    suspend fun clear()

    /**
     * Room returns only the first row for a single-item result, so this yields the row with the
     * highest id, or null when the table is empty.
     */
    @Query("SELECT * FROM SINGLE_TRANS_TABLE ORDER BY id DESC")
    suspend fun getTonight(): SingleTransItem?


    @Query("SELECT * FROM SINGLE_TRANS_TABLE ORDER BY id DESC")
    fun getAllHistory(): LiveData<List<SingleTransItem>>

    @Query("SELECT * FROM SINGLE_TRANS_TABLE WHERE favourites = :status ORDER BY id DESC")
    fun getAllFavourite(status: Boolean): LiveData<List<SingleTransItem>>

    // Returns the new row id on insert, or the number of updated rows otherwise
    @Transaction
    suspend fun insertOrUpdate(item: SingleTransItem): Long {
        val existingItem = get(item.id)
        return if (existingItem == null){
            insert(item)
        }else {
            update(item).toLong()
        }
    }
}
