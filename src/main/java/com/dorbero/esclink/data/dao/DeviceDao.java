/*
 * Declares Room access to the esc table: inserting Device rows, loading all rows or one row by
 * mac, and deleting by mac, with SettingDataTypeConverter handling the settingDataList column.
 */
package com.dorbero.esclink.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;

import com.dorbero.esclink.bean.Device;
import com.dorbero.esclink.utils.SettingDataTypeConverter;

import java.util.List;

@Dao
@SuppressWarnings("unused")
@TypeConverters(value = {SettingDataTypeConverter.class})
public interface DeviceDao {
    // A row that conflicts on a unique key is replaced instead of failing the insert.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... deviceInfos);

    @Query("SELECT * FROM esc ")
    List<Device> loadAllDevices();

    @Query("SELECT * FROM esc WHERE mac == :mac")
    Device loadDeviceById(String mac);

    @Query("DELETE FROM esc WHERE mac == :mac")
    void deleteDevice(String mac);
}
