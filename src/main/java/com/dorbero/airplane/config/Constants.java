/*
 * Fixed values used across the app: scan timing, countdown bounds, GATT UUIDs, firmware file
 * names, device names, storage keys and unit factors.
 */
package com.dorbero.airplane.config;

import com.lorririx.library.R;

public class Constants {
    public static final int BLE_SCAN_TIME2 = 8;
    /**
     * This holds the same 8 as BLE_SCAN_TIME2, scaled by 1000.
     */
    public static final int BLE_SCAN_TIME = 8000;
    public static final byte ZERO = 0;
    public static final int COUNT_DOWN_MIN = 1;
    public static final int COUNT_DOWN_MAX = 30;
    public static final String URL = "http://upgrade.firmware.example";
    /**
     * All four UUIDs use the Bluetooth base UUID form and differ only in the 16-bit value in their
     * first group.
     */
    public static final String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String UUID_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String UUID_BATTERY = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_UPGRAPE = "8258_module.bin";
    public static final String UPGRADE_FORCE_NAME = "CG_Angle_Meter.bin";
    public static final String UPGRADE_FORCE_WEIGHT_NAME = "cg_weight.bin";

    public static final String DEVICE_ANGLE_NAME = "SAM20";
    public static final String DEVICE_WEIGHT_NAME = "CGG20";
    public static final String DB_NAME = "air_device.db";
    public static final String SAVE_LOCATION = "location";
    public static final String SAVE_PASSWORD = "password";
    public static final String SP_FIRST_LOCATION = "FIRST_LOCATION";
    public static final String[] Units = {"g", "oz"};

    public static final double MM_UNIT = 1d;
    /**
     * Millimetres per inch, with the millimetre as the base unit of 1.
     */
    public static final double INCH_UNIT = MM_UNIT*25.4;
    public static final double G_UNIT = 1d;
    /**
     * Ounces per gram, about 0.03527, so 100 g times this gives about 3.53 oz.
     */
    public static final double OZ_UNIT = 1 / (G_UNIT*28.3495);
    //未分配组
    public static final int UNASSIGNED = R.string.unassigned_scale;

    public static final boolean IS_UPGRADE_FORCE =false;
}
