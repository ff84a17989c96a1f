/*
 * Declares the local persistence operations for a device: a per-device password and location, an
 * app-wide unit value, and renaming and saving a device record.
 */
package com.dorbero.esclink.data.local;

import com.dorbero.esclink.bean.Device;

public interface LocalDataSource {
    void setPassword(Device device, String value);
    void setLocation(Device device, int location);
    int getLocation(Device device);
    int getUnit();
    void setUnit(int unit);
    void rename(Device device, String name);
    void saveDevice(Device device);
}
