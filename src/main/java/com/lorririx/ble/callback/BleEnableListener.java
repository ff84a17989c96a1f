/*
 * BleEnableActivity calls one of the two, once, and then drops the listener.
 */
package com.lorririx.ble.callback;

/**
 * Result of BleUtil.enableBle: success once Bluetooth is on, fail when a permission is missing or
 * the user does not turn Bluetooth on.
 */
public interface BleEnableListener {
    void success();

    void fail();
}
