/*
 * Formats a tilt angle as display text. A "<" prefix is added below -17.5 and a ">" prefix above
 * 17.5; the value is either degrees with one decimal or, when isDot is set, a minute count
 * followed by an apostrophe.
 */
package com.dorbero.camber.utils;

import com.lorririx.library.utils.AppUtil;

public class DotUtil {
    public static String angleChange(float angle, boolean isDot) {
        String fuhao = "";
        if (angle < -17.5) {
            fuhao = "<";
        } else if (angle > 17.5) {
            fuhao = ">";
        }
        String value;
        if (isDot) {
            // For example, 1.25 splits into "1" and "25", giving 60 + 15 = 75'. For -1.50 the
            // integer part carries the sign, so the fraction is subtracted: -60 - 30 = -90'.
            String[] v = AppUtil.stringFormat("%.2f", angle).split("\\.");
            if (angle > 0) {
                value = (Integer.parseInt(v[0]) * 60 + (int) (Integer.parseInt(v[1]) / 100F * 60)) + "'";
            } else {
                value = (Integer.parseInt(v[0]) * 60 - (int) (Integer.parseInt(v[1]) / 100F * 60)) + "'";
            }
        } else {
            value = AppUtil.stringFormat("%.1f", angle) + "°";
        }
        return fuhao + value;
    }
}
