/*
 * Gates both touch entry points of ViewPager behind one flag. When scrollable is false, the pager
 * neither intercepts nor handles touches, so child views get every event and the page never moves
 * under a finger.
 */
package com.lorririx.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; setCurrentItem still changes the page.
 */
public class CustomScrollViewPager extends ViewPager {
    private boolean scrollable = true;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false marks the touch as unhandled, so it goes on to the parent.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves taps and scrolls to the pages' own views. The flag is checked on
        // every event, so turning it off also stops a drag that is already under way.
        return scrollable && super.onInterceptTouchEvent(ev);
    }
}
