/*
 * Draws copies of one bitmap at random spots and adds at most one new spot per redraw while fewer
 * are stored than the requested count. addPoint and setPoint change that count and call
 * invalidate, which leads to onDraw. onMeasure must have run first, because it sets the size and
 * edge margins used to pick positions. Each spot is kept as an "x/y" string in mPointArray, and
 * every stored spot is redrawn on each draw.
 */
package com.lorririx.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.lorririx.library.R;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PointNumView extends View {

    private int mWidth;
    private int mHeight;

    private int mSpaceWidth;
    private int mSpaceHeight;

    /**
     * Holds AppUtil.dip2Px(context, 50). It is used as a gap kept on each side of the view's
     * center lines when positions are picked, not as the bitmap's drawn size.
     */
    private float mPointWidth;

    private int mPointCount = 0;
    private List<String> mPointArray = new ArrayList<>();
    private Random mRandom = new Random();

    private Bitmap pointBitmap;

    public PointNumView(Context context) {
        super(context);
        init(context, null);
    }

    public PointNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PointNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        pointBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.bluetooth));
        mPointWidth = AppUtil.dip2Px(context, 50);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        // These are edge margins for the bitmap's top-left corner: an eighth of the width from the
        // left and right edges and a sixth of the height from the top and bottom.
        mSpaceWidth = mWidth / 8;
        mSpaceHeight = mHeight / 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // pick a random quadrant (1..4) for the next point, keeping it away from the edges and the center
        ram = mRandom.nextInt(4) + 1;
        if (mPointCount > 0) {
            // At most one point is appended per draw, so setPoint with a count several above the
            // stored size adds one point now and the rest only on later redraws.
            if (mPointCount > mPointArray.size()) {
                int x = 0;
                int y = 0;
                if (ram == 1) {
                    // Quadrant 1 (top-left) example with width 800, height 600 and mPointWidth
                    // 150: mSpaceWidth is 100, so x = nextInt(400-150-100=150)+100 gives 100..249,
                    // and y = nextInt(300-150-100=50)+100 gives 100..149. Math.max(1, ...) keeps
                    // the bound positive so nextInt does not throw on small views, and the
                    // position then collapses to the lower bound.
                    x = mRandom.nextInt(Math.max(1, (int) (mWidth / 2 - mPointWidth) - mSpaceWidth)) + mSpaceWidth;
                    y = mRandom.nextInt(Math.max(1, (int) (mHeight / 2 - mPointWidth) - mSpaceHeight)) + mSpaceHeight;
                } else if (ram == 2) {
                    // Right-hand quadrants start at width/2 + mPointWidth and stop before width -
                    // mSpaceWidth; quadrants 3 and 4 apply the same rule vertically.
                    x = mRandom.nextInt(Math.max(1, mWidth - mSpaceWidth - (int) (mWidth / 2 + mPointWidth))) + (int) (mWidth / 2 + mPointWidth);
                    y = mRandom.nextInt(Math.max(1, (int) (mHeight / 2 - mPointWidth) - mSpaceHeight)) + mSpaceHeight;
                } else if (ram == 3) {
                    x = mRandom.nextInt(Math.max(1, (int) (mWidth / 2 - mPointWidth) - mSpaceWidth)) + mSpaceWidth;
                    y = mRandom.nextInt(Math.max(1, mHeight - mSpaceHeight - (int) (mHeight / 2 + mPointWidth))) + (int) (mHeight / 2 + mPointWidth);
                } else if (ram == 4) {
                    x = mRandom.nextInt(Math.max(1, mWidth - mSpaceWidth - (int) (mWidth / 2 + mPointWidth))) + (int) (mWidth / 2 + mPointWidth);
                    y = mRandom.nextInt(Math.max(1, mHeight - mSpaceHeight - (int) (mHeight / 2 + mPointWidth))) + (int) (mHeight / 2 + mPointWidth);
                }
                mPointArray.add(x + "/" + y);
            }

            for (int i = 0; i < mPointArray.size(); i++) {
                String[] position = mPointArray.get(i).split("/");
                canvas.drawBitmap(pointBitmap, Integer.parseInt(position[0]), Integer.parseInt(position[1]), null);
            }
        }
    }

    /**
     * Holds the quadrant, 1 to 4, picked by the latest onDraw.
     */
    int ram;

    public void addPoint() {
        mPointCount++;
        invalidate();
    }

    /**
     * Sets the target count directly; zero or less stops all drawing, since onDraw draws only
     * while the count is positive.
     */
    public void setPoint(int point) {
        mPointCount = point;
        invalidate();
    }
}
