/*
 * Drives the main screen for a programmer box and the ESC behind it, reacting in call() to
 * notification ids. Once a BLE session is ready, it sends the programmer password with timed
 * retries. When the reply marks the box verified, it starts a 2-second real-data poll and watches
 * the ESC serial in each data reply, re-checking the ESC password whenever that serial changes.
 * Upgrade dialogs go out through showUpgradeDialog: the programmer dialog at most once per
 * initData and held back until verification, the ESC dialog only when the user taps an entry
 * button. All timers share one main-looper Handler and are cancelled on stop, on exit and when BLE
 * is lost.
 */
package com.dorbero.fesclink84.model.esclink

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.data.Repository
import com.dorbero.fesclink84.model.devices.DevicesActivity
import com.dorbero.fesclink84.model.esc_setting.EscSettingActivity
import com.dorbero.fesclink84.model.esc_setting.RealDataEscLinkActivity
import com.dorbero.fesclink84.model.history.HistoryActivity
import com.dorbero.fesclink84.model.servo.ServoTestActivity
import com.dorbero.fesclink84.model.setting.EscDeviceSettingActivity
import com.dorbero.fesclink84.model.setting.SettingActivity
import com.dorbero.fesclink84.utils.F84BleCmdLogger
import com.dorbero.fesclink84.utils.F84PasswordStore
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

class EscLinkViewModel : ToolbarViewModel() {

    /**
     * Payload of showUpgradeDialog. upgradeType is 0 when sent by triggerProgrammerUpgradeDialog
     * and 1 when sent by showEscUpgradeDialogOnClick; isForce is passed through unchanged.
     */
    data class UpgradeInfo(val upgradeType: Int, val isForce: Boolean)

    /**
     * The device every command is sent to. updateDeviceInfo, requestProgrammerDeviceInfo and
     * several notification branches replace it, so any cached reference can go stale after a
     * notification.
     */
    var device: ObservableField<Device> = ObservableField()
    var deviceName = ObservableField("")
    /**
     * Mirrors F84BleCmdLogger text. It is cleared in initData and refilled on notification 138.
     */
    var bleCmdLog = ObservableField("")
    /**
     * True only after a data reply carried a non-empty, non-all-zero ESC serial while the
     * programmer was verified. Four of the entry clicks refuse to navigate while it is false.
     */
    var isEscConnected = ObservableBoolean(false)
    /**
     * Follows powerSourceCode == 1 from each data reply. Every reset path clears it, and
     * servoTestClick silently ignores taps while it is false.
     */
    var servoTestEnabled = ObservableBoolean(false)
    /**
     * Picks how a wrong programmer password is reported. When true, passwordError fires; when
     * false, programmerPasswordDialog gets false. initData, notification 105 and notification 125
     * reset it to false.
     */
    var isUseInputPassword = false
    // 编程盒与电调的默认密码均为 0000
    var programmerPassword = "0000"
    /**
     * Reloaded per MAC from F84PasswordStore before each programmer request. It is saved back only
     * when the ESC password reply is 2, and it is the password sent with the ESC info query in
     * notification 106.
     */
    var escPassword = "0000"
    /**
     * Central gate. Polling, the ESC upgrade dialog, handling of data replies and entry-click
     * interception all require it. It becomes true only in the programmer password reply case 2
     * and is cleared on every reset path.
     */
    private var isProgrammerVerified = false
    private var isEscVerified = false
    /** 编程盒身份未确认时暂存的升级弹框（是否强制），确认后再弹窗 */
    private var pendingProgrammerUpgradeForce: Boolean? = null
    /**
     * Single-shot event, so a dialog shown once is not replayed to a re-subscribing observer.
     */
    val showUpgradeDialog = SingleLiveData<UpgradeInfo>()
    var escDialog = SingleLiveData<Void>()
    var isFirst = true
    /**
     * Allows one programmer upgrade dialog per initData. It becomes false once the dialog is
     * emitted, after which later checks are skipped even if they are forced.
     */
    var isFirstUpgradeCheck = true
    var isSendCmdSuccess = false
    /**
     * Set by notification 131 and by ESC password reply 0; cleared by ESC password reply 2 and by
     * refreshEscForceUpgradeState. It only influences the next entry click and never opens a
     * dialog by itself.
     */
    var isEscForceUpgrade = false
    /**
     * Written just before each showUpgradeDialog value: 0 from the programmer path, 1 from the ESC
     * path.
     */
    var currentUpgradeType = 0
    /**
     * true is sent after the programmer password is accepted; false asks for a password after a
     * rejection of the stored one.
     */
    var programmerPasswordDialog = SingleLiveData<Boolean>()
    var passwordError = SingleLiveData<Void>()
    /**
     * Main-looper handler shared by the status poll, the password timeout, the programmer retries
     * and the ESC version wait. Each timer removes only its own runnable, so they never cancel one
     * another.
     */
    private val queryHandler = Handler(Looper.getMainLooper())
    private var queryRunnable: Runnable? = null
    /**
     * Serial seen in the previous data reply. Comparing against it makes the ESC info query run
     * once per new ESC instead of on every 2-second poll.
     */
    private var lastEscSn: String = ""

