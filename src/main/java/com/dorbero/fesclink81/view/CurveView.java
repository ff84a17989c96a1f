package com.dorbero.fesclink81.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws an orange power curve from the lower-left origin to the top-right corner, over a blue X
 * axis and a red Y axis. The curve's bend is set by curveMode.
 */
public class CurveView extends View {
    private Paint linePaint;
    private Paint xAxisPaint;
    private Paint yAxisPaint;
    private Paint textPaint;
    private Path curvePath;
    private Path xAxisArrowPath;
    private Path yAxisArrowPath;
    private float curveMode = 0f;

    public CurveView(Context context) {
        super(context);
        init();
    }

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.rgb(255, 153, 0));
        linePaint.setStrokeWidth(4f);
        linePaint.setStyle(Paint.Style.STROKE);

        xAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xAxisPaint.setStrokeWidth(2f);
        xAxisPaint.setColor(Color.BLUE);

        yAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yAxisPaint.setStrokeWidth(2f);
        yAxisPaint.setColor(Color.RED);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(spToPx(12));

        curvePath = new Path();
        xAxisArrowPath = new Path();
        yAxisArrowPath = new Path();
    }

    public void setCurveMode(float mode) {
        // Clamps the mode to [-100, 100], so the exponent computed in calculateCurve stays between
        // 1/3 and 3. For example, a mode of 250 is stored as 100.
        this.curveMode = Math.max(-100, Math.min(100, mode));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The 14dp inset on the left and bottom leaves room for the axis arrowheads. The axes and
        // the curve share this origin.
        float startX = dpToPx(14);  // Convert 14dp to px
        float endY = height - dpToPx(14); // Convert 14dp to px

        drawAxes(canvas, width, height, startX, endY);
        // The path is rebuilt on every frame from the current width, height and mode, so a size
        // change needs no extra handling.
        calculateCurve(width, height, startX, endY);

        canvas.drawPath(curvePath, linePaint);
    }

    private void drawAxes(Canvas canvas, int width, int height, float startX, float endY) {
        // Y-axis
        float arrowLength = dpToPx(4);  // Convert 4dp to px
        canvas.drawLine(startX, endY, startX, dpToPx(8), yAxisPaint); // Convert 8dp to px
        yAxisArrowPath.reset();
        yAxisArrowPath.moveTo(startX, dpToPx(8)); // Convert 8dp to px
        // The Y arrowhead is a triangle whose tip is at 8dp from the top. Its base is 1.8 arrow
        // lengths below the tip and spans 2 arrow lengths.
        yAxisArrowPath.lineTo(startX - arrowLength, dpToPx(8) + arrowLength * 1.8f); // Convert 8dp to px
        yAxisArrowPath.lineTo(startX + arrowLength, dpToPx(8) + arrowLength * 1.8f); // Convert 8dp to px
        yAxisArrowPath.close();
        canvas.drawPath(yAxisArrowPath, yAxisPaint);

        // X-axis
        canvas.drawLine(startX, endY, width - dpToPx(8), endY, xAxisPaint); // Convert 8dp to px
        xAxisArrowPath.reset();
        xAxisArrowPath.moveTo(width - dpToPx(8), endY); // Convert 8dp to px
        xAxisArrowPath.lineTo(width - dpToPx(8) - arrowLength * 1.8f, endY - arrowLength); // Convert 8dp to px
        xAxisArrowPath.lineTo(width - dpToPx(8) - arrowLength * 1.8f, endY + arrowLength); // Convert 8dp to px
        xAxisArrowPath.close();
        canvas.drawPath(xAxisArrowPath, xAxisPaint);
    }

    // Power curve: negative modes raise the exponent above 1, positive modes lower it below 1
    private void calculateCurve(int width, int height, float startX, float endY) {
        curvePath.reset();
        double power;
        // A mode of 0 gives power 1, a straight line. A mode of -100 gives power 3, a curve that
        // rises late. A mode of 100 gives power 1/3, a curve that rises early. For example, at
        // mode 50, power = 1 / (1 + 1) = 0.5.
        if (curveMode <= 0) {
            power = 1 + (-curveMode / 100.0) * 2;
        } else {
            power = 1 / (1 + (curveMode / 100.0) * 2);
        }
        float xSpan = width - startX - dpToPx(8); // Convert 8dp to px
        float ySpan = endY - dpToPx(8); // Convert 8dp to px

        // The float step of 0.01 adds up with rounding error, so the last sample may fall just
        // short of x = 1. In that case the curve may stop slightly before the axis end. The x == 0
        // test below is exact only because x starts at 0.
        for (float x = 0; x <= 1; x += 0.01f) {
            float y = (float) Math.pow(x, power);
            // Use xSpan and ySpan to calculate the curve within axis boundaries
            float scaledX = startX + x * xSpan;
            float scaledY = endY - y * ySpan;
            if (x == 0) {
                curvePath.moveTo(scaledX, scaledY);
            } else {
                curvePath.lineTo(scaledX, scaledY);
            }
        }
    }


    // Optional
    private void drawLabels(Canvas canvas, int width, int height, float startX, float endY) {
        canvas.drawText("X", width - dpToPx(20), endY + dpToPx(16), textPaint); // 20dp x offset, 16dp y offset
        canvas.drawText("Y", startX - dpToPx(16), dpToPx(20), textPaint); // 16dp x offset, 20dp y offset
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, getResources().getDisplayMetrics());
    }
}
