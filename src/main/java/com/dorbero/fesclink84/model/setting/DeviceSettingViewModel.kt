/*
 * Supplies the device info screen with the current device's name, model label and a new-firmware
 * flag. bindDevice runs on init and on every resume, so the screen is refreshed each time it
 * returns. rename saves through the repository and updates the repository's current device
 * instance when it has the same mac. updateClick opens the upgrade screen only when every
 * condition it checks holds.
 */
package com.dorbero.fesclink84.model.setting

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.model.upgrade.UpgradeActivity
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.Utils

class DeviceSettingViewModel : ToolbarViewModel() {

    /**
     * Carries no value; the activity observes it to open the rename dialog.
     */
    var changeNameDialog = SingleLiveData<String>()

    var device = ObservableField<Device>()
    var name = ObservableField<String>()
    /**
     * A default that bindDevice replaces whenever a current device exists.
     */
    var modelNum = ObservableField("ES003")
    var hasNewVer = ObservableBoolean(false)
    var mac = ""

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.rs_dev_info))
        bindDevice()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bindDevice()
    }

    private fun bindDevice() {
        val d = getRepository().curDevice ?: return
        // 读取持久化改名后的值
        val loaded = getRepository().loadDevices(d.mac)
        // A missing or empty stored name leaves the in-memory name unchanged.
        if(loaded != null && !TextUtils.isEmpty(loaded.name)) {
            d.name = loaded.name
        }
        device.set(d)
        // An empty name leaves the previous value of the name field in place.
        if(!TextUtils.isEmpty(d.name)) name.set(d.name)
        // 按包名区分型号
        modelNum.set(if (Utils.getContext().packageName == "com.gforce.weight") "G0475" else "ES003")
        // 有新固件 = programmerNewVersion > programmerVersion
        hasNewVer.set(d.programmerNewVersion > d.programmerVersion)
    }

    /**
     * 改名并刷新 UI
     */
    fun rename(newName: String) {
        // Acts on the device bound to this screen, not on whatever curDevice is now.
        val d = device.get() ?: return
        getRepository().rename(d, newName)
        name.set(newName)
        // 同步当前设备实例
        getRepository().curDevice?.let {
            // Only updates curDevice when it is the same device by mac.
            if(it.mac == d.mac) it.name = newName
        }
    }

    var updateClick = BindingCommand<Void?>({
            // All four checks must pass, including connectState equal to 3; otherwise the click
            // does nothing. After launching the upgrade screen, this screen closes.
            if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3 && hasNewVer.get()) {
                startActivity(UpgradeActivity::class.java)
                finish()
            }
    }
    )

    var renameClick = BindingCommand<Void?>({ changeNameDialog.call() })

}
