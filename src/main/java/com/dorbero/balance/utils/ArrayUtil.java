/*
 * Finds the largest or smallest number in an untyped list by parsing each element's toString() as
 * a double.
 */
package com.dorbero.balance.utils;

import java.util.ArrayList;

public class ArrayUtil {

    /**
     * 求Double类型数组最大值
     */
    public static double ArrayListMax(ArrayList sampleList) {
        // An empty list yields 0, and a null or non-numeric element throws. For [3, "7.5", 2], max
        // starts at 3 and ends at 7.5.
        int length = sampleList.size();
        double max = 0;
        if (length == 0)
            return max;
        length = sampleList.size();
        if (length >= 1) {
            max = Double.parseDouble(sampleList.get(0).toString());
            for (int i = 0; i < length; i++) {
                double temp = Double.parseDouble(sampleList.get(i).toString());
                if (temp > max)
                    max = temp;
            }
        }
        return max;
    }

    /**
     * 求Double类型数组最小值
     */
    public static double ArrayListMin(ArrayList sampleList) {
        // Mirrors ArrayListMax: an empty list gives 0, and for [3, "7.5", 2] min starts at 3 and
        // ends at 2.
        int length = sampleList.size();
        double min = 0;
        if (length == 0)
            return min;
        length = sampleList.size();
        if (length >= 1) {
            min = Double.parseDouble(sampleList.get(0).toString());
            for (int i = 0; i < length; i++) {
                double temp = Double.parseDouble(sampleList.get(i).toString());
                if (min > temp)
                    min = temp;
            }
        }
        return min;
    }

}
