/*
 * Returns the current time in GMT as six ints: year, month (1-based, from the MM pattern), day,
 * hour, minute and second.
 */
package com.dorbero.esclink.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorririx.library.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * The current time is formatted in the local zone and parsed back in the default zone to get
     * epoch milliseconds. That value is then formatted again with a GMT zone and split on "-".
     */
    public static int[] localToGTM(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        String datetime = simpleDateFormat.format(calendar.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        int[] integers = null;
        if (!TextUtils.isEmpty(datetime)) {
            try {
                // The array is created before parsing, so if parsing fails the method returns it
                // partly filled or all zeros instead of null.
                integers = new int[6];
                sdf.setTimeZone(TimeZone.getDefault());
                Date date = sdf.parse(datetime);
                long time = date.getTime();
                // TimeZone.getTimeZone resolves this ID to GMT, whether it parses as a zero offset
                // or falls back to GMT.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                String[] split = sdf.format(time).split("-");
                for (int i = 0; i < split.length; i++) {
                    integers[i] = Integer.valueOf(split[i]);
                }
                // Logs the milliseconds followed directly by the JSON of the split parts.
                LogUtil.error(time+new Gson().toJson(split));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return integers;
    }
}
