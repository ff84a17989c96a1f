/*
 * Returns the current time as GMT calendar fields: year, month, day, hour, minute and second.
 */
package com.dorbero.balance.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorririx.library.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeUtil {

    /**
     * 本地时间转零时区
     *
     * @return 六个数字，yyyy，mm，dd，hh，mm，ss
     */
    public static int[] localToGTM() {
        Calendar cal = Calendar.getInstance();
        String TIME_FORMAT = "yyyy-MM-dd-HH-mm-ss";
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH);
        // Round-tripping through text in the default zone drops the milliseconds before the zone
        // switch.
        String strTime = sdf.format(cal.getTime());
        SimpleDateFormat sdfGTM = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH);
        long time;
        int[] re = null;
        if (!TextUtils.isEmpty(strTime))
            try {
                // The array is allocated before parsing, so a failure returns it with whatever
                // fields were filled and zeros elsewhere.
                re = new int[6];
                sdfGTM.setTimeZone(TimeZone.getDefault());
                time = sdfGTM.parse(strTime).getTime();

                // Reformatting the same instant in GMT gives six dash-separated fields; for
                // example, 08:30 local in a UTC+8 zone yields hour 0 and minute 30.
                sdfGTM.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                String[] st = sdfGTM.format(time).split("-");
                for (int i = 0; i < st.length; i++)
                    re[i] = Integer.valueOf(st[i]);
                LogUtil.error(time + new Gson().toJson(st));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        return re;
    }

}
