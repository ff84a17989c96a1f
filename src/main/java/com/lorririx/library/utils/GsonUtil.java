/*
 * Reads a text file from the app's assets into one String, line by line, for callers that need its
 * whole content at once.
 */
package com.lorririx.library.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GsonUtil {
    //从asset路径下读取对应文件转String输出
    public static String getJson(String jsonName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream assetStream = context.getAssets().open(jsonName);
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetStream));
            String line;
            // readLine strips line breaks, so the returned text has its lines joined with no
            // separators.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a failed open or read, the error is printed and whatever was appended so far is
            // returned, which is an empty string if the open failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
