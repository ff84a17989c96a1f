/*
 * Backs the main tire balancer screen. It mirrors the repository's current device into an
 * observable field and reacts to numeric notifications in call(). It also turns toolbar and button
 * clicks into repository commands, which are sent only while the device's connectState is 3.
 * initData and onResume register for notifications and reload curDevice, and onStop unregisters
 * and cancels pending delays. The shared flag Constants.isResumeTempMainPage gates notifyDevice,
 * which reschedules itself every 300 ms until the device status becomes 1.
 */
package com.dorbero.balance.model.b_main

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.dorbero.balance.bean.Device
import com.dorbero.balance.config.Constants
import com.dorbero.balance.data.Repository
import com.dorbero.balance.model.devices.DevicesActivity
import com.dorbero.balance.model.setting.SettingActivity
import com.dorbero.balance.utils.FinishActivityManager
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.LogUtil

class BalanceMainViewModel : ToolbarViewModel() {


    /**
     * Set from repository.curDevice; most actions below first check that it and its inner device
     * are non-null and that connectState is 3.
     */
    val device = ObservableField<Device>()
    val offlineDialog = SingleLiveData<Boolean>()
    val forceUpgradeDialog = SingleLiveData<Void>()
    val noticeUpgradeDialog = SingleLiveData<Void>()
    /**
     * Copied from device.deviceMode on notification 21 and written back to the device on
     * notification 17.
     */
    var mode = ObservableInt(0)
    /**
     * Guards the notification 5 branch; it is cleared while that branch runs and set true again
     * there, by the delayed task, and by bleClick.
     */
    var flage = true
    /**
     * Reset in initData; set false once either upgrade dialog has been fired, so later
     * notifications 4 or 16 do nothing.
     */
    var isUpdateDialogFirst = true

    /**
     * Registers for notifications before loading curDevice and clears the user-scan flag; opens
     * DevicesActivity when the repository asks for the scan dialog.
     */
    override fun initData() {
        super.initData()
        registerNotify()
        device.set(repository.curDevice)
        flage = true
        repository.isUserScan(false)

        setLeftIconVisible(View.VISIBLE)
        setTitleText(getString(R.string.tire_Balancer))
        setRightIcon(com.dorbero.balance.R.mipmap.ic_devices_setting_pressed)
        if (repository.isShowScanDialog) {
            startActivity(DevicesActivity::class.java)
        }
        isUpdateDialogFirst = true
    }

