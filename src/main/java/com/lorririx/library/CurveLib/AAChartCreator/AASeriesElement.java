/*
 * Chainable holder for one series; data takes a list of any element type and keeps the caller's
 * list itself, not a copy.
 */
package com.lorririx.library.CurveLib.AAChartCreator;

import java.util.List;

/**
 * One series of a chart: its name and its data values; the setters return this so calls can be
 * chained.
 */
public class AASeriesElement {
    public String name;
    public List<?> data;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement data(List<?> prop) {
        data = prop;
        return this;
    }
}
