// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting; no registry here serves it): called
// members only, written from its callers (gps DetailActivity, motoviz HistoryCompare*).
// A value axis on the left or right; data sets say which one they follow.
package com.github.mikephil.charting.components;

/**
 * Keeps no 10% top and bottom spacing, unlike MPAndroidChart's YAxis.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine = false;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
