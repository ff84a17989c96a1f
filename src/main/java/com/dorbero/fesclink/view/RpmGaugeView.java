/*
 * Draws a 0 to 240 gauge: a black disc, a grey track, a gradient progress arc, coloured ticks with
 * numbers every 40, a triangular pointer and a centre readout of the value. setCurrentRpm clamps
 * the value and redraws only when it changes; onDraw derives everything else from currentRpm and
 * arcRect. arcRect is only created in onSizeChanged, so the view must be sized before anything
 * reads it.
 */
package com.dorbero.fesclink.view;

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

/**
 * A 0..240 gauge over a 300-degree arc starting at 120 degrees. Tick angles use the same
 * convention as the drawArc angles.
 */
public class RpmGaugeView extends View {
    // 配置参数
    private static final float MAX_RPM = 240f;
    /**
     * Angles follow Android's drawArc convention, with 0 at 3 o'clock and values increasing
     * clockwise, so 120 is the lower left and the sweep ends at 60, the lower right.
     */
    private static final int ANGLE_START = 120;
    private static final int ANGLE_SWEEP = 300;

    // 绘制组件
    private Paint backgroundPaint, arcPaint;
    private Paint tickPaint, textPaint, centerTextPaint, smallTextPaint;
    private Paint pointerPaint;
    private Path pointerPath;

