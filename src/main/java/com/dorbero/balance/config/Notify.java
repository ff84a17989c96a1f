/*
 * Integer codes that tag notifications about scanning, Bluetooth state, upgrades, disconnects and
 * test commands. Every value differs from the others, so one code maps to one event.
 */
package com.dorbero.balance.config;

/**
 * 通知
 *
 */
public class Notify {


    public static final int NOTIFY_SCAN_NEW_DEVICE = 2;
    public static final int NOTIFY_SCAN_FINISH = 3;


    public static final int BLE_STATE_ON = 6;
    public static final int BLE_STATE_OFF = 7;
    /**
     * 升级
     */
    public static final int UPGRADE = 1;
    /**
     * 通知升级
     */
    public static final int UPGRADE_FORCE = 4;
    public static final int NOTIFY_SUCCESS = 5;
    /**
     * 加载本地缓存完毕
     */
    public static final int NOTIFY_HISTORY_START = 8;
    /**
     * 设备断开
     */
    public static final int ON_DISCONNECTED = 9;
    /**
     * 升级通知
     */
    public static final int UPGRADE_NOTICE = 16;
    public static final int SET_MODE_SUCCESS = 17;
    public static final int SET_MODE_FAIL = 18;

    public static final int RESET_RESULTS = 19;
    public static final int START_TEST = 20;
    /**
     * These codes belong to their own set and do not match the command bytes in Cmd: NOTIFY_DATA
     * is 21 here but 0x03 there.
     */
    public static final int NOTIFY_DATA = 21;
}
