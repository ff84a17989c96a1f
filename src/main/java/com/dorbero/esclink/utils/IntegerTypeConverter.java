/*
 * Converts between a list of Integer and its Gson JSON string, in both directions.
 */
package com.dorbero.esclink.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

// We use Gson for the conversion
public class IntegerTypeConverter {
    /**
     * One Gson instance per converter is shared by both methods.
     */
    Gson gson = new Gson();

    public List<Integer> stringToSomeObjectList(String data) {
        // A null input gives an empty immutable list instead of null.
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Integer>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public String someObjectListToString(List<Integer> someObjects) {
        return gson.toJson(someObjects);
    }
}
