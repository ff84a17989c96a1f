/*
 * Lets the user move the servo pulse in 20 µs steps within a range chosen by setup. A tap on a
 * button moves one step on release. Holding a button for 400 ms moves one step at once, then one
 * more every 20 ms until release or a slide off the button. Every change goes through setPulse,
 * which clamps the value, publishes it to the UI and, except during setup, sends it to the current
 * device; cancelAll resets the hold state and removes pending callbacks.
 */
package com.dorbero.fesclink84.model.servo

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData

class ServoManualViewModel : ToolbarViewModel() {

    private var pulseMin = 1000
    private var pulseMax = 2000

    private val step = 20

    // 重复间隔（ms）
    private val baseRepeatMs = 100L
    private val fastRepeatMs = 100L / 5

    private val longPressTriggerMs = 400L

    val pulseUs = ObservableInt(1500)
    val pulseStr = ObservableField("1500 \u03bcs")
    val barProgressLive = SingleLiveData<Int>()

    private val handler = Handler(Looper.getMainLooper())
    private var holding = false
    private var longPressTriggered = false

    private var longPressRunnable: Runnable? = null
    private var repeatRunnable: Runnable? = null

    fun setup(travelPos: Int) {
        if (travelPos == 0) {
            pulseMin = 500
            pulseMax = 2500
        } else {
            pulseMin = 1000
            pulseMax = 2000
        }
        // 1500 lies inside both ranges, so it is kept; nothing is sent until onResume sends the
        // current pulse.
        setPulse(1500.coerceIn(pulseMin, pulseMax), false)
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.manual_test))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        repository.servoTest(repository.getCurDevice(), 1, pulseUs.get())
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cancelAll()
        repository.servoTest(repository.getCurDevice(), 2, 0)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelAll()
    }

    // ---------- touch handlers ----------

    fun onIncTouch(v: View, event: MotionEvent): Boolean {
        return handleButtonTouch(v, event, step)
    }

    fun onDecTouch(v: View, event: MotionEvent): Boolean {
        return handleButtonTouch(v, event, -step)
    }

    private fun handleButtonTouch(v: View, e: MotionEvent, delta: Int): Boolean {
        return when (e.actionMasked) {
            // Returning true consumes the gesture, so the later move and up events reach this
            // handler.
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                cancelAll()

                holding = true
                longPressTriggered = false

                // 长按定时器
                longPressRunnable = Runnable {
                    if (!holding) return@Runnable
                    longPressTriggered = true
                    // 长按立即加速1步
                    setPulse(pulseUs.get() + delta)
                    startRepeat(delta, fastRepeatMs)
                }
                handler.postDelayed(longPressRunnable!!, longPressTriggerMs)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                // 滑出按钮范围：取消本次操作
                if (e.x < 0 || e.y < 0 || e.x > v.width || e.y > v.height) {
                    v.isPressed = false
                    cancelAll()
                }
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.isPressed = false

                // The flags are read before cancelAll resets them; a tap step needs a press still
                // held, no long-press step, and an up event rather than a cancel.
                val wasLong = longPressTriggered
                val wasHolding = holding
                cancelAll()

                // 只有：按下过、没长按触发、在按钮内抬起，才算一次短按加1步
                if (wasHolding && !wasLong && e.actionMasked == MotionEvent.ACTION_UP) {
                    setPulse(pulseUs.get() + delta)
                }
                true
            }

            else -> false
        }
    }

    private fun startRepeat(delta: Int, intervalMs: Long) {
        repeatRunnable?.let { handler.removeCallbacks(it) }
        repeatRunnable = object : Runnable {
            override fun run() {
                // Ends the chain once holding is cleared, even if this tick was already queued.
                if (!holding) return
                setPulse(pulseUs.get() + delta)
                handler.postDelayed(this, intervalMs)
            }
        }
        handler.postDelayed(repeatRunnable!!, intervalMs)
    }

    private fun cancelAll() {
        holding = false
        longPressTriggered = false

        longPressRunnable?.let { handler.removeCallbacks(it) }
        longPressRunnable = null

        repeatRunnable?.let { handler.removeCallbacks(it) }
        repeatRunnable = null
    }

    private fun setPulse(v: Int, send: Boolean = true) {
        // While held at a limit, repeated ticks keep sending the clamped limit value.
        val c = v.coerceIn(pulseMin, pulseMax)
        pulseUs.set(c)
        pulseStr.set("$c \u03bcs")
        barProgressLive.value = c
        if (send) {
            // send pulse length parameter cmd to servo
            repository.servoTest(
                repository.getCurDevice(), 1, c
            )
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        finish()
    }
}
