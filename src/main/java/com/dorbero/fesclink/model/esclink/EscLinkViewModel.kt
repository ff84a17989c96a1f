/*
 * Drives the main ESC screen. On init it checks location permissions, location services and
 * Bluetooth, then either waits for a saved device to connect or starts a scan and opens the device
 * list. Notifications arriving through call(notifyId) move it through connection, password
 * checking, upgrade prompts and live readings, which it copies into observable fields bound to the
 * layout. A main-looper handler holds two pending runnables, a fallback scan and a connect
 * timeout, and several notifications cancel both. onResume registers for notifications and rebinds
 * the device, onStop unregisters, and onDestroy cancels pending work before calling
 * repository.exit().
 */
package com.dorbero.fesclink.model.esclink

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.data.Repository
import com.dorbero.fesclink.model.devices.DevicesActivity
import com.dorbero.fesclink.model.esc_setting.EscSettingActivity
import com.dorbero.fesclink.model.history.HistoryActivity
import com.dorbero.fesclink.model.setting.SettingActivity
import com.dorbero.fesclink.utils.StaticUtils
import com.dorbero.fesclink.utils.TimeUtil
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import kotlin.concurrent.thread

class EscLinkViewModel : ToolbarViewModel() {
    var isResume = false
    /**
     * Set true only by notification 115. It stops the getDeviceInfo retry loop, and onResume asks
     * for real-time data only while it is true.
     */
    var isSendCmdSuccess = false
    /**
     * Reset to false in initData and on notification 105. When notification 115 reports
     * passwordInfo 1, a true value raises passwordError instead of the password dialog.
     */
    var isUseInputPassword = false

    var device = ObservableField<Device>() // 设备

    /**
     * Gauge angle written by notification 106: 240 when speed is above 240, 0 when below 0,
     * otherwise speed times scale.
     */
    var angle = ObservableFloat(1f)

    var throttleInput = ObservableField<String>("0.0")
    var throttleOutput = ObservableField<String>("0.0")
    var currentVoltage = ObservableField<String>("0.0")
    var minVoltage = ObservableField<String>("0.0")
    var currentTemp = ObservableField<String>("0.0")
    var maxTemp = ObservableField<String>("0.0")
    var rpm = ObservableField<String>("--.-")
    var timeStr = ObservableField<String>("--")
    var maxPrm = ObservableField<String>("--")
    /**
     * Replaced on notification 105 by the value stored under "password:" plus the device MAC, with
     * "0000" as the default, and sent with every getDeviceInfo request.
     */
    var password = "0000"
    /**
     * Integer speed for the progress view, clamped by notification 106 to the range 0 to 240.
     */
    var process = ObservableInt(0)
    var tempUnit = ObservableField<String>("°C")
    val forceUpgradeDialog = SingleLiveData<Void>()
    val firmwareForceUpgradeDialog = SingleLiveData<Void>()
    val noticeUpgradeDialog = SingleLiveData<Void>()
    /**
     * Upgrade prompts for notifications 104 and 113 appear only while this is true. initBle sets
     * it, and the delayed prompt clears it.
     */
    var isFirst = true
    /**
     * Notification 115 posts false when passwordInfo is 1 and no entered password was used, and
     * true when passwordInfo is 2.
     */
    public var passwordDialog: SingleLiveData<Boolean> = SingleLiveData()
    var passwordError: SingleLiveData<Void> = SingleLiveData()

    /**
     * Speed-to-angle multiplier that notification 106 chooses from the device's maxPrm.
     */
    var scale = 1f

