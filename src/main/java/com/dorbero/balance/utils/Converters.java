/*
 * Converts between a list of floats and its JSON array text with Gson, for example [1.5, 2.0] and
 * "[1.5,2.0]".
 */
package com.dorbero.balance.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {

    public static ArrayList<Float> fromString(String value) {
        // The TypeToken keeps the Float element type that erasure would drop, so elements aren't
        // read back as doubles.
        Type listType = new TypeToken<ArrayList<Float>>() {}.getType();
        return new Gson().fromJson(value,listType);
    }

    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }

}
