/*
 * Turns raw clicks into onSingleClick calls and drops any click that comes within one second of
 * the last accepted one.
 */
package com.lorririx.library.binding.view;

import android.view.View;

/**
 * 防止连续双击
 */
public abstract class ThrottleClickListener implements View.OnClickListener {
    private long mLastClickTime;
    private long timeInterval = 1000L;

    protected abstract void onSingleClick();

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.mLastClickTime > this.timeInterval) {
            this.onSingleClick();
            // Only accepted clicks reset the window, so steady rapid tapping still fires about
            // once per second.
            this.mLastClickTime = currentTimeMillis;
        }
    }
}
