/*
 * Groups list elements into a map, keyed by the String value each element holds in the named
 * field. The field is read through reflection. Within each group the elements keep their input
 * order.
 */
package com.dorbero.esclink.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseData {
    public static <T> Map<String, ArrayList<T>> groupByMode(String fild, List<T> lpList) {
        Map<String, ArrayList<T>> map = new HashMap<>();
        for (T t : lpList) {
            String value = null;
            try {
                // getDeclaredField looks only at the element's own class, not its superclasses. A
                // missing field, or a value that is not a String, is caught, and that element goes
                // under the null key, which HashMap allows.
                Field field = t.getClass().getDeclaredField(fild);
                field.setAccessible(true);
                value = (String) field.get(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (map.containsKey(value)) {
                map.get(value).add(t);
            } else {
                ArrayList<T> list = new ArrayList<>();
                list.add(t);
                map.put(value, list);
            }
        }
        return map;
    }
}