    override fun initData() {
        super.initData()
        // Both password flags are cleared before the permission flow starts, so the info retry
        // loop and the password handling begin fresh.
        isSendCmdSuccess = false
        isUseInputPassword = false
        checkBlePermission()
        showShortProgress()
        setRightIcon(com.dorbero.fesclink.R.mipmap.ic_devices_setting_pressed)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        // The repository's current device takes priority; the copy saved under "f_esc_device" is
        // loaded only when that is null.
        device.set(repository.curDevice)
        // 当前设备为空时，从本地保存的数据加载设备
        if (device.get() == null) {
            val stringdata = SPUtils.getInstance().getString("f_esc_device", "")
            if (!TextUtils.isEmpty(stringdata)) {
                val device1 = repository.loadDevices(stringdata)
                device1?.let {
                    device.set(it)
                }
            }
        }
        // With no device or a blank name, the title falls back to "ESC" and time and max speed
        // show dashes.
        if (device == null || device.get() == null || TextUtils.isEmpty(device.get()?.name)) {
            setTitleText("ESC")
            timeStr.set(getString(R.string.time) + ":--")
            maxPrm.set("--")
        } else {
            setTitleText(device.get()?.name!!)
            // A testTime of 0 or less means no test has been recorded, so dashes are shown instead
            // of a formatted date.
            if (device.get()?.testTime!! > 0) {
                timeStr.set(getString(R.string.time) + "：" + TimeUtil.timesDate(device.get()?.testTime!!, "yyyy.MM.dd  HH:mm"))
            } else {
                timeStr.set(getString(R.string.time) + ":--")
            }
            maxPrm.set(device.get()?.maxPrm.toString())
        }
        isResume = true
        // Live data is requested again only when a previous info exchange has succeeded.
        if (isSendCmdSuccess) {
            repository.getDeviceRealData(device.get())
        }
        if (device != null && device.get() != null) {
            // Unit 0 selects Celsius; any other value selects Fahrenheit.
            tempUnit.set(if (device.get()?.unit == 0) "°C" else "°F")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
        isResume = false
    }

    override fun rightIconOnClick() {
        if (device == null || device.get() == null || device.get()?.device == null) {
            return
        }
        // Settings open only in connectState 3; any other state ignores the tap without feedback.
        if (device.get()?.device?.connectState == 3) {
            startActivity(SettingActivity::class.java)
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        repository.exit()
    }

    fun checkBlePermission() {
        // Chain: location permissions, then location services, then Bluetooth (enabling it if
        // needed), then initBle. If enabling fails, nothing happens.
        PermissionUtil.checkBlePermissionsAndRequest(
            getApplication(),
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (AppUtil.isOPenGps(getApplication())) {
                        if (BleUtil.getInstance().isEnable) {
                            initBle()
                        } else {
                            BleUtil.getInstance().enableBle(getApplication(), object : BleEnableListener {
                                override fun success() {
                                    initBle()
                                }

                                override fun fail() {}
                            })
                        }
                    } else {
                        toast(R.string.location_enable_hint)
                    }
                }

                override fun denied(permission: Array<String>) {
                    toast(getString(R.string.permission_rationale))
                }
            })
    }

    /**
     * With a saved device string and at least one stored device, it waits for a connection, with a
     * fallback scan after 2.5 s and an offline timeout after 12 s. Otherwise it scans and opens
     * the device list.
     */
    fun initBle() {
        repository.initBleScanRuleConfig()

        //判断是否有保存的设备
        val stringdata = SPUtils.getInstance().getString("f_esc_device", "")
        val allDevices = (repository as Repository).loadAllDevices()
        if (!TextUtils.isEmpty(stringdata) && allDevices.size != 0) {
            scheduleFallbackScan()
            scheduleConnectTimeout()
        } else {
            repository.startScan(true)
            dismissProgress()
            startActivity(DevicesActivity::class.java)
        }
        isFirst = true
    }

    private var fallbackScanRunnable: Runnable? = null
    private var connectTimeoutRunnable: Runnable? = null
    private val connectTimeoutMs = 12_000L
    /**
     * Main-looper handler shared by both runnables, so their bodies run on the UI thread and can
     * toast and touch bound fields.
     */
    private val connectTimeoutHandler = Handler(Looper.getMainLooper())
    private val fallbackScanDelayMs = 2_500L

    /**
     * Cancelling first keeps at most one fallback scan pending. The runnable clears its own
     * reference before it runs.
     */
    private fun scheduleFallbackScan() {
        cancelFallbackScan()
        fallbackScanRunnable = Runnable {
            fallbackScanRunnable = null
            // State comes from the bound device, or from the repository's current device. A null
            // or 0 state starts a scan; any other value, such as 3, skips it.
            val state = device.get()?.device?.connectState ?: repository.curDevice?.device?.connectState
            if (state != null && state != 0) {
                return@Runnable
            }
            // 未连接时重新扫描
            repository.startScan(false)
        }
        connectTimeoutHandler.postDelayed(fallbackScanRunnable!!, fallbackScanDelayMs)
    }

    private fun cancelFallbackScan() {
        fallbackScanRunnable?.let { connectTimeoutHandler.removeCallbacks(it) }
        fallbackScanRunnable = null
    }

    /**
     * After 12 s, any state other than 3 dismisses the progress and shows the offline toast. A
     * null state also counts as offline.
     */
    private fun scheduleConnectTimeout() {
        cancelConnectTimeout()
        connectTimeoutRunnable = Runnable {
            val state = device.get()?.device?.connectState ?: repository.curDevice?.device?.connectState
            if (state == 3) {
                return@Runnable
            }
            dismissProgress()
            toast(R.string.device_offline)
        }
        connectTimeoutHandler.postDelayed(connectTimeoutRunnable!!, connectTimeoutMs)
    }

