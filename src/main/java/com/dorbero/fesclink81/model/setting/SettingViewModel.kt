/*
 * Backs a settings screen for the current device. initData copies the repository's current device
 * into an observable, sets the title, builds the two unit labels and shows the device's unit. Each
 * of the three click commands does nothing while no device is loaded. Otherwise one opens the
 * password screen, one fires the one-shot unitDialog event for the view, and one opens the device
 * settings screen. setUnit writes a chosen unit into the device and then passes it to the
 * repository.
 */
package com.dorbero.fesclink81.model.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class SettingViewModel : ToolbarViewModel() {
    /**
     * Its order matches the unit values used in initData: index 0 is Celsius and 1 is Fahrenheit.
     * Reading it before initData runs throws, because it is lateinit.
     */
    lateinit var unitArray: Array<String>
    var unitPosition: Int = 0
    var device: ObservableField<Device> = ObservableField()
    var unitStr: ObservableField<String> = ObservableField()
    var unitDialog: SingleLiveData<Void> = SingleLiveData()
    var passwordClick: BindingCommand<Void>
    var unitClick: BindingCommand<Void>
    var deviceClick: BindingCommand<Void>

    init {
        passwordClick = BindingCommand {
            if (device.get() == null) {
                return@BindingCommand
            }
            startActivity(PasswordActivity::class.java)
        }
        unitClick = BindingCommand {
            if (device.get() == null) {
                return@BindingCommand
            }
            unitDialog.call()
        }
        deviceClick = BindingCommand {
            if (device.get() == null) {
                return@BindingCommand
            }
            startActivity(DeviceSettingActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
        device.set(getRepository().getCurDevice())
        unitArray = arrayOf(getString(R.string.celsius), getString(R.string.fahrenheit))

        device.get()?.let {
            unitPosition = it.unit
            unitStr.set(getString(if (it.unit == 0) R.string.celsius else R.string.fahrenheit))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    fun setUnit(unit: Int) {
        device.get()!!.unit = unit
        getRepository().setUnit(device.get(), unit)
    }

}
