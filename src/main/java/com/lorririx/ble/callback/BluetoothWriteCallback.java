/*
 * Both methods are abstract, so every handler subclasses this and supplies both outcomes.
 */
package com.lorririx.ble.callback;

/**
 * Result of one BleUtil.write: the value written, or a failure.
 */
public abstract class BluetoothWriteCallback {
    public abstract void onWriteSuccess(byte[] data);

    public abstract void onWriteFailure();
}
