/*
 * Integer codes for events such as scan results, the outcomes of reading or writing settings and
 * the password, upgrade responses, and Bluetooth on/off or connect failure. Each value is
 * distinct, so a receiver can switch on them without ambiguity.
 */
package com.dorbero.fesclink.config;

public class Notify {
    /**
     * The codes run from 100 through 126 without gaps.
     */
    public static final int READ_DATA = 100;
    public static final int UPGRADE = 101;
    public static final int NOTIFY_SCAN_NEW_DEVICE = 102;
    public static final int NOTIFY_SCAN_FINISH = 103;
    public static final int UPGRADE_FORCE = 104;
    public static final int NOTIFY_SUCCESS = 105;
    public static final int NOTIFY_GET_DATA_SUCCESS = 106;
    public static final int NOTIFY_SET_DATA_SUCCESS = 107;
    public static final int NOTIFY_SET_DATA_FAIL = 108;
    public static final int START_UPGRADE_RESPONSE= 109;
    public static final int UPGRADE_RESPONSE = 110;
    public static final int END_UPGRADE_RESPONSE = 111;
    public static final int UPGRADE_FAILED = 112;
    public static final int UPGRADE_NOTICE = 113;
    public static final int NOTIFY_SCAN_OLD_DEVICE = 114;
    public static final int NOTIFY_CHECK_PASSWORD = 115;
    public static final int NOTIFY_SET_PASSWORD_SUCCESS = 116;
    public static final int NOTIFY_SET_PASSWORD_FAIL = 117;
    public static final int RESTORE_DEFAULT_ESC_SETTING_SUCCESS = 118;
    public static final int RESTORE_DEFAULT_ESC_SETTING_FAIL = 119;
    public static final int GET_ESC_SETTING_SUCCESS = 120;
    public static final int GET_ESC_SETTING_FAIL = 121;
    public static final int SET_ESC_SETTING_SUCCESS = 122;
    public static final int SET_ESC_SETTING_FAIL = 123;
    public static final int STOP_UPGRADE_RESPONSE = 124;
    public static final int BLE_STATE_ON = 125;
    public static final int BLE_STATE_OFF = 126;
    /**
     * This code jumps to 132, so 127 to 131 are not used by this class.
     */
    public static final int BLE_CONNECT_FAIL = 132;
}
