/*
 * Shared settings: GATT UUIDs, OTA file names and server address, scan times, countdown limits,
 * preference keys, unit factors and the database name. Two mutable static flags are also kept here
 * and shared by the whole app.
 */
package com.dorbero.gps.config;

public class Constants {
    /**
     * Mutable global flag; it is not final, so any class can change it.
     */
    public static boolean IS_SCAN_FINISH = false;

    public final static String DEVICE_500041 = "353030303431";

    //====ota====

    public static final String DEVICE_UPGRAPE = "8258_module.bin";

    public static final String UPGRADE_FORCE_NAME = "8258_ble_gnss.bin";

    public static final boolean IS_UPGRADE_FORCE = false;

    public static final String URL = "http://upgrade-host.example";

    /**
     * All the UUIDs use the standard Bluetooth base-UUID form, differing only in the 16-bit part
     * (fff0 to fff6).
     */
    public static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";

    public static final byte ZERO = (byte) 0;

    public static final String UUID_VERSION_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";

    public static final String UUID_READ_HDOP = "0000fff2-0000-1000-8000-00805f9b34fb";//蓝牙Read hdop

    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";//蓝牙Read notify

    public static final String UUID_WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";//蓝牙Write

    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb";//蓝牙READ name

    //倒计时
    public static final int COUNT_DOWN_MIN = 1;

    public static final int COUNT_DOWN_MAX = 30;

    public static final String SAVE_LOCATION = "location";

    public static final String SAVE_PASSWORD = "password";

    public static final int BLE_SCAN_TIME = 8000;

    public static final int BLE_SCAN_TIME2 = 8;

    public static final String[] Units = {"g", "oz"};

    /**
     * Grams times this factor gives ounces; 100 g is about 3.53 oz.
     */
    public static final double OZ_UNIT = 0.035273961949580414;

    public static final double G_UNIT = 1;

    public static final float INCH = 0.62137120f;

    /**
     * A second mutable global flag.
     */
    public static boolean IS_START_LOADING = false;

    public static final String DB_NAME = "gps_device.db";

}
