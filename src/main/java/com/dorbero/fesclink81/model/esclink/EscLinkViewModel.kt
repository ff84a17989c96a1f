/*
 * Drives the ESC dashboard screen. It checks location permission, location service and Bluetooth,
 * then either opens the device list or waits for a saved device, with a delayed fallback scan and
 * a 12-second connection timeout. Repository events arrive through call(notifyId); they start a
 * device-info request that retries every second until event 115 sets isSendCmdSuccess, after which
 * real-time data is polled every 200 ms. Each data event copies the device's readings into
 * observable fields for the layout and turns speed into a gauge angle. All timers share
 * realDataHandler, each has its own cancel method, and onDestroy cancels all four.
 */
package com.dorbero.fesclink81.model.esclink

import android.Manifest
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
import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.data.Repository
import com.dorbero.fesclink81.model.devices.DevicesActivity
import com.dorbero.fesclink81.model.esc_setting.EscSettingActivity
import com.dorbero.fesclink81.model.history.HistoryActivity
import com.dorbero.fesclink81.model.setting.SettingActivity
import com.dorbero.fesclink81.utils.StaticUtils
import com.dorbero.fesclink81.utils.TimeUtil
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import kotlin.concurrent.thread

class EscLinkViewModel : ToolbarViewModel() {
    /**
     * Set true in onResume and on event 105 and false in onStop; pollDeviceRealData sends nothing
     * while it is false.
     */
    var isResume = false
    /**
     * Set true only by event 115 and cleared on events 105 and 125; it gates polling and ends the
     * getDeviceInfo retry loop.
     */
    var isSendCmdSuccess = false
    /**
     * Read on event 115 when passwordInfo is 1: true fires passwordError, false opens
     * passwordDialog; reconnect events clear it.
     */
    var isUseInputPassword = false

    /**
     * Displayed device, refreshed from repository.getCurDevice() in onResume and on events 105 and
     * 125.
     */
    var device = ObservableField<Device>()
    /**
     * Gauge angle from event 106; clamped to 0 or 240 only when speed itself is outside 0..240,
     * otherwise speed times scale.
     */
    var angle = ObservableFloat(1.0f)

    /**
     * This and the following reading fields hold strings copied unchanged from the device on event
     * 106 and show "0.0" until then.
     */
    var throttleInput = ObservableField("0.0")

    var throttleOutput = ObservableField("0.0")

    var currentVoltage = ObservableField("0.0")

    var minVoltage = ObservableField("0.0")

    var currentTemp = ObservableField("0.0")

    var maxTemp = ObservableField("0.0")

    var timing = ObservableField("0.0")

    var maxTiming = ObservableField("0.0")

    var realCurrent = ObservableField("0.0")

    var maxCurrent = ObservableField("0.0")

    /**
     * Placeholder until the first event 106 copies realSpeed here.
     */
    var rpm = ObservableField("--.-")

    /**
     * Time label plus the formatted test time, or ":--" when the device has no positive testTime.
     */
    var timeStr = ObservableField("--")

    /**
     * Highest speed seen, as a string; event 106 compares live speed against it and persists any
     * new maximum.
     */
    var maxPrm = ObservableField("--")

    /**
     * Self-reposting poll task; null whenever polling is stopped.
     */
    private var realDataRunnable: Runnable? = null
    private var fallbackScanRunnable: Runnable? = null
    /**
     * 为 true 时，下一次连接成功事件不再自动调用 getDeviceInfo()。
     */
    private var awaitingSystemBleReconnect = false

    private var connectTimeoutRunnable: Runnable? = null

    /**
     * One main-looper handler carries polling, fallback scan, connect timeout and info retry, so
     * every runnable runs on the main thread.
     */
    private val realDataHandler = Handler(Looper.getMainLooper())

    private val realDataIntervalMs = 200L

    /**
     * Delay after initBle before the fallback scan checks whether the saved device has made any
     * progress.
     */
    private val fallbackScanDelayMs = 2500L

    /**
     * After 12 s without connectState 3 the progress is dismissed and an offline toast is shown.
     */
    private val connectTimeoutMs = 12_000L

