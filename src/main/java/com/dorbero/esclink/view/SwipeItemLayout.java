/*
 * Lays out its children side by side. The first child is measured to the row's full width and the
 * others at their natural width, so the others sit past the right edge. Touch handling claims a
 * horizontal drag once it passes the touch slop. It then scrolls the content left by up to the
 * total width of the extra children. On release it snaps fully open or fully closed at the halfway
 * point.
 */
package com.dorbero.esclink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row whose first child fills the row and whose other children (the rename and delete
 * buttons) wait to its right; a swipe to the left shows them, a swipe to the right hides them.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Platform touch slop in pixels. A horizontal move must exceed it before the row takes the
     * gesture away from its children.
     */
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
            // Only the first child is forced to exactly the row width. The others get an
            // unspecified width and keep whatever width they ask for.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measureChild(child, childWidthSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Row height is the tallest child's height, resolved against the parent's height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child gets the full row height. Because x positions accumulate from 0, every
            // child after the first starts at or beyond the right edge and can only be reached by
            // scrolling.
            child.layout(left, 0, left + child.getMeasuredWidth(), b - t);
            left += child.getMeasuredWidth();
        }
    }

    /**
     * This is the maximum scroll distance, and it is only valid after measuring. With a single
     * child it is 0, so the row cannot open.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public void close() {
        scrollTo(0, 0);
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
                    // Once dragging starts, the parent, such as a scrolling list, is told not to
                    // steal the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true routes the following events to onTouchEvent. Vertical moves never set
        // mDragging, so they stay with the children and the parent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left increases scrollX. Example: scrollX 0, last x 300 and
                // current x 260 give 40; with a menu width of 200 the clamp keeps the result
                // within 0..200.
                int x = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Example: with a menu width of 200, a release at scrollX 120 (above 100) snaps
                // open to 200, while a release at 80 closes to 0. The jump is immediate, with no
                // animation.
                scrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0, 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
