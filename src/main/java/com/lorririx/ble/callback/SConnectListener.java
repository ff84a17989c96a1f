/*
 * The interface has no default methods, so every listener implements all eight, even one that only
 * cares about connection state. onMtuSetting gets an MTU number, and onNotifyDecode gets a command
 * byte with its body.
 */
package com.lorririx.ble.callback;

import com.lorririx.ble.bean.BleDevice;

/**
 * Connection events of one device, registered with BleUtil.connect. onNotify carries the bytes of
 * a notification and the UUID of the characteristic that sent it.
 */
public interface SConnectListener {
    void onConnectSuccess(BleDevice bleDevice);

    void onConnectFail(BleDevice bleDevice);

    void onDisConnected(BleDevice bleDevice);

    void onMtuSetting(int mtu);

    void onNotifySuccess();

    void onNotifyFailure();

    void onNotify(byte[] data, String characteristicUuid);

    void onNotifyDecode(byte cmd, byte[] body);
}
