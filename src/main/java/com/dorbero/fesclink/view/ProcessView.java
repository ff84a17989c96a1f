/*
 * Animated ring gauge for values 0 to 240, drawn as a 300-degree background arc, a gradient
 * progress arc, a centre bitmap and a rotating pointer bitmap. setProgressValue clamps its input,
 * stores it in targetProgress and animates progressValue from its current value toward it; each
 * animation frame calls invalidate. targetProgress chooses the degrees-per-unit scale and the
 * centre image, while the animated progressValue sets the arc length and the pointer angle.
 * Bitmaps are decoded once in init.
 */
package com.dorbero.fesclink.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dorbero.fesclink.R;

/**
 * 转速进度view
 */

public class ProcessView extends View {

    /**
     * Upper clamp in setProgressValue, and the unit count that fills the arc on the widest scale.
     */
    private static final int MAX_PROGRESS = 240;
    private Bitmap pointerBitmap; // 指针 Bitmap
    private RectF rect;
    private Paint paint;
    private Paint bgPaint;
    /**
     * Animated value, updated frame by frame by the animator; the arc and the pointer are drawn
     * from it.
     */
    private int progressValue = 0;
    /**
     * The latest clamped request; it chooses the scale in both drawing methods and the centre
     * bitmap.
     */
    private int targetProgress = 0;
    private Bitmap bitmap,bitmap1,bitmap2;
    private ValueAnimator animator;
    private Context context;
    /**
     * dpToPixel reads the system display metrics rather than the view's resources, so it can run
     * in this field initialiser. The radius is fixed at 130dp and does not follow the view's size.
     */
    private final float radius = dpToPixel(130); // 圆环半径 (130dp 转换为像素)
    private int bgColor;

