/*
 * Room data-access contract for the history table. It covers replace-on-conflict inserts from
 * varargs or from a list, loading every row or only those for one mac, and fetching one record by
 * mac and startTime. It also deletes either the given entities or every row for a mac.
 */
package com.dorbero.gps.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.gps.bean.HistoryData;

import java.util.List;

@Dao
public interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistorys(HistoryData... Lists);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistorys2(List<HistoryData> list);

    @Query("SELECT * FROM history ")
    List<HistoryData> loadAllDevices();

    @Query("select * from history where mac == :mac")
    List<HistoryData> loadHistoryByMac(String mac);
    @Query("select * from history where mac == :mac and startTime == :startTime")
    HistoryData getHistory(String mac, long startTime);
    @Delete
    void deleteHistory(List<HistoryData>  list);
    @Query("DELETE FROM history WHERE mac == :mac")
    void deleteHistory2(String mac);
}
