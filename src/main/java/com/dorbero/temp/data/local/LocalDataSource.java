/*
 * Declares the settings kept on the device: one global unit value, a password and location per
 * device, and a sing-mode flag.
 */
package com.dorbero.temp.data.local;

import com.dorbero.temp.bean.Device;

public interface LocalDataSource {

    int getUnit();

    void setUnit(int unit);

    void setPassword(Device device, String password);

    void setLocation(Device device, int location);

    int getLocation(Device device);

    boolean isSingMode();

    void setSingMode(boolean isSingMode);
}
