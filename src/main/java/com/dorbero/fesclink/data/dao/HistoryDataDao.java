/*
 * Room calls for the FEscHistoryData table of HistoryData rows.
 */
package com.dorbero.fesclink.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.fesclink.bean.HistoryData;

import java.util.List;

@Dao
public interface HistoryDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices( HistoryData... escHistoryData);

    /**
     * Rows come back filtered on developedByMyself and ordered by id, ascending.
     */
    @Query("SELECT * FROM FEscHistoryData where developedByMyself == :dbm   order by id")
    List<HistoryData> loadAllDevices(int dbm);

    /**
     * This is an insert with REPLACE, so a row whose id already exists is overwritten, and one
     * whose id is not yet stored is added as a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateHistoryData(HistoryData data);

    @Delete
    void delSetDataList(List<HistoryData> data);

    @Delete
    void delSetData(HistoryData data);

    @Query("delete from FEscHistoryData ")
    void delAllHistoryData();
}
