/*
 * Declares paired accessors for an int unit, a current Device and a boolean isSingMode flag.
 */
package com.dorbero.weigh.data.local;

import com.dorbero.weigh.bean.Device;

public interface LocalDataSource {
    int getUnit();

    void setUnit(int unit);

    void setCurrentDevice(Device upgradeDevice);

    Device getCurrentDevice();

    boolean isSingMode();

    void setSingMode(boolean variable);
}
