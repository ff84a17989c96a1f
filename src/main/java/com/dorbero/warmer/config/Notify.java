/*
 * Integer codes that name events, such as scan results, Bluetooth state changes and the success or
 * failure of each device request. Values do not follow declaration order and leave gaps; no code
 * uses 10 to 15, for example. A new code must be checked against every existing value so that it
 * stays unique.
 */
package com.dorbero.warmer.config;

public class Notify {
    // 开始读取数据
    public final static int READ_DATA = 1;
    // 开始升级
    public final static int UPGRADE = 2;
    // 扫描到了一个新设备
    public final static int NOTIFY_SCAN_NEW_DEVICE = 3;
    // 扫描结束了
    public final static int NOTIFY_SCAN_FINISH = 4;

    public static final int BLE_STATE_ON = 17;

    public static final int BLE_STATE_OFF = 18;

    public static final int RESET_TEST_SUCCESS = 19;

    public static final int RESET_TEST_FAIL = 20;

    /**
     * UPGRADE and UPGRADE_FORCE here are event codes. They are unrelated to Cmd.UPGRADE, which is
     * the 0xFF command byte.
     */
    public static final int UPGRADE_FORCE = 5;

    public static final int NOTIFY_SUCCESS = 6;

    public static final int START_TEST_SUCCESS = 7;
    public static final int START_TEST_FAIL = 8;
    public static final int STOP_TEST_SUCCESS = 9;
    /**
     * Success and failure codes for one request are not always adjacent: STOP_TEST_FAIL is 16, and
     * SET_SYSTEM_FAIL is 32 while SET_SYSTEM_SUCCESS is 25.
     */
    public static final int STOP_TEST_FAIL = 16;

    public static final int ON_DISCONNECTED = 21;

    public static final int UPGRADE_NOTICE = 22;

    public static final int QUERY_SYSTEM_SUCCESS = 23;
    public static final int QUERY_SYSTEM_FAIL = 24;

    public static final int SET_SYSTEM_SUCCESS = 25;

    public static final int NOTIFY_SET_PASSWORD_SUCCESS = 38;

    public static final int NOTIFY_SET_PASSWORD_FAIL = 39;
    public static final int SET_SYSTEM_FAIL = 32;
    public static final int REALTIME_DATA = 33;
    public static final int CALIBRATION_PARAMETERS_SUCCESS = 34;
    public static final int CALIBRATION_PARAMETERS_FAIL = 35;
    public static final int UPGRADE_FAILED = 36;
    public static final int GET_SN_SUCCESS = 37;

    public static final int PASSWORD_VERIFY_TIMEOUT = 40;
    public static final int START_UPGRADE= 41;
    public static final int CONNECT_START= 48;
}