    override fun initData() {
        super.initData()
        isSendCmdSuccess = false
        isUseInputPassword = false
        // Flags are reset before the permission chain so a fresh screen never reuses an earlier
        // info reply or password attempt.
        checkBlePermission()
        showShortProgress()
        setRightIcon(com.dorbero.fesclink81.R.mipmap.ic_devices_setting_white)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Registered before the device is read; unRegisterNotify in onStop and onDestroy balances
        // it.
        registerNotify()
        device.set(repository.getCurDevice())
        if (device == null) {
            val mac = SPUtils.getInstance().getString("f_81_esc_device", "")
            if (!TextUtils.isEmpty(mac)) {
                val cur = repository.loadDevices(mac)
                cur?.let {
                    device.set(it)
                }
            }
        }
        // No device or an empty name falls back to the "ESC" title and "--" placeholders.
        if (device == null || device.get() == null || TextUtils.isEmpty(device.get()!!.name)) {
            setTitleText("ESC")
            timeStr.set(getString(R.string.time) + ":--")
            maxPrm.set("--")
        } else {
            setTitleText(device.get()!!.name)
            if (device.get()!!.testTime > 0) {
                timeStr.set(
                    getString(R.string.time) + "：" +
                        TimeUtil.timesDate(device.get()!!.testTime, "yyyy.MM.dd  HH:mm")
                )
            } else {
                timeStr.set(getString(R.string.time) + ":--")
            }
            maxPrm.set(device.get()!!.maxPrm.toString() + "")
        }
        isResume = true
        // With an info reply already received, polling resumes directly; otherwise, when the
        // device's connectState is 3, the password saved under "password:<mac>" (default "0000")
        // is reloaded and the info request loop restarts.
        if (isSendCmdSuccess) {
            startRealDataPolling()
        } else {
            val state = device.get()?.device?.connectState ?: repository.getCurDevice()?.device?.connectState
            if (state == 3) {
                password = SPUtils.getInstance().getString("password:${repository.getCurDevice()?.mac ?: ""}", "0000")
                showShortProgress()
                getDeviceInfo()
            }
        }
        //修改温度单位
        if (device != null && device.get() != null) {
            // Unit 0 shows °C; any other value shows °F.
            tempUnit.set(if (device.get()!!.unit == 0) "°C" else "°F")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Fallback scan and connect timeout stay pending here; events or onDestroy cancel them.
        unRegisterNotify()
        cancelDelay()
        stopRealDataPolling()
        cancelGetDeviceInfoRetry()
        isResume = false
    }

    /**
     * 每隔 realDataIntervalMs 轮询一次实时数据。
     */
    private fun startRealDataPolling() {
        // Stopping first keeps a single loop even when onResume and event 115 both start polling.
        stopRealDataPolling()
        realDataRunnable = object : Runnable {
            override fun run() {
                pollDeviceRealData()
                // Reposting after each poll measures 200 ms from the end of a run, giving about
                // five requests per second.
                realDataHandler.postDelayed(this, realDataIntervalMs)
            }
        }
        realDataHandler.post(realDataRunnable!!)
    }

    private fun stopRealDataPolling() {
        realDataRunnable?.let { realDataHandler.removeCallbacks(it) }
        realDataRunnable = null
    }

    private fun pollDeviceRealData() {
        // The loop keeps running while these checks fail but sends no request, so polling resumes
        // without rescheduling.
        if (!isResume || !isSendCmdSuccess) {
            return
        }
        val dev = device.get() ?: return
        if (dev.device == null || dev.device.connectState != 3) {
            return
        }
        repository.getDeviceRealData(dev)
    }



    override fun rightIconOnClick() {
        device?.let {
            // Settings open only once a device is set.
            if (it.get() == null) return
            startActivity(SettingActivity::class.java)
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Repository exit follows the base back-button handling.
        repository.exit()
    }

    fun checkBlePermission() {
        // Location permission comes first; then the location service must be on (toast and stop
        // otherwise), then Bluetooth; a failed enable leaves initBle uncalled.
        PermissionUtil.checkBlePermissionsAndRequest(
            getApplication(), arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (!AppUtil.isOPenGps(getApplication())) {
                        toast(R.string.location_enable_hint)
                        return
                    }
                    if (!BleUtil.getInstance().isEnable()) {
                        BleUtil.getInstance().enableBle(getApplication(), object : BleEnableListener {
                            override fun success() {
                                initBle()
                            }

                            override fun fail() {

                            }
                        })
                    } else {
                        initBle()
                    }
                }

                override fun denied(permission: Array<String>) {
                    toast(getString(R.string.permission_rationale))
                }
            })
    }

