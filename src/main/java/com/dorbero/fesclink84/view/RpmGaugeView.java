/*
 * Draws a circular RPM gauge: a black disc, a grey 300-degree track, an orange-to-red progress arc
 * proportional to currentRpm, 25 tick marks with labels every 40, a triangular pointer and centred
 * text. The only input is setCurrentRpm, which clamps the value to 0..MAX_RPM and invalidates so
 * that onDraw repaints. All geometry is derived from arcRect, which onSizeChanged builds, so
 * drawing depends on a layout pass having run first. Most paints and the pointer path are created
 * once in init and reused, while the arc shader and a few Paint objects are rebuilt on every draw.
 */
package com.dorbero.fesclink84.view;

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
    private Paint backgroundPaint;
    private Paint arcPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint pointerPaint;
    private Path pointerPath;
    private Paint centerTextPaint;
    private Paint smallTextPaint;

    /**
     * Kept within 0..MAX_RPM by setCurrentRpm; the progress arc, the pointer and the centre number
     * all read it.
     */
    private float currentRpm = 0;

    /**
     * Full-scale value; 240 maps to the whole 300-degree sweep.
     */
    private static final float MAX_RPM = 240f;
    /**
     * Degrees clockwise from 3 o'clock, as Canvas.drawArc measures them; 120 puts zero at the
     * lower left. With a 300-degree sweep the scale ends at 420, i.e. 60 degrees, leaving a
     * 60-degree gap centred at the bottom.
     */
    private static final int ANGLE_START = 120;
    private static final int ANGLE_SWEEP = 300;

    /**
     * Bounds of the arc stroke's centre line; null until onSizeChanged runs.
     */
    private RectF arcRect;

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

    /**
     * Every constructor calls this, so the view is drawable whether it is inflated from XML or
     * created in code.
     */
    private void init() {
        // 背景圆弧画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        // A 50px stroke is centred on arcRect's edge, so 25px of it lies outside arcRect; the 50px
        // inset in onSizeChanged keeps that half inside the view.
        backgroundPaint.setStrokeWidth(50);
        backgroundPaint.setColor(Color.DKGRAY);

        // 进度圆弧画笔
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(50);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        // 刻度线画笔
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2);

        // 刻度文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(30);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextScaleX(0.9f); // 添加轻微水平压缩效果

        // 中心RPM数字画笔
        centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint.setTextSize(90);
        centerTextPaint.setColor(Color.WHITE);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // 中心小字画笔
        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setTextSize(24);
        smallTextPaint.setColor(Color.parseColor("#FFA500")); // 橙色
        smallTextPaint.setTextAlign(Paint.Align.CENTER);

        // 指针画笔
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(Color.WHITE);
        pointerPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets 50px on each side; a 600x600 view gives a 500px square centred at (300,300) with
        // a centre-line radius of 250.
        arcRect = new RectF(50, 50, w - 50, h - 50);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        // Tick radius sits 30px inside the arc's centre line, which is 5px inside the inner edge
        // of the 50px band. Example: an arcRect width of 500 gives 250 - 30 = 220, while the
        // band's inner edge is at 225.
        float radius = (arcRect.width() / 2) - 30;

        // 背景圆
        Paint circleBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleBgPaint.setColor(Color.BLACK);
        circleBgPaint.setStyle(Paint.Style.FILL);
        // radius + 30 equals the arc's centre-line radius, so the disc fills out to the middle of
        // the track band.
        canvas.drawCircle(centerX, centerY, radius + 30, circleBgPaint);

        // 背景圆弧
        canvas.drawArc(arcRect, ANGLE_START, ANGLE_SWEEP, false, backgroundPaint);

        // 创建对角线渐变（从左上到右下）
        LinearGradient gradient = new LinearGradient(
                arcRect.left, arcRect.top,            // 左上角
                arcRect.right, arcRect.bottom,        // 右下角
                new int[]{Color.parseColor("#FFA500"), Color.RED},  // 橙色 → 红色
                null,
                Shader.TileMode.CLAMP
        );
        // The shader runs diagonally across arcRect, so the colour depends on where a point lies
        // on the arc, not on the current rpm.
        arcPaint.setShader(gradient);

        // 进度圆弧
        float sweepAngle = (currentRpm / MAX_RPM) * ANGLE_SWEEP;
        canvas.drawArc(arcRect, ANGLE_START, sweepAngle, false, arcPaint);

        // 刻度&指针
        drawTicksAndLabels(canvas);
        drawPointer(canvas);

        // 中心文字
        canvas.drawText(String.valueOf((int) currentRpm), centerX, centerY + 20, centerTextPaint);
        canvas.drawText("x 1000 RPM", centerX, centerY + 100, smallTextPaint);
        canvas.drawText("Max. RPM", centerX, centerY + 140, smallTextPaint);
        canvas.drawText("kr/min", centerX, centerY + 160, smallTextPaint);
    }

    private void drawTicksAndLabels(Canvas canvas) {
        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        float radius = (arcRect.width() / 2) - 30;

        // Stepping from 0 to 240 by 10 draws 25 ticks; the upper bound matches MAX_RPM.
        for (int rpm = 0; rpm <= 240; rpm += 10) {
            float angle = ANGLE_START + (rpm / MAX_RPM) * ANGLE_SWEEP;
            // cos/sin with y pointing down measure the angle clockwise from 3 o'clock, the same
            // as drawArc, so ticks line up with the arc. Example: rpm 0 gives angle 120, drawn at
            // 120.
            double radian = Math.toRadians(angle);

            // Every fourth tick (0, 40, ..., 240) is long, thick and labelled, which gives 7
            // labels.
            boolean isLargeTick = (rpm % 40 == 0);
            float tickLength = isLargeTick ? 15 : 8;
            float strokeWidth = isLargeTick ? 4 : 2;

            // 三段色逻辑
            int color;
            // Colour comes from the tick's own value: ticks 0-110 are grey, 120-190 orange and
            // 200-240 red.
            if (rpm < 120) {
                color = Color.GRAY;              // 0 ~ 120
            } else if (rpm < 200) {
                color = Color.parseColor("#FFA500"); // 橙色 120 ~ 200
            } else {
                color = Color.RED;               // 200 ~ 240
            }

            float startX = (float) (centerX + (radius - tickLength) * Math.cos(radian));
            float startY = (float) (centerY + (radius - tickLength) * Math.sin(radian));
            float stopX = (float) (centerX + radius * Math.cos(radian));
            float stopY = (float) (centerY + radius * Math.sin(radian));

            tickPaint.setStrokeWidth(strokeWidth);
            tickPaint.setColor(color);
            canvas.drawLine(startX, startY, stopX, stopY, tickPaint);

            if (isLargeTick) {
                // Labels sit 5px inside the inner end of their tick.
                float textRadius = radius - tickLength - 5;
                float textX = (float) (centerX + textRadius * Math.cos(radian));
                // Adding a quarter of the text height moves the baseline down, so the label's
                // visual middle sits closer to the tick direction instead of above it.
                float textY = (float) (centerY + textRadius * Math.sin(radian)) +
                        (textPaint.descent() - textPaint.ascent()) / 4;

                // Only the two end labels are drawn with the fading shader.
                if (rpm == 0 || rpm == 240) {
                    drawTextWithAlphaGradient(canvas, String.valueOf(rpm), textX, textY);
                } else {
                    canvas.drawText(String.valueOf(rpm), textX, textY, textPaint);
                }
            }
        }
    }

    /**
     * Draws text centred at x, fading horizontally from opaque white to half-transparent white.
     * The gradient endpoints come from textPaint.measureText, so the fade spans the label's width
     * around x to match CENTER alignment, and CLAMP holds the end colours beyond those endpoints.
     */
    private void drawTextWithAlphaGradient(Canvas canvas, String text, float x, float y) {
        // 创建局部 Paint 避免修改成员变量
        Paint gradientTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientTextPaint.setTextSize(textPaint.getTextSize());
        gradientTextPaint.setTextAlign(Paint.Align.CENTER);
        gradientTextPaint.setTypeface(textPaint.getTypeface());

        // 创建渐变 Shader
        LinearGradient shader = new LinearGradient(
                x - textPaint.measureText(text) / 2, y, // 起点坐标
                x + textPaint.measureText(text) / 2, y, // 终点坐标
                new int[]{Color.WHITE, Color.argb(128, 255, 255, 255)}, // 渐变颜色
                null,
                Shader.TileMode.CLAMP
        );

        gradientTextPaint.setShader(shader);

        // 绘制文字
        canvas.drawText(text, x, y, gradientTextPaint);
    }

    private void drawPointer(Canvas canvas) {
        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        // The pointer tip stops 50px inside the arc's centre line, which is 20px short of the
        // ticks' outer ends.
        float radius = (arcRect.width() / 2) - 50;

        // Uses the same mapping as the progress arc, so the tip and the end of the arc agree; 0
        // rpm puts the tip at 120 degrees, to the lower left.
        float angle = ANGLE_START + (currentRpm / MAX_RPM) * ANGLE_SWEEP;
        double radian = Math.toRadians(angle);

        float pointerX = (float) (centerX + radius * Math.cos(radian));
        float pointerY = (float) (centerY + radius * Math.sin(radian));

        float pointerWidth = 10;
        // (dx, dy) is a 10px offset perpendicular to the tip direction; applied at the centre it
        // gives base points that form a thin triangle with the tip, and the path is reused and
        // reset each draw.
        float dx = (float) (pointerWidth * Math.sin(radian));
        float dy = (float) (pointerWidth * Math.cos(radian));

        pointerPath.reset();
        pointerPath.moveTo(pointerX, pointerY);
        pointerPath.lineTo(centerX - dx, centerY + dy);
        pointerPath.lineTo(centerX + dx, centerY - dy);
        pointerPath.close();

        canvas.drawPath(pointerPath, pointerPaint);
    }

    public void setCurrentRpm(float rpm) {
        // Clamps the input, so 300 becomes 240 and -5 becomes 0. A redraw is requested only when
        // the stored value actually changes, so repeating the same reading costs no repaint.
        float constrainedRpm = Math.max(0, Math.min(rpm, MAX_RPM));
        if (this.currentRpm != constrainedRpm) {
            this.currentRpm = constrainedRpm;
            invalidate();
        }
    }

    public float getCurrentRpm() {
        return currentRpm;
    }
}
