/*
 * Keeps one BLE link to a saved or scanned device, turns its notify packets into Device fields,
 * and reports each outcome as a numbered event through NotifyUtil. A single instance holds shared
 * state: the current device, the connecting mac, a pending connect task and an isReleasingBle flag
 * that every callback checks first. Connect work, notify timeouts and reconnects run on a
 * main-looper handler, and are usually cancelled before being posted again. The path is connect,
 * then scheduleDoConnect, then doConnect, then the listener callbacks, which either finish, retry
 * after a notify stall or reconnect after a disconnect. Most commands are written directly, while
 * upgrade and curve frames go through a queue paced at 50 ms.
 */
package com.dorbero.fesclink81.data.ble

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.dorbero.fesclink81.R
import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.bean.HistoryData
import com.dorbero.fesclink81.bean.SettingData
import com.dorbero.fesclink81.config.Cmd
import com.dorbero.fesclink81.data.dao.AppDatabase
import com.dorbero.fesclink81.data.dao.DeviceDao
import com.dorbero.fesclink81.data.dao.HistoryDataDao
import com.dorbero.fesclink81.utils.StaticUtils
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.config.BleScanRuleConfig
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue

import kotlin.concurrent.thread

import okhttp3.internal.and

/**
 * Lazy singleton, reached through getInstance, whose constructor runs the full setup at once.
 */
class BleDataSourceImpl2 : BleDataSource {

    /**
     * Devices found by scanning, created lazily and replaced by an empty list on each user-started
     * scan.
     */
    private var devices: ArrayList<Device>? = null
    /**
     * The one device this class connects, reconnects and decodes info frames into.
     */
    private var curDevice: Device? = null
    /**
     * Gates the automatic scan loop and tryConnectSavedDevice; the scan listener and stopScan can
     * both clear it.
     */
    private var isScan: Boolean = false
    /**
     * While true, scan results are listed but no auto-connect happens; scanFinish clears it after
     * sending event 103.
     */
    var isUserScan: Boolean = false
    /**
     * Set by a positive 0x60 reply and cleared by a positive 0x62 reply; while set, the scan loop
     * only reschedules itself.
     */
    var isUpgreding: Boolean = false
    /**
     * Mac of the last device handed to doConnect, also kept under the "f_81_esc_device" preference
     * key.
     */
    private var macStr: String = ""
    /**
     * Assigned in initBleScanRuleConfig, which the constructor calls, so it is set before any
     * other method can run.
     */
    private lateinit var deviceDao: DeviceDao
    private lateinit var historyDataDao: HistoryDataDao

    /** 当前正在发起连接的 mac，用于防重复 connect / 重复重连 */
    private var connectingMac: String? = null

    /** 调用 releaseBle 后置 true，屏蔽连接/扫描回调，延迟后清回 false */
    private var isReleasingBle: Boolean = false

    /**
     * Main-thread handler for connect, timeout and reconnect tasks; releaseBle wipes every task on
     * it at once.
     */
    private val connectHandler = Handler(Looper.getMainLooper())

    /** 待执行的连接任务 */
    private var pendingDoConnectRunnable: Runnable? = null

    /** Notify 卡住检测：连接成功后 Notify 必须 3 秒内回调 onNotifySuccess */
    private var notifyTimeoutRunnable: Runnable? = null

    /** Notify 卡住时 disconnect 触发的系统回调不走重连流程 */
    private var suppressDisconnectReconnect: Boolean = false

    /** 连续 Notify 卡住计数；达上限后提示并重新扫描 */
    private var notifyRetryCount: Int = 0

    /** 系统蓝牙状态广播是否已注册 */
    private var systemBleReceiverRegistered: Boolean = false

    /** 系统蓝牙刚开启时延迟重连任务 */
    private var reconnectAfterSystemBleOnRunnable: Runnable? = null

    /** 系统蓝牙关闭再开启后，需要重新认证 */
    private var needAuthAfterSystemReconnect: Boolean = false

    private var sendTime = 0L
    private var isSending: Boolean = false

    /**
     * Reassembly state: expected frame length, bytes filled so far, and the frame buffer.
     */
    private var dataLength: Int = 0
    private var lastPos: Int = 0
    private var procmd: ByteArray? = null

    private var isUpgreade = false
    /**
     * Stays true from one queued write until 50 ms later, so the queue sends at most one frame at
     * a time.
     */
    private var isWriting = false

    /**
     * Delay in ms between automatic scans, set to 5000 in the constructor.
     */
    private var SCAN_NEXT = 0L
    private var scanHandler: Handler
    /**
     * Frames waiting to be written by baseWrite; only touched while holding writeLock.
     */
    var queue: Queue<ByteArray>
    private val writeLock = Any()
    private val writeHandler = Handler(Looper.getMainLooper())

