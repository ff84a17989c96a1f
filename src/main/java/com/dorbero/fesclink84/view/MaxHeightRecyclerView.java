/*
 * Caps the measured height of a list: setMaxHeight stores the cap and asks for a new layout, and
 * onMeasure applies the cap on every pass.
 */
package com.dorbero.fesclink84.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its items up to a maximum height and scrolls beyond it.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * -1 leaves measuring to the superclass unchanged.
     */
    private int maxHeight = -1;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A negative value removes the limit.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight >= 0) {
            // AT_MOST lets shorter content stay short: with a 300 px cap, three 50 px rows measure
            // 150 px, while ten rows stop at 300 and scroll.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
