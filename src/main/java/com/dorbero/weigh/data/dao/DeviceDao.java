/*
 * Room data-access interface for the weight table: inserts replace any conflicting row, reads
 * return every row or the row with a given mac, and deletes remove rows by mac.
 */
package com.dorbero.weigh.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.weigh.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... device);

    @Query("SELECT * FROM weight ")
    List<Device> loadAllDevices();

    @Query("SELECT * FROM weight WHERE mac == :mac")
    Device loadDeviceById(String mac);

    @Query("DELETE FROM weight WHERE mac == :mac")
    void deleteDevice(String mac);
}
