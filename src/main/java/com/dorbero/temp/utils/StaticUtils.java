/*
 * Stateless static helpers. Each method builds any formatter it needs per call, so the methods
 * share no formatter state between threads.
 */
package com.dorbero.temp.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Number, temperature and date conversions used by the thermometer screens (and the launcher's app
 * id). A text that does not parse gives 0.
 */
public class StaticUtils {

    public static int str2Int(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42. "4.2" or a value past
            // Integer.MAX_VALUE, such as "3000000000", throws and gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Formats with a dot as decimal separator whatever the device language.
     */
    public static String stringFormat(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * Celsius to Fahrenheit.
     */
    public static float fahrenheit(float celsius) {
        // Example: 37 °C gives 37 × 9 / 5 + 32 = 98.6 °F.
        return celsius * 9f / 5f + 32f;
    }

    /**
     * Milliseconds since the epoch as local date text in the given pattern.
     */
    public static String timesDate(long timestamp, String pattern) {
        // SimpleDateFormat uses the device's default time zone, so the same timestamp gives
        // different text in different zones.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timestamp));
    }

    /**
     * Local date text in the given pattern as milliseconds since the epoch ("0" if it does not
     * parse).
     */
    public static String timesTamp(String date, String pattern) {
        try {
            // parse reads only as much of the text as the pattern needs, so any characters after a
            // match are ignored.
            return String.valueOf(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date).getTime());
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * Bytes read from the device (UTF-8) as text.
     */
    public static String tostr(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
