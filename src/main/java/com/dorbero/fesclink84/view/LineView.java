/*
 * Draws axes inset by a fixed margin, with arrowheads, a caption and a curve of 100 samples that
 * rises from the lower-left corner toward the upper right, shaped by a curve type. onDraw derives
 * the plot corners from the view size, then calls drawArrowHead for each axis end and drawCurve,
 * which rebuilds the shared curvePath on each pass.
 */
package com.dorbero.fesclink84.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LineView extends View {

    private Paint axisPaint;
    private Paint curvePaint;
    private Paint textPaint;

    private enum CurveType {
        EXPONENTIAL, LINEAR, LOGARITHMIC
    }

    /**
     * No code here assigns type, so the EXPONENTIAL branch is the one that gets drawn.
     */
    private CurveType type = CurveType.EXPONENTIAL;
    private Path curvePath;

    public LineView(Context context) {
        super(context);
        init();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        axisPaint = new Paint();
        axisPaint.setColor(Color.RED);
        axisPaint.setStrokeWidth(4);
        axisPaint.setStyle(Paint.Style.STROKE);

        curvePaint = new Paint();
        curvePaint.setColor(Color.YELLOW);
        curvePaint.setStrokeWidth(6);
        curvePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(48);
        textPaint.setTextAlign(Paint.Align.LEFT);

        curvePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The margin is in raw pixels, not dp, so the inset is the same pixel count on every
        // screen.
        int margin = 50;

        // Draw axes
        canvas.drawLine(margin, margin, margin, height - margin, axisPaint);
        axisPaint.setColor(Color.BLUE);
        canvas.drawLine(margin, height - margin, width - margin, height - margin, axisPaint);

        // Draw arrow heads
        // The tip is drawn at (x2, y2), so the arguments put the tips at the axis ends.
        drawArrowHead(canvas, margin, height - margin, margin, margin, Color.RED);
        drawArrowHead(canvas, margin, height - margin, width - margin, height - margin, Color.BLUE);

        // Draw labels
        canvas.drawText("曲线", margin, 90, textPaint);

        // Draw curve
        drawCurve(canvas, margin, height - margin, width - margin, margin);
    }

    private void drawArrowHead(Canvas canvas, float x1, float y1, float x2, float y2, int color) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // atan2 gives the shaft direction from (x1, y1) to (x2, y2); for the vertical axis dy is
        // negative, giving -90 degrees.
        float angle = (float) Math.atan2(dy, dx);
        float arrowLength = 15;

        // Each barb is 15px long, angled PI/6 on either side of the reversed shaft; for the x axis
        // (angle 0) the barb ends sit 13px back and 7.5px above and below the tip.
        float arrowX1 = x2 - arrowLength * (float) Math.cos(angle - Math.PI / 6);
        float arrowY1 = y2 - arrowLength * (float) Math.sin(angle - Math.PI / 6);
        float arrowX2 = x2 - arrowLength * (float) Math.cos(angle + Math.PI / 6);
        float arrowY2 = y2 - arrowLength * (float) Math.sin(angle + Math.PI / 6);

        // A new Paint per call carries the given color, leaving axisPaint untouched.
        Paint arrowPaint = new Paint();
        arrowPaint.setColor(color);
        arrowPaint.setStrokeWidth(4);

        canvas.drawLine(arrowX1, arrowY1, x2, y2, arrowPaint);
        canvas.drawLine(arrowX2, arrowY2, x2, y2, arrowPaint);
    }

    /**
     * startY is the x axis line and endY the top margin, so screen y decreases as progress grows.
     */
    private void drawCurve(Canvas canvas, int startX, int startY, int endX, int endY) {
        curvePath.reset();
        // Dividing by 99 while i runs from 0 to 99 puts the first point on startX and the last
        // exactly on endX.
        float stepX = (endX - startX) / 99f;

        for (int i = 0; i < 100; i++) {
            float x = startX + i * stepX;
            float y;
            float progress = i / 99.0f;

            switch (type) {
                case EXPONENTIAL:
                    // The curve moves from startY at p=0 towards endY at p=1.
                    y = startY + (float) Math.pow(progress, 2) * (endY - startY);
                    break;
                case LINEAR:
                    y = startY + progress * (endY - startY);
                    break;
                case LOGARITHMIC:
                    // log10(1 + 10p) rises fast and then flattens: p = 0.1 gives about 0.30, and p
                    // = 1 gives log10(11) ≈ 1.04, so the last point lies slightly past endY.
                    y = startY + (float) (Math.log(1 + progress * 10) / Math.log(10)) * (endY - startY);
                    break;
                default:
                    y = startY + (float) Math.pow(progress, 2) * (endY - startY);
                    break;
            }

            if (i == 0) {
                curvePath.moveTo(x, y);
            } else {
                curvePath.lineTo(x, y);
            }
        }
        canvas.drawPath(curvePath, curvePaint);
    }
}
