/*
 * Loads the current device from the repository and exposes its name, and whether an update exists,
 * to the settings screen. Clicks are turned either into navigation to the upgrade screen or into
 * the rename-dialog event the activity observes. A rename is sent to the repository, and the bound
 * name field is then updated.
 */
package com.dorbero.fesclink81.model.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.model.upgrade.UpgradeActivity
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class DeviceSettingViewModel : ToolbarViewModel() {
    /**
     * This event carries no payload, and renameClick fires it with call().
     */
    var changeNameDialog: SingleLiveData<String> = SingleLiveData()

    var device = ObservableField<Device?>()

    var name = ObservableField<String?>()

    var hasNewVer = ObservableBoolean(false)

    var mac: String = ""

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.rs_dev_info))
        device.set(repository.getCurDevice())
        if (device.get() != null) {
            name.set(device.get()!!.name)
            // Example: newVersion 5 against version 4 sets this true, while equal versions leave
            // it false.
            hasNewVer.set(device.get()!!.newVersion > device.get()!!.version)
        }
    }

    var updateClick: BindingCommand<Void?> = BindingCommand(object : BindingAction {
        /**
         * 执行的动作
         */
        override fun call() {
            if (device.get() != null && device.get()!!.device != null) {
                // Connect state 3: device is online
                if (device.get()!!.device.connectState == 3 && hasNewVer.get() == true) {
                    // The upgrade screen opens only for an online device with a newer version, and
                    // any other case leaves the click doing nothing.
                    startActivity(UpgradeActivity::class.java)
                    finish()
                }
            }
        }
    })

    var renameClick: BindingCommand<Void?> = BindingCommand(object : BindingAction {
        /**
         * 执行的动作
         */
        override fun call() {
            changeNameDialog.call()
        }
    })

    fun rename(name: String) {
        repository.rename(device.get(), name)
        // The local name is set after the repository call, so the bound label shows the new name.
        this.name.set(name)
    }
}
