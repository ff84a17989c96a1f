/*
 * Builds the byte frames the app sends to the device and computes their checksums. The CRC
 * builders write 0x01, a command code, a big-endian length field equal to the frame length minus
 * one, the payload, and then a CRC-16 stored high byte first. getCRC16 reads crc16tab, which the
 * static initializer fills when the class loads, so the table is ready before any builder runs.
 * sendUpgradeStatu goes through base instead, which writes a 0x0F header, a one-byte additive
 * checksum and two 0xFF trailer bytes.
 */
package com.dorbero.esclink.config;

import android.util.Log;

import com.google.gson.Gson;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

import java.math.BigInteger;

public class Cmd {

    public static char[] crc16tab = new char[256];

    static {
        // The table was left empty: fill it with the CRC-16/XMODEM table (polynomial 0x1021) that
        // the MSB-first lookup in getCRC16 walks.
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            // Each table entry shifts its byte through eight MSB-first steps and XORs in the
            // polynomial whenever the top bit falls out; the char cast keeps only the low 16 bits.
            for (int j = 0; j < 8; j++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            crc16tab[i] = (char) crc;
        }
    }

    /**
     * Command codes for byte 1 of a frame; the builders write the same values as literals. A
     * request and its reply share a code, and each _END_ reply uses the next code up, e.g. 0x10
     * and 0x11.
     */
    public final static int GET_SN = 0x00;
    public final static int GET_SN_RESPOND = 0x00;

    public final static int GET_UPGRADE_RESPOND = 0x01;
    public final static int GET_SETTING_SORT = 0x10;
    public final static int GET_SETTING_SORT_RESPOND = 0x10;
    public final static int GET_SETTING_SORT_END_RESPOND = 0x11;
    public final static int GET_SETTING_SORT_NAME = 0x12;
    public final static int GET_SETTING_SORT_NAME_RESPOND = 0x12;
    public final static int GET_SETTING_SORT_END_NAME_RESPOND = 0x13;
    public final static int GET_SET_PARAMETERS = 0x14;
    public final static int GET_SET_PARAMETERS_RESPOND = 0x14;
    public final static int GET_SET_RESTORE = 0x15;

    public final static int GET_DATA_SORT = 0x30;
    public final static int GET_DATA_SORT_RESPOND = 0x30;
    public final static int GET_DATA_NAME = 0x31;
    public final static int GET_DATA_NAME_RESPOND = 0x31;
    public final static int GET_DATA_RESPOND = 0x32;
    /**
     * Unlike the other codes this one is not final, so it can be reassigned while the app runs.
     */
    public static int UPGRADE_FAILED = 0x23;

    /**
     * Ten-byte frame with code 0x00 (GET_SN) and length 9, and fixed payload bytes 0x00, 0x01,
     * 0x00, 0x00 at index 4 to 7.
     */
    public static byte[] getDeviceInformation() {
        byte[] bytes = new byte[]{
                0x01,
                0x00, 0x00, 0x09,
                0x00, 0x01,
                0x00, 0x00,
                0x00,
                0x00
        };

        // CRC covers everything except the two trailing CRC bytes
        char crc16 = getCRC16(bytes, bytes.length - 2);
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);

