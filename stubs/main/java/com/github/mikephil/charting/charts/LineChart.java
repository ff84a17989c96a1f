// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting; no registry here serves it): called
// members only, written from its callers (gps DetailActivity, motoviz HistoryCompare*).
// A view that holds its LineData and draws it: grid, one polyline per data set scaled to its left or
// right axis, axis labels and the legend. Touch, drag and zoom are not handled (the callers switch
// them off); animateX reveals the lines from left to right.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private boolean mDragEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mPhaseX = 1f;

    public LineChart(Context context) {
        super(context);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /**
     * Only makes the view clickable or not here; MPAndroidChart instead keeps a touch flag that
     * gates all of its gesture handling.
     */
    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    // Scaling, pinch zoom and the grid background are not part of this stand-in; the callers turn
    // them off.
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /**
     * Stored as given; MPAndroidChart clamps the coefficient to the range 0 up to 0.999.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textH = mTextPaint.getTextSize();
        if (mData == null || entryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        // The ranges are the exact data minimum and maximum here, whereas MPAndroidChart's y axes
        // add 10% spacing above and below.
        float[] x = range(null, mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : Float.NaN,
                mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : Float.NaN, true);
        float[] yl = range(YAxis.AxisDependency.LEFT, mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Float.NaN,
                mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : Float.NaN, false);
        float[] yr = range(YAxis.AxisDependency.RIGHT, mAxisRight.isAxisMinCustom() ? mAxisRight.getAxisMinimum() : Float.NaN,
                mAxisRight.isAxisMaxCustom() ? mAxisRight.getAxisMaximum() : Float.NaN, false);

        float pad = textH / 2;
        boolean legendTop = mLegend.isEnabled() && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean legendBottom = mLegend.isEnabled() && !legendTop;
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float left = getPaddingLeft() + pad + (mAxisLeft.isEnabled() ? labelWidth(mAxisLeft, yl) + pad : 0);
        float right = getWidth() - getPaddingRight() - pad - (mAxisRight.isEnabled() ? labelWidth(mAxisRight, yr) + pad : 0);
        float top = getPaddingTop() + pad + (legendTop ? textH * 1.5f : 0) + (!xBottom && mXAxis.isEnabled() ? textH * 1.5f : 0);
        float bottom = getHeight() - getPaddingBottom() - pad - (legendBottom ? textH * 1.5f : 0)
                - (xBottom && mXAxis.isEnabled() ? textH * 1.5f : 0);
        if (right <= left || bottom <= top) {
            return;
        }

        // grid and value labels of the y axes
        drawYAxis(canvas, mAxisLeft, yl, left, right, top, bottom, left - pad, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, yr, left, right, top, bottom, right + pad, Paint.Align.LEFT);
        // grid and labels of the x axis
        if (mXAxis.isEnabled()) {
            float step = labelStep(x, mXAxis.getLabelCount(), mXAxis.isGranularityEnabled() ? mXAxis.getGranularity()
                    : mXAxis.getValueFormatter() != null ? 1f : 0f);
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (float v = x[0]; v <= x[1] + step / 1000; v += step) {
                float px = left + (v - x[0]) / (x[1] - x[0]) * (right - left);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mLinePaint.setStyle(Paint.Style.STROKE);
                    mLinePaint.setStrokeWidth(1f);
                    mLinePaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, top, px, bottom, mLinePaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(mXAxis.getFormattedLabel(v), px, xBottom ? bottom + textH * 1.3f : top - textH * 0.5f, mTextPaint);
                }
            }
        }

        // the lines, up to the animation phase
        float xLimit = x[0] + (x[1] - x[0]) * mPhaseX;
        // Only plain straight polylines are drawn here; the data set's mode, circles, fill and
        // value texts are ignored, unlike MPAndroidChart.
        for (ILineDataSet set : mData.getDataSets()) {
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? yl : yr;
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                if (e.getX() > xLimit) {
                    break;
                }
                float px = left + (e.getX() - x[0]) / (x[1] - x[0]) * (right - left);
                float py = bottom - (e.getY() - y[0]) / (y[1] - y[0]) * (bottom - top);
                if (first) {
                    path.moveTo(px, py);
                    first = false;
                } else {
                    path.lineTo(px, py);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, set.getLineWidth(),
                    getResources().getDisplayMetrics()));
            canvas.save();
            canvas.clipRect(left, top, right, bottom);
            canvas.drawPath(path, mLinePaint);
            canvas.restore();
        }

        // the legend: a colour box and the label of each data set
        if (mLegend.isEnabled()) {
            // The legend's horizontal alignment, orientation and draw-inside setting are ignored
            // here, unlike MPAndroidChart, which honours them.
            float lx = getPaddingLeft() + pad;
            float ly = legendTop ? getPaddingTop() + pad + textH : getHeight() - getPaddingBottom() - pad;
            mTextPaint.setColor(mLegend.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet set : mData.getDataSets()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(set.getColor());
                canvas.drawRect(lx, ly - textH * 0.8f, lx + textH * 0.8f, ly, mLinePaint);
                lx += textH * 1.2f;
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, lx, ly, mTextPaint);
                lx += mTextPaint.measureText(label) + textH;
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] y, float left, float right, float top, float bottom,
            float labelX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        float step = labelStep(y, axis.getLabelCount(), axis.isGranularityEnabled() ? axis.getGranularity() : 0f);
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        for (float v = y[0]; v <= y[1] + step / 1000; v += step) {
            float py = bottom - (v - y[0]) / (y[1] - y[0]) * (bottom - top);
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setStyle(Paint.Style.STROKE);
                mLinePaint.setStrokeWidth(1f);
                mLinePaint.setColor(axis.getGridColor());
                canvas.drawLine(left, py, right, py, mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(v), labelX, py + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && y[0] < 0 && y[1] > 0) {
            float py = bottom - (0 - y[0]) / (y[1] - y[0]) * (bottom - top);
            // Uses the axis line colour here, while MPAndroidChart's YAxis draws the zero line in
            // its own zero-line colour.
            mLinePaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(left, py, right, py, mLinePaint);
        }
    }

    private float labelWidth(YAxis axis, float[] y) {
        return Math.max(mTextPaint.measureText(axis.getFormattedLabel(y[0])), mTextPaint.measureText(axis.getFormattedLabel(y[1])));
    }

    /** Step between labels: the range split into count-1 parts, rounded up to the granularity. */
    private static float labelStep(float[] r, int count, float granularity) {
        float step = (r[1] - r[0]) / (count - 1);
        if (granularity > 0) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        }
        return step;
    }

    /** min and max of the entries (x, or y of the sets on one axis), or the axis' own values. */
    private float[] range(YAxis.AxisDependency dependency, float customMin, float customMax, boolean xValues) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            if (!xValues && set.getAxisDependency() != dependency) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                float v = xValues ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min > max) {
            min = 0;
            max = 1;
        }
        if (!Float.isNaN(customMin)) {
            min = customMin;
        }
        if (!Float.isNaN(customMax)) {
            max = customMax;
        }
        if (max <= min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    private int entryCount() {
        int n = 0;
        for (ILineDataSet set : mData.getDataSets()) {
            n += set.getEntries().size();
        }
        return n;
    }
}
