/*
 * Turns an angle into display text, in degrees or in minutes, prefixed with "<" below -17.5 and
 * ">" above 17.5.
 */
package com.dorbero.fesclink84.utils;

import com.lorririx.library.utils.AppUtil;

public class DotUtil {

    /**
     * 角度变化
     * @param value 值
     * @param isToDot 是否转点(DOT端前端展示用)
     * @return 角度字符串
     */
    public static String angleChange(float value,boolean isToDot) {
        String  dot  ;
        if (value < -17.5 ){
            dot= "<";
        }else if (value > 17.5){
            dot= ">";
        }else {
            dot="";
        }
        if (isToDot) {
            // Needs '.' in the two-decimal text; hundredths become minutes, e.g. 1.25 gives 60 +
            // 15 = 75 and -0.50 gives 0 - 30 = -30, since "-0" parses as 0.
            String[] array = AppUtil.stringFormat("%.2f",value).split("\\.");
            if (value > 0) {
                return dot+(Integer.parseInt(array[0]) * 60 + (int) (Integer.parseInt(array[1]) / 100f * 60)) + "'";
            } else {
                return dot+(Integer.parseInt(array[0]) * 60 - (int) (Integer.parseInt(array[1]) / 100f * 60)) + "'";
            }

        } else {
            return dot+AppUtil.stringFormat("%.1f",value)+'°';
        }
    }
}
