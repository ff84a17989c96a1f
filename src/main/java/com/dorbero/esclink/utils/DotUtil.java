/*
 * Formats an angle either in sixtieths of a unit, marked with ', or in degrees with one decimal.
 * Values below -17.5 or above 17.5 get a "<" or ">" prefix.
 */
package com.dorbero.esclink.utils;

import com.lorririx.library.utils.AppUtil;

public class DotUtil {
    public static String angleChange(float value, boolean isDot) {
        String str = "";
        if (value < -17.5) str = "<";
        else if (value > 17.5) str = ">";
        if (isDot) {
            String[] data = AppUtil.stringFormat("%.2f", value).split("\\.");
            // For 1.50 the parts are "1" and "50", so 60 + 30 gives 90'. For -0.50 the parts are
            // "-0" and "50", so 0 - 30 gives -30'.
            if (value > 0) {
                return str + (Integer.parseInt(data[0]) * 60 + (int) (Integer.parseInt(data[1]) / 100f * 60)) + "'";
            } else {
                return str + (Integer.parseInt(data[0]) * 60 - (int) (Integer.parseInt(data[1]) / 100f * 60)) + "'";
            }
        } else {
            return str + AppUtil.stringFormat("%.1f", value) + "°";
        }
    }
}
