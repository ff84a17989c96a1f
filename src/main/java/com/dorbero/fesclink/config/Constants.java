/*
 * Holds process-wide mutable state shared between screens, such as firmware upload progress and
 * data and the profile-apply and curve-choice flags, plus the fixed database file name.
 */
package com.dorbero.fesclink.config;

/**
 * 描述：常量池
 */

public class Constants {

    /** Index of the firmware packet being sent, and the downloaded firmware. */
    public static int UP_CUR_PACK = 0;
    public static byte[] UP_DATA;
    /** True while a profile is being applied from the history list. */
    public static boolean sIsSendSave;
    /** Throttle curve picked on LineActivity for the settings screen; -1 means none picked. */
    public static int sCurLineMode = -1;

    public static final String DB_NAME = "fesc_device.db";
}
