/*
 * Each byte becomes two characters from the lookup table, high nibble first.
 */
package com.lorririx.ble.utils;

/**
 * Bytes as hex text: two lower-case digits a byte, no separators ({0x1A, 0x02} gives "1a02").
 */
public class HexUtil {

    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    /** Hex of every byte; an empty string for null. */
    public static String encodeHexStr(byte[] data) {
        if (data == null) {
            return "";
        }
        // Exactly two characters per byte, so three bytes give six characters.
        char[] out = new char[data.length * 2];
        for (int i = 0, j = 0; i < data.length; i++) {
            // Masking first turns the signed byte into a non-negative int, so byte -1 (0xFF) gives
            // index 15, which is 'f', rather than a negative index.
            out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS_LOWER[0x0F & data[i]];
        }
        return new String(out);
    }

    /** Same text as encodeHexStr (used for serial numbers). */
    public static String formatHexString(byte[] data) {
        return encodeHexStr(data);
    }
}
