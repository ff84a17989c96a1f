/*
 * Converts a JSON array string to an ArrayList<Float> and back with Gson.
 */
package com.lorririx.app.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    public static ArrayList<Float> fromString(String value) {
        // The anonymous TypeToken subclass keeps the Float element type that erasure would
        // otherwise drop.
        Type listType = new TypeToken<ArrayList<Float>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
