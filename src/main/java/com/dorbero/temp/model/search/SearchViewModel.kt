/*
 * Drives the search screen with a BLE scan and a timeline of delayed checks. initData loads the
 * current device, starts the scan and schedules checks at 7, 10 and 15 seconds. Each check raises
 * connectSuccessTip once the repository reports a scanned device. An 18 second fallback opens the
 * main page. onStart reschedules the timeline, and onStop and onDestroy cancel it.
 */
package com.dorbero.temp.model.search

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.temp.bean.Device
import com.dorbero.temp.model.temp_main.TempMainActivity
import com.dorbero.temp.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData

class SearchViewModel : ToolbarViewModel() {
    val device = ObservableField<Device>()
    val connectSuccessTip = SingleLiveData<Void>()

    /**
     * Guards connectSuccess so the tip fires at most once; onDestroy sets it back to true.
     */
    var isFirst = true

    override fun initData() {
        super.initData()
        Log.e("SearchViewModel", " initData")
        device.set(getRepository().getCurDevice())
        setTitleText(getString(R.string.Thermometer))
        cancelDelay()
        scanBle()
        scheduleChecks()
    }

    private fun scheduleChecks() {
        delay({
            Log.e("delay--------", "  秒数：7   ${device == null}")
            connectSuccess()
        }, 7000)
        delay({
            Log.e("delay--------", "  秒数：9   ${device == null}")
            connectSuccess()
        }, 10000)
        delay({
            Log.e("delay--------", "  秒数：15   ${device == null}")
            connectSuccess()
        }, 15000)
        delay({
            Log.e("delay--------", "  秒数：18   ${device == null}")
            skipPage()
        }, 18000)
    }

    private fun connectSuccess() {
        // If no scanned device is reported by the 15 s check, none of these checks raise the tip,
        // and only the 18 s skipPage leaves the screen.
        if (isFirst && getRepository().getIsScanToDevice()) {
            isFirst = false
            connectSuccessTip.call()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Cancelling first keeps a fresh start from stacking a second timeline on any timers
        // already queued.
        cancelDelay()
        scheduleChecks()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Stopping cancels every pending timer, including the 18 s page skip; onStart schedules them again.
        cancelDelay()
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        isFirst = true
        Log.e("SearchViewModel", " onDestroy")
    }

    private fun scanBle() {
        getRepository().initBleScanRuleConfig()
        getRepository().startScan(false)
    }


    fun skipPage() {
        startActivity(TempMainActivity::class.java, null)
        finish()
    }
}
