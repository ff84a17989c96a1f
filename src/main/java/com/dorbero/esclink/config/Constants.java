/*
 * Shared static state for firmware upgrades (current packet index, image bytes and a save flag),
 * along with storage keys, the database file name and URL and BLE UUID strings.
 */
package com.dorbero.esclink.config;

/**
 * 描述：常量池
 */

public class Constants {

    /**
     * Mutable statics, so all code that reads or writes them shares one upgrade progress.
     */
    public static int UP_CUR_PACK = 0;
    public static byte[] UP_DATA;
    public static boolean sIsSendSave;

    public static final String SAVE_LOCATION = "location";
    public static final String SAVE_PASSWORD = "password";
    public static final String DB_NAME = "esc_device.db";
    public static final String URL = "";
    public static final String UUID_SERVICE = "";
    public static final String UUID_WRITE = "";
}
