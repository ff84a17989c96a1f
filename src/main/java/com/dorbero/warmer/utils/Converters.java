/*
 * Lets Room store an ArrayList<Float> in one text column by converting it to and from a JSON array
 * with Gson.
 */
package com.dorbero.warmer.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {

    @TypeConverter
    public static ArrayList<Float> fromString(String value) {
        // The TypeToken keeps the Float element type, so Gson builds Float values instead of its
        // default Double.
        Type listType = new TypeToken<ArrayList<Float>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        // For example [1.5, 2.0] becomes "[1.5,2.0]".
        return gson.toJson(list);
    }

}
