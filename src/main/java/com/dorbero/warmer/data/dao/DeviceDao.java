/*
 * Declares the Room operations on the warmer table, where each Device row is keyed by its mac:
 * bulk insert-or-replace, loading all devices or one by mac, deleting by mac, and single-column
 * updates of the name or the centigrade flag.
 */
package com.dorbero.warmer.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.warmer.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {

    /**
     * REPLACE means that re-adding a known mac overwrites that whole stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... devices);

    @Query("SELECT * FROM warmer ")
    List<Device> loadAllDevices();

    @Query("SELECT * FROM warmer WHERE mac == :mac")
    Device loadDeviceById(String mac);

    @Query("DELETE FROM warmer WHERE mac == :mac")
    void deleteDevice(String mac);

    @Query("UPDATE warmer SET name= :name WHERE mac == :mac")
    void updateDevicesByName(String name, String mac);

    @Query("UPDATE warmer SET isCentigrade= :isCentigrade WHERE mac == :mac")
    void updateDevicesByUnit(boolean isCentigrade, String mac);
}
