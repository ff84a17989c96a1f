/*
 * Forwards a click to onSingleClick only when more than timeInterval ms have passed since the last
 * forwarded click.
 */
package com.dorbero.fesclink84.binding.view;

import android.view.View;

public abstract class ThrottleClickListener implements View.OnClickListener {

    /**
     * The minimum interval for two clicks, 1000 ms by default
     */
    private long timeInterval = 1000;

    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // Because the last time starts at 0, the first click passes, and dropped clicks leave the
        // window unchanged.
        if (nowTime - mLastClickTime > timeInterval) {
            onSingleClick();
            mLastClickTime = nowTime;
        }
    }

    protected abstract void onSingleClick();

}
