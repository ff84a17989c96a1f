/*
 * Click listener base that passes a click on to onSingleClick only when more than timeInterval
 * milliseconds have gone by since the last click it passed on, so fast repeat taps are dropped.
 */
package com.dorbero.esclink.binding.view;

import android.view.View;

/**
 * 描述：为了避免点击重复点击事件
 */

public abstract class ThrottleClickListener implements View.OnClickListener {
    //两次点击间隔不能小于1000ms
    private long timeInterval = 1000;

    //用来标记上一次点击的时间
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - mLastClickTime > timeInterval)) {
            onSingleClick();
            // The time is stored only for clicks that get through, so dropped taps do not push
            // back the next allowed click.
            mLastClickTime = currentTime;
        }
    }

    /**
     * 单击事件
     */
    protected abstract void onSingleClick();
}
