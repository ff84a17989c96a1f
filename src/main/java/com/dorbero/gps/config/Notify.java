/*
 * Integer message codes for notify events: data read, upgrade, scan progress, history transfer,
 * clear results and Bluetooth on or off. All values are distinct, but they are not contiguous: 2
 * to 6, 8 to 16 and 26 to 31 are unused.
 */
package com.dorbero.gps.config;

public class Notify {

    public static final int READ_DATA = 1;//读取数据

    public static final int UPGRADE = 7;// 开始更新

    public static final int NOTIFY_SCAN_NEW_DEVICE = 17;// scan new device

    public static final int NOTIFY_SCAN_FINISH = 18;// scan  device finish

    public static final int NOTIFY_HISTORY = 19;

    public static final int START_LINE = 20;

    public static final int CLEAR_SUCCESS = 21;

    public static final int CLEAR_FAIL = 22;

    /**
     * Separate code from UPGRADE (7), for the forced-upgrade path.
     */
    public static final int UPGRADE_FORCE = 23;

    public static final int NOTIFY_SUCCESS = 24;// 通知成功

    public static final int NOTIFY_HISTORY_START = 25;// 开始获取历史成绩了

    public static final int NOTIFY_HISTORY_FINISH = 32;// 获取历史成绩结束

    public static final int BLE_STATE_ON = 33;//Ble on

    public static final int BLE_STATE_OFF = 34;//Ble off

}
