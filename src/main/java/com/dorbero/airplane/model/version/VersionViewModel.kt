/*
 * Shows firmware versions for up to three weight and three angle devices and starts firmware
 * upgrades. initData registers for notifications, fills the six slot fields from the repository by
 * location, and asks the repository for the version of each device whose version is still 0 and
 * whose connect state is 3. Repository notifications arrive through call: 20 repeats that version
 * request after 500 ms, 21 refreshes the slots and bound views, and 19 opens UpgradeActivity for
 * the device stored by upgradeDevice. onStop unregisters notifications, and onStart registers them
 * again only after such a stop.
 */
package com.dorbero.airplane.model.version

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dorbero.airplane.bean.Device
import com.dorbero.airplane.model.upgrade.UpgradeActivity
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.library.R
import kotlinx.coroutines.launch

class VersionViewModel : ToolbarViewModel() {
    /**
     * Holds the device chosen in upgradeDevice, so the branch for notification 19 can make it
     * current once the MTU step has run.
     */
    var upgradeDevice = ObservableField<Device>()
    /**
     * Location 0, 1 and 2 map to the center, left and right slots; a device with any other
     * location is not shown, and a later device with the same location replaces an earlier one.
     */
    var weightCenterDevice = ObservableField<Device>()
    var weightLeftDevice = ObservableField<Device>()
    var weightRightDevice = ObservableField<Device>()
    var angleCenterDevice = ObservableField<Device>()
    var angleLeftDevice = ObservableField<Device>()
    var angleRightDevice = ObservableField<Device>()
    val newVersion: ObservableField<String> = ObservableField()
    var weightVisible= ObservableInt(View.VISIBLE)
    var angleVisible= ObservableInt(View.VISIBLE)
    /**
     * True only between onStop and the next onStart, so onStart registers again only after a stop.
     */
    private var notifyStopped = false

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.firmware_version))
        registerNotify()
        newVersion.set(getString(R.string.new_version))
        val weightDeviceList = repository.weightDevices
        for (device in weightDeviceList) {
            when (device.location) {
                0 -> weightCenterDevice.set(device)
                1 -> weightLeftDevice.set(device)
                2 -> weightRightDevice.set(device)
            }
        }
        val angleDeviceList = repository.angleDevices
        for (device in angleDeviceList) {
            when (device.location) {
                0 -> angleCenterDevice.set(device)
                1 -> angleLeftDevice.set(device)
                2 -> angleRightDevice.set(device)
            }
        }
        //获取设备固件版本号
        val list = ArrayList<Device>()
        // Weight devices come first, then angle devices, so version requests go out in that order.
        list.addAll(weightDeviceList)
        list.addAll(angleDeviceList)
        // Requests are sent one at a time, 50 ms apart; a device that already has a non-zero
        // version, or has any connect state other than 3, is skipped.
        viewModelScope.launch {
            list.forEach {
                if (it.version == 0f && it.device?.connectState == 3) {
                    repository.getVersion(it)
                    Thread.sleep(50)
                }
            }
        }
        setVisible()
    }


    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            19 -> {
                // Closes the progress opened by upgradeDevice while the MTU was being set, then
                // opens the upgrade screen for the stored device.
                dismissProgress()
                repository.setCurrentDevice(upgradeDevice.get())
                startActivity(UpgradeActivity::class.java)
            }
            20 -> {
                // After 500 ms, reads both lists again and requests versions for any device that
                // still has version 0.
                delay({
                    val weightDeviceList = repository.weightDevices
                    val angleDeviceList = repository.angleDevices
                    //获取设备固件版本号
                    val list = ArrayList<Device>()
                    list.addAll(weightDeviceList)
                    list.addAll(angleDeviceList)
                    viewModelScope.launch {
                        list.forEach {
                            if (it.version == 0f && it.device?.connectState == 3) {
                                repository.getVersion(it)
                                Thread.sleep(50)
                            }
                        }
                    }
                }, 500)

            }
            21 -> {
                // Maps the slots again because the repository lists may have changed, then calls
                // notifyChange on each device with connect state 3 so that bound views redraw.
                viewModelScope.launch{
                    val weightDeviceList = repository.weightDevices
                    for (device in weightDeviceList) {
                        when (device.location) {
                            0 -> weightCenterDevice.set(device)
                            1 -> weightLeftDevice.set(device)
                            2 -> weightRightDevice.set(device)
                        }
                    }
                    val angleDeviceList = repository.angleDevices
                    for (device in angleDeviceList) {
                        when (device.location) {
                            0 -> angleCenterDevice.set(device)
                            1 -> angleLeftDevice.set(device)
                            2 -> angleRightDevice.set(device)
                        }
                    }
                    val list = ArrayList<Device>()
                    list.addAll(weightDeviceList)
                    list.addAll(angleDeviceList)
                        list.forEach {
                            if (it != null&&it.device != null && it.device?.connectState == 3) {
                                it.notifyChange()
                            }
                        }
                }
            }
        }
    }

    fun upgradeDevice(device: Device?) {
        // Does nothing unless the device and its inner device exist, its connect state is 3 and
        // verUrl is non-empty.
        if (device == null ||device.device==null || device.device?.connectState !=3|| TextUtils.isEmpty(device.verUrl)) {
            return
        }
        upgradeDevice.set(device)
        // With mtu 0, the repository is asked to set it and progress is shown, and the screen
        // opens later from notification 19; otherwise the upgrade screen opens at once.
        if (device.device?.mtu == 0) {
            repository.setMtu(device)
            showProgress()
        } else {
            repository.setCurrentDevice(device)
            startActivity(UpgradeActivity::class.java)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (notifyStopped) {
            registerNotify()
            notifyStopped = false
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Notifications stop once the screen is no longer visible and resume when it is shown again.
        unRegisterNotify()
        notifyStopped = true
    }

    fun setVisible(){
        // Hides the angle section only for this package name; the weight section stays visible
        // either way.
        if (application.packageName.equals("com.hitec.weight")){
            angleVisible.set(View.GONE)
        }
    }
}
