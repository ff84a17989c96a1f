/*
 * Holds a static formatting helper pinned to the English locale.
 */
package com.dorbero.esclink.utils;

import java.util.Locale;

public class StaticUtils {

    /**
     * Formats with English digits whatever the app language, e.g. ("%02d", 5) gives "05".
     */
    public static String stringFormat(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