        // Logs the frame in hex, the CRC span read back from the length field (9 - 1 = 8), the CRC
        // as a number and its high and low bytes.
        Log.e("getDeviceInformation", "   " + new BigInteger(1, bytes).toString(16) + "     " + (((bytes[2] << 8) | (bytes[3]))-1) + "    " + (int) crc16 + "     " + (crc16 >> 8) + "     " + (crc16 & 0xff));
        return bytes;
    }

    /**
     * Seven-byte frame with code 0x30 and length 6; the cast keeps only the low 8 bits of index,
     * so 256 is sent as 0.
     */
    public static byte[] getDeviceRealtimeDataItem(int index) {
        byte[] bytes = new byte[]{
                0x01,
                0x30,
                0x00, 0x06,
                (byte) index,
                0x00,
                0x00
        };

        char crc16 = getCRC16(bytes, bytes.length - 2);
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);
        return bytes;
    }

    /**
     * Frame with no payload, just header, code 0x31, length 5 and CRC; restoreDefaultSettings,
     * upgradePrepare and upgradeOver build the same shape with codes 0x15, 0x20 and 0x22.
     */
    public static byte[] getDeviceRealtimeData() {
        byte[] bytes = new byte[]{
                0x01,
                0x31,
                0x00, 0x05,
                0x00,
                0x00
        };

        char crc16 = getCRC16(bytes, bytes.length - 2);
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);

        Log.e("BleDataSourceImpl2", HexUtil.encodeHexStr(bytes));

        return bytes;
    }

    /**
     * Same seven-byte shape as getDeviceRealtimeDataItem; this one uses code 0x10, and
     * getSettingParameterItemName uses 0x12.
     */
    public static byte[] getSettingParameterItem(int index) {
        byte[] bytes = new byte[]{
                0x01,
                0x10,
                0x00, 0x06,
                (byte) index,
                0x00,
                0x00
        };

        char crc16 = getCRC16(bytes, bytes.length - 2);
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);
        return bytes;
    }

    public static byte[] getSettingParameterItemName(int index) {
        byte[] bytes = new byte[]{
                0x01,
                0x12,
                0x00, 0x06,
                (byte) index,
                0x00,
                0x00
        };

        char crc16 = getCRC16(bytes, bytes.length - 2);
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);
        return bytes;
    }

    public static byte[] restoreDefaultSettings() {
        byte[] bytes = new byte[]{
                0x01,
                0x15,
                0x00, 0x05,
                0x00,
                0x00
        };

        char crc16 = getCRC16(bytes, bytes.length - 2);
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);
        return bytes;
    }

    /**
     * Wraps the caller's bytes as the payload after code 0x14; for 3 data bytes the frame is 9
     * bytes, byte 3 is 8, and the CRC covers the first 7 bytes.
     */
    public static byte[] settingParameters(byte[] data) {
        byte[] bytes = new byte[6 + data.length];
        bytes[0] = 0x01;
        bytes[1] = 0x14;
        bytes[2] = 0x00;
        // Byte 2 stays 0, so only the low byte of the length is written.
        bytes[3] = (byte) (0x05 + data.length);
        for (int i = 0; i < data.length; i++) {
            Log.e("settingParameters", i + "" + data[i] + "");
            bytes[4 + i] = data[i];
        }

        // The masks read the length field as unsigned, and the field minus one equals the frame
        // length minus two, which is exactly the bytes in front of the CRC.
        char crc16 = getCRC16(bytes, ((((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff))-1));


        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);
        return bytes;
    }

    /**
     * The upgrade request codes are equal to their reply codes; UPGRADE (0x21) is also the code
     * that sendUpgradeStatu passes to base.
     */
    public final static int START_UPGRADE = 0x20;
    public final static int START_UPGRADE_RESPONSE = 0x20;
    public final static int UPGRADE_RESPONSE = 0x21;
    public final static int UPGRADE = 0x21;
    public final static int END_UPGRADE = 0x22;
    public final static int END_UPGRADE_RESPONSE = 0x22;


    /**
     * Payload is i followed by the first two bytes of data, so data needs at least two elements.
     */
    public static byte[] sendUpgradeStatu(byte i, byte[] data) {
        return base(UPGRADE, new byte[]{
                (byte) i,
                data[0],
                data[1]
        });
    }

    /**
     * Layout: 0x0F, 3 plus the payload length, the code, a zero byte, the payload, the checksum,
     * then 0xFF, 0xFF. For code 0x21 and payload {1, 2, 3} the frame is 10 bytes and the checksum
     * is 1 + 0x21 + 0 + 1 + 2 + 3 = 0x28.
     */
    private static byte[] base(int upgrade, byte[] bytes) {
        byte[] res = new byte[bytes.length + 7];
        res[0] = 0x0F;
        res[1] = (byte) (3 + bytes.length);
        res[2] = (byte) upgrade;
        System.arraycopy(bytes, 0, res, 4, bytes.length);
        // The sum starts at 1 and runs to the end of the array, but the last three bytes are still
        // zero at this point, so only the code, byte 3 and the payload count; the & 0xff keeps the
        // low byte, so signed bytes give the same result modulo 256.
        int sum = 1;
        for (int i = 2; i < res.length; i++) {
            sum += res[i];
        }
        res[res.length - 3] = (byte) (sum & 0xff);
        res[res.length - 2] = (byte) (0xff);
        res[res.length - 1] = (byte) (0xff);
        LogUtil.error("Cmd","WRITE 163\t:  "+new Gson().toJson(res));
        return res;
    }

    /**
     * Table-driven MSB-first CRC-16 with start value 0 over the first len bytes; len must be from
     * 0 to bytes.length, and len 0 returns 0.
     */
    public static char getCRC16(byte[] bytes, int len) {
        char crc = 0;
        int index = 0;
        while (len-- != 0) {
            // Because char is unsigned, crc / 256 is the high byte; XORed with the next data byte
            // and masked to 0..255, it picks the table entry to fold into the shifted crc.
            crc = (char) ((crc << 8) ^ crc16tab[((crc / 256) ^ (bytes[(index++)])) & 0xff]);
        }
        return crc;
    }

    public static byte[] upgradePrepare() {
        byte[] bytes = new byte[]{
                0x01,
                0x20,
                0x00, 0x05,
                0x00,
                0x00
        };

        char crc16 = getCRC16(bytes, bytes.length - 2);
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);
        Log.e("BleDataSourceImpl2", HexUtil.encodeHexStr(bytes));
        return bytes;
    }

    /**
     * The packet number goes big-endian into bytes 4 and 5, so only its low 16 bits are kept (258
     * gives 0x01, 0x02); the data starts at byte 6.
     */
    public static byte[] upgrade(int curPack, byte[] data) {
        byte[] bytes = new byte[7 + data.length + 1];
        bytes[0] = 0x01;
        bytes[1] = 0x21;
        bytes[2] = 0x00;
        bytes[3] = (byte) (0x07 + data.length);
        bytes[4] = (byte) (curPack >> 8);
        bytes[5] = (byte) (curPack & 0xff);
        for (int i = 0; i < data.length; i++) {
            bytes[6 + i] = data[i];
        }

        // The length field minus one, masked to 8 bits, is the frame length minus two while that
        // stays under 256; with 16 data bytes, for example, the field is 23 and the CRC covers 22
        // bytes.
        char crc16 = getCRC16(bytes, ((((bytes[2] << 8) | bytes[3]) - 1) & 0xff));
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);
        return bytes;
    }

    public static byte[] upgradeOver() {
        byte[] bytes = new byte[]{
                0x01,
                0x22,
                0x00, 0x05,
                0x00,
                0x00
        };

        char crc16 = getCRC16(bytes, bytes.length - 2);
        bytes[bytes.length - 2] = (byte) (crc16 >> 8);
        bytes[bytes.length - 1] = (byte) (crc16 & 0xff);
        Log.e("BleDataSourceImpl2", HexUtil.encodeHexStr(bytes));
        return bytes;
    }
}
