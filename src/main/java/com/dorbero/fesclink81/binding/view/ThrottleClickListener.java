/*
 * Runs onSingleClick only when more than 1000 ms have passed since the last accepted click;
 * quicker repeat clicks are dropped.
 */
package com.dorbero.fesclink81.binding.view;

import android.view.View;

public abstract class ThrottleClickListener implements View.OnClickListener {

    private long mLastClickTime;
    private long timeInterval = 1000L;

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // 如果两次时间差大于规定时间间隔
        if (nowTime - mLastClickTime > timeInterval) {
            onSingleClick();
            // Rejected clicks don't restart the window.
            mLastClickTime = nowTime;
        }
    }


    protected abstract void onSingleClick();
}
