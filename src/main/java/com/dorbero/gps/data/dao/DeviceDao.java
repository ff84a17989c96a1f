/*
 * Room data-access contract for the gps table: insert-or-replace of devices, loading all rows,
 * loading one by mac, and deleting by mac.
 */
package com.dorbero.gps.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.gps.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... devices);

    @Query("SELECT * FROM gps ")
    List<Device> loadAllDevices();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM gps WHERE mac == :mac")
    Device loadDeviceById(String mac);

    @Query("DELETE FROM gps WHERE mac == :mac")
    void deleteDevice(String mac);

}
