/*
 * Builds the byte frames written to the device over BLE. Each public method picks a command code
 * and a payload, and base wraps them as header 0x0F, a length byte, the command, the payload and a
 * one-byte checksum. Commands that take no argument still send one zero payload byte, so their
 * frames are five bytes long.
 */
package com.dorbero.camber.config;

import android.util.Log;

import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

public class Cmd {

    public static final byte UPGRADE = (byte) 0xFF;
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

//    cmd构建格式   包头+长度(数据长度+2)+cmd+数据+校验位
    public static byte[] logIn(String password) {
        // Expects at least four characters, each a decimal digit sent as its own byte, so "1234"
        // gives the payload 01 02 03 04. A shorter string or a non-digit character throws.
        return base(REGISTER, new byte[]{Byte.parseByte(password.substring(0, 1)), Byte.parseByte(password.substring(1, 2)), Byte.parseByte(password.substring(2, 3)), Byte.parseByte(password.substring(3, 4))});
    }

    public static byte[] changePassword(String password) {
        return base(CHANGE_PASSWORD, new byte[]{Byte.parseByte(password.substring(0, 1)), Byte.parseByte(password.substring(1, 2)), Byte.parseByte(password.substring(2, 3)), Byte.parseByte(password.substring(3, 4))});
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

    public static byte[] setShutdownTime(int time) {
        // Only the low 8 bits of time are sent, so 300 arrives as 44.
        return base(SET_SHUTDOWN_TIME, new byte[]{(byte) time});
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

    public static byte[] sendUpgradeStatu(byte cmd, byte[] lengthBytes) {
        // The payload is the status byte followed by the first two bytes of lengthBytes, so
        // lengthBytes must hold at least two.
        byte[] bytes = new byte[]{cmd, lengthBytes[0], lengthBytes[1]};
        Log.e("Notify.UPGRADE", "     cmd statu:" + cmd);
        return base(UPGRADE, bytes);
    }

    private static byte[] base(int cmd, byte[] bytes) {
        byte[] reData = new byte[1 + 1 + 1 + bytes.length + 1];
//        包头
        reData[0] = (byte) 0x0F;
//      长度
        reData[1] = (byte) (2 + bytes.length);
//        cmd
        reData[2] = (byte) cmd;
        System.arraycopy(bytes, 0, reData, 3, bytes.length);
        int sum = 0;
        // Sums the command, the payload and the still-zero checksum slot. For makeZero that is 3 +
        // 0 + 0, which gives the frame 0F 03 03 00 03.
        for (int i = 2; i < reData.length; i++) {
            sum += reData[i];
        }
        // Bytes are signed, so values above 0x7F add as negatives, but keeping the low 8 bits
        // gives the same result as an unsigned sum modulo 256.
        reData[3 + bytes.length] = (byte) (sum & 0xFF);
        LogUtil.error("Cmd", "WRITE 163\t:  " + HexUtil.encodeHexStr(reData) + "   cmd:" + (cmd & 0xff));
        return reData;
    }
}
