/*
 * Draws an animated gauge made of a 300-degree track, a gradient arc and a rotating pointer that
 * follow progressValue, plus a center image chosen by range. setProgressValue clamps a target to
 * 0..240 and animates progressValue toward it, and each animator update calls invalidate. onDraw
 * then paints the track, the arc, the center image and the pointer in that order. targetProgress
 * picks the degrees-per-unit scale and the image, while the animated progressValue sets the swept
 * angle.
 */
package com.dorbero.fesclink84.view;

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

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dorbero.fesclink84.R;

public class ProcessView extends View {

    /**
     * Upper clamp for setProgressValue; at 1.25 degrees per unit above 120, the value 240 fills
     * the 300-degree track exactly.
     */
    private static final int MAX_PROGRESS = 240;
    /**
     * The radius is a fixed 130dp from the system density and is not fitted to the view's width or
     * height.
     */
    private final float radius = dpToPixel(130);
    /**
     * Value currently shown, written by the animator on each frame; targetProgress keeps the last
     * requested end value.
     */
    private int progressValue = 0;
    private int targetProgress=0;
    private RectF rect = new RectF();
    private android.graphics.Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private android.graphics.Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap pointerBitmap;
    private ValueAnimator animator;
    private Context context;
    private Bitmap bitmap;
    private Bitmap bitmapMid;
    private Bitmap bitmapHigh;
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
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(dpToPixel(20));

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.BUTT);
        bgPaint.setStrokeWidth(dpToPixel(20));

        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_point);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg);
        bitmapMid = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg1);
        bitmapHigh = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg2);


        bgColor= Color.parseColor("#BFBFBF" );
        bgPaint.setColor(bgColor);


        // 初始化 ValueAnimator
        setupAnimator();
    }

    private void setupAnimator() {
        // Starts as a 0-to-0 range; setProgressValue replaces the range before each start.
        animator = ValueAnimator.ofInt(0, progressValue);
        animator.setDuration(500); // 动画持续时间。持续时间越短，动画越快。持续时间越长，动画越慢。
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(animation -> {
            progressValue = (int) animation.getAnimatedValue();
            invalidate();
        });
    }
    /**
     * The parameter shadows the field: here progressValue is the new target, e.g. 300 clamped to
     * 240, and this.progressValue is the value currently shown.
     */
    public void setProgressValue(int progressValue) {
        if (progressValue < 0) {
            progressValue = 0;
        }
        if (progressValue > MAX_PROGRESS ) {
            progressValue = MAX_PROGRESS;
        }
        // Cancelling first lets a new request start from wherever the previous animation stopped,
        // without a jump.
        if (animator.isRunning()) {
            animator.cancel();
        }
        targetProgress=progressValue;
        animator.setIntValues(this.progressValue, progressValue);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        int colorStart = Color.parseColor("#FF0E0E12");
        int colorCenter=Color.parseColor("#FF4F545B");
        int colorEnd = Color.parseColor("#FF0E0E12");
        int[] colors2 = {colorStart, colorCenter, colorEnd};
        float[] sweepPositions2 = {0, 0.4f, 0.9f};

        Shader shader2 = new SweepGradient(centerX, centerY, colors2, sweepPositions2);
        Matrix matrix2 = new Matrix();
        // Canvas angles run clockwise from 3 o'clock, so 120 is lower left; the rotation aligns
        // gradient position 0 with the arc start, and the 300-degree sweep leaves a 60-degree gap
        // at the bottom.
        matrix2.setRotate(120, centerX, centerY);
        shader2.setLocalMatrix(matrix2);
        bgPaint.setShader(shader2);
        canvas.drawArc(rect, 120, 300, false, bgPaint);
        drawProgressArc(canvas, centerX, centerY);
        drawCenterBitmap(canvas, centerX, centerY);
        drawPointer(canvas, centerX, centerY);
    }

    private void drawProgressArc(Canvas canvas, float centerX, float centerY) {
        float angle;

        // The scale makes the arc full at the top of each range: 240 × 1.25, 120 × 2.5 and 90 ×
        // 3.3333 are each about 300 degrees.
        if (targetProgress>120){
            angle=1.25f;
        }else if (targetProgress>90&&targetProgress<=120){
            angle=2.5f;
        }else {
            angle=3.3333f;
        }
        // Example: a target of 60 gives 60 × 3.3333 ≈ 200 degrees. The 300 cap matters while
        // animating down from a higher range, because the scale already follows the new target.
        float sweepAngle=Math.min(progressValue*angle, 300f);

        Log.e("drawProgressArc---","   progressValue:"+progressValue+"    sweepAngle:"+sweepAngle);

        int[] colors1 = {Color.parseColor("#1AFF9900"), Color.parseColor("#FF9900"), Color.parseColor("#FF9900") ,Color.parseColor("#FFE10000"), Color.parseColor("#FFE10000"),Color.parseColor("#1AE10000"),Color.parseColor("#1AE10000")};
        // Positions are fractions of a full turn from the rotated start, so the track's 300-degree
        // end sits at about 0.83.
        float[] sweepPositions = {0.0f, 0.05f,0.4f, 0.65f, 0.76f,0.86f, 1f};
        SweepGradient shader = new SweepGradient(centerX, centerY, colors1, sweepPositions);
        Matrix matrix = new Matrix();
        matrix.setRotate(120, centerX, centerY);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        Log.e("sweepAngle--","   sweepAngle:"+sweepAngle);
        canvas.drawArc(rect, 120, sweepAngle, false, paint);
    }

    private void drawCenterBitmap(Canvas canvas, float centerX, float centerY) {
        if (bitmap != null && !bitmap.isRecycled()) {
            float scaleFactor = 0.8f; // 调整缩放因子以适应你的需求
            // The size comes from bitmap's dimensions at 80%, and the same centered rectangle
            // receives whichever of the three images the range selects.
            float scaledWidth = bitmap.getWidth() * scaleFactor;
            float scaledHeight = bitmap.getHeight() * scaleFactor;

            float left = centerX - scaledWidth / 2f;
            float top = centerY - scaledHeight / 2f;
            RectF dstRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
            if (targetProgress>120){
                canvas.drawBitmap(bitmapHigh, null, dstRect, null);
            }else if (targetProgress>90&&targetProgress<=120){
                canvas.drawBitmap(bitmapMid, null, dstRect, null);
            }else {
                canvas.drawBitmap(bitmap, null, dstRect, null);

            }
        }
    }
    private void drawPointer(Canvas canvas, float centerX, float centerY) {

        float angle;

        if (targetProgress>120){
            angle=1.25f;
        }else if (targetProgress>90&&targetProgress<=120){
            angle=2.5f;
        }else {
            angle=3.3333f;
        }
        // Repeats the arc's sweep calculation so the pointer turns by the same angle that the arc
        // covers.
        float sweepAngle=Math.min(progressValue*angle, 300f);


        if (pointerBitmap != null && !pointerBitmap.isRecycled()) {
            float bitmapWidth = pointerBitmap.getWidth();
            float bitmapHeight = pointerBitmap.getHeight();

            // 创建一个矩阵来处理旋转和位置
            Matrix matrix = new Matrix();
            // Moving the image center to the origin makes the rotation that follows spin the image
            // in place, before the last step moves it to the view center.
            matrix.postTranslate(-bitmapWidth / 2f, -bitmapHeight / 2f);
            matrix.postRotate(sweepAngle, 0, 0); // 以图像中心为旋转点
            matrix.postTranslate(centerX, centerY);

            // 将 Bitmap 绘制到 Canvas 上
            canvas.drawBitmap(pointerBitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the update callbacks, which would otherwise keep invalidating a detached view.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Reads the system-wide display density instead of this view's resources.
     */
    private float dpToPixel(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return dp * density;
    }
}
