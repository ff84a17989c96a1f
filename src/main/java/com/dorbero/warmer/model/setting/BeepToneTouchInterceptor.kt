/*
 * Touch listener that always returns false, so the touched view still gets its own handling.
 */
package com.dorbero.warmer.model.setting

import android.view.MotionEvent
import android.view.View

class BeepToneTouchInterceptor  : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        return false;
    }

}
