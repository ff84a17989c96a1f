/*
 * Starts a Bluetooth scan for the current device and then waits on timers: checks at 5 and 7
 * seconds raise connectSuccessTip once if the repository reports a scanned device, and at 10
 * seconds it opens the balance main screen anyway. onStop cancels the timers and onStart schedules
 * all three again. isFirst keeps the tip to a single call until onDestroy resets it.
 */
package com.dorbero.balance.model.search

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.balance.bean.Device
import com.dorbero.balance.model.b_main.BalanceMainActivity
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData

class SearchViewModel : ToolbarViewModel() {
    override fun initData() {
        super.initData()
        Log.e("SearchViewModel", " initData")
        device.set(repository.getCurDevice())
        setTitleText(getString(R.string.tire_Balancer))

        // Clears timers that are still pending before the new ones are scheduled, so they don't
        // pile up.
        cancelDelay()

        scanBle()

        delay({
            Log.e("delay--------", "  秒数：5   ${device == null}    isFirst:$isFirst      isScanToDevice:${repository.isScanToDevice}")
            connectSuccess()
        }, 5000)

        delay({
            Log.e("delay--------", "  秒数：7   ${device == null}    isFirst:$isFirst      isScanToDevice:${repository.isScanToDevice}")
            connectSuccess()
        }, 7000)
        delay({
            Log.e("delay--------", "  秒数：10   ${device == null}    isFirst:$isFirst      isScanToDevice:${repository.isScanToDevice}")
            skipPage()
        }, 10000)

    }

    val device: ObservableField<Device> = ObservableField()


    /**
     * Observed by SearchActivity, which starts the success animation on each call.
     */
    val connectSuccessTip = SingleLiveData<Void>()

    var isFirst = true

    private fun connectSuccess(){
        // Both conditions are needed: a miss at 5 seconds leaves isFirst true for the retry at 7.
        if(isFirst&&repository.isScanToDevice){
            isFirst = false
            connectSuccessTip.call()
        }

    }
    private var stopped = false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Schedules the checks again when the screen returns after a stop.
        if (stopped) {
            stopped = false
            // The delays count from this restart, so the screen gets the full ten seconds again.
            delay({ connectSuccess() }, 5000)
            delay({ connectSuccess() }, 7000)
            delay({ skipPage() }, 10000)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        // Stopping cancels the pending checks, so nothing navigates while the screen is in the
        // background; onStart schedules them again.
        cancelDelay()
        stopped = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        isFirst = true
        Log.e("SearchViewModel", " onDestroy")
    }

    private fun scanBle() {
        repository.initBleScanRuleConfig()
        repository.startScan(false)
    }

    fun skipPage() {
        startActivity(BalanceMainActivity::class.java, null)
        finish()
    }
}
