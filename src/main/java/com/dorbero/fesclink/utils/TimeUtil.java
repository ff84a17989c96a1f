/*
 * Formats epoch milliseconds as text and splits the current time, shifted to GMT, into numbers.
 * localToGTM formats now in the default zone to the second, parses that back to an instant, and
 * formats it again in GMT, since "GMT00:00" resolves to GMT. It then fills six ints: year, month
 * from 1, day, 24-hour hour, minute and second.
 */
package com.dorbero.fesclink.utils;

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
     * 将时间戳转换为时间
     */
    public static String timesDate(Long s, String format) {
        // A null s fails when unboxed for the Date constructor.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(s));
    }

    //local to gmt
    public static int[] localToGTM(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        String dateFrist = sdf.format(c.getTime());
        SimpleDateFormat forma2 = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        int[] date= null;
        if (!TextUtils.isEmpty(dateFrist)){
            // The array exists before parsing, so on an exception the caller gets a zero- or
            // partly-filled array; null comes back only when the formatted text is empty.
            try {
                date = new int[6];
                forma2.setTimeZone(TimeZone.getDefault());
                long s = forma2.parse(dateFrist).getTime();
                forma2.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                String time = forma2.format(s);
                String[] strings = time.split("-");
                for (int i = 0; i < strings.length; i++) {
                    date[i]=Integer.valueOf(strings[i]);
                }
                LogUtil.error(s+new Gson ().toJson(strings));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }

}
