/*
 * Builds the byte frames sent to the device. Each public method picks a command code and its
 * parameter bytes, and base wraps them in a frame. Commands that take no arguments still send one
 * zero byte, so every frame is at least five bytes long.
 */
package com.dorbero.airplane.config;

public class Cmd {
    public static final byte REGISTER = 0x01;
    public static final byte CHANGE_PASSWORD = 0x02;
    public static final byte ZERO = 0x03;
    public static final byte CALIBRATION = 0x04;
    public static final byte FACTORY_RESET = 0x05;
    public static final byte FLASHING_LIGHT = 0x06;
    public static final byte SET_SHUTDOWN_TIME = 0x07;
    public static final byte CHECK_SHUTDOWN_TIME = 0x08;
    public static final byte QUERY_VERSION = 0x09;
    public static final byte PREPARE_CALIBRATION = 0x0a;
    public static final byte ZERO_CALIBRATION = 0x0b;
    public static final byte LAUNCH_CALIBRATION = 0x0c;
    public static final byte CHECK_CALIBRATION = 0x0d;
    public static final byte SHUTDOWN = 0x0e;
    /**
     * This is stored as -1 in a signed byte, but base masks it with 0xff, so it goes out as 0xff.
     */
    public static final byte UPGRADE = (byte) 0xff;

    /**
     * The password needs at least four characters, and each of the first four must be a decimal
     * digit, or the call throws. Each digit is sent as its numeric value, so "1234" sends the
     * bytes 1, 2, 3, 4, and any characters after the fourth are ignored.
     */
    public static byte[] logIn(String password) {
        return base(
                REGISTER,
                new byte[]{
                        Byte.parseByte(password.substring(0, 1)),
                        Byte.parseByte(password.substring(1, 2)),
                        Byte.parseByte(password.substring(2, 3)),
                        Byte.parseByte(password.substring(3, 4))
                }
        );
    }

    public static byte[] changePassword(String password) {
        return base(
                CHANGE_PASSWORD,
                new byte[]{
                        Byte.parseByte(password.substring(0, 1)),
                        Byte.parseByte(password.substring(1, 2)),
                        Byte.parseByte(password.substring(2, 3)),
                        Byte.parseByte(password.substring(3, 4))
                }
        );
    }

    public static byte[] makeZero() {
        return base(ZERO, new byte[1]);
    }

    public static byte[] shutdown() {
        return base(SHUTDOWN, new byte[1]);
    }

    public static byte[] flashingLight() {
        return base(FLASHING_LIGHT, new byte[1]);
    }

    public static byte[] factoryReset() {
        return base(FACTORY_RESET, new byte[1]);
    }

    public static byte[] check() {
        return base(CALIBRATION, new byte[1]);
    }

    /**
     * Only the low 8 bits are sent, so 300 becomes 44.
     */
    public static byte[] setShutdownTime(int time) {
        return base(SET_SHUTDOWN_TIME, new byte[]{(byte) (time & 0xff)});
    }

    public static byte[] checkShutdownTime() {
        return base(CHECK_SHUTDOWN_TIME, new byte[1]);
    }

    public static byte[] queryVersion() {
        return base(QUERY_VERSION, new byte[1]);
    }

    public static byte[] zeroCalibration() {
        return base(ZERO_CALIBRATION, new byte[1]);
    }

    public static byte[] prepareCalibration() {
        return base(PREPARE_CALIBRATION, new byte[1]);
    }

    public static byte[] launchCalibration() {
        return base(LAUNCH_CALIBRATION, new byte[1]);
    }

    public static byte[] checkCalibration() {
        return base(CHECK_CALIBRATION, new byte[1]);
    }

    /**
     * data must hold at least two bytes, and only its first two follow the status byte.
     */
    public static byte[] sendUpgradeStatu(byte statu, byte[] data) {
        return base(UPGRADE, new byte[]{statu, data[0], data[1]});
    }

    /**
     * 包头+【数据长度1+执行命令字1+命令是0个或以上】+校验和1
     *
     * @param iCode 命令
     * @param byArr 参数
     */
    private static byte[] base(int iCode, byte[] byArr) {
        byte[] byData = new byte[byArr.length + 4];
        byData[0] = 0x0f;
        // This byte is the parameter count plus 2, so one parameter gives 3.
        byData[1] = (byte) ((byArr.length + 2) & 0xff);
        byData[2] = (byte) (iCode & 0xff);
        System.arraycopy(byArr, 0, byData, 3, byArr.length);
        int iCount = 0;
        // The sum runs from the command byte to the end of the frame. The last slot is still 0 at
        // this point, so only the command and the parameters add up. For makeZero this gives 3 + 0
        // = 3, and the frame is 0x0f 0x03 0x03 0x00 0x03.
        for (int i = 2; i < byData.length; i++) {
            iCount += byData[i];
        }
        // Signed bytes can make the sum negative, but the mask keeps its low 8 bits, which is the
        // same as an unsigned sum modulo 256.
        byData[byData.length - 1] = (byte) (iCount & 0xff);
        return byData;
    }
}