    /**
     * Resets verification and upgrade bookkeeping before checkBlePermission runs. That call may
     * reach initBle and send a programmer request at once, which must start from cleared flags.
     */
    override fun initData() {
        super.initData()
        F84BleCmdLogger.clear()
        bleCmdLog.set("")
        isUseInputPassword = false
        isProgrammerVerified = false
        isEscVerified = false
        pendingProgrammerUpgradeForce = null
        isFirstUpgradeCheck = true
        isEscForceUpgrade = false
        checkBlePermission()
        showShortProgress()
        setRightIcon(R.mipmap.ic_devices_setting_white)
    }

    /**
     * On each resume it re-reads the device and refreshes the force flag. It then either opens a
     * connection when none is ready and connectState is neither 1 nor 2, or re-sends the
     * programmer request when a session is ready but unverified. Finally it restarts polling only
     * if the box is already verified.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        updateDeviceInfo()
        // 每次进入页面或切回都刷新一次 ESC 强制升级状态
        refreshEscForceUpgradeState()
        val curDevice = repository.getCurDevice()
        if (curDevice != null
            && !repository.isBleSessionReady()
            && curDevice.device?.connectState != 1
            && curDevice.device?.connectState != 2
        ) {
            repository.connect(curDevice)
        } else if (curDevice != null && repository.isBleSessionReady() && !isProgrammerVerified) {
            programmerPassword = F84PasswordStore.loadProgrammerPassword(curDevice.mac)
            escPassword = F84PasswordStore.loadEscPassword(curDevice.mac)
            showShortProgress()
            requestProgrammerDeviceInfo(curDevice)
        }
        resumeQueryEscStatusIfNeeded()
    }

    /**
     * Stops listening and polling while hidden. onResume registers the listener again and restarts
     * the poll.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
        stopQueryEscStatus()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelDelay()
        exitPage()
        super.onDestroy(owner)
    }

    /**
     * Cancels every timer the view model owns before repository.exit(). The test time is saved
     * only when connectState is 3.
     */
    fun exitPage() {
        unRegisterNotify()
        cancelDelay()
        cancelPwdResponseTimeout()
        cancelProgrammerInfoRetry()
        stopQueryEscStatus()
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            repository.setTestTime(device.get(), device.get()!!.testTime)
        }
        repository.exit()
    }

    /**
     * Restarts the poll only when both verification and a ready session hold. This avoids sending
     * real-data requests on resume before the password has been accepted.
     */
    private fun resumeQueryEscStatusIfNeeded() {
        if (isProgrammerVerified && repository.isBleSessionReady()) {
            startQueryEscStatus()
        }
    }

    /**
     * Stops any previous chain first, so only one poll loop ever runs. The runnable fires
     * immediately, then reposts itself every 2000 ms until stopQueryEscStatus removes it.
     */
    private fun startQueryEscStatus() {
        stopQueryEscStatus()
        val runnable = object : Runnable {
            override fun run() {
                queryEscStatus()
                queryHandler.postDelayed(this, 2000L)
            }
        }
        queryRunnable = runnable
        queryHandler.post(runnable)
    }

    private fun stopQueryEscStatus() {
        queryRunnable?.let {
            queryHandler.removeCallbacks(it)
        }
        queryRunnable = null
    }

    /**
     * Each tick checks its guards itself, because the loop keeps rescheduling even when a guard
     * fails. Requests are skipped until the box is verified and connectState is 3.
     */
    private fun queryEscStatus() {
        if (!isProgrammerVerified) return
        val target = device.get() ?: return
        if (target.device?.connectState != 3) return
        android.util.Log.e("model_furiax84_esclink-", "  queryEscStatus")
        repository.getDeviceRealData(target, false)
    }

    /**
     * Opens the settings page only when connectState is 3; otherwise the tap does nothing.
     */
    override fun rightIconOnClick() {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            startActivity(SettingActivity::class.java)
        }
    }

    override fun leftIconOnClick() {
        exitPage()
        super.leftIconOnClick()
    }

    /**
     * Acts only when connectState is 3. exitPage and finish then run on a new thread rather than
     * on the caller.
     */
    fun close() {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            thread {
                exitPage()
                finish()
            }
        }
    }

    /**
     * Prefers the repository's current device. If there is none, it falls back to the string
     * stored under f_84_esc_device, parsed by loadDevices. The title changes only for a non-empty
     * name, so a nameless device leaves the previous title in place.
     */
    private fun updateDeviceInfo() {
        device.set(repository.getCurDevice())
        if (device.get() == null) {
            val data = SPUtils.getInstance().getString("f_84_esc_device", "")
            if (!TextUtils.isEmpty(data)) {
                val dev = repository.loadDevices(data)
                if (dev != null) device.set(dev)
            }
        }
        if (device.get() != null && !TextUtils.isEmpty(device.get()!!.name)) {
            deviceName.set(device.get()!!.name)
            setTitleText(device.get()!!.name)
        }
    }

    /**
     * Runs after permission results. A denial or disabled location only shows a toast. If enabling
     * BLE fails, nothing happens, and initBle is never reached.
     */
    fun checkBlePermission() {
        PermissionUtil.checkBlePermissionsAndRequest(
            this.application,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            object : PermissionUtil.OnPermissionListener {
                override fun denied(permission: Array<out String>?) {
                    toast(getString(com.lorririx.library.R.string.permission_rationale))
                }

                override fun granted() {
                    if (!AppUtil.isOPenGps(application)) {
                        toast(com.lorririx.library.R.string.location_enable_hint)
                    } else {
                        if (!BleUtil.getInstance().isEnable) {
                            BleUtil.getInstance()
                                .enableBle(application, object : BleEnableListener {
                                    override fun success() {
                                        initBle()
                                    }

                                    override fun fail() {}
                                })
                        } else {
                            initBle()
                        }
                    }
                }
            })
    }

    /**
     * Has three outcomes. If a session is already ready, it adopts the current device, reloads
     * both passwords and sends the programmer request. If no device string or no saved device list
     * exists, it starts a scan and opens the device list. Otherwise it returns without connecting,
     * and onResume triggers the connection instead.
     */
    internal fun initBle() {
        repository.initBleScanRuleConfig()
        val mac = SPUtils.getInstance().getString("f_84_esc_device", "")
        val list: List<Device>? = (repository as Repository).loadAllDevices()
        val curDevice = repository.getCurDevice()
        if (curDevice != null && curDevice.device != null && repository.isBleSessionReady()) {
            device.set(curDevice)
            updateDeviceInfo()
            programmerPassword = F84PasswordStore.loadProgrammerPassword(curDevice.mac)
            escPassword = F84PasswordStore.loadEscPassword(curDevice.mac)
            requestProgrammerDeviceInfo(curDevice)
            isFirst = true
            return
        }
        if (TextUtils.isEmpty(mac) || list.isNullOrEmpty()) {
            repository.startScan(true)
            dismissProgress()
            startActivity(DevicesActivity::class.java)
        }
        isFirst = true
    }

    /**
     * Overall limit on waiting for the programmer password reply. If the box is still unverified
     * when it fires, retries stop and the progress indicator is hidden.
     */
    private val pwdResponseTimeout = Runnable {
        if (!isProgrammerVerified) {
            cancelProgrammerInfoRetry()
            dismissProgress()
        }
    }

    /**
     * Removing the runnable first restarts the 9500 ms window instead of stacking a second
     * timeout.
     */
    private fun schedulePwdResponseTimeout() {
        queryHandler.removeCallbacks(pwdResponseTimeout)
        queryHandler.postDelayed(pwdResponseTimeout, 9500L)
    }

    private fun cancelPwdResponseTimeout() {
        queryHandler.removeCallbacks(pwdResponseTimeout)
    }

    /**
     * A non-null password replaces the stored programmer password before sending. The target falls
     * back from the argument to device.get() to the repository device, and the call returns
     * silently if none exists. The retry count is reset so each request gets a fresh set of
     * attempts.
     */
    fun requestProgrammerDeviceInfo(target: Device? = null, password: String? = null) {
        if (password != null) programmerPassword = password
        val dev = target ?: device.get() ?: repository.getCurDevice() ?: return
        cancelProgrammerInfoRetry()
        device.set(dev)
        programmerInfoRetryCount = 0
        trySendProgrammerDeviceInfo(dev)
        schedulePwdResponseTimeout()
    }

    /**
     * Worked timing: sends go out at 0, 1.5, 3, 4.5 and 6 s, raising the count to 5. The tick at
     * 7.5 s sees 5 >= 5, stops the chain and hides progress, before the 9.5 s timeout. The count
     * rises even when connectState is not 3 and nothing is sent, so a disconnected device still
     * uses up attempts.
     */
    private fun trySendProgrammerDeviceInfo(dev: Device) {
        if (isProgrammerVerified) return
        if (programmerInfoRetryCount >= PROGRAMMER_INFO_MAX_RETRY) {
            cancelProgrammerInfoRetry()
            dismissProgress()
            return
        }
        if (dev.device?.connectState == 3) {
            repository.getDeviceInfo(dev, programmerPassword, false)
        }
        programmerInfoRetryCount++
        programmerInfoRetryRunnable = Runnable {
            if (!isProgrammerVerified) trySendProgrammerDeviceInfo(dev)
        }
        queryHandler.postDelayed(programmerInfoRetryRunnable!!, PROGRAMMER_INFO_RETRY_MS)
    }

    /**
     * Also zeroes the count, so a later requestProgrammerDeviceInfo starts counting from the first
     * attempt again.
     */
    private fun cancelProgrammerInfoRetry() {
        programmerInfoRetryRunnable?.let { queryHandler.removeCallbacks(it) }
        programmerInfoRetryRunnable = null
        programmerInfoRetryCount = 0
    }

    /** 系统关蓝牙后清理连接态与校验状态。 */
    private fun resetBleStateAfterSystemOff() {
        // The same device can come from both device.get() and the repository. De-duplicating by
        // MAC resets each distinct device's BLE object only once.
        val seen = linkedSetOf<String>()
        listOfNotNull(device.get(), repository.getCurDevice())
            .filter { seen.add(it.mac) }
            .forEach { dev ->
                dev.device?.let { ble ->
                    ble.connectState = 0
                    ble.gatt = null
                }
            }
        isProgrammerVerified = false
        isEscVerified = false
        isEscConnected.set(false)
        servoTestEnabled.set(false)
        lastEscSn = ""
    }

    private var programmerInfoRetryRunnable: Runnable? = null
    private var programmerInfoRetryCount = 0

    /**
     * Returns true if either the GPS or the network provider is on. checkBlePermission uses
     * AppUtil.isOPenGps for the same decision instead.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * allowWithoutPassword bypasses the verification gate; only the programmer password reply case
     * 0 passes true. Merging with the pending value keeps force sticky. An optional call followed
     * by a forced one stores true, and a forced call followed by an optional one stays true.
     */
    private fun triggerProgrammerUpgradeDialog(
        isForce: Boolean,
        allowWithoutPassword: Boolean = false
    ) {
        runMain {
            if (!isFirstUpgradeCheck) {
                android.util.Log.e("Upgrade", "编程盒升级检查已执行过，跳过")
                return@runMain
            }
            if (!allowWithoutPassword && !isProgrammerVerified) {
                android.util.Log.e("Upgrade", "编程盒身份未确认，延后升级弹框: force=$isForce")
                pendingProgrammerUpgradeForce =
                    (pendingProgrammerUpgradeForce == true) || isForce
                return@runMain
            }
            android.util.Log.e("Upgrade", "触发编程盒升级弹框: force=$isForce")
            isFirstUpgradeCheck = false
            currentUpgradeType = 0
            showUpgradeDialog.setValue(UpgradeInfo(0, isForce))
        }
    }

    /**
     * Clears the pending value before re-triggering. Because the box is now verified, the trigger
     * emits the dialog, unless isFirstUpgradeCheck is already false, in which case it is dropped.
     */
    private fun tryShowPendingProgrammerUpgrade() {
        val pending = pendingProgrammerUpgradeForce ?: return
        pendingProgrammerUpgradeForce = null
        triggerProgrammerUpgradeDialog(pending)
    }

    /**
     * 入口点击拦截。
     * @return true 表示已接管流程（延后等待结果 / 弹升级框），调用方不应再直接跳转。
     *         false 表示放行，由调用方执行原 startActivity。
     */
    private fun handleEscUpgradeOnEntryClick(target: Class<*>): Boolean {
        // With an unverified box there is no interception, and the caller navigates directly.
        if (!isProgrammerVerified) return false
        refreshEscForceUpgradeState()
        // 本进程已选择稍后升级、已查询过新版本且无需强制升级，直接放行
        if (escUpgradePostponedThisProcess && !isEscForceUpgrade && escServerVersionQueried) {
            return false
        }
        // Example: no force, no newer version known and the server not yet queried. A valid serial
        // stores the target, shows progress, asks the server and returns true. notification 134 or
        // the 8 s timeout then decides. An empty or all-zero serial skips the query and lets the
        // caller navigate.
        val needForce = isEscForceUpgrade
        val hasOptional = hasEscServerUpgrade()
        if (!needForce && !hasOptional) {
            // 尚未查询过电调网络版本时，先查询再决定是否弹窗
            if (!escServerVersionQueried) {
                val dev = device.get() ?: repository.getCurDevice() ?: return false
                val escSn = dev.escSn
                if (TextUtils.isEmpty(escSn) || escSn == "00000000000000000000000000000000") {
                    return false
                }
                pendingTargetClass = target
                waitingEscVersionForEntry = true
                showShortProgress()
                repository.getServerVersion(dev, false, true)
                startEscVersionWaitTimeout()
                return true
            }
            return false
        }
        // 用户已选择「升级后再次进页面不提示」时，可选升级不再弹窗
        if (escUpgradePostponedThisProcess && !needForce) {
            return false
        }
        pendingTargetClass = target
        showEscUpgradeDialogOnClick(needForce)
        return true
    }

    /**
     * Example: escVersion 1.2 with escNewVersion 1.3 gives true. An escNewVersion of 0 always
     * gives false, whatever the installed version is.
     */
    private fun hasEscServerUpgrade(): Boolean {
        val dev = device.get() ?: repository.getCurDevice() ?: return false
        return dev.escNewVersion > 0 && dev.escNewVersion > dev.escVersion
    }

    /**
     * 电调版本已不低于网络版本时清除强制升级标记；无设备时同样清除。
     */
    private fun refreshEscForceUpgradeState() {
        // This method only clears the flag and never sets it. Example: escNewVersion 1.3 with
        // escVersion 1.3 clears a force flag left by notification 131.
        val dev = device.get() ?: repository.getCurDevice() ?: run {
            isEscForceUpgrade = false
            return
        }
        if (dev.escNewVersion > 0f && dev.escVersion >= dev.escNewVersion) {
            android.util.Log.e(
                "Upgrade",
                "电调已是最新版本(${dev.escVersion})，清除强制升级标记"
            )
            isEscForceUpgrade = false
        }
    }

    private fun showEscUpgradeDialogOnClick(isForce: Boolean) {
        // Checked again inside runMain, since verification may be reset between scheduling and
        // running.
        runMain {
            if (!isProgrammerVerified) {
                android.util.Log.e("Upgrade", "编程盒身份未确认，不弹电调升级框")
                return@runMain
            }
            android.util.Log.e("Upgrade", "用户点击入口，触发电调升级弹框 force=$isForce")
            currentUpgradeType = 1
            showUpgradeDialog.setValue(UpgradeInfo(1, isForce))
        }
    }

    /**
     * Entry page waiting to be opened once the upgrade decision or dialog finishes.
     * enterPendingTarget consumes it exactly once.
     */
    private var pendingTargetClass: Class<*>? = null
    private var waitingEscVersionForEntry = false
    /**
     * Marks that the server answered or timed out for the current ESC. Notification 106 resets it
     * whenever the serial changes or disappears, so a new ESC is queried again.
     */
    private var escServerVersionQueried = false
    private var escVersionWaitRunnable: Runnable? = null

    /**
     * If the server stays silent for 8000 ms, the entry opens without any dialog and the query
     * counts as done, so later taps do not wait again.
     */
    private fun startEscVersionWaitTimeout() {
        cancelEscVersionWaitTimeout()
        escVersionWaitRunnable = Runnable {
            if (!waitingEscVersionForEntry) return@Runnable
            android.util.Log.e("Upgrade", "等待电调网络版本超时，直接进入目标页")
            waitingEscVersionForEntry = false
            escServerVersionQueried = true
            dismissProgress()
            enterPendingTarget()
        }
        queryHandler.postDelayed(escVersionWaitRunnable!!, ESC_VERSION_WAIT_MS)
    }

    private fun cancelEscVersionWaitTimeout() {
        escVersionWaitRunnable?.let { queryHandler.removeCallbacks(it) }
        escVersionWaitRunnable = null
    }

    /**
     * Marks the query done even when no tap is waiting, so a later tap uses the fresh versions
     * without asking again. The target opens when no upgrade exists, or when the user postponed
     * and nothing is forced; otherwise the ESC dialog is shown.
     */
    private fun onEscVersionCheckDone() {
        escServerVersionQueried = true
        if (!waitingEscVersionForEntry) return
        waitingEscVersionForEntry = false
        cancelEscVersionWaitTimeout()
        dismissProgress()
        refreshEscForceUpgradeState()
        val force = isEscForceUpgrade
        val hasOptional = hasEscServerUpgrade()
        if (!force && !hasOptional || (escUpgradePostponedThisProcess && !force)) {
            enterPendingTarget()
        } else {
            showEscUpgradeDialogOnClick(force)
        }
    }

    /**
     * Does nothing without a stored target, so repeated cancel or later callbacks cannot open a
     * page twice.
     */
    private fun enterPendingTarget() {
        pendingTargetClass?.let {
            startActivity(it)
            pendingTargetClass = null
        }
    }

    /** 用户取消升级 → 直接进入 pendingTarget（去哪去哪）。 */
    fun onUpgradeCancelled() {
        android.util.Log.e("Upgrade", "用户取消升级")
        enterPendingTarget()
    }

    /**
     * 用户选择「升级后再次进页面不提示」→ 本进程内吞掉自动弹窗，直接进入 pendingTarget。
     */
    fun onEscUpgradeLater() {
        android.util.Log.e("Upgrade", "电调升级稍后，本进程内不再提示")
        escUpgradePostponedThisProcess = true
        enterPendingTarget()
    }

    /**
     * Dispatches repository notifications by id. Most branches defer their work through runMain.
     * Cases 128 and 129 read device.get() before deferring, and case 128 also cancels its timers
     * there. Cases 130–132 call triggerProgrammerUpgradeDialog or set a flag directly.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {

            100 -> {
                runMain {
                    dismissProgress()
                }
            }

            111 -> {
                runMain {
                    // 只刷新信息和强制升级标记
                    updateDeviceInfo()
                    refreshEscForceUpgradeState()
                }
            }

            114 -> {
                runMain {
                    showShortProgress()
                }
            }

            117 -> {
                runMain {
                    dismissProgress()
                }
            }

            116 -> {
                runMain {
                    dismissProgress()
                }
            }

            // Resets every verification flag for the new current device. Stored passwords are
            // cleared before the two loads, so the loads read the store after that call. After
            // notification 125, the request is replaced by a plain progress indicator.
            105 -> {
                runMain {
                    val newDevice = repository.getCurDevice()
                    if (newDevice == null) {
                        dismissProgress()
                        return@runMain
                    }
                    updateDeviceInfo()
                    device.set(newDevice)
                    pendingProgrammerUpgradeForce = null
                    isProgrammerVerified = false
                    isEscVerified = false
                    isEscConnected.set(false)
                    servoTestEnabled.set(false)
                    lastEscSn = ""
                    isUseInputPassword = false
                    stopQueryEscStatus()
                    F84PasswordStore.clearIfSwitchingDevice(newDevice.mac)
                    programmerPassword = F84PasswordStore.loadProgrammerPassword(newDevice.mac)
                    escPassword = F84PasswordStore.loadEscPassword(newDevice.mac)
                    if (awaitingSystemBleReconnect) {
                        awaitingSystemBleReconnect = false
                        showProgress()
                    } else {
                        requestProgrammerDeviceInfo(newDevice)
                    }
                }
            }

            // Handled only while verified. An empty or all-zero serial marks the ESC absent and
            // abandons any version wait. A new serial re-runs the ESC password query and
            // invalidates the server-version result; an unchanged serial only re-asserts the
            // connected flag.
            106 -> { // NOTIFY_GET_DATA_SUCCESS
                runMain {
                    if (!isProgrammerVerified) return@runMain
                    dismissProgress()
                    val escSnStr = device.get()?.escSn ?: ""
                    Log.e("NOTIFY_GET_DATA_SUCCESS", "电调 PID: $escSnStr, 上次记录: $lastEscSn")

                    if (TextUtils.isEmpty(escSnStr) || escSnStr == "00000000000000000000000000000000") {
                        isEscConnected.set(false)
                        lastEscSn = ""
                        escServerVersionQueried = false
                        waitingEscVersionForEntry = false
                        cancelEscVersionWaitTimeout()
                    } else {
                        if (lastEscSn.isEmpty() || lastEscSn != escSnStr) {
                            lastEscSn = escSnStr
                            escServerVersionQueried = false
                            waitingEscVersionForEntry = false
                            cancelEscVersionWaitTimeout()
                            isEscConnected.set(true)
                            repository.getDeviceInfo(device.get(), escPassword, true)
                        } else {
                            isEscConnected.set(true)
                        }
                    }
                    servoTestEnabled.set(device.get()?.powerSourceCode == 1)
                    updateDeviceInfo()
                }
            }

            127 -> { // NOTIFY_ESC_REAL_DATA
                runMain {
                    Log.e("ESC_REAL_DATA", "电调实时数据已更新")
                }
            }

            // Drops all verification and timers and sets awaitingSystemBleReconnect. The next
            // notification 105 therefore shows progress instead of sending the programmer request.
            125 -> {
                runMain {
                    awaitingSystemBleReconnect = true
                    cancelProgrammerInfoRetry()
                    cancelPwdResponseTimeout()
                    stopQueryEscStatus()
                    isProgrammerVerified = false
                    isEscVerified = false
                    isEscConnected.set(false)
                    servoTestEnabled.set(false)
                    lastEscSn = ""
                    isUseInputPassword = false
                    device.set(repository.getCurDevice())
                    updateDeviceInfo()
                    showShortProgress()
                }
            }

            // Reconnects only when a current device exists and no session is ready. Any other
            // case, including a missing device, shows the offline toast.
            139 -> {
                runMain {
                    awaitingSystemBleReconnect = false
                    cancelProgrammerInfoRetry()
                    stopQueryEscStatus()
                    dismissProgress()
                    val dev = repository.getCurDevice()
                    if (dev != null && !repository.isBleSessionReady()) {
                        repository.connect(dev)
                    } else {
                        toast(com.lorririx.library.R.string.device_offline)
                    }
                }
            }

            // Clears connection state on the device objects as well as the flags, then stops every
            // timer, so nothing keeps sending after BLE is gone.
            126 -> {
                runMain {
                    awaitingSystemBleReconnect = false
                    resetBleStateAfterSystemOff()
                    stopQueryEscStatus()
                    cancelProgrammerInfoRetry()
                    cancelPwdResponseTimeout()
                }
            }

            // The timeout and retries are cancelled before any branch runs, so a wrong password
            // does not trigger another send. Case 2 saves the password, requests data once, starts
            // the poll, then releases any held programmer upgrade dialog.
            128 -> { // NOTIFY_CHECK_PASSWORD（编程盒）
                cancelPwdResponseTimeout()
                cancelProgrammerInfoRetry()
                Log.e(
                    "NOTIFY_CHECK_PASSWORD",
                    "编程盒密码验证结果: ${device.get()!!.programmerPasswordInfo}"
                )
                isSendCmdSuccess = true
                runMain {
                    updateDeviceInfo()
                    dismissProgress()
                    when (device.get()!!.programmerPasswordInfo) {
                        0 -> {
                            // 校验结果未知：清除校验状态，直接弹编程盒强制升级框
                            pendingProgrammerUpgradeForce = null
                            isProgrammerVerified = false
                            isEscVerified = false
                            isEscConnected.set(false)
                            servoTestEnabled.set(false)
                            lastEscSn = ""
                            stopQueryEscStatus()
                            triggerProgrammerUpgradeDialog(isForce = true, allowWithoutPassword = true)
                        }
                        1 -> {
                            // 密码错误
                            isProgrammerVerified = false
                            isEscVerified = false
                            isEscConnected.set(false)
                            servoTestEnabled.set(false)
                            lastEscSn = ""
                            stopQueryEscStatus()
                            if (isUseInputPassword) {
                                passwordError.call()
                            } else {
                                programmerPasswordDialog.setValue(false)
                            }
                        }
                        2 -> {
                            isProgrammerVerified = true
                            programmerPasswordDialog.setValue(true)
                            F84PasswordStore.saveProgrammerPassword(
                                device.get()!!.mac,
                                programmerPassword
                            )
                            repository.getDeviceRealData(device.get(), false)
                            startQueryEscStatus()
                            // 编程盒身份已确认，补触发延后的升级弹框
                            tryShowPendingProgrammerUpgrade()
                        }
                    }
                }
            }

            133 -> { // 电调可选升级：仅标记服务器有新版本，等待用户从入口点击再弹
                android.util.Log.e("Upgrade", "电调有可选升级，等待用户点击入口弹框")
            }

            134 -> { // ESC_VERSION_CHECK_DONE
                runMain {
                    onEscVersionCheckDone()
                }
            }

            // Reply 0 sets the ESC force flag, which the next entry click turns into a forced
            // dialog unless the versions already match. Reply 2 clears the flag, saves the ESC
            // password and requests ESC real data.
            129 -> {
                Log.e(
                    "NOTIFY_CHECK_ESC_PASSWORD",
                    "电调密码验证结果: ${device.get()!!.escPasswordInfo}"
                )
                runMain {
                    updateDeviceInfo()
                    when (device.get()!!.escPasswordInfo) {
                        0 -> {
                            isEscVerified = false
                            isEscForceUpgrade = true
                        }
                        1 -> {
                            isEscVerified = false
                        }
                        2 -> {
                            isEscVerified = true
                            isEscForceUpgrade = false
                            F84PasswordStore.saveEscPassword(device.get()!!.mac, escPassword)
                            repository.getDeviceRealData(device.get(), true)
                        }
                    }
                }
            }

            130 -> { // 编程盒有强制升级
                triggerProgrammerUpgradeDialog(true)
            }

            // Only sets the flag; the ESC dialog appears on the next entry click that
            // handleEscUpgradeOnEntryClick intercepts.
            131 -> { // 电调强制升级：仅标记
                isEscForceUpgrade = true
            }

            132 -> { // 编程盒有可选升级
                triggerProgrammerUpgradeDialog(false)
            }

            138 -> { // BLE_COMMAND_LOG_UPDATED
                runMain {
                    bleCmdLog.set(F84BleCmdLogger.getLogText())
                }
            }
        }
    }

    /**
     * Guard order: connectState 3, then ESC connected, then upgrade interception. Navigation
     * happens only when interception returns false.
     */
    var escSettingClick = BindingCommand<Void> {
        if (device.get() == null || device.get()!!.device == null || device.get()!!.device.connectState != 3) {
            toast(com.lorririx.library.R.string.device_offline)
            return@BindingCommand
        }
        if (!isEscConnected.get()) {
            toast(getString(com.lorririx.library.R.string.esc) + " " + getString(com.lorririx.library.R.string.device_offline))
            return@BindingCommand
        }
        if (handleEscUpgradeOnEntryClick(EscSettingActivity::class.java)) return@BindingCommand
        startActivity(EscSettingActivity::class.java)
    }

    /**
     * Unlike the other entries, this one may open without an ESC. Upgrade interception applies
     * only when an ESC is connected; otherwise it opens directly once connectState is 3.
     */
    var servoTestClick = BindingCommand<Void> {
        if (!servoTestEnabled.get()) return@BindingCommand
        if (device.get() == null || device.get()!!.device == null || device.get()!!.device.connectState != 3) {
            toast(com.lorririx.library.R.string.device_offline)
            return@BindingCommand
        }
        if (isEscConnected.get() && handleEscUpgradeOnEntryClick(ServoTestActivity::class.java)) return@BindingCommand
        startActivity(ServoTestActivity::class.java)
    }

    /**
     * Same guard chain as escSettingClick, targeting EscDeviceSettingActivity.
     */
    var infoClick = BindingCommand<Void> {
        if (device.get() == null || device.get()!!.device == null || device.get()!!.device.connectState != 3) {
            toast(com.lorririx.library.R.string.device_offline)
            return@BindingCommand
        }
        if (!isEscConnected.get()) {
            toast(getString(com.lorririx.library.R.string.esc) + " " + getString(com.lorririx.library.R.string.device_offline))
            return@BindingCommand
        }
        if (handleEscUpgradeOnEntryClick(EscDeviceSettingActivity::class.java)) return@BindingCommand
        startActivity(EscDeviceSettingActivity::class.java)
    }


    /**
     * Same guard chain as escSettingClick, targeting HistoryActivity.
     */
    var configClick = BindingCommand<Void> {
        if (device.get() == null || device.get()!!.device == null || device.get()!!.device.connectState != 3) {
            toast(com.lorririx.library.R.string.device_offline)
            return@BindingCommand
        }
        if (!isEscConnected.get()) {
            toast(getString(com.lorririx.library.R.string.esc) + " " + getString(com.lorririx.library.R.string.device_offline))
            return@BindingCommand
        }
        if (handleEscUpgradeOnEntryClick(HistoryActivity::class.java)) return@BindingCommand
        startActivity(HistoryActivity::class.java)
    }

    /**
     * Same guard chain as escSettingClick, targeting RealDataEscLinkActivity.
     */
    var batteryClick = BindingCommand<Void> {
        if (device.get() == null || device.get()!!.device == null || device.get()!!.device.connectState != 3) {
            toast(com.lorririx.library.R.string.device_offline)
            return@BindingCommand
        }
        if (!isEscConnected.get()) {
            toast(getString(com.lorririx.library.R.string.esc) + " " + getString(com.lorririx.library.R.string.device_offline))
            return@BindingCommand
        }
        if (handleEscUpgradeOnEntryClick(RealDataEscLinkActivity::class.java)) return@BindingCommand
        startActivity(RealDataEscLinkActivity::class.java)
    }

    /**
     * Starts a scan and opens the device list once permissions, the location service and BLE are
     * all available. If enabling BLE fails, nothing happens.
     */
    var bleClick = BindingCommand<Void> {
        PermissionUtil.checkBlePermissionsAndRequest(
            this.application,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            object : PermissionUtil.OnPermissionListener {
                override fun denied(permission: Array<out String>?) {
                    toast(getString(com.lorririx.library.R.string.permission_rationale))
                }

                override fun granted() {
                    if (isLocServiceEnable(application)) {
                        if (!BleUtil.getInstance().isEnable) {
                            BleUtil.getInstance()
                                .enableBle(application, object : BleEnableListener {
                                    override fun success() {
                                        repository.startScan(true)
                                        startActivity(DevicesActivity::class.java)
                                    }

                                    override fun fail() {}
                                })
                        } else {
                            repository.startScan(true)
                            startActivity(DevicesActivity::class.java)
                        }
                    } else {
                        toast(getString(com.lorririx.library.R.string.loction_hint))
                    }
                }
            })
    }

    /**
     * Set only by notification 125 and cleared by notifications 105, 139 and 126. It decides
     * whether notification 105 sends the programmer request.
     */
    private var awaitingSystemBleReconnect = false

    companion object {
        /**
         * 1500 ms between programmer requests, with at most 5 attempts, so the retry chain ends by
         * 7.5 s, before the 9.5 s password timeout.
         */
        private const val PROGRAMMER_INFO_RETRY_MS = 1500L
        private const val PROGRAMMER_INFO_MAX_RETRY = 5
        /**
         * Upper bound on waiting for the ESC server version before opening the pending entry
         * anyway.
         */
        private const val ESC_VERSION_WAIT_MS = 8000L
        /** 进程内有效：用户在电调升级弹窗选「升级后再次进页面不提示」时置 true */
        @JvmStatic
        var escUpgradePostponedThisProcess: Boolean = false
    }
}