    /**
     * Lets only the first event 104 or 113 after initBle show an upgrade dialog; the delayed
     * dialog callback clears it.
     */
    var isFirst = true
    internal fun initBle() {
        // Scan rules are configured before any scan starts below.
        repository.initBleScanRuleConfig()
        // 检查是否需要进行设备扫描
        val storedMac = SPUtils.getInstance().getString("f_81_esc_device", "")
        val savedDevices = (repository as Repository).loadAllDevices()
        // Without a stored MAC or any saved device, a scan starts and the device list opens;
        // otherwise the fallback scan and connection timeout begin.
        if (TextUtils.isEmpty(storedMac) || savedDevices.isEmpty()) {
            // 保存的 MAC 地址为空或没有设备，执行扫描
            repository.startScan(true)
            dismissProgress()
            startActivity(DevicesActivity::class.java)
        } else {
            // 已有保存的设备：延后兜底扫描，并开始连接超时计时
            scheduleFallbackScan()
            scheduleConnectTimeout()
        }
        isFirst = true
    }

    private fun scheduleFallbackScan() {
        cancelFallbackScan()
        fallbackScanRunnable = Runnable {
            // The field is cleared first, so a later cancel never targets a runnable that has
            // already run.
            fallbackScanRunnable = null
            val state = device.get()?.device?.connectState ?: repository.getCurDevice()?.device?.connectState
            // Only a null or 0 state triggers scan(false); for example state 3 skips it, while no
            // device at all scans.
            if (state != null && state != 0) {
                return@Runnable
            }
            repository.startScan(false)
        }
        realDataHandler.postDelayed(fallbackScanRunnable!!, fallbackScanDelayMs)
    }

    private fun cancelFallbackScan() {
        fallbackScanRunnable?.let { realDataHandler.removeCallbacks(it) }
        fallbackScanRunnable = null
    }

    private fun scheduleConnectTimeout() {
        cancelConnectTimeout()
        // Unlike the fallback scan, this runnable keeps its field set after running; cancel then
        // just removes nothing.
        connectTimeoutRunnable = Runnable {
            val state = device.get()?.device?.connectState ?: repository.getCurDevice()?.device?.connectState
            if (state == 3) {
                return@Runnable
            }
            dismissProgress()
            toast(R.string.device_offline)
        }
        realDataHandler.postDelayed(connectTimeoutRunnable!!, connectTimeoutMs)
    }

