/*
 * Declares the Room operations on the tempHistory table of HistoryData rows: insert-or-replace
 * from varargs or from a list, loading all rows or the rows of one mac, fetching one row by mac
 * and timestamp, and deleting either every row of a mac or a given list of entities.
 */
package com.dorbero.warmer.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.warmer.bean.HistoryData;

import java.util.List;

@Dao
public interface HistoryDao {
    /**
     * Because (mac, timestamp) is unique, REPLACE swaps out an existing row with the same pair for
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistorys(HistoryData... historyDatas);

    @Query("SELECT * FROM tempHistory ")
    List<HistoryData> loadAllDevices();

    @Query("DELETE FROM tempHistory WHERE mac = :mac")
    void deleteHistory2(String mac);

    @Query("SELECT * FROM tempHistory WHERE mac = :mac AND timestamp = :timestamp")
    HistoryData getHistory(String mac, long timestamp);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistorys2(List<HistoryData> historyDatas);

    @Delete
    void deleteHistory(List<HistoryData> dataList);

    @Query("SELECT * FROM tempHistory WHERE mac = :mac")
    List<HistoryData> loadHistoryByMac(String mac);
}
