/*
 * Static helpers for formatting, parsing and unit conversion; none of them keeps state between
 * calls.
 */
package com.dorbero.fesclink84.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Small number and unit helpers used by the device model and the screens.
 */
public class StaticUtils {

    /**
     * Formats with a fixed English locale, so a decimal point is always '.'.
     */
    public static String stringFormat(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * Parses a reading kept as text; empty or unreadable text gives 0.
     */
    public static float str2Float(String str) {
        // Null and empty text return 0 here; whitespace-only text passes this check, trims to
        // empty, and returns 0 through the catch.
        if (TextUtils.isEmpty(str)) {
            return 0f;
        }
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Celsius to Fahrenheit.
     */
    public static float fahrenheit(float celsius) {
        // For example, 25 gives 25 * 9 / 5 + 32 = 77.
        return celsius * 9f / 5f + 32f;
    }

    public static int dp2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive input to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        // Reads the system resources rather than a context, so the result follows the device's
        // font scale.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
