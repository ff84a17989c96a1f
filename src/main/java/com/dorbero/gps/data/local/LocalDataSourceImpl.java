/*
 * Keeps settings in the SPUtils key-value store. Per-device keys are built by appending the
 * device's MAC to a fixed prefix. The mode flag is the exception: it lives only in memory, on the
 * single shared instance.
 */
package com.dorbero.gps.data.local;

import com.dorbero.gps.bean.Device;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * Held in memory only, so it is false again whenever a new process creates the instance.
     */
    private boolean isSingMode;
    private Device upgradeDevice;
    private static LocalDataSourceImpl INSTANCE;

    /**
     * Creates the shared instance lazily and checks again inside the class lock, so two racing
     * first calls build only one instance.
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

    @Override
    public int getUnit() {
        int defValue = 0;
        // app 29 defaults to the alternate unit
        if (AppUtil.sAppId == 29) {
            defValue = 1;
        }
        // The stored value wins; the default applies only while gpsUnit has never been written.
        return SPUtils.getInstance().getInt("gpsUnit", defValue);
    }

    @Override
    public void setUnit(int unit) {
        SPUtils.getInstance().put("gpsUnit", unit);
    }

    @Override
    public void setPassword(Device device, String newPassword) {
        SPUtils.getInstance().put("password" + device.getMac(), newPassword);
    }


    @Override
    public void setLocation(Device device, int location) {
        SPUtils.getInstance().put("location" + device.getMac(), location);
    }

    @Override
    public int getLocation(Device device) {
        // Returns -1 when no location was ever stored under this device's MAC.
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
