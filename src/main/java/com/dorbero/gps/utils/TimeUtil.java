/*
 * Returns the current moment as six GMT integers, year, month (1 to 12), day, hour, minute and
 * second, by formatting the local time, parsing it back in the default zone and formatting that
 * instant in GMT. If parsing fails, the array created before it is returned unfilled or partly
 * filled.
 */
package com.dorbero.gps.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorririx.library.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    public static int[] localToGTM() {

        int[] dataFormat = null;
        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH keeps the digits ASCII so each dash-separated part parses with
        // Integer.valueOf.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        String sdfTime = sdf.format(calendar.getTime());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        if (!TextUtils.isEmpty(sdfTime)) {
            try {
                dataFormat = new int[6];
                formatter.setTimeZone(TimeZone.getDefault());
                Date time = formatter.parse(sdfTime);
                // Example: local 14:30 in a UTC+2 zone comes out as hour 12.
                formatter.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                String gTimes = formatter.format(time.getTime());
                String[] fromatString = gTimes.split("-");
                for (int i = 0; i < fromatString.length; i++) {
                    dataFormat[i] = Integer.valueOf(fromatString[i]);
                }
                LogUtil.error(time.getTime() + new Gson().toJson(fromatString));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dataFormat;
    }
}
