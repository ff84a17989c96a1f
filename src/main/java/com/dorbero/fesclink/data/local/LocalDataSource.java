/*
 * Declares the local store for a device's location number, its name and its saved record.
 */
package com.dorbero.fesclink.data.local;

import com.dorbero.fesclink.bean.Device;

public interface LocalDataSource {
    void setLocation(Device device, int location);

    int getLocation(Device device);

    void rename(Device device,String name);

    void saveDevice(Device device);
}
