/*
 * Integer codes named for Bluetooth state, scan results, upgrade steps, data reads and writes,
 * password checks, settings and curve results. All 32 values are distinct compile-time constants,
 * so they can serve together as switch labels without clashing; 127 is unused.
 */
package com.dorbero.fesclink81.config;

public class Notify {
    /**
     * 蓝牙连接状态
     */
    public static final int BLE_CONNECT_FAIL = 132;
    public static final int BLE_STATE_ON = 125;
    public static final int BLE_STATE_OFF = 126;

    /**
     * 广播周边设备, refresh list
     */
    public static final int NOTIFY_SCAN_NEW_DEVICE = 102;
    /**
     * The old-device scan code, 114, lies outside the 102–103 pair used by the other scan codes.
     */
    public static final int NOTIFY_SCAN_OLD_DEVICE = 114;
    public static final int NOTIFY_SCAN_FINISH = 103;


    /**
     * 升级
     */
    public static final int UPGRADE_FORCE = 104;
    public static final int UPGRADE = 101;

    /**
     * 读取
     * 写
     */
    public static final int READ_DATA = 100;
    public static final int NOTIFY_SUCCESS = 105;
    public static final int NOTIFY_GET_DATA_SUCCESS = 106;
    public static final int NOTIFY_SET_DATA_SUCCESS = 107;
    public static final int NOTIFY_SET_DATA_FAIL = 108;

    /**
     * 开始升级
     */
    public static final int START_UPGRADE_RESPONSE = 109;
    /**
     * 升级响应
     */
    public static final int UPGRADE_RESPONSE = 110;
    /**
     * 结束升级
     */
    public static final int END_UPGRADE_RESPONSE = 111;

    public static final int UPGRADE_FAILED = 112;
    public static final int UPGRADE_NOTICE = 113;


    public static final int NOTIFY_CHECK_PASSWORD = 115;
    public static final int NOTIFY_SET_PASSWORD_SUCCESS = 116;
    public static final int NOTIFY_SET_PASSWORD_FAIL = 117;

    /**
     * Success and failure results come as consecutive pairs, success first, here and in the
     * data-write, password, settings and curve groups.
     */
    public static final int RESTORE_DEFAULT_ESC_SETTING_SUCCESS = 118;
    public static final int RESTORE_DEFAULT_ESC_SETTING_FAIL = 119;

    public static final int GET_ESC_SETTING_SUCCESS = 120;
    public static final int GET_ESC_SETTING_FAIL = 121;
    public static final int SET_ESC_SETTING_SUCCESS = 122;
    public static final int SET_ESC_SETTING_FAIL = 123;

    /**
     * The stop response sits at 124, after the settings codes rather than beside the other upgrade
     * responses at 109–111.
     */
    public static final int STOP_UPGRADE_RESPONSE = 124;


    public static final int NOTIFY_GET_CURVE_SUCCESS = 128;
    public static final int NOTIFY_GET_CURVE_FAIL = 129;

    public static final int NOTIFY_SET_CURVE_SUCCESS = 130;
    public static final int NOTIFY_SET_CURVE_FAIL = 131;


}
