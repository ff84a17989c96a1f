/*
 * Converts lists of Float or Integer to JSON array text and back with Gson, e.g. "[1.5,2]" parses
 * to [1.5, 2.0].
 */
package com.dorbero.fesclink84.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//列表与JSON字符串互相转换
public class Converters {
    /**
     * A null input returns null rather than an empty list, and each call builds a fresh Gson
     * instance.
     */
    public static ArrayList<Float> fromStringToFloatList(String value) {
        if (value == null) {
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson yields
            // Float elements rather than Double.
            Type listType = new TypeToken<ArrayList<Float>>(){}.getType();
            return new Gson().fromJson(value, listType);
        }
    }

    public static String fromFloatListToString(ArrayList<Float> list) {
        if (list == null) {
            return null;
        } else {
            return new Gson().toJson(list);
        }
    }

    public static List<Integer> stringToIntegerList(String value) {
        if (value == null) {
            return null;
        } else {
            Type listType = new TypeToken<ArrayList<Integer>>(){}.getType();
            return new Gson().fromJson(value, listType);
        }
    }

    public static String integerListToString(List<Integer> list) {
        if (list == null) {
            return null;
        } else {
            return new Gson().toJson(list);
        }
    }
}
