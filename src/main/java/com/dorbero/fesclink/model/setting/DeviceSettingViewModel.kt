/*
 * Backs the device info screen. It copies the repository's current device into observable fields
 * and offers the upgrade screen when a newer version exists. It also triggers the activity's
 * rename dialog, whose result comes back through rename.
 */
package com.dorbero.fesclink.model.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.model.upgrade.UpgradeActivity
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class DeviceSettingViewModel : ToolbarViewModel() {
    var changeNameDialog = SingleLiveData<String>()
    var device = ObservableField<Device>()
    var name = ObservableField<String>()
    var hasNewVer = ObservableBoolean(false)
    var mac = ""

    lateinit var updateClick: BindingCommand<Void>
    lateinit var renameClick: BindingCommand<Void>

    init {
        updateClick = BindingCommand {
            // The upgrade screen opens only when both the device and its inner device exist,
            // connectState equals 3 and hasNewVer is set; this screen then finishes.
            if (device.get() != null&&device.get()!!.device!=null) {
                if (device.get()!!.device!!.connectState == 3 && hasNewVer.get()) {
                    startActivity(UpgradeActivity::class.java)
                    finish()
                }
            }
        }
        renameClick = BindingCommand {
            changeNameDialog.call()
        }
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.rs_dev_info))
        device.set(repository.curDevice)
        if (device.get() != null) {
            name.set(device.get()!!.name)
            // hasNewVer is computed only here; for example, newVersion 5 against version 4 gives
            // true.
            hasNewVer.set(device.get()!!.newVersion > device.get()!!.version)
        }
    }

    fun rename(name: String) {
        // After handing the name to the repository, the displayed name is updated from the
        // argument.
        repository.rename(device.get(), name)
        this.name.set(name)
    }

}
