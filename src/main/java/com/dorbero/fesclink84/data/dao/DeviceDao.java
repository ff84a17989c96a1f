/*
 * Declares the Room access to device rows in f84esc. Every lookup, delete and single-column update
 * selects its row by mac, and the insert replaces any row that has the same mac.
 */
package com.dorbero.fesclink84.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.fesclink84.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... devices);

    @Query("SELECT * FROM f84esc ")
    List<Device> loadAllDevices();

    /**
     * mac is the primary key, so at most one row matches, and null comes back when none does.
     */
    @Query("SELECT * FROM f84esc WHERE mac == :mac")
    Device loadDeviceById(String mac);

    @Query("DELETE FROM f84esc WHERE mac == :mac")
    void deleteDevice(String mac);

    /**
     * Each update writes one column only. A mac with no stored row changes nothing and raises no
     * error.
     */
    @Query("UPDATE f84esc SET unit= :unit WHERE  mac == :mac")
    void updateDevicesByUnit(String mac, int unit);

    @Query("UPDATE f84esc SET testTime= :testTime WHERE  mac == :mac")
    void updateDevicesByTime(String mac, long testTime);

    @Query("UPDATE f84esc SET maxPrm= :maxPrm WHERE  mac == :mac")
    void updateDevicesByMaxPrm(String mac, float maxPrm);

    @Query("UPDATE f84esc SET name= :name WHERE mac == :mac")
    void updateDeviceName(String mac, String name);

}