    private fun cancelConnectTimeout() {
        connectTimeoutRunnable?.let { connectTimeoutHandler.removeCallbacks(it) }
        connectTimeoutRunnable = null
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Dispatches repository notifications by number. Cases 132, 106, 115, 116 and 117 do their
        // UI work in runMain.
        when (notifyId) {
            100 -> dismissProgress()
            132 -> runMain {
                // Both pending runnables are cancelled so a later fallback scan or timeout toast
                // does not run after this result.
                cancelFallbackScan()
                cancelConnectTimeout()
                dismissProgress()
                toast(R.string.device_offline)
            }

            // A known device in state 0 triggers a fresh scan.
            125 -> if (device.get() != null && device.get()?.getDevice() != null && device.get()?.getDevice()!!.connectState == 0) {
                repository.startScan(true)
            }

            126 -> if (device.get() != null && device.get()?.getDevice() != null) {
                device.get()!!.device.connectState = 0
            }

            // 104 and 113 differ only in the dialog used when passwordInfo is not 0: force upgrade
            // for 104, notice for 113. A passwordInfo of 0 shows the firmware force dialog in both
            // cases.
            104 -> if (isFirst) {
                // 首次收到时弹出升级提示
                dismissProgress()
                delay({
                    if(device.get()!!.passwordInfo==0) {
                        firmwareForceUpgradeDialog?.call()
                    }else{
                        forceUpgradeDialog?.call()
                    }
                    isFirst = false
                }, 20)
            }

            113 -> if (isFirst) {
                dismissProgress()
                delay({
                    if(device.get()!!.passwordInfo==0) {
                        firmwareForceUpgradeDialog?.call()
                    }else{
                        noticeUpgradeDialog?.call()
                    }
                    isFirst = false
                }, 20)
            }

            // Stops both timers and shows progress, then rebinds the device, loads its stored
            // password and starts the info request loop.
            105 -> {
                cancelFallbackScan()
                cancelConnectTimeout()
                showProgress()
                // 延迟1秒记录测试时间
                delay({
                    val now = System.currentTimeMillis()
                    timeStr.set(getString(R.string.time) + "：" + TimeUtil.timesDate(now, "yyyy.MM.dd  HH:mm"))
                    device.get()!!.setTestTime(now)
                    // 存储记录
                    repository.setTestTime(device.get(), now)
                }, 1000)
                device.set(repository.getCurDevice())
                isUseInputPassword = false
                isSendCmdSuccess = false
                // The password is stored per device under "password:" followed by the MAC.
                var password: String = "password:" + repository.getCurDevice()!!.mac
                password = SPUtils.getInstance().getString(password, "0000")
                this.password = password
                getDeviceInfo()
                isResume = true
            }

            106 -> runMain {
                if (device.get() == null) {
                    return@runMain
                }else{
                    dismissProgress()
                }
                if (device.get() == null) {
                    return@runMain
                }
                var realSpeed = device.get()!!.realSpeed
                // A null or empty speed becomes "0.0", and toFloatOrNull turns non-numeric text
                // into 0.
                if (realSpeed == null || TextUtils.isEmpty(realSpeed)) {
                    realSpeed = "0.0"
                }
                var rpm2 = realSpeed.toFloatOrNull() ?: 0.0f
                if (rpm2 > 240) {
                    this.process.set(240)
                    this.angle.set(240f)
                } else if (rpm2 < 0) {
                    this.process.set(0)
                    this.angle.set(0f)
                } else {
                    Log.e("EscLinkViewModel", "   rpm:" + rpm2)
                    this.process.set(rpm2.toInt())
                    // The multiplier is 1 when maxPrm is above 120, 1.7 when it is strictly
                    // between 90 and 120, and 3.5 otherwise. For example, speed 100 with maxPrm
                    // 100 gives an angle of 170, and with maxPrm 50 it gives 350, which is not
                    // clamped.
                    scale=if(device.get()!!.maxPrm>120f){
                        1f
                    }else if(device.get()!!.maxPrm>90f&&device.get()!!.maxPrm<120f){
                        1.7f
                    }else{
                        3.5f
                    }
                    this.angle.set(rpm2 * scale)
                }
                throttleInput.set(device.get()!!.throttleInput)
                throttleOutput.set(device.get()!!.throttleOutput)
                currentVoltage.set(device.get()!!.currentVoltage)
                minVoltage.set(device.get()!!.minVoltage)
                currentTemp.set(device.get()!!.currentTemp)
                maxTemp.set(device.get()!!.maxTemp)
                rpm.set(device.get()!!.realSpeed)
                // A reading equal to or above the shown maximum becomes the new maximum and is
                // saved with setMaxPrm. Both values are parsed with str2Float.
                if (StaticUtils.str2Float(device.get()!!.realSpeed) >= StaticUtils.str2Float(
                        maxPrm.get()
                    )
                ) {
                    maxPrm.set(device.get()!!.realSpeed)
                    repository.setMaxPrm(device.get(), StaticUtils.str2Float(device.get()!!.realSpeed))
                }
                timeStr.set(getString(R.string.time) + "：" + TimeUtil.timesDate(device.get()!!.testTime, "yyyy.MM.dd  HH:mm"))
            }

            114 -> showShortProgress()
            115 -> {
                // This is set before runMain, so the pending getDeviceInfo retry sees success on
                // its next check.
                isSendCmdSuccess = true
                runMain {
                    cancelFallbackScan()
                    cancelConnectTimeout()
                    dismissProgress()
                    // passwordInfo 0 needs no prompt. 1 shows the error or a password dialog with
                    // false, and 2 shows a dialog with true. Real-time data is requested in every
                    // case.
                    if (device.get()!!.passwordInfo == 0) {
                    } else if (device.get()!!.passwordInfo == 1) {
                        if (isUseInputPassword) {
                            passwordError.call()
                        } else {
                            passwordDialog.value = false
                        }
                    } else if (device.get()!!.passwordInfo == 2) {
                        passwordDialog.value = true
                    }
                    repository.getDeviceRealData(device.get())
                }
            }

            116 -> runMain { dismissProgress() }
            117 -> runMain { dismissProgress() }
        }
    }

