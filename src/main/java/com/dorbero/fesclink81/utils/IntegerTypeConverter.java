/*
 * Converts JSON array strings to integer lists and back, using one Gson per instance.
 */
package com.dorbero.fesclink81.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntegerTypeConverter {
    Gson gson = new Gson();

    public List<Integer> stringToSomeObjectList(String data) {
        // Null input, or JSON that parses to null or to an empty array, returns the shared
        // immutable empty list, so callers must not add to it.
        if (data==null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<Number>>() {}.getType();
        List<?> list = gson.fromJson(data, listType);
        if (list != null && !list.isEmpty()) {
            List<Integer> intList = new ArrayList<>(list.size());
            for (Object obj : list) {
                Number number = (Number) obj;
                // Each number is truncated with intValue and nulls become 0, so "[2.7,null]" gives
                // [2, 0].
                intList.add(number == null ? 0 : number.intValue());
            }
            return intList;
        }
        return Collections.emptyList();
    }

    public String someObjectListToString(List<Integer> someObjects) {
        return gson.toJson(someObjects);
    }
}
