/*
 * Finds the largest or smallest number in an untyped ArrayList by parsing each element's
 * toString() as a double. An empty list returns 0 from both methods.
 */
package com.dorbero.warmer.utils;

import java.util.ArrayList;

public class ArrayUtil {


    //获取ArrayList中的最大值
    public static double ArrayListMax(ArrayList sampleList)
    {
        int i=0,length=0;
        double max=0;
        length=sampleList.size(); //记录数组的长度
        if(length==0)  //如果数组长度为0，则返回最大值为0
        {
            return 0;
        }
        length=sampleList.size();
        if(length>=1) //如果数组的长度大于等于1
        {
            // Any element type works if its text parses, e.g. [3, "7.5", 2] gives 7.5; non-numeric
            // text throws NumberFormatException and a null element throws NullPointerException.
            max=Double.parseDouble(sampleList.get(0).toString());  //直接记录数组中第一个数为最大值

            for(i=0;i<length;i++)
            {
                if(Double.parseDouble(sampleList.get(i).toString())>max)
                {
                    max=Double.parseDouble(sampleList.get(i).toString());
                }
            }

        }
        return max;
    }

    //获取ArrayList中的最小值
    public static double ArrayListMin(ArrayList sampleList)
    {
        int i=0,length=0;
        double min=0.0f;
        length=sampleList.size(); //记录数组的长度
        if(length==0)  //如果数组长度为0，则返回最小值为0
        {
            return 0.0f;
        }

        length=sampleList.size();
        if(length>=1) //如果数组的长度大于等于1
        {
            // For [3, "7.5", 2] the minimum found is 2.0.
            min=Double.parseDouble(sampleList.get(0).toString());  //直接记录数组中第一个数为最小值

            for(i=0;i<length;i++)
            {
                if(min>Double.parseDouble(sampleList.get(i).toString()))
                {
                    min=Double.parseDouble(sampleList.get(i).toString());
                }
            }

        }
        return min;
    }
}
