/*
 * Room data access interface for the balance table, which stores devices keyed by their mac.
 * Inserts, lookups, deletes and renames are all matched on mac.
 */
package com.dorbero.balance.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dorbero.balance.bean.Device;

import java.util.List;

/**
 * 设备表操作接口
 */
@Dao
public interface DeviceDao {

    /**
     * On a conflict the existing row is replaced, so inserting a known mac overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... device);

    /**
     * 按mac更新设备信息
     *
     * @param device Device
     */
    @Update
    void updateDevices(Device device);

    @Query("SELECT * FROM balance ")
    List<Device> loadAllDevices();

    /**
     * Returns null when no row has this mac.
     */
    @Query("SELECT * FROM balance WHERE mac == :mac")
    Device loadDeviceById(String mac);

    @Query("DELETE FROM balance WHERE mac == :mac")
    void deleteDevice(String mac);


    /**
     * Changes only the name column of the row matching mac.
     */
    @Query("UPDATE BALANCE SET name= :name WHERE mac == :mac")
    void updateDevicesByName(String name, String mac);
}
