/*
 * Declares the database operations on the tempHistory table: replacing inserts from varargs or
 * from a list, delete by entity, a read of every row, reads filtered by mac (newest timestamp
 * first) or by mac and exact timestamp, and a bulk delete by mac.
 */
package com.dorbero.temp.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.temp.bean.HistoryData;

import java.util.List;

@Dao
public interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistorys(HistoryData... historyData);
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistorys2(List<HistoryData> historyDatas);
    
    /**
     * Rows are matched on each entity's primary key only; the entity's other fields play no part
     * in the match.
     */
    @Delete
    void deleteHistory(List<HistoryData> historyDatas);

    @Query("SELECT * FROM tempHistory")
    public List<HistoryData> loadAllDevices();

    //根据蓝牙MAC地址获取历史数据
    @Query("SELECT * FROM tempHistory WHERE mac == :mac ORDER BY timestamp DESC")
    public List<HistoryData> loadHistoryByMac(String mac);

    //根据 mac和时间戳 获取历史数据
    @Query("SELECT * FROM tempHistory WHERE mac == :mac AND timestamp == :time")
    public HistoryData getHistory(String mac, long time);
    
    //根据mac地址,删除历史
    @Query("DELETE FROM tempHistory WHERE mac == :mac")
    public void deleteHistory2(String mac);

}
