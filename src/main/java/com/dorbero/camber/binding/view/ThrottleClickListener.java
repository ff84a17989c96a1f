/*
 * Click listener that passes a click to onSingleClick only when more than one second has gone by
 * since the last click it passed on.
 */
package com.dorbero.camber.binding.view;

import android.view.View;

public abstract class ThrottleClickListener implements View.OnClickListener {
    private long mLastClickTime;
    private long timeInterval = 1000L;

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastClickTime > timeInterval) {
            onSingleClick();
            // Only accepted clicks reset the window.
            mLastClickTime = nowTime;
        }
    }

    protected abstract void onSingleClick();
}
