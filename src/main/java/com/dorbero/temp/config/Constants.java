/*
 * Shared app constants: BLE service and characteristic UUIDs in the 16-bit Bluetooth base form,
 * the database file name, upgrade settings and string keys. It also holds two mutable static flags
 * that any code can read or change.
 */
package com.dorbero.temp.config;

import com.dorbero.temp.bean.Device;

import java.util.ArrayList;

public class Constants {

    private ArrayList<Device> devices = new ArrayList<>();
    /**
     * Plain static booleans with no synchronization; they start false and hold whatever the last
     * writer set.
     */
    public static boolean IS_START_LOADING = false;
    public static boolean isResumeTempMainPage = false;

    public static final boolean IS_UPGRADE_FORCE = false;
    public static final String UPGRADE_FORCE_NAME = "8258_ble_gnss.bin";
    public static final String URL = "http://upgrade.example";

    public static final String DB_NAME = "temp_device.db";
    /**
     * The write characteristic shares the ffe prefix with the service, while the notify, read and
     * upgrade UUIDs use the fff prefix.
     */
    public static final String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_HDOP = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb";
    public static final String UUID_VERSION_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String SAVE_LOCATION = "location";

    public static final String SAVE_PASSWORD = "password";
}
