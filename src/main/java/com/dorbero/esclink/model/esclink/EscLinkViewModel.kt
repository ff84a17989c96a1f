/*
 * Drives a dashboard screen for a Bluetooth device. It checks location permission and service and
 * turns Bluetooth on. It then takes one of three paths: bind a current device already in connect
 * state 3, open the device list for a first-time user, or wait for a saved device while a delayed
 * fallback scan and a connection timeout sit on a main-thread handler. Repository notifications
 * arriving through call() cancel those timers, toggle progress, build the item list from the
 * device's fields and refresh the values, the RPM text and the gauge angle. onResume and onStop
 * register and unregister those notifications, and onResume also re-requests realtime data once a
 * data reply has been seen.
 */
package com.dorbero.esclink.model.esclink

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LifecycleOwner
import com.dorbero.esc.model.esc_setting.EscSettingActivity
import com.dorbero.esc.model.setting.SettingActivity
import com.dorbero.esclink.bean.Device
import com.dorbero.esclink.data.Repository
import com.dorbero.esclink.model.devices.DevicesActivity
import com.dorbero.esclink.model.history.HistoryActivity
import com.dorbero.esclink.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import kotlin.concurrent.thread

/**
 * The toolbar hooks inherited from ToolbarViewModel are wired here so the right icon opens
 * settings and the left icon exits the repository.
 */
class EscLinkViewModel : ToolbarViewModel() {
    /**
     * Set during a branch-9 pass once the RPM field has been passed, so later fields map to one
     * index lower in models; reset to false at the start of each pass.
     */
    var flage = false
    var isResume: Boolean = false
    var isSendSuccess: Boolean = false//发送获取实时数据命令返回数据是否成功
    val device: ObservableField<Device> = ObservableField()
    /**
     * Gauge angle taken from the RPM reading, clamped to 0..240 in branch 9.
     */
    val angle: ObservableFloat = ObservableFloat(0f)
    /**
     * Shows "--" until the first branch-9 notify writes the reading followed by " kr/min".
     */
    val rpm: ObservableField<String> = ObservableField<String>("--")
    var isFlick: ObservableBoolean = ObservableBoolean()
    /**
     * Holds one item per non-RPM field; mDatas is set to this same list, so in-place value edits
     * become visible through mDatas.notifyChange().
     */
    val models = ArrayList<EscLinkItemViewModel>()
    /**
     * Fired while isFirst is true, 20 ms after notify 5; noticeUpgradeDialog works the same way
     * for notify 32.
     */
    val forceUpgradeDialog = SingleLiveData<Void>()
    val noticeUpgradeDialog = SingleLiveData<Void>()
    /**
     * Kept so the pending offline check can be removed from mainHandler when a notification
     * arrives or the ViewModel is destroyed.
     */
    private var connectTimeoutRunnable: Runnable? = null

    /**
     * Gates the upgrade dialogs: cleared inside the delayed block after one is fired, and set back
     * to true on every initBle path.
     */
    var isFirst = true
    // 连接超时：超过该时长仍未连接则提示设备离线
    private val connectTimeoutMs: Long = 12000
    /**
     * Both delayed checks post here, so they run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    // 扫描兜底：延迟后若仍未连接，触发一次常规扫描
    private val fallbackScanDelayMs: Long = 2500
    private var fallbackScanRunnable: Runnable? = null

    @JvmField
    var layoutId = com.dorbero.esclink.R.layout.esclink_item
    @JvmField
    var mDatas: ObservableField<ArrayList<EscLinkItemViewModel>> = ObservableField()

    /**
     * Opens the setting screen only for a device in connect state 3; the temporary setting list is
     * emptied first so the screen does not start with entries still held there.
     */
    var secSettingClick: BindingCommand<Void> = BindingCommand<Void>(BindingAction {
        if (device.get() == null) {
            return@BindingAction
        }
        if (device.get()!!.getDevice() == null) {
            return@BindingAction
        }
        if (device.get()!!.getDevice().getConnectState() == 3) {
            device.get()!!.getTempSettingDataList().clear()
            this@EscLinkViewModel.startActivity(EscSettingActivity::class.java)
        }
    })

    /**
     * Same guards as secSettingClick; opens the history screen only in state 3, otherwise the tap
     * does nothing.
     */
    var applyClick: BindingCommand<Void> = BindingCommand<Void>(BindingAction {
        if (device.get() == null) {
            return@BindingAction
        }
        if (device.get()!!.getDevice() == null) {
            return@BindingAction
        }
        if (device.get()!!.getDevice().getConnectState() == 3) {
            this@EscLinkViewModel.startActivity(HistoryActivity::class.java)
        }
    })

