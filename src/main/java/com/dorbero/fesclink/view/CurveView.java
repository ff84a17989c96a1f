/*
 * Draws a pair of arrowed axes and a power curve y = x^e that fills the area between a padded
 * origin and the two arrow tips. setCurveMode clamps its input, stores it and asks for a redraw.
 * onDraw then draws the axes and rebuilds the curve path from the stored mode, so curveMode is the
 * only state carried between frames. Paints and paths are created once in init and reused on every
 * draw.
 */
package com.dorbero.fesclink.view;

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
     * Always within [-100, 100] once set through setCurveMode; calculateCurve reads it on every
     * draw to pick the exponent.
     */
    private float curveMode = 0.0f; // 默认为线性模式


    public CurveView(Context context) {
        super(context);
        init();
    }

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this after super, and every paint and path onDraw uses is created
     * here, so it must run before the first draw.
     */
    private void init() {
        // 曲线画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.rgb(255, 153, 0));
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);

        // X轴画笔
        xAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xAxisPaint.setStrokeWidth(2);
        xAxisPaint.setColor(Color.BLUE);

        // Y轴画笔
        yAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yAxisPaint.setStrokeWidth(2);
        yAxisPaint.setColor(Color.RED);

        // 文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(spToPx(12)); // 设置文字大小

        // 路径
        curvePath = new Path();
        xAxisArrowPath = new Path();
        yAxisArrowPath = new Path();
    }

    /**
     * 设置曲线模式
     * @param value 范围从-100到+100，0为线性
     */
    public void setCurveMode(float value) {
        // 确保值在-100到+100之间
        value = Math.max(-100, Math.min(100, value));
        // Out-of-range input is clamped rather than rejected: 250 is stored as 100 and -300 as
        // -100.
        curveMode = value;
        invalidate(); // 重新绘制视图
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The padding leaves room left of the Y axis and below the X axis; the origin sits at
        // (padding, height - padding).
        float padding = dpToPx(14); // 增加padding
        float yAxisY = height - padding; // 原点的Y坐标（X轴所在位置）

        // 绘制XY轴
        drawAxes(canvas, width, height, padding, yAxisY);

        // 计算并绘制曲线
        calculateCurve(width, height, padding, yAxisY);
        canvas.drawPath(curvePath, linePaint);

    }

    private void drawAxes(Canvas canvas, int width, int height, float padding, float yAxisY) {
        // The Y axis runs from the origin straight up to this tip 8dp below the top edge.
        float arrowStartY = dpToPx(8);  // Y轴箭头尖端的Y坐标
        float arrowStartX = dpToPx(4);  // 箭头半宽

        // Y轴
        canvas.drawLine(padding, yAxisY, padding, arrowStartY, yAxisPaint); // Y轴

        // Y轴箭头
        yAxisArrowPath.reset();
        yAxisArrowPath.moveTo(padding, arrowStartY);
        // Both base corners sit 1.8 half-widths below the tip, giving a filled triangle 8dp wide
        // and 7.2dp tall.
        yAxisArrowPath.lineTo(padding - arrowStartX, arrowStartY + arrowStartX * 1.8f);  // 侧线
        yAxisArrowPath.lineTo(padding + arrowStartX, arrowStartY + arrowStartX * 1.8f);  // 另一条侧线
        yAxisArrowPath.close();  // 闭合路径形成箭头
        canvas.drawPath(yAxisArrowPath, yAxisPaint);

        // X轴
        canvas.drawLine(padding, yAxisY, width - dpToPx(8), yAxisY, xAxisPaint); // X轴

        // X轴箭头
        xAxisArrowPath.reset();
        // Mirrors the Y arrow turned on its side: the tip is at the axis end 8dp from the right
        // edge, and the base is 7.2dp back with corners 4dp either side of the axis.
        xAxisArrowPath.moveTo(width - dpToPx(8), yAxisY);  // 终点位置
        xAxisArrowPath.lineTo(width - dpToPx(8) - arrowStartX * 1.8f, yAxisY - arrowStartX);  // 上侧线
        xAxisArrowPath.lineTo(width - dpToPx(8) - arrowStartX * 1.8f, yAxisY + arrowStartX);  // 下侧线
        xAxisArrowPath.close();  // 闭合路径形成箭头
        canvas.drawPath(xAxisArrowPath, xAxisPaint);
    }

    /**
     * Maps curveMode to an exponent, then samples y = x^exponent over x in [0, 1] and scales the
     * unit square onto the screen. Exponents above 1 sag below the diagonal and exponents below 1
     * bulge above it. For example, mode -50 gives t = 0.5 and exponent 2; mode 50 gives exponent
     * 1/2; mode 0 takes the first branch and gives exponent 1, a straight line.
     */
    private void calculateCurve(int width, int height, float padding, float yAxisY) {
        curvePath.reset();
        double exponent;
        // 根据曲线模式计算指数
        if (curveMode <= 0) {
            // 对于非正值，指数从1到3
            double t = -curveMode / 100.0; // 转换到 [0, 1]
            exponent = 1 + t * 2; // 这里乘以2是为了使曲线更明显
        } else {
            // 对于正值，指数从1到1/3
            double t = curveMode / 100.0; // 转换到 [0, 1]
            exponent = 1 / (1 + t * 2); // 这里乘以2是为了使曲线更明显

        }

        // 计算曲线
        float curveWidth = width - padding - dpToPx(8);
        // Height from the X axis up to the Y arrow tip 8dp from the top, so y = 1 maps to screenY
        // = 8dp.
        float curveHeight = yAxisY - dpToPx(8);
        // Adding 0.01f repeatedly builds up rounding error, so the loop runs about 100 or 101
        // times and the last sample may fall slightly short of x = 1.
        for (float x = 0; x <= 1; x += 0.01f) {

            float y = (float) Math.pow(x, exponent); // 计算y值

            // 缩放和偏移以适应屏幕
            float screenX = padding + x * curveWidth;
            float screenY = yAxisY - y * curveHeight;

            // Only the first pass has x exactly 0; that point starts the path and every later
            // sample joins it with a straight segment.
            if (x == 0) {
                curvePath.moveTo(screenX, screenY);
            } else {
                curvePath.lineTo(screenX, screenY);
            }
        }
    }

    private void drawLabels(Canvas canvas, int width, int height, float padding, float yAxisY) {
        // 绘制X轴和Y轴的标签
        canvas.drawText("X", width - dpToPx(20), yAxisY + dpToPx(16), textPaint);
        canvas.drawText("Y", padding - dpToPx(16), dpToPx(20), textPaint);
    }

    // 将dp转换为px
    private float dpToPx(float dp) {
        // Converts with this view's display metrics; for example, 14dp at density 2 gives 28px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    // 将sp转换为px
    private float spToPx(float sp) {
        // Scaled sp also follows the user's font-size setting, unlike dp.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }


}
