/*
 * Provides Room data access for the f81esc device table: look up, list, upsert, update single
 * columns and delete, with each row picked by its MAC.
 */
package com.dorbero.fesclink81.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.fesclink81.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {


    /**
     * in(:mac) with a single value acts as an equality match; when no row matches, the result is
     * null.
     */
    @Query("SELECT * FROM f81esc WHERE mac in(:mac)")
    Device loadDeviceById(String mac);

    /**
     * 加载数据库中所有设备
     */
    @Query("SELECT * FROM f81esc ")
    List<Device> loadAllDevices();

    /**
     * REPLACE makes insert an upsert: a device whose MAC already exists has its whole row
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... devices);

    /**
     * developedByMyself is stored as an integer flag; updates matching no MAC change nothing and
     * fail silently.
     */
    @Query("UPDATE f81esc SET developedByMyself=:developedByMyself WHERE mac in(:mac)")
    void updateDevicesByMyself(String mac, int developedByMyself);

    @Query("UPDATE f81esc SET unit=:unit WHERE mac in(:mac)")
    void updateDevicesByUnit(String mac, int unit);

    @Query("UPDATE f81esc SET testTime=:time WHERE mac in(:mac)")
    void updateDevicesByTime(String mac, long time);


    @Query("UPDATE f81esc SET maxPrm=:maxPrm WHERE mac in(:mac)")
    void updateDevicesByMaxPrm(String mac, float maxPrm);

    /**
     * Removes the row for this MAC; if no row matches, nothing is deleted.
     */
    @Query("DELETE FROM f81esc WHERE mac in(:mac)")
    void deleteDevice(String mac);

}
