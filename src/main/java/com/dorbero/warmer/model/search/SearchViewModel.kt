/*
 * Drives the search screen. initData loads the repository's current device, subscribes to
 * notifications, starts a BLE scan and schedules a 15-second fallback that opens
 * WarmerMainActivity. Notification 48 opens that page right away. onStop and onStart cancel and
 * reschedule the fallback. onDestroy cancels the timer and unsubscribes.
 */
package com.dorbero.warmer.model.search

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.model.warmer_main.WarmerMainActivity
import com.dorbero.warmer.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData

class SearchViewModel : ToolbarViewModel() {
    val device: ObservableField<Device> = ObservableField<Device>()
    val connectSuccessTip = SingleLiveData<Void>()
    var isFirst: Boolean = true

    override fun initData() {
        super.initData()
        Log.e("SearchViewModel", " initData")
        device.set(repository.curDevice)
        registerNotify()
        setTitleText(getString(R.string.rs_dev_model))
        // Clears any fallback still pending from an earlier initData, so only one timer runs.
        cancelDelay()
        scanBle()
        delay({
            Log.e("delay--------", "  秒数：" + 18.toString() + "   " + (device == null).toString())
            skipPage()
        }, 15000)
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            48 -> skipPage()
        }
    }

    private fun connectSuccess() {
        if (isFirst && repository.getIsScanToDevice()) {
            isFirst = false
            connectSuccessTip.call()
            cancelDelay()
        }
    }


    /**
     * Starts false, so the first onStart does not add a second timer to the one initData
     * scheduled.
     */
    private var stopped = false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Schedules the fallback again when the screen returns after a stop.
        if (stopped) {
            stopped = false
            delay({ skipPage() }, 15000)
        }
    }

    /**
     * Stopping cancels the fallback so a backgrounded page does not navigate on its own; onStart
     * schedules it again.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cancelDelay()
        stopped = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        unRegisterNotify()
        isFirst =true
        Log.e("SearchViewModel", " onDestroy")
    }

    private fun scanBle() {
        repository.initBleScanRuleConfig()
        repository.startScan(false)
    }

    /**
     * Reached from the timeout, from notification 48 or from a rescheduled timer. Finishing takes
     * the search page off the back stack.
     */
    fun skipPage() {
        startActivity(WarmerMainActivity::class.java, null)
        finish()
    }

}
