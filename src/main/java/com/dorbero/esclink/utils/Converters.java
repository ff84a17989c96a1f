/*
 * Converts between an ArrayList of Float and its Gson JSON string, in both directions.
 */
package com.dorbero.esclink.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {

    public static ArrayList<Float> fromString(String value) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Float
        // elements instead of its default numbers.
        Type listType = new TypeToken<ArrayList<Float>>() {}.getType();
        return gson.fromJson(value, listType);
    }

    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
