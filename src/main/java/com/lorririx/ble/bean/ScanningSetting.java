/*
 * Keeps a scan listener and a list of scanned devices, adding a device only when no stored device
 * has the same MAC.
 */
package com.lorririx.ble.bean;

import android.text.TextUtils;

import com.lorririx.ble.callback.SScanListener;

import java.util.ArrayList;

public class ScanningSetting {
    private SScanListener mScanListener;
    private ArrayList<BleDevice> mDevices = new ArrayList<>();

    public void addDevice(BleDevice bleDevice) {
        for (int i = 0; i < this.mDevices.size(); i++) {
            // TextUtils.equals treats two null MACs as equal, so only one device without a MAC is
            // ever kept.
            if (TextUtils.equals(this.mDevices.get(i).getMac(), bleDevice.getMac())) {
                return;
            }
        }
        this.mDevices.add(bleDevice);
    }

    public SScanListener getScanListener() {
        return this.mScanListener;
    }

    public void setScanListener(SScanListener sScanListener) {
        this.mScanListener = sScanListener;
    }
}
