/*
 * Declares device persistence: a stored position kept per device, renaming a device, and saving a
 * device record.
 */
package com.dorbero.fesclink84.data.local;

import com.dorbero.fesclink84.bean.Device;

public interface LocalDataSource {
    void setLocation(Device device, int pos);

    int getLocation(Device device);

    void rename(Device device, String name);

    void saveDevice(Device device);
}
