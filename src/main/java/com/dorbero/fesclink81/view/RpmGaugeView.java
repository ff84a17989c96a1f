/*
 * Draws a round RPM-style gauge from currentRpm, which setCurrentRpm clamps to 0..240. Values map
 * linearly onto a 300-degree arc starting at 120 degrees, and onDraw, drawTicksAndLabels and
 * drawPointer all use that same mapping, so the progress arc, the ticks and the pointer line up.
 * The drawing depends on arcRect, which onSizeChanged builds 50px inside the view bounds. onDraw
 * paints, in order, the black disc, the grey track, the gradient progress arc, the ticks and
 * labels, the pointer, and the center texts.
 */
package com.dorbero.fesclink81.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class RpmGaugeView extends View {
    /**
     * Top of the scale; 300 degrees over 240 units gives the 1.25 degrees per unit used for the
     * ticks.
     */
    private static final float MAX_RPM = 240f;
    /**
     * Canvas angles run clockwise from the positive X axis, so 120 starts the arc at the lower
     * left and 300 degrees ends it at 60, the lower right.
     */
    private static final int ANGLE_START = 120;
    private static final int ANGLE_SWEEP = 300;

    private Paint backgroundPaint;
    private Paint arcPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint centerTextPaint;
    private Paint smallTextPaint;
    private Paint pointerPaint;
    private Path pointerPath;
    private RectF arcRect;

    /**
     * Always within 0..MAX_RPM once set through setCurrentRpm.
     */
    private float currentRpm = 0;

    public RpmGaugeView(Context context) {
        super(context);
        init();
    }

    public RpmGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RpmGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 背景圆弧画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(50f);
        backgroundPaint.setColor(Color.parseColor("#444444"));

        // 进度圆弧画笔
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(50f);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        // 刻度线画笔
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2f);

        // 刻度文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(30f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextScaleX(0.9f);

        // 中心数字画笔
        centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint.setTextSize(90f);
        centerTextPaint.setColor(Color.WHITE);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // 小字文画笔
        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setTextSize(24f);
        smallTextPaint.setColor(Color.parseColor("#FFA500")); // 橙色
        smallTextPaint.setTextAlign(Paint.Align.CENTER);

        // 指针画笔
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(Color.WHITE);
        pointerPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The 50px inset keeps the 50px-wide strokes, which are centred on the arc, inside the
        // view; a non-square view gives an oval rectangle, while the tick radius uses only its
        // width.
        super.onSizeChanged(w, h, oldw, oldh);

        // 设置圆弧范围，留出刻度线空间
        arcRect = new RectF(
                50,             // 左边距
                50,             // 上边距
                w - 50,         // 右边距
                h - 50          // 下边距
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        // Ticks and labels sit 30px inside the arc's path, on the inner edge of the thick stroke.
        float radius = arcRect.width() / 2 - 30; // 刻度绘制半径

        // 绘制表盘背景（黑色圆形）
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.BLACK);
        bgPaint.setStyle(Paint.Style.FILL);
        // radius + 30 is half of arcRect's width, so the disc reaches the middle of the arc
        // stroke.
        canvas.drawCircle(centerX, centerY, radius + 30, bgPaint);

        // 绘制背景圆弧
        canvas.drawArc(arcRect, ANGLE_START, ANGLE_SWEEP, false, backgroundPaint);

        // 设置渐变，从橙色到红色
        LinearGradient gradient = new LinearGradient(
                arcRect.left, arcRect.top,
                arcRect.right, arcRect.bottom,
                new int[]{Color.parseColor("#FFA500"), Color.RED},
                null, Shader.TileMode.CLAMP
        );
        arcPaint.setShader(gradient);

        // 绘制进度圆弧
        float sweepAngle = (currentRpm / MAX_RPM) * ANGLE_SWEEP;
        // Example: currentRpm 120 sweeps 150 degrees, half of the 300-degree track.
        canvas.drawArc(arcRect, ANGLE_START, sweepAngle, false, arcPaint);

        // 绘制刻度
        drawTicksAndLabels(canvas);

        // 绘制指针
        drawPointer(canvas);

        // 绘制中心数字
        canvas.drawText(String.valueOf((int)currentRpm), centerX, centerY + 20, centerTextPaint);

        // 绘制小字文
        canvas.drawText("x 1000 RPM", centerX, centerY + 100, smallTextPaint);
        canvas.drawText("Max. RPM", centerX, centerY + 140, smallTextPaint);
        canvas.drawText("kr/min", centerX, centerY + 160, smallTextPaint);
    }

    private void drawTicksAndLabels(Canvas canvas) {
        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        float radius = arcRect.width() / 2 - 30; // 刻度绘制半径

        // 绘制刻度和文字
        for (int i = 0; i <= MAX_RPM; i += 10) {
            // Same mapping as the arc: i = 240 gives 420 degrees, which is the arc's end at 60
            // degrees.
            float angle = i * 1.25f + ANGLE_START;
            // Canvas angles are clockwise from the positive X axis. Applying cos and sin directly
            // yields the same angle convention as drawArc.
            double radian = Math.toRadians(angle);

            // With a step of 10 from 0 to 240 there are 25 ticks; the major ones are 0, 40, 80,
            // 120, 160, 200 and 240.
            boolean isMajor = i % 40 == 0;
            float tickLength = isMajor ? 15 : 8;
            float tickWidth = isMajor ? 4 : 2;

            // 设置刻度颜色
            int tickColor;
            // Ticks below 120 are grey, 120 to 190 orange, and 200 and above red.
            if (i < 120) {
                tickColor = Color.GRAY;
            } else if (i < 200) {
                tickColor = Color.parseColor("#FFA500");
            } else {
                tickColor = Color.RED;
            }

            // 计算刻度位置
            float startX = (float) (centerX + (radius - tickLength) * Math.cos(radian));
            float startY = (float) (centerY + (radius - tickLength) * Math.sin(radian));
            // Each tick runs inward from the tick radius by tickLength, toward the center.
            float endX = (float) (centerX + radius * Math.cos(radian));
            float endY = (float) (centerY + radius * Math.sin(radian));

            tickPaint.setStrokeWidth(tickWidth);
            tickPaint.setColor(tickColor);
            canvas.drawLine(startX, startY, endX, endY, tickPaint);

            // 绘制刻度数字
            if (isMajor) {
                // Labels sit 5px inside the inner end of a major tick.
                float textRadius = radius- tickLength - 5;
                float textX = (float) (centerX + textRadius * Math.cos(radian));
                float textY = (float) (centerY + textRadius * Math.sin(radian));
                // 调整刻度数字的垂直位置，使其与表盘内部的距离更合适
                textY += (textPaint.descent() - textPaint.ascent()) / 4;

                // 为0和240的数字添加渐变效果
                if (i == 0 || i == 240) {
                    // Only the two end labels get the fading fill; the others use the plain white
                    // paint.
                    drawTextWithAlphaGradient(canvas, String.valueOf(i), textX, textY);
                } else {
                    canvas.drawText(String.valueOf(i), textX, textY, textPaint);
                }
            }
        }
    }

    private void drawTextWithAlphaGradient(Canvas canvas, String text, float x, float y) {
        // 创建一个临时画笔用于渐变效果
        Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Copies size, alignment and typeface so the faded label is laid out like the plain
        // labels; only the fill differs.
        gradientPaint.setTextSize(textPaint.getTextSize());
        gradientPaint.setTextAlign(Paint.Align.CENTER);
        gradientPaint.setTypeface(textPaint.getTypeface());

        // 创建从完全不透明到半透明的渐变
        Shader gradient = new LinearGradient(
                x - textPaint.measureText(text)/2, y,
                x + textPaint.measureText(text)/2, y,
                new int[]{Color.WHITE, Color.argb(128, 255, 255, 255)},  // 从白色到半透明白色
                null,
                Shader.TileMode.CLAMP
        );
        // The gradient spans exactly the measured text width centred on x, so the label fades from
        // opaque white on the left to half-transparent white on the right.
        gradientPaint.setShader(gradient);

        // 绘制文字
        canvas.drawText(text, x, y, gradientPaint);
    }

    private void drawPointer(Canvas canvas) {
        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        // 20px shorter than the arc's half width, so the tip lands 20px inside the ticks.
        float radius = arcRect.width() / 2 - 50; // 指针长度半径

        // Same value-to-angle mapping as the progress arc, so the tip follows the arc's end.
        float angle = ANGLE_START + (currentRpm / MAX_RPM) * ANGLE_SWEEP;
        double radian = Math.toRadians(angle);

        float pointerLength = radius;
        float pointerWidth = 10f;

        float pointX = (float) (centerX + pointerLength * Math.cos(radian));
        float pointY = (float) (centerY + pointerLength * Math.sin(radian));

        // This is a vector perpendicular to the pointer direction, 10px long. Note that the
        // triangle's two base points are set out from the centre, so the shape is a narrow
        // triangle from the centre to the tip.
        float x1 = (float) (pointerWidth * Math.sin(radian));
        float y1 = (float) (pointerWidth * Math.cos(radian));

        pointerPath.reset();
        pointerPath.moveTo(pointX, pointY);
        pointerPath.lineTo(centerX - x1, centerY + y1);
        pointerPath.lineTo(centerX + x1, centerY - y1);
        pointerPath.close();

        canvas.drawPath(pointerPath, pointerPaint);
    }

    // 公开方法：设置当前RPM值
    public void setCurrentRpm(float rpm) {
        // Values outside 0..240 are pinned to the nearest end; repeating the current value skips
        // the redraw.
        float clamped = Math.max(0, Math.min(rpm, MAX_RPM));
        if (currentRpm != clamped) {
            this.currentRpm = clamped;
            invalidate();
        }
    }

    // 获取当前RPM值
    public float getCurrentRpm() {
        // Returns the clamped value, never the raw argument.
        return currentRpm;
    }
}