    public ProcessView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        rect = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(dpToPixel(20));

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.BUTT);
        bgPaint.setStrokeWidth(dpToPixel(20));

        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_point);

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg);
        bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg1);
        bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg2);

        bgColor = Color.parseColor("#BFBFBF");
        bgPaint.setColor(bgColor);

        setupAnimator();
    }

    /**
     * 初始化动画
     */
    private void setupAnimator() {
        // Built from 0 to progressValue, which is still 0 here; setProgressValue sets the real
        // range with setIntValues before every start.
        animator = ValueAnimator.ofInt(0, progressValue);
        animator.setDuration(300); // 设置动画时长
        animator.setInterpolator(new AccelerateDecelerateInterpolator()); // 更顺滑的插值器
        animator.addUpdateListener(animation -> {
            // Each frame copies the animated int into progressValue and redraws from it.
            progressValue = (int) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * 设置进度并触发动画
     *
     * @param value 进度值 (0-240)
     */
    public void setProgressValue(int value) {
        if (value < 0) value = 0;
        if (value > MAX_PROGRESS) value = MAX_PROGRESS;

        // After a cancel, the new animation starts from the last frame's value. For example, if 0
        // to 200 is interrupted at 80, a request for 50 animates from 80 to 50.
        if (animator.isRunning()) {
            animator.cancel(); // 取消当前动画
        }

        targetProgress = value;
        animator.setIntValues(progressValue, value); // 更新动画目标值
        animator.start(); // 启动动画
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // A square of side 2 × radius centred in the view; both arcs are stroked along the circle
        // it bounds.
        rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        int[] cd = new int[]{Color.parseColor("#FF0E0E12"), Color.parseColor("#FF4F545B"), Color.parseColor("#FF0E0E12")};
        float[] positions = {0f, .4f, .90f}; // 渐变色区间
        Shader sweepShader = new SweepGradient(centerX, centerY, cd, positions);

        Matrix matrixS = new Matrix();
        // A SweepGradient starts at 3 o'clock; rotating it by 120 degrees aligns its start with
        // the arc's start, so the colour stops follow the arc.
        matrixS.setRotate(120, centerX, centerY);
        sweepShader.setLocalMatrix(matrixS);
        bgPaint.setShader(sweepShader);
        // Starts at 120 degrees and sweeps 300 degrees clockwise to 60 degrees, leaving a
        // 60-degree gap at the bottom.
        canvas.drawArc(rect, 120, 300, false, bgPaint);

        // 绘制进度条
        drawProgressArc(canvas, centerX, centerY);

        // 绘制中心Bitmap
        drawCenterBitmap(canvas, centerX, centerY);

        // 绘制指针箭头
        drawPointer(canvas, centerX, centerY);
    }


    /**
     * 绘制进度条
     */
    private void drawProgressArc(Canvas canvas, float centerX, float centerY) {
        // 每单位进度对应的角度，取决于目标进度所在的量程
        float angle;
        // Degrees per unit depend on targetProgress. Above 120, 300/240 = 1.25 so 240 fills the
        // arc; from 91 to 120, 300/120 = 2.5 so 120 fills it; otherwise 3.3333 so 90 reaches about
        // 300. The sweep is then capped at 300, so when animating from 200 down to 100 the arc
        // stays full until progressValue falls to 120.
        if (targetProgress > 120) {
            angle = 300 / (float) MAX_PROGRESS;

        } else if (targetProgress > 90 && targetProgress <= 120) {
            angle = 300 / (float) (MAX_PROGRESS / 2);
        } else {
            angle = 3.3333f;
        }

        // 根据当前进度值计算扫过的角度
        float sweepAngle = Math.min(progressValue * angle, 300f);

        Log.e("drawProgressArc---","   progressValue:"+progressValue+"    sweepAngle:"+sweepAngle);

        // 进度条渐变颜色
        int[] cd = new int[]{
                Color.parseColor("#1AFF9900"),
                Color.parseColor("#FF9900"),
                Color.parseColor("#FF9900"),
                Color.parseColor("#FFE10000"),
                Color.parseColor("#FFE10000"),
                Color.parseColor("#1AE10000"),
                Color.parseColor("#1AE10000")
        };

        // Positions run over a full 360-degree turn, so the 300-degree arc only shows the colours
        // up to about position 0.83.
        float[] positions = {0.0f, 0.05f, 0.4f, 0.65f, 0.76f, 0.86f, 1.0f};
        Shader sweepShader = new SweepGradient(centerX, centerY, cd, positions);
        Matrix matrixS = new Matrix();
        // Same rotation as the background gradient, so both shaders start at the arc's 120-degree
        // start.
        matrixS.setRotate(120, centerX, centerY);
        sweepShader.setLocalMatrix(matrixS);
        paint.setShader(sweepShader);

        Log.e("sweepAngle--","   sweepAngle:"+sweepAngle);

        // Drawn after the background arc in onDraw, so it paints over the grey track.
        canvas.drawArc(rect, 120, sweepAngle, false, paint);
    }

    /**
     * 绘制中心Bitmap
     */
    private void drawCenterBitmap(Canvas canvas, float centerX, float centerY) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // The bitmap is drawn at 80% of its pixel size and centred on the view.
            float bitmapWidth = bitmap.getWidth() * 0.8f;
            float bitmapHeight = bitmap.getHeight() * 0.8f;

            float left = centerX - bitmapWidth / 2;
            float top = centerY - bitmapHeight / 2;
            RectF destRect = new RectF(left, top, left + bitmapWidth, top + bitmapHeight);

            // Uses the same thresholds as drawProgressArc: above 120 draws bitmap2, 91 to 120
            // draws bitmap1, and anything lower draws bitmap.
            if (targetProgress>120){
                canvas.drawBitmap(bitmap2, null, destRect, null);
            }else if (targetProgress > 90 && targetProgress <= 120){
                canvas.drawBitmap(bitmap1, null, destRect, null);
            }else {
                canvas.drawBitmap(bitmap, null, destRect, null);
            }
        }
    }

    /**
     * 绘制指针箭头
     */
    private void drawPointer(Canvas canvas, float centerX, float centerY) {
        if (pointerBitmap == null || pointerBitmap.isRecycled()) {
            return;
        }

        float angle;
        // The same scale and 300-degree cap as drawProgressArc, so the pointer turns by the same
        // angle as the arc's sweep.
        if (targetProgress > 120) {
            angle = 300 / (float) MAX_PROGRESS;

        } else if (targetProgress > 90 && targetProgress <= 120) {
            angle = 300 / (float) (MAX_PROGRESS / 2);
        } else {
            angle = 3.3333f;
        }

        float angleCur = Math.min(progressValue * angle, 300f);

        float bitmapWidth = pointerBitmap.getWidth();
        float bitmapHeight = pointerBitmap.getHeight();

        android.graphics.Matrix matrix = new android.graphics.Matrix();

        // Order matters: first move the bitmap's centre to the origin, then rotate about the
        // origin, then move it to the view centre. This spins the image about its own centre. At
        // progress 0 the pointer keeps the image's own orientation.
        matrix.postTranslate(-bitmapWidth / 2f, -bitmapHeight / 2f);
        matrix.postRotate(angleCur, 0, 0);
        matrix.postTranslate(centerX, centerY);

        // 使用一个新的 Paint 对象来绘制指针，确保抗锯齿
        Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(pointerBitmap, matrix, pointerPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the update listener from invalidating a view that is no
        // longer attached.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private float dpToPixel(float dp) {
        // Uses the system density rather than this view's resources, which is what lets the radius
        // field be set before the constructor body runs.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
