// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting; no registry here serves it): called
// members only, written from its callers (gps DetailActivity, motoviz HistoryCompare*).
// Base of the chart parts (axes, legend, description): on/off and text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
