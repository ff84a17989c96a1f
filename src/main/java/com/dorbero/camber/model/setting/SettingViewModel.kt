/*
 * Holds the settings screen's state: the device on show, and two event streams that the activity
 * turns into dialogs. Three click commands drive the screen, and upgrade and rename act only when
 * the repository's current device has connectState 3. An upgrade first needs a non-empty verUrl
 * and enough battery. If the MTU is still 0, it asks the repository to set the MTU and waits
 * behind a progress indicator until notification 19 reaches call, which then opens the upgrade
 * screen. Notifications are registered in initData and unregistered in onDestroy.
 */
package com.dorbero.camber.model.setting

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.camber.bean.Device
import com.dorbero.camber.model.devices.DevicesActivity
import com.dorbero.camber.model.upgrade.UpgradeActivity
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.Action0
import com.lorririx.library.command.BindingCommand

class SettingViewModel : ToolbarViewModel() {
    val nameDialog: SingleLiveData<Void> = SingleLiveData()
    val batteryDialog: SingleLiveData<Void> = SingleLiveData()
    val device: ObservableField<Device> = ObservableField()

    /**
     * The checks run in order, so a missing verUrl wins over low battery, and low battery wins
     * over the MTU step. For example, battery 15 only shows the low-power dialog, while battery 16
     * goes on.
     */
    var upgradeClick: BindingCommand<Void> = BindingCommand(Action0 {
        if (repository.currentDevice == null
            || repository.currentDevice?.device == null
            || repository.currentDevice?.device?.connectState != 3
        ) return@Action0
        repository.currentDevice?.let {
            if (it.device == null
                || it.device.connectState != 3
            ) return@let
            if (TextUtils.isEmpty(it.verUrl)) return@Action0
            // The threshold is a strict less-than, so a reading of exactly 16 is allowed to
            // upgrade.
            if (it.battery < 16) {
                batteryDialog.call()
                return@Action0
            }
            // MTU not negotiated yet: request it first, the upgrade starts once it is reported
            if (it.device.mtu == 0) {
                repository.setMtu(it)
                showProgress()
                return@Action0
            }
            repository.currentDevice = it
            startActivity(UpgradeActivity::class.java)
        }
    })
    /**
     * Rename needs the same connected state as upgrade, but no battery or verUrl check.
     */
    var nameClick: BindingCommand<Void> = BindingCommand(Action0 {
        if (repository.currentDevice == null
            || repository.currentDevice?.device == null
            || repository.currentDevice?.device?.connectState != 3
        ) return@Action0
        nameDialog.call()
    })
    var deviceClick: BindingCommand<Void> = BindingCommand(Action0 {
        startActivity(DevicesActivity::class.java)
    })

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.camber))
        setTitleSecondText(getString(R.string.setting))
        registerNotify()
    }

    fun rename(name: String) {
        // The !! throws if device was never set by onResume.
        repository.rename(device.get()!!, name)
    }

    /**
     * Only a non-null current device replaces the one shown, so the last shown device stays when
     * the repository has none.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (repository.currentDevice != null)
            device.set(repository.currentDevice)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unRegisterNotify()
        super.onDestroy(owner)
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // The progress indicator started by the MTU request is dismissed here before navigating.
        if (notifyId == 19) {
            dismissProgress()
            // The device restored into the repository is the one shown since the last resume, not
            // a fresh read.
            repository.currentDevice = device.get()!!
            startActivity(UpgradeActivity::class.java)
        }
    }
}
