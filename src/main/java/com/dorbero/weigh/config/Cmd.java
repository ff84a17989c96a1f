/*
 * Builds command frames as byte arrays: each public method pairs one of the command codes below
 * with a payload and passes both to base, which adds a header, length and checksum, logs the frame
 * and returns it. No state is kept, so calls may come in any order.
 */
package com.dorbero.weigh.config;

import com.google.gson.Gson;
import com.lorririx.library.utils.LogUtil;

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
     * Stored as byte -1; base widens it to int -1, and the cast back to byte restores 0xFF in the
     * frame.
     */
    public static final byte UPGRADE = (byte) 0xff;


    /**
     * Needs four leading digits: "1234" gives payload {1,2,3,4}. A shorter string throws
     * StringIndexOutOfBoundsException and a non-digit throws NumberFormatException; changePassword
     * parses the same way.
     */
    public static byte[] logIn(String str) {
        return base(REGISTER, new byte[]{
                Byte.parseByte(str.substring(0, 1)),
                Byte.parseByte(str.substring(1, 2)),
                Byte.parseByte(str.substring(2, 3)),
                Byte.parseByte(str.substring(3, 4))
        });
    }

    public static byte[] changePassword(String str) {
        return base(CHANGE_PASSWORD, new byte[]{
                Byte.parseByte(str.substring(0, 1)),
                Byte.parseByte(str.substring(1, 2)),
                Byte.parseByte(str.substring(2, 3)),
                Byte.parseByte(str.substring(3, 4))
        });
    }

    public static byte[] makeZero() {
        return base(ZERO, new byte[]{0x00});
    }

    public static byte[] shutdown() {
        return base(SHUTDOWN, new byte[]{0x00});
    }

    public static byte[] flashingLight() {
        return base(FLASHING_LIGHT, new byte[]{0x00});

    }

    public static byte[] factoryReset() {
        return base(FACTORY_RESET, new byte[]{0x00});
    }

    public static byte[] check() {
        return base(CALIBRATION, new byte[]{0x00});
    }

    /**
     * The int is narrowed to its low 8 bits, so 30 stays 30 but 300 becomes 44.
     */
    public static byte[] setShutdownTime(int time) {
        return base(SET_SHUTDOWN_TIME, new byte[]{(byte) time});
    }

    public static byte[] checkShutdownTime() {
        return base(CHECK_SHUTDOWN_TIME, new byte[]{0x00});
    }

    public static byte[] queryVersion() {
        return base(QUERY_VERSION, new byte[]{0x00});
    }

    public static byte[] zeroCalibration() {
        return base(ZERO_CALIBRATION, new byte[]{0x00});
    }

    public static byte[] prepareCalibration() {
        return base(PREPARE_CALIBRATION, new byte[]{0x00});
    }

    public static byte[] launchCalibration() {
        return base(LAUNCH_CALIBRATION, new byte[]{0x00});
    }

    public static byte[] checkCalibration() {
        return base(CHECK_CALIBRATION, new byte[]{0x00});
    }

    /**
     * buf needs two or more elements; payload byte 0 stays 0, so the frame is 8 bytes with length
     * byte 6.
     */
    public static byte[] sendUpgradeStatu(byte index, byte[] buf) {
        byte[] buff = new byte[4];
        buff[1] = index;
        buff[2] = buf[0];
        buff[3] = buf[1];
        return base(UPGRADE, buff);
    }

    private static byte[] base(int position, byte[] str) {
        byte[] bytes = new byte[str.length + 4];
        // For makeZero, payload {0x00} yields [0x0F, 0x03, 0x03, 0x00, 0x03]: the length byte is
        // the payload size plus 2.
        bytes[0] = (byte) 0x0F;
        bytes[1] = (byte) (str.length + 2);
        bytes[2] = (byte) (position);
        System.arraycopy(str, 0, bytes, 3, str.length);
        int sum = 0;
        // The sum starts at the command byte, and the checksum slot still holds 0. Signed bytes
        // masked with 0xff give the same low 8 bits as an unsigned sum.
        for (int i = 2; i < bytes.length; i++) {
            sum += bytes[i];
        }
        bytes[str.length + 3] = (byte) (sum & 0xff);
        LogUtil.error("Cmd", "WRITE 163\t:  " + new Gson().toJson(bytes));
        return bytes;
    }
}
