/*
 * Lets the user pick a scale location to calibrate. selectIndex looks up the weight device
 * assigned to that location and, only when its device is online, makes it the repository's current
 * device, flashes it and hands over to Calibration2Activity; otherwise it toasts the reason.
 * initData sets the title and asks the activity to show its error dialog.
 */
package com.dorbero.airplane.model.calibration

import androidx.databinding.ObservableInt
import com.dorbero.airplane.model.calibration2.Calibration2Activity
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class CalibrationViewModel : ToolbarViewModel() {

    var error = 0
    val select = ObservableInt(-1)
    val showDialog = SingleLiveData<Boolean>()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.calibration))
        showDialog.call()
    }

    fun selectIndex(index: Int) {
        select.set(index)
        // The !! below cannot fail, because find only runs after any() has confirmed a match; if
        // several devices share the location, find takes the first.
        if (repository.weightDevices.any { it.location == select.get() }) {
            val dev = repository.weightDevices.find {
                it.location == select.get()
            }!!
            // connect state 3: device online
            if (null != dev.device && dev.device!!.connectState == 3) {
                repository.currentDevice = dev
                repository.flashingLight(dev)//闪灯
                startActivity(Calibration2Activity::class.java)
                finish()
            } else {
                toast(R.string.device_offline)
            }
        } else {
            toast(R.string.unassigned_scale)
        }

    }

    /**
     * Nothing is sent until a location is selected, and then the weight device assigned to the
     * selected location is checked.
     */
    var nextClick = BindingCommand<Void>({
        val dev = repository.weightDevices
        if (select.get() != -1) {
            dev.find { it.location == select.get() }?.let {
                repository.check(it)
            }
        }
    })


}
