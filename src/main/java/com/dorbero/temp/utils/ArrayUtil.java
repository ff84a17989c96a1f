/*
 * Finds the largest and smallest value of an untyped list by reading each element through toString
 * and Double.parseDouble, so numbers and numeric strings can be mixed; for example [3, "7.5", 2]
 * gives 7.5 and 2.
 */
package com.dorbero.temp.utils;

import java.util.ArrayList;

public class ArrayUtil {
    public static double  ArrayListMax(ArrayList sampleList){
        int size = sampleList.size();
        // An empty list yields 0 rather than an error, and a non-numeric element throws
        // NumberFormatException.
        if (size == 0) return 0;
        double maxValue = 0;
        int listSize = sampleList.size();
        if (listSize >= 1) {
            maxValue = Double.parseDouble(sampleList.get(0).toString());
            for (int i = 0; i < listSize; i++) {
                double number = Double.parseDouble(sampleList.get(i).toString());
                if (number > maxValue){
                    maxValue = number;
                }
            }
        }
        return  maxValue;
      }

    public static double  ArrayListMin(ArrayList sampleList){
        int size = sampleList.size();
        // Same empty-list rule as ArrayListMax.
        if (size == 0) return 0;
        double minValue = 0;
        int listSize = sampleList.size();
        if (listSize >= 1) {
            minValue = Double.parseDouble(sampleList.get(0).toString());
            for (int i = 0; i < listSize; i++) {
                double number = Double.parseDouble(sampleList.get(i).toString());
                if (minValue > number){
                    minValue = number;
                }
            }
        }
        return  minValue;
    }
}