    /**
     * Exits the app: stops notifications, finishes every activity tracked by the manager, then
     * lets the repository shut down.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        unRegisterNotify()
        FinishActivityManager.getManager().finishAllActivity()
        repository.exit()

    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            startActivity(SettingActivity::class.java)
        }
    }

    /**
     * The page flag must be true before notifyDevice, which otherwise returns at once; if the
     * repository has not reached a device by scanning, the offline dialog is requested.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        device.set(repository.curDevice)
        Constants.isResumeTempMainPage = true
        notifyDevice()
        if (!repository.isScanToDevice) {
            offlineDialog.value = true
        }
    }

    /**
     * Clearing the page flag makes any notifyDevice run that is still pending return early, and
     * cancelDelay drops tasks already scheduled.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Constants.isResumeTempMainPage = false
        repository.isUserScan(false)
        unRegisterNotify()
        cancelDelay()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelDelay()
        repository.isUserScan(false)
        finish()
        super.onDestroy(owner)
        Constants.isResumeTempMainPage = false
    }

    /**
     * Ids not listed here get only the superclass handling.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            2 -> {
                if (repository.isSisUserScan) {
                    startActivity(DevicesActivity::class.java)
                }
            }
            5 -> {
                repository.isUserScan(false)
                // Runs the block only while the guard is set; the guard is cleared first and
                // restored inside the same block.
                if (flage) {
                    flage = false
                    device.set(repository.curDevice)
                    // Forces the freshly loaded device to connectState 3, so notifyDevice takes
                    // its polling branch.
                    device.get()!!.device.connectState = 3
                    device.notifyChange()
                    LogUtil.error("BleDataSourceImpl2", "452\t: NOTIFY_SUCCESS ${repository.curDevice.device.connectState}")
                    registerNotify()
                    Constants.isResumeTempMainPage = true
                    cancelDelay()
                    // After 1500 ms, re-enables the guard and starts the notifyDevice poll.
                    delay({
                        LogUtil.error("GpsMainViewModel", "call 226\t: NOTIFY_SUCCESS-----delay")
                        flage = true
                        cancelDelay()
                        notifyDevice()
                    }, 1500)
                    flage = true
                    device.get()!!.isAlreadyUpdate = false
                    runMain {
                        offlineDialog.value = false
                    }
                }
            }
            // Both 9 and 7 mark the device as connectState 0 and request the offline dialog; only
            // 9 sets the dialog value through runMain.
            9 -> {
                device.get()!!.device.connectState = 0
                runMain {
                    offlineDialog.value = true
                }
            }
            7 -> {
                device.get()!!.device.connectState = 0
                offlineDialog.value = true
            }
            // Branches 4 and 16 differ only in which upgrade dialog they fire; the zero delay
            // posts the call as a scheduled task.
            4 -> {
                if (isUpdateDialogFirst) {
                    dismissProgress()
                    delay({
                        forceUpgradeDialog.call()
                        isUpdateDialogFirst = false
                    }, 0)
                }
            }
            16 -> {
                if (isUpdateDialogFirst) {
                    dismissProgress()
                    delay({
                        noticeUpgradeDialog.call()
                        isUpdateDialogFirst = false
                    }, 0)
                }
            }
            // Starts a scan that is not user-initiated, but only when the device reports
            // connectState 0.
            6 -> {
                if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 0) {
                    repository.startScan(false)
                }
            }
            21 -> {
                mode.set(device.get()!!.deviceMode)
            }
            17 -> {
                device.get()!!.deviceMode = mode.get()
                dismissProgress()
            }
            18, 19 -> {
                dismissProgress()
            }
            20 -> {
                dismissProgress()
            }
        }
    }

    /**
     * Example trace with connectState 3: status 0 requests the serial number, hides progress and
     * reschedules in 300 ms; status 1 requests realtime data once and stops; any other status just
     * reschedules. Any connectState other than 3 ends the loop.
     */
    fun notifyDevice() {
        if (!Constants.isResumeTempMainPage) return
        if (device.get() != null && device.get()!!.device != null) {
            when (device.get()!!.device.connectState) {
                3 -> {
                    when (device.get()!!.status) {
                        0 -> {
                            repository.getSn(device.get())
                            dismissProgress()
                        }
                        1 -> {
                            repository.getRealtimeData(device.get())
                        }
                    }
                    if (device.get()!!.status != 1) {
                        delay({
                            notifyDevice()
                        }, 300)
                    }
                }
            }
        }
    }

    /**
     * Sends setMode with the value 255, shows progress, and relies on a later notification to hide
     * it.
     */
    var nextClick = BindingCommand<Void> {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            showProgress()
            repository.setMode(device.get(), 255)
        }
    }
    var startTestClick = BindingCommand<Void> {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            showProgress()
            repository.startTest(device.get())
        }
    }
    var resetTestClick = BindingCommand<Void> {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            showProgress()
            repository.resetResults(device.get())
        }
    }
    /**
     * Requests fine and coarse location permission, then checks that a location provider is on,
     * then makes sure BLE is enabled. On success it marks the scan as user-initiated, starts a
     * scan, empties the repository's device list and opens DevicesActivity. If enabling BLE fails,
     * nothing happens.
     */
    var bleClick = BindingCommand<Void> {
        PermissionUtil.checkBlePermissionsAndRequest(application, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ), object : PermissionUtil.OnPermissionListener {
            override fun granted() {
                if (isLocServiceEnable(application)) {
                    // Both branches run the same scan start; the first waits for the enable
                    // callback.
                    if (!BleUtil.getInstance().isEnable) {
                        BleUtil.getInstance().enableBle(application, object : BleEnableListener {
                            override fun success() {
                                repository.isUserScan(true)
                                flage = true
                                repository.startScan(true)
                                (repository as Repository).devices = ArrayList()
                                startActivity(DevicesActivity::class.java)
                            }

                            override fun fail() {

                            }
                        })
                    } else {
                        repository.isUserScan(true)
                        flage = true
                        repository.startScan(true)
                        (repository as Repository).devices = ArrayList()
                        startActivity(DevicesActivity::class.java)
                    }
                } else {
                    toast(getString(R.string.loction_hint))
                }
            }

            // Any denied permission only produces a toast, and no scan starts.
            override fun denied(permission: Array<out String>?) {
                toast(getString(R.string.permission_rationale))
            }

        })
    }

    /**
     * Returns false only when both the GPS and the network providers are disabled.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * The parameter shadows the mode field, so the field changes only when notification 21
     * arrives; notification 17 copies the field into the device and hides progress.
     */
    fun setChoiceItem(mode: Int) {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            showProgress()
            repository.setMode(device.get(), mode)
        }
    }
}
