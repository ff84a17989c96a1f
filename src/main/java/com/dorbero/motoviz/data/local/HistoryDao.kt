/*
 * Declares the Room reads and writes on the history table, selecting rows either by id or by the
 * type column.
 */
package com.dorbero.motoviz.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorbero.motoviz.bean.HistoryRecord

@Dao
interface HistoryDao {
    /**
     * Rows with the same ts are ordered by id descending, so ties always come back in a fixed
     * order.
     */
    @Query("SELECT * FROM history WHERE type = :type ORDER BY ts DESC, id DESC")
    fun loadByType(type: Int): List<HistoryRecord>

    @Query("SELECT * FROM history WHERE id IN (:ids)")
    fun loadByIds(ids: List<Long>): List<HistoryRecord>

    /**
     * Returns the row id Room assigns to the new record.
     */
    @Insert
    fun insert(record: HistoryRecord): Long

    @Update
    fun update(record: HistoryRecord)

    @Query("DELETE FROM history WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM history WHERE type = :type")
    fun deleteByType(type: Int)
}
