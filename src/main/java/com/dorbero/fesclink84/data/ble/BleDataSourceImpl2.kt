/*
 * Keeps one BLE link to a device whose service ffe0 carries two channels: ESC traffic on ffe1 and
 * programmer traffic on ffe2. It finds the device by a background scan or by connecting straight
 * to a saved MAC, and it recovers the link after drops, notify stalls and the system Bluetooth
 * being switched off. connect leads through prepareBleAndConnect and scheduleDoConnect to
 * doConnect and a per-device listener. In that listener, onNotifySuccess marks the session ready,
 * requests the MTU and then broadcasts code 105. Incoming chunks are put back together per
 * channel, dispatched by the command byte at index 2, written into Device fields and announced
 * through NotifyUtil codes. Timers run on main-looper handlers and share flags such as
 * bleSessionReady, connectingMac, isScan and isReleasingBle. Outgoing commands pass through a
 * queue that sends one frame every 120 ms.
 */
package com.dorbero.fesclink84.data.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.bean.HistoryData
import com.dorbero.fesclink84.bean.SettingData
import com.dorbero.fesclink84.config.Cmd
import com.dorbero.fesclink84.data.dao.AppDatabase
import com.dorbero.fesclink84.data.dao.DeviceDao
import com.dorbero.fesclink84.data.dao.HistoryDataDao
import com.dorbero.fesclink84.utils.F84BleCmdLogger
import com.dorbero.fesclink84.utils.F84PasswordStore
import com.dorbero.fesclink84.utils.StaticUtils
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.config.BleScanRuleConfig
import com.lorririx.ble.utils.HexUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import okhttp3.internal.and

/**
 * Implements BleDataSource as a single shared instance. Its flags are plain fields that are read
 * and written both from handler tasks on the main looper and from the BLE library callbacks. Any
 * change must keep bleSessionReady, connectingMac, isScan and the pending-runnable fields
 * consistent across all of those entry points.
 */
