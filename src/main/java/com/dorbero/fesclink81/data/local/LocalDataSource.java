/*
 * Declares device-level local storage: a saved position per device, renaming, and saving a Device.
 */
package com.dorbero.fesclink81.data.local;

import com.dorbero.fesclink81.bean.Device;

public interface LocalDataSource {

    void setLocation(Device device, int position);

    int getLocation(Device device);

    void rename(Device device, String newName);

    void saveDevice(Device device);
}
