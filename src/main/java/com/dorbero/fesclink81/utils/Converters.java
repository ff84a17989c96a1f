/*
 * Converts between JSON array strings and lists of floats or integers using Gson.
 */
package com.dorbero.fesclink81.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Converters {
    public static ArrayList<Float> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Float>>() {}.getType();
        // Gson gives null for null input, so this can return null rather than an empty list.
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    public static List<Integer> stringToIntegerList(String data){

        // Null or empty input returns a new empty mutable list without calling Gson.
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }
        // Elements are read as Number so decimals are accepted. Each one is truncated with
        // intValue and JSON nulls become 0; for example "[1.9,null,3]" gives [1, 0, 3].
        Type listType = new TypeToken<ArrayList<Number>>() {}.getType();
        List<?> list = new Gson().fromJson(data, listType);
        List<Integer> intList = new ArrayList<>();
        if (list != null) {
            for (Object obj : list) {
                Number number = (Number) obj;
                intList.add(number == null ? 0 : number.intValue());
            }

        }
        return intList;

    }

    public static String integerListToString(List<Integer> integerList) {
        Gson gson = new Gson();
        return gson.toJson(integerList);
    }
}