class BleDataSourceImpl2 : BleDataSource {
    companion object {
        /**
         * Pause between a forced disconnect and the next doConnect, used in prepareBleAndConnect
         * and forceReconnect. scheduleReconnectAfterDisconnect uses the same value as its delay.
         */
        private const val RECONNECT_DELAY_MS = 700L
        /**
         * releaseBle waits this long after writing the notification-disable descriptors and before
         * it disconnects.
         */
        private const val DISCONNECT_DELAY_MS = 300L
        private const val CONNECT_SETTLE_MS = 400L
        /**
         * Delay after the adapter reports STATE_ON before onSystemBleOn tries to reconnect to the
         * saved device.
         */
        private const val SYSTEM_BLE_ON_RECONNECT_MS = 1000L
        /**
         * Settle time after an MTU callback before NOTIFY_SUCCESS (code 105) is dispatched.
         */
        private const val MTU_READY_SETTLE_MS = 1000L
        /**
         * Fallback delay that dispatches code 105 when no MTU callback arrives after setMtu. It is
         * counted from the moment the MTU request is sent.
         */
        private const val MTU_NOTIFY_FALLBACK_MS = 2000L
        /**
         * Wait after onNotifySuccess before the MTU request is sent.
         */
        private const val NOTIFY_SETTLE_MS = 400L
        /**
         * scheduleNotifyTimeout arms two watchdogs when the GATT connects: an early retry at 2.5 s
         * and a timeout at 5 s. Each one calls forceReconnect if bleSessionReady is still false
         * when it fires.
         */
        private const val NOTIFY_TIMEOUT_MS = 5_000L
        private const val NOTIFY_EARLY_RETRY_MS = 2_500L
        /**
         * forceReconnect counts its attempts. Calls one and two disconnect and reconnect. The
         * third call finds the counter above 2, resets it, clears connectingMac and sends code 139
         * instead of reconnecting.
         */
        private const val MAX_NOTIFY_RETRY = 2

        /**
         * Created lazily by getInstance and kept for the life of the process.
         */
        @SuppressLint("StaticFieldLeak")
        private var INSTANCE: BleDataSourceImpl2? = null
        /**
         * Client Characteristic Configuration descriptor UUID. disableNotifyCharacteristic tries
         * it first and otherwise falls back to the characteristic's first descriptor.
         */
        private val CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /**
         * Double-checked creation. The unlocked null check avoids the lock once the instance
         * exists, and the second check inside the lock stops two threads from each building one.
         */
        @JvmStatic
        fun getInstance(): BleDataSourceImpl2 {
            if (INSTANCE == null) {
                synchronized(BleDataSourceImpl2::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = BleDataSourceImpl2()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Assigned in initBleScanRuleConfig. Any path that reaches deviceDao before that call, such as
     * doConnect through mergeStoredDeviceName, throws. onSystemBleOn checks isInitialized for this
     * reason.
     */
    private lateinit var deviceDao: DeviceDao
    /**
     * Scan results with one entry per MAC, because scanning skips MACs already present.
     * startScan(true) replaces it with a new empty list.
     */
    private var devices: ArrayList<Device> = ArrayList()
    /**
     * Set when a 0x60 upgrade-prepare reply reports success. It is cleared by a 0x62 reply and by
     * resetUpgradeState. While it is true, scanHandler postpones scans, and a disconnect sends
     * code 112 instead of scheduling a reconnect.
     */
    var isUpgreding = false
    private var isUpgreade = false
    private var currentUpgradeType = 0
    /**
     * Device the session is aimed at. decodeProgrammerInfo and decodeEscInfo dereference it with
     * !!, so it must be set before info replies arrive.
     */
    private var curDevice: Device? = null
    /**
     * MAC of a doConnect that has not yet finished. It is set in doConnect and forceReconnect and
     * cleared on connect failure, disconnect, notify success, retry exhaustion, system Bluetooth
     * off and release. doConnect and isConnectInFlight use it to drop duplicate attempts.
     */
    private var connectingMac: String? = null

    /** Notify 就绪后等待 MTU 设置完成（或超时）再分发 NOTIFY_SUCCESS 的设备 MAC */
    private var pendingNotifySuccessMac: String? = null
    /**
     * Pending runnable that dispatches code 105 when no MTU callback arrives. It is kept so that
     * onMtuSetting and the cancel helpers can remove it.
     */
    private var mtuReadyNotifyFallback: Runnable? = null
    /**
     * True only for a scan the user started. It stops scanning from auto-connecting, and
     * scanFinish sends code 103 once and then clears it.
     */
    var isUserScan: Boolean = false
    private lateinit var historyDataDao: HistoryDataDao

    /** 系统蓝牙重新开启后应重新鉴权 */
    private var needAuthAfterSystemReconnect = false
    /**
     * Guards ensureSystemBleReceiver so that this instance registers the adapter-state receiver at
     * most once.
     */
    private var systemBleReceiverRegistered = false
    /**
     * Delayed reconnect posted by onSystemBleOn. It is kept so that a second state change can
     * cancel it.
     */
    private var reconnectAfterSystemBleOnRunnable: Runnable? = null

    /** onConnectSuccess 回调仅代表 connectGatt，notify 就绪后才置 true */
    private var bleSessionReady = false

    /** 正在释放 BLE 时勿发起新扫描/连接 */
    private var isReleasingBle = false
    /**
     * Returns the live list itself, so callers see later scan additions and can change it.
     */
    override fun getDevices(): ArrayList<Device> {
        return devices
    }

    override fun setDevices(devices: ArrayList<Device>) {
        this.devices = devices
    }

    override fun isBleSessionReady(): Boolean = bleSessionReady

    /**
     * Chooses between keeping and reconnecting. With the same MAC, a ready session and state 3, or
     * the same MAC and state 1 or 2, it only swaps the object. With the same MAC in any other
     * state, it calls connect without replacing the stored object. With a new MAC, it disconnects
     * the old device first, then switches and connects.
     */
    override fun setCurDevice(device: Device?) {
        if (device == null) {
            curDevice = null
            return
        }
        // A device without a BleDevice counts as disconnected, so it falls through to the connect
        // branches.
        val connectState = device.device?.connectState ?: BluetoothGatt.STATE_DISCONNECTED
        when {
            curDevice?.mac == device.mac && bleSessionReady && connectState == 3 -> {
                curDevice = device
            }

            curDevice?.mac == device.mac &&
                (connectState == 1 || connectState == 2) -> {
                curDevice = device
            }

            curDevice?.mac == device.mac -> connect(device)
            else -> {
                // The old link is disconnected before curDevice changes, so the old listener's
                // callbacks no longer match connectingMac for the new device.
                curDevice?.let { BleUtil.getInstance().disconnect(it.device) }
                curDevice = device
                connect(device)
            }
        }
    }

    override fun getCurDevice(): Device? = curDevice

    /**
     * ESC commands go to ffe1 and programmer commands to ffe2, matching the routing of replies in
     * onNotify.
     */
    private fun getWriteUuid(isEsc: Boolean): String =
        if (isEsc) "0000ffe1-0000-1000-8000-00805f9b34fb" else "0000ffe2-0000-1000-8000-00805f9b34fb"

    /**
     * Only upgradeType 1 selects ffe1. Any other value, including the default 0 used by the short
     * overloads, selects ffe2.
     */
    private fun getUpgradeWriteUuid(upgradeType: Int): String =
        if (upgradeType == 1) "0000ffe1-0000-1000-8000-00805f9b34fb" else "0000ffe2-0000-1000-8000-00805f9b34fb"

    /**
     * Entry point for connecting. It returns at once if the device has no BleDevice or the session
     * is already ready in state 3. Otherwise it resets the notify retry counter and sets isScan,
     * so that a later disconnect is allowed to schedule a reconnect.
     */
    override fun connect(device: Device?) {
        device?.device ?: return
        if (bleSessionReady && device.device?.connectState == 3) return
        notifyRetryCount = 0
        isScan = true
        prepareBleAndConnect(device)
    }

    /**
     * While releaseBle is still disconnecting, this re-posts itself every 400 ms until
     * safeDisconnect clears isReleasingBle. A new GATT is therefore never opened during a release.
     */
    private fun prepareBleAndConnect(device: Device) {
        if (isReleasingBle) {
            connectHandler.postDelayed({ prepareBleAndConnect(device) }, 400L)
            return
        }
        val bleDevice = device.device ?: return
        bleDevice.ble ?: return

        val state = bleDevice.connectState
        // The code treats states 1 and 2 with an open GATT as a connection in progress, so
        // starting another one is skipped.
        if ((state == 1 || state == 2) && bleDevice.gatt != null) {
            LogUtil.error(
                "BleDataSourceImpl2",
                "connect 跳过: 连接进行中 mac=${device.mac} state=$state"
            )
            return
        }

        // With no GATT and no active state there is nothing to clean up, so doConnect runs on the
        // next loop pass with no delay.
        if (bleDevice.gatt == null && state != 3 && state != 1 && state != 2) {
            scheduleDoConnect(device)
            return
        }

        LogUtil.error(
            "BleDataSourceImpl2",
            "connect 前清理旧连接 mac=${device.mac} state=$state gatt=${bleDevice.gatt != null}"
        )
        // Any remaining case, such as a stale GATT or state 3 without a ready session, is torn
        // down first. The session flag and watchdogs are cleared, and the new attempt waits
        // RECONNECT_DELAY_MS for the disconnect to settle.
        bleSessionReady = false
        cancelNotifyTimeout()
        cancelPendingDoConnect()
        BleUtil.getInstance().disconnect(bleDevice)
        scheduleDoConnect(device, RECONNECT_DELAY_MS)
    }

    /**
     * Only one doConnect can be pending. Scheduling a new one removes the earlier one, so the
     * latest device wins. The task clears the slot before it runs, so isConnectInFlight no longer
     * counts it as pending.
     */
    private fun scheduleDoConnect(device: Device, delayMs: Long = 0L) {
        cancelPendingDoConnect()
        val task = Runnable {
            pendingDoConnectRunnable = null
            doConnect(device)
        }
        pendingDoConnectRunnable = task
        if (delayMs > 0L) {
            connectHandler.postDelayed(task, delayMs)
        } else {
            connectHandler.post(task)
        }
    }

    private fun cancelPendingDoConnect() {
        pendingDoConnectRunnable?.let { connectHandler.removeCallbacks(it) }
        pendingDoConnectRunnable = null
    }

    /**
     * A connect counts as in flight in three cases: a doConnect for this MAC has started, a
     * doConnect is queued while this MAC is current, or the current device with this MAC is in
     * state 1 or 2. Scan callbacks use it to avoid stacking connects.
     */
    private fun isConnectInFlight(mac: String): Boolean {
        if (connectingMac == mac) return true
        if (pendingDoConnectRunnable != null && curDevice?.mac == mac) return true
        val state = curDevice?.device?.connectState ?: BluetoothGatt.STATE_DISCONNECTED
        return curDevice?.mac == mac &&
            (state == 1 || state == 2)
    }

    /**
     * Runs the actual connect after the same ready-session check as connect. It then persists the
     * target so later restarts and system-Bluetooth-on events reconnect to it.
     */
    private fun doConnect(device: Device) {
        val bleDevice = device.device ?: return
        bleDevice.ble ?: return
        if (bleSessionReady && bleDevice.connectState == 3) {
            return
        }
        val targetMac = device.mac
        val state = bleDevice.connectState
        // A second doConnect for the MAC already being connected is dropped while the link is in
        // state 1 or 2.
        if (connectingMac == targetMac &&
            (state == 1 || state == 2)
        ) {
            LogUtil.error(
                "BleDataSourceImpl2",
                "doConnect 跳过: 已在连接 mac=$targetMac state=$state"
            )
            return
        }
        connectingMac = targetMac
        // The saved MAC in preferences is what initBleScanRuleConfig, onSystemBleOn and scanning
        // use to find the device again.
        SPUtils.getInstance().put("f_84_esc_device", device.mac)
        macStr = device.mac
        // The stored name is merged into the object before insertDevices, so the name written with
        // the row is the stored one and not the one seen in the scan.
        mergeStoredDeviceName(device)
        deviceDao.insertDevices(device)

        bleDevice.setExtraNotifyUuids(null)
        //  监听多个特征值的通知uuid
        bleDevice.addExtraNotifyUuid("0000ffe2-0000-1000-8000-00805f9b34fb")
        bleDevice.addExtraNotifyUuid("0000ffe1-0000-1000-8000-00805f9b34fb")
        // The session becomes ready only in onNotifySuccess. The GATT connection alone does not
        // make it ready.
        bleSessionReady = false
        LogUtil.error("BleDataSourceImpl2", "连接设备: ${device.mac}")
        BleUtil.getInstance().connect(bleDevice, createConnectListener(device))
    }

    /**
     * Each listener captures the Device it was built for. The callbacks compare that device's MAC
     * with connectingMac and pendingNotifySuccessMac, so a late callback from an older attempt
     * cannot clear state that belongs to another MAC.
     */
    private fun createConnectListener(device: Device) =
        object : SConnectListener {
            override fun onConnectSuccess(bleDevice: BleDevice?) {
                LogUtil.error("连接0000", "onConnectSuccess ")
                LogUtil.error("BleDataSourceImpl2", "连接成功: ${bleDevice?.mac}")
                // A GATT connection alone does not make the session ready. This only arms the 2.5
                // s and 5 s watchdogs that wait for onNotifySuccess.
                scheduleNotifyTimeout(device)
            }

            // Stores the negotiated MTU on the BleDevice. If this device is waiting to dispatch
            // code 105, the 2 s fallback is replaced by a 1 s settle. Example: notify succeeds at
            // 0 ms, the MTU is requested at 400 ms, the callback comes at 600 ms, and code 105 is
            // sent at 1600 ms. Without a callback it is sent at 2400 ms.
            override fun onMtuSetting(mtu: Int) {
                LogUtil.error("连接0000", "onMtuSetting: $mtu")
                device.device.mtu = mtu
                if (pendingNotifySuccessMac == device.mac) {
                    cancelMtuReadyNotifyFallback()
                    connectHandler.postDelayed({
                        dispatchNotifySuccessIfPending(device.mac)
                    }, MTU_READY_SETTLE_MS)
                }
            }

            override fun onNotifyDecode(msgByte: Byte, data: ByteArray?) {
                LogUtil.error("连接0000", "onNotifyDecode ")
            }

            // A failed connect clears the session, the watchdogs and any pending code 105, then
            // goes through the same delayed reconnect as a disconnect.
            override fun onConnectFail(bleDevice: BleDevice?) {
                LogUtil.error("连接0000", "onConnectFail ")
                LogUtil.error("BleDataSourceImpl2", "连接失败: ${bleDevice?.mac}")
                bleSessionReady = false
                if (connectingMac == device.mac) connectingMac = null
                cancelNotifyTimeout()
                cancelPendingNotifySuccess()
                scheduleReconnectAfterDisconnect()
            }

            // Clears the session and the library's send flag and cancels queued scan messages.
            // During an upgrade, it resets the upgrade state and sends code 112 instead of
            // reconnecting. Otherwise it reconnects only while scanning is enabled and no release
            // is in progress.
            override fun onDisConnected(bleDevice: BleDevice?) {
                LogUtil.error("连接0000", "onDisConnected ")
                LogUtil.error("BleDataSourceImpl2", "断开连接: ${bleDevice?.mac}")
                bleSessionReady = false
                if (connectingMac == device.mac) connectingMac = null
                cancelNotifyTimeout()
                cancelPendingNotifySuccess()
                AppUtil.sIsSendSuccess = false
                scanHandler.removeCallbacksAndMessages(null)
                if (isUpgreding) {
                    resetUpgradeState()
                    NotifyUtil.getInstance().send(112)
                } else if (isScan && !isReleasingBle) {
                    scheduleReconnectAfterDisconnect()
                }
            }

            // Order matters here. The pending reconnect and watchdogs are cancelled first so they
            // cannot tear down the now-working link. Then the session is marked ready, and the MAC
            // is recorded as waiting for code 105 until the MTU exchange ends.
            override fun onNotifySuccess() {
                LogUtil.error("连接0000", "onNotifySuccess ")
                cancelReconnect()
                cancelNotifyTimeout()
                bleSessionReady = true
                connectingMac = null
                notifyRetryCount = 0
                // 延迟请求 MTU，MTU 设置完成或超时后再分发 NOTIFY_SUCCESS
                pendingNotifySuccessMac = device.mac
                cancelMtuReadyNotifyFallback()
                connectHandler.postDelayed({
                    // If a disconnect or release cleared the pending MAC during the 400 ms wait,
                    // the MTU request is skipped.
                    if (pendingNotifySuccessMac != device.mac) return@postDelayed
                    LogUtil.error("BleDataSourceImpl2", "Notify 稳定后请求 MTU: ${device.mac}")
                    // Requests an MTU of 500. The result comes back through onMtuSetting, or the
                    // fallback below fires after 2 s.
                    BleUtil.getInstance().setMtu(device.device, 500)
                    val fallback = Runnable {
                        LogUtil.error("BleDataSourceImpl2", "MTU 回退超时，发送 NOTIFY_SUCCESS: ${device.mac}")
                        dispatchNotifySuccessIfPending(device.mac)
                    }
                    mtuReadyNotifyFallback = fallback
                    connectHandler.postDelayed(fallback, MTU_NOTIFY_FALLBACK_MS)
                }, NOTIFY_SETTLE_MS)
            }

            // A notification setup failure clears the session and falls back to a background scan.
            // The scan callbacks then reconnect when the saved device shows up.
            override fun onNotifyFailure() {
                LogUtil.error("连接0000", "onNotifyFailure ")
                LogUtil.error("BleDataSourceImpl2", "通知失败")
                bleSessionReady = false
                cancelNotifyTimeout()
                if (isScan) startScan(false)
            }

            // The first parameter carries the received bytes. Each channel keeps its own
            // reassembly buffer, and UUIDs other than ffe1 and ffe2 are ignored.
            override fun onNotify(uuid: ByteArray?, characterUUID: String) {
                uuid ?: return
                LogUtil.error(
                    "蓝牙--",
                    "接收：" + HexUtil.encodeHexStr(uuid) + "    " + characterUUID
                )
                when (characterUUID) {
                    "0000ffe2-0000-1000-8000-00805f9b34fb" -> handleProgrammerData(uuid, device)
                    "0000ffe1-0000-1000-8000-00805f9b34fb" -> handleEscData(uuid, device)
                }
            }
        }

    /**
     * Runs from both the MTU path and the fallback. Whichever comes first clears the pending MAC,
     * so the other does nothing and code 105 is sent once. After a system Bluetooth reconnect, it
     * then starts re-authentication by asking the programmer for its info with the stored
     * programmer password.
     */
    private fun dispatchNotifySuccessIfPending(mac: String) {
        if (pendingNotifySuccessMac != mac) return
        pendingNotifySuccessMac = null
        cancelMtuReadyNotifyFallback()
        NotifyUtil.getInstance().send(105)
        if (!needAuthAfterSystemReconnect) return
        val current = curDevice ?: return
        if (current.mac != mac) return
        val passw = F84PasswordStore.loadProgrammerPassword(mac)
        // Starts a chain of requests: programmer info, then programmer real data if its password
        // info is 2, then ESC info once a valid ESC SN is known. Each step clears
        // needAuthAfterSystemReconnect when it ends the chain.
        connectHandler.postDelayed({ getDeviceInfo(current, passw, false) }, 300L)
    }

    /**
     * Listens for adapter on and off so the link can be reset and restored. It returns without
     * registering when no context is available.
     */
    private fun ensureSystemBleReceiver() {
        if (systemBleReceiverRegistered) return
        val context = com.lorririx.library.utils.Utils.getContext() ?: return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )) {
                    BluetoothAdapter.STATE_ON -> onSystemBleOn()
                    BluetoothAdapter.STATE_OFF -> onSystemBleOff()
                }
            }
        }
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // From API 33 a receiver for a system broadcast must declare whether it is exported, so it
        // is registered as not exported there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        systemBleReceiverRegistered = true
        LogUtil.error("BleDataSourceImpl2", "system BLE receiver registered")
    }

