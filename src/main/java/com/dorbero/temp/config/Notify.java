/*
 * Integer codes, written in hex, that tag events such as scan results, test start and stop
 * outcomes, history transfer and upgrade progress. They are a separate set from the command bytes
 * in Cmd, so Notify.UPGRADE (2) and Cmd.UPGRADE (0xFF) differ.
 */
package com.dorbero.temp.config;

public class Notify {
    public static final int READ_DATA = 0X01;
    public static final int UPGRADE = 0X02;
    public static final int NOTIFY_SCAN_NEW_DEVICE = 0X03;
    public static final int NOTIFY_SCAN_FINISH = 0X04;
    public static final int NOTIFY_HISTORY = 0X05;
    public static final int CLEAR_SUCCESS = 0X06;
    public static final int CLEAR_FAIL = 0X07;
    public static final int UPGRADE_FORCE = 0X08;
    public static final int NOTIFY_SUCCESS = 0X09;
    /**
     * These are hex literals, so 0x10 is 16, and the values skip 10 through 15 after 0x09.
     */
    public static final int NOTIFY_HISTORY_FINISH = 0X10;
    public static final int START_TEST_SUCCESS = 0X11;
    public static final int START_TEST_FAIL = 0X12;
    public static final int STOP_TEST_SUCCESS = 0X13;
    /**
     * Declared out of order, with 0x15 before 0x14; every code in this class is still distinct.
     */
    public static final int GET_LATEST_DATA = 0X15;
    public static final int STOP_TEST_FAIL = 0X14;
    public static final int BLE_STATE_ON = 0X16;
    public static final int BLE_STATE_OFF = 0X17;
    public static final int NOTIFY_HISTORY_START = 0X18;
    public static final int RESET_TEST_SUCCESS = 0X19;
    public static final int RESET_TEST_FAIL = 0X20;
    public static final int ON_DISCONNECTED = 0X21;
    public static final int UPGRADE_NOTICE = 0X22;
    public static final int UPGRADE_FAILED = 0X23;
}