    companion object {
        // A connection must reach onNotifySuccess within this many ms, or it counts as stalled.
        private const val NOTIFY_TIMEOUT_MS = 3000L
        // Two stalls trigger forced reconnects; the third gives up and scans instead.
        private const val MAX_NOTIFY_RETRY = 2
        private const val RECONNECT_DELAY_MS = 800L

        private var instance: BleDataSourceImpl2? = null

        // The second null check inside the class lock stops two threads that both passed the first
        // check from each creating an instance.
        @JvmStatic
        fun getInstance(): BleDataSourceImpl2 {
            if (instance == null) {
                synchronized(BleDataSourceImpl2::class.java) {
                    if (instance == null) {
                        instance = BleDataSourceImpl2()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * initBleScanRuleConfig runs before scanHandler and queue are assigned; in that call they are
     * only referenced inside posted tasks and callbacks.
     */
    init {
        initBleScanRuleConfig()
        isScan = true
        SCAN_NEXT = 5000L
        // The no-argument Handler binds to the constructing thread's looper. Each message starts
        // one scan unless scanning is off or a release is running; during an upgrade it only
        // reposts itself. scanFinish posts these messages.
        scanHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (!isScan || isReleasingBle) return
                if (isUpgreding) {
                    sendEmptyMessageDelayed(0, SCAN_NEXT)
                    return
                }
                // Per the state comment below, 1 and 2 mean connecting and 3 means notified;
                // returning without a repost ends the loop until the next scanFinish.
                val state = curDevice?.device?.connectState ?: 0
                if (state == 1 || state == 2 || state == 3) {
                    return
                }
                isScan = true
                Log.e("BleDataSourceImpl2", "  蓝牙扫描")
                BleUtil.getInstance().scan()
                LogUtil.error("sendEmptyMessageDelayed-", "  handleMessage -- 111")
            }
        }
        queue = LinkedList()
    }

    /**
     * Creates the list on first use, so callers never get null.
     */
    override fun getDevices(): ArrayList<Device> {
        if (devices == null) devices = ArrayList()
        return devices!!
    }

    override fun setDevices(devices: ArrayList<Device>?) {
        // The non-null assertion makes a null argument throw instead of clearing the list.
        this.devices = devices!!
    }

    /**
     * Cases by mac: null clears without disconnecting; same mac and state 3 only swaps the
     * reference; same mac otherwise swaps and reconnects; a different mac disconnects the old
     * device before connecting the new one.
     */
    override fun setCurDevice(device: Device?) {
        if (device == null) {
            curDevice = null
            return
        }
        if (curDevice?.mac == device.mac &&
            device.device?.connectState == 3
        ) {
            curDevice = device
            return
        }
        if (curDevice?.mac == device.mac) {
            curDevice = device
            connect(device)
            return
        }
        if (curDevice != null) {
            BleUtil.getInstance().disconnect(curDevice!!.device)
        }
        curDevice = device
        connect(device)
    }

    override fun getCurDevice(): Device? = curDevice

    // connectState：0 断开，1/2 连接中，3 已 Notify
    override fun connect(device: Device?) {
        // Returns early with no handle or with a live notified link. For example, state 0 with no
        // gatt connects at once, while state 0 with a leftover gatt disconnects and reconnects 700
        // ms later.
        if (device?.device == null) return
        if (device.device.connectState == 3 && device.device.gatt != null) return
        if (device.device.ble == null) return
        // A release in progress makes this retry every 700 ms until releaseBle's delayed reset
        // clears the flag.
        if (isReleasingBle) {
            connectHandler.postDelayed({ connect(device) }, 700L)
            return
        }
        // 连接进行中且已有 gatt：不再重复 connect
        val st = device.device.connectState
        if ((st == 1 || st == 2) && device.device.gatt != null) {
            LogUtil.error("BleDataSourceImpl2", "connect 跳过: 连接进行中 mac=${device.mac} state=$st")
            return
        }
        // 无旧 gatt 且未连接：直接连接；否则先清掉旧连接再连
        if (device.device.gatt == null && st != 3 && st != 1 && st != 2) {
            scheduleDoConnect(device, 0)
            return
        }
        LogUtil.error(
            "BleDataSourceImpl2",
            "connect 前清理旧连接 mac=${device.mac} state=$st gatt=${device.device.gatt != null}"
        )
        // The cleanup path also covers state 3 with no gatt, and state 1 or 2 with no gatt.
        cancelPendingDoConnect()
        BleUtil.getInstance().disconnect(device.device)
        scheduleDoConnect(device, 700L)
    }

    /**
     * Keeps at most one pending doConnect. The task clears the field before running, so
     * isConnectInFlight stops counting it once doConnect has started.
     */
    private fun scheduleDoConnect(device: Device, delayMs: Long = 0L) {
        cancelPendingDoConnect()
        val r = Runnable {
            pendingDoConnectRunnable = null
            doConnect(device)
        }
        pendingDoConnectRunnable = r
        if (delayMs > 0) {
            connectHandler.postDelayed(r, delayMs)
        } else {
            connectHandler.post(r)
        }
    }

    private fun cancelPendingDoConnect() {
        pendingDoConnectRunnable?.let { connectHandler.removeCallbacks(it) }
        pendingDoConnectRunnable = null
    }

    /**
     * True when doConnect has already taken this mac, a doConnect for the current device is
     * queued, or the current device is in state 1 or 2.
     */
    private fun isConnectInFlight(mac: String): Boolean {
        if (connectingMac == mac) return true
        if (pendingDoConnectRunnable != null && curDevice?.mac == mac) return true
        val st = curDevice?.device?.connectState ?: 0
        return curDevice?.mac == mac &&
            (st == 1 || st == 2)
    }

    /**
     * Checks state again because it may run 700 ms after connect decided to call it. It then
     * claims connectingMac, cancels scanning and saves the mac to preferences and the database,
     * before BleUtil starts the link.
     */
    private fun doConnect(device: Device) {
        if (device.device?.ble == null) return
        // 已 Notify：不再重复连接
        if (device.device.connectState == 3 && device.device.gatt != null) {
            return
        }
        val mac = device.mac
        val st = device.device.connectState
        if (connectingMac == mac &&
            (st == 1 || st == 2)
        ) {
            return
        }
        connectingMac = mac
        BleUtil.getInstance().cancelScan()

        SPUtils.getInstance().put("f_81_esc_device", device.mac)
        macStr = device.mac
        deviceDao.insertDevices(device)

        LogUtil.error("BleDataSourceImpl2", "连接设备: " + device.mac)
        BleUtil.getInstance().connect(device.device, createConnectListener(device))
    }

    /**
     * Each listener is bound to one Device, so its callbacks update that object even after
     * curDevice points elsewhere.
     */
    private fun createConnectListener(device: Device): SConnectListener {
        return object : SConnectListener {
            override fun onConnectSuccess(d: BleDevice?) {
                LogUtil.error("BleDataSourceImpl2", "onConnectSuccess mac=${device.mac}")
                // From here the link has NOTIFY_TIMEOUT_MS to reach onNotifySuccess.
                scheduleNotifyTimeout(device)
            }

            /**
             * Steps run in this order: stop the timeout, clear the send flag, free connectingMac
             * and send 112 during an upgrade. Only then do the release check and the one-shot
             * suppress flag, set by a notify stall, decide whether to skip the reconnect.
             */
            override fun onDisConnected(d: BleDevice?) {
                LogUtil.error("BleDataSourceImpl2", "onDisConnected mac=${device.mac}")
                cancelNotifyTimeout()
                AppUtil.sIsSendSuccess = false
                if (connectingMac == device.mac) connectingMac = null
                if (isUpgreding) {
                    NotifyUtil.getInstance().send(112)
                }
                if (isReleasingBle) return
                if (suppressDisconnectReconnect) {
                    suppressDisconnectReconnect = false
                    return
                }
                scheduleReconnectAfterDisconnect()
            }

            /**
             * A failed connect sends event 132 and falls back to a non-user scan, unless a release
             * is running.
             */
            override fun onConnectFail(d: BleDevice?) {
                LogUtil.error("BleDataSourceImpl2", "onConnectFail mac=${device.mac}")
                cancelNotifyTimeout()
                if (connectingMac == device.mac) connectingMac = null
                if (isReleasingBle) return
                NotifyUtil.getInstance().send(132)
                startScan(false)
            }

            override fun onMtuSetting(mut: Int) {
                device.device.mtu = mut
                LogUtil.error("BleDataSourceImpl2", "onMtuSetting 233\t: $mut")
            }

            /**
             * Resets the stall counter. A background thread spaces out an MTU request for 500,
             * event 105 and, after a Bluetooth off/on, a getDeviceInfo call posted to the main
             * thread with the password stored for this mac, or "0000".
             */
            override fun onNotifySuccess() {
                cancelNotifyTimeout()
                notifyRetryCount = 0
                connectingMac = null
                thread {
                    Thread.sleep(400)
                    BleUtil.getInstance().setMtu(device.device, 500)
                    Thread.sleep(400)
                    LogUtil.error("BleDataSourceImpl2", "onNotifySuccess mac=${device.mac}")
                    NotifyUtil.getInstance().send(105)
                    Thread.sleep(300)
                    if (needAuthAfterSystemReconnect) {
                        needAuthAfterSystemReconnect = false
                        val password = SPUtils.getInstance().getString("password:" + device.mac, "0000")
                        connectHandler.post { getDeviceInfo(device, password!!) }
                    }
                }
            }

            override fun onNotifyDecode(cmd: Byte, data: ByteArray?) {
                LogUtil.error("BleDataSourceImpl2", "onNotifyDecode 161\t: ")
            }

            override fun onNotifyFailure() {
                LogUtil.error("BleDataSourceImpl2", "onNotifyFailure mac=${device.mac}")
                cancelNotifyTimeout()
                if (connectingMac == device.mac) connectingMac = null
                if (isReleasingBle) return
                NotifyUtil.getInstance().send(132)
                startScan(false)
            }

            /**
             * Raw packets go to the reassembler together with the device this listener is bound
             * to.
             */
            override fun onNotify(arr: ByteArray?, characteristicUuid: String) {
                handleNotifyBytes(arr, device)
            }
        }
    }

    /**
     * Registers once; with no context yet it returns, and a later initBleScanRuleConfig call tries
     * again. From API 33 (TIRAMISU) it registers as not exported.
     */
    private fun ensureSystemBleReceiver() {
        if (systemBleReceiverRegistered) return
        val ctx = Utils.getContext() ?: return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_OFF -> onSystemBleOff()
                    BluetoothAdapter.STATE_ON -> onSystemBleOn()
                }
            }
        }
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ctx.registerReceiver(receiver, filter)
        }
        systemBleReceiverRegistered = true
        LogUtil.error("BleDataSourceImpl2", "system BLE receiver registered")
    }

    /** 系统关闭蓝牙：清连接状态 */
    private fun onSystemBleOff() {
        cancelReconnectAfterSystemBleOn()
        needAuthAfterSystemReconnect = false
        cancelPendingDoConnect()
        connectingMac = null
        curDevice?.device?.let { ble ->
            ble.connectState = 0
            ble.gatt = null
        }
        LogUtil.error("BleDataSourceImpl2", "system BLE off, reset connect state")
    }

    /** 系统重新打开蓝牙：延迟后自动连接已保存设备 */
    private fun onSystemBleOn() {
        if (isReleasingBle) return
        cancelReconnectAfterSystemBleOn()
        needAuthAfterSystemReconnect = true
        val r = Runnable {
            reconnectAfterSystemBleOnRunnable = null
            if (isReleasingBle) return@Runnable
            if (!BleUtil.getInstance().isEnable) return@Runnable
            if (TextUtils.isEmpty(macStr)) {
                macStr = SPUtils.getInstance().getString("f_81_esc_device", "")
            }
            if (curDevice == null && !TextUtils.isEmpty(macStr) && ::deviceDao.isInitialized) {
                curDevice = deviceDao.loadDeviceById(macStr)
            }
            isScan = true
            LogUtil.error("BleDataSourceImpl2", "system BLE on, try reconnect mac=$macStr")
            tryConnectSavedDevice()
        }
        reconnectAfterSystemBleOnRunnable = r
        connectHandler.postDelayed(r, 1000L)
    }

    private fun cancelReconnectAfterSystemBleOn() {
        reconnectAfterSystemBleOnRunnable?.let { connectHandler.removeCallbacks(it) }
        reconnectAfterSystemBleOnRunnable = null
    }

    /** 断开后自动重连已保存设备；无保存设备时再扫描 */
    private fun scheduleReconnectAfterDisconnect() {
        cancelPendingDoConnect()
        connectHandler.postDelayed({
            if (isReleasingBle) return@postDelayed
            BleUtil.getInstance().cancelScan()
            if (!TextUtils.isEmpty(macStr) && curDevice != null) {
                tryConnectSavedDevice()
                return@postDelayed
            }
            startScan(false)
        }, RECONNECT_DELAY_MS)
    }

    /** 连接成功后 Notify 必须在超时内回调，否则按卡住处理 */
    private fun scheduleNotifyTimeout(device: Device) {
        cancelNotifyTimeout()
        notifyTimeoutRunnable = Runnable {
            notifyTimeoutRunnable = null
            if (isReleasingBle) return@Runnable
            val state = device.device?.connectState ?: 0
            // 已 Notify 成功（含 onNotifySuccess 与超时任务同刻竞态）：不走卡住重连
            if (state == 3) return@Runnable
            LogUtil.error(
                "BleDataSourceImpl2",
                "Notify 超时卡在 state=$state mac=${device.mac}，强制重连"
            )
            notifyRetryCount++
            if (notifyRetryCount > MAX_NOTIFY_RETRY) {
                connectingMac = null
                notifyRetryCount = 0
                NotifyUtil.getInstance().send(132)
                startScan(false)
                return@Runnable
            }
            connectingMac = null
            BleUtil.getInstance().cancelScan()
            device.device?.let { ble ->
                try {
                    // Set before the disconnect so the onDisConnected it causes does not also
                    // schedule a reconnect alongside the scheduleDoConnect below. It is cleared on
                    // exception, so a later real disconnect still reconnects.
                    suppressDisconnectReconnect = true
                    BleUtil.getInstance().disconnect(ble)
                } catch (e: Exception) {
                    suppressDisconnectReconnect = false
                    LogUtil.error("BleDataSourceImpl2", "Notify超时 disconnect: ${e.message}")
                }
            }
            scheduleDoConnect(device, 700L)
        }
        connectHandler.postDelayed(notifyTimeoutRunnable!!, NOTIFY_TIMEOUT_MS)
    }

    private fun cancelNotifyTimeout() {
        notifyTimeoutRunnable?.let { connectHandler.removeCallbacks(it) }
        notifyTimeoutRunnable = null
    }

    /**
     * A frame starts with 0x0F, and byte 1 plus 4 is its total length. Example: a 20-byte packet
     * starting 0F 14 gives dataLength 24, copies 20 bytes and leaves lastPos at 20; a following
     * 4-byte packet fills positions 20 to 23 and completes the frame.
     */
    private fun handleNotifyBytes(arr: ByteArray?, device: Device) {
        if (arr == null || arr.isEmpty()) return
        LogUtil.error(
            "BleDataSourceImpl2",
            "onNotify 254\t: " + HexUtil.encodeHexStr(arr) + "    size:" + arr.size + "   isUpgreding：" + isUpgreding
        )
        // Any packet starting with 0x0F restarts reassembly, even in the middle of a frame.
        if (arr[0].toInt() == 0x0F) {
            lastPos = 0
            LogUtil.error("蓝牙数据", "receiveString—start\t: " + HexUtil.encodeHexStr(arr) + "    size:" + arr.size + "     lastPos:" + lastPos + "   dataLength:" + dataLength)
        }
        if (lastPos == 0 && arr[0].toInt() == 0x0F) {
            if (arr.size < 2) return
            dataLength = arr[1].and(0xFF) + 4
            // A first packet longer than its declared length is dropped; lastPos stays 0 and
            // dataLength is reset.
            if (arr.size > dataLength) {
                dataLength = 0
                return
            }
            procmd = ByteArray(dataLength)
            System.arraycopy(arr, 0, procmd!!, 0, arr.size)
        } else if (lastPos != 0) {
            try {
                // A continuation that overruns the buffer throws inside arraycopy; the exception
                // is logged and those bytes are skipped.
                System.arraycopy(arr, 0, procmd!!, lastPos, arr.size)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.error("蓝牙数据", "receiveString—异常\t:     Exception:" + Unit)
            }
        }
        lastPos += arr.size
        // Counters are reset before dispatch, so a handler that returns early still leaves the
        // reassembler ready for the next frame. Byte 2 selects the handler.
        if (dataLength != 0 && dataLength == lastPos) {
            procmd!!.forEachIndexed { index, byte ->
                if (index >= 2 && (index < procmd!!.size - 1)) {

                }
            }
            lastPos = 0
            dataLength = 0
            LogUtil.error("BleDataSourceImpl2", "onNotify 174\t: " + Gson().toJson(procmd))
            when (procmd!![2].toInt()) {
                3 -> {
                    // Byte 4 equal to 1 picks the first event code and any other value the second;
                    // cases 6, 5, 9 and 0x60 to 0x62 follow the same pattern.
                    if (procmd!!.size > 4 && procmd!![4].and(0xFF) == 1) {
                        NotifyUtil.getInstance().send(122)
                    } else {
                        NotifyUtil.getInstance().send(123)
                    }
                }
                2 -> {
                    // Frames shorter than 24 bytes are dropped without any event.
                    if (procmd!!.size < 24) return
                    var realAVolt =
                        ((procmd!![5].toInt() shl 8) or procmd!![4].toInt()) / 10.0f
                    val realATemp =
                        (procmd!![15].and(0xFF) shl 8) or procmd!![14].and(0xFF)
                    Log.e("GET_REAL_DATA--", " ${realAVolt}     ${realATemp / 10.0f}")
                    // Fields are little-endian 16-bit values in tenths. Raw values above 0x8000
                    // decode as negative: bytes 9C FF give 0xFF9C = 65436, and (65536 − 65436) /
                    // 10 = −10.0. A raw 0x8000 stays positive at 3276.8.
                    val inputRaw =
                        (procmd!![5].and(0xFF) shl 8) or procmd!![4].and(0xFF)
                    val realInput = if (inputRaw > 0x8000) {
                        -((0x10000 - inputRaw) / 10.0f)
                    } else {
                        inputRaw / 10.0f
                    }
                    val outputRaw =
                        (procmd!![7].and(0xFF) shl 8) or procmd!![6].and(0xFF)
                    val realOutput = if (outputRaw > 0x8000) {
                        -((0x10000 - outputRaw) / 10.0f)
                    } else {
                        outputRaw / 10.0f
                    }
                    val temperatureRaw =
                        (procmd!![13].and(0xFF) shl 8) or procmd!![12].and(0xFF)
                    val realTemperature = if (temperatureRaw > 0x8000) {
                        -((0x10000 - temperatureRaw) / 10.0f)
                    } else {
                        temperatureRaw / 10.0f
                    }
                    val maxTemperatureRaw =
                        (procmd!![15].and(0xFF) shl 8) or procmd!![14].and(0xFF)
                    val maxTemperature = if (maxTemperatureRaw > 0x8000) {
                        -((0x10000 - maxTemperatureRaw) / 10.0f)
                    } else {
                        maxTemperatureRaw / 10.0f
                    }
                    device.testTime = System.currentTimeMillis()
                    device.throttleInput = realInput.toString()
                    device.throttleOutput = realOutput.toString()
                    val currentVoltage =
                        (procmd!![9].and(0xFF) shl 8) or procmd!![8].and(0xFF)
                    device.currentVoltage = (currentVoltage / 10.0f).toString()
                    val minVoltage =
                        (procmd!![11].and(0xFF) shl 8) or procmd!![10].and(0xFF)
                    device.minVoltage = (minVoltage / 10.0f).toString()
                    device.currentTemp = realTemperature.toString()
                    device.maxTemp = maxTemperature.toString()
                    val realSpeed =
                        (procmd!![17].and(0xFF) shl 8) or procmd!![16].and(0xFF)
                    device.realSpeed = (realSpeed / 10.0f).toString()
                    val maxSpeed =
                        (procmd!![19].and(0xFF) shl 8) or procmd!![18].and(0xFF)
                    device.maxSpeed = (maxSpeed / 10.0f).toString()
                    val realChirp =
                        (procmd!![21].and(0xFF) shl 8) or procmd!![20].and(0xFF)
                    device.realAdvanceAngle = (realChirp / 10.0f).toString()
                    val maxChirp =
                        (procmd!![23].and(0xFF) shl 8) or procmd!![22].and(0xFF)
                    device.maxAdvanceAngle = (maxChirp / 10.0f).toString()
                    // Current and max current are read only when the frame reaches 28 bytes;
                    // otherwise the old values are kept.
                    if (procmd!!.size >= 28) {
                        val realCurrent =
                            (procmd!![25].and(0xFF) shl 8) or procmd!![24].and(0xFF)
                        device.realCurrent = (realCurrent / 10.0f).toString()
                        val maxCurrent =
                            (procmd!![27].and(0xFF) shl 8) or procmd!![26].and(0xFF)
                        device.maxCurrent = (maxCurrent / 10.0f).toString()
                    }
                    device.notifyChange()
                    NotifyUtil.getInstance().send(106)
                }
                4 -> {
                    // Event 120 is sent in both cases, but settingData is only replaced when the
                    // frame holds at least 42 bytes.
                    if (procmd!!.size < 42) {
                        NotifyUtil.getInstance().send(120)
                        return
                    }
                    device.settingData = SettingData.fromProCmd(procmd)
                    NotifyUtil.getInstance().send(120)
                }
                1 -> decodeInfo(procmd!!)
                6 -> {
                    if (procmd!!.size > 4 && procmd!![4].and(0xFF) == 1) {
                        NotifyUtil.getInstance().send(116)
                    } else {
                        NotifyUtil.getInstance().send(117)
                    }
                }
                5 -> {
                    if (procmd!!.size > 4 && procmd!![4].and(0xFF) == 1) {
                        NotifyUtil.getInstance().send(118)
                    } else {
                        NotifyUtil.getInstance().send(119)
                    }
                }
                8 -> handleGetCurveResponse(procmd!!, device)
                9 -> {
                    if (procmd!!.size > 4 && procmd!![4].and(0xFF) == 1) {
                        NotifyUtil.getInstance().send(130)
                    } else {
                        NotifyUtil.getInstance().send(131)
                    }
                }
                0x60 -> {
                    LogUtil.error("BleDataSourceImpl2", "【电调】0x60准备升级响应")
                    if (procmd!!.size > 4 && procmd!![4].and(0xFF) == 1) {
                        // An accepted upgrade prepare turns off the automatic scan loop for the
                        // rest of the upgrade.
                        isUpgreding = true
                        stopScan()
                        NotifyUtil.getInstance().send(109)
                    } else {
                        NotifyUtil.getInstance().send(112)
                    }
                }
                0x62 -> {
                    LogUtil.error("BleDataSourceImpl2", "【电调】0x62结束升级响应")
                    if (procmd!!.size > 4 && procmd!![4].and(0xFF) == 1) {
                        isUpgreding = false
                        // An accepted upgrade end sets the reported version to the one offered by
                        // the server.
                        device.version = device.newVersion
                        NotifyUtil.getInstance().send(111)
                    } else {
                        NotifyUtil.getInstance().send(112)
                    }
                }
                0x61 -> {
                    LogUtil.error("BleDataSourceImpl2", "【电调】0x61数据包响应")
                    if (procmd!!.size > 4 && procmd!![4].and(0xFF) == 1) {
                        NotifyUtil.getInstance().send(101)
                    } else {
                        NotifyUtil.getInstance().send(112)
                    }
                }
            }
        }
    }

    /**
     * Resets the release and retry flags and opens both DAOs. It sets the scan rule: names from
     * the F81ESCLink array, 4000 ms timeout, no auto-connect. It then restores the saved device,
     * installs the scan listener and Bluetooth receiver, and tries a direct connect.
     */
    override fun initBleScanRuleConfig() {
        isScan = true
        isUserScan = false
        isReleasingBle = false
        notifyRetryCount = 0
        suppressDisconnectReconnect = false
        deviceDao = AppDatabase.getInstance(Utils.getContext()).getDeviceDao()
        historyDataDao = AppDatabase.getInstance(Utils.getContext()).getHistoryDataDao()

        val builder = BleScanRuleConfig.Builder()
        builder.setAutoConnect(false)
        builder.setDeviceName(true, Utils.getContext().resources.getStringArray(R.array.F81ESCLink).toMutableList())
        builder.setScanTimeOut(4000)
        BleUtil.getInstance().setScanRuleConfig(builder.build())
        BleUtil.getInstance().setIsScanBeen(false)
        Log.e("BleDataSourceImpl2", "  init")
        macStr = SPUtils.getInstance().getString("f_81_esc_device", "")
        if (!TextUtils.isEmpty(macStr)) {
            val loaded = deviceDao.loadDeviceById(macStr)
            // The stored copy replaces curDevice only if curDevice has another mac or no BLE
            // handle, so a live link on the same mac is kept.
            if (loaded != null && (curDevice?.mac != loaded.mac || curDevice?.device == null)) {
                curDevice = loaded
            }
        }
        Log.e("BleDataSourceImpl2", "  macStr:$macStr")
        scanBle()
        ensureSystemBleReceiver()
        tryConnectSavedDevice()
    }

    /** 有已保存设备时直接连接，跳过全量扫描列表 */
    private fun tryConnectSavedDevice() {
        if (isReleasingBle) return
        if (!isScan || TextUtils.isEmpty(macStr) || curDevice == null) return
        val st = curDevice!!.device?.connectState ?: 0
        if (st == 3 && curDevice!!.device?.gatt != null) return
        if (st == 1 || st == 2) return
        if (isConnectInFlight(macStr)) return

        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!adapter.isEnabled) return

        val bleDevice = adapter.getRemoteDevice(macStr)
        val device = curDevice!!.device ?: BleDevice().also {
            it.mac = macStr
            it.name = curDevice!!.name
            curDevice!!.device = it
        }
        device.ble = bleDevice
        device.mac = macStr
        device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
        device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
        device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
        // A nonzero state with no gatt is left over from a dropped link; resetting it to 0 sends
        // connect down the direct path.
        if (device.connectState != 0 && device.gatt == null) {
            device.connectState = 0
        }
        LogUtil.error("BleDataSourceImpl2", "tryConnectSavedDevice mac=$macStr")
        connect(curDevice)
    }

    private fun scanBle() {
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isStart: Boolean) {
                isScan = isStart
                LogUtil.error("eee BleDataSourceImpl2", "startScan 90\t: $isStart")
            }

            // After a user scan it sends 103. If auto-scanning and the current device is idle, the
            // next scan is queued SCAN_NEXT ms later; a connecting or connected device ends the
            // loop.
            override fun scanFinish(bleDevices: List<BleDevice>?) {
                LogUtil.error("eee BleDataSourceImpl2", "scanFinish 69\t: $isUserScan")
                if (isUserScan) {
                    NotifyUtil.getInstance().send(103)
                    isUserScan = false
                }
                if (isReleasingBle) return
                if (isScan) {
                    if (curDevice != null && curDevice!!.device != null && curDevice!!.device!!.connectState != 0) {
                        return
                    }
                    scanHandler.removeCallbacksAndMessages(null)
                    scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                }
            }

            // A known mac only matters when it is the current device outside a user scan: it
            // refreshes the BLE handle or replaces an idle one, then reconnects. A new mac is
            // listed with event 102 and auto-connected if it matches the saved preference.
            override fun scanning(device: BleDevice?) {
                if (isReleasingBle) return
                LogUtil.error("eee BleDataSourceImpl2", "scanning 99\t: ${device!!.name}  isUserScan:${isUserScan}    isSame:${device.mac.equals(macStr)}     curDevice：${curDevice == null}")
                if (devices == null) devices = ArrayList()
                val bleDevice = devices!!.firstOrNull { it.mac == device.mac }
                if (bleDevice != null) {
                    if (isUserScan) return
                    if (curDevice != null && curDevice!!.mac == device.mac) {
                        if (isConnectInFlight(device.mac)) return
                        if (curDevice!!.device == null || curDevice!!.device!!.ble == null) {
                            curDevice!!.device?.ble = device.ble
                        } else if (curDevice!!.device!!.connectState == 0) {
                            curDevice!!.device = device
                            device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                            device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                            device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                        }
                        if (curDevice!!.device == null || curDevice!!.device!!.connectState == 0) {
                            setCurDevice(curDevice)
                        }
                    }
                    return
                }

                val dev = Device(device)
                device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                devices!!.add(dev)
                NotifyUtil.getInstance().send(102)

                if (isUserScan) return

                val savedMac = SPUtils.getInstance().getString("f_81_esc_device", "")
                // The mac is read from preferences here, not from macStr.
                if (device.mac == savedMac && savedMac!!.isNotEmpty()) {
                    if (isConnectInFlight(device.mac)) return
                    LogUtil.error("eee BleDataSourceImpl2", "发现新设备且是已保存的设备，立即连接: ${device.mac}")
                    curDevice = dev
                    connect(dev)
                    return
                }

                if (curDevice != null && curDevice!!.mac == device.mac) {
                    if (isConnectInFlight(device.mac)) return
                    setCurDevice(curDevice)
                }
            }
        })
    }

    /**
     * Commands like this one are written directly when the device is in state 3 and dropped
     * without notice otherwise; the reply comes back through handleNotifyBytes.
     */
    override fun restoreDefaultSettings(device: Device?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.restoreDefaultSettings()
            )
        }
    }

    override fun getParameters(device: Device?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.getSettingData()
            )
        }
    }

    override fun settingParameters(device: Device?, settingData: SettingData?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.setSettingData(settingData)
            )
        }
    }

    /**
     * The history methods below pass straight through to historyDataDao.
     */
    override fun setEscHistoryData(settingData: HistoryData?) {
        historyDataDao.insertDevices(settingData)
    }

    override fun updateEscHistoryData(historyData: HistoryData) {
        historyDataDao.updateHistoryData(historyData)
    }

    override fun getEscHistoryData(developedByMyself: Int): List<HistoryData> {
        return historyDataDao.loadAllDevices(developedByMyself)
    }

    override fun delEscHistoryData(settingData: HistoryData?) {
        historyDataDao.delSetData(settingData)
    }

    override fun delEscHistoryData(settingData: MutableList<HistoryData>?) {
        historyDataDao.delSetDataList(settingData)
    }

    override fun delAllEscHistoryData() {
        historyDataDao.delAllHistoryData()
    }

    /**
     * Sends the prepare command; the device's 0x60 reply decides whether the upgrade starts.
     */
    override fun upgreadePerpape(device: Device?, status: Int) {
        isSending = false
        if (device != null && device.device != null && device.device.connectState == 3) {
            isUpgreade = true
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.upgradePrepare(status)
            )
        }
    }

    /**
     * Upgrade packets go through the paced queue, and the reply to each packet arrives as command
     * 0x61.
     */
    override fun upgrading(device: Device, arr: ByteArray?, index: Int) {
        isSending = false
        if (device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.upgrading(arr, index)!!)
        }
    }

    override fun upgradeEnd(device: Device) {
        isSending = false
        if (device.device != null && device.device.connectState == 3) {
            isUpgreade = false
            baseWrite(device.device, Cmd.upgradeOver(device.checksum))
        }
    }

    /**
     * During a release it retries every 400 ms. A user scan empties the device list, so every
     * device found is listed again and sends 102, but none is auto-connected.
     */
    override fun startScan(isUser: Boolean) {
        if (isReleasingBle) {
            connectHandler.postDelayed({ startScan(isUser) }, 400L)
            return
        }
        isUserScan = isUser
        isScan = true
        if (isUser) devices = ArrayList()
        BleUtil.getInstance().scan()
    }

    override fun stopScan() {
        isScan = false
        isUserScan = false
        scanHandler.removeCallbacksAndMessages(null)
        BleUtil.getInstance().cancelScan()
        BleUtil.getInstance().setIsScanBeen(false)
    }

    /**
     * The flag is set first so callbacks caused by the disconnect are ignored. All handler tasks,
     * including connect and scan retries, are removed. The flag reset is posted after that
     * removal, so it survives and ends the release 700 ms later.
     */
    override fun releaseBle() {
        isReleasingBle = true
        connectingMac = null
        notifyRetryCount = 0
        suppressDisconnectReconnect = false
        needAuthAfterSystemReconnect = false
        reconnectAfterSystemBleOnRunnable = null
        cancelNotifyTimeout()
        cancelPendingDoConnect()
        connectHandler.removeCallbacksAndMessages(null)
        scanHandler.removeCallbacksAndMessages(null)
        stopScan()
        // 断开当前设备，异常时手动清连接状态
        val dev = curDevice?.device
        if (dev != null) {
            try {
                BleUtil.getInstance().disconnect(dev)
            } catch (e: Exception) {
                LogUtil.error("BleDataSourceImpl2", "releaseBle disconnect: ${e.message}")
                dev.gatt = null
                dev.connectState = 0
            }
        }
        // 延迟解除释放状态
        connectHandler.postDelayed({ isReleasingBle = false }, 700)
    }

    override fun getDeviceInfo(device: Device?, password: String) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.getDeviceInfo(password)
            )
        }
    }

    /**
     * These database updates are keyed by mac, and a null device throws.
     */
    override fun setUnit(device: Device?, unit: Int) {
        deviceDao.updateDevicesByUnit(device!!.mac, unit)
    }

    override fun setTestTime(device: Device?, time: Long) {
        deviceDao.updateDevicesByTime(device!!.mac, time)
    }

    override fun setMaxPrm(device: Device?, maxPrm: Float) {
        deviceDao.updateDevicesByMaxPrm(device!!.mac, maxPrm)
    }

    override fun setPassword(device: Device?, password: String?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.setPassword(password)
            )
        }
    }

    override fun getDeviceRealData(device: Device?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.getDeviceRealData()
            )
        }
    }

    /**
     * An app version name containing "B" appends the test parameter. Only a newer server version
     * updates the device and sends 104 when forced, or 113 otherwise; an older version or a failed
     * request sends nothing.
     */
    override fun getServerVersion(info: Device, isForce: Boolean) {
        var url = ""
        if (AppUtil.getAppVersionName(Utils.getContext()).contains("B")) {
            url = "&test=1"
        }
        BleUtil.getInstance().questVersion("https://upgrade.example", info.sn + url, object : VersionListener {
            override fun success(response: VersionBean?) {
                LogUtil.error("BleDataSourceImpl2", "success 171\t: ${info.mac} -- ${Gson().toJson(response)}")
                if (response != null && info.version < response.version.toFloat()) {
                    info.newVersion = response.version.toFloat()
                    info.verUrl = response.download_url
                    info.checksum = response.checksum
                    LogUtil.error("BleDataSourceImpl2", "success 588\t: " + info.newVersion)
                    info.notifyChange()
                    if (response.force == 1 || isForce) {
                        NotifyUtil.getInstance().send(104)
                    } else {
                        NotifyUtil.getInstance().send(113)
                    }
                }
            }

            override fun fail() {
                LogUtil.error("BleDataSourceImpl2", "fail 155\t: ")
            }
        })
    }

    override fun loadAllDevices(): List<Device>? {
        return deviceDao.loadAllDevices()
    }

    override fun loadDevices(mac: String): Device {
        return deviceDao.loadDeviceById(mac)
    }

    /** 解析曲线数据：1 油门，2 刹车，3 加速，其余按油门处理 */
    private fun handleGetCurveResponse(data: ByteArray, device: Device) {
        if (data.size < 28) {
            NotifyUtil.getInstance().send(129)
            return
        }

        val type = data[4].and(0xFF)

        val xValues = mutableListOf<Int>()
        val yValues = mutableListOf<Int>()
        for (i in 0 until 10) {
            xValues.add(data[5 + i].and(0xFF))
            yValues.add(data[15 + i].and(0xFF))
        }

        val xFinal = mutableListOf<Int>()
        val yFinal = mutableListOf<Int>()

        val isBoost = (type == 0x03)

        var hasZeroToZero = false
        var has100 = false

        for (i in xValues.indices) {
            val x = xValues[i]
            val y = yValues[i]

            // (0,0) pairs are dropped from the result. A non-boost curve gets (0,0) added at the
            // front only when no such pair was present.
            if (x == 0 && y == 0) hasZeroToZero = true
            if (x == 100) has100 = true

            if (isBoost) {
                if (!(x == 0 && y == 0)) {
                    xFinal.add(x)
                    yFinal.add(y)
                }
            } else {
                if (!(x == 0 && y == 0)) {
                    xFinal.add(x)
                    yFinal.add(y)
                }
            }
        }

        if (!isBoost) {
            if (!hasZeroToZero) {
                xFinal.add(0, 0)
                yFinal.add(0, 0)
            }
        }

        // With no point at x 100, an endpoint is added with y 100, or y 0 for boost.
        if (!has100) {
            val x100 = 100
            val y100 = when (type) {
                0x01, 0x02 -> 100
                0x03 -> 0
                else -> 100
            }
            xFinal.add(x100)
            yFinal.add(y100)
        }

        if (device.settingData == null) {
            device.settingData = SettingData()
        }

        when (type) {
            0x01 -> {
                device.settingData.throttleCurveX = xFinal
                device.settingData.throttleCurveY = yFinal
                device.settingData.throttleCurveType = type
            }
            0x02 -> {
                device.settingData.brakeCurveX = xFinal
                device.settingData.brakeCurveY = yFinal
                device.settingData.throttleCurveType = type
            }
            0x03 -> {
                device.settingData.boostCurveX = xFinal
                device.settingData.boostCurveY = yFinal
                device.settingData.throttleCurveType = type
            }
            else -> {
                device.settingData.throttleCurveX = xFinal
                device.settingData.throttleCurveY = yFinal
                device.settingData.throttleCurveType = type
            }
        }

        NotifyUtil.getInstance().send(128)
    }

    override fun getCurve(device: Device?, type: Int) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.getCurveData(type))
        }
    }

    override fun setCurve(
        device: Device?,
        type: Int,
        xValues: MutableList<Int>?,
        yValues: MutableList<Int>?
    ) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            val cmd = Cmd.setCurveData(type, xValues, yValues)
            if (cmd != null) {
                baseWrite(device.device, cmd)
            }
        }
    }

    /**
     * Only 24-byte frames are decoded. Bytes 4 to 19 become a 32-character serial of two-digit
     * hex. Characters 26 and 27 come from byte 17, and "0b" there sets the developedByMyself flag.
     * Results go to curDevice, not to the listener's device.
     */
    private fun decodeInfo(arr: ByteArray?) {
        val sb = StringBuilder()
        val sn = StringBuilder()
        if (arr == null || arr.size != 24) return
        for (i in 4 until 20) {
            if (i < 10) {
                sb.append(Integer.toHexString(arr[i].toInt()))
            }
            var str = Integer.toHexString(arr[i].toInt() and 0xff)
            if (str.length == 1) {
                str = "0$str"
            }
            sn.append(str)
        }

        curDevice!!.sn = sn.toString()

        if (!TextUtils.isEmpty(sn.toString()) && sn.toString().length == 32) {
            val developedByMyself = if (sn.substring(26, 28) == "0b") 1 else 0
            if (curDevice!!.developedByMyself != developedByMyself) {
                curDevice!!.developedByMyself = developedByMyself
                deviceDao.updateDevicesByMyself(curDevice!!.mac, developedByMyself)
            }

            Log.e("sn--", "sn:" + sn.toString() + "    " + sn.substring(26, 28) + "   developedByMyself:" + curDevice!!.developedByMyself)
            // Bytes 15 and 16 form the version text: 1 and 5 give "1.05", which
            // StaticUtils.str2Float then parses.
            curDevice!!.version = StaticUtils.str2Float(
                String.format(
                    "%d.%02d",
                    arr[15].toInt() and 0xff,
                    arr[16].toInt() and 0xff
                )
            )
        }
        curDevice!!.passwordInfo = arr[20].and(0xFF)
        getServerVersion(curDevice!!, false)
        NotifyUtil.getInstance().send(115)
    }

    /**
     * The lock is reentrant, so processQueue can take writeLock again while this call holds it.
     */
    private fun baseWrite(bleDevice: BleDevice, data: ByteArray) {
        synchronized(writeLock) {
            queue.add(data)
            processQueue(bleDevice)
        }
    }

    private fun processQueue(bleDevice: BleDevice) {

        synchronized(writeLock) {
            if (isWriting || queue.isEmpty()) return

            isWriting = true
            val task = queue.poll()

            this.doWrite(bleDevice, task!!)
        }
    }

    /**
     * Writes one frame, then 50 ms later releases isWriting and pulls the next, so three frames
     * queued together go out at about 0, 50 and 100 ms.
     */
    private fun doWrite(bleDevice: BleDevice, data: ByteArray) {
        LogUtil.error("BleDataSourceImpl2", "发送数据: " + HexUtil.encodeHexStr(data) + " 队列剩余: " + queue.size)
        BleUtil.getInstance().write(
            bleDevice, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )

        writeHandler.postDelayed({
            synchronized(writeLock) {
                isWriting = false
                processQueue(bleDevice)
            }
        }, 50)
    }

}
