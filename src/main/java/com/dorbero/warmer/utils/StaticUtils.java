/*
 * Static helpers that parse text to int or float with a fallback of 0, and format numbers as text
 * without depending on the device locale.
 */
package com.dorbero.warmer.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Number and text conversions used by the warmer screens. A text that does not parse gives 0.
 */
public class StaticUtils {

    public static int str2Int(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Spaces are trimmed, so " 12 " gives 12, but "1.5" is not an int and gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float str2Float(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            // A comma is read as a decimal point, so "1,5" gives 1.5.
            return Float.parseFloat(value.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static String float2Str(float value) {
        return String.valueOf(value);
    }

    /**
     * Formats with a dot as decimal separator whatever the device language, so the result parses
     * back with str2Float.
     */
    public static String stringFormat(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
