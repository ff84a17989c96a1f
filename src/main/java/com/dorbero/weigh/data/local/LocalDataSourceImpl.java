/*
 * Implements LocalDataSource as a lazily created singleton. The unit is read and written through
 * SPUtils under the key weight_unit. The current device and the sing-mode flag live only in fields
 * of the single instance, so they do not outlast the process.
 */
package com.dorbero.weigh.data.local;

import com.dorbero.weigh.bean.Device;
import com.lorririx.library.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {
    private static LocalDataSourceImpl INSTANCE;

    /**
     * Backs getCurrentDevice and setCurrentDevice despite its name.
     */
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
        // Returns 0 when no unit has been stored yet.
        return SPUtils.getInstance().getInt("weight_unit", 0);
    }

    @Override
    public void setUnit(int unit) {
        SPUtils.getInstance().put("weight_unit", unit);
    }

    @Override
    public Device getCurrentDevice() {
        return upgradeDevice;
    }

    @Override
    public void setCurrentDevice(Device upgradeDevice) {
        this.upgradeDevice = upgradeDevice;
    }

    @Override
    public boolean isSingMode() {
        return isSingMode;
    }

    @Override
    public void setSingMode(boolean variable) {
        isSingMode = variable;
    }
}