    // 数据状态
    private float currentRpm = 0f;
    /**
     * Set in onSizeChanged and read by onDraw, drawTicksAndLabels and drawPointer.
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

    private void init() {
        // 背景弧线画笔（灰色）
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        // The 50px stroke is centred on arcRect's edge, so 25px falls outside it; the 50px inset
        // in onSizeChanged leaves room for that.
        backgroundPaint.setStrokeWidth(50f);
        backgroundPaint.setColor(0xFF444444);

        // 进度弧线画笔（渐变色）
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(50f);
        // Round caps push the progress arc 25px past each end of its sweep, beyond the butt-ended
        // grey track.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        // 刻度线画笔
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2f);

        // 刻度数字画笔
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

        // 小文本画笔（用于“x 1000 RPM”、“Max. RPM”和“kr/min”）
        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setTextSize(24f);
        smallTextPaint.setColor(Color.parseColor("#FFA500"));
        smallTextPaint.setTextAlign(Paint.Align.CENTER);

        // 指针画笔
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(Color.WHITE);
        pointerPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        arcRect = new RectF(50, 50, w - 50, h - 50);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        // 30px inside the arc's centreline. For a 600px-wide view, arcRect is 500 wide and radius
        // is 220; the stroke's inner edge is at 225, so ticks end 5px inside the stroke.
        float radius = arcRect.width() / 2 - 30;

        // 绘制表盘背景
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.BLACK);
        bgPaint.setStyle(Paint.Style.FILL);
        // radius + 30 equals half the rect's width, so the disc reaches the centreline of the arc
        // stroke.
        canvas.drawCircle(centerX, centerY, radius + 30, bgPaint);

        // 绘制背景弧线
        canvas.drawArc(arcRect, ANGLE_START, ANGLE_SWEEP, false, backgroundPaint);

        // 绘制渐变色进度弧线
        LinearGradient gradient = new LinearGradient(
                arcRect.left, arcRect.top,
                arcRect.right, arcRect.bottom,
                new int[]{Color.parseColor("#FFA500"), Color.RED},
                null, Shader.TileMode.CLAMP);
        // The linear gradient runs diagonally from arcRect's top-left to its bottom-right, so
        // colour depends on screen position rather than on how far the arc has swept.
        arcPaint.setShader(gradient);
        // Proportional sweep: 120 maps to 150 degrees and 240 to the full 300.
        float sweep = (currentRpm / MAX_RPM) * ANGLE_SWEEP;
        canvas.drawArc(arcRect, ANGLE_START, sweep, false, arcPaint);

        // 绘制刻度及数字
        drawTicksAndLabels(canvas);

        // 绘制指针
        drawPointer(canvas);

        // 绘制中心数字
        canvas.drawText(String.valueOf((int) currentRpm), centerX, centerY + 20, centerTextPaint);
        // 绘制单位文本
        canvas.drawText("x 1000 RPM", centerX, centerY + 100, smallTextPaint);
        // The unit texts sit at fixed pixel offsets below the centre and do not scale with the
        // view.
        canvas.drawText("Max. RPM", centerX, centerY + 140, smallTextPaint);
        canvas.drawText("kr/min", centerX, centerY + 160, smallTextPaint);
    }

    // 绘制刻度及数字
    private void drawTicksAndLabels(Canvas canvas) {
        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        float radius = arcRect.width() / 2 - 30;

        // The int counter is compared with the float 240, so 240 is included: 25 ticks, one every
        // 10 units.
        for (int i = 0; i <= MAX_RPM; i += 10) {
            // Each unit is 300/240 = 1.25 degrees, so tick 40 sits at 170.
            float angle = ANGLE_START + i * (ANGLE_SWEEP / MAX_RPM);
            double siteA = Math.toRadians(angle);

            // Major ticks fall at 0, 40, …, 240, giving seven labelled ticks.
            boolean isMajor = (i % 40 == 0);
            float length = isMajor ? 15 : 8;
            float strokeWidth = isMajor ? 4 : 2;
            // Bands: below 120 grey, 120 to 199 orange, 200 and up red.
            int color = (i < 120) ? 0xFF888888 : (i < 200) ? 0xFFFFA500 : Color.RED;

            // Each tick runs inward from the radius circle by its length along the same angle.
            float startX = (float) (centerX + (radius - length) * Math.cos(siteA));
            float startY = (float) (centerY + (radius - length) * Math.sin(siteA));
            float endX = (float) (centerX + radius * Math.cos(siteA));
            float endY = (float) (centerY + radius * Math.sin(siteA));

            tickPaint.setStrokeWidth(strokeWidth);
            tickPaint.setColor(color);
            canvas.drawLine(startX, startY, endX, endY, tickPaint);

            if (isMajor) {
                float textX = (float) (centerX + (radius - length - 5) * Math.cos(siteA));
                // Labels sit 5px inside the tick's inner end. The quarter line-height shift moves
                // the baseline down so the digits sit roughly centred on that point.
                float textY = (float) (centerY + (radius - length - 5) * Math.sin(siteA)) + (textPaint.descent() - textPaint.ascent()) / 4;
                // The two end labels, 0 and 240, use the fading paint; every other label uses
                // plain white.
                if (i != 0 && i != MAX_RPM) {
                    canvas.drawText(String.valueOf(i), textX, textY, textPaint);
                } else {
                    drawTextWithAlphaGradient(canvas, String.valueOf(i), textX, textY);
                }
            }
        }
    }

    // 绘制带消失效果的文本
    private void drawTextWithAlphaGradient(Canvas canvas, String text, float x, float y) {
        Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempPaint.setTextSize(textPaint.getTextSize());
        tempPaint.setTextAlign(Paint.Align.CENTER);
        tempPaint.setTypeface(textPaint.getTypeface());

        // 创建一个渐变色的 Shader
        LinearGradient shader = new LinearGradient(
                x - textPaint.measureText(text) / 2, y,
                x + textPaint.measureText(text) / 2, y,
                new int[]{Color.WHITE, Color.argb(128, 255, 255, 255)},
                null,
                Shader.TileMode.CLAMP
        );
        // Horizontal shader across the measured text width, fading from opaque white on the left
        // to half-alpha white on the right.
        tempPaint.setShader(shader);

        canvas.drawText(text, x, y, tempPaint);
    }

    // 绘制指针
    private void drawPointer(Canvas canvas) {
        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        // 50px inside half the rect's width, 20px short of the tick circle, so the tip stops
        // inside the ticks.
        float radius = arcRect.width() / 2 - 50;
        // The pointer angle uses the same convention as the ticks, so it lines up with them and
        // with drawArc's start.
        float angle = ANGLE_START + (currentRpm / MAX_RPM) * ANGLE_SWEEP;
        double siteA = Math.toRadians(angle);
        float pointerX = (float) (centerX + radius * Math.cos(siteA));
        float pointerY = (float) (centerY + radius * Math.sin(siteA));
        float pointerSide = 10;
        // (-sin, cos) is perpendicular to the pointer direction, so the base is 20px wide through
        // the centre. At 120 rpm the angle is 270 degrees: offsetX = -10 and offsetY = 0, giving
        // base points (cx + 10, cy) and (cx - 10, cy) with the tip straight up.
        float offsetX = (float) (pointerSide * Math.sin(siteA));
        float offsetY = (float) (pointerSide * Math.cos(siteA));

        pointerPath.reset();
        pointerPath.moveTo(pointerX, pointerY);
        pointerPath.lineTo(centerX - offsetX, centerY + offsetY);
        pointerPath.lineTo(centerX + offsetX, centerY - offsetY);
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }

    // 设置当前RPM值
    public void setCurrentRpm(float rpm) {
        // Clamps into 0..240; for example, 300 becomes 240 and -5 becomes 0.
        float newRpm = Math.max(0, Math.min(rpm, MAX_RPM));
        // Setting an unchanged value skips invalidate, so repeating the same reading causes no
        // redraw.
        if (currentRpm != newRpm) {
            currentRpm = newRpm;
            invalidate();
        }
    }

    /**
     * Always returns the clamped value, never the raw argument.
     */
    public float getCurrentRpm() {
        return currentRpm;
    }
}
