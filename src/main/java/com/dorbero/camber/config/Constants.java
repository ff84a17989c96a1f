/*
 * Shared constants for the app: database and preference key names, BLE service and characteristic
 * UUIDs, device name strings, scan timing, unit conversion factors, countdown limits and firmware
 * file names.
 */
package com.dorbero.camber.config;

public class Constants {
    public static final String DB_NAME = "camber_device.db";

    public static final String URL
            = "http://upgrade.example";

    public static final String SAVE_PASSWORD = "password";
    public static final String SAVE_LOCATION = "location";
    /**
     * These UUIDs use the Bluetooth base form and differ only in the 16-bit short id.
     */
    public static final String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_BATTERY = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String UUID_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_ANGLE_NAME = "CTG15";
    public static final String DEVICE_NEW_ANGLE_NAME = "CTG16";
    public static final String DEVICE_WEIGHT_NAME = "CGG20";
    public static final int BLE_SCAN_TIME = 8000;
    public static final int BLE_SCAN_TIME2 = 8;
    /**
     * There are 25.4 millimetres per inch, and MM_UNIT is 1, so millimetres are the base length.
     */
    public static final double INCH_UNIT = 25.4;
    public static final double MM_UNIT = 1;
    public static final double G_UNIT = 1;
    /**
     * Ounces per gram: 100 g times this factor gives about 3.53 oz.
     */
    public static final double OZ_UNIT = 0.035273961949580414;
    public static final byte ZERO = 0x00;
    public static final int COUNT_DOWN_MIN = 1;
    public static final int COUNT_DOWN_MAX = 30;

    public static final String[] Units = {"g", "oz"};

    public static final String DEVICE_UPGRAPE = "8258_module.bin";
    public static final String UPGRADE_FORCE_WEIGHT_NAME = "CTG_Meter.bin";
    public static final boolean IS_UPGRADE_FORCE = false;
}
