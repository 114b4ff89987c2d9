/*
 * Room access to multipleTransTable_: suspend calls read or write single rows, and the history and
 * favourite queries return LiveData lists, highest id first, that Room re-emits when the table
 * changes.
 */
package com.abc.translator.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface MultipleTransDao {

    @Insert
    suspend fun insert(item: MultipleTransItem) : Long

    @Update
    suspend fun update(item: MultipleTransItem) : Int

    @Query("SELECT * from multipleTransTable_ WHERE id = :key")
    suspend fun get(key: Long): MultipleTransItem?

    @Query("DELETE FROM multipleTransTable_")
    suspend fun clear()

    @Query("SELECT * FROM multipleTransTable_ ORDER BY id ASC LIMIT 1")
    suspend fun getTonight(): MultipleTransItem?

    @Query("SELECT * FROM multipleTransTable_ ORDER BY id DESC")
    fun getAllHistory(): LiveData<List<MultipleTransItem>>

    @Query("DELETE FROM multipleTransTable_ WHERE id = :key")
    suspend fun delete(key: Long)

    @Query("SELECT * FROM multipleTransTable_ WHERE isFavourite = :status ORDER BY id DESC")
    fun getAllFavourite(status : Boolean): LiveData<List<MultipleTransItem>>

    /**
     * Lookup and write share one transaction, so no other write lands between them; the result is
     * the updated row count, or the new row id narrowed to Int.
     */
    @Transaction
    suspend fun insertOrUpdate(item: MultipleTransItem): Int {
        return if (get(item.id) != null) update(item) else insert(item).toInt()
    }
}
