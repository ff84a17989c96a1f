/*
 * Implements device persistence as one process-wide instance that stores data in two places.
 * Positions go to SPUtils preferences under a key built from the device MAC. Names and whole
 * devices go through a DeviceDao taken from AppDatabase. The DAO is fetched only inside
 * getInstance, so getInstance must run before any instance method is called.
 */
package com.dorbero.fesclink84.data.local;

import com.dorbero.fesclink84.bean.Device;
import com.dorbero.fesclink84.data.dao.AppDatabase;
import com.dorbero.fesclink84.data.dao.DeviceDao;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

public class LocalDataSourceImpl implements LocalDataSource {
    private static volatile LocalDataSourceImpl INSTANCE;
    /**
     * Static and assigned only inside getInstance; rename and saveDevice dereference it.
     */
    private static DeviceDao sDaviceDao;

    /**
     * Double-checked lazy init; INSTANCE is volatile and assigned after sDaviceDao, so a thread
     * seeing a non-null INSTANCE outside the lock also finds the DAO set.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    sDaviceDao = AppDatabase.getInstance(Utils.getContext()).getDeviceDao();
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void setLocation(Device device, int pos) {
        // Appending the MAC gives each device its own key, so each device keeps a separate
        // position.
        SPUtils.getInstance().put("f84_location" + device.getMac(), pos);
    }

    @Override
    public int getLocation(Device device) {
        // Returns -1 when no position has been stored for this MAC.
        return SPUtils.getInstance().getInt("f84_location" + device.getMac(), -1);
    }

    @Override
    public void rename(Device device, String newName) {
        // Changes the passed object and also the database row matched by its MAC.
        device.setName(newName);
        sDaviceDao.updateDeviceName(device.getMac(), newName);
    }

    @Override
    public void saveDevice(Device device) {
        sDaviceDao.insertDevices(device);
    }
}
