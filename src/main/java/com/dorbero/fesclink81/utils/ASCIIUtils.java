/*
 * Turns a string of two-digit hex pairs into the string of their character codes.
 */
package com.dorbero.fesclink81.utils;

public class ASCIIUtils {

    public static String hex2Str(String ASCIICode) {
        StringBuilder sb = new StringBuilder();
        // Stops before an unpaired last digit: with length 5, i takes 0 and 2, so the fifth digit
        // is dropped.
        for (int i = 0; i < ASCIICode.length() - 1; i += 2) {
            String output = ASCIICode.substring(i, (i + 2));
            int decimal = Integer.parseInt(output, 16);
            sb.append((char) decimal);
        }
        return sb.toString();
    }
}
