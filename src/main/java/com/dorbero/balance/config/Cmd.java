/*
 * Builds the byte frames the app writes to the device. Each public builder puts its payload in an
 * array and hands it to base, which wraps it as 0x0F, a length byte, the function byte, 0x00, the
 * payload, a checksum and two 0xFF bytes.
 */
package com.dorbero.balance.config;

import com.google.gson.Gson;
import com.lorririx.library.utils.LogUtil;

/**
 * 命令配置
 *
 */
public class Cmd {
    public static final byte UPGRADE = (byte) 0xFF;

    public static final byte START_TEST = 0x01;
    public static final byte RESET_RESULTS = 0x02;
    public static final byte SET_MODE = 0x04;

    public static final byte NOTIFY_DATA = 0x03;


    public static byte[] startTest() {
        return base(START_TEST, new byte[1]);
    }

    public static byte[] resetResults() {
        return base(RESET_RESULTS, new byte[1]);
    }

    /**
     * Only the low 8 bits are sent, so a mode of 257 goes out as 0x01.
     */
    public static byte[] setMode(int normal) {
        byte[] content = new byte[1];
        byte b = (byte) (normal & 0xff);
        content[0] = b;
        return base(SET_MODE, content);
    }


    /**
     * The upgrade array must hold at least two bytes, or reading index 1 throws.
     */
    public static byte[] sendUpgradeStatu(byte b, byte[] upgrade) {

        byte[] content = new byte[3];
        content[0] = b;
        content[1] = upgrade[0];
        content[2] = upgrade[1];
        return base(UPGRADE, content);
    }

    /**
     * 基础 APP写入的命令
     *
     * @param function command
     * @param content  payload
     */
    private static byte[] base(int function, byte[] content) {
        byte[] result = new byte[7 + content.length];
        result[0] = 0x0F;
        // The length byte counts the payload plus 3, so a one-byte payload gives 4.
        result[1] = (byte) (3 + content.length);
        result[2] = (byte) function;
        result[3] = 0x00;

        System.arraycopy(content, 0, result, 4, content.length);

        // The checksum starts at 1 and adds the function byte, the 0x00 byte and the payload. For
        // startTest, the frame 0F 04 01 00 00 gets 1+1+0+0 = 0x02.
        int sum = 0x01;
        for (int i = 2; i < result.length - 3; i++) {
            sum += result[i];
        }

        result[4 + content.length] = (byte) (sum & 0xff);
        result[5 + content.length] = -1;
        result[6 + content.length] = -1;

        Gson gson = new Gson();
        LogUtil.error("Cmd", "WRITE 163\t:  " + gson.toJson(result));
        return result;
    }
}
