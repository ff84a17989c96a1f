/*
 * Adds no behaviour to AppCompatImageView; the three constructors only forward to it, so the view
 * can be inflated from XML with or without a default style attribute.
 */
package com.dorbero.fesclink84.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image (a gauge needle) that the layout turns through its rotation attribute.
 */
public class RotationImageView extends AppCompatImageView {
    public RotationImageView(Context context) {
        super(context);
    }

    public RotationImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
