/*
 * Formats epoch milliseconds as text and breaks the current time, taken in GMT, into six integers.
 */
package com.dorbero.fesclink81.utils;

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
     * Uses the default locale and the default time zone. A null timesTamp fails when unboxed into
     * Date.
     */
    public static String timesDate(Long timesTamp,String format) {
        SimpleDateFormat sdr = new SimpleDateFormat(format,
                Locale.getDefault());
        return sdr.format(new Date(timesTamp));
    }

    /**
     * Gives year, month (1 to 12), day, hour (0 to 23), minute and second as six ints in GMT,
     * because the pattern splits on "-" into exactly six parts.
     */
    public static int[] localToGTM(){
        Calendar cal = Calendar.getInstance();
        //年月日时分秒
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        String localTime = timeFormatter.format(cal.getTime());

        timeFormatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        int[] dateNumbers = null;
        if(!TextUtils.isEmpty(localTime)){
            try {
                // The array is created before the parse, so if the parse or a number conversion
                // fails, the array is still returned with zeros in every entry not yet filled.
                dateNumbers = new int[6];
                timeFormatter.setTimeZone(TimeZone.getDefault());
                // Parsing the local text back in the default zone gives the current instant
                // truncated to whole seconds.
                long timeStamp = timeFormatter.parse(localTime).getTime();
                // From here the formatter renders the same instant in GMT, not in local time.
                timeFormatter.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                String gtmTime = timeFormatter.format(timeStamp);
                String[] strings = gtmTime.split("-");
                for (int i = 0; i < strings.length; i++) {
                    dateNumbers[i] = Integer.valueOf(strings[i]);
                }

                // Logs the timestamp with the parts as a JSON array appended directly after it.
                LogUtil.error(timeStamp+new Gson().toJson(strings));
            } catch(Exception e){
                e.printStackTrace();
            }
        }

        return dateNumbers;
    }
}
