/*
 * Converts between a list of SettingData and its Gson JSON string, in both directions.
 */
package com.dorbero.esclink.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbero.esclink.bean.SettingData;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

// We use Gson for the conversion
public class SettingDataTypeConverter {
    Gson gson = new Gson();

    public List<SettingData> stringToSomeObjectList(String data) {
        // A null input gives an empty immutable list instead of null.
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the SettingData element type, so Gson builds SettingData objects
        // instead of generic maps.
        Type listType = new TypeToken<List<SettingData>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public String someObjectListToString(List<SettingData> someObjects) {
        return gson.toJson(someObjects);
    }
}
