/*
 * Draws a pair of arrowed axes and a power curve y = x^exponent between them, where a mode value
 * from -100 to 100 sets how the curve bends. onDraw draws the axes first, then calculateCurve
 * rebuilds the shared curvePath from curveMode and the view size, and that path is stroked last.
 * setCurveMode is the public setter, and it triggers the redraw.
 */
package com.dorbero.fesclink84.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CurveView extends View {

    private Paint linePaint;
    private Paint xAxisPaint;
    private Paint yAxisPaint;
    private Paint textPaint;
    private Path curvePath;
    private Path xAxisArrowPath;
    private Path yAxisArrowPath;
    /**
     * Signed bend amount: negative values sag the curve below the diagonal, positive values bow it
     * above, and 0 gives a straight line.
     */
    private float curveMode = 0; // 默认为线性模式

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
        linePaint.setColor(Color.rgb(255,153,0));
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);

        xAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xAxisPaint.setStrokeWidth(2);
        xAxisPaint.setColor(Color.BLUE);

        yAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yAxisPaint.setStrokeWidth(2);
        yAxisPaint.setColor(Color.RED);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(spToPx(12));

        curvePath = new Path();
        xAxisArrowPath = new Path();
        yAxisArrowPath = new Path();
    }

    /**
     * An out-of-range value is clamped, e.g. 150 becomes 100, and invalidate() schedules onDraw to
     * rebuild the path.
     */
    public void setCurveMode(float value) {
        // 根据传入的参数设置曲线模式
        curveMode = Math.max(-100, Math.min(100, value)); // 确保值在-100到100之间
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The same 14dp padding serves as the y axis's x position and as the x axis's distance
        // from the bottom edge.
        float padding = dpToPx(14);

        // 绘制坐标轴和箭头
        drawAxes(canvas, width, height, padding, height - padding);

        // 绘制曲线
        calculateCurve(width, height, padding, height - padding);
        canvas.drawPath(curvePath, linePaint);
    }

    /**
     * Both axes start at the corner (startX, bottomY) and stop 8dp short of the top and right
     * edges, where the triangle tips sit.
     */
    private void drawAxes(Canvas canvas, int width, int height, float startX, float bottomY) {
        float arrowSize = dpToPx(4);

        // 绘制Y轴和箭头
        canvas.drawLine(startX, bottomY, startX, dpToPx(8), yAxisPaint); // Y轴延长
        yAxisArrowPath.reset();
        yAxisArrowPath.moveTo(startX, dpToPx(8));
        yAxisArrowPath.lineTo(startX - arrowSize, dpToPx(8) + arrowSize * 1.8f);
        yAxisArrowPath.lineTo(startX + arrowSize, dpToPx(8) + arrowSize * 1.8f);
        yAxisArrowPath.close();
        canvas.drawPath(yAxisArrowPath, yAxisPaint);

        // 绘制X轴和箭头
        canvas.drawLine(startX, bottomY, width - dpToPx(8), bottomY, xAxisPaint); // X轴延长
        xAxisArrowPath.reset();
        xAxisArrowPath.moveTo(width - dpToPx(8), bottomY);
        xAxisArrowPath.lineTo(width - dpToPx(8) - arrowSize * 1.8f, bottomY - arrowSize);
        xAxisArrowPath.lineTo(width - dpToPx(8) - arrowSize * 1.8f, bottomY + arrowSize);
        xAxisArrowPath.close();
        canvas.drawPath(xAxisArrowPath, xAxisPaint);
    }

    private void calculateCurve(int width, int height, float padding, float bottomY) {
        curvePath.reset();
        double exponent;

        // Example mappings: -100 gives an exponent of 3, 0 gives 1, 50 gives 1 / (1 + 1) = 0.5,
        // and 100 gives 1/3.
        if (curveMode <= 0) {
            // 当curveMode小于等于0时，使用1到3之间的指数
            exponent = 1 + (-curveMode / 100.0) * 2; // 从线性到完全指数
        } else {
            // 当curveMode大于0时，使用1/3到1之间的指数
            exponent = 1.0 / (1 + (curveMode / 100.0) * 2); // 从线性到完全指数
        }

        // These spans match the axis lengths, so i = 1 lands on the x arrow tip and y = 1 on the y
        // arrow tip, because bottomY - height1 is 8dp.
        float width1 = width - padding - dpToPx(8); // X轴延长后的宽度
        float height1 = height - padding - dpToPx(8); // Y轴延长后的高度

        // About 100 samples in steps of 0.01 trace y = x^exponent in axis units, e.g. with an
        // exponent of 0.5 the point at i = 0.25 sits at half height.
        for (float i = 0; i <= 1; i += 0.01f) {
            float y = (float) Math.pow(i, exponent);
            float x = padding + i * width1;
            float curveY = bottomY - y * height1;

            if (i == 0) {
                curvePath.moveTo(x, curveY);
            } else {
                curvePath.lineTo(x, curveY);
            }
        }
    }

    private void drawLabels(Canvas canvas, int width, int height, float padding, float bottomY) {
        // X轴标签
        canvas.drawText("X", width - dpToPx(20), bottomY + dpToPx(16), textPaint);
        // Y轴标签
        canvas.drawText("Y", padding - dpToPx(16), dpToPx(20), textPaint);
    }

    /**
     * Uses this view's display metrics, so sizes scale with screen density; spToPx also follows
     * the user's font scale.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