    /**
     * Drops every pending connect, reconnect and code 105 dispatch, and marks the current
     * BleDevice as disconnected with no GATT. The next prepareBleAndConnect therefore takes the
     * fresh-connect path.
     */
    private fun onSystemBleOff() {
        cancelReconnectAfterSystemBleOn()
        needAuthAfterSystemReconnect = false
        cancelPendingDoConnect()
        cancelReconnect()
        cancelPendingNotifySuccess()
        connectingMac = null
        bleSessionReady = false
        curDevice?.device?.let { ble ->
            ble.connectState = BluetoothGatt.STATE_DISCONNECTED
            ble.gatt = null
        }
        LogUtil.error("BleDataSourceImpl2", "system BLE off, reset connect state")
    }

    /**
     * Marks that re-authentication is needed, then waits SYSTEM_BLE_ON_RECONNECT_MS. If the
     * adapter is still enabled and no release is running, it restores the MAC from preferences and
     * the device from the database when they are missing, and then connects straight to it.
     */
    private fun onSystemBleOn() {
        if (isReleasingBle) return
        cancelReconnectAfterSystemBleOn()
        needAuthAfterSystemReconnect = true
        val task = Runnable {
            reconnectAfterSystemBleOnRunnable = null
            if (isReleasingBle) return@Runnable
            if (!BleUtil.getInstance().isEnable()) return@Runnable
            if (TextUtils.isEmpty(macStr)) {
                macStr = SPUtils.getInstance().getString("f_84_esc_device", "")
            }
            if (curDevice == null && !TextUtils.isEmpty(macStr)) {
                if (::deviceDao.isInitialized) {
                    curDevice = deviceDao.loadDeviceById(macStr)
                }
            }
            isScan = true
            LogUtil.error("BleDataSourceImpl2", "system BLE on, try reconnect mac=$macStr")
            tryConnectSavedDevice()
        }
        reconnectAfterSystemBleOnRunnable = task
        connectHandler.postDelayed(task, SYSTEM_BLE_ON_RECONNECT_MS)
    }

    private fun cancelReconnectAfterSystemBleOn() {
        reconnectAfterSystemBleOnRunnable?.let { connectHandler.removeCallbacks(it) }
        reconnectAfterSystemBleOnRunnable = null
    }

    private fun cancelMtuReadyNotifyFallback() {
        mtuReadyNotifyFallback?.let { connectHandler.removeCallbacks(it) }
        mtuReadyNotifyFallback = null
    }

    private fun cancelPendingNotifySuccess() {
        pendingNotifySuccessMac = null
        cancelMtuReadyNotifyFallback()
    }

    /**
     * Replaces any earlier pending reconnect with one that runs after 700 ms. If the session is
     * still not ready then, it cancels scanning and connects straight to the known MAC, or starts
     * a background scan when no MAC or device is known.
     */
    private fun scheduleReconnectAfterDisconnect() {
        if (isReleasingBle) return
        if (!isScan) return
        reconnectRunnable?.let { connectHandler.removeCallbacks(it) }
        val task = Runnable {
            reconnectRunnable = null
            if (!isScan || isReleasingBle) return@Runnable
            if (bleSessionReady) return@Runnable
            BleUtil.getInstance().cancelScan()
            if (!TextUtils.isEmpty(macStr) && curDevice != null) {
                LogUtil.error("BleDataSourceImpl2", "断开后 MAC 直连重连: $macStr")
                tryConnectSavedDevice()
            } else {
                LogUtil.error("BleDataSourceImpl2", "断开后扫描重连")
                startScan(false)
            }
        }
        reconnectRunnable = task
        connectHandler.postDelayed(task, RECONNECT_DELAY_MS)
    }

    private fun cancelReconnect() {
        reconnectRunnable?.let { connectHandler.removeCallbacks(it) }
        reconnectRunnable = null
    }

    /**
     * Ready means at least one notify characteristic is registered in the library's map and the
     * code's connected state 3 holds. getDeviceInfo waits for this before writing.
     */
    @SuppressLint("MissingPermission")
    private fun isNotifyChannelReady(bleDevice: BleDevice): Boolean {
        val notifyMap = bleDevice.notifyGattMap ?: return false
        return notifyMap.isNotEmpty() &&
            bleDevice.connectState == 3
    }

    /**
     * Both watchdogs are cancelled together by cancelNotifyTimeout. When the early retry fires,
     * forceReconnect cancels the 5 s timeout, and the next onConnectSuccess arms a fresh pair.
     * Each attempt usually uses one retry.
     */
    private fun scheduleNotifyTimeout(device: Device) {
        cancelNotifyTimeout()
        //  2.5 秒提前重连，早于 5 秒超时
        val earlyRetry = Runnable {
            if (bleSessionReady) return@Runnable
            LogUtil.error("BleDataSourceImpl2", "Notify 提前重试 mac=${device.mac}")
            forceReconnect(device)
        }
        notifyEarlyRetryRunnable = earlyRetry
        connectHandler.postDelayed(earlyRetry, NOTIFY_EARLY_RETRY_MS)

        val task = Runnable {
            if (bleSessionReady) return@Runnable
            LogUtil.error("BleDataSourceImpl2", "Notify 超时 mac=${device.mac} state=${device.device?.connectState}")
            forceReconnect(device)
        }
        notifyTimeoutRunnable = task
        connectHandler.postDelayed(task, NOTIFY_TIMEOUT_MS)
    }

    /**
     * Does nothing once the session is ready or a release is running. Otherwise it counts the
     * attempt, gives up after MAX_NOTIFY_RETRY, or disconnects and schedules doConnect after 700
     * ms. connectingMac is set first so that scan callbacks treat the MAC as in flight.
     */
    private fun forceReconnect(device: Device) {
        if (bleSessionReady || isReleasingBle) return
        notifyRetryCount++
        if (notifyRetryCount > MAX_NOTIFY_RETRY) {
            LogUtil.error("BleDataSourceImpl2", "Notify 重试耗尽 mac=${device.mac}")
            connectingMac = null
            notifyRetryCount = 0
            NotifyUtil.getInstance().send(139)
            return
        }
        cancelNotifyTimeout()
        cancelPendingNotifySuccess()
        connectingMac = device.mac
        bleSessionReady = false
        cancelPendingDoConnect()
        val bleDevice = device.device ?: return
        BleUtil.getInstance().disconnect(bleDevice)
        scheduleDoConnect(device, RECONNECT_DELAY_MS)
    }

    private fun cancelNotifyTimeout() {
        notifyTimeoutRunnable?.let { connectHandler.removeCallbacks(it) }
        notifyTimeoutRunnable = null
        notifyEarlyRetryRunnable?.let { connectHandler.removeCallbacks(it) }
        notifyEarlyRetryRunnable = null
    }

