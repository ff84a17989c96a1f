/*
 * Draws a red Y axis and a blue X axis with line arrowheads, a text label and a yellow curve whose
 * shape is chosen by the type field. onDraw places the axes 50px in from the left, top and right
 * and 50px above the bottom edge, then passes those corner coordinates to drawArrowHead and
 * drawCurve. Every size here is in raw pixels. The curve path is rebuilt on each draw, and the
 * paints come from init.
 */
package com.dorbero.fesclink.view;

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
        axisPaint.setColor(Color.RED); // 设置X轴和Y轴的颜色
        axisPaint.setStrokeWidth(4); // 设置轴的宽度
        axisPaint.setStyle(Paint.Style.STROKE);

        curvePaint = new Paint();
        curvePaint.setColor(Color.YELLOW); // 设置曲线的颜色
        curvePaint.setStrokeWidth(6); // 设置曲线的宽度
        curvePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE); // 设置文字的颜色
        textPaint.setTextSize(48); // 设置文字的大小
        textPaint.setTextAlign(Paint.Align.LEFT); // 设置文字对齐方式

        curvePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // After subtracting 50, this is the Y coordinate of the X axis, which is also the curve's
        // baseline, rather than a true height.
        int height = getHeight() - 50; // 考虑绘制箭头和文字的空间

        // 绘制X轴和Y轴
        axisPaint.setColor(Color.RED);
        canvas.drawLine(50, 50, 50, height, axisPaint); // Y轴
        axisPaint.setColor(Color.BLUE);
        canvas.drawLine(50, height, width - 50, height, axisPaint); // X轴

        // 绘制坐标轴箭头
        drawArrowHead(canvas, 50, height, 50, 50, Color.RED); // Y轴箭头
        // The arrow points from the origin toward the end at (width - 50, height), so the
        // head sits at the right end.
        drawArrowHead(canvas, 50, height, width - 50, height, Color.BLUE); // X轴箭头

        // 绘制文字
        canvas.drawText("曲线", 50, 90, textPaint);

        // 绘制曲线
        drawCurve(canvas, 50, height, width - 50, 50);
    }

    // 绘制坐标轴箭头
    private void drawArrowHead(Canvas canvas, float startX, float startY, float endX, float endY, int color) {
        // Draws two 15px strokes from the end point back along the start-to-end direction at ±30
        // degrees, forming an open V. For the Y axis, dx = 0 and dy < 0, so angle = -90 degrees;
        // the strokes end at about (endX + 7.5, endY + 13) and (endX - 7.5, endY + 13), a V
        // opening downward below the tip.
        float dx = endX - startX;
        float dy = endY - startY;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        float angle = (float) Math.atan2(dy, dx);

        float arrowLength = 15; // 箭头线的长度
        double arrowAngle = Math.PI / 6; // 箭头的角度

        // 计算两个箭头线的终点坐标
        float arrowEndX1 = endX - (float) Math.cos(angle - arrowAngle) * arrowLength;
        float arrowEndY1 = endY - (float) Math.sin(angle - arrowAngle) * arrowLength;

        float arrowEndX2 = endX - (float) Math.cos(angle + arrowAngle) * arrowLength;
        float arrowEndY2 = endY - (float) Math.sin(angle + arrowAngle) * arrowLength;

        // 绘制箭头线
        Paint arrowPaint = new Paint();
        arrowPaint.setColor(color);
        arrowPaint.setStrokeWidth(4);
        canvas.drawLine(arrowEndX1, arrowEndY1, endX, endY, arrowPaint);
        canvas.drawLine(arrowEndX2, arrowEndY2, endX, endY, arrowPaint);
    }

    // 绘制曲线
    private void drawCurve(Canvas canvas, int startX, int startY, int endX, int endY) {
        curvePath.reset();

        // 按曲线类型计算100个点
        float step = (endX - startX) / 99f; // 将曲线分成100个点绘制
        for (int i = 0; i < 100; i++) {
            float x = startX + i * step;
            // t runs from 0 to 1 and is the shared input for every curve type; y = t is the
            // straight-line default.
            float t = i / 99.0f;
            float y = t;
            switch (type) {
                case LOGARITHMIC:
                    // log10(1 + 10t) maps t = 0 to 0 and t = 1 to log10(11), about 1.04, so this
                    // curve ends slightly past endY.
                    y = (float) (Math.log(1 + t * 10) / Math.log(10));
                    break;
                case EXPONENTIAL:
                    // Squaring gives 0.25 at t = 0.5, so the curve starts flat and steepens toward
                    // the end.
                    y = (float) Math.pow(t, 2);
                    break;
                default:
                    break;
            }
            // endY lies above startY in the shown call, so y rises from startY toward endY as the
            // value grows.
            y = startY + y * (endY - startY);

            // The first point starts the path; each later point adds a straight segment.
            if (i == 0) {
                curvePath.moveTo(x, y);
            } else {
                curvePath.lineTo(x, y);
            }
        }

        canvas.drawPath(curvePath, curvePaint);
    }

    /**
     * In drawCurve, any value other than LOGARITHMIC or EXPONENTIAL, LINEAR included, keeps y = t.
     */
    private enum CurveType {
        EXPONENTIAL, LINEAR, LOGARITHMIC
    }

    /**
     * Set to EXPONENTIAL here, and no code in this class assigns it again.
     */
    private CurveType type = CurveType.EXPONENTIAL;


}
