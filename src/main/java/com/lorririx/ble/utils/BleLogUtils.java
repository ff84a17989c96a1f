/*
 * Thin wrappers over android.util.Log: errors need a caller tag, and the one-argument w uses the
 * fixed tag "BleLogUtils".
 */
package com.lorririx.ble.utils;

import android.util.Log;

/**
 * Log output of the ble library.
 */
public class BleLogUtils {

    private static final String TAG = "BleLogUtils";

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
