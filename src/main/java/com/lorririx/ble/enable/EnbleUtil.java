/*
 * One static slot shared by the whole process: a new setEnableListener replaces any listener still
 * waiting, and BleEnableActivity clears it after reading it.
 */
package com.lorririx.ble.enable;

import com.lorririx.ble.callback.BleEnableListener;

/**
 * Holds the listener of BleUtil.enableBle until BleEnableActivity has the user's answer.
 */
public class EnbleUtil {

    private static BleEnableListener sEnableListener;

    public static void setEnableListener(BleEnableListener listener) {
        sEnableListener = listener;
    }

    public static BleEnableListener getEnableListener() {
        return sEnableListener;
    }
}