    // region 数据解析
    private fun handleProgrammerData(bytes: ByteArray, device: Device) {
        // Rebuilds programmer frames from notification chunks. A chunk starting with 0x0f opens a
        // frame whose total length is byte 1 plus 4. Later chunks are appended until the count
        // equals that length. Example: a first chunk of 20 bytes with byte 1 = 0x1c gives a length
        // of 32, so one more 12-byte chunk completes it.
        if (bytes.isEmpty()) return
        // Any chunk that starts with 0x0f restarts assembly and drops a partial frame. This also
        // applies to a continuation chunk whose first data byte happens to be 0x0f.
        if (bytes[0].toInt() == 0x0f) {
            programmerLastPos = 0
        }
        if (programmerLastPos == 0 && bytes[0].toInt() == 0x0f) {
            // A chunk holding only the start byte cannot give a length, so no frame is opened.
            if (bytes.size < 2) {
                programmerDataLength = 0
                return
            }
            programmerDataLength = (bytes[1].toInt() and 255) + 4
            // A first chunk longer than the length it declares is dropped, and the position stays
            // at 0.
            if (bytes.size > programmerDataLength) {
                LogUtil.error("编程盒数据", "包长超出: ${bytes.size} > $programmerDataLength")
                programmerDataLength = 0
                return
            }
            programmerProcmd = ByteArray(programmerDataLength)
            System.arraycopy(bytes, 0, programmerProcmd, 0, bytes.size)
        } else if (programmerLastPos != 0) {
            try {
                System.arraycopy(bytes, 0, programmerProcmd, programmerLastPos, bytes.size)
            } catch (e: Exception) {
                LogUtil.error("编程盒数据", "异常: ${e.message}")
            }
        }
        programmerLastPos += bytes.size
        // A frame is complete only when the count lands exactly on the length. Both counters are
        // reset before dispatch so the next chunk starts a new frame.
        if (programmerDataLength != 0 && programmerDataLength == programmerLastPos) {
            programmerLastPos = 0
            programmerDataLength = 0

            val procmd = programmerProcmd!!
            // Byte 2 holds the command. In status replies, byte 4 equal to 0x01 means success.
            when (procmd[2].toInt()) {
                0x01 -> {
                    F84BleCmdLogger.logRxRaw(
                        false,
                        0x01,
                        HexUtil.encodeHexStr(procmd)
                    )
                    decodeProgrammerInfo(procmd)
                }

                0x02 -> {
                    F84BleCmdLogger.logRxRaw(
                        false,
                        0x02,
                        HexUtil.encodeHexStr(procmd)
                    )
                    handleProgrammerRealData(procmd, device)
                }

                0x06 -> {
                    // The and used here is the Byte.and(Int) extension imported from
                    // okhttp3.internal, which gives the unsigned byte as an Int. Success sends
                    // code 116, anything else 117.
                    if (procmd[4] and 0xff == 0x01) {
                        NotifyUtil.getInstance().send(116)
                    } else {
                        NotifyUtil.getInstance().send(117)
                    }
                }

                // An acknowledged upgrade prepare sets isUpgreding and stops scanning, so scans do
                // not run during the transfer. A refusal resets the upgrade state and sends code
                // 112.
                0x60 -> {
                    if (procmd[4] and 0xff == 0x01) {
                        isUpgreding = true
                        stopScan()
                        NotifyUtil.getInstance().send(109)
                    } else {
                        resetUpgradeState()
                        NotifyUtil.getInstance().send(112)
                    }
                }

                // The upgrade-end reply always clears isUpgreding. On success,
                // programmerNewVersion becomes the device's programmerVersion.
                0x62 -> {
                    isUpgreding = false
                    if (procmd[4] and 0xff == 0x01) {
                        NotifyUtil.getInstance().send(111)
                        device.programmerVersion = device.programmerNewVersion
                    } else {
                        resetUpgradeState()
                        NotifyUtil.getInstance().send(112)
                    }
                }

                0x61 -> {
                    handleUpgradeResponse(procmd, device)
                }

                // ==================== 0x0A - 舵机参数回包 ====================
                0x0A -> {
                    F84BleCmdLogger.logRxRaw(false, 0x0A, HexUtil.encodeHexStr(procmd))
                    // Servo frequency and travel are bytes 4 and 5, read as unsigned. Frames
                    // shorter than 6 bytes are logged but change nothing.
                    if (procmd.size >= 0x06) {
                        device.servoFreqHz = procmd[0x04].toInt() and 0xff
                        device.servoTravel = procmd[0x05].toInt() and 0xff
                        device.notifyChange()
                        NotifyUtil.getInstance().send(140)
                    }
                }

                // ==================== SERVO_TEST (0x0B) - 舵机测试回包 ====================
                0x0B -> {
                    F84BleCmdLogger.logRxRaw(false, 0x0B, HexUtil.encodeHexStr(procmd))
                    // A short reply or a status other than 0x01 counts as a failed servo test,
                    // code 142.
                    if (procmd.size > 0x04 && procmd[0x04] and 0xff == 0x01) {
                        NotifyUtil.getInstance().send(141)
                    } else {
                        NotifyUtil.getInstance().send(142)
                    }
                }
                // This reply is logged and announced as code 143. Its payload is not read.
                0x0C -> {
                    F84BleCmdLogger.logRxRaw(false, 0x0C, HexUtil.encodeHexStr(procmd))
                    NotifyUtil.getInstance().send(143)
                }
            }
        }
    }

    /**
     * Reassembly state for the programmer channel. The ESC channel has its own set below, so
     * chunks arriving on both characteristics at once do not mix.
     */
    private var programmerProcmd: ByteArray? = null
    private var programmerDataLength = 0
    private var programmerLastPos = 0

    private var escProcmd: ByteArray? = null
    private var escDataLength = 0
    private var escLastPos = 0

    private fun handleEscData(bytes: ByteArray, device: Device) {
        // Uses the same framing rules as handleProgrammerData, applied to ESC chunks from ffe1
        // with the ESC buffer and counters.
        if (bytes.isEmpty()) return
        if (bytes[0].toInt() == 0x0f) {
            escLastPos = 0
        }
        if (escLastPos == 0 && bytes[0].toInt() == 0x0f) {
            if (bytes.size < 2) {
                escDataLength = 0
                return
            }
            escDataLength = (bytes[1].toInt() and 255) + 4
            if (bytes.size > escDataLength) {
                LogUtil.error("电调数据", "包长超出: ${bytes.size} > $escDataLength")
                escDataLength = 0
                return
            }
            escProcmd = ByteArray(escDataLength)
            System.arraycopy(bytes, 0, escProcmd, 0, bytes.size)
        } else if (escLastPos != 0) {
            try {
                System.arraycopy(bytes, 0, escProcmd, escLastPos, bytes.size)
            } catch (e: Exception) {
                LogUtil.error("电调数据", "异常: ${e.message}")
            }
        }
        escLastPos += bytes.size
        if (escDataLength != 0 && escDataLength == escLastPos) {
            escLastPos = 0
            escDataLength = 0

            when (escProcmd!![2].toInt()) {
                0x01 -> {
                    F84BleCmdLogger.logRxRaw(true, 0x01, HexUtil.encodeHexStr(escProcmd!!))
                    decodeEscInfo(escProcmd!!)
                }
                0x02 -> {
                    F84BleCmdLogger.logRxRaw(true, 0x02, HexUtil.encodeHexStr(escProcmd!!))
                    handleEscRealTimeData(escProcmd!!, device)
                }
                0x03 -> {
                    if (escProcmd!![4] and 0xff == 0x01) {
                        NotifyUtil.getInstance().send(122)
                    } else {
                        NotifyUtil.getInstance().send(123)
                    }
                }

                0x04 -> {
                    // A settings reply needs at least 0x2E (46) bytes before
                    // SettingData.fromProCmd parses it. A shorter one sends code 121.
                    if (escProcmd!!.size < 0x2E) {
                        NotifyUtil.getInstance().send(121)
                        return
                    }
                    device.settingData = SettingData.fromProCmd(escProcmd!!)

                    NotifyUtil.getInstance().send(120)
                }

                0x05 -> {
                    if (escProcmd!![4] and 0xff == 0x01) {
                        NotifyUtil.getInstance().send(118)
                    } else {
                        NotifyUtil.getInstance().send(119)
                    }
                }

                0x06 -> {
                    if (escProcmd!![4] and 0xff == 0x01) {
                        NotifyUtil.getInstance().send(116)
                    } else {
                        NotifyUtil.getInstance().send(117)
                    }
                }

                0x08 -> {
                    //  curveType: 0x01=油门, 0x02=刹车, 0x03=Boost，从响应字节(offset 4)取值
                    handleGetCurveResponse(escProcmd!!, device)
                }

                0x09 -> {
                    // Code 137 is sent when the reply has no status byte or the status is not
                    // 0x01. Code 136 is sent only for 0x01.
                    if (escProcmd!!.size <= 0x04 || (escProcmd!![0x04] and 0xff != 0x01)) {
                        NotifyUtil.getInstance().send(137)
                    } else {
                        NotifyUtil.getInstance().send(136)
                    }
                }

                // On the ESC channel an acknowledged prepare sets isUpgreding without calling
                // stopScan. scanHandler still postpones scans while the flag is set.
                0x60 -> {
                    if (escProcmd!![4] and 0xff == 0x01) {
                        isUpgreding = true

                        NotifyUtil.getInstance().send(109)
                    } else {
                        resetUpgradeState()
                        NotifyUtil.getInstance().send(112)
                    }
                }

                // Same as the programmer's upgrade-end handling, except that success copies
                // escNewVersion into escVersion.
                0x62 -> {
                    isUpgreding = false
                    if (escProcmd!![4] and 0xff == 0x01) {
                        NotifyUtil.getInstance().send(111)
                        device.escVersion = device.escNewVersion
                    } else {
                        resetUpgradeState()
                        NotifyUtil.getInstance().send(112)
                    }
                }

                0x61 -> {
                    handleUpgradeResponse(escProcmd!!, device)
                }
            }
        }
    }

