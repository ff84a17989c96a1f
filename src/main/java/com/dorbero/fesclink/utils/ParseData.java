/*
 * Groups a list into lists keyed by the String value of a named field, read by reflection, keeping
 * input order within each group.
 */
package com.dorbero.fesclink.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseData {

    public static <T> Map<String, ArrayList<T>> groupByMode(String fild, List<T> lpList) {
        Map<String,ArrayList<T>> map = new HashMap<>();
        for (T obj: lpList
             ) {
            String proName = null;
            try {
                // getDeclaredField sees only fields declared on the object's own class, not
                // inherited ones; a missing field or a non-String value is logged, and the object
                // is then grouped under the null key, which HashMap accepts.
                Field field = obj.getClass().getDeclaredField(fild);
                field.setAccessible(true);
                proName = (String) field.get(obj); //获取对象的属性值
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(map.containsKey(proName)){
                map.get(proName).add(obj);
            }else{
                ArrayList<T> lpArrayList = new ArrayList<>();
                lpArrayList.add(obj);
                map.put(proName,lpArrayList);
            }
        }
        return map;
    }

}
