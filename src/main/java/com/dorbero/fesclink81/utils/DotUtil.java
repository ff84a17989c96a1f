/*
 * Formats an angle either as degrees with one decimal or as a whole minute count, with a "<" or
 * ">" prefix outside ±17.5.
 */
package com.dorbero.fesclink81.utils;

import com.lorririx.library.utils.AppUtil;

public class DotUtil {

    public static String  angleChange(float angle,boolean isDot){
        String center = angle < -17.5 ? "<" :"";
         center = angle>17.5 ? ">":center;


        if (isDot){
            // Splits the two-decimal text at the point and treats the fraction as hundredths of a
            // degree: 1.25 gives 1*60 + 25/100*60 = 75, shown as 75'.
            String[] format = AppUtil.stringFormat("%.2f",angle).split("\\.");
            if (angle > 0)
                return center + (Integer.parseInt(format[0])*60 + (int)(Integer.parseInt(format[1])/100f*60))+ "'";
            else
                return center +(Integer.parseInt(format[0])*60 - (int)(Integer.parseInt(format[1])/100f*60))+ "'";

        }else {
            return center  + AppUtil.stringFormat("%.1f",angle) + "°";
        }



    }

}
