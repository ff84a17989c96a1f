/*
 * Holds one data series for spreadsheet export: a list of time points, two temperature lists, a
 * name and a mode. The short constructor sets only the time list and one temperature list, chosen
 * by mode; the long one sets every field. Both store the caller's lists themselves, so later
 * changes by the caller show here.
 */
package com.lorririx.library.bean;

import java.util.ArrayList;

/**
 * 描述： 用于导出到Excel的Bean
 */
public class ExcelData {
    private String name;
    private int mode;
    private ArrayList<Integer> time;
    private ArrayList<Double> tempA;
    private ArrayList<Double> tempB;

    /**
     * A mode of 1 puts temp into tempA; any other value, such as 0 or 2, puts it into tempB, and
     * the other list stays null until its getter runs.
     */
    public ExcelData(int mode, ArrayList<Integer> time, ArrayList<Double> temp) {
        this.time = time;
        if (mode == 1) {
            this.tempA = temp;
        } else {
            this.tempB = temp;
        }
    }

    public ExcelData(String name, int mode, ArrayList<Integer> time, ArrayList<Double> tempA, ArrayList<Double> tempB) {
        this.name = name;
        this.mode = mode;
        this.time = time;
        this.tempA = tempA;
        this.tempB = tempB;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }

    /**
     * A null list is swapped for a new empty one and kept, so repeated calls return the same
     * instance that callers may add to.
     */
    public ArrayList<Integer> getTime() {
        if (time == null) {
            time = new ArrayList<>();
        }
        return time;
    }

    public ArrayList<Double> getTempA() {
        if (tempA == null) {
            tempA = new ArrayList<>();
        }
        return tempA;
    }

    public ArrayList<Double> getTempB() {
        if (tempB == null) {
            tempB = new ArrayList<>();
        }
        return tempB;
    }
}
