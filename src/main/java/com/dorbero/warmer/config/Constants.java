/*
 * Holds shared configuration: the Bluetooth service and characteristic UUIDs, storage key names
 * and upgrade settings. It also holds a few static flags that any class can read and change at run
 * time.
 */
package com.dorbero.warmer.config;

import com.dorbero.warmer.bean.Device;

import java.util.ArrayList;

public class Constants {
    // 蓝牙ServiceUUID
    public static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    // 写数据的uuid
    public static final String UUID_WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    // 通知uuid
    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    // 读取版本UUID
    public static final String UUID_VERSION_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";

    public static final boolean IS_UPGRADE_FORCE = false;

    // 数据库的名字
    public static final String DB_NAME = "rsneo_device.db";


    public static final String URL = "http://upgrade.example";

    public static final String SAVE_PASSWORD = "password";

    /**
     * Four digits, matching the four one-digit slots per password that Cmd.setPassword packs.
     */
    public static final String DEFAULT_PASSWORD = "0000";

    public static final String SAVE_LOCATION = "location";

    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb";

    public static final String UUID_READ_HDOP = "0000fff2-0000-1000-8000-00805f9b34fb";

    /**
     * These flags are plain mutable statics, neither final nor volatile, and are shared across the
     * whole process.
     */
    public static boolean IS_START_LOADING = false;

    public static boolean sIsC;

    public static boolean isResumeTempMainPage = false;

    public static boolean sIsConnectClick = false;

    public static final String UPGRADE_FORCE_NAME = "8258_ble_gnss.bin";
    /**
     * Unlike the rest, this is an instance field, so each Constants object gets its own empty
     * list.
     */
    private ArrayList<Device> devices = new ArrayList<>();

}
