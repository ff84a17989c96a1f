/*
 * Room queries for the fesc table of Device rows, keyed by mac.
 */
package com.dorbero.fesclink.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.fesclink.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {

    /**
     * With REPLACE, a device whose mac already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... devices);

    @Query("SELECT * FROM fesc ")
    List<Device> loadAllDevices();

    /**
     * Returns null when no row has that mac.
     */
    @Query("SELECT * FROM fesc WHERE mac == :id")
    Device loadDeviceById(String id);

    @Query("DELETE FROM fesc WHERE mac == :id")
    void deleteDevice(String id);

    /**
     * Each update changes one column of the row with that mac and does nothing if no row matches.
     */
    @Query("UPDATE fesc SET unit= :data WHERE  mac == :id")
    void updateDevicesByUnit(String id, int data);

    @Query("UPDATE fesc SET testTime= :testTime WHERE  mac == :id")
    void updateDevicesByTime(String id, long testTime);

    @Query("UPDATE fesc SET maxPrm= :maxPrm WHERE  mac == :id")
    void updateDevicesByMaxPrm(String id, float maxPrm);

    @Query("UPDATE fesc SET developedByMyself= :data WHERE  mac == :id")
    void updateDevicesByMyself(String id, int data);
}
