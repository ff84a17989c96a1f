/*
 * Holds the state for the ESC device settings screen and keeps it in step with the repository's
 * current device. bindDevice runs from both initData and onResume. It copies a cached non-empty
 * name onto curDevice and attaches a property callback to that object. It also refreshes the model
 * name, image and new-version flag, then requests the server version. The callback re-derives
 * hasNewVer on any property change, and onCleared detaches it. renameClick only raises
 * changeNameDialog, and the activity later calls rename with the result.
 */
package com.dorbero.fesclink84.model.setting

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.config.EscProductId
import com.dorbero.fesclink84.model.upgrade.EscUpgradeActivity
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class EscDeviceSettingViewModel : ToolbarViewModel() {
    var changeNameDialog = SingleLiveData<String>()
    var device = ObservableField<Device>();
    var name = ObservableField<String>()
    var modelName = ObservableField("ES002")
    var deviceImageRes = ObservableInt(R.drawable.ic_esc_300082)
    var hasNewVer = ObservableBoolean(false)
    var mac: String = ""
    /**
     * This is the object the property callback is currently attached to, kept so the callback can
     * be removed from that same object.
     */
    private var boundDevice: Device? = null

    private val deviceChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            refreshHasNewVer()
        }
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.esc_info))
        bindDevice()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bindDevice()
    }

    override fun onCleared() {
        unbindDeviceCallback()
        super.onCleared()
    }

    private fun bindDevice() {
        val main = repository.curDevice ?: return
        val cachedDevice = repository.loadDevices(main.mac)
        if (cachedDevice != null && !TextUtils.isEmpty(cachedDevice.name)) {
            main.name = cachedDevice.name
        }
        // Identity comparison means repeated onResume calls with the same object never add the
        // callback twice, while a new curDevice object moves the callback over to it.
        if (boundDevice !== main) {
            unbindDeviceCallback()
            boundDevice = main
            main.addOnPropertyChangedCallback(deviceChangedCallback)
        }
        device.set(main)
        modelName.set(EscProductId.modelName(main.escSn))
        deviceImageRes.set(if (EscProductId.is300085(main.escSn)) R.drawable.ic_esc_300085 else R.drawable.ic_esc_300082)
        if (!TextUtils.isEmpty(main.name)) name.set(main.name)
        refreshHasNewVer()
        // The version request is skipped for an empty serial or the all-zero serial.
        if (!TextUtils.isEmpty(main.escSn) && main.escSn != "00000000000000000000000000000000") {
            repository.getServerVersion(main, false, true)
        }
    }

    private fun refreshHasNewVer() {
        val main = device.get() ?: repository.curDevice ?: return
        // For example, escNewVersion 5 with escVersion 4 gives true, while an escNewVersion of 0
        // gives false whatever escVersion is.
        hasNewVer.set(main.escNewVersion > 0 && main.escNewVersion > main.escVersion)
    }

    private fun unbindDeviceCallback() {
        boundDevice?.removeOnPropertyChangedCallback(deviceChangedCallback)
        boundDevice = null
    }

    fun rename(name: String) {
        val main = device.get() ?: return
        repository.rename(main, name)
        this.name.set(name)
        // curDevice may be a different object from device, so matching by mac keeps its name in
        // step as well.
        repository.curDevice?.let {
            if (it.mac == main.mac) {
                it.name = name
            }
        }
    }

    var updateClick = BindingCommand<Void>({
        val main = device.get()
        // The upgrade screen opens only when connectState is 3 and hasNewVer is set; in every
        // other case the click does nothing.
        if (main != null && main.device != null && main.device.connectState == 3) {
            if (hasNewVer.get()) {
                startActivity(EscUpgradeActivity::class.java)
                finish()
            }
        }
    })
    var renameClick = BindingCommand<Void>({
        changeNameDialog.call()
    })
}
