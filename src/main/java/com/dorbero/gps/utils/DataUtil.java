/*
 * Turns raw device readings into display strings and gives unit factors, where isFood 0 means
 * metric. The unit-name, factor and double-returning methods treat any non-zero isFood as
 * imperial, while the String-returning getVelocity and getDistance convert only when isFood is
 * exactly 1. INCH holds the metre-to-foot factor and 0.6213712 the kilometre-to-mile factor.
 */
package com.dorbero.gps.utils;

import com.lorririx.library.utils.AppUtil;

public class DataUtil {
    public static final float INCH = 3.28084f;

    public static String getVelocity(double speed, int isFood) {
        // Raw speed is in hundredths: 1234 gives "12.3", or "7.7" with isFood == 1.
        double tempSpeed = speed * (isFood == 1 ? 0.6213712f : 1.0f) / 100;
        return AppUtil.stringFormat("%1.1f", tempSpeed);
    }

    public static String getDistance(double distance, int isFood) {
        // Raw distance is in tenths: 123 gives "12.3", or 123 * 3.28084 / 10 ≈ 40.35, shown as
        // "40.4", with isFood 1.
        double tempDist = distance * (isFood == 1 ? INCH : 1.0f) / 10;
        return AppUtil.stringFormat("%1.1f", tempDist);
    }

    public static String getAltitude(int dist) {
        // Dividing by 10.0 keeps the fraction: 1234 gives "123.4".
        return AppUtil.stringFormat("%.1f", dist / 10.0);
    }

    public static String getDistanceUnit(int isFood) {
        return isFood == 0 ? "m" : "ft";
    }

    public static String getVelocityUnit(int isFood) {
        return isFood == 0 ? "km/h" : "mile/h";
    }

    public static double getDistance(int isFood, double distance) {
        return (isFood == 0 ? 1.0f : INCH) * distance / 10;
    }

    /**
     * km英里转换系数
     * @param isFood 是英里单位的标识
     */
    public static float getUnitKm(int isFood) {
        return isFood == 0 ? 1.0f : 0.6213712f;
    }

    /**
     * km英里转换系数
     * @param isFood 是英里单位的标识
     */
    public static float getUnitKm(int isFood, boolean isMileForValue) {
        // With isMileForValue the factor turns an imperial value back into metric, 1.609344 from
        // miles to km, only when isFood is 0; otherwise it is 1.
        if (isMileForValue) {
            return isFood == 0 ? 1.609344f : 1.0f;
        } else {
            return isFood == 0 ? 1.0f : 0.6213712f;
        }
    }

    /**
     * m米制到英尺转换系数
     * @param isFood 英尺单位的标识
     */
    public static float getUnitM(int isFood) {
        return isFood == 0 ? 1.0f : INCH;
    }

    /**
     * m米制到英尺、英尺转米制转换系数
     * @param isFood 英尺单位的标识
     */
    public static float getUnitM(int isFood, boolean isMileForValue) {
        if (isMileForValue) {
            return isFood == 0 ? 0.3048f : 1.0f;
        } else {
            return isFood == 0 ? 1.0f : INCH;
        }
    }

    public static double getVelocity(int isFood, double velocity) {
        return (isFood == 0 ? 1.0f : 0.6213712f) * velocity;
    }

    public static float m2ft(float m) {
        return (float) (m * INCH);
    }
}
