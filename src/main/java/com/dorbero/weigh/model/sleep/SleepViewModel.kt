/*
 * Keeps up to four devices in slots chosen by their location and asks the repository for each
 * device's sleep time. When a slot is selected, only a connected device is used: its light flashes
 * and it is emitted on showSleepTime so the activity opens its picker. Notifications are
 * registered in initData and unregistered in onDestroy, and notify id 6 is turned into a failure
 * toast.
 */
package com.dorbero.weigh.model.sleep

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData

class SleepViewModel : ToolbarViewModel() {

    val device1 = ObservableField<Device>()
    val device2 = ObservableField<Device>()
    val device3 = ObservableField<Device>()
    val device4 = ObservableField<Device>()
    /**
     * This is a one-off event observed by SleepActivity. Each emitted device opens one picker.
     */
    val showSleepTime = SingleLiveData<Device>()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.shutdown_time))
        registerNotify()
        // A device whose location is outside 0..3 fills no slot, but its sleep time is still
        // requested.
        for (device in repository.devices) {
            when (device.location) {
                0 -> device1.set(device)
                1 -> device2.set(device)
                2 -> device3.set(device)
                3 -> device4.set(device)
            }
            repository.getSleepTime(device)
        }
    }

    /**
     * The values 0..3 pick a slot. Any other value, an empty slot or a device that is not
     * connected leaves device null and shows the offline toast.
     */
    fun select(select: Int) {
        var device: Device? = null
        // connect state 3 means the device is connected
        when (select) {
            0 -> if (device1.get() != null && device1.get()!!.device?.connectState == 3) {
                device = device1.get()
            }

            1 -> if (device2.get() != null && device2.get()!!.device?.connectState == 3) {
                device = device2.get()
            }

            2 -> if (device3.get() != null && device3.get()!!.device?.connectState == 3) {
                device = device3.get()
            }

            3 -> if (device4.get() != null && device4.get()!!.device?.connectState == 3) {
                device = device4.get()
            }
        }
        if (device != null) {
            repository.flashingLight(device)
            // The device is passed to the activity, which calls back into setSleepTime after the
            // user picks a value.
            showSleepTime.value = device
        } else {
            this.toast(getString(R.string.device_offline))
        }
    }

    /**
     * The time arrives in the range 1..30 from the picker. It is stored on the device before it is
     * sent to the repository.
     */
    fun setSleepTime(device: Device, time: Int) {
        device.sleepTime = time
        repository.setShutdownTime(device, time)
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Notify id 6 shows the control failure toast through runMain. All other ids fall
            // through to the base handling only.
            6 -> runMain {
                toast(getString(R.string.control_fail))
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // This pairs with registerNotify in initData.
        unRegisterNotify()
    }
}
