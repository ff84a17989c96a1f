/*
 * Chart options as public fields with one chainable setter each. Every setter only stores its
 * argument, with no checks or copies, so arrays passed in stay shared with the caller and later
 * changes to them show in the model.
 */
package com.lorririx.library.CurveLib.AAChartCreator;

/**
 * What a chart shows and how: the chart view reads these fields when it draws. The setters return
 * this so calls can be chained; an option never set stays null.
 */
public class AAChartModel {
    public String chartType;
    public String backgroundColor;
    public String axesTextColor;
    /**
     * Boxed Boolean and Integer rather than primitives, so null can mean an option was left out,
     * distinct from false or 0.
     */
    public Boolean dataLabelsEnabled;
    public Integer markerRadius;
    public Integer yAxisLineWidth;
    public Boolean yAxisVisible;
    public Integer xAxisTickInterval;
    public String[] categories;
    /**
     * Object arrays accept elements of any type, with no compile-time check.
     */
    public Object[] colorsTheme;
    public Object[] series;

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel backgroundColor(String prop) {
        backgroundColor = prop;
        return this;
    }

    public AAChartModel axesTextColor(String prop) {
        axesTextColor = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel markerRadius(Integer prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel yAxisLineWidth(Integer prop) {
        yAxisLineWidth = prop;
        return this;
    }

    public AAChartModel yAxisVisible(Boolean prop) {
        yAxisVisible = prop;
        return this;
    }

    /** Only every n-th category gets its label on the x axis. */
    public AAChartModel xAxisTickInterval(Integer prop) {
        xAxisTickInterval = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    /** Colours of the series, in series order. */
    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    /** The AASeriesElement objects to draw. */
    public AAChartModel series(Object[] prop) {
        series = prop;
        return this;
    }
}
