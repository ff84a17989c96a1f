/*
 * Draws a simple chart with a vertical and a horizontal axis, each ending in an arrowhead, a text
 * label, and one curve whose shape is picked by the type field. Everything is placed with fixed
 * 50px margins: onDraw computes the X axis position, draws the axes and arrows, then hands the
 * plot box to drawCurve, which rebuilds the reused path from 100 sampled points. The curve runs
 * from the origin corner to the top-right corner of that box.
 */
package com.dorbero.fesclink81.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LineView extends View {

    /**
     * Selects the formula used in drawCurve: x squared, a shifted base-10 logarithm, or a straight
     * line.
     */
    private enum CurveType {
        EXPONENTIAL, LINEAR, LOGARITHMIC
    }

    private Paint axisPaint, curvePaint, textPaint;
    private Path curvePath;
    private CurveType type = CurveType.EXPONENTIAL;  // 默认使用指数函数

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
        // Y coordinate of the X axis, 50px above the bottom edge; it is also the curve's baseline.
        int height = getHeight() - 50;

        // 绘制坐标轴（带箭头）
        canvas.drawLine(50, 50, 50, height, axisPaint);
        axisPaint.setColor(Color.BLUE);
        canvas.drawLine(50, height, width - 50, height, axisPaint);

        // 绘制箭头
        drawArrowHead(canvas, 50, height, 50, 50, Color.RED);  // Y轴箭头
        // Each arrowhead is drawn at the end point of the segment described by the first two
        // coordinates, so the Y axis gets its head at the top (50, 50) and the X axis at the right
        // end.
        drawArrowHead(canvas, 50, height, width - 50, height, Color.BLUE);  // X轴箭头

        // 设置字体
        canvas.drawText("曲线", 50, 90, textPaint);

        // 绘制曲线（根据当前选择的类型绘制）
        drawCurve(canvas, 50, height, width - 50, 50);
    }

    // 绘制箭头
    private void drawArrowHead(Canvas canvas, float startX, float startY, float endX, float endY, int color) {
        float arrowLength = 15;  // 箭头长度

        // Direction of the segment in radians, measured in canvas coordinates where y grows
        // downward.
        float angle = (float) Math.atan2(endY - startY, endX - startX);

        // The two wing points lie 15px back from the tip, turned 30 degrees to either side; for
        // the X axis (angle 0) they sit about 13px left of the tip and 7.5px above and below it.
        float x1 = endX - arrowLength * (float) Math.cos(angle - Math.PI / 6);
        float y1 = endY - arrowLength * (float) Math.sin(angle - Math.PI / 6);
        float x2 = endX - arrowLength * (float) Math.cos(angle + Math.PI / 6);
        float y2 = endY - arrowLength * (float) Math.sin(angle + Math.PI / 6);

        Paint arrowPaint = new Paint();
        arrowPaint.setColor(color);
        arrowPaint.setStrokeWidth(4);

        canvas.drawLine(x1, y1, endX, endY, arrowPaint);
        canvas.drawLine(x2, y2, endX, endY, arrowPaint);
    }

    // 绘制曲线
    private void drawCurve(Canvas canvas, int startX, int startY, int endX, int endY) {
        curvePath.reset();
        float width = endX - startX;
        // height is the vertical span from startY up to endY, so the curve rises above the X
        // axis as y decreases.
        float height = startY - endY;
        int numPoints = 100;  // 曲线上点的数量

        // 计算曲线上的点
        float x, y;
        // Dividing by 99 rather than 100 makes the last sample (i = 99) land exactly on endX.
        float xStep = width / (numPoints - 1);

        for (int i = 0; i < numPoints; i++) {
            x = startX + i * xStep;
            // Fraction from 0 to 1 along the X axis; the curve formulas all work on this value.
            float normalizedX = (float) i / (numPoints - 1);

            switch (type) {
                case EXPONENTIAL:
                    // 指数型
                    y = startY - (float) Math.pow(normalizedX, 2) * height;
                    break;
                case LOGARITHMIC:
                    // 对数型 (为了避免 log(0) 的问题，做一个小修正)
                    y = startY - (float) (Math.log(normalizedX * 10 + 1) / Math.log(10)) * height;
                    break;
                case LINEAR:
                    // 线性型
                    y = startY - normalizedX * height;
                    break;
                default:
                    // 默认为指数型
                    y = startY - (float) Math.pow(normalizedX, 2) * height;
                    break;
            }

            if (i == 0) {
                curvePath.moveTo(x, y);
            } else {
                curvePath.lineTo(x, y);
            }
        }

        // 绘制曲线路径
        canvas.drawPath(curvePath, curvePaint);
    }
}
