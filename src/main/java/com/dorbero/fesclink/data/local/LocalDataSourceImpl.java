/*
 * Keeps per-device data in two places: the location number goes into the SPUtils key-value store,
 * keyed by the device MAC, and renames and saves go to the device DAO from AppDatabase. One shared
 * instance is created lazily, and the DAO is set up on that first call.
 */
package com.dorbero.fesclink.data.local;

import com.dorbero.fesclink.bean.Device;
import com.dorbero.fesclink.data.dao.AppDatabase;
import com.dorbero.fesclink.data.dao.DeviceDao;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * Volatile, so a thread that sees a non-null instance also sees the DAO, which is written
     * before it.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;
    private static DeviceDao sDaviceDao;

    public static LocalDataSourceImpl getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the inner check stops two racing threads from both building it.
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
    public void setLocation(Device device,int location) {
        // The key is "location" followed by the MAC, so each device keeps one slot, and devices
        // with the same MAC share it.
        SPUtils.getInstance().put("location"+device.getMac(),location);
    }

    @Override
    public int getLocation(Device device) {
        // Returns -1 when nothing has been stored for this MAC.
        return SPUtils.getInstance().getInt("location"+device.getMac(),-1);
    }

    @Override
    public void rename(Device device, String name) {
        // Changes the caller's own Device object before it is stored, so the caller sees the new
        // name even if the insert fails.
        device.setName(name);
        sDaviceDao.insertDevices(device);
    }

    @Override
    public void saveDevice(Device device) {
        sDaviceDao.insertDevices(device);
    }
}
