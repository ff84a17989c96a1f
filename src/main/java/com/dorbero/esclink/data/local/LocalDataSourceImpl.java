/*
 * Implements the local source with two backends: the SPUtils key-value store holds the unit and
 * each device's password and location, keyed by a fixed prefix joined to the device's MAC, while
 * rename and saveDevice write the Device through the DAO taken from AppDatabase. getInstance
 * builds one shared instance with double-checked locking and fills the static DAO field in the
 * same step, so the DAO-backed methods rely on the instance having come from getInstance.
 */
package com.dorbero.esclink.data.local;

import com.dorbero.esclink.bean.Device;
import com.dorbero.esclink.data.dao.AppDatabase;
import com.dorbero.esclink.data.dao.DeviceDao;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

public class LocalDataSourceImpl implements LocalDataSource {

    private static volatile LocalDataSourceImpl INSTANCE;
    private static DeviceDao sDaviceDao;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    // The DAO is assigned before the volatile INSTANCE is written, so any thread
                    // that reads a non-null INSTANCE also sees sDaviceDao set.
                    sDaviceDao = AppDatabase.getInstance(Utils.getContext()).getDeviceDao();
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public int getUnit() {
        return SPUtils.getInstance().getInt("gpsUnit", 0);
    }

    @Override
    public void setUnit(int unit) {
        SPUtils.getInstance().put("gpsUnit", unit);
    }

    @Override
    public void setPassword(Device device, String value) {
        SPUtils.getInstance().put("password" + device.getMac(), value);
    }

    @Override
    public void setLocation(Device device, int location) {
        SPUtils.getInstance().put("location" + device.getMac(), location);
    }

    @Override
    public int getLocation(Device device) {
        // Yields -1 when no location was ever stored for this MAC, so callers can tell "unset"
        // apart from any stored value.
        return SPUtils.getInstance().getInt("location" + device.getMac(),
                -1);
    }

    @Override
    public void rename(Device device, String name) {
        // The new name is set on the caller's own Device object before the insert, so that object
        // reflects the rename even if the caller does not reload it.
        device.setName(name);
        sDaviceDao.insertDevices(device);
    }

    @Override
    public void saveDevice(Device device) {
        sDaviceDao.insertDevices(device);
    }
}
