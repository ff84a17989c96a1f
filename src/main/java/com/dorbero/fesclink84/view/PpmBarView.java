/*
 * Draws a pulse width as a bar. configure picks the travel range, setPulseUs stores a value
 * clamped into it, and onDraw maps both range ends, the centre and the pulse to x positions
 * through xOf. Both setters invalidate so the bar is redrawn.
 */
package com.dorbero.fesclink84.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Horizontal bar of the servo tester: the track spans the selected travel (500-2500 us or
 * 1000-2000 us) and the filled part runs from the centre (1500 us) to the current pulse width.
 */
public class PpmBarView extends View {
    private static final int CENTER_US = 1500;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minUs = 1000;
    private int maxUs = 2000;
    private int pulseUs = CENTER_US;

    public PpmBarView(Context context) {
        this(context, null);
    }

    public PpmBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.DKGRAY);
        fillPaint.setColor(0xFF69BE28);
    }

    /**
     * Travel position 0 is 500-2500 us, any other value 1000-2000 us, as the view models use.
     */
    public void configure(int travelPos) {
        if (travelPos == 0) {
            minUs = 500;
            maxUs = 2500;
        } else {
            minUs = 1000;
            maxUs = 2000;
        }
        invalidate();
    }

    public void setPulseUs(int pulseUs) {
        // Clamped to the current range: with 1000-2000, 2600 becomes 2000 and 400 becomes 1000.
        this.pulseUs = Math.max(minUs, Math.min(maxUs, pulseUs));
        invalidate();
    }

    private float xOf(int us) {
        // Linear map of microseconds onto the width inside the padding; maxUs - minUs is 1000 or
        // 2000 and never zero. With width 400, no padding and range 1000-2000, 1250 gives 400 *
        // 250 / 1000 = 100.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * (us - minUs) / (float) (maxUs - minUs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(xOf(minUs), top, xOf(maxUs), bottom, trackPaint);
        float center = xOf(CENTER_US);
        float pulse = xOf(pulseUs);
        // min and max order the edges, so the fill is drawn whether the pulse lies left or right
        // of the centre.
        canvas.drawRect(Math.min(center, pulse), top, Math.max(center, pulse), bottom, fillPaint);
    }
}
