/*
 * Lets one row at a time slide left to reveal its menu. On ACTION_DOWN, onInterceptTouchEvent
 * finds the row under the finger, closes any other open row and reads the menu width from that
 * row's last child; a mainly horizontal move then makes the list take over the gesture.
 * onTouchEvent scrolls that row within 0..menuWidth and, on release, starts the Scroller, which
 * computeScroll drives frame by frame. One VelocityTracker is fed by both methods and released at
 * the end of each gesture.
 */
package com.lorririx.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu: a row is a ViewGroup whose last child is the
 * menu, laid out past the right edge. A horizontal swipe moves the row; on release it snaps open
 * (menu shown) or closed. Touching another row or scrolling closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {
    private static final int INVALID = -1;
    /**
     * Horizontal speed in pixels per second above which a move or a release counts as a swipe,
     * whatever the distance.
     */
    private static final int SNAP_VELOCITY = 600;

    private final int touchSlop;
    private final Scroller scroller;
    private final Rect touchFrame = new Rect();
    private VelocityTracker velocityTracker;
    private ViewGroup flingView;
    /**
     * Width of the touched row's menu, or INVALID when that row has no menu, which turns sliding
     * off for the gesture.
     */
    private int menuWidth = INVALID;
    /**
     * firstX and firstY hold the down point for the slop test; lastX is the previous x used for
     * step-by-step scrolling.
     */
    private float firstX, firstY, lastX;
    private boolean isSliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running snap where it is, so the row can be grabbed in the
                // middle of the animation.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                View row = findRow((int) x, (int) y);
                // Touching a different row closes the open one at once, without animation.
                if (flingView != null && flingView != row && flingView.getScrollX() != 0) {
                    flingView.scrollTo(0, 0);
                }
                flingView = row instanceof ViewGroup ? (ViewGroup) row : null;
                // A row needs at least two children to have a menu; a row with one child, or one
                // that is not a ViewGroup, cannot slide.
                menuWidth = flingView != null && flingView.getChildCount() >= 2
                        ? flingView.getChildAt(flingView.getChildCount() - 1).getWidth() : INVALID;
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float vx = Math.abs(velocityTracker.getXVelocity());
                float vy = Math.abs(velocityTracker.getYVelocity());
                float dx = Math.abs(x - firstX);
                float dy = Math.abs(y - firstY);
                // Takes over once the move is mainly horizontal: either faster than 600 px/s
                // sideways and faster sideways than vertically, or past the touch slop and farther
                // sideways than up or down. Vertical moves fall through, so the list still
                // scrolls.
                if (menuWidth != INVALID && ((vx > SNAP_VELOCITY && vx > vy) || (dx >= touchSlop && dx > dy))) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isSliding && flingView != null && menuWidth != INVALID) {
            float x = e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive dx and scrolls the row's content left,
                    // which reveals the menu; e.g. lastX 300 and x 280 move it 20 px, clamped to
                    // 0..menuWidth.
                    float dx = lastX - x;
                    int target = (int) Math.max(0, Math.min(menuWidth, flingView.getScrollX() + dx));
                    flingView.scrollTo(target, 0);
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int scrollX = flingView.getScrollX();
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    // A fast left fling (vx below -600) opens the menu and a fast right fling
                    // closes it; otherwise the row opens if at least half the menu is showing. For
                    // example, with menuWidth 200, scrollX 120 and a slow release, the menu opens.
                    boolean open = vx < -SNAP_VELOCITY || (vx <= SNAP_VELOCITY && scrollX >= menuWidth / 2);
                    // Scrolls from the current offset to menuWidth or to 0; invalidate makes
                    // computeScroll run the animation.
                    scroller.startScroll(scrollX, 0, (open ? menuWidth : 0) - scrollX, 0);
                    invalidate();
                    isSliding = false;
                    releaseVelocity();
                    break;
                default:
                    break;
            }
            return true;
        }
        // Touches that the list handles itself, such as a vertical scroll, close the open menu at
        // once.
        closeMenu();
        releaseVelocity();
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // Applies the Scroller's next position to the row on each frame, and stops once the
        // Scroller has finished.
        if (flingView != null && scroller.computeScrollOffset()) {
            flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 关闭已打开的菜单
     */
    private void closeMenu() {
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }

    private View findRow(int x, int y) {
        // Searches from the last-drawn child down, so an overlapping row drawn on top wins; hidden
        // children are skipped.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(touchFrame);
                if (touchFrame.contains(x, y)) {
                    return child;
                }
            }
        }
        return null;
    }

    private void obtainVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            // A recycled tracker goes back to the shared pool, so the field is cleared and
            // obtainVelocity obtains a fresh one for the next gesture.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
