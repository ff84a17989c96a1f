/*
 * Groups a list into a map of lists keyed by the String value of one named field, read from each
 * element by reflection. Elements keep their list order inside each group.
 */
package com.dorbero.fesclink81.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseData {

    /**
     * 按指定字段的字符串值分组
     */
    public static <T> Map<String, ArrayList<T>> groupByMode(String fild, List<T> lpList) {
        Map<String, ArrayList<T>> map = new HashMap<>();

        for (T lGsonListBean : lpList) {
            String mode = null;
            // The field is looked up with getDeclaredField on the element's runtime class, so an
            // inherited field is not found. A null element throws here, because this step is
            // outside the try.
            Class<? extends Object> cl = lGsonListBean.getClass();
            Field field;
            try {
                field = cl.getDeclaredField(fild);
                field.setAccessible(true);
                mode = (String) field.get(lGsonListBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (map.containsKey(mode)) {
                map.get(mode).add(lGsonListBean);
            } else {
                ArrayList<T> ll = new ArrayList<T>();
                ll.add(lGsonListBean);
                map.put(mode, ll);
            }
        }
        return map;
    }

}
