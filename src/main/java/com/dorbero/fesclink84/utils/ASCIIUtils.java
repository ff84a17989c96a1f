/*
 * Decodes a hex string two digits per character, e.g. "4142" gives "AB"; an odd trailing digit is
 * skipped and a non-hex pair throws.
 */
package com.dorbero.fesclink84.utils;

public class ASCIIUtils {


    /**
     * 16进制转字符
     */
    public static String hex2Str(String hex){
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<hex.length()-1;i+=2){
            String output = hex.substring(i, i + 2);
            int decimal = Integer.parseInt(output, 16);
            sb.append((char)decimal);
        }
        return sb.toString();
    }

}
