/*
 * Every method is abstract, so a caller that only wants the final device list still has to give
 * startScan and scanning bodies, even empty ones.
 */
package com.lorririx.ble.callback;

import com.lorririx.ble.bean.BleDevice;

import java.util.List;

/**
 * Scan events from BleUtil: startScan(true) with the first result of a round (false when the scan
 * could not start), scanning for each device that matches the rule config, scanFinish with the
 * round's devices when it times out or is cancelled.
 */
public interface SScanListener {
    void startScan(boolean isSuccess);

    void scanning(BleDevice bleDevice);

    void scanFinish(List<BleDevice> bleDevices);
}
