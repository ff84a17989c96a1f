/*
 * Backs the servo test screen by holding the selected pulse travel range and PWM frequency as
 * indices into fixed option lists, each paired with a display label. On init it shows the values
 * cached on the repository's current device, then asks the repository for fresh servo parameters.
 * Notifications are handled only between onResume and onStop: 140 re-reads the device and 142
 * shows a failure toast. Picking an option updates the index and label, then writes both values to
 * the device and the repository. The manual and auto commands pass the travel index and the
 * frequency in Hz to the next screen.
 */
package com.dorbero.fesclink84.model.servo

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class ServoTestViewModel : ToolbarViewModel() {

    var device = ObservableField<Device>()
    /**
     * Starts at 1 so it agrees with travelStr, the second entry of travelList.
     */
    val travelIndex = ObservableInt(1)
    val freqIndex = ObservableInt(0)
    val travelStr = ObservableField<String>("*1000-2000 μs")
    val freqStr = ObservableField<String>("*50 hz")
    val travelCall = SingleLiveData<Void>()
    val freqCall = SingleLiveData<Void>()

    val travelList = listOf("500-2500 μs", "*1000-2000 μs")
    /**
     * freqValues and freqList are parallel: one index picks both the Hz value and its label, so
     * they must keep the same length and order.
     */
    val freqValues = intArrayOf(50, 60, 100, 125, 200, 250)
    val freqList = listOf("*50 hz", "60 hz", "100 hz", "125 hz", "200 hz", "250 hz")

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.servo_test))
        device.set(getRepository().curDevice)
        applyFromDevice()
        // The cached values are shown first; the reply to this request comes back through call
        // with id 140.
        getRepository().getServoParams(getRepository().curDevice)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when(notifyId) {
            140 -> runMain { applyFromDevice() }
            142 -> runMain { toast(R.string.setting_failed) }
        }
    }

    fun applyFromDevice() {
        val d = getRepository().curDevice ?: return
        // Any stored travel outside 0..1 is clamped, so a value of 5 shows index 1.
        val ti = d.servoTravel.coerceIn(0, 1)
        travelIndex.set(ti)
        travelStr.set(travelList[ti])
        // indexOf gives -1 for a frequency not in the table, for example 75 Hz, and that is raised
        // to 0, so 50 Hz is shown.
        val fi = freqValues.indexOf(d.servoFreqHz).coerceAtLeast(0)
        freqIndex.set(fi)
        freqStr.set(freqList[fi])
    }

    /**
     * position must be a valid index into travelList.
     */
    fun onTravelSelected(position: Int) {
        travelIndex.set(position)
        travelStr.set(travelList[position])
        pushServoParams()
    }

    fun onFreqSelected(position: Int) {
        freqIndex.set(position)
        freqStr.set(freqList[position])
        pushServoParams()
    }

    private fun pushServoParams() {
        val d = getRepository().curDevice ?: return
        // The clamp keeps the lookup in range, so index 9 reads 250 Hz.
        val freqHz = freqValues[freqIndex.get().coerceIn(0, freqValues.lastIndex)]
        val travel = travelIndex.get().coerceIn(0, 1)
        // 先写入本地缓存
        d.servoFreqHz = freqHz
        d.servoTravel = travel
        getRepository().setServoParams(d, freqHz, travel)
    }

    var manualClick = BindingCommand<Void>({
        val bundle = Bundle().apply {
            putInt(EXTRA_TRAVEL, travelIndex.get())
            // EXTRA_TRAVEL carries the index (0 or 1), while EXTRA_FREQ carries Hz: freqIndex 2
            // sends 100.
            putInt(EXTRA_FREQ, freqValues[freqIndex.get().coerceIn(0, freqValues.lastIndex)])
        }
        startActivity(ServoManualActivity::class.java, bundle)
    })

    var autoClick = BindingCommand<Void>({
        val bundle = Bundle().apply {
            putInt(EXTRA_TRAVEL, travelIndex.get())
            putInt(EXTRA_FREQ, freqValues[freqIndex.get().coerceIn(0, freqValues.lastIndex)])
        }
        startActivity(ServoAutoActivity::class.java, bundle)
    })

    /**
     * These commands only fire the events; whoever observes travelCall or freqCall shows the
     * picker.
     */
    var travelClick = BindingCommand<Void>({ travelCall.call() })
    var freqClick = BindingCommand<Void>({ freqCall.call() })

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        finish()
    }

    companion object {
        const val EXTRA_FREQ = "servo_freq"
        const val EXTRA_TRAVEL = "servo_travel"
    }
}
