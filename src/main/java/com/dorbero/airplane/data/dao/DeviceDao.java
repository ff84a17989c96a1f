/*
 * Room DAO for Device rows in the air table. Single-row queries match on the mac column: a
 * replacing insert, a load of all rows, a lookup by mac, and a delete by mac.
 */
package com.dorbero.airplane.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.airplane.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... devices);

    @Query("SELECT * FROM air")
    List<Device> loadAllDevices();

    @Query("SELECT * FROM air WHERE mac == :id")
    Device loadDeviceById(String id);

    @Query("DELETE FROM air WHERE mac = :id")
    void deleteDevice(String id);

}
