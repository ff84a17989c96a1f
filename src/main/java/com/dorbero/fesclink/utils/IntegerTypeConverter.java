/*
 * Room converters that store an Integer list as a JSON array string and read it back with one
 * shared Gson; a null column becomes an immutable empty list rather than null.
 */
package com.dorbero.fesclink.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class IntegerTypeConverter {
    Gson gson= new Gson();
    @TypeConverter
    public List<Integer> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type dataType = new TypeToken<List<Integer>>() {}.getType();
        return gson.fromJson(data, dataType);
    }

    @TypeConverter
    public String someObjectListToString(List<Integer> someObjects) {
        String s = gson.toJson(someObjects);
        return s;
    }
}
