/*
 * Contract for locally kept settings: a global unit code, a mode flag, and a password and location
 * stored per device.
 */
package com.dorbero.gps.data.local;

import com.dorbero.gps.bean.Device;

public interface LocalDataSource {

    int getUnit();

    void setUnit(int unit);

    void setPassword(Device device, String newPassword);

    void setLocation(Device device, int location);

    int getLocation(Device device);

    boolean isSingMode();

    void setSingMode(boolean isSingMode);
}
