/*
 * Stateless helpers that fix the locale to English, so numbers and dates format and parse the same
 * on every device. Each date call builds its own SimpleDateFormat.
 */
package com.dorbero.gps.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small text helpers: number formatting, string to int, and date text to and from milliseconds.
 */
public class StaticUtils {

    /**
     * Formats with English digits and separators whatever the device language.
     */
    public static String stringFormat(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * Returns -1 for text that is not a whole number, such as an empty field.
     */
    public static int str2Int(String str) {
        try {
            // Surrounding spaces are trimmed first, so " 42 " gives 42. "4.2", an empty string and
            // a null string all give -1.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Date text in the given pattern to milliseconds since 1970, as text; text that does not
     * match the pattern gives "0".
     */
    public static String timesTamp(String time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            // The text is read in the device's default time zone. For example, "1970-01-02" with
            // pattern "yyyy-MM-dd" gives "86400000" on a device set to UTC.
            return String.valueOf(sdf.parse(time).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Milliseconds since 1970 to date text in the given pattern.
     */
    public static String timesDate(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return sdf.format(new Date(time));
    }
}
