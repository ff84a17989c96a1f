/*
 * Backs LocalDataSource with SPUtils key-value storage. The unit goes under one fixed key, while
 * the password and location keys have the device MAC appended, so each device gets its own
 * entries. The sing-mode flag is kept only in this object's field.
 */
package com.dorbero.balance.data.local;

import com.dorbero.balance.bean.Device;
import com.lorririx.library.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    private static LocalDataSourceImpl INSTANCE;
    private Device upgradeDevice;
    private boolean isSingMode;

    /**
     * Builds the shared instance on the first call; the second null check inside the lock stops
     * two threads that both passed the first check from each creating one.
     */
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

    public LocalDataSourceImpl() {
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
    public void setPassword(Device device, String password) {
        SPUtils.getInstance().put("password" + device.getMac(), password);
    }

    @Override
    public void setLocation(Device device, int location) {
        SPUtils.getInstance().put("location" + device.getMac(), location);
    }

    @Override
    public int getLocation(Device device) {
        // Returns -1 when no location has been stored for this MAC.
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
