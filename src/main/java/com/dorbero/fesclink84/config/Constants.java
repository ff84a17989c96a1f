package com.dorbero.fesclink84.config;

/**
 * 描述：常量池
 */

public class Constants {

    /**
     * The id byte every command frame carries after the command code.
     */
    public static final byte DEVICE_ID = 0x01;

    /**
     * Index of the firmware page being sent during an upgrade.
     */
    public static int UP_CUR_PACK = 0;
    /**
     * The downloaded firmware image.
     */
    public static byte[] UP_DATA;
    /**
     * True while a settings write started from a saved profile waits for the device's answer.
     */
    public static boolean sIsSendSuccess;
    /**
     * The curve mode being edited; -1 when none.
     */
    public static int sCurLineMode = -1;
}