    /**
     * Requires location permission and then GPS or network location via isLocServiceEnable; with
     * Bluetooth already on, or after enabling it succeeds, it starts a scan and opens the device
     * list. A failed enable is ignored, and missing location service or denied permission only
     * shows a toast.
     */
    var bleClick: BindingCommand<Void> = BindingCommand<Void>(BindingAction {
        PermissionUtil.checkBlePermissionsAndRequest(getApplication<Application>(), arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (isLocServiceEnable(getApplication<Application>())) {
                        if (!BleUtil.getInstance().isEnable) {
                            BleUtil.getInstance().enableBle(getApplication<Application>(), object : BleEnableListener {
                                override fun success() {
                                    repository!!.startScan(true)
                                    startActivity(DevicesActivity::class.java)
                                }

                                override fun fail() {}
                            })
                        } else {
                            repository!!.startScan(true)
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
     * Starts the permission and Bluetooth chain and shows progress; the progress is dismissed
     * later by initBle or by a notification.
     */
    override fun initData() {
        super.initData()
        checkBlePermission()
        showShortProgress()
        setRightIcon(com.dorbero.esclink.R.mipmap.ic_devices_setting_pressed)
    }

    /**
     * Paired with onStop, so notifications are handled only between onResume and onStop. Realtime
     * data is requested again only after a branch-8 reply has set isSendSuccess, so a resume
     * before any data reply sends nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        val currDevice = repository!!.curDevice
        if (!(currDevice == null || TextUtils.isEmpty(currDevice.name))) {
            setTitleText(currDevice.name)
        }
        isResume = true
        if (isSendSuccess) {
            (repository as Repository).getDeviceRealtimeData(device.get())
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
        isResume = false
    }

    override fun rightIconOnClick() {
        startActivity(SettingActivity::class.java)
    }

    /**
     * Exits the repository after the base toolbar handling.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        repository!!.exit()
    }

    /**
     * Unlike bleClick, it checks location through AppUtil.isOPenGps and, once Bluetooth is on,
     * calls initBle instead of opening the device list.
     */
    fun checkBlePermission() {
        PermissionUtil.checkBlePermissionsAndRequest(getApplication<Application>(), arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (!AppUtil.isOPenGps(getApplication<Application>())) {
                        toast(R.string.location_enable_hint)
                    } else if (!BleUtil.getInstance().isEnable) {
                        BleUtil.getInstance().enableBle(getApplication<Application>(), object : BleEnableListener {
                            override fun success() {
                                initBle()
                            }

                            override fun fail() {}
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
     * A current device already in state 3 is bound directly and nothing is scheduled. With no
     * saved address and no stored devices, a scan starts and the device list opens. Otherwise,
     * whether a saved address or only stored devices exist, it waits for the repository to
     * connect, backed by the fallback scan and the timeout.
     */
    fun initBle() {
        repository!!.initBleScanRuleConfig()
        // An empty string under the key esc_device means no address has been saved.
        val address = SPUtils.getInstance().getString("esc_device", "")
        val list: List<Device>? = (repository as Repository).loadAllDevices()
        val currDevice = repository!!.curDevice
        if (currDevice != null && currDevice.device != null && currDevice.device.connectState == 3) {
            device.set(currDevice)
            dismissProgress()
            isFirst = true
            return
        }
        if (TextUtils.isEmpty(address)) { //第一次绑定
            if (list == null || list.isEmpty()) { //第一次
                repository!!.startScan(true)
                dismissProgress()
                startActivity(DevicesActivity::class.java)
            } else {
                // 有历史设备但尚未拿到连接态：延迟兜底扫描一次并设置连接超时
                scheduleFallbackScan()
                scheduleConnectTimeout()
            }
        } else {
            // 有已保存设备：这里兜底扫描一次
            scheduleFallbackScan()
            scheduleConnectTimeout()
        }
        isFirst = true
    }

    /**
     * Cancels any pending run first, so repeated calls leave a single scan scheduled. Example:
     * called at 0 ms and again at 1000 ms, the check runs once at 3500 ms.
     */
    private fun scheduleFallbackScan() {
        cancelFallbackScan()
        fallbackScanRunnable = Runnable {
            // Cleared when it runs, so a later cancelFallbackScan has no fired callback left to
            // remove.
            fallbackScanRunnable = null
            // The ViewModel's device wins; the repository's current device is consulted only when
            // that chain yields null.
            val connectState = device.get()?.device?.connectState
                ?: repository!!.curDevice?.device?.connectState
            // 无设备或状态为 0 时才扫描
            if (connectState != null && connectState != 0) return@Runnable
            repository!!.startScan(false)
        }
        mainHandler.postDelayed(fallbackScanRunnable!!, fallbackScanDelayMs)
    }

    private fun cancelFallbackScan() {
        fallbackScanRunnable?.let { mainHandler.removeCallbacks(it) }
        fallbackScanRunnable = null
    }

    /**
     * Like scheduleFallbackScan, it replaces any pending timeout. 12000 ms later it drops progress
     * and toasts offline unless the state has reached 3 by then.
     */
    private fun scheduleConnectTimeout() {
        cancelConnectTimeout()
        connectTimeoutRunnable = Runnable {
            val state = device.get()?.device?.connectState
                ?: repository!!.curDevice?.device?.connectState
            if (state == 3) return@Runnable
            dismissProgress()
            toast(R.string.device_offline)
        }
        mainHandler.postDelayed(connectTimeoutRunnable!!, connectTimeoutMs)
    }

    private fun cancelConnectTimeout() {
        connectTimeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        connectTimeoutRunnable = null
    }

    /**
     * Dispatches on repository notification ids; ids not listed fall through to the empty else.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Both timers are cancelled here, so the timeout cannot show the offline toast a
            // second time.
            33 -> {
                cancelFallbackScan()
                cancelConnectTimeout()
                dismissProgress()
                toast(R.string.device_offline)
            }

            // Cancels both timers because a device is now bound; progress stays visible until a
            // later notify such as 7, 8 or 9 dismisses it.
            6 -> {
                cancelFallbackScan()
                cancelConnectTimeout()
                showProgress()
                registerNotify()
                LogUtil.error("deviceViewModel", "call 121\t: NOTIFY_SUCCESS")
                device.set(repository!!.curDevice)
                isResume = true
            }

            7 -> dismissProgress()
            21 -> showProgress()
            // Every field except RPM becomes an item whose text is the value, a space and the
            // unit; for example, value 12 with unit V gives "12 V".
            8 -> {
                cancelFallbackScan()
                cancelConnectTimeout()
                if (device.get() == null) {
                    return
                }
                dismissProgress()
                val feilds = device.get()!!.getList()
                if (feilds != null) {
                    // models is cleared before it is refilled, so a repeated data-8 notify
                    // replaces the items instead of appending a second set.
                    if (models.isNotEmpty()) {
                        models.clear()
                    }
                    for (i in feilds.indices) {
                        if (feilds[i].getName() != "RPM") {
                            models.add(EscLinkItemViewModel(this, feilds[i].getName(), feilds[i].getValue() + " " + feilds[i].getUnit()))
                        }
                    }
                }
                // Set even when the field list is null, so the next onResume requests realtime
                // data.
                isSendSuccess = true
                mDatas.set(models)
                Log.e("EscLinkViewModel", "NOTIFY_GET_DATA_SUCCESS" + "   size:" + models.size)
            }

            // Refreshes values in place without rebuilding, relying on branch 8 having built
            // models from a field list in the same order. Example: fields Volt, RPM, Temp give
            // models Volt, Temp; here Volt writes index 0, RPM sets flage, and Temp at i = 2
            // writes index 1.
            9 -> {
                if (device.get() == null) {
                    return
                }
                dismissProgress()
                val feilds = device.get()!!.getList()
                flage = false
                if (feilds != null) {
                    for (i in feilds.indices) {
                        if (feilds[i].getName() == "RPM") {
                            flage = true
                        } else {
                            // RPM 项不在列表中，其后的项下标前移一位
                            val targetIndex = if (flage) i - 1 else i
                            models[targetIndex].value = feilds[i].getValue() + " " + feilds[i].getUnit()
                        }
                    }
                    mDatas.notifyChange()
                }
                if (device.get()!!.getRpm() != null && device.get()!!.getRpm()
                        .toFloatOrNull() != null
                ) {
                    if (device.get() == null) {
                        return
                    }
                    // Example: "300" gives angle 240, "-5" gives 0 and "120.5" gives 120.5; a
                    // non-numeric reading leaves the angle unchanged, while the text below is
                    // still updated.
                    val b = device.get()!!.getRpm().toFloat()
                    if (b > 240) {
                        angle.set(240f)
                    } else if (b < 0) {
                        angle.set(0f)
                    } else {
                        Log.e("EscLinkViewModel", "   rpm:$b")
                        angle.set(b)
                    }
                }
                rpm.set(device.get()!!.getRpm() + " kr/min")
            }

            // isFirst is cleared only inside the 20 ms delayed block, not when the notify arrives;
            // branch 32 follows the same pattern.
            5 -> if (isFirst) {
                dismissProgress()
                delay({
                    forceUpgradeDialog.call()
                    isFirst = false
                }, 20L)
            }

            32 -> if (isFirst) {
                dismissProgress()
                delay({
                    noticeUpgradeDialog.call()
                    isFirst = false
                }, 20L)
            }

            1 -> dismissProgress()
            else -> {}
        }
    }

    /**
     * Does nothing unless the bound device is in state 3. Otherwise it resets isSendSuccess, exits
     * the repository and finishes, all on a new background thread.
     */
    fun close() {
        if (device.get() == null) return
        if (device.get()!!.getDevice() == null) return
        if (device.get()!!.getDevice().getConnectState() != 3) return
        thread {
            isSendSuccess = false
            repository!!.exit()
            finish()
        }
    }

    /**
     * Timers are removed before the repository exits, so neither runnable fires after the screen
     * finishes.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancelFallbackScan()
        cancelConnectTimeout()
        repository!!.exit()
        finish()
        super.onDestroy(owner)
    }


    /**
     * True if either the GPS or the network location provider is enabled.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) // GPS定位
        val network =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) // WLAN或者移动网络定位
        return gps || network
    }
}
