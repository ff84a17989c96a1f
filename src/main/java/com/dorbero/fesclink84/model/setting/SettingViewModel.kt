/*
 * Holds settings state for the current device. initData loads the device from the repository,
 * builds the two unit labels and seeds the position and label from device.unit. The click commands
 * do nothing until a device is present; unitClick fires unitDialog for the activity to observe,
 * and setUnit persists the choice.
 */
package com.dorbero.fesclink84.model.setting

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class SettingViewModel: ToolbarViewModel() {
    lateinit var unitArray: Array<String>
    var unitPosition = 0
    var device = ObservableField<Device>()
    var unitStr = ObservableField<String>()
    var unitDialog = SingleLiveData<Void>()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
        device.set(repository.getCurDevice())
        unitArray = arrayOf(getString(R.string.celsius), getString(R.string.fahrenheit))
        device.get()?.let {
            unitPosition = it.unit
            // Any unit other than 0 shows the Fahrenheit label, so unit 1 and unit 5 read the
            // same.
            unitStr.set(if (it.unit == 0) getString(R.string.celsius) else getString(R.string.fahrenheit))
        }
    }

    //修改温度单位
    fun setUnit(unit: Int) {
        // The in-memory device is updated before the repository is told. The dialog only opens
        // through unitClick when device is set, so the non-null assertion holds on that path.
        device.get()!!.unit = unit
        repository.setUnit(device.get(),  unit)
    }

    var passwordClick = BindingCommand<Void> {
        device?.let {
            if (it.get() != null)
                startActivity(PasswordActivity::class.java, bundleOf("isEsc" to false))
        }
    }
    var unitClick = BindingCommand<Void> {
        device?.let {
            if (it.get() != null)
                unitDialog.call()
        }
    }
    var deviceClick = BindingCommand<Void> {
        device?.let {
            if (it.get() != null) {
                startActivity(DeviceSettingActivity::class.java)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }
}
