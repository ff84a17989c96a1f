/*
 * Room DAO for the air table, queried by its mac string. It offers a replacing insert, lookup of
 * one Device by mac, a read of every row, and deletion of either all rows or only those matching
 * one mac.
 */
package com.dorbero.camber.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.camber.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... devices);

    @Query("SELECT * FROM air WHERE mac == :mac ")
    Device loadDeviceById(String mac);

    @Query("SELECT * FROM air")
    List<Device> loadAllDevices();

    @Query("DELETE FROM air")
    void delDevices();

    @Query("DELETE FROM air WHERE mac == :mac")
    void deleteDevice(String mac);
}
