/*
 * Declares the database operations on the temp table of devices: inserts that replace rows
 * clashing on a key, a read of every row, and a read and a delete matched on the mac column.
 */
package com.dorbero.temp.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.temp.bean.Device;

import java.util.List;

@Dao
public interface DeviceDao {
    /**
     * A row that conflicts with an existing one on a key or unique column overwrites it instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(Device... users);

    @Query("SELECT * FROM temp ")
    public List<Device> loadAllDevices();

    //根据mac地址查询设备信息
    @Query("SELECT * FROM temp WHERE mac == :mac")
    public Device loadDeviceById(String mac);
    
    //根据mac地址删除设备
    @Query("DELETE FROM temp WHERE mac == :mac")
    public void deleteDevice(String mac);
}
