/*
 * Keeps one process-wide BLE link to the bound ESC and turns its replies into Device fields and
 * NotifyUtil ids. Setup loads the saved MAC and its database row, sets the scan rules, installs
 * the scan listener and tries a direct connect. Connect requests pass through connect,
 * scheduleDoConnect and doConnect on a main-looper handler, where connectingMac, the single
 * pending runnable and connectState stop duplicate attempts. The connect listener arms a Notify
 * timeout, reconnects or rescans after a drop, and feeds notifications to a reassembler that
 * dispatches on the command byte. Commands go out only at connectState 3, through a queue sent one
 * frame per 50 ms, and releaseBle mutes every callback for 700 ms.
 */
package com.dorbero.fesclink.data.ble

import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.dorbero.fesclink.R
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.bean.HistoryData
import com.dorbero.fesclink.bean.SettingData
import com.dorbero.fesclink.config.Cmd
import com.dorbero.fesclink.data.dao.AppDatabase
import com.dorbero.fesclink.data.dao.DeviceDao
import com.dorbero.fesclink.data.dao.HistoryDataDao
import com.dorbero.fesclink.utils.StaticUtils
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
 * BLE source of the FS ESC (FuriaX Supa / FASTRUN 60): scans for it, keeps the bound one connected,
 * writes the frames Cmd builds and turns the ESC's replies (0x0F, length, cmd, 0, data..., sum,
 * 0xFF, 0xFF) into Device values and notify ids.
 */
class BleDataSourceImpl2 : BleDataSource {

    /**
     * Devices seen by scanning, deduplicated by MAC; created lazily, and replaced by an empty list
     * when a user scan starts.
     */
    private var devices: ArrayList<Device>? = null
    /**
     * The bound ESC: the target of automatic reconnects, and the device that decodeInfo fills.
     */
    private var curDevice: Device? = null
    /**
     * Mirrors the scanning state that BleUtil reports and is cleared by stopScan; while false,
     * scanHandler and tryConnectSavedDevice do nothing.
     */
    private var isScan: Boolean = false
    /**
     * During a user scan, scan results only fill the list and never start a connect; scanFinish
     * sends 103 once and then clears the flag.
     */
    var isUserScan: Boolean = false
    /**
     * Set by a successful 0x60 reply and cleared by a successful 0x62 reply; while set,
     * scanHandler postpones scanning and a disconnect sends 112.
     */
    var isUpgreding: Boolean = false
    /**
     * Copy of the "f_esc_device" preference; an empty value means no saved device, which sends
     * reconnects to scanning instead.
     */
    private var macStr: String = ""
    /**
     * Both DAOs are assigned in initBleScanRuleConfig, which init runs first, so they are set
     * before any other member can use them.
     */
    private lateinit var deviceDao: DeviceDao
    private lateinit var historyDataDao: HistoryDataDao

    /** 当前正在发起连接的 mac，用于防重复 connect / 重复重连 */
    private var connectingMac: String? = null

    /** 调用 releaseBle 后置 true，屏蔽连接/扫描回调，延迟后清回 false */
    private var isReleasingBle: Boolean = false

    /**
     * Connect, reconnect, Notify-timeout and release-clear runnables all run on the main looper
     * here, so they never overlap; releaseBle empties it in one call.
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

    /**
     * Frame reassembly state: dataLength is the expected total size (0 while no frame is pending),
     * lastPos counts the bytes collected and procmd holds them.
     */
    private var dataLength: Int = 0
    private var lastPos: Int = 0
    private var procmd: ByteArray? = null

    /**
     * Guarded by writeLock; true from a write until its 50 ms spacing ends.
     */
    private var isWriting = false

    /**
     * Pause between scan rounds in milliseconds; init sets it to 5000.
     */
    private var SCAN_NEXT = 0L
    private var scanHandler: Handler
    /**
     * FIFO of outgoing frames, drained one at a time by processQueue.
     */
    var queue: Queue<ByteArray>
    private val writeLock = Any()
    private val writeHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val NOTIFY_TIMEOUT_MS = 3000L
        // Timeouts 1 and 2 each disconnect and retry; the third in a row exceeds 2, resets the
        // count and falls back to scanning.
        private const val MAX_NOTIFY_RETRY = 2
        private const val RECONNECT_DELAY_MS = 800L

