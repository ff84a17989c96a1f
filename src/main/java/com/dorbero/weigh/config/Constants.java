/*
 * Holds fixed settings shared across the app: the upgrade server and file name, the BLE service
 * and characteristic UUIDs, the database name, scan durations, weight units and countdown bounds.
 */
package com.dorbero.weigh.config;

public class Constants {

    public static final String URL = "http://upgrade.vendor.example";

    public static final String UPGRADE_FORCE_NAME = "8258_module.bin";

    public final static boolean IS_UPGRADE_FORCE = false;

    /**
     * These follow the standard Bluetooth base UUID, with short forms ffe0, ffe1 and ffe2.
     */
    public static final String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";

    public static final String UUID_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";

    public static final String UUID_UPGRADE = "0000ffe2-0000-1000-8000-00805f9b34fb";

    public static final String DB_NAME = "weight_device.db";

    public static final int BLE_SCAN_TIME = 8000;

    public static final int BLE_SCAN_TIME2 = 8;

    public static final String[] Units = new String[]{"g", "oz"};

    /**
     * This is not the same value as Cmd.ZERO, which is 0x03.
     */
    public static final byte ZERO = 0;

    public static final double G_UNIT = 1;

    public static final double OZ_UNIT = 0.035273961949580414;

    public static final int COUNT_DOWN_MIN = 1;

    public static final int COUNT_DOWN_MAX = 30;
}
