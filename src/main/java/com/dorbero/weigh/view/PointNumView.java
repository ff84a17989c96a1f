/*
 * Scatters copies of one bitmap resource at random spots, adding one new spot per draw pass while
 * the requested count exceeds the stored spots. onMeasure derives edge margins, onDraw picks a
 * random quadrant and a spot clear of the margins and the centre lines, and addPoint or setPoint
 * change the count and request a redraw. Spots are stored as "x/y" strings and redrawn on every
 * pass, so earlier icons stay put.
 */
package com.dorbero.weigh.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dorbero.weigh.R;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PointNumView extends View {
    /**
     * Zero hides every icon, even when spots are stored.
     */
    private int mPointCount = 0;
    /**
     * Only grows: lowering the count never removes stored spots.
     */
    private List<String> mPointArray = new ArrayList<>();
    private int mWidth;
    private int mHeight;
    /**
     * 50 converted by AppUtil.dip2Px, used as clearance from the centre lines rather than taken
     * from the bitmap.
     */
    private float mPointWidth;
    private Random mRandom = new Random();
    private int mSpaceHeight;
    private int mSpaceWidth;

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

    private Bitmap pointBitmap;

    private void init(Context context, AttributeSet attrs) {
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bluetooth);
        pointBitmap = Bitmap.createBitmap(decodeResource);
        mPointWidth = AppUtil.dip2Px(context, 50.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        // Margins are one eighth of the width and one sixth of the height, e.g. 100 and 200 px on
        // an 800 by 1200 view.
        mSpaceWidth = mWidth/8;
        mSpaceHeight = mHeight/6;
    }

    int ram;

    private int nextOffset(int bound) {
        return bound > 0 ? mRandom.nextInt(bound) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Yields 1 to 4, so exactly one quadrant branch below runs.
        ram = mRandom.nextInt(4)+1;
        if (mPointCount > 0) {
            // Each pass adds at most one spot and onDraw schedules no further pass, so after
            // setPoint(3) from zero only one icon shows until something else redraws the view.
            if (mPointCount > mPointArray.size()) {
                int x = 0;
                int y = 0;
                // 随机选一个象限，并与边缘保持距离
                if(ram == 1){

                    // The bound can be zero or negative on a small view, e.g. 200 wide with a
                    // 150 px point width; nextOffset then returns 0.
                    x = nextOffset((int) (mWidth/2 - mPointWidth) - mSpaceWidth)+mSpaceWidth;
                    // Quadrant 1 with width 800, margin 100 and point width of, e.g., 150 px gives
                    // a bound of 400 - 150 - 100 = 150, so x falls in 100 to 249.
                    y = nextOffset((int) (mHeight/2 - mPointWidth) - mSpaceHeight)+mSpaceHeight;
                }else if(ram ==2){
                    // The right half starts at centre plus point width; for width 800 that is 550,
                    // and a bound of 800 - 100 - 550 = 150 puts x in 550 to 699.
                    x = nextOffset(mWidth - mSpaceWidth - (int) (mWidth/2 + mPointWidth))+ (int) (mWidth/2 + mPointWidth);
                    y = nextOffset((int) (mHeight/2 - mPointWidth) - mSpaceHeight)+mSpaceHeight;
                }else if(ram ==3){
                    x = nextOffset((int) (mWidth/2 - mPointWidth) - mSpaceWidth)+mSpaceWidth;
                    y = nextOffset(mHeight - mSpaceHeight - (int) (mHeight/2 + mPointWidth))+ (int) (mHeight/2 + mPointWidth);
                }else if(ram == 4){
                    x = nextOffset(mWidth - mSpaceWidth - (int) (mWidth/2 + mPointWidth))+ (int) (mWidth/2 + mPointWidth);
                    y = nextOffset(mHeight - mSpaceHeight - (int) (mHeight/2 + mPointWidth))+ (int) (mHeight/2 + mPointWidth);
                }

                mPointArray.add(x + "/" + y);
            }

            for (int i = 0; i < mPointArray.size(); i++) {
                String point = mPointArray.get(i);
                String[] split = point.split("/");
                // The stored values are the bitmap's top-left corner.
                canvas.drawBitmap(pointBitmap,
                        Integer.parseInt(split[0]),
                        Integer.parseInt(split[1]),
                        null);
            }
        }
    }

    public void addPoint() {
        mPointCount++;
        invalidate();
    }

    public void setPoint(int point) {
        mPointCount = point;
        invalidate();
    }

}
