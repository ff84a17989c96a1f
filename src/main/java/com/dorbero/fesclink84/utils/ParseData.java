/*
 * Groups objects into lists keyed by the String value of a field named at runtime and read by
 * reflection, keeping input order within each list.
 */
package com.dorbero.fesclink84.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseData {

    //按照对应字符分组
    public static <T> Map<String, ArrayList<T>> groupByMode(String fild, List<T> lpList)  {

        Map<String, ArrayList<T>> map = new HashMap<>();

        for ( T object : lpList ) {
            Field field = null;
            String value = null;
            try {
                // getDeclaredField looks only at the object's own class, so inherited fields fail;
                // any failure, including a non-String field, is printed and the object is grouped
                // under the null key.
                field = object.getClass().getDeclaredField(fild);
                field.setAccessible(true);
                value = (String) field.get(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ( map.containsKey( value ) ) {
                map.get( value ).add(object);
            } else {
                ArrayList<T>  k = new ArrayList<>();
                k.add(object);
                map.put( value, k );
            }
        }

        return map;
    }

}
