/*
 * Draws an animated 300-degree dial: a grey gradient background arc, an orange-to-red progress
 * arc, a center image and a rotating pointer image. setProgressValue clamps the input to 0..240,
 * stores it as the target, and animates progressValue from its current value to that target; each
 * animation frame stores the new value and calls invalidate, so onDraw redraws. The
 * degrees-per-unit scale and the center image are both chosen from targetProgress in three bands,
 * so the dial's full 300 degrees stands for 90, 120 or 240 units depending on the target.
 * drawProgressArc and drawPointer use the same scale, which keeps the pointer on the end of the
 * arc.
 */
package com.dorbero.fesclink81.view;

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
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dorbero.fesclink81.R;

public class ProcessView extends View {
    /**
     * Computed from the system display density at construction, not from this view's context;
     * 130dp is about 390px at density 3.
     */
    private final float radius = dpToPixel(130); // 圆弧的半径

    /**
     * Value drawn right now; the animator moves it toward targetProgress frame by frame.
     */
    private int progressValue = 0; // 当前进度
    /**
     * Last value passed to setProgressValue; picks the scale band and the center image.
     */
    private int targetProgress = 0; // 目标进度
    private ValueAnimator animator; // 动画
    private static final int MAX_PROGRESS = 240; // 最大进度
    private RectF rect = new RectF(); // 圆弧所在的矩形范围
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 画笔
    private Bitmap pointerBitmap; // 指针图片
    private Bitmap bitmap;        // 中间小图 1
    private Bitmap bitmap1;        // 中间小图 2
    private Bitmap bitmap2;        // 中间小图 3
    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 背景画笔
    private int bgColor; // 背景颜色

    private Context context;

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

