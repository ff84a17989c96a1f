/*
 * Declares storage for a global unit setting, a password and zone number kept per device, and a
 * mode flag.
 */
package com.dorbero.warmer.data.local;

import com.dorbero.warmer.bean.Device;

public interface LocalDataSource {
    int getUnit();

    void setUnit(int unit);

    String getLocalPassword(Device mac);

    void setLocalPassword(Device mac, String password);

    void setLocation(Device device, int zoneNumber);

    int getLocation(Device device);

    boolean isSingMode();

    void setSingMode(boolean isSingMode);
}
