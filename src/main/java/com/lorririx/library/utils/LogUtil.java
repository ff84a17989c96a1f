/*
 * Writes error-level messages to Logcat. saveLog also appends each message, with a millisecond
 * time stamp, as one line to log.txt in the app's external files directory, or in its internal
 * files directory when no external one is available.
 */
package com.lorririx.library.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";
    private static final String LOG_FILE = "log.txt";

    private LogUtil() {
    }

    public static void error(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 日志追加写入应用私有目录下的 log.txt，每行带时间
     */
    public static void saveLog(Context context, String msg) {
        error(TAG, msg);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
        File file = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), LOG_FILE);
        // The writer is opened in append mode, so each call adds one line. An IOException is only
        // printed, and the message has still reached Logcat.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