        private var instance: BleDataSourceImpl2? = null

        // Double-checked creation; the first call runs init, which already starts a connect to a
        // saved device.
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
     * initBleScanRuleConfig runs before scanHandler and queue are assigned, so the code it starts
     * must not reach them synchronously.
     */
    init {
        initBleScanRuleConfig()
        isScan = true
        SCAN_NEXT = 5000L
        scanHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // A dropped message is not re-posted, so the scan cycle stops until startScan or
                // scanFinish starts it again.
                if (!isScan || isReleasingBle) return
                if (isUpgreding) {
                    // During an upgrade the message re-posts itself every SCAN_NEXT, and scanning
                    // resumes once the flag clears.
                    sendEmptyMessageDelayed(0, SCAN_NEXT)
                    return
                }
                val state = curDevice?.device?.connectState ?: 0
                // No scan while the bound device is connecting or connected; the disconnect and
                // failure paths restart scanning.
                if (state == 1 || state == 2 || state == 3) {
                    return
                }
                isScan = true
                Log.e("BleDataSourceImpl2", "  蓝牙扫描")
                BleUtil.getInstance().scan()
            }
        }
        queue = LinkedList()
    }

    override fun getDevices(): ArrayList<Device> {
        if (devices == null) devices = ArrayList()
        return devices!!
    }

    override fun setDevices(devices: ArrayList<Device>?) {
        this.devices = devices!!
    }

    /**
     * Null clears the selection without disconnecting. The same MAC at state 3 only swaps the
     * object. The same MAC in any other state swaps it and connects. A different MAC first
     * disconnects the old device.
     */
    override fun setCurDevice(device: Device?) {
        if (device == null) {
            curDevice = null
            return
        }
        if (curDevice?.mac == device.mac && device.device?.connectState == 3) {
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
        if (device?.device == null) return
        if (device.device.connectState == 3 && device.device.gatt != null) return
        if (device.device.ble == null) return
        // During a release, retries every 700 ms until releaseBle clears the flag.
        if (isReleasingBle) {
            connectHandler.postDelayed({ connect(device) }, 700L)
            return
        }
        val st = device.device.connectState
        if ((st == 1 || st == 2) && device.device.gatt != null) {
            LogUtil.error("BleDataSourceImpl2", "connect 跳过: 连接进行中 mac=${device.mac} state=$st")
            return
        }
        // Reached with no link in progress: no gatt and a state outside 1 to 3 (for example 0 and
        // null) connects at once; a gatt left at state 0, or state 1 to 3 without a gatt, takes
        // the disconnect path below.
        if (device.device.gatt == null && st != 3 && st != 1 && st != 2) {
            scheduleDoConnect(device, 0)
            return
        }
        // Any queued attempt is dropped first, and the 700 ms delay lets the old link close before
        // the new connect starts.
        cancelPendingDoConnect()
        BleUtil.getInstance().disconnect(device.device)
        scheduleDoConnect(device, 700L)
    }

    /**
     * Single slot: a new call cancels the earlier runnable, so only the latest request runs; the
     * slot is cleared before doConnect, so isConnectInFlight stops counting it.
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
     * True when doConnect has claimed this MAC, when an attempt is pending while curDevice has
     * this MAC, or when curDevice with this MAC is at state 1 or 2.
     */
    private fun isConnectInFlight(mac: String): Boolean {
        if (connectingMac == mac) return true
        if (pendingDoConnectRunnable != null && curDevice?.mac == mac) return true
        val st = curDevice?.device?.connectState ?: 0
        return curDevice?.mac == mac && (st == 1 || st == 2)
    }

    private fun doConnect(device: Device) {
        if (device.device?.ble == null) return
        if (device.device.connectState == 3 && device.device.gatt != null) {
            return
        }
        val mac = device.mac
        val st = device.device.connectState
        if (connectingMac == mac && (st == 1 || st == 2)) {
            return
        }
        // The claim is released by the disconnect, failure and Notify callbacks, and by the Notify
        // timeout.
        connectingMac = mac
        BleUtil.getInstance().cancelScan()

        // The MAC is saved to preferences, macStr and the database before connecting, so
        // reconnects and the next start target it even if this attempt fails.
        SPUtils.getInstance().put("f_esc_device", device.mac)
        macStr = device.mac
        deviceDao.insertDevices(device)

        LogUtil.error("BleDataSourceImpl2", "连接设备: " + device.mac)
        BleUtil.getInstance().connect(device.device, createConnectListener(device))
    }

    /**
     * Each attempt gets its own listener bound to that Device, so late callbacks still refer to
     * the device they were created for.
     */
    private fun createConnectListener(device: Device): SConnectListener {
        return object : SConnectListener {
            override fun onConnectSuccess(d: BleDevice?) {
                LogUtil.error("BleDataSourceImpl2", "onConnectSuccess mac=${device.mac}")
                // Success only arms the Notify watchdog; the link counts as usable only once
                // Notify succeeds.
                scheduleNotifyTimeout(device)
            }

            override fun onDisConnected(d: BleDevice?) {
                LogUtil.error("BleDataSourceImpl2", "onDisConnected mac=${device.mac}")
                cancelNotifyTimeout()
                // Cleanup runs even during a release, and an upgrade in progress is reported with
                // 112 before any early return.
                AppUtil.sIsSendSuccess = false
                if (connectingMac == device.mac) connectingMac = null
                if (isUpgreding) {
                    NotifyUtil.getInstance().send(112)
                }
                if (isReleasingBle) return
                // One-shot: absorbs the single disconnect caused by the Notify timeout, which
                // schedules its own reconnect.
                if (suppressDisconnectReconnect) {
                    suppressDisconnectReconnect = false
                    return
                }
                scheduleReconnectAfterDisconnect()
            }

            override fun onConnectFail(d: BleDevice?) {
                LogUtil.error("BleDataSourceImpl2", "onConnectFail mac=${device.mac}")
                cancelNotifyTimeout()
                if (connectingMac == device.mac) connectingMac = null
                if (isReleasingBle) return
                // Failure sends 132 and starts a non-user scan; the scan listener reconnects when
                // the saved MAC shows up again.
                NotifyUtil.getInstance().send(132)
                startScan(false)
            }

            override fun onMtuSetting(mut: Int) {
                device.device.mtu = mut
            }

            override fun onNotifySuccess() {
                cancelNotifyTimeout()
                notifyRetryCount = 0
                connectingMac = null
                // Runs on a worker thread so the two 400 ms pauses do not block the main thread:
                // the MTU of 500 is requested about 400 ms after Notify succeeds, and 105 follows
                // about 400 ms later.
                thread {
                    Thread.sleep(400)
                    BleUtil.getInstance().setMtu(device.device, 500)
                    Thread.sleep(400)
                    LogUtil.error("BleDataSourceImpl2", "onNotifySuccess mac=${device.mac}")
                    NotifyUtil.getInstance().send(105)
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
             * Raw notifications go to the reassembler, which works on the shared buffer fields.
             */
            override fun onNotify(arr: ByteArray?, characteristicUuid: String) {
                handleNotifyBytes(arr, device)
            }
        }
    }

    /** 断开后自动重连已保存设备；无保存设备时再扫描 */
    private fun scheduleReconnectAfterDisconnect() {
        // A pending attempt is dropped. After 800 ms, unless a release has started, the scan is
        // cancelled and the saved device is reconnected, or a scan starts if no device is saved.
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
        // Fires 3000 ms after connect success unless the device has reached state 3 by then.
        cancelNotifyTimeout()
        notifyTimeoutRunnable = Runnable {
            notifyTimeoutRunnable = null
            if (isReleasingBle) return@Runnable
            val state = device.device?.connectState ?: 0
            if (state == 3) return@Runnable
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
                    // Set before the disconnect so that its callback does not schedule a second
                    // reconnect; reset if the disconnect throws, so a later real drop is still
                    // handled.
                    suppressDisconnectReconnect = true
                    BleUtil.getInstance().disconnect(ble)
                } catch (e: Exception) {
                    suppressDisconnectReconnect = false
                    LogUtil.error("BleDataSourceImpl2", "Notify超时 disconnect: ${e.message}")
                }
            }
            // Reconnects 700 ms later, giving the disconnect time to take effect.
            scheduleDoConnect(device, 700L)
        }
        connectHandler.postDelayed(notifyTimeoutRunnable!!, NOTIFY_TIMEOUT_MS)
    }

    private fun cancelNotifyTimeout() {
        notifyTimeoutRunnable?.let { connectHandler.removeCallbacks(it) }
        notifyTimeoutRunnable = null
    }

    /**
     * A reply may arrive split over several notifications: the first starts with 0x0F and gives
     * the length, the frame is decoded once length + 4 bytes are in.
     */
    private fun handleNotifyBytes(arr: ByteArray?, device: Device) {
        if (arr == null || arr.isEmpty()) return
        LogUtil.error("BleDataSourceImpl2", "onNotify 254\t: " + HexUtil.encodeHexStr(arr) + "    size:" + arr.size)
        // Any packet starting with 0x0F starts a new frame and discards a partly collected one.
        if (arr[0].toInt() == 0x0F) {
            lastPos = 0
        }
        if (lastPos == 0 && arr[0].toInt() == 0x0F) {
            if (arr.size < 2) return
            // Example: a first packet of 20 bytes with length byte 0x13 (19) gives dataLength 23;
            // a following 3-byte packet is copied at offset 20, lastPos reaches 23 and the frame
            // is decoded.
            dataLength = arr[1].and(0xFF) + 4
            // A first packet longer than the frame it declares is dropped and the reassembler
            // stays idle.
            if (arr.size > dataLength) {
                dataLength = 0
                return
            }
            procmd = ByteArray(dataLength)
            System.arraycopy(arr, 0, procmd!!, 0, arr.size)
        } else if (lastPos != 0) {
            try {
                // If a continuation is larger than the space left, the copy throws and is skipped,
                // lastPos overshoots dataLength, and nothing is decoded until the next 0x0F.
                System.arraycopy(arr, 0, procmd!!, lastPos, arr.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        lastPos += arr.size
        // Both counters are reset before decoding, so the next packet starts a fresh frame.
        if (dataLength != 0 && dataLength == lastPos) {
            lastPos = 0
            dataLength = 0
            LogUtil.error("BleDataSourceImpl2", "onNotify 174\t: " + Gson().toJson(procmd))
            // Byte 2 is the command. Replies 3, 5, 6, 0x60, 0x61 and 0x62 map to a pair of success
            // and failure ids. Other commands are ignored.
            when (procmd!![2].toInt()) {
                1 -> decodeInfo(procmd!!)
                2 -> decodeRealData(procmd!!, device)
                3 -> NotifyUtil.getInstance().send(if (isSuccess(procmd!!)) 122 else 123)
                4 -> decodeSettingData(procmd!!, device)
                5 -> NotifyUtil.getInstance().send(if (isSuccess(procmd!!)) 118 else 119)
                6 -> NotifyUtil.getInstance().send(if (isSuccess(procmd!!)) 116 else 117)
                0x60 -> {
                    if (isSuccess(procmd!!)) {
                        // Upgrade mode stops scanning so that scans do not interfere with the
                        // transfer.
                        isUpgreding = true
                        stopScan()
                        NotifyUtil.getInstance().send(109)
                    } else {
                        NotifyUtil.getInstance().send(112)
                    }
                }
                0x61 -> NotifyUtil.getInstance().send(if (isSuccess(procmd!!)) 101 else 112)
                0x62 -> {
                    if (isSuccess(procmd!!)) {
                        isUpgreding = false
                        // Adopts the version that getServerVersion stored as newVersion.
                        device.version = device.newVersion
                        NotifyUtil.getInstance().send(111)
                    } else {
                        NotifyUtil.getInstance().send(112)
                    }
                }
            }
        }
    }

    /** The first data byte of a reply to a write is 1 when the ESC took it. */
    private fun isSuccess(data: ByteArray): Boolean = data.size > 4 && data[4].and(0xFF) == 1

    /** Little-endian 16-bit value at data[low], data[low + 1]; above 0x8000 it is negative. */
    private fun signed10(data: ByteArray, low: Int): Float {
        // Example: bytes 0x2C 0x01 give 0x012C = 300, so 30.0; bytes 0x9C 0xFF give 0xFF9C =
        // 65436, above 0x8000, so -(65536 - 65436) / 10 = -10.0.
        val raw = (data[low + 1].and(0xFF) shl 8) or data[low].and(0xFF)
        return if (raw > 0x8000) -((0x10000 - raw) / 10.0f) else raw / 10.0f
    }

    /**
     * Real data (0x02): throttle in/out, voltage and its minimum, temperature and its maximum,
     * speed and its maximum, each 2 bytes little-endian in tenths.
     */
    private fun decodeRealData(data: ByteArray, device: Device) {
        // The last field sits at bytes 18 and 19, and the check requires at least 23 bytes in all.
        if (data.size < 23) return
        device.throttleInput = signed10(data, 4).toString()
        device.throttleOutput = signed10(data, 6).toString()
        device.currentVoltage = signed10(data, 8).toString()
        device.minVoltage = signed10(data, 10).toString()
        device.currentTemp = signed10(data, 12).toString()
        device.maxTemp = signed10(data, 14).toString()
        device.realSpeed = signed10(data, 16).toString()
        device.maxSpeed = signed10(data, 18).toString()
        // Observers of the Device are told first, then 106 is broadcast.
        device.notifyChange()
        NotifyUtil.getInstance().send(106)
    }

    /**
     * ESC settings (0x04): one byte per parameter in the order Cmd.setSettingData writes them; the
     * two throttle midpoints follow only on ESCs with throttle levers.
     */
    private fun decodeSettingData(data: ByteArray, device: Device) {
        // Subtracts the 7 framing bytes. A 17-byte frame gives count 10, the basic settings; a
        // 19-byte frame gives 12, which adds the midpoints. A count below 10 sends 121 and leaves
        // settingData unchanged.
        val count = data.size - 7
        if (count < 10) {
            NotifyUtil.getInstance().send(121)
            return
        }
        val settingData = SettingData()
        settingData.operationMode = data[4].and(0xFF)
        settingData.startupMode = data[5].and(0xFF)
        settingData.dragBrakeForce = data[6].and(0xFF)
        settingData.maxBrakeForce = data[7].and(0xFF)
        settingData.maxReverseForce = data[8].and(0xFF)
        settingData.throttleCenter = data[9].and(0xFF)
        settingData.lowVoltageProtection = data[10].and(0xFF)
        settingData.temperatureProtection = data[11].and(0xFF)
        settingData.motorPoleNumber = data[12].and(0xFF)
        settingData.outputVoltageSetting = data[13].and(0xFF)
        if (count >= 12) {
            settingData.throttleMidpointForeword = data[14].and(0xFF)
            settingData.throttleMidpointReverse = data[15].and(0xFF)
            // Set only here; shorter replies keep whatever SettingData defaults to.
            settingData.isSupportThrottlelevers = 1
        }
        device.settingData = settingData
        NotifyUtil.getInstance().send(120)
    }

    /**
     * Resets every flag, so calling it again restarts the whole link setup. It also filters scans
     * by the names in R.array.FESCLink, times scans out after 4000 ms and turns off auto-connect.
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
        builder.setDeviceName(true, Utils.getContext().resources.getStringArray(R.array.FESCLink).toMutableList())
        builder.setScanTimeOut(4000)
        BleUtil.getInstance().setScanRuleConfig(builder.build())
        BleUtil.getInstance().setIsScanBeen(false)
        macStr = SPUtils.getInstance().getString("f_esc_device", "")
        if (!TextUtils.isEmpty(macStr)) {
            val loaded = deviceDao.loadDeviceById(macStr)
            // Keeps the current object when it already has this MAC and a BleDevice, so a second
            // call does not discard a live connection.
            if (loaded != null && (curDevice?.mac != loaded.mac || curDevice?.device == null)) {
                curDevice = loaded
            }
        }
        // The scan listener is installed before the direct connect, so a failure that falls back
        // to scanning is handled.
        scanBle()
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

        // Without an adapter, or with Bluetooth off, it returns quietly and leaves connecting to
        // the scan path.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!adapter.isEnabled) return

        // Builds the remote device straight from the saved MAC, so it connects without waiting for
        // a scan result.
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
        // A state left nonzero without a gatt is reset to 0, so connect takes its immediate path.
        if (device.connectState != 0 && device.gatt == null) {
            device.connectState = 0
        }
        connect(curDevice)
    }

    private fun scanBle() {
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isStart: Boolean) {
                isScan = isStart
            }

            override fun scanFinish(bleDevices: List<BleDevice>?) {
                if (isUserScan) {
                    NotifyUtil.getInstance().send(103)
                    isUserScan = false
                }
                if (isReleasingBle) return
                // The next round is scheduled only while scanning is wanted and the bound device
                // is idle; clearing old messages keeps a single one pending.
                if (isScan) {
                    if (curDevice != null && curDevice!!.device != null && curDevice!!.device!!.connectState != 0) {
                        return
                    }
                    scanHandler.removeCallbacksAndMessages(null)
                    scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                }
            }

            override fun scanning(device: BleDevice?) {
                if (isReleasingBle || device == null) return
                if (devices == null) devices = ArrayList()
                val bleDevice = devices!!.firstOrNull { it.mac == device.mac }
                if (bleDevice != null) {
                    if (isUserScan) return
                    if (curDevice != null && curDevice!!.mac == device.mac) {
                        if (isConnectInFlight(device.mac)) return
                        // Refreshes the bound device from the scan: a missing ble is copied in,
                        // and an idle device is replaced by the scanned object with the fixed
                        // UUIDs.
                        if (curDevice!!.device == null || curDevice!!.device!!.ble == null) {
                            curDevice!!.device?.ble = device.ble
                        } else if (curDevice!!.device!!.connectState == 0) {
                            curDevice!!.device = device
                            device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                            device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                            device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                        }
                        if (curDevice!!.device == null || curDevice!!.device!!.connectState == 0) {
                            // Goes through setCurDevice's same-MAC branch, which connects.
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

                // Compares with the stored preference, not macStr, and ignores an empty saved
                // value.
                val savedMac = SPUtils.getInstance().getString("f_esc_device", "")
                if (device.mac == savedMac && savedMac!!.isNotEmpty()) {
                    if (isConnectInFlight(device.mac)) return
                    curDevice = dev
                    connect(dev)
                    return
                }

                // A device that is new to the list but matches curDevice, without being the saved
                // one, is reconnected through setCurDevice.
                if (curDevice != null && curDevice!!.mac == device.mac) {
                    if (isConnectInFlight(device.mac)) return
                    setCurDevice(curDevice)
                }
            }
        })
    }

    /**
     * This and the other command senders write only at state 3; at any other state the request is
     * silently dropped.
     */
    override fun restoreDefaultSettings(device: Device?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.restoreDefaultSettings())
        }
    }

    override fun getParameters(device: Device?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.getSettingData())
        }
    }

    override fun settingParameters(device: Device?, settingData: SettingData?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.setSettingData(settingData))
        }
    }

    /**
     * History profiles go straight to Room on the calling thread; the database allows main-thread
     * queries.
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

    override fun upgreadePerpape(device: Device?, status: Int) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.upgradePrepare(status))
        }
    }

    override fun upgrading(device: Device, arr: ByteArray?, index: Int) {
        if (device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.upgrading(arr, index))
        }
    }

    override fun upgradeEnd(device: Device) {
        if (device.device != null && device.device.connectState == 3) {
            // The checksum is the one getServerVersion stored for this device.
            baseWrite(device.device, Cmd.upgradeOver(device.checksum))
        }
    }

    /**
     * During a release, retries every 400 ms. A user scan clears the list, so every device seen is
     * added again and reported with 102.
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
        // Clearing scanHandler ends the automatic rescan cycle.
        scanHandler.removeCallbacksAndMessages(null)
        BleUtil.getInstance().cancelScan()
        BleUtil.getInstance().setIsScanBeen(false)
    }

    override fun releaseBle() {
        isReleasingBle = true
        connectingMac = null
        notifyRetryCount = 0
        suppressDisconnectReconnect = false
        cancelNotifyTimeout()
        cancelPendingDoConnect()
        // Also removes connect and startScan retries posted during an earlier release.
        connectHandler.removeCallbacksAndMessages(null)
        scanHandler.removeCallbacksAndMessages(null)
        stopScan()
        val dev = curDevice?.device
        if (dev != null) {
            try {
                BleUtil.getInstance().disconnect(dev)
            } catch (e: Exception) {
                LogUtil.error("BleDataSourceImpl2", "releaseBle disconnect: ${e.message}")
                // If disconnect throws, the device is marked disconnected locally so that a later
                // connect starts fresh.
                dev.gatt = null
                dev.connectState = 0
            }
        }
        // Until this runs, connect polls every 700 ms and startScan every 400 ms.
        connectHandler.postDelayed({ isReleasingBle = false }, 700)
    }

    override fun getDeviceInfo(device: Device?, password: String) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.getDeviceInfo(password))
        }
    }

    /**
     * These settings are stored per MAC in the database and need no connection.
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
            baseWrite(device.device, Cmd.setPassword(password))
        }
    }

    override fun getDeviceRealData(device: Device?) {
        if (device != null && device.device != null && device.device.connectState == 3) {
            baseWrite(device.device, Cmd.getDeviceRealData())
        }
    }

    /**
     * The query is the serial number, with "&test=1" appended when the app version name contains
     * "B". The device is updated only when the server version is higher: 104 if forced, otherwise
     * 113. Equal versions and failures change nothing.
     */
    override fun getServerVersion(info: Device, isForce: Boolean) {
        var url = ""
        if (AppUtil.getAppVersionName(Utils.getContext()).contains("B")) {
            url = "&test=1"
        }
        BleUtil.getInstance().questVersion("https://upgrade.example", info.sn + url, object : VersionListener {
            override fun success(response: VersionBean?) {
                LogUtil.error("BleDataSourceImpl2", "success 171\t: ${info.mac} -- ${Gson().toJson(response)}")
                // Example: version 1.05 against a response of "1.10" counts as newer.
                if (response != null && info.version < response.version.toFloat()) {
                    info.newVersion = response.version.toFloat()
                    info.verUrl = response.download_url
                    info.checksum = response.checksum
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

    override fun loadDevices(mac: String): Device? {
        return deviceDao.loadDeviceById(mac)
    }

    /**
     * Device info (0x01): 16 bytes of serial number (its 14th byte 0x0b marks the in-house
     * firmware, bytes 12 and 13 the version) and the password state (0 open, 1 wrong, 2 unset).
     */
    private fun decodeInfo(arr: ByteArray?) {
        val sn = StringBuilder()
        // Only 24-byte frames are decoded, which gives exactly 16 serial bytes at 4 to 19.
        if (arr == null || arr.size != 24 || curDevice == null) return
        for (i in 4 until 20) {
            // Padding to two hex digits makes each byte add two characters, 32 in all.
            var str = Integer.toHexString(arr[i].toInt() and 0xff)
            if (str.length == 1) {
                str = "0$str"
            }
            sn.append(str)
        }

        curDevice!!.sn = sn.toString()

        if (sn.length == 32) {
            // Characters 26 and 27 are serial byte 13, which is arr[17]; the database is written
            // only when the value changes.
            val developedByMyself = if (sn.substring(26, 28) == "0b") 1 else 0
            if (curDevice!!.developedByMyself != developedByMyself) {
                curDevice!!.developedByMyself = developedByMyself
                deviceDao.updateDevicesByMyself(curDevice!!.mac, developedByMyself)
            }
            // Example: arr[15] = 1 and arr[16] = 5 format to "1.05", which becomes 1.05.
            curDevice!!.version = StaticUtils.str2Float(
                StaticUtils.stringFormat("%d.%02d", arr[15].toInt() and 0xff, arr[16].toInt() and 0xff)
            )
        }
        curDevice!!.passwordInfo = arr[20].and(0xFF)
        // Every info reply triggers a server version check.
        getServerVersion(curDevice!!, false)
        NotifyUtil.getInstance().send(115)
    }

    /**
     * The frame is enqueued and the queue kicked under one lock; if a write is in progress, the
     * frame waits its turn.
     */
    private fun baseWrite(bleDevice: BleDevice, data: ByteArray) {
        synchronized(writeLock) {
            queue.add(data)
            processQueue(bleDevice)
        }
    }

    private fun processQueue(bleDevice: BleDevice) {
        synchronized(writeLock) {
            // Only one frame is in flight; the lock is reentrant, so the nested call from
            // baseWrite does not block.
            if (isWriting || queue.isEmpty()) return
            isWriting = true
            doWrite(bleDevice, queue.poll()!!)
        }
    }

    /**
     * Pacing is timed, not tied to write completion: three frames queued together go out at about
     * 0, 50 and 100 ms, always to the fixed service and characteristic.
     */
    private fun doWrite(bleDevice: BleDevice, data: ByteArray) {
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
