/*
 * Time helpers: one formats a duration for display, and the other converts the current local time
 * to its UTC-based fields as six integers.
 */
package com.dorbero.temp.utils;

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
    public static String formatSeconds(long time){
        // Zero or negative durations show 00:00; 45 gives 00:45, 125 gives 02:05 and 3725 gives
        // 01:02:05.
        if (time<=0){
            return "00:00";
        }else if (time<60){
            return AppUtil.stringFormat("00:%02d",time%60);
        }else if (time<3600){
            return AppUtil.stringFormat("%02d:%02d",time/60,time%60);
        }
        return AppUtil.stringFormat("%02d:%02d:%02d",time/3600,time%3600/60,time%60);
    }
    public static int[] localToGTM(){
        Calendar cal = Calendar.getInstance();
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH).format(cal.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        int[] timeArray=null;
        if (!TextUtils.isEmpty(time)) {
            try{
                timeArray=new int[6];
                sdf.setTimeZone(TimeZone.getDefault());
                // Parsing the local string back under the default zone yields the instant, so
                // reformatting it under another zone changes only the fields.
                Date date = sdf.parse(time);// 本地时间转为long类型
                // getTimeZone returns GMT for an ID it cannot parse.
                TimeZone timeZone = TimeZone.getTimeZone("GMT00:00");// 基于协调世界时设置的时区
                sdf.setTimeZone(timeZone);
                long temp = date.getTime();
                String result = sdf.format(temp);// long类型转为utc时间
                 String[] split = result.split("-");
                for (int i=0;i<split.length;i++){
                    // Fields come out in pattern order: year, month (1–12), day, hour, minute,
                    // second.
                    timeArray[i]=Integer.valueOf(split[i]);
                }
                LogUtil.error(temp+new Gson().toJson(split));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // After a failure the array is still returned, with any unfilled fields left at 0.
        return timeArray;
    }
}
