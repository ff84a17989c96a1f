/*
 * Adds no behaviour to AppCompatImageView. The three constructors pass the context, XML attributes
 * and default style straight to the parent, so layouts can inflate it like any image view.
 */
package com.dorbero.airplane.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that the rotation binding adapter turns to the measured angle (View rotation about the
 * view's pivot, the centre unless set); the image itself is set through setRes / the background.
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
