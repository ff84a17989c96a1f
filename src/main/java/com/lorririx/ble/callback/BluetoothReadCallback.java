/*
 * Both methods are abstract, so every handler subclasses this and supplies both outcomes.
 */
package com.lorririx.ble.callback;

/**
 * Result of one BleUtil.read: the characteristic's value, or a failure.
 */
public abstract class BluetoothReadCallback {
    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure();
}
