/*
 * Drives an automatic back-and-forth pulse sweep for the screen. setup picks the range and starts
 * at its minimum. onResume sends a start command and posts a main-thread tick every 80 ms, and
 * onStop cancels the tick and sends a stop command. Each tick moves the pulse 20 µs, reverses at
 * either limit and publishes the value through pulseUs, pulseStr and barProgressLive.
 */
package com.dorbero.fesclink84.model.servo

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData

class ServoAutoViewModel : ToolbarViewModel() {

    private var pulseMin = 1000
    private var pulseMax = 2000
    private val step = 20
    private var direction = 1 // 1: +, -1: -

    val pulseUs = ObservableInt(1500)
    val pulseStr = ObservableField("1500 \u03bcs")
    val barProgressLive = SingleLiveData<Int>()

    private val handler = Handler(Looper.getMainLooper())
    private var tickRunnable: Runnable? = null

    /**
     * Travel 0 gives 500–2500 µs; any other value gives 1000–2000 µs.
     */
    fun setup(travelPos: Int) {
        if (travelPos == 0) {
            pulseMin = 500
            pulseMax = 2500
        } else {
            pulseMin = 1000
            pulseMax = 2000
        }
        pulseUs.set(pulseMin)
        updateUi(pulseMin)
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.auto_test))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        repository.servoTest(repository.getCurDevice(), 0, 0)
        startSweep()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopSweep()
        repository.servoTest(repository.getCurDevice(), 2, 0)
    }

    private fun startSweep() {
        // Clearing any earlier tick first keeps repeated resumes from running two sweeps at once;
        // the pulse picks up where it stopped, heading upward.
        stopSweep()
        direction = 1

        tickRunnable = object : Runnable {
            override fun run() {
                val cur = pulseUs.get()
                var next = cur + direction * step
                // Going from 1000 to 2000 in 20 µs steps takes 50 ticks, about 4 s each way; the
                // 500–2500 range takes 100 ticks, about 8 s.
                if (next >= pulseMax) {
                    next = pulseMax
                    direction = -1
                } else if (next <= pulseMin) {
                    next = pulseMin
                    direction = 1
                }

                pulseUs.set(next)
                updateUi(next)

                handler.postDelayed(this, 80)
            }
        }
        handler.post(tickRunnable!!)
    }

    private fun stopSweep() {
        tickRunnable?.let { handler.removeCallbacks(it) }
        tickRunnable = null
    }

    private fun updateUi(v: Int) {
        pulseStr.set("$v \u03bcs")
        barProgressLive.value = v
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        finish()
    }
}
