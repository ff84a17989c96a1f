/*
 * Touch listener that takes a nullable view and event, ignores both, and never consumes a touch.
 */
package com.dorbero.warmer.model.warmer_main

import android.view.MotionEvent
import android.view.View

class WorkModeTouchInterceptor : View.OnTouchListener {
    /**
     * Returning false leaves the touch unconsumed, so clicks and scrolling on the view still run.
     */
    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        return false
    }
}
