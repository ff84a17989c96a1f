/*
 * Turns a hex string into text, one char per two hex digits; a trailing odd digit is skipped, and
 * a non-hex pair throws NumberFormatException.
 */
package com.dorbero.fesclink.utils;

/**
 * description：ASCII格式转化
 */
public class ASCIIUtils {
    public static String hex2Str(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length()-1; i += 2) {
            String output = hex.substring(i, (i+2));
            int decimal = Integer.parseInt(output, 16);
            sb.append((char)decimal);
        }
        return sb.toString();
    }
}