    /**
     * 获取设备信息
     */
    private fun getDeviceInfo() {
        repository.getDeviceInfo(device.get(), password)
        delay({
            if (!isSendCmdSuccess) {
                getDeviceInfo()
            }
        }, 1000)
    }

    fun close() {
        if (device?.get() != null) {

            // Only connectState 3 exits and finishes, and it does so on a background thread. Other
            // states do nothing.
            when (device?.get()!!.device.connectState) {

                3 -> thread {
                    repository.exit()
                    finish()
                }

            }
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        // Pending delays and both handler runnables are cleared first, so none of them fires after
        // teardown.
        cancelDelay()
        unRegisterNotify()
        cancelFallbackScan()
        cancelConnectTimeout()
        if (device != null && device.get() != null && device.get()?.device != null) {
            // The test time is saved again only while connected.
            if (device.get()?.device?.connectState == 3) {
                repository.setTestTime(device.get(), device.get()?.testTime!!)
            }
        }
        repository.exit()
        finish()
        super.onDestroy(owner)
    }

    /**
     * 判断定位是否开启，GPS或者网络定位开启一个就认为是开启的
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //GPS定位
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        //网络定位
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    // 去扫描页面
    var bleClick = BindingCommand<Void>(BindingAction {
        // Runs the same permission, location and Bluetooth chain as checkBlePermission, but ends
        // by scanning and opening the device list instead of calling initBle.
        PermissionUtil.checkBlePermissionsAndRequest(
            getApplication(),
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (isLocServiceEnable(getApplication())) {
                        if (BleUtil.getInstance().isEnable) {
                            repository.startScan(true)
                            startActivity(DevicesActivity::class.java)
                        } else {
                            BleUtil.getInstance().enableBle(getApplication(), object : BleEnableListener {
                                override fun success() {
                                    repository.startScan(true)
                                    startActivity(DevicesActivity::class.java)
                                }

                                override fun fail() {}
                            })
                        }
                    } else {
                        toast(getString(R.string.loction_hint))
                    }
                }

                override fun denied(permission: Array<String>) {
                    toast(getString(R.string.permission_rationale))
                }
            })
    })

    // 去设置页面
    var secSettingClick = BindingCommand<Void>(BindingAction {
        if (device == null || device.get() == null) {
            return@BindingAction
        }
        // Cached settingData is cleared before the settings screen opens. Any state other than 3
        // shows the offline toast instead.
        if (device.get()?.device?.connectState == 3) {
            device.get()?.settingData = null
            startActivity(EscSettingActivity::class.java)
        }else{
            toast(R.string.device_offline)
        }
    })

    // 去曲线页面
    var applyClick = BindingCommand<Void>(BindingAction {
        // History needs only a bound device, not a live connection.
        if (device != null && device.get() != null) {
            startActivity(HistoryActivity::class.java)
        }
    })
}
