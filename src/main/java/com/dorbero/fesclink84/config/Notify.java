/*
 * Holds int codes from 100 to 143 named after event kinds: data reads, scanning, upgrades,
 * password checks, ESC settings, curves, Bluetooth state and servo replies. They have no behaviour
 * of their own and serve only as values to compare against.
 */
package com.dorbero.fesclink84.config;

public class Notify {
    /**
     * As static final ints these are compile-time constants that Java copies into each class that
     * uses them, so changing a value means recompiling those classes too.
     */
    public final static int READ_DATA = 100;
    public final static int UPGRADE = 101;
    public final static int NOTIFY_SCAN_NEW_DEVICE = 102;
    public final static int NOTIFY_SCAN_FINISH = 103;
    public final static int UPGRADE_FORCE = 104;
    public final static int NOTIFY_SUCCESS = 105;

    public final static int NOTIFY_GET_DATA_SUCCESS = 106;
    public final static int NOTIFY_SET_DATA_SUCCESS = 107;
    public final static int NOTIFY_SET_DATA_FAIL = 108;
    public final static int START_UPGRADE_RESPONSE = 109;
    public final static int UPGRADE_RESPONSE = 110;
    public final static int END_UPGRADE_RESPONSE = 111;
    public final static int UPGRADE_FAILED = 112;
    public final static int UPGRADE_NOTICE = 113;
    public final static int NOTIFY_SCAN_OLD_DEVICE = 114;

    public final static int NOTIFY_CHECK_PASSWORD = 115;

    public final static int NOTIFY_SET_PASSWORD_SUCCESS = 116;
    public final static int NOTIFY_SET_PASSWORD_FAIL = 117;

    public final static int RESTORE_DEFAULT_ESC_SETTING_SUCCESS = 118;
    public final static int RESTORE_DEFAULT_ESC_SETTING_FAIL = 119;


    public final static int GET_ESC_SETTING_SUCCESS = 120;
    public final static int GET_ESC_SETTING_FAIL = 121;

    public final static int SET_ESC_SETTING_SUCCESS = 122;
    public final static int SET_ESC_SETTING_FAIL = 123;

    public final static int STOP_UPGRADE_RESPONSE = 124;

    public final static int BLE_STATE_ON = 125;

    public final static int BLE_STATE_OFF = 126;

    public final static int NOTIFY_GET_REAL_TIME_DATA_SUCCESS = 127;

    public final static int NOTIFY_CHECK_PROGRAMMER_PASSWORD = 128;

    public final static int NOTIFY_CHECK_ESC_PASSWORD = 129;

    /**
     * Forced-upgrade and upgrade-notice events each have a general code (104, 113) plus programmer
     * and ESC variants (130/131, 132/133).
     */
    public final static int UPGRADE_FORCE_PROGRAMMER = 130;
    public final static int UPGRADE_FORCE_ESC = 131;

    public final static int UPGRADE_NOTICE_PROGRAMMER = 132;
    public final static int UPGRADE_NOTICE_ESC = 133;

    public final static int ESC_VERSION_CHECK_DONE = 134;

    public final static int NOTIFY_GET_CURVE_SUCCESS = 134;
    public final static int NOTIFY_GET_CURVE_FAIL = 135;

    public final static int NOTIFY_SET_CURVE_SUCCESS = 136;
    public final static int NOTIFY_SET_CURVE_FAIL = 137;
    public final static int BLE_CMD_LOG = 138;
    public final static int BLE_CONNECT_FAIL = 139;

    public final static int GET_SERVO_SUCCESS = 140;

    public final static int SET_SERVO_SUCCESS = 141;
    public final static int SET_SERVO_FAIL = 142;


    public final static int SERVO_TEST_ACK = 143;




}
