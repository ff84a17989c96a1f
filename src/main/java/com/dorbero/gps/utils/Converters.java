/*
 * Lets Room store an ArrayList<Float> column as a JSON string through Gson in both directions; the
 * TypeToken keeps the Float element type that erasure would otherwise lose when parsing.
 */
package com.dorbero.gps.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    @TypeConverter
    public static ArrayList<Float> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Float>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }
}
