/*
 * Builds the byte frames written to the device, one static method per command. Each method packs
 * its arguments into a small payload, and base wraps the payload in a fixed frame. A frame has a
 * header byte of 15, a length byte, the command byte, a zero byte and the payload. It ends with a
 * one-byte checksum and two 0xFF bytes. Multi-byte numbers are sent high byte first, split with /
 * 256 and a byte cast.
 */
package com.dorbero.gps.config;

import com.google.gson.Gson;
import com.dorbero.gps.utils.TimeUtil;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

public class Cmd {

    /**
     * As a byte, -1 goes out as 0xFF in the command slot.
     */
    public static final byte UPGRADE = -1; // 升级
    public static final byte START_LINE = 1; // 跑线
    public static final byte GET_LINE_DATA = 2; // 拉取跑线数据
    public static final byte START_GAME = 3; // 比赛开始
    public static final byte GET_GAME_DATA = 4; // 拉取比赛数据
    public static final byte SET_NAME = 5; // 设置蓝牙名称
    public static final byte GET_HISTORY_LIST = 6;///获取历史测试记录列表
    public static final byte GET_HISTORY_DATA = 7;///获取某条历史记录
    public static final byte CLEAR_CACHE = 8;//清除缓存
    public static final byte OVER_TEST = 9;//结束测试
    public static final byte SHUTDOWN = 10;//关机
    public static final byte CHECK_TIME = 11;//校准时间
    public static final byte START_ROCKET = 12;//开始火箭

    public static final byte GET_ROCKET_DATA = 13;//获取火箭数据


    /**
     * 设置跑线模式
     */
    public static byte[] setLine(int type, int length, int time) {
        // Payload: type, the low byte of length, time high, time low, reserved. For example, a
        // time of 300 gives 1 and 44.
        byte[] data = new byte[]{
                (byte) type,
                (byte) (length | 256),
                (byte) (time / 256),
                (byte) (time | 256),
                (byte) 0//保留 一个字节
        };
        return base(START_LINE, data);
    }

    /**
     * 获取跑线数据
     */
    public static byte[] getLine(int type) {
        byte[] data = new byte[]{
                (byte) type
        };
        return base(GET_LINE_DATA, data);
    }

    /**
     * 开始比赛
     */
    public static byte[] setGame(int type) {
        byte[] data = new byte[]{
                (byte) type,
                (byte) 0//保留 一个字节
        };
        return base(START_GAME, data);
    }


    /**
     * 获取比赛成绩
     */
    public static byte[] getGame(int type) {
        byte[] data = new byte[]{
                (byte) type
        };
        return base(GET_GAME_DATA, data);
    }


    /**
     * 开始火箭
     */
    public static byte[] setRocket(int type) {
        // The first byte is always mode 0x05 and the caller's type follows.
        byte[] data = new byte[]{
                (byte) 0x05,//模式
                (byte) type,
        };
        return base(START_ROCKET, data);
    }

    /**
     * 获取火箭数据
     */
    public static byte[] getRocket() {
        byte[] data = new byte[]{
                (byte) 0//保留 一个字节
        };
        return base(GET_ROCKET_DATA, data);
    }

    /**
     * 关机--
     */
    public static byte[] shutdown() {
        // The payload is 11 zero bytes, the same size as the time-calibration payload.
        return base(SHUTDOWN, new byte[11]);
    }

    /**
     * 结束测试/测试
     */
    public static byte[] stopTest(int type) {
        byte[] data = new byte[]{
                (byte) type,//模式
                (byte) 0
        };
        return base(OVER_TEST, data);
    }


    /**
     * 校准时间
     */
    public static byte[] checktTime() {
        // Indices 0 to 5 hold year, month, day, hour, minute and second, and the payload lists
        // them seconds first.
        int[] dateTime = TimeUtil.localToGTM();
        // Year is split into two bytes: 520 becomes 2 and 8.
        byte[] data = new byte[]{
                (byte) dateTime[5],//sec
                (byte) dateTime[4],//min
                (byte) dateTime[3],//hour
                (byte) dateTime[2],//day
                (byte) dateTime[1],//month
                (byte) (dateTime[0] / 256),//year high
                (byte) (dateTime[0] % 256),//year low
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 0
        };
        return base(CHECK_TIME, data);
    }

    /**
     * 获取历史数据列表
     */
    public static byte[] getHistoryList(int page) {
        byte[] data = new byte[]{
                (byte) (page / 256),
                (byte) (page | 256)
        };
        return base(GET_HISTORY_LIST, data);
    }


    /**
     * 获取某条历史数据
     */
    public static byte[] getHistoryDetail(int hisId) {
        // Only the low byte of hisId is sent; 300 goes out as 44.
        byte[] data = new byte[]{
                (byte) hisId,
                (byte) 0
        };
        return base(GET_HISTORY_DATA, data);
    }


    /**
     * 清除缓存
     */
    public static byte[] clearCache() {
        byte[] data = new byte[]{
                (byte) 0,
                (byte) 0
        };
        return base(CLEAR_CACHE, data);
    }


    /**
     * 设置蓝牙名称
     */
    public static byte[] setName(String name) {
        // Fixed 13-byte name field; at most 12 bytes are copied, so at least the last byte stays
        // 0.
        byte[] data = new byte[13];
        byte[] bName = name.getBytes();
        System.arraycopy(bName, 0, data, 0, bName.length > 12 ? 12 : bName.length);
        return base(SET_NAME, data);
    }


    public static byte[] sendUpgradeStatu(byte finish, byte[] version) {
        // version must hold at least two bytes.
        byte[] data = new byte[]{
                finish,//完成
                version[0],
                version[1],
        };
        return base(UPGRADE, data);
    }

    private static byte[] base(int cmd, byte[] arr) {
        // 7 extra bytes: header, length, command, a zero byte, then checksum and two 0xFF.
        byte[] buffer = new byte[arr.length + 7];
        buffer[0] = 15;
        // Length counts the payload plus 3; a 1-byte payload gives 4.
        buffer[1] = (byte) (arr.length + 3);
        buffer[2] = (byte) (cmd);//cmd
        System.arraycopy(arr, 0, buffer, 4, arr.length);
        // The sum starts at 1 and adds signed bytes from index 2 on. The trailing slots are still
        // 0 at this point, so only the command and payload count. For getLine(2), 1 + 2 + 0 + 2
        // gives a checksum of 5.
        int sum = 1;
        for (int i = 2; i < buffer.length; i++) {
            sum = sum + buffer[i];
        }
        buffer[buffer.length - 3] = (byte) (sum & 0xFF);
        buffer[buffer.length - 2] = (byte) 255;
        buffer[buffer.length - 1] = (byte) 255;
        // Every built frame is logged, both as a JSON array of signed bytes and as hex.
        LogUtil.error("Cmd", "WRITE 163\t:  " + new Gson().toJson(buffer) + "     " + HexUtil.encodeHexStr(buffer));
        return buffer;
    }

}
