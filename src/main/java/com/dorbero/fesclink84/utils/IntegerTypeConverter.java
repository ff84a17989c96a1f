/*
 * Wraps one Gson instance to convert an Integer list to JSON text and back; a null input string
 * yields an empty, immutable list rather than null.
 */
package com.dorbero.fesclink84.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class IntegerTypeConverter {
    Gson gson=new Gson();

    public List<Integer> stringToSomeObjectList(String data) {
        if(data == null){
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Integer>>(){}.getType();
        return gson.fromJson(data,listType);
    }

    public String someObjectListToString(List<Integer> someObjects){
        return gson.toJson(someObjects);
    }
}
