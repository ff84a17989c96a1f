/*
 * Builds the byte frames written to the device for each command code declared here. Every public
 * factory packs its arguments into a payload and hands it to base, which wraps it with a header,
 * checksum and trailer. Results are plain arrays, and nothing here touches Bluetooth.
 */
package com.dorbero.temp.config;

import com.google.gson.Gson;
import com.dorbero.temp.utils.TimeUtil;
import com.lorririx.library.utils.LogUtil;

public class Cmd {

    public static final byte START_TEST = 0X01;
    public static final byte STOP_TEST = 0X02;
    public static final byte GET_LATEST_DATA = 0X03;
    public static final byte RESET_TEST = 0X04;
    public static final byte SET_NAME = 0X05;
    public static final byte GET_HISTORY_LIST = 0X06;
    public static final byte GET_HISTORY_DATA = 0X07;
    public static final byte CLEAR_CACHE = 0X08;
    public static final byte SHUTDOWN = 0X0A;
    public static final byte CHECK_TIME = 0X0B;
    public static final byte HEART_BEAT = (byte) 0XEE;
    public static final byte UPGRADE = (byte) 0XFF;

    /**
     * Frame layout is 0x0F, a length byte (payload + 3, low 8 bits only), the command, a zero
     * byte, the payload, the checksum, then 0xFF, 0xFF, so the array is payload + 7 long. Byte 3
     * is never assigned and stays 0.
     */
    private static byte[] base(int cmd, byte[] arr) {
        byte[] cmdArr = new byte[arr.length + 7];
        cmdArr[0] = 0X0F;
        cmdArr[1] = (byte) (arr.length + 3);
        cmdArr[2] = (byte) cmd;
        System.arraycopy(arr, 0, cmdArr, 4, arr.length);
        // The checksum starts at 1 and adds the command, the zero byte and each payload byte,
        // wrapping mod 256. For stopTest's empty payload, 1 + 0x02 + 0 = 3, giving 0F 03 02 00 03
        // FF FF.
        byte sum = 1;
        for (int i = 2; i < arr.length + 4; i++) {
            sum += cmdArr[i];
        }
        cmdArr[arr.length + 4] = (byte) (sum & 0xFF);
        cmdArr[arr.length + 5] = (byte) 0XFF;
        cmdArr[arr.length + 6] = (byte) 0XFF;
        // Logs the whole frame at error level as a Gson array of signed values, so 0xFF shows as
        // -1.
        LogUtil.error(Cmd.class.getSimpleName(), "WRITE 163\t:  " + new Gson().toJson(cmdArr));
        return cmdArr;
    }

    public static byte[] startTest(int sort, int testingTime, int samplingRate) {
        // Each value keeps only its low byte: for non-negative input, a testingTime of 300 is sent
        // as 44.
        return base(START_TEST, new byte[]{(byte) sort, (byte) (testingTime % 256), (byte) (samplingRate % 256)});
    }

    public static byte[] stopTest(int sort) {
        return base(STOP_TEST, new byte[0]);
    }

    public static byte[] getLatestData() {
        return base(GET_LATEST_DATA, new byte[0]);
    }

    public static byte[] resetTest() {
        return base(RESET_TEST, new byte[0]);
    }

    public static byte[] setName(String name) {
        // The name field is a fixed 20 bytes, zero-padded when the name is shorter.
        byte[] arr = new byte[20];
        // getBytes uses the platform default charset, and the cut to 20 counts bytes, not
        // characters.
        byte[] nameBytes = name.getBytes();
        // 名字不超过20
        System.arraycopy(nameBytes, 0, arr, 0, (nameBytes.length > 20) ? 20 : nameBytes.length);
        return base(SET_NAME, arr);
    }

    public static byte[] getHistoryList(int sn) {
        // Two bytes, high then low: sn 300 gives 1, 44.
        return base(GET_HISTORY_LIST, new byte[]{(byte) (sn / 256), (byte) (sn % 256)});
    }

    public static byte[] getHistoryDetail(int index) {
        return base(GET_HISTORY_DATA, new byte[]{(byte) index, 0});
    }

    public static byte[] clearCache() {
        return base(CLEAR_CACHE, new byte[]{0, 0});
    }

    public static byte[] shutdown() {
        return base(SHUTDOWN, new byte[]{1, 0});
    }

    public static byte[] checktTime() {
        // Sent in reverse order: elements 5 down to 1 as single bytes, then element 0 split into
        // high and low bytes.
        int[] arr = TimeUtil.localToGTM();
        return base(CHECK_TIME, new byte[]{(byte) arr[5], (byte) arr[4], (byte) arr[3], (byte) arr[2], (byte) arr[1], (byte) (arr[0] / 256), (byte) (arr[0] % 256)});
    }

    public static byte[] sendHeartBeat() {
        // The heartbeat payload is one zero byte.
        return base(HEART_BEAT, new byte[1]);
    }

    public static byte[] sendUpgradeStatu(byte status, byte[] version) {
        // Only the first two version bytes are sent; version must hold at least two, or this
        // throws ArrayIndexOutOfBoundsException.
        return base(UPGRADE, new byte[]{status, version[0], version[1]});
    }
}
