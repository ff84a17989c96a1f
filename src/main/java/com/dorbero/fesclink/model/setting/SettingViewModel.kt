/*
 * Backs the settings screen. initData loads the repository's current device, builds the two-entry
 * unit list and picks the label for the device's unit. The password, device and unit commands act
 * only when a device is set. setUnit writes the chosen unit onto the device object and then passes
 * it to the repository.
 */
package com.dorbero.fesclink.model.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class SettingViewModel : ToolbarViewModel() {
    /**
     * Reading this before initData has run throws, because it is lateinit.
     */
    lateinit var unitArray: Array<String>
    var unitPosition = 0
    var device = ObservableField<Device?>()
    var unitStr = ObservableField<String?>()
    var unitDialog: SingleLiveData<Void> = SingleLiveData<Void>()
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
        device.set(repository.curDevice)
        // Index order matters here. Index 0 is celsius and index 1 is fahrenheit, matching the
        // label mapping below and the list position that SettingActivity passes to setUnit.
        unitArray = arrayOf(
            getString(R.string.celsius),
            getString(R.string.fahrenheit)
        )
        if (device != null && device.get() != null) {
            // A device whose stored unit is 1 starts at position 1 and shows fahrenheit.
            unitPosition = device.get()!!.unit
            unitStr.set(getString(if (device.get()!!.unit == 0) R.string.celsius else R.string.fahrenheit))
        }
    }

    var passwordClick: BindingCommand<Void> = BindingCommand<Void>({
        if (device != null && device.get() != null) {
            startActivity(PasswordActivity::class.java)
        }
    })
    var unitClick: BindingCommand<Void> = BindingCommand<Void>({
        // Without a device no dialog appears, so the dialog path that ends in setUnit starts only
        // when a device is set.
        if (device != null && device.get() != null) unitDialog.call()
    })
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    var deviceClick: BindingCommand<Void> = BindingCommand<Void>({
        if (device != null && device.get() != null) {
            startActivity(DeviceSettingActivity::class.java)
        }
    })

    fun setUnit(unit: Int) {
        // The local device object is updated before the repository call, so later reads of
        // device.get().unit return the new value.
        device.get()!!.unit = unit
        repository.setUnit(device.get(), unit)
    }
}
