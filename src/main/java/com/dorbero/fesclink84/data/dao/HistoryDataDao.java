/*
 * Declares the Room access to saved setting rows in F84EscHistoryData. The annotated delete and
 * update calls find each row by its id primary key, and the insert replaces any row whose id
 * already exists.
 */
package com.dorbero.fesclink84.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dorbero.fesclink84.bean.HistoryData;

import java.util.List;

@Dao
public interface HistoryDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(HistoryData... historyData);

    @Query("SELECT * FROM F84EscHistoryData ")
    List<HistoryData> loadAllDevices();

    @Delete
    void delSetData(HistoryData historyData);
    @Delete
    void delSetDataList(List<HistoryData> historyData);
    /**
     * Empties the whole table. Because id is AUTOINCREMENT, later rows still get ids above the
     * highest one used before.
     */
    @Query("DELETE FROM F84EscHistoryData")
    void delAllHistoryData();
    @Update
    void updateHistoryData(HistoryData historyData);
}