    private fun cancelConnectTimeout() {
        connectTimeoutRunnable?.let { realDataHandler.removeCallbacks(it) }
        connectTimeoutRunnable = null
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Stops both connection timers, clears the reconnect flag and reports the device
            // offline.
            132 -> {
                runMain {
                    awaitingSystemBleReconnect = false
                    cancelFallbackScan()
                    cancelConnectTimeout()
                    dismissProgress()
                    toast(R.string.device_offline)
                }
            }

            // Sets awaitingSystemBleReconnect so the next event 105 skips getDeviceInfo, stops
            // every timer, clears reply and password flags, then shows progress and restarts the
            // 12-second timeout.
            125 -> {
                // 等待系统蓝牙重新连接
                runMain {
                    awaitingSystemBleReconnect = true
                    cancelGetDeviceInfoRetry()
                    cancelFallbackScan()
                    cancelConnectTimeout()
                    stopRealDataPolling()
                    isSendCmdSuccess = false
                    isUseInputPassword = false
                    device.set(repository.getCurDevice())
                    if (device.get() != null) {
                        if (!TextUtils.isEmpty(device.get()!!.name)) {
                            setTitleText(device.get()!!.name)
                        }
                    }
                    showShortProgress()
                    scheduleConnectTimeout()
                }
            }

            // Marks devices as state 0 without a gatt and stops every timer, leaving no retry or
            // poll running.
            126 -> {
                runMain {
                    awaitingSystemBleReconnect = false
                    resetBleStateAfterSystemOff()
                    stopRealDataPolling()
                    cancelGetDeviceInfoRetry()
                    cancelFallbackScan()
                    cancelConnectTimeout()
                }
            }

            // Runs outside runMain; it stops fallback, timeout and polling, then resets flags and
            // reloads the password for the repository's current device.
            105 -> {
                cancelFallbackScan()
                cancelConnectTimeout()
                stopRealDataPolling()
                showProgress()
                // 记录本次测试时间
                delay({
                    val now = System.currentTimeMillis()
                    timeStr.set(
                        getString(R.string.time) + "：" +
                            TimeUtil.timesDate(now, "yyyy.MM.dd  HH:mm")
                    )
                    device.get()!!.testTime = now
                    repository.setTestTime(device.get(), now)
                }, 1000L)
                device.set(repository.getCurDevice())

                isUseInputPassword = false
                isSendCmdSuccess = false
                password = SPUtils.getInstance().getString("password:${repository.getCurDevice()!!.mac}", "0000")
                // A pending system reconnect consumes the flag and skips the request once;
                // otherwise the info retry loop starts.
                if (awaitingSystemBleReconnect) {
                    awaitingSystemBleReconnect = false
                } else {
                    getDeviceInfo()
                }
                isResume = true
            }

            100 -> {
                dismissProgress()
            }

            115 -> {
                // Set before runMain, so a retry runnable that checks the flag sees it and does
                // not resend.
                isSendCmdSuccess = true
                runMain {
                    cancelGetDeviceInfoRetry()
                    cancelFallbackScan()
                    cancelConnectTimeout()
                    dismissProgress()
                    // passwordInfo 0 or values other than 1 and 2 open no dialog; polling starts
                    // in every case.
                    if (device.get()!!.passwordInfo != 0) {
                        if (device.get()!!.passwordInfo == 1) {
                            // 输入密码
                            if (isUseInputPassword) {
                                passwordError.call()
                            } else {
                                passwordDialog.value = false
                            }
                        } else if (device.get()!!.passwordInfo == 2) {
                            // 锁定
                            passwordDialog.value = true
                        }
                    }
                    startRealDataPolling()
                }
            }

            116 -> {
                runMain {
                    dismissProgress()
                }
            }

            117 -> run {
                runMain {
                    dismissProgress()
                }
            }


            106 -> {
                runMain {
                    if (device.get() == null) {
                        return@runMain
                    }
                    dismissProgress()
                    if (device.get() == null) {
                        return@runMain
                    }
                    val m = device.get()!!
                    val realSpeedStr = m.realSpeed ?: "0.0"
                    // 将字符串转换为 Float，无法解析时为 0
                    val speed = realSpeedStr.toFloatOrNull() ?: 0.0f

                    //加减速度转角度的代码
                    if (speed > 240.0f) {
                        process.set(240)
                        angle.set(240.0f)
                    } else if (speed < 0.0f) {
                        process.set(0)
                        angle.set(0.0f)
                    } else {
                        Log.e("EscLinkViewModel", "   rpm:" + speed)
                        process.set(speed.toInt())
                        // Scale depends on the stored maximum: above 120 gives 1.0, 91 to 119
                        // gives 1.7, and exactly 120 or 90 and below gives 3.5; for example speed
                        // 40 with maxPrm 100 gives angle 68, and with maxPrm 60 gives 140.
                        if(m.maxPrm > 120){
                            scale = 1.00f
                        }else  if (m.maxPrm > 90){
                            if(m.maxPrm < 120){
                                scale = 1.70f
                            }else{
                                scale = 3.50f
                            }
                        }else{
                            scale = 3.50f
                        }
                        angle.set(speed*scale)
                    }

                    throttleInput.set(m.throttleInput)
                    throttleOutput.set(m.throttleOutput)
                    currentVoltage.set(m.currentVoltage)
                    minVoltage.set(m.minVoltage)
                    currentTemp.set(m.currentTemp)
                    maxTemp.set(m.maxTemp)
                    timing.set(m.realAdvanceAngle)
                    maxTiming.set(m.maxAdvanceAngle)
                    realCurrent.set(m.realCurrent)
                    maxCurrent.set(m.maxCurrent)
                    rpm.set(m.realSpeed)
                    // An equal speed also rewrites the maximum, so repeated peaks are persisted
                    // each time.
                    if (StaticUtils.str2Float(m.realSpeed) >= StaticUtils.str2Float(maxPrm.get())){
                        maxPrm.set(m.realSpeed)
                        repository.setMaxPrm(device.get(), StaticUtils.str2Float(m.realSpeed))
                    }
                    timeStr.set(
                        getString(R.string.time) + "：" +
                            TimeUtil.timesDate(m.testTime, "yyyy.MM.dd  HH:mm")
                    )
                }
            }

            104 -> {
                // Both upgrade events use the same 20 ms delayed dialog; passwordInfo 0 always
                // opens the firmware force-upgrade dialog.
                if (isFirst) {
                    dismissProgress()
                    delay({
                        if (device.get()!!.passwordInfo == 0) {
                            firmwareForceUpgradeDialog.call()
                            isFirst = false
                        } else {
                            forceUpgradeDialog.call()
                            isFirst = false
                        }
                    }, 20L)
                }
            }
            114 -> {
                showShortProgress()
            }
            113 -> {
                if (isFirst) {
                    dismissProgress()
                    delay({
                        if (device.get()!!.passwordInfo == 0) {
                            firmwareForceUpgradeDialog.call()
                            isFirst = false
                        }else{
                            noticeUpgradeDialog.call()
                            isFirst = false
                        }
                    }, 20L)
                }
            }
        }
    }

    /**
     * Set in onResume from the device's unit.
     */
    var tempUnit = ObservableField("°C")
    private fun resetBleStateAfterSystemOff() {
        // 当前页面的设备与仓库中的当前设备按 mac 去重后逐个重置
        val targets = listOfNotNull(device.get(), repository.getCurDevice())
            .distinctBy { it.mac }
        for (m in targets) {
            // Reset connection state to disconnected and drop the gatt.
            m.device?.connectState = 0
            m.device?.gatt = null
            m.notifyChange()
        }
        device.notifyChange()
    }

    private var getDeviceInfoRetryRunnable: Runnable? = null

    /**
     * Sends nothing and schedules no retry unless connectState is 3; otherwise it sends the
     * current password and reschedules itself every 1000 ms until isSendCmdSuccess is true.
     */
    private fun getDeviceInfo() {
        if (device.get() == null) {
            return
        }
        if (device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            // Cancelling first keeps at most one retry pending when onResume and event 105 both
            // call this.
            cancelGetDeviceInfoRetry()
            repository.getDeviceInfo(device.get(), password)
            getDeviceInfoRetryRunnable = Runnable {
                getDeviceInfoRetryRunnable = null
                if (!isSendCmdSuccess) {
                    getDeviceInfo()
                }
            }
            realDataHandler.postDelayed(getDeviceInfoRetryRunnable!!, 1000L)
        }
    }

    private fun cancelGetDeviceInfoRetry() {
        getDeviceInfoRetryRunnable?.let { realDataHandler.removeCallbacks(it) }
        getDeviceInfoRetryRunnable = null
    }

    fun close() {
        // Does nothing unless connectState is 3.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            thread {
                repository.exit()
                finish()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unRegisterNotify()
        stopRealDataPolling()
        cancelGetDeviceInfoRetry()
        cancelFallbackScan()
        cancelConnectTimeout()
        // Test time is saved only while connectState is 3; exit and finish run regardless.
        if (device != null && device.get() != null && device.get()!!.device != null
            && device.get()!!.device.connectState == 3) {
            repository.setTestTime(device.get(), device.get()!!.testTime)
        }
        repository.exit()
        finish()
        super.onDestroy(owner)
    }

    /**
     * True when either the GPS or the network provider is on; used by bleClick, while
     * checkBlePermission uses AppUtil.isOPenGps.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * Default "0000" is also the fallback when no password is saved for the MAC.
     */
    var password = "0000"
    /**
     * Speed truncated to an integer, or 0 or 240 when speed is out of range.
     */
    var process = ObservableInt(0)

    // 编辑设置 ，只有在已连接的状态下才有效!!!!!
    var secSettingClick = BindingCommand<Void>({
        // The offline toast appears only when a device exists but its connectState is not 3.
        if (device?.get() == null || device!!.get()!!.device == null || device!!.get()!!.device.connectState != 3) {
            if (device?.get() != null) toast(R.string.device_offline)
            return@BindingCommand
        }
        // Cached settingData is cleared before the settings screen opens.
        device!!.get()!!.settingData = null
        startActivity(EscSettingActivity::class.java)
    })

    // 打开历史记录
    var applyClick = BindingCommand<Void>({
        if (device?.get() == null) return@BindingCommand
        startActivity(HistoryActivity::class.java)
    })

    /**
     * Last multiplier chosen on event 106; it persists between events.
     */
    var scale = 1.0f

    /**
     * Same permission chain as checkBlePermission, but it always scans and opens the device list
     * instead of calling initBle.
     */
    var bleClick = BindingCommand<Void>({
        PermissionUtil.checkBlePermissionsAndRequest(
            getApplication(), arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (isLocServiceEnable(getApplication())) {
                        if (!BleUtil.getInstance().isEnable()) {
                            BleUtil.getInstance().enableBle(getApplication(), object : BleEnableListener {
                                override fun success() {
                                    repository.startScan(true)
                                    startActivity(DevicesActivity::class.java)
                                }

                                override fun fail() {

                                }
                            })
                        } else {
                            repository.startScan(true)
                            startActivity(DevicesActivity::class.java)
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

    /**
     * Single-shot events observed by the screen: the three upgrade dialogs come from events 104
     * and 113.
     */
    val forceUpgradeDialog = SingleLiveData<Void>()

    val firmwareForceUpgradeDialog = SingleLiveData<Void>()

    val noticeUpgradeDialog = SingleLiveData<Void>()

    /**
     * Carries true for passwordInfo 2 and false for 1.
     */
    var passwordDialog = SingleLiveData<Boolean>()

    var passwordError = SingleLiveData<Void>()
}
