package com.dorbero.esclink.config;

/**
 * Integer codes that mark app events such as scan results, data and setting reads, connection
 * failure and firmware-upgrade progress.
 */
public class Notify {

    public static final int READ_DATA = 0x01;
    public static final int UPGRADE = 0x02;
    public static final int NOTIFY_SCAN_NEW_DEVICE = 0x03;
    public static final int NOTIFY_SCAN_FINISH = 0x04;
    public static final int UPGRADE_FORCE = 0x05;//强制升级
    public static final int NOTIFY_SUCCESS = 0x06;
    public static final int NOTIFY_GET_DATA_SORT_SUCCESS = 0x07;
    public static final int NOTIFY_GET_DATA_SORT_END_SUCCESS = 0x08;
    public static final int NOTIFY_GET_DATA_SUCCESS =0x09;
    /**
     * The codes 0x10 to 0x14 have the same values as the Cmd command codes for the same requests;
     * for example, both NOTIFY_GET_SET_PARAMETERS_SUCCESS and GET_SET_PARAMETERS are 0x14.
     */
    public static final int NOTIFY_GET_SETTING_SORT_SUCCESS = 0x10;
    public static final int NOTIFY_GET_SETTING_SORT_END_SUCCESS = 0x11;
    public static final int NOTIFY_GET_SETTING_SORT_NAME_SUCCESS = 0x12;
    public static final int NOTIFY_GET_SETTING_SORT_NAME_END_SUCCESS = 0x13;
    public static final int NOTIFY_GET_SET_PARAMETERS_SUCCESS = 0x14;

    /**
     * The values from here down are out of order but all distinct from the rest of the class, so a
     * new code has to avoid all of 0x01 to 0x09 and 0x10 to 0x21.
     */
    public static final int BLE_CONNECT_FAIL = 0x21;
    /**
     * The numbers differ from the Cmd codes of the same names; Cmd.END_UPGRADE_RESPONSE, for
     * example, is 0x22.
     */
    public static final int END_UPGRADE_RESPONSE = 0x18;
    public static final int NOTIFY_SCAN_OLD_DEVICE = 0x15;
    public static final int START_UPGRADE_RESPONSE = 0x16;//start

    public static final int UPGRADE_RESPONSE = 0x17;//升级 包
    public static final int UPGRADE_FAILED = 0x19;
    public static final int UPGRADE_NOTICE = 0x20;
}