    /**
     * 处理获取曲线响应
     * 响应payload：[cmdType][X0..X9][Y0..Y9]，曲线类型仅由 cmdType 标识
     */
    private fun handleGetCurveResponse(data: ByteArray, device: Device) {
        // Layout: curve type at byte 4, ten X values at bytes 5 to 14, ten Y values at bytes 15 to
        // 24, all unsigned. A reply shorter than 0x1C (28) bytes sends code 135 and changes
        // nothing.
        if (data.size < 0x1C) {
            NotifyUtil.getInstance().send(135)
            return
        }
        val curveType = data[0x04].toInt() and 0xff
        val rawX = mutableListOf<Int>()
        val rawY = mutableListOf<Int>()
        for (i in 0 until 10) {
            rawX.add(data[0x05 + i].toInt() and 0xff)
            rawY.add(data[0x0F + i].toInt() and 0xff)
        }
        val typeName = when (curveType) {
            0x01 -> "油门"
            0x02 -> "刹车"
            0x03 -> "Boost"
            else -> "未知($curveType)"
        }
        Log.e(
            "F84CurveRx",
            "========== GET_CURVE 收到 type=$curveType($typeName) ==========\n" +
                "RAW[10] X=${rawX.joinToString(",")}\n" +
                "RAW[10] Y=${rawY.joinToString(",")}\n" +
                "RAW pairs: ${rawX.indices.joinToString(", ") { "(${rawX[it]},${rawY[it]})" }}\n" +
                "rawHex=${HexUtil.encodeHexStr(data)}"
        )
        //  过滤 (0,0)：仅在列表为空时保留一个，其余跳过
        val x = mutableListOf<Int>()
        val y = mutableListOf<Int>()
        // Of the (0,0) pairs, only the first is kept, and only when nothing has been kept yet.
        // Example: raw pairs (0,0),(20,30),(0,0)... give x=[0,20] and y=[0,30]. The padding zeros
        // after the real points are dropped.
        for (i in 0 until 10) {
            val a = rawX[i]
            val b = rawY[i]
            if (a == 0 && b == 0) {
                if (x.isEmpty()) {
                    x.add(0)
                    y.add(0)
                }
            } else {
                x.add(a)
                y.add(b)
            }
        }
        //  确保第一个点是 (0, 0)
        if (x.isEmpty() || x[0] != 0 || y[0] != 0) {
            // Puts the origin at the front when the first kept point is not (0,0). Example: a
            // curve starting at (10,5) becomes (0,0),(10,5),...
            x.add(0, 0)
            y.add(0, 0)
        }
        //  没有 X=100 的点时补上终点
        if (!x.contains(100)) {
            // When no X equals 100, an end point is appended. Its Y is 100 for throttle, brake and
            // unknown types, and 64 for Boost. Example: [0,20] with [0,30] for throttle becomes
            // [0,20,100] with [0,30,100].
            val defaultY = when (curveType) {
                0x01 -> 100 // 油门 0x64
                0x02 -> 100 // 刹车 0x64
                0x03 -> 64  // Boost 0x40
                else -> 100
            }
            x.add(100)
            y.add(defaultY)
        }
        Log.e(
            "F84CurveRx",
            "解析后 valid(${x.size}): ${x.indices.joinToString(", ") { "(${x[it]},${y[it]})" }}\n" +
                "validX=${x.joinToString(",")}\nvalidY=${y.joinToString(",")}"
        )

        // A settings object is created when none exists yet, so a curve reply arriving before the
        // settings reply still has somewhere to be stored.
        if (device.settingData == null) {
            device.settingData = SettingData()
        }
        val sd = device.settingData!!

        // Throttle and unknown types fill the throttle lists, brake fills the brake lists, and
        // Boost is parsed and logged but not stored. Code 134 follows in every case.
        when (curveType) {
            0x01 -> { // 油门
                sd.throttleCurveX = x
                sd.throttleCurveY = y
                sd.throttleCurveType = curveType
            }
            0x02 -> { // 刹车
                sd.brakeCurveX = x
                sd.brakeCurveY = y
                sd.throttleCurveType = curveType
            }
            0x03 -> { // Boost：不写入设置数据
            }
            else -> {
                // 未知类型，仍按油门字段存
                sd.throttleCurveX = x
                sd.throttleCurveY = y
                sd.throttleCurveType = curveType
            }
        }
        NotifyUtil.getInstance().send(134)
    }

    /**
     * 处理升级响应
     */
    private fun handleUpgradeResponse(data: ByteArray, device: Device) {
        // Per-chunk upgrade acknowledgement: status 0x01 sends code 101 and anything else code
        // 112.
        if (data[4] and 0xff == 0x01) {
            NotifyUtil.getInstance().send(101)
        } else {
            NotifyUtil.getInstance().send(112)
        }
    }

    /**
     * 解析编程盒设备信息
     */
    private fun decodeProgrammerInfo(data: ByteArray) {
        // Needs 21 bytes. Bytes 4 to 19 become a 32-character lowercase hex SN, which the length
        // check always accepts because each byte adds exactly two characters. Bytes 15 and 16 give
        // the version, so 1 and 5 format as "1.05", which becomes 1.05f. Byte 20 is the password
        // info.
        if (data.size < 21) {
            LogUtil.error("BleDataSourceImpl2", "decodeProgrammerInfo: 包长不足 size=${data.size}")
            return
        }
        val builder = StringBuilder()
        for (i in 4 until 20) {
            var hex = Integer.toHexString(data[i].toInt() and 0xff)
            if (hex.length == 1) hex = "0$hex"
            builder.append(hex)
        }
        // Throws if curDevice is null. The decoded values go to curDevice, not to the listener's
        // device.
        val dev = curDevice!!
        dev.programmerSn = builder.toString()
        if (!TextUtils.isEmpty(builder.toString()) && builder.toString().length == 32) {
            val versionStr = String.format("%d.%02d", data[15].toInt() and 0xff, data[16].toInt() and 0xff)
            dev.programmerVersion = StaticUtils.str2Float(versionStr)
        }
        dev.programmerPasswordInfo = data[20] and 0xff
        F84BleCmdLogger.logRxInfo(
            false,
            builder.toString(),
            dev.programmerVersion,
            dev.programmerPasswordInfo
        )
        // 查询服务器最新版本
        getServerVersion(dev, false, false)
        // Code 128 is sent right after the server version query starts, without waiting for the
        // query's reply.
        NotifyUtil.getInstance().send(128)
        // During re-authentication after the system Bluetooth returns, password info 2 moves on to
        // a programmer real-data request. Any other value ends the chain.
        if (needAuthAfterSystemReconnect) {
            if (dev.programmerPasswordInfo == 2) {
                connectHandler.post { getDeviceRealData(curDevice, false) }
            } else {
                needAuthAfterSystemReconnect = false
            }
        }
    }

    /**
     * 解析电调设备信息
     */
    private fun decodeEscInfo(data: ByteArray) {
        // Uses the same layout and version formatting as decodeProgrammerInfo, stored in the ESC
        // fields. It also posts an ESC server-version query on writeHandler 1 s later, reading
        // curDevice again at that time.
        if (data.size < 21) {
            LogUtil.error("BleDataSourceImpl2", "decodeEscInfo: 包长不足 size=${data.size}")
            return
        }
        val builder = StringBuilder()
        for (i in 4 until 20) {
            var hex = Integer.toHexString(data[i].toInt() and 0xff)
            if (hex.length == 1) hex = "0$hex"
            builder.append(hex)
        }
        val dev = curDevice!!
        dev.escSn = builder.toString()
        if (!TextUtils.isEmpty(builder.toString()) && builder.toString().length == 32) {
            val versionStr = String.format("%d.%02d", data[15].toInt() and 0xff, data[16].toInt() and 0xff)
            dev.escVersion = StaticUtils.str2Float(versionStr)
        }
        dev.escPasswordInfo = data[20] and 0xff
        F84BleCmdLogger.logRxInfo(
            true,
            builder.toString(),
            dev.escVersion,
            dev.escPasswordInfo
        )
        NotifyUtil.getInstance().send(129)
        // ESC info is the last step of the re-authentication chain, so the flag is cleared here
        // whatever the password info is.
        if (needAuthAfterSystemReconnect) {
            needAuthAfterSystemReconnect = false
        }
        // 延迟 1 秒查询服务器版本
        writeHandler.postDelayed({ getServerVersion(curDevice!!, false, true) }, 1000L)
    }

