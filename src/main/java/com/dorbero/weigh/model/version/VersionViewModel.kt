/*
 * Fills up to four device slots from the repository by location, requests versions still unknown,
 * and starts firmware upgrades. select blinks a connected device and, when it has a newer version
 * with a download URL, makes it the current device and fires upgradeDialog. Confirming calls
 * setMtu, which either opens UpgradeActivity at once or shows progress and asks the repository for
 * the MTU; notification 19 then closes the progress and opens UpgradeActivity after 500 ms.
 */
package com.dorbero.weigh.model.version

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.model.upgrade.UpgradeActivity
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData

class VersionViewModel : ToolbarViewModel() {
    /**
     * Slots for locations 0 to 3, bound to the layout; a device with any other location fills no
     * slot.
     */
    val device1 = ObservableField<Device?>()
    val device2 = ObservableField<Device?>()
    val device3 = ObservableField<Device?>()

    val device4 = ObservableField<Device?>()
    var upgradeDialog = SingleLiveData<Void>()
    val newVersion: String = getString(R.string.new_version)
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.firmware_version))
        for (device in repository.devices) {
            when (device.location) {
                0 -> {
                    device1.set(device)
                }
                1 -> {
                    device2.set(device)
                }
                2 -> {
                    device3.set(device)
                }
                3 -> {
                    device4.set(device)
                }
            }
            // A version of 0f counts as not yet read, so a fetch is requested; devices outside the
            // four slots are still queried.
            if (device.version == 0f) {
                repository.getVersion(device)
            }
        }
        // Notifications stay registered until onStop unregisters them.
        registerNotify()
    }

    //获取最新mtu
    fun setMtu() {
        if (repository.currentDevice.device.mtu != 0) {
            startActivity(UpgradeActivity::class.java)
        } else {
            showProgress()
            repository.setMtu(repository.currentDevice)
        }
    }

    fun select(location: Int) {
        var device: Device? = null
        // connect state 3 means the device is connected
        when (location) {
            0 -> {
                if (null != device1.get() && device1.get()!!.device
                                ?.connectState == 3) {
                    device = device1.get()
                }
            }
            1 -> {
                if (null != device2.get() && device2.get()!!.device
                                ?.connectState == 3) {
                    device = device2.get()
                }
            }
            2 -> {
                if (null != device3.get() && device3.get()!!.device
                                ?.connectState == 3) {
                    device = device3.get()
                }
            }
            3 -> {
                if (null != device4.get() && device4.get()!!.device
                                ?.connectState == 3) {
                    device = device4.get()
                }
            }
        }
        // Any location outside 0 to 3, an empty slot or a connect state other than 3 leaves device
        // null and ends in the offline toast.
        if (null != device) {
            repository.flashingLight(device)
            // Example: version 1.0 with newVersion 1.2 and a non-empty verUrl sets the current
            // device and shows the dialog; equal versions only blink the light.
            if (!TextUtils.isEmpty(device.verUrl)
                    && device.version < device.newVersion) {
                repository.currentDevice = device
                upgradeDialog.call()
            }
        } else {
            toast(getString(R.string.device_offline))
        }
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            19 -> {
                dismissProgress()
                delay({
                    startActivity(UpgradeActivity::class.java)
                }, 500)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }
}
