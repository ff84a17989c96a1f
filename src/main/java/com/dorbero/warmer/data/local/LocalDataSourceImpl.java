/*
 * Keeps settings in the shared SPUtils preference store. Per-device entries are keyed by a prefix
 * plus the device's getMac() value, so each device has its own password and zone. The mode flag
 * alone lives in a field and is not persisted.
 */
package com.dorbero.warmer.data.local;

import com.dorbero.warmer.bean.Device;
import com.lorririx.library.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {
    private static LocalDataSourceImpl INSTANCE;

    /**
     * Lazily creates a single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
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
        return SPUtils.getInstance().getInt("gpsUnit", 0);
    }

    @Override
    public void setUnit(int unit) {
        SPUtils.getInstance().put("gpsUnit", unit);
    }


    @Override
    public String getLocalPassword(Device mac) {
        // Without a saved entry, a fixed default password is returned.
        return SPUtils.getInstance().getString("password" + mac.getMac(), "0000");
    }

    @Override
    public void setLocalPassword(Device mac, String password) {
        SPUtils.getInstance().put("password" + mac.getMac(), password);
    }

    @Override
    public void setLocation(Device device, int zoneNumber) {
        SPUtils.getInstance().put("location" + device.getMac(), zoneNumber);
    }

    @Override
    public int getLocation(Device device) {
        // -1 means no zone has been saved for this device.
        return SPUtils.getInstance().getInt("location" + device.getMac(), -1);
    }

    private boolean isSingMode;

    @Override
    public boolean isSingMode() {
        return isSingMode;
    }

    @Override
    public void setSingMode(boolean isSingMode) {
        this.isSingMode = isSingMode;
    }
}
