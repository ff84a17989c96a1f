/*
 * Lays its children side by side starting at x 0, so every child after the first starts off-screen
 * to the right. The row opens or closes by scrolling its own content horizontally, between 0 and
 * the summed width of those children. onInterceptTouchEvent takes the gesture from the children
 * once the finger has moved sideways past the touch slop. onTouchEvent then drags, clamps and
 * settles the scroll.
 */
package com.dorbero.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row that slides left to show its menu: the first child is the row itself and fills the
 * width, the other children (the rename and delete buttons) sit to its right. A swipe of more
 * than half the menu width leaves the menu open, a smaller one closes it again.
 */
public class SwipeItemLayout extends ViewGroup {
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // The first child is forced to exactly the row's width. The others get the width their
            // layout params ask for, so the menu's size comes from them.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            measureChild(child, childWidthSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // Uses the given width spec unchanged and derives only the height spec, so the exact width
        // chosen for the first child is kept.
        int heightSpec = getChildMeasureSpec(parentHeightMeasureSpec, 0, child.getLayoutParams().height);
        child.measure(parentWidthMeasureSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is stretched to the row's full height, whatever height it measured.
            child.layout(left, 0, left + child.getMeasuredWidth(), height);
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Width of the buttons behind the row, the furthest the row can slide.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // Stops the enclosing list from intercepting for the rest of this gesture, so
                    // a sideways drag cannot be taken over as a vertical scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                // Consuming ACTION_DOWN keeps the gesture coming here when no child takes the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left scrolls the content right: going from x 300 to x 270 adds
                // 30 to the scroll. The first move after interception measures from the down
                // point, so the slop distance is applied at once.
                int x = (int) (getScrollX() + mLastX - ev.getX());
                // Clamped so the row neither slides right past its rest position nor left beyond
                // the menu.
                scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Settles at the halfway point. With a 200 px menu, a scroll of 120 opens it,
                // while a scroll of exactly 100 closes it.
                if (getScrollX() > getMenuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
