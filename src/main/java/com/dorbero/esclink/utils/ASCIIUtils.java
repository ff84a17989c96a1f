/*
 * Turns a hex string into text, converting each pair of hex digits into one char.
 */
package com.dorbero.esclink.utils;

public class ASCIIUtils {
    //将十六进制转ASCII格式
    public static String hex2Str(String hexStr) {
        StringBuilder sb = new StringBuilder();

        // With an odd length the last digit is dropped: "414" gives only the pair "41", which is
        // 'A'. A pair that is not hex throws NumberFormatException.
        for (int i = 0; i < hexStr.length() - 1; i += 2) {
            String output = hexStr.substring(i, (i + 2));
            int decimal = Integer.parseInt(output, 16);
            sb.append((char) decimal);
        }
        return sb.toString();
    }
}
