/*
 * Formats epoch milliseconds with a caller's pattern, and returns the current year, month, day,
 * hour, minute and second as seen in GMT.
 */
package com.dorbero.fesclink84.utils;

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
     * 把时间戳转化为字符串时间
     */
    public static String timesDate(Long times_tamp,String pattern){
        String times=null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        times=sdf.format(new Date(times_tamp));
        return times;
    }


    public static int[] localToGTM(){
     //获取当前时间
        Calendar ca = Calendar.getInstance();
        // The '-' separators in this pattern give six fields, matching the six-slot array filled
        // below.
        String dateText = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH).format(ca.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);

        int[] time=null;
        if (!TextUtils.isEmpty(dateText)) {
            try {
                time = new int[6];
                //转换成时间戳
                sdf.setTimeZone(TimeZone.getDefault());
                // Parsing the local text back drops the milliseconds, so timeStamp is the current
                // second.
                long timeStamp = sdf.parse(dateText).getTime();

                // Formatting the same instant in GMT shifts the fields, e.g. local hour 8 at UTC+8
                // becomes hour 0; months come out as 1 to 12.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                String[] split = sdf.format(timeStamp).split("-");

                for (int i=0;i<split.length;i++){
                    time[i]=Integer.valueOf(split[i]);
                }

                LogUtil.error(timeStamp+new Gson().toJson(split));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }
}
