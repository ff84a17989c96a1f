/*
 * Subtracts two decimal strings exactly with BigDecimal and returns the result without exponent
 * notation; non-numeric input throws NumberFormatException.
 */
package com.lorririx.library.utils;

import java.math.BigDecimal;

/**
 * 十进制字符串运算工具
 */
public final class DecimalUtil {
    private DecimalUtil() {
    }

    /**
     * v1 - v2，按十进制精确计算
     */
    public static String subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }
}
