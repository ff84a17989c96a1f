/*
 * Finds the largest or smallest element of a raw ArrayList by parsing each element's toString() as
 * a float; an empty list gives 0, and a non-numeric element makes Float.parseFloat throw
 * NumberFormatException.
 */
package com.dorbero.gps.utils;

import java.util.ArrayList;

public class ArrayUtil {

	/**
	 * @description: 求ArrayList的最大值
	 *
	 */
	public static float ArrayListMax(ArrayList sampleList) {
		if (sampleList.size() == 0) return (float) 0;
		int i, count;
		float max, k;
		count = sampleList.size();
		// Example: [3, "7.5", 2] gives max 7.5 and min 2.0, since numbers and strings both parse
		// from toString().
		max = Float.parseFloat(sampleList.get(0).toString());
		if (count < 1) return max;
		for (i = 0; i < count; i++) {
			k = Float.parseFloat(sampleList.get(i).toString());
			if (k > max) max = k;
		}
		return max;
	}

	/**
	 * @description: 求ArrayList的最小值
	 *
	 */
	public static float ArrayListMin(ArrayList sampleList) {
		if (sampleList.size() == 0) return (float) 0;
		int i, count;
		float min, k;
		count = sampleList.size();
		min = Float.parseFloat(sampleList.get(0).toString());
		if (count < 1) return min;
		for (i = 0; i < count; i++) {
			k = Float.parseFloat(sampleList.get(i).toString());
			if (min > k) min = k;
		}
		return min;
	}


}
