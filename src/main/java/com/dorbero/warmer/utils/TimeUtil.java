/*
 * Provides two time helpers: one takes the current local time and returns its fields as seen in
 * GMT, the other renders a second count as a clock string. Formatting goes through
 * AppUtil.stringFormat.
 */
package com.dorbero.warmer.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {


    public static int[] localToGTM(){
        Calendar cal = Calendar.getInstance();//使用日历类
        // Stays null unless the formatted time is non-empty; after an exception the array is
        // returned with only the fields parsed so far.
        int[] time=null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);// 设置日期格式

        String nowTime = sdf.format(cal.getTime());// 得到本地的时间

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                Locale.ENGLISH);
        if (!TextUtils.isEmpty(nowTime)) {
            try {
                time=new int[6];
                TimeZone timeZoneSelf = TimeZone.getDefault();
                format.setTimeZone(timeZoneSelf);
                Date date = format.parse(nowTime);
                long millionSeconds = date.getTime();
                // An ID that TimeZone does not recognise falls back to GMT, so either way the
                // fields come out in GMT.
                format.setTimeZone(TimeZone.getTimeZone("GMT00:00"));//时区定义并进行时间获取
                // Split gives six fields in the order year, month (1-based), day, hour, minute,
                // second, matching the six array slots.
                String[] s=format.format(millionSeconds).split("-");
                for (int i=0;i<s.length;i++){
                    time[i]=Integer.valueOf(s[i]);
                }
                LogUtil.error(millionSeconds+new Gson().toJson(s));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }
    //00:00
    public static String formatSeconds(long seconds) {
        String formatTime = "00:00";
        // Zero or negative input keeps "00:00".
        if (seconds > 0) {
            long hours = seconds / 3600;
            long min = seconds % 3600 / 60;
            long secs = seconds % 60;
            // Hours appear only from 3600 up: 75 gives "01:15" and 3725 gives 1 h, 2 min, 5 s,
            // "01:02:05".
            if (seconds < 60) {
                formatTime=AppUtil.stringFormat("00:%02d",secs);
            } else if (seconds >= 60 && seconds < 3600) {
                formatTime=AppUtil.stringFormat("%02d:%02d",min,secs);
            } else {
                formatTime=AppUtil.stringFormat("%02d:%02d:%02d",hours,min,secs);
            }
        }
        return formatTime;
    }

}
