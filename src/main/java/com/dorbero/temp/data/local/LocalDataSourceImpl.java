/*
 * Implements those settings as a single shared instance. Unit, password and location go through
 * SPUtils key-value storage, and the per-device keys are a fixed prefix followed by the device's
 * MAC string. The sing-mode flag is held only in this instance's field and is never written to
 * storage.
 */
package com.dorbero.temp.data.local;

import com.dorbero.temp.bean.Device;
import com.lorririx.library.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {
    private static LocalDataSourceImpl INSTANCE;
    private Device upgradeDevice;
    private boolean isSingMode;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public int getUnit() {
        // Returns 0 when no unit has been saved yet.
        return SPUtils.getInstance().getInt("gpsUnit", 0);
    }

    @Override
    public void setUnit(int unit) {
        SPUtils.getInstance().put("gpsUnit", unit);
    }

    @Override
    public void setPassword(Device device, String password) {
        // The device must be non-null, because its MAC is read to build the key.
        SPUtils.getInstance().put("password" + device.getMac(), password);
    }

    @Override
    public void setLocation(Device device, int location) {
        SPUtils.getInstance().put("location" + device.getMac(), location);
    }

    @Override
    public int getLocation(Device device) {
        // Returns -1 when no location has been stored under this device's MAC.
        return SPUtils.getInstance().getInt("location" + device.getMac(), -1);
    }

    @Override
    public boolean isSingMode() {
        return isSingMode;
    }

    @Override
    public void setSingMode(boolean singMode) {
        isSingMode = singMode;
    }

}
