/*
 * Backs the settings screen: initData sets the toolbar title and copies the repository's current
 * device into device, which both click commands read. A name click raises nameDialog for the
 * activity, and the entered name comes back through rename. An upgrade click opens the upgrade
 * screen.
 */
package com.dorbero.esc.model.setting

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.esclink.bean.Device
import com.dorbero.esclink.model.upgrade.UpgradeActivity
import com.dorbero.esclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class SettingViewModel : ToolbarViewModel() {
    val device = ObservableField<Device>()
    val nameDialog = SingleLiveData<Void>()
    var version = ObservableField<String>()
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
        device.set(repository.curDevice)
    }

    /**
     * Fires nameDialog only when device and its inner device exist and connectState equals 3; any
     * other click does nothing.
     */
    var nameClick: BindingCommand<Void> = BindingCommand(BindingAction {
        if (device.get() != null && device.get()!!.device != null
            && device.get()!!
                .device.connectState == 3
        ) {
            nameDialog.call()
        }
    })

    fun rename(name: String) {
        repository.rename(device.get()!!, name)
    }

    var upgradeClick: BindingCommand<Void> = BindingCommand(BindingAction {
        // Opens the upgrade screen only when an update URL is present.
        if (device.get() != null && !TextUtils.isEmpty(device.get()!!.verUrl)) {
            startActivity(UpgradeActivity::class.java)
        }
    })

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }
}
