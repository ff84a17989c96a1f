/*
 * Declares distinct int codes, 1 through 20, for events such as command results, scan progress,
 * MTU and upgrade, so a sender and a receiver can tell them apart by value.
 */
package com.dorbero.weigh.config;

public class Notify {

    public static final int MAKE_ZERO_SUCCESS = 1;

    public static final int MAKE_ZERO_FAIL = 2;

    public static final int CHANGE_PASSWORD_SUCCESS = 3;

    public static final int CHANGE_PASSWORD_FAIL = 4;

    public static final int CHANGE_SLEEP_SUCCESS = 5;

    public static final int CHANGE_SLEEP_FAIL = 6;

    public static final int UPGRADE = 7;

    public static final int CALIBRATION_SUCCESS = 8;

    public static final int CALIBRATION_FAIL = 9;

    public static final int CALIBRATION_PREPARE_SUCCESS = 10;

    public static final int CALIBRATION_PREPARE_FAIL = 11;

    /**
     * Fail comes before success for zero and launch, unlike the other pairs, so a success code is
     * not always the smaller of its pair.
     */
    public static final int CALIBRATION_ZERO_FAIL = 12;

    public static final int CALIBRATION_ZERO_SUCCESS = 13;

    public static final int CALIBRATION_LAUNCH_FAIL = 14;

    public static final int CALIBRATION_LAUNCH_SUCCESS = 15;

    public static final int NOTIFY_DEVICE = 16;

    public static final int NOTIFY_SCAN_NEW_DEVICE = 17;

    public static final int NOTIFY_SCAN_FINISH = 18;

    public static final int NOTIFY_MTU = 19;

    public static final int UPGRADE_FORCE = 20;
}
