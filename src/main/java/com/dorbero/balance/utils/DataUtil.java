/*
 * Scales raw metric readings into metric or imperial display values and unit labels, where an
 * isFood of 0 means metric. The string formatters also divide the raw value by 10 or 100 and round
 * to one decimal. The numeric variants return unrounded doubles or bare factors.
 */
package com.dorbero.balance.utils;

import com.lorririx.library.utils.AppUtil;

/**
 * 数据单位
 */
public class DataUtil {

    public final static float INCH = 3.28084F;//英尺与米

    /**
     * 速度
     */
    public static String getVelocity(double value, int isFood) {
        // The raw value is divided by 100 after the unit factor; with isFood 1, 1000 gives 1000 *
        // 0.6213712 / 100 = "6.2".
        return AppUtil.stringFormat("%1.1f", value * (isFood == 1 ? 0.6213712f : 1) / 100.0);
    }

    /**
     * 距离
     */
    public static String getDistance(double value, int isFood) {
        // Imperial applies only when isFood is exactly 1. For example, 100 with isFood 1 gives 100
        // * 3.28084 / 10 = "32.8".
        return AppUtil.stringFormat("%1.1f", value * (isFood == 1 ? INCH : 1) / 10.0);
    }

    public static String getAltitude(int value) {
        // The raw value is in tenths, so 123 becomes "12.3".
        return AppUtil.stringFormat("%.1f", value / 10.0);
    }

    public static String getDistanceUnit(int isFood) {
        return isFood == 0 ? "m" : "ft";
    }

    public static String getVelocityUnit(int isFood) {
        return isFood == 0 ? "km/h" : "mile/h";
    }

    public static float m2ft(double value) {
        return (float) (value * INCH);
    }

    /**
     * @param value 公制
     * @return 单位
     */
    public static double getDistance(int isFood, double value) {
        float unit = (isFood == 0 ? 1 : INCH);
        return value * unit / 10.0;
    }

    public static float getUnitKm(int isFood) {
        return isFood == 0 ? 1.f : 0.6213712f;
    }

    public static float getUnitKm(int isFood, boolean isMileForValue) {
        // When the value is already in miles, metric display multiplies by 1.609344 to reach km,
        // and imperial leaves it as is.
        if (isMileForValue)
            return isFood == 0 ? 1.609344f : 1.f;
        else {
            return isFood == 0 ? 1.f : 0.6213712f;
        }
    }

    public static float getUnitM(int isFood) {
        return isFood == 0 ? 1.f : 3.28084f;
    }

    public static float getUnitM(int isFood, boolean isMileForValue) {
        // Feet follow the same scheme, with 0.3048 turning feet into metres.
        if (isMileForValue)
            return isFood == 0 ? 0.3048f : 1.f;
        else {
            return isFood == 0 ? 1.f : 3.28084f;
        }
    }

    /**
     * @param value 公制
     * @return 单位
     */
    public static double getVelocity(int isFood, double value) {
        // Unlike getVelocity(double, int), this does no division by 100 and no rounding.
        return value *= getUnitKm(isFood);
    }
    
}