        // Load bitmap
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_point);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg);
        bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg1);
        bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fesc_bg2);
        bgColor = Color.parseColor("#BFBFBF");
        // Set default background color
        bgPaint.setColor(bgColor);
        // Must run after the fields are set because setProgressValue relies on animator being
        // non-null.
        setupAnimator();
    }

    private void setupAnimator() {
        // progressValue is 0 here, so the first animation range is 0 to 0; setProgressValue
        // replaces it before every start.
        animator = ValueAnimator.ofInt(0, progressValue);
        animator.setDuration(500);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(animation -> {
            progressValue = (int) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setProgressValue(int value) {
        if (value < 0) value = 0;
        if (value > MAX_PROGRESS) value = MAX_PROGRESS;
        // Cancelling keeps the interrupted value in progressValue, so the next animation starts
        // from where the pointer currently is rather than jumping back.
        if (animator.isRunning()) {
            animator.cancel();
        }
        targetProgress = value;
        animator.setIntValues(progressValue, value);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取 View 的中心点坐标
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // 设置圆弧的矩形范围
        rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // 绘制背景圆弧
        int[] colors = new int[]{
                Color.parseColor("#FF0E0E12"),
                Color.parseColor("#FF4F545B"),
                Color.parseColor("#FF0E0E12")
        };
        // Gradient stop positions are fractions of a full turn: the arc covers 300/360, about
        // 0.83, so the 0.9 stop lies past the arc's end.
        SweepGradient gradient6 = new SweepGradient(centerX, centerY, colors, new float[]{0f, 0.4f, 0.9f});

        Matrix matrix = new Matrix();
        // Rotating the shader by 120 degrees moves gradient position 0 to the arc's start angle of
        // 120, clockwise from the positive X axis.
        matrix.setRotate(120, centerX, centerY); // 设置旋转角度和中心点
        gradient6.setLocalMatrix(matrix); // 应用矩阵到渐变
        bgPaint.setShader(gradient6);

        // 绘制背景圆弧
        canvas.drawArc(rect, 120, 300, false, bgPaint);

        // 绘制进度圆弧
        drawProgressArc(canvas, centerX, centerY);

        // 绘制中心的图片
        drawCenterBitmap(canvas, centerX, centerY);

        // 绘制指针
        drawPointer(canvas, centerX, centerY);
    }

    private void drawProgressArc(Canvas canvas, float centerX, float centerY) {
        float sweep = 0;
        // Bands: above 120 use 1.25 degrees per unit (240 × 1.25 = 300); 91 to 120 use 2.5 (120 ×
        // 2.5 = 300); 90 and below use 3.3333. For example, a target of 100 with the animation at
        // 60 gives 60 × 2.5 = 150 degrees.
        if (targetProgress > 120) {
            sweep = 1.25f;
        } else {
            if (targetProgress > 90 && targetProgress <= 120) {
                sweep = 2.50f;
            } else {
                sweep = 3.3333f;//例如90 * 3.3333f = 300
            }
        }

        // The cap keeps the arc within the 300-degree background even when progressValue exceeds
        // the band's top, for example 100 × 3.3333 while animating down toward a target of 50.
        float progress = Math.min(progressValue * sweep, 300f);
        Log.e("drawProgressArc---", "   progressValue:" + progressValue + "    sweepAngle:" + progress);
        // Create a sweep gradient
        int[] colors = new int[]{
                Color.parseColor("#1AFF9900"),
                Color.parseColor("#FF9900"),
                Color.parseColor("#FF9900"),
                Color.parseColor("#FFE10000"),
                Color.parseColor("#FFE10000"),
                Color.parseColor("#1AE10000"),
                Color.parseColor("#1AE10000")
        };
        // Stops are fractions of the full circle measured from the arc start after the rotation
        // below; 0.05 is 18 degrees and 0.4 is 144 degrees into the arc.
        SweepGradient gradient6 = new SweepGradient(centerX, centerY, colors, new float[]{0f, 0.05f, 0.4f, 0.65f, 0.76f, 0.86f, 1f});

        // Rotate the gradient
        Matrix matrix = new Matrix();
        matrix.setRotate(120, centerX, centerY); // Set rotation angle and center point
        gradient6.setLocalMatrix(matrix); // Apply the matrix to the gradient

        // Apply the shader to the paint
        paint.setShader(gradient6);

        Log.e("sweepAngle--", "   sweepAngle:" + progress);
        // Draw the arc with the rotated gradient
        canvas.drawArc(rect, 120, progress, false, paint);
    }

    private void drawCenterBitmap(Canvas canvas, float centerX, float centerY) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // The rectangle size is taken from bitmap's dimensions and used for whichever of the
            // three images is drawn; a 200px-wide bitmap gives a 160px-wide rectangle.
            float scaleFactor = 0.8f; // 缩放比例
            float bitmapWidth = bitmap.getWidth() * scaleFactor;
            float bitmapHeight = bitmap.getHeight() * scaleFactor;

            // 计算居中位置
            float left = centerX - bitmapWidth / 2;
            float top = centerY - bitmapHeight / 2;
            RectF destRect = new RectF(left, top, left + bitmapWidth, top + bitmapHeight);
            // Uses the same target bands as the scale, so the image switches as soon as a new
            // target is set, before the animation finishes.
            if (targetProgress > 120) {
                canvas.drawBitmap(bitmap2, null, destRect, null);
            } else {
                if (targetProgress > 90 && targetProgress <= 120) {
                    canvas.drawBitmap(bitmap1, null, destRect, null);
                } else {
                    // 绘制缩放后的位图
                    canvas.drawBitmap(bitmap, null, destRect, null);
                }
            }
        }
    }

    private void drawPointer(Canvas canvas, float centerX, float centerY) {
        if (pointerBitmap != null && !pointerBitmap.isRecycled()) {
            // 计算指针角度
            float sweep = 0;
            if (targetProgress > 120) {
                sweep = 1.25f;
            } else {
                if (targetProgress > 90 && targetProgress <= 120) {
                    sweep = 2.50f;
                } else {
                    sweep = 3.3333f;//例如90 * 3.3333f = 300
                }
            }

            // Same band scale and 300-degree cap as drawProgressArc, so the pointer turns by the
            // arc's sweep; at 0 the image is drawn unrotated.
            float sweepAngle = Math.min(progressValue * sweep, 300f);

            // 使用Matrix处理图片旋转，确保指针指向正确的方向
            float bitmapWidth = pointerBitmap.getWidth();
            // The matrix steps are applied in order: centre the image on the origin, rotate it
            // about its own centre, then move it to the view centre.
            float bitmapHeight = pointerBitmap.getHeight();

            // 创建一个Matrix来处理旋转和平移
            Matrix matrix = new Matrix();
            // 将图片的中心点移动到原点
            matrix.postTranslate(-bitmapWidth / 2, -bitmapHeight / 2);
            // 旋转图片
            matrix.postRotate(sweepAngle, 0, 0);
            // 平移图片到指定位置
            matrix.postTranslate(centerX, centerY);

            // 绘制指针图片
            canvas.drawBitmap(pointerBitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG));
        }
    }


    // 在 View 分离时取消动画
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops update callbacks from calling invalidate on a view that has left the window.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private float dpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }


}
