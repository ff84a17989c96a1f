/*
 * Declares storage for a unit setting, a per-device password and location, and a sing-mode flag.
 */
package com.dorbero.balance.data.local;

import com.dorbero.balance.bean.Device;

public interface LocalDataSource {

    int getUnit();

    void setUnit(int unit);

    void setPassword(Device device, String password);

    void setLocation(Device device, int location);

    int getLocation(Device device);

    boolean isSingMode();

    void setSingMode(boolean singMode);

}
