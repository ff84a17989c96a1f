/*
 * Stateless static helpers for locale-fixed formatting, lenient number parsing, temperature
 * conversion and dp-to-pixel sizing.
 */
package com.dorbero.fesclink.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public class StaticUtils {

    /**
     * Formats with English digits whatever the app language, e.g. ("%02d", 5) gives "05".
     */
    public static String stringFormat(String format, Object... args) {
        // The fixed locale also keeps a decimal point: ("%.1f", 2.5f) gives "2.5".
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * Parses a value shown on screen; empty or non-numeric text (e.g. "--") gives 0.
     */
    public static float str2Float(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            // Surrounding spaces are trimmed first, so " 12.5 " gives 12.5.
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Celsius to Fahrenheit, e.g. 25 gives 77.
     */
    public static float fahrenheit(float celsius) {
        return celsius * 9 / 5 + 32;
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before truncation rounds the result: 10 dp at density 2.75 is 27.5, and
        // adding 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