    /**
     * 处理编程盒实时数据
     */
    private fun handleProgrammerRealData(procmd: ByteArray, device: Device) {
        // Only 36-byte frames that start with 0x0f and end with two 0xff bytes at 34 and 35 are
        // decoded. Anything else is ignored without a notification. Bytes 4 to 19 carry the ESC SN
        // as seen by the programmer, and byte 20 the power source code.
        if (procmd.size < 36) return
        if (procmd[0].toInt() and 0xff != 0x0f) return
        if ((procmd[34].toInt() and 0xff) == 0xff && (procmd[35].toInt() and 0xff) == 0xff) {
            val builder = StringBuilder()
            for (i in 4 until 20) {
                val hex = Integer.toHexString(procmd[i].toInt() and 0xff)
                if (hex.length == 1) builder.append("0")
                builder.append(hex)
            }
            device.escSn = builder.toString()

            device.powerSourceCode = procmd[20].toInt() and 0xff
            device.powerSource = when (device.powerSourceCode) {
                0x00 -> "ESC Power"
                0x01 -> "Battery Power"
                else -> "Unknown"
            }
            val listOfIntegers = mutableListOf<Int>()
            for (i in 0 until 6) {
                // Each of the six channel values is big-endian across two bytes starting at 21.
                // Example: bytes 0x01 and 0xF4 give 500.
                val rawValue = (procmd[21 + i * 2].toInt() and 0xff) shl 8 or
                    (procmd[22 + i * 2].toInt() and 0xff)
                Log.e("setChannel1Voltage--   ", "    rawValue:$rawValue")
                listOfIntegers.add(rawValue)
            }
            device.testTime = System.currentTimeMillis()
            device.channel1Voltage = listOfIntegers[0]
            device.channel2Voltage = listOfIntegers[1]
            device.channel3Voltage = listOfIntegers[2]
            device.channel4Voltage = listOfIntegers[3]
            device.channel5Voltage = listOfIntegers[4]
            device.channel6Voltage = listOfIntegers[5]
            F84BleCmdLogger.logRxProgrammerRealData(
                builder.toString(),
                device.powerSource,
                listOfIntegers
            )
            device.notifyChange()
            NotifyUtil.getInstance().send(106)
            if (needAuthAfterSystemReconnect) {
                val escSn = device.escSn
                // An empty or all-zero ESC SN means there is no ESC to authenticate, so the chain
                // stops. Otherwise the stored ESC password is sent in an ESC info request.
                if (!TextUtils.isEmpty(escSn) && escSn != "00000000000000000000000000000000") {
                    val mac = device.mac
                    val password = F84PasswordStore.loadEscPassword(mac)
                    connectHandler.post { getDeviceInfo(device, password, true) }
                } else {
                    needAuthAfterSystemReconnect = false
                }
            }
        }
    }

    /**
     * 处理电调实时数据
     */
    private fun handleEscRealTimeData(procmd: ByteArray, device: Device) {
        // Eight 16-bit values, little-endian from byte 4 to byte 19, each divided by 10 and stored
        // as text. Example: bytes 4 and 5 of 0xA4 and 0x01 give 0x01A4 = 420, stored as "42.0".
        // Frames under 20 bytes are ignored.
        if (procmd.size < 20) return
        val currentVoltage = ((procmd[5].toInt() and 0xff) shl 8 or (procmd[4].toInt() and 0xff)) / 10.0f
        val minVoltage = ((procmd[7].toInt() and 0xff) shl 8 or (procmd[6].toInt() and 0xff)) / 10.0f
        val currentTemp = ((procmd[9].toInt() and 0xff) shl 8 or (procmd[8].toInt() and 0xff)) / 10.0f
        val maxTemp = ((procmd[11].toInt() and 0xff) shl 8 or (procmd[10].toInt() and 0xff)) / 10.0f
        val motorTemp = ((procmd[13].toInt() and 0xff) shl 8 or (procmd[12].toInt() and 0xff)) / 10.0f
        val motorMaxTemp = ((procmd[15].toInt() and 0xff) shl 8 or (procmd[14].toInt() and 0xff)) / 10.0f
        val maxRpm = ((procmd[17].toInt() and 0xff) shl 8 or (procmd[16].toInt() and 0xff)) / 10.0f
        val maxAdvance = ((procmd[19].toInt() and 0xff) shl 8 or (procmd[18].toInt() and 0xff)) / 10.0f
        device.currentVoltageEsc = currentVoltage.toString()
        device.minVoltage = minVoltage.toString()
        device.currentTemp = currentTemp.toString()
        device.maxTemp = maxTemp.toString()
        device.motorTemp = motorTemp.toString()
        device.motorMaxTemp = motorMaxTemp.toString()
        device.maxRpm = maxRpm.toString()
        device.maxAdvance = maxAdvance.toString()
        F84BleCmdLogger.logRxEscRealData(
            device.currentVoltageEsc,
            device.minVoltage,
            device.currentTemp,
            device.maxTemp,
            device.motorTemp,
            device.maxRpm,
            device.maxAdvance
        )
        device.notifyChange()
        NotifyUtil.getInstance().send(127)
    }
    // endregion

    // region 升级相关方法
    override fun upgreadePerpape(device: Device?, status: Int) {
        // The short overloads pass upgradeType 0, which writes upgrade frames to ffe2.
        upgreadePerpape(device, status, 0)
    }

    /**
     * Upgrade frames are sent only in state 3. They go straight to BleUtil.write through
     * writeUpgradeData and skip the 120 ms write queue, so the caller sets the pace.
     */
    override fun upgreadePerpape(device: Device?, status: Int, upgradeType: Int) {
        device?.device?.let { bleDevice ->
            if (bleDevice.connectState == 3) {
                isUpgreade = true
                currentUpgradeType = upgradeType
                val data = Cmd.upgradePrepare(status)
                writeUpgradeData(bleDevice, data, upgradeType)
            }
        }
    }

    override fun upgrading(device: Device, arr: ByteArray, index: Int) {
        upgrading(device, arr, index, 0)
    }

    override fun upgrading(device: Device, arr: ByteArray, index: Int, upgradeType: Int) {
        val bleDevice = device.device ?: return
        if (bleDevice.connectState == 3) {
            // Cmd.upgrading builds the frame from the chunk and its index. Each chunk is
            // acknowledged by a 0x61 reply through handleUpgradeResponse.
            val data = Cmd.upgrading(arr, index)
            writeUpgradeData(bleDevice, data, upgradeType)
        }
    }

    override fun upgradeEnd(device: Device) {
        upgradeEnd(device, 0)
    }

    override fun upgradeEnd(device: Device, upgradeType: Int) {
        val bleDevice = device.device ?: return
        if (bleDevice.connectState == 3) {
            isUpgreade = false
            // The closing frame carries the checksum for this upgrade type, from
            // device.getChecksumByType.
            val data = Cmd.upgradeOver(device.getChecksumByType(upgradeType))
            writeUpgradeData(bleDevice, data, upgradeType)
        }
    }

    private fun writeUpgradeData(bleDevice: BleDevice, data: ByteArray, upgradeType: Int) {
        BleUtil.getInstance().write(
            bleDevice, "0000ffe0-0000-1000-8000-00805f9b34fb",
            getUpgradeWriteUuid(upgradeType), data
        )
    }
    // endregion

    @SuppressLint("MissingPermission")
    override fun initBleScanRuleConfig() {
        // Order matters. The DAOs come first because every later step reads deviceDao. Then the
        // saved MAC and device are loaded, the scan listener and rules are installed, the adapter
        // receiver is registered, and finally a direct connect to the saved device is tried.
        isScan = true
        isUserScan = false
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        historyDataDao = AppDatabase.getInstance(Utils.getContext()).historyDataDao

        // 如果有mac，默认直连到mac地址，如果没有mac默认搜索设备
        macStr = SPUtils.getInstance().getString("f_84_esc_device", "")
        if (!TextUtils.isEmpty(macStr)) {
            val dev = deviceDao.loadDeviceById(macStr)
            if (dev != null) {
                curDevice = dev
            }
        }

        scanBle()
        applyScanRuleConfig(false)
        ensureSystemBleReceiver()
        tryConnectSavedDevice()
    }

    /**
     * Saved MAC used for direct connects. It is filled from preferences at start and when the
     * system Bluetooth comes back on, and updated by doConnect.
     */
    private var macStr = ""

    /**
     * @param isUser true=用户手动扫描，false=后台扫描(连接已保存设备)
     */
    private fun applyScanRuleConfig(isUser: Boolean) {
        // Only devices whose names appear in the R.array.F84ESCLink resource pass the filter. A
        // user scan gets 5 s and a background scan 3 s.
        val builder = BleScanRuleConfig.Builder()
        builder.setAutoConnect(false)
        val deviceNames = com.lorririx.library.utils.Utils.getContext().resources.getStringArray(R.array.F84ESCLink).toMutableList()
        builder.setDeviceName(true, deviceNames)
        builder.setScanTimeOut(if (isUser) 5000 else 3000)//超时时间
        BleUtil.getInstance().setScanRuleConfig(builder.build())
        BleUtil.getInstance().setIsScanBeen(false)
    }

