/*
 * Passes a click to onSingleClick only when more than 1000 ms have passed since the last accepted
 * click. Because the last-click time starts at zero, the first click always passes.
 */
package com.dorbero.fesclink.binding.view;

import android.view.View;

public abstract class ThrottleClickListener implements View.OnClickListener{
    private long timeInterval = 1000L;
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastClickTime > timeInterval) {
            onSingleClick();
            mLastClickTime = nowTime;
        }
    }
    protected abstract void onSingleClick();
}
