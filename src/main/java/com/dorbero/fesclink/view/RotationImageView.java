/*
 * Adds no behaviour of its own to AppCompatImageView: the three constructors only forward to the
 * matching super constructors, so the view can be created from code, inflated from layout XML, or
 * given a default style attribute.
 */
package com.dorbero.fesclink.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The gauge needle of the ESC screen: an image that the rotate binding turns to the rpm angle.
 */
public class RotationImageView extends AppCompatImageView {

    public RotationImageView(Context context) {
        super(context);
    }

    public RotationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