    /**
     * 已保存 MAC 时跳过扫描，直接连接
     */
    private fun tryConnectSavedDevice() {
        // Connects without scanning only when scanning is allowed, a MAC is saved, curDevice
        // exists, the session is not already ready and the state is not 1 or 2. The adapter must
        // also exist and be enabled.
        if (!isScan) return
        if (TextUtils.isEmpty(macStr)) return
        val dev = curDevice ?: return
        val bleDevice = dev.device
        val state = bleDevice?.connectState ?: BluetoothGatt.STATE_DISCONNECTED
        if (bleSessionReady && state == 3) return
        if (state == 1 || state == 2) return

        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!adapter.isEnabled) return
        val ble = adapter.getRemoteDevice(macStr)
        // The existing BleDevice is reused. Otherwise a new one is created from the saved MAC and
        // name and attached to the device, so later state checks see it.
        val target = bleDevice ?: BleDevice().also {
            it.mac = macStr
            it.name = dev.name
            dev.device = it
        }
        target.ble = ble
        target.mac = macStr
        // The default write and notify UUIDs are set to ffe2. ffe1 is added as an extra notify
        // UUID in doConnect and chosen per write by getWriteUuid.
        target.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
        target.uuidWrite = "0000ffe2-0000-1000-8000-00805f9b34fb"
        target.uuidNotify = "0000ffe2-0000-1000-8000-00805f9b34fb"
        connect(curDevice)
    }

    @SuppressLint("MissingPermission")
    private fun scanBle() {
        BleUtil.getInstance().setScan(object : SScanListener {
            @SuppressLint("MissingPermission")
            override fun scanFinish(bleDeviceList: MutableList<BleDevice>?) {
                if (isUserScan) {
                    NotifyUtil.getInstance().send(103)
                    isUserScan = false
                }
                if (isScan) {
                    if (curDevice != null) {
                        val ble = curDevice!!.device
                        if (ble == null || ble.connectState != 0) return
                    }
                    scanHandler.removeCallbacksAndMessages(null)
                    scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                }
            }

            @SuppressLint("MissingPermission")
            override fun startScan(isStartScanSuccess: Boolean) {
                if (isStartScanSuccess) {
                    isScan = true
                }
            }

            // A MAC already in the list is only used to reconnect the current device. That happens
            // when the session is not ready, no connect is in flight, and the device is
            // disconnected. The scanned Bluetooth handle is lent to a BleDevice that has none.
            override fun scanning(bleDevice: BleDevice?) {
                if (!isScan || bleDevice == null) return
                val exist = devices.firstOrNull { it.mac == bleDevice.mac }
                if (exist != null) {
                    if (isUserScan) return
                    if (curDevice != null && curDevice!!.mac == bleDevice.mac) {
                        if (bleSessionReady) return
                        val targetMac = bleDevice.mac
                        if (isConnectInFlight(targetMac)) return
                        val bleDevice1 = curDevice!!.device
                        mergeStoredDeviceName(curDevice!!)
                        if (bleDevice1 != null && bleDevice1.ble == null) {
                            bleDevice1.ble = bleDevice.ble
                        }
                        if (bleDevice1 == null || bleDevice1.connectState == BluetoothGatt.STATE_DISCONNECTED) {
                            if (isReleasingBle) return
                            connect(curDevice)
                        }
                    }
                    return
                }
                // A new MAC is wrapped in a Device with the stored name and the ffe0/ffe2 UUIDs,
                // added to the list and announced with code 102.
                val device = Device(bleDevice)
                mergeStoredDeviceName(device)
                bleDevice.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                bleDevice.uuidWrite = "0000ffe2-0000-1000-8000-00805f9b34fb"
                bleDevice.uuidNotify = "0000ffe2-0000-1000-8000-00805f9b34fb"
                devices.add(device)
                NotifyUtil.getInstance().send(102)

                if (isUserScan) return
                // In a background scan the saved MAC becomes the current device and is connected,
                // unless it is already current or a connect for it is in flight.
                val mac = SPUtils.getInstance().getString("f_84_esc_device", "")
                if (bleDevice.mac == mac && mac.isNotEmpty()) {
                    if (curDevice != null && curDevice!!.mac == bleDevice.mac) return
                    val targetMac = bleDevice.mac
                    if (isConnectInFlight(targetMac)) return
                    curDevice = device
                    connect(curDevice)
                }
            }
        })
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the singleton. Any message triggers a scan while scanning is enabled, and scans
     * are postponed by SCAN_NEXT while isUpgreding is set.
     */
    private val scanHandler = object : Handler() {
        @SuppressLint("MissingPermission")
        override fun handleMessage(msg: Message) {
            if (!isScan) return
            if (isUpgreding) {
                sendEmptyMessageDelayed(0, SCAN_NEXT)
                return
            }
            isScan = true
            BleUtil.getInstance().scan()
        }
    }

    /**
     * Gate for background scanning and automatic reconnects. stopScan clears it, and connect,
     * startScan and the system-Bluetooth-on path set it again.
     */
    private var isScan = true
    private var SCAN_NEXT = 1500L

    /**
     * Settings commands (restore defaults, read, write) go to the ESC channel, ffe1, and only in
     * state 3. The replies come back as commands 0x06, 0x04 and 0x05.
     */
    override fun restoreDefaultSettings(device: Device?) {
        device?.let { dev ->
            dev.device?.let {
                if (it.connectState == 3) {
                    baseWrite(it, Cmd.restoreDefaultSettings(), true)
                }
            }
        }
    }

    override fun getParameters(device: Device?) {
        device?.let {
            it.device?.let { bleDevice ->
                if (bleDevice.connectState == 3) {
                    baseWrite(bleDevice, Cmd.getSettingData(), true)
                }
            }
        }
    }

    override fun settingParameters(device: Device?, settingData: SettingData) {
        device?.let { dev ->
            dev.device?.let {
                if (it.connectState == 3) {
                    baseWrite(it, Cmd.setSettingData(settingData), true)
                }
            }
        }
    }

    /**
     * The history methods pass straight through to HistoryDataDao and need initBleScanRuleConfig
     * to have run first.
     */
    override fun setEscHistoryData(settingData: HistoryData) {
        historyDataDao.insertDevices(settingData)
    }

    override fun updateEscHistoryData(historyData: HistoryData) {
        historyDataDao.updateHistoryData(historyData)
    }

    override fun getEscHistoryData(): List<HistoryData> = historyDataDao.loadAllDevices()

    override fun delEscHistoryData(settingData: HistoryData) {
        historyDataDao.delSetData(settingData)
    }

    override fun delEscHistoryData(settingData: List<HistoryData>) {
        historyDataDao.delSetDataList(settingData)
    }

    override fun delAllEscHistoryData() {
        historyDataDao.delAllHistoryData()
    }

    /**
     * A user scan starts from an empty device list, so every device found is announced again with
     * code 102. The shorter or longer timeout is applied before the scan starts.
     */
    @SuppressLint("MissingPermission")
    override fun startScan(isUser: Boolean) {
        isUserScan = isUser
        isScan = true
        if (isUser) {
            devices = ArrayList()
        }
        applyScanRuleConfig(isUser)
        BleUtil.getInstance().scan()
    }

    @SuppressLint("MissingPermission")
    override fun stopScan() {
        isScan = false
        isUserScan = false
        scanHandler.removeCallbacksAndMessages(null)
        BleUtil.getInstance().cancelScan()
        BleUtil.getInstance().setIsScanBeen(false)
    }

    @SuppressLint("MissingPermission")
    private fun safeDisconnect(bleDevice: BleDevice?) {
        if (bleDevice == null) return
        try {
            BleUtil.getInstance().disconnect(bleDevice)
        } catch (e: DeadObjectException) {
            LogUtil.error("BleDataSourceImpl2", "BLE 服务已死亡，跳过 disconnect")
            bleDevice.gatt = null
            bleDevice.connectState = BluetoothGatt.STATE_DISCONNECTED
        } catch (e: Exception) {
            LogUtil.error("BleDataSourceImpl2", "disconnect 异常: ${e.message}")
            bleDevice.gatt = null
            bleDevice.connectState = BluetoothGatt.STATE_DISCONNECTED
        } finally {
            isReleasingBle = false
        }
    }

    /**
     * 释放 BLE：停止扫描与重连，关闭通知后断开当前设备
     */
    @SuppressLint("MissingPermission")
    override fun releaseBle() {
        // isReleasingBle is raised first so that reconnect callbacks firing during teardown stand
        // down. Every connection timer is then cancelled and scanning is stopped, before
        // notifications are disabled and the device disconnected.
        isReleasingBle = true
        bleSessionReady = false
        connectingMac = null
        notifyRetryCount = 0
        needAuthAfterSystemReconnect = false
        reconnectAfterSystemBleOnRunnable = null
        cancelPendingNotifySuccess()
        cancelReconnect()
        cancelNotifyTimeout()
        cancelPendingDoConnect()
        // Also removes tasks that have no stored reference, such as the posted getDeviceInfo and
        // the delayed code 105 dispatch.
        connectHandler.removeCallbacksAndMessages(null)
        stopScan()
        val dev = curDevice?.device
        if (dev == null) {
            isReleasingBle = false
            return
        }
        val gatt = dev.gatt
        if (gatt != null) {
            try {
                disableAllNotifications(dev, gatt)
            } catch (e: Exception) {
                LogUtil.error("BleDataSourceImpl2", "关闭通知异常: ${e.message}")
            }
            // A new main-looper Handler carries the delayed disconnect, so the 300 ms gap gives
            // the descriptor writes time to go out.
            Handler(Looper.getMainLooper()).postDelayed({ safeDisconnect(dev) }, DISCONNECT_DELAY_MS)
        } else {
            safeDisconnect(dev)
        }
    }

    @SuppressLint("MissingPermission")
    private fun disableAllNotifications(bleDevice: BleDevice, gatt: BluetoothGatt) {
        val notifyMap = bleDevice.notifyGattMap
        if (!notifyMap.isNullOrEmpty()) {
            notifyMap.values.forEach { disableNotifyCharacteristic(gatt, it) }
            LogUtil.error("BleDataSourceImpl2", "disableAllNotifications count=${notifyMap.size}")
            return
        }
        val characteristic = bleDevice.notifyGatt ?: return
        disableNotifyCharacteristic(gatt, characteristic)
    }

    @SuppressLint("MissingPermission")
    private fun disableNotifyCharacteristic(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // When the local notification switch cannot be turned off, no descriptor write is
        // attempted.
        if (!gatt.setCharacteristicNotification(characteristic, false)) return
        val descriptor = characteristic.getDescriptor(CCC_UUID)
            ?: characteristic.descriptors?.takeIf { it.isNotEmpty() }?.get(0)
            ?: return
        // Characteristics with notify or indicate get the disable value written to their
        // configuration descriptor. Those with neither get no write.
        descriptor.value = when {
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0 ->
                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE > 0 ->
                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            else -> return
        }
        gatt.writeDescriptor(descriptor)
    }

    //  写入队列
    private var queue: Queue<Pair<ByteArray, Boolean>> = java.util.LinkedList()
    /**
     * Queued frames paired with their channel flag. isWriting stays true for the 120 ms window
     * after each write.
     */
    private var isWriting = false
    /**
     * Guards both the queue and isWriting. baseWrite already holds it when it calls processQueue,
     * which is allowed because JVM monitors are reentrant.
     */
    private val writeLock = Any()
    /**
     * Main-looper handler for write pacing, getDeviceInfo retries and the delayed ESC version
     * query. releaseBle does not clear it.
     */
    private val writeHandler = Handler(android.os.Looper.getMainLooper())

    /**
     * Main-looper handler for every connection timer. releaseBle wipes it with
     * removeCallbacksAndMessages.
     */
    private val connectHandler = Handler(android.os.Looper.getMainLooper())
    /**
     * Each field holds at most one pending task of its kind, so its cancel helper can remove
     * exactly that task.
     */
    private var pendingDoConnectRunnable: Runnable? = null
    private var reconnectRunnable: Runnable? = null
    private var notifyTimeoutRunnable: Runnable? = null
    private var notifyEarlyRetryRunnable: Runnable? = null
    private var notifyRetryCount = 0

    /**
     * Clears the upgrade flag, re-enables scanning and posts an immediate scan message so the link
     * can be found again after an upgrade.
     */
    override fun resetUpgradeState() {
        isUpgreding = false
        isScan = true
        scanHandler.removeCallbacksAndMessages(null)
        scanHandler.sendEmptyMessageDelayed(0, 0L)
    }

    override fun getDeviceInfo(device: Device?, password: String, isEsc: Boolean) {
        getDeviceInfo(device, password, isEsc, 0)
    }

    /**
     * Retries every 200 ms, up to 8 times (about 1.6 s), first until the notify channel is ready
     * and then until state 3. Running out of retries while notify is not ready is logged. Running
     * out while waiting for state 3 ends without a write.
     */
    private fun getDeviceInfo(device: Device?, password: String, isEsc: Boolean, retry: Int) {
        device ?: return
        val dev = device.device ?: return
        if (!isNotifyChannelReady(dev)) {
            if (retry < 8) {
                writeHandler.postDelayed(
                    { getDeviceInfo(device, password, isEsc, retry + 1) },
                    200L
                )
            } else {
                LogUtil.error(
                    "BleDataSourceImpl2",
                    "getDeviceInfo: Notify 未就绪，放弃 mac=${device.mac}"
                )
            }
            return
        }
        if (dev.connectState == 3) {
            baseWrite(dev, Cmd.getDeviceInfo(password), isEsc)
        } else if (retry < 8) {
            writeHandler.postDelayed(
                { getDeviceInfo(device, password, isEsc, retry + 1) },
                200L
            )
        }
    }

    /**
     * These write one column for the device's MAC straight to the database. The in-memory Device
     * is not changed here.
     */
    override fun setUnit(device: Device, unit: Int) {
        deviceDao.updateDevicesByUnit(device.mac, unit)
    }

    override fun setTestTime(device: Device, time: Long) {
        deviceDao.updateDevicesByTime(device.mac, time)
    }

    override fun setMaxPrm(device: Device, maxPrm: Float) {
        deviceDao.updateDevicesByMaxPrm(device.mac, maxPrm)
    }

    override fun setPassword(device: Device?, password: String, isEsc: Boolean) {
        device?.device?.let { bleDevice ->
            if (bleDevice.connectState == 3) {
                baseWrite(bleDevice, Cmd.setPassword(password), isEsc)
            }
        }
    }

    /**
     * Asks either channel for real-time data. The replies are command 0x02, handled by
     * handleProgrammerRealData or handleEscRealTimeData.
     */
    override fun getDeviceRealData(device: Device?, isEsc: Boolean) {
        device?.device?.let { bleDevice ->
            if (bleDevice.connectState == 3) {
                baseWrite(bleDevice, Cmd.getDeviceRealData(), isEsc)
            }
        }
    }

    /**
     * 查询服务端升级版本
     */
    override fun getServerVersion(info: Device, isMustUpdate: Boolean, isEsc: Boolean) {
        val tag = if (isEsc) "电调" else "编程盒"
        val appVersion = AppUtil.getAppVersionName(Utils.getContext())
        // An app version name containing "B" adds the test flag to the query.
        val testString = if (appVersion.contains("B")) "&test=1" else ""
        val sn = if (isEsc) info.escSn else info.programmerSn
        Log.e("getServerVersion", "$tag sn:$sn")

        // 检查sn是否有效：如果sn为空或者全是0，则跳过版本查询
        if (TextUtils.isEmpty(sn) || sn == "00000000000000000000000000000000") {
            Log.e("getServerVersion", "$tag SN为空或无效，跳过版本查询")
            if (isEsc) {
                NotifyUtil.getInstance().send(134)
            }
            return
        }

        val url = "https://upgrade.example"
        val para = "$sn$testString"
        // The reply goes to ServerVersionListener with the channel tag, channel flag, device and
        // must-update flag.
        BleUtil.getInstance().questVersion(url, para, ServerVersionListener(tag, isEsc, info, isMustUpdate))
    }

    override fun loadAllDevices(): List<Device> {
        return deviceDao.loadAllDevices()
    }

    override fun loadDevices(mac: String): Device? {
        return deviceDao.loadDeviceById(mac)
    }

    /**
     * 扫描/保存前恢复数据库中已存的设备名
     */
    private fun mergeStoredDeviceName(device: Device) {
        // Only a non-empty stored name overwrites the device's name. A MAC not in the database
        // leaves the name as it is.
        val stored = deviceDao.loadDeviceById(device.mac) ?: return
        if (!TextUtils.isEmpty(stored.name)) {
            device.name = stored.name
        }
    }

    /**
     * 按曲线类型读取曲线
     */
    override fun getCurve(device: Device?, type: Int) {
        val d = device ?: return
        val bleDevice = d.device ?: return
        if (bleDevice.connectState != 3) return
        // The requested curve comes back as an ESC 0x08 reply, handled by handleGetCurveResponse.
        baseWrite(bleDevice, Cmd.getCurveData(type), true)
    }

    override fun setCurve(device: Device?, type: Int, xValues: List<Int>, yValues: List<Int>) {
        val d = device ?: return
        val bleDevice = d.device ?: return
        if (bleDevice.connectState != 3) return
        // Cmd.setCurveData can return null, and then nothing is sent.
        val cmd = Cmd.setCurveData(type, xValues, yValues)
        if (cmd != null) {
            baseWrite(bleDevice, cmd, true)
        }
    }

    override fun getServoParams(device: Device?) {
        device?.let { dev ->
            dev.device?.let { ble ->
                if (ble.connectState == 3) {
                    // Servo commands go to the programmer channel, ffe2. The replies arrive as
                    // 0x0A, 0x0B and 0x0C.
                    baseWrite(ble, Cmd.getServoParams(), false)  // 编程盒命令
                }
            }
        }
    }

    override fun setServoParams(device: Device?, freqHz: Int, travel: Int) {
        device?.let { dev ->
            dev.device?.let { ble ->
                if (ble.connectState == 3) {
                    // 先更新本地数据
                    dev.servoFreqHz = freqHz
                    // The local fields take the new values before the device answers. A later 0x0A
                    // reply overwrites them with what the device reports.
                    dev.servoTravel = travel
                    baseWrite(ble, Cmd.setServoParams(freqHz, travel), false)  // 编程盒命令
                }
            }
        }
    }

    override fun servoTest(device: Device?, mode: Int, pulseUs: Int) {
        device?.let { dev ->
            dev.device?.let { ble ->
                if (ble.connectState == 3) {
                    baseWrite(ble, Cmd.servoTest(mode, pulseUs), false) // 编程盒命令
                }
            }
        }
    }

    /**
     * Logs the frame, queues it with its channel and starts the queue if it is idle. Frames are
     * sent in the order they were queued.
     */
    private fun baseWrite(bleDevice: BleDevice, arr: ByteArray, isEsc: Boolean) {
        F84BleCmdLogger.logTx(isEsc, arr)
        synchronized(writeLock) {
            queue.add(Pair(arr, isEsc))
            processQueue(bleDevice)
        }
    }

    /**
     * Sends at most one frame at a time. When a write is in progress or the queue is empty, it
     * returns and the pending timer picks up the next frame.
     */
    private fun processQueue(bleDevice: BleDevice) {
        synchronized(writeLock) {
            if (isWriting || queue.isEmpty()) return
            isWriting = true
            val task = queue.poll() ?: run {
                isWriting = false
                return
            }
            doWrite(bleDevice, task.first, task.second)
        }
    }

    private fun doWrite(bleDevice: BleDevice, data: ByteArray, isEsc: Boolean) {
        if (data.size < 3) return
        BleUtil.getInstance().write(
            bleDevice, "0000ffe0-0000-1000-8000-00805f9b34fb",
            getWriteUuid(isEsc), data
        )
        // The next frame is sent 120 ms after each write. Example: three commands queued together
        // go out at 0, 120 and 240 ms.
        writeHandler.postDelayed({
            synchronized(writeLock) {
                isWriting = false
                processQueue(bleDevice)
            }
        }, 120L)
    }
}
