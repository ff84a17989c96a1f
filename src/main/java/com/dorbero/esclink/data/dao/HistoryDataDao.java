/*
 * Declares Room access to history rows: replacing inserts, deletes of one record or a list,
 * update, loading all rows and deleting all rows, with SettingDataTypeConverter handling the
 * settingData column.
 */
package com.dorbero.esclink.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;
import androidx.room.Update;

import com.dorbero.esclink.bean.HistoryData;
import com.dorbero.esclink.utils.SettingDataTypeConverter;

import java.util.List;

@Dao
@SuppressWarnings("unused")
@TypeConverters(value = {SettingDataTypeConverter.class})
public interface HistoryDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(HistoryData... programbeans);

    @Delete
    void delSetData(HistoryData programBean);

    @Delete
    void delSetDataList(List<HistoryData> settingData);

    @Update
    void updateHistoryData(HistoryData user);

    // eschistorydata names the same table as EscHistoryData in the impl's statements, since SQLite
    // table names ignore case.
    @Query("SELECT * FROM eschistorydata")
    List<HistoryData> loadAllDevices();

    @Query("DELETE FROM eschistorydata")
    void delAllHistoryData();
}
