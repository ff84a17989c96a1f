/*
 * Adds and divides doubles through BigDecimal, so decimal results such as 0.1 + 0.2 come out as
 * 0.3 without binary rounding error.
 */
package com.lorririx.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算工具
 */
public final class CalcUtils {
    private CalcUtils() {
    }

    public static double add(double v1, double v2) {
        // BigDecimal.valueOf goes through the double's shortest string form, so 0.1 is taken as
        // exactly 0.1.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * v1 / v2，保留 scale 位小数，按 roundingMode 取舍
     */
    public static double divide(double v1, double v2, int scale, RoundingMode roundingMode) {
        // A zero v2 throws ArithmeticException; e.g. divide(1, 3, 2, HALF_UP) gives 0.33.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, roundingMode).doubleValue();
    }
}
