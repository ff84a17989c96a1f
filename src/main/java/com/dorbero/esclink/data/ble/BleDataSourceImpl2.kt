/*
 * Manages the app's single BLE controller link. It scans for devices, picks and connects the
 * current one, decodes its notification packets into Device fields, and writes command frames to
 * it. Connection work runs on connectHandler: connect or setCurDevice queues doConnect, and the
 * connect listener arms a notify watchdog that forces up to two reconnects. Disconnects queue a
 * reconnect or a new scan. A scan loop on scanHandler starts another scan two seconds after each
 * finished one while the current device is missing or in state 0. Decoded packets drive request
 * chains and report progress through NotifyUtil codes, and releaseBle pauses the reconnect, rescan
 * and timeout paths for 700 ms.
 */
package com.dorbero.esclink.data.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.dorbero.esclink.R
import com.dorbero.esclink.bean.Data
import com.dorbero.esclink.bean.Device
import com.dorbero.esclink.bean.HistoryData
import com.dorbero.esclink.bean.SettingData
import com.dorbero.esclink.config.Cmd
import com.dorbero.esclink.data.dao.AppDatabase
import com.dorbero.esclink.data.dao.DeviceDao
import com.dorbero.esclink.data.dao.HistoryDataDao
import com.dorbero.esclink.utils.ASCIIUtils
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
import com.zenviza.convertextlibrary.hex2ByteArray

import okhttp3.internal.and

import kotlin.concurrent.thread

/**
 * Process-wide BleDataSource backed by BleUtil. Its mutable fields are shared between the connect
 * listener callbacks, the two handlers and the thread started in onNotifySuccess.
 */
class BleDataSourceImpl2 : BleDataSource {


    companion object {
        /**
         * How long after onConnectSuccess the device may take to reach state 3 before
         * scheduleNotifyTimeout forces a reconnect.
         */
        private const val NOTIFY_TIMEOUT_MS = 3000L
        /**
         * Pause between a disconnect callback and the reconnect or rescan it schedules.
         */
        private const val RECONNECT_DELAY_MS = 800L
        /**
         * Forced reconnects allowed per connection attempt; the third timeout in a row gives up
         * and rescans instead.
         */
        private const val MAX_NOTIFY_RETRY = 2
        /**
         * Added to DISCONNECT_DELAY_MS, this gives the 700 ms gap used after a disconnect before
         * doConnect runs and before releaseBle clears its flag. On its own it is the delay before
         * startScan retries during a release.
         */
        private const val CONNECT_SETTLE_MS = 400L
        private const val DISCONNECT_DELAY_MS = 300L

        /**
         * Single shared instance, created lazily by getInstance.
         */
        private var instance: BleDataSourceImpl2? = null

        /**
         * Double-checked creation: the outer null test skips the lock once the instance exists,
         * and the inner one stops two racing callers from both constructing it. Construction runs
         * initBleScanRuleConfig, so the first call also registers the scan listener and may begin
         * reconnecting the saved device.
         */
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
     * Devices shown to the user. The list is created on demand, replaced by a fresh one on each
     * user scan, and appended to from scan results.
     */
    private var devices: ArrayList<Device>? = null
    /**
     * True while a scan started from the UI runs. Its results are de-duplicated into devices, and
     * scanFinish sends code 4 and resets the flag.
     */
    var isUserScan: Boolean = false

    /**
     * Delay in ms before the scan loop starts the next scan; the constructor sets it to 2000
     * again.
     */
    private var SCAN_NEXT = 2000L
    /**
     * Drives the repeating scan: message 0, posted after SCAN_NEXT, triggers one BleUtil scan if
     * nothing is connecting or connected.
     */
    private var scanHandler: Handler
    /**
     * Gates the scan loop and tryConnectSavedDevice. stopScan clears it, startScan and init set
     * it, and the listener's startScan callback sets it to whether the scan actually started.
     */
    private var isScan = false
    /**
     * Both DAOs are assigned in initBleScanRuleConfig, which the constructor calls before anything
     * else can use them.
     */
    private lateinit var deviceDao: DeviceDao
    private lateinit var historyDataDao: HistoryDataDao
    /**
     * Payload slice of the last decoded packet. Several packet types reuse it rather than keeping
     * one per type.
     */
    private var procmd: ByteArray? = null
    /**
     * MAC of the saved device, read from preferences key "esc_device" only in
     * initBleScanRuleConfig. doConnect writes that key but not this field.
     */
    private var macStr = ""
    /**
     * Next realtime item number to request. A type 0 information packet resets it to 0, and each
     * type 0x30 item reply advances it.
     */
    private var index = 0
    /**
     * Main-looper handler for every connect, reconnect, timeout and release timer, so those
     * runnables run one at a time on the main thread.
     */
    private val connectHandler = Handler(Looper.getMainLooper())
    /**
     * MAC whose doConnect has been issued and not yet settled. Notify success, failure,
     * disconnect, timeout or release clear it, and it is used to drop duplicate connects.
     */
    private var connectingMac: String? = null
    /**
     * The one queued doConnect; keeping the reference lets a newer schedule or a release cancel
     * it.
     */
    private var pendingDoConnectRunnable: Runnable? = null
    /**
     * Pending watchdog from scheduleNotifyTimeout, cancelled as soon as notify setup ends either
     * way.
     */
    private var notifyTimeoutRunnable: Runnable? = null

    /**
     * Consecutive notify timeouts for the current attempt, compared against MAX_NOTIFY_RETRY.
     */
    private var notifyRetryCount = 0
    /**
     * Set by releaseBle for 700 ms. While it is true, connect and startScan defer themselves, and
     * the failure, disconnect, scan and timeout callbacks return early.
     */
    private var isReleasingBle = false
    /**
     * Set just before the watchdog forces a disconnect, so the onDisConnected that follows skips
     * its own reconnect and doConnect is queued only once. That callback clears it.
     */
    private var suppressDisconnectReconnect = false

    /**
     * Never returns null: a missing list is created and kept.
     */
    override fun getDevices(): ArrayList<Device> {
        if (devices == null) {
            devices = ArrayList()
        }
        return devices!!
    }

    /**
     * Replaces the shared list that scanning appends to.
     */
    override fun setDevices(list: ArrayList<Device>?) {
        devices = list!!
    }

    /**
     * 设置当前选中设备。同一设备若已连接则不重连。
     */
    override fun setCurDevice(device: Device?) {
        // A null device only clears the selection; no connection is closed.
        if (device == null) {
            curDevice = null
            return
        }
        // Same MAC already in state 3: the new object is swapped in without touching the link.
        if (curDevice?.mac == device.mac && device.device?.connectState == 3) {
            curDevice = device
            return
        }
        // Same MAC but not in state 3: connect decides whether to start fresh or to tear down a
        // stuck attempt first.
        if (curDevice?.mac == device.mac) {
            curDevice = device
            connect(device)
            return
        }
        // Switching devices closes the old link before connecting the new one.
        if (curDevice != null) {
            BleUtil.getInstance().disconnect(curDevice!!.device)
        }
        curDevice = device
        connect(device)
    }

    /**
     * Currently selected device. initBleScanRuleConfig also restores it from the database, and
     * reconnects target it.
     */
    private var curDevice: Device? = null

    override fun getCurDevice(): Device? {
        return curDevice
    }

    //设备实时数据Item
    override fun getDeviceRealtimeDataItem(info: Device?, item: Int) {
        if (info == null || info.device == null) {
            return
        }
        // Written to service ffe0, characteristic ffe1, and only in state 3; otherwise the request
        // is silently dropped. handleNotifyBytes calls this with index 0 after a type 0 packet and
        // with the next index after each type 0x30 packet.
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.getDeviceRealtimeDataItem(item)
                )
        }
    }

    /**
     * Entry point for (re)connecting. It ignores incomplete devices and devices already in state 3
     * with a GATT, defers itself for 700 ms while a release runs, and skips attempts already in
     * state 1 or 2. Otherwise it either queues doConnect at once or first tears down a half-open
     * GATT.
     */
    override fun connect(device: Device?) {
        if (device == null || device.device == null) return
        if (device.device.connectState == 3 && device.device.gatt != null) return
        if (device.device.ble == null) return
        // Retried rather than dropped, so a connect requested during releaseBle still happens once
        // the flag clears.
        if (isReleasingBle) {
            connectHandler.postDelayed({ connect(device) }, CONNECT_SETTLE_MS + 300L)
            return
        }
        val state = device.device.connectState
        // An attempt is already under way; starting another would overlap it.
        if ((state == 1 || state == 2)
            && device.device.gatt != null
        ) {
            LogUtil.error("BleDataSourceImpl2", "connect 跳过: 连接进行中 mac=${device.mac} state=$state")
            return
        }
        // No GATT and a state other than 1, 2 or 3 means there is nothing to clean up, so
        // doConnect is queued at once. Example: state 0 with a null gatt takes this path.
        if (device.device.gatt == null && state != 3
            && state != 1 && state != 2
        ) {
            scheduleDoConnect(device)
            return
        }
        LogUtil.error(
            "BleDataSourceImpl2",
            "connect 前清理旧连接 mac=${device.mac} state=$state gatt=${device.device.gatt != null}"
        )
        // Reached for a GATT with a state outside 1 to 3, or for state 1, 2 or 3 without a GATT.
        // The old link is closed, and doConnect waits 700 ms so the disconnect can finish first.
        cancelPendingDoConnect()
        BleUtil.getInstance().disconnect(device.device)
        scheduleDoConnect(device, CONNECT_SETTLE_MS + DISCONNECT_DELAY_MS)
    }

    /**
     * Queues doConnect on connectHandler, replacing any earlier queued one, so at most one
     * doConnect is pending at a time.
     */
    private fun scheduleDoConnect(device: Device, delayMs: Long = 0L) {
        cancelPendingDoConnect()
        val runnable = Runnable {
            // Cleared before running, so isConnectInFlight no longer sees a pending schedule once
            // doConnect starts.
            pendingDoConnectRunnable = null
            doConnect(device)
        }
        pendingDoConnectRunnable = runnable
        if (delayMs > 0) {
            connectHandler.postDelayed(runnable, delayMs)
        } else {
            connectHandler.post(runnable)
        }
    }

    /**
     * Removes the queued doConnect, if any; it does nothing when none is pending.
     */
    private fun cancelPendingDoConnect() {
        pendingDoConnectRunnable?.let {
            connectHandler.removeCallbacks(it)
        }
        pendingDoConnectRunnable = null
    }

    /**
     * True when this MAC is being connected by doConnect, has a queued doConnect while it is the
     * current device, or is the current device in state 1 or 2. Scan results and saved-device
     * reconnects use it to avoid starting a second attempt.
     */
    private fun isConnectInFlight(mac: String): Boolean {
        if (connectingMac == mac) return true
        if (pendingDoConnectRunnable != null && curDevice?.mac == mac) return true
        val state = curDevice?.device?.connectState ?: 0
        return curDevice?.mac == mac &&
            (state == 1 || state == 2)
    }

    /**
     * Performs the actual connect. It rechecks state because it runs later than it was scheduled,
     * skips a repeat for a MAC already connecting in state 1 or 2, and then claims connectingMac
     * before anything else.
     */
    private fun doConnect(device: Device) {
        if (device.device?.ble == null) return
        if (device.device.connectState == 3 && device.device.gatt != null) {
            return
        }
        val mac = device.mac
        val state = device.device.connectState
        if (connectingMac == mac &&
            (state == 1 || state == 2)
        ) {
            return
        }
        connectingMac = mac
        BleUtil.getInstance().cancelScan()
        // The MAC is saved under "esc_device" and the device stored in the database, so a later
        // initBleScanRuleConfig can restore and reconnect it.
        SPUtils.getInstance().put("esc_device", device.mac)
        deviceDao.insertDevices(device)
        LogUtil.error("BleDataSourceImpl2", "连接设备: ${device.mac}")
        // Each connect gets its own listener bound to this device, so callbacks always refer to
        // the device the attempt was made for.
        BleUtil.getInstance().connect(device.device, createConnectListener(device))
    }

    /**
     * Callbacks for one connect attempt; they drive the watchdog, the reconnects and the
     * information requests.
     */
    private fun createConnectListener(device: Device) = object : SConnectListener {
        override fun onConnectSuccess(bleDevice: BleDevice?) {
            LogUtil.error("BleDataSourceImpl2", "onConnectSuccess mac=${device.mac}")
            // The link is up but notify setup is still pending; the watchdog forces a reconnect if
            // the device has not reached state 3 within 3000 ms.
            scheduleNotifyTimeout(device)
        }

        // Stores the negotiated MTU on the device; onNotifySuccess requests 500.
        override fun onMtuSetting(mtu: Int) {
            device.device.mtu = mtu
            LogUtil.error("BleDataSourceImpl2", "onMtuSetting 233\t: $mtu")
        }

        override fun onNotifyDecode(cmd: Byte, data: ByteArray?) {
            LogUtil.error("BleDataSourceImpl2", "onNotifyDecode 161\t: ")
        }

        // A connect failure ends the attempt: the watchdog and connectingMac are cleared. Unless a
        // release is running, code 33 is then sent and a background scan starts.
        override fun onConnectFail(bleDevice: BleDevice?) {
            LogUtil.error("BleDataSourceImpl2", "onConnectFail mac=${device.mac}")
            cancelNotifyTimeout()
            if (connectingMac == device.mac) connectingMac = null
            if (isReleasingBle) return
            NotifyUtil.getInstance().send(33)
            startScan(false)
        }

        // Same handling as onConnectFail, applied when enabling notifications fails.
        override fun onNotifyFailure() {
            LogUtil.error("BleDataSourceImpl2", "onNotifyFailure mac=${device.mac}")
            cancelNotifyTimeout()
            if (connectingMac == device.mac) connectingMac = null
            if (isReleasingBle) return
            NotifyUtil.getInstance().send(33)
            startScan(false)
        }

        // Each notification payload is decoded against this listener's device.
        override fun onNotify(data: ByteArray?, characteristicUuid: String) {
            handleNotifyBytes(data, device)
        }

        // Clears the attempt and marks sends as failed. If an upgrade was running it reports code
        // 25, even during a release.
        override fun onDisConnected(bleDevice: BleDevice?) {
            LogUtil.error("BleDataSourceImpl2", "onDisConnected mac=${device.mac}")
            cancelNotifyTimeout()
            AppUtil.sIsSendSuccess = false
            if (connectingMac == device.mac) connectingMac = null
            if (isUpgreding) {
                NotifyUtil.getInstance().send(25)
            }
            if (isReleasingBle) return
            // A disconnect forced by the watchdog is consumed here once; the watchdog has already
            // queued its own doConnect.
            if (suppressDisconnectReconnect) {
                suppressDisconnectReconnect = false
                return
            }
            // Any other disconnect reconnects after 800 ms.
            scheduleReconnectAfterDisconnect()
        }

        // Notifications are live, so the watchdog, the retry count and connectingMac are reset.
        override fun onNotifySuccess() {
            cancelNotifyTimeout()
            notifyRetryCount = 0
            connectingMac = null
            // Runs on a new thread so the 500 ms sleeps don't block the caller. The MTU request of
            // 500 goes first, then code 6 is sent and device information is requested twice, 500
            // ms apart.
            thread {
                Thread.sleep(500)
                BleUtil.getInstance().setMtu(device.device, 500)
                Thread.sleep(500)
                LogUtil.error("BleDataSourceImpl2", "onNotifySuccess mac=${device.mac}")
                NotifyUtil.getInstance().send(6)
                getDeviceInformation(device)
                Thread.sleep(500)
                getDeviceInformation(device)
            }
        }
    }

    /**
     * Queued 800 ms after an unplanned disconnect, replacing any queued doConnect. A release
     * within that window makes it return early.
     */
    private fun scheduleReconnectAfterDisconnect() {
        cancelPendingDoConnect()
        connectHandler.postDelayed({
            if (isReleasingBle) return@postDelayed
            BleUtil.getInstance().cancelScan()
            // With a saved MAC and a selected device it reconnects directly; otherwise it falls
            // back to a background scan.
            if (!TextUtils.isEmpty(macStr) && curDevice != null) {
                tryConnectSavedDevice()
            } else {
                startScan(false)
            }
        }, RECONNECT_DELAY_MS)
    }

    /**
     * Arms a single 3000 ms watchdog for notify setup; arming it again replaces the previous one.
     */
    private fun scheduleNotifyTimeout(device: Device) {
        cancelNotifyTimeout()
        val runnable = Runnable {
            notifyTimeoutRunnable = null
            if (isReleasingBle) return@Runnable
            // State 3 by then means setup completed, so nothing is done.
            val state = device.device?.connectState ?: 0
            if (state == 3) return@Runnable
            LogUtil.error(
                "BleDataSourceImpl2",
                "Notify 超时卡在 state=$state mac=${device.mac}，强制重连"
            )
            // Counts consecutive timeouts. Example: the first and second timeouts raise the count
            // to 1 and 2 and retry. The third makes it 3, above MAX_NOTIFY_RETRY, so the count
            // resets, code 33 is sent and a scan starts instead.
            if (++notifyRetryCount > MAX_NOTIFY_RETRY) {
                connectingMac = null
                notifyRetryCount = 0
                NotifyUtil.getInstance().send(33)
                startScan(false)
                return@Runnable
            }
            connectingMac = null
            BleUtil.getInstance().cancelScan()
            device.device?.run {
                try {
                    // Set before disconnecting so that the onDisConnected this causes does not
                    // queue a second reconnect. It is cleared again if disconnect throws, since no
                    // callback would then consume it.
                    suppressDisconnectReconnect = true
                    BleUtil.getInstance().disconnect(this)
                } catch (e: Exception) {
                    suppressDisconnectReconnect = false
                    LogUtil.error("BleDataSourceImpl2", "Notify超时 disconnect: ${e.message}")
                }
            }
            // Reconnects after 700 ms, giving the disconnect time to finish.
            scheduleDoConnect(device, CONNECT_SETTLE_MS + DISCONNECT_DELAY_MS)
        }
        notifyTimeoutRunnable = runnable
        connectHandler.postDelayed(runnable, NOTIFY_TIMEOUT_MS)
    }

    /**
     * Removes the pending watchdog, if any.
     */
    private fun cancelNotifyTimeout() {
        notifyTimeoutRunnable?.let { connectHandler.removeCallbacks(it) }
        notifyTimeoutRunnable = null
    }

    // Splits a hex string at a separator byte: on byte boundaries, so "6fff" is 6f | ff.
    private fun String.splitOnByte(separator: String) = chunked(2).joinToString(" ").split(separator).map { it.replace(" ", "") }

    /**
     * Decodes one notification. Only packets whose first byte is 0xF1 are handled, and the second
     * byte selects the type. Type 0 clears device.list and asks for realtime item 0. Each type
     * 0x30 reply appends an item and asks for the next index. Type 0x31 asks for realtime data,
     * and type 0x32 packets fill the list's values by position.
     */
    private fun handleNotifyBytes(bytes: ByteArray?, device: Device) {
        if (bytes == null) return
        val receiveString = HexUtil.encodeHexStr(bytes)

        LogUtil.error("蓝牙数据", "receiveString\t: $receiveString")
        if (bytes[0].toInt() and 0xFF == 0xF1) {
            val type = bytes[1].toInt() and 0xFF
            when {
                type == 1 -> {
                    // Information packet: the first 8 bytes and the last 2 are dropped. Example: a
                    // 30-byte packet gives bs = bytes 8 to 27, 20 bytes, whose hex string becomes
                    // the serial number.
                    val bs = ByteArray(bytes.size - 10)
                    System.arraycopy(bytes, 8, bs, 0, bytes.size - 10)
                    val sn = HexUtil.formatHexString(bs)
                    // The version bytes sit at offsets 11 and 12 of bs, which are packet bytes 19
                    // and 20.
                    val bigV = bs[11] and 0xFF
                    val smalV = bs[12] and 0xFF
                    // Example: bigV 1 and smalV 5 give (100 + 5) / 100 = 1.05.
                    val version = (bigV * 100 + smalV) / 100.0f
                    device.sn = sn
                    device.version = version
                    // Type 1 forces the version prompt; type 0 below leaves it to the server's
                    // force flag.
                    getServerVersion(device, true)
                }

                type == 0 -> {
                    val bs = ByteArray(bytes.size - 10)
                    System.arraycopy(bytes, 8, bs, 0, bytes.size - 10)
                    val sn = HexUtil.formatHexString(bs)
                    val bigV = bs[11] and 0xFF
                    val smalV = bs[12] and 0xFF
                    val version = (bigV * 100 + smalV) / 100.0f
                    device.sn = sn
                    device.version = version
                    getServerVersion(device, false)

                    // device.list must be mutable; clearing it here restarts the realtime item
                    // chain from index 0.
                    val mutableList = device.list as MutableList
                    mutableList.clear()
                    index = 0
                    getDeviceRealtimeDataItem(device, index)

                }

                // One realtime item description, whose payload is bytes 5 to size-3. Example: a
                // 20-byte packet gives 13 payload bytes.
                type == 0x30 -> {
                    if (bytes.size > 8) {
                        procmd = ByteArray(bytes.size - 7)
                        System.arraycopy(bytes, 5, procmd!!, 0, bytes.size - 7)
                        val receiveString1 = HexUtil.encodeHexStr(procmd)
                        if (TextUtils.isEmpty(receiveString1)) return
                        // The payload is split at an 0xff byte. Exactly two parts are expected;
                        // otherwise nothing is appended.
                        val split = receiveString1.splitOnByte("ff")
                        // The second part, decoded as text, is the item text. The first Data
                        // argument is the Celsius sign when that text is "Temperature" or "Max.
                        // Temperature", and otherwise the first part decoded as text.
                        if (split.size == 2) {
                            (device.list).add(
                                Data(
                                    if (ASCIIUtils.hex2Str(split[1]).equals("Temperature") ||
                                        ASCIIUtils.hex2Str(split[1]).equals("Max. Temperature")
                                    ) {
                                        "\u2103"
                                    } else {
                                        ASCIIUtils.hex2Str(split[0])
                                    },
                                    ASCIIUtils.hex2Str(split[1])
                                )
                            )
                        }
                    }
                    // The chain advances even when the packet was too short or did not split in
                    // two, so one malformed item doesn't stall the rest.
                    index++
                    getDeviceRealtimeDataItem(device, index)
                    NotifyUtil.getInstance().send(7)
                }

                // End of the item list: code 8 is sent, then realtime data is requested for the
                // collected items.
                type == 0x31 -> {
                    NotifyUtil.getInstance().send(8)
                    getDeviceRealtimeData(device)
                }

                // Realtime values, taken from payload bytes 4 to size-3. They are read as
                // consecutive 16-bit big-endian values, one per list entry, in the order the 0x30
                // items arrived. Values beyond the list's size are ignored.
                type == 0x32 -> {
                    if (bytes.size > 8) {
                        procmd = ByteArray(bytes.size - 6)
                        System.arraycopy(bytes, 4, procmd!!, 0, bytes.size - 6)
                        val receiveString2 = HexUtil.encodeHexStr(procmd)
                        // Four hex characters per value; a trailing odd byte is dropped by the
                        // integer division.
                        val matchCount = receiveString2.length / 4
                        for (i in 0 until matchCount) {
                            if ((device.list).size > i) {
                                val hexString = receiveString2.substring(4 * i, 4 * i + 4)
                                var value = Integer.parseInt(hexString, 16)
                                // Values above 32768 are mapped to 65536 - value before scaling by
                                // 1/10. Example: "00fa" is 250, shown as 25.0; "ff38" is 65336,
                                // which gives 200, shown as 20.0.
                                if (value > 32768) value = 65536 - value
                                (device.list[i] as Data).value =
                                    AppUtil.stringFormat("%.1f", value.toFloat() / 10)
                                // The RPM entry is also copied to device.rpm.
                                if ((device.list)[i].name == "RPM") {
                                    device.rpm = (device.list[i] as Data).value
                                }
                            }
                        }
                        NotifyUtil.getInstance().send(9)
                    }
                }

                // Tab name: payload bytes 5 to size-3 are decoded as text and appended to
                // tabNameArray. Packets under 8 bytes are ignored.
                type == 0x10 -> {
                    if (bytes.size < 0x8) return
                    procmd = ByteArray(bytes.size - 7)
                    System.arraycopy(bytes, 5, procmd!!, 0, bytes.size - 7)
                    val tabName = ASCIIUtils.hex2Str(HexUtil.encodeHexStr(procmd))
                    device.tabNameArray.add(tabName)
                    NotifyUtil.getInstance().send(16)
                }

                // Clears settingDataList, which type 0x12 packets append to.
                type == 0x11 -> {
                    NotifyUtil.getInstance().send(17)
                    device.settingDataList.clear()
                }

                // One setting definition: payload bytes 4 to size-3, split at 0xff bytes into
                // fields handled by position. Fields are visited in ascending order, so field 1
                // (scaling and unit) and field 3 (special gears) are already set when field 4
                // builds the gear labels.
                type == 0x12 -> {
                    if (bytes.size < 6) return
                    procmd = ByteArray(bytes.size - 6)
                    System.arraycopy(bytes, 4, procmd!!, 0, bytes.size - 6)
                    val receiveString2 = HexUtil.encodeHexStr(procmd)
                    if (TextUtils.isEmpty(receiveString2)) return
                    val split = receiveString2.splitOnByte("ff")
                    val settingData = SettingData()
                    for (i in split.indices) {
                        when (i) {
                            // Field 4 holds one byte per gear. A gear listed in field 3 gets its
                            // special name; any other gear's byte is scaled.
                            4 -> {
                                val gearByte = split[i].hex2ByteArray()
                                for (j in gearByte.indices) {
                                    // A gear index matching a field-3 entry uses that entry's
                                    // name. The unit suffix is dropped for an index 0 name
                                    // containing "0(", an index 1 name containing the escaped text
                                    // in that branch, and any name containing "auto" or either
                                    // "64.0" form.
                                    if (settingData.specialgeararry.contains(j)) {
                                        val index =
                                            settingData.specialgeararry.indexOf(j)
                                        var levname = settingData.unit
                                        if (j == 0 && settingData.specialgearnamearry[index].contains(
                                                "0("
                                            )
                                        ) {
                                            levname = ""
                                        } else if (j == 1 && settingData.specialgearnamearry[index].contains(
                                                "\u81ea\u52a8"
                                            )
                                        ) {
                                            levname = ""
                                        } else if (settingData.specialgearnamearry[index].contains(
                                                "auto"
                                            )
                                        ) {
                                            levname = ""
                                        } else if (settingData.specialgearnamearry[index].contains(
                                                "64.0(instant)"
                                            )
                                        ) {
                                            levname = ""
                                        } else if (settingData.specialgearnamearry[index].contains(
                                                "64.0(立即)"
                                            )
                                        ) {
                                            levname = ""
                                        }
                                        settingData.geararry.add(
                                            AppUtil.strSpinnerValue(
                                                Utils.getContext(),
                                                settingData.specialgearnamearry[index]
                                            ) + " " + levname
                                        )
                                    } else {
                                        // Scaled value = byte × multiplier / divisor, with 2
                                        // decimals for divisor 100, 1 for divisor 10 and none
                                        // otherwise. Example: byte 50 with multiplier 1 and
                                        // divisor 10 gives "5.0" plus the unit; gear 0 with value
                                        // 0 gets no unit.
                                        val value = ((gearByte[j] and 0xFF).toFloat()
                                            * settingData.multiplier / settingData.divisor)
                                        if (settingData.divisor == 100) {
                                            settingData.geararry.add(
                                                AppUtil.stringFormat(
                                                    "%.2f",
                                                    value
                                                ) + " " + if (j == 0 && value == 0.0f) "" else settingData.unit
                                            )
                                        } else if (settingData.divisor == 10) {
                                            settingData.geararry.add(
                                                AppUtil.stringFormat(
                                                    "%.1f",
                                                    value
                                                ) + " " + if (j == 0 && value == 0.0f) "" else settingData.unit
                                            )
                                        } else {
                                            settingData.geararry.add(
                                                AppUtil.stringFormat(
                                                    "%.0f",
                                                    value
                                                ) + " " + if (j == 0 && value == 0.0f) "" else settingData.unit
                                            )
                                        }
                                    }
                                }
                            }

                            // Field 3 lists special gears separated by 0xfe. Each entry's first
                            // byte is the gear index and the rest is its name; entries of one byte
                            // or less are skipped.
                            3 -> {
                                val specialSplit = split[i].splitOnByte("fe")
                                for (j in specialSplit.indices) {
                                    val specialName = specialSplit[j].hex2ByteArray()
                                    if (specialName.size > 1) {
                                        settingData.specialgeararry.add(specialName[0].toInt())
                                        settingData.specialgearnamearry.add(
                                            AppUtil.strSpinnerValue(
                                                Utils.getContext(),
                                                ASCIIUtils.hex2Str(
                                                    specialSplit[j].substring(
                                                        2,
                                                        specialSplit[j].length
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            // Field 2 is the setting name, passed through AppUtil.strSpinnerValue;
                            // "Cutoff Thermal" gets the Celsius sign as its unit.
                            2 -> {
                                settingData.name = AppUtil.strSpinnerValue(
                                    Utils.getContext(),
                                    ASCIIUtils.hex2Str(split[i])
                                )
                                Log.e(
                                    "settingData.name",
                                    "   name:" + settingData.name
                                )
                                if (settingData.name.equals("Cutoff Thermal")) {
                                    settingData.unit = "\u2103"
                                }
                            }

                            // Field 1: byte 0 is the category, byte 1 the multiplier and byte 2
                            // the divisor; any further bytes are the unit text.
                            1 -> {
                                val specialByte = split[i].hex2ByteArray()
                                for (j in specialByte.indices) {
                                    when (j) {
                                        0 -> settingData.category = specialByte[j].toString()
                                        1 -> settingData.multiplier = specialByte[j].toInt()
                                        2 -> settingData.divisor = specialByte[j].toInt()
                                        else -> {
                                            // The unit is everything after the first three bytes,
                                            // i.e. after six hex characters. It is recomputed
                                            // identically for each trailing byte.
                                            val parseStr = split[i].substring(
                                                6, split[i].length
                                            )
                                            settingData.unit = ASCIIUtils.hex2Str(parseStr)
                                        }
                                    }
                                }
                            }

                            // Field 0: bytes 0 to 2 are read as the index, the current gear (also
                            // stored as tempgear) and the default gear.
                            0 -> {
                                val fixinfobyte = split[i].hex2ByteArray()
                                settingData.index = fixinfobyte[0]
                                settingData.gear = fixinfobyte[1].toInt()
                                settingData.tempgear = fixinfobyte[1].toInt()
                                settingData.defaultgear = fixinfobyte[2].toInt()
                            }
                        }
                    }
                    // Without a field 4 there are no numeric gears, so the special names become
                    // the gear list.
                    if (split.size <= 4) {
                        settingData.geararry = settingData.specialgearnamearry
                    }
                    device.settingDataList.add(settingData)
                    NotifyUtil.getInstance().send(18)
                }

                // Types 0x13 and 0x14 only report codes 19 and 20.
                type == 0x13 -> {
                    NotifyUtil.getInstance().send(19)
                }

                type == 0x14 -> {
                    NotifyUtil.getInstance().send(20)
                }

                // Upgrade progress: 0x20 and 0x21 set isUpgreding, which pauses the scan loop, and
                // 0x20 also stops scanning.
                type == 0x20 -> {
                    isUpgreding = true
                    stopScan()
                    NotifyUtil.getInstance().send(22)
                }

                type == 0x21 -> {
                    isUpgreding = true
                    NotifyUtil.getInstance().send(23)
                }

                // Upgrade finished: the version reported by the server becomes the device version.
                type == 0x22 -> {
                    isUpgreding = false
                    device.version = device.newVersion
                    NotifyUtil.getInstance().send(24)
                }

                // Failure clears isUpgreding and sends code 25, the same code onDisConnected sends
                // during an upgrade.
                type == Cmd.UPGRADE_FAILED -> {
                    isUpgreding = false
                    NotifyUtil.getInstance().send(25)
                }

                type == 0x21 -> {
                    when (procmd!![4] and 0xFF) {
                        0x01 -> {
                            isUpgreding = true
                            stopScan()
                            device.upgradeStatu = 1
                        }

                        0x02 -> {
                            isUpgreding = false
                            device.upgradeStatu = 2
                            device.version = device.newVersion
                        }

                        0x03 -> {
                            isUpgreding = false
                            device.upgradeStatu = 3
                        }

                        0x04 -> {
                            device.upgradeStatu = 2
                        }

                        0x05 -> {
                            isUpgreding = false
                            device.upgradeStatu = 3
                        }

                        0x00 -> {
                            isUpgreding = false
                            device.upgradeStatu = 0
                        }
                    }
                    NotifyUtil.getInstance().send(2)
                }
            }
        }
    }

    //获取设备设备信息
    override fun getDeviceInformation(info: Device?) {
        if (info == null || info.device == null) {
            return
        }
        // Sent only in state 3. onNotifySuccess calls this twice after notifications start.
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.getDeviceInformation()
                )
        }
    }

    /**
     * Set by upgradePrepare and by the upgrade packet types. While it is true the scan loop only
     * re-arms itself, and a disconnect reports code 25.
     */
    var isUpgreding: Boolean = false

    /**
     * Resets the release, retry and scan flags, binds the DAOs, installs the scan rules and
     * listener, then restores the saved device and tries to reconnect it. Calling it again resets
     * these flags the same way.
     */
    override fun initBleScanRuleConfig() {
        isScan = true
        isUserScan = false
        isReleasingBle = false
        notifyRetryCount = 0
        suppressDisconnectReconnect = false
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        historyDataDao = AppDatabase.getInstance(Utils.getContext()).historyDataDao

        //设置搜索规则
        val builder = BleScanRuleConfig.Builder()
        builder.setAutoConnect(false) // 是否自动连接
        // Scan rules: device names from R.array.ESCLink, no auto-connect, and a 5000 ms scan
        // timeout.
        builder.setDeviceName(//设置搜索设备名
            true,
            Utils.getContext().resources.getStringArray(R.array.ESCLink).toMutableList()
        )
        builder.setScanTimeOut(5000)
        val conf = builder.build()
        BleUtil.getInstance().setScanRuleConfig(conf)
        BleUtil.getInstance().setIsScanBeen(false)
        Log.e("BleDataSourceImpl2", "  init")

        macStr = SPUtils.getInstance().getString("esc_device", "")
        if (!TextUtils.isEmpty(macStr)) {
            // The saved device replaces curDevice unless curDevice already has that MAC with a
            // BleDevice attached, so a live link object is kept.
            deviceDao.loadDeviceById(macStr)?.let { d ->
                if (curDevice?.mac != d.mac || curDevice?.device == null) {
                    curDevice = d
                }
            }
        }
        Log.e("BleDataSourceImpl2", "  macStr:$macStr")
        // Registers the scan callbacks before the reconnect attempt.
        scanBle()
        tryConnectSavedDevice()

    }

    /**
     * Reconnects the saved MAC directly through the adapter, without waiting for it to appear in a
     * scan. It requires scanning enabled, a saved MAC, a selected device, no attempt in progress
     * and Bluetooth turned on.
     */
    private fun tryConnectSavedDevice() {
        if (isReleasingBle) return
        if (!isScan || TextUtils.isEmpty(macStr) || curDevice == null) return
        val state = curDevice?.device?.connectState
        if (state == 3 && curDevice?.device?.gatt != null) return
        if (state == 1 || state == 2) return
        if (isConnectInFlight(macStr)) return
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!adapter.isEnabled) return
        // getRemoteDevice builds a handle from the address alone. The selected device's BleDevice
        // is created if missing and given that handle and the ffe0/ffe1 UUIDs.
        val remoteDevice = adapter.getRemoteDevice(macStr)
        var bleDevice = curDevice?.device
        if (bleDevice == null) {
            bleDevice = BleDevice()
            bleDevice.mac = macStr
            bleDevice.name = curDevice?.name
            curDevice?.device = bleDevice
        }
        bleDevice.ble = remoteDevice
        bleDevice.mac = macStr
        bleDevice.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
        bleDevice.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
        bleDevice.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
        // A non-zero state without a GATT is stale. Resetting it to 0 lets connect queue doConnect
        // at once instead of taking the disconnect-first path.
        if (bleDevice.connectState != 0 && bleDevice.gatt == null) {
            bleDevice.connectState = 0
        }
        LogUtil.error("BleDataSourceImpl2", "tryConnectSavedDevice mac=$macStr")
        connect(curDevice)
    }

    //扫描蓝牙
    private fun scanBle() {
        // Installs the scan listener. scanFinish keeps the scan loop going. In user scans,
        // scanning fills the device list; in background scans it adds devices when none is
        // selected and reconnects the selected one when it shows up.
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun scanFinish(scanResultList: MutableList<BleDevice>?) {
                LogUtil.error("eee BleDataSourceImpl2", "scanFinish 69\t: ${isUserScan}")
                // A user scan ends with code 4 and drops back to background mode.
                if (isUserScan) {
                    NotifyUtil.getInstance().send(4)
                    isUserScan = false
                }
                if (isReleasingBle) return
                // Re-arms the loop after SCAN_NEXT while no device is selected, it has no
                // BleDevice, or it is in state 0. Pending loop messages are cleared first, so only
                // one is queued.
                if (isScan && (curDevice == null || curDevice?.device == null || curDevice?.device?.connectState == 0)) {
                    scanHandler.removeCallbacksAndMessages(null)
                    scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                }

            }

            // Reports whether BleUtil actually began scanning; a failed start stops the loop until
            // startScan runs again.
            override fun startScan(isStartSuccess: Boolean) {
                isScan = isStartSuccess
                LogUtil.error(
                    "eee BleDataSourceImpl2",
                    "startScan 90\t: $isStartSuccess"
                )
            }


            override fun scanning(bleDevice: BleDevice?) {
                bleDevice?.let { device ->
                    if (isReleasingBle) return
                    LogUtil.error(
                        "eee BleDataSourceImpl2",
                        "scanning 99\t: ${device.name}  isUserScan:${isUserScan}    isSame:${device.mac.equals(macStr)}     curDevice：${curDevice == null}"
                    )
                    if (devices == null) {
                        devices = ArrayList()
                    }
                    // User scan: each MAC is listed once, and the scanned BleDevice gets the
                    // ffe0/ffe1 UUIDs.
                    if (isUserScan) {
                        for (info in devices!!) {
                            if (info.mac == device.mac) {
                                return@let
                            }
                        }
                        val info = Device(device)
                        device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                        device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                        device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                        devices?.add(info)
                        NotifyUtil.getInstance().send(3)
                    } else {
                        // Background scan with nothing selected: each result is appended without a
                        // duplicate check.
                        if (curDevice == null) {
                            val info = Device(device)
                            device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                            device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                            device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                            devices?.add(info)
                            NotifyUtil.getInstance().send(3)
                        } else if (curDevice != null && curDevice!!.mac == device.mac) {
                            // The selected device was seen; nothing is done if a connect is
                            // already in flight.
                            val mac = device.mac
                            if (isConnectInFlight(mac)) return@let
                            val bleDevice = curDevice?.device
                            // A selected device without an adapter handle takes the scanned one.
                            // One that has a handle but is in state 0 is replaced by the scanned
                            // BleDevice.
                            if (bleDevice?.ble == null) {
                                bleDevice?.ble = device.ble
                            } else if (bleDevice.connectState == 0) {
                                curDevice?.device = device
                                device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                                device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                                device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                            }
                            // Still idle after that, so setCurDevice takes its same-MAC path and
                            // calls connect.
                            if (curDevice?.device == null || curDevice?.device?.connectState == 0) {
                                setCurDevice(curDevice)
                            }
                            NotifyUtil.getInstance().send(3)
                        }
                    }
                }
            }
        })

    }

    //获取设置参数Item
    override fun getSettingParameterItem(info: Device?, item: Int) {
        if (info == null || info.device == null) {
            return
        }
        // Written only in state 3, like every command here.
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.getSettingParameterItem(item)
                )
        }
    }

    //获取设备实时数据
    override fun getDeviceRealtimeData(info: Device?) {
        if (info == null || info.device == null) {
            return
        }
        // Called by the type 0x31 branch once all realtime items have been described.
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.getDeviceRealtimeData()
                )
        }
    }

    //恢复默认设置信息
    override fun restoreDefaultSettings(info: Device?) {
        if (info == null || info.device == null) {
            return
        }
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.restoreDefaultSettings()
                )
        }
    }

    //设置参数
    override fun settingParameters(info: Device?, array: ByteArray) {
        // The caller's bytes are wrapped by Cmd.settingParameters before writing.
        if (info == null || info.device == null) {
            return
        }
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.settingParameters(array)
                )
        }
    }

    /**
     * History records go straight to the DAO assigned in initBleScanRuleConfig.
     */
    override fun setEscHistoryData(setting: HistoryData?) {
        historyDataDao.insertDevices(setting)
    }

    override fun updateEscHistoryData(historyData: HistoryData) {
        historyDataDao.updateHistoryData(historyData)
    }

    override fun getEscHistoryData(): List<HistoryData> {
        return historyDataDao.loadAllDevices()
    }

    override fun delEscHistoryData(setting: HistoryData?) {
        historyDataDao.delSetData(setting)
    }

    override fun delEscHistoryData(setting: List<HistoryData>?) {
        historyDataDao.delSetDataList(setting)
    }

    override fun delAllEscHistoryData() {
        historyDataDao.delAllHistoryData()
    }

    //获取设置参数Item名称
    override fun getSettingParameterItemName(info: Device?, item: Int) {
        if (info == null || info.device == null) {
            return
        }
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.getSettingParameterItemName(item)
                )
        }
    }


    //升级准备
    override fun upgradePrepare(info: Device?) {
        // Scanning is cancelled and isUpgreding set before the device check, so the scan loop
        // pauses even when the command is not sent.
        if (BleUtil.getInstance().isScanning) {
            BleUtil.getInstance().cancelScan()
        }
        isUpgreding = true
        if (info == null || info.device == null) {
            return
        }
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.upgradePrepare()
                )
        }
    }

    //升级完成
    override fun upgradeOver(info: Device?) {
        if (info == null || info.device == null) {
            return
        }
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.upgradeOver()
                )
        }
    }


    //升级
    override fun upgrade(info: Device?, data: ByteArray?, bagOrNo: Int) {
        // A null payload or device sends nothing; bagOrNo and the data go to Cmd.upgrade.
        if (data == null) {
            return
        }
        if (info == null || info.device == null) {
            return
        }
        if (info.device.connectState == 3) {
            BleUtil.getInstance()
                .write(
                    info.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    Cmd.upgrade(bagOrNo, data)
                )
        }
    }

    /**
     * Runs initBleScanRuleConfig, then builds the scan-loop handler. Handler() binds to the
     * constructing thread's looper, so getInstance must first be called on a thread that has one,
     * such as the main thread.
     */
    @SuppressLint("HandlerLeak")
    constructor() {
        //设置搜索规则
        initBleScanRuleConfig()
        //定时扫描
        isScan = true
        SCAN_NEXT = (2 * 1000).toLong()
        scanHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Each loop message does nothing once scanning is disabled or a release is
                // running.
                if (isScan && !isReleasingBle) {
                    // During an upgrade the loop keeps polling every SCAN_NEXT without scanning.
                    if (isUpgreding) {
                        sendEmptyMessageDelayed(0, SCAN_NEXT)
                        return
                    }
                    // A scan starts only while the current device is not in state 1, 2 or 3. No
                    // further message is queued here; scanFinish re-arms the loop.
                    val st = curDevice?.device?.connectState ?: 0
                    if (
                        st != 1 &&
                        st != 3 &&
                        st != 2
                    ) {
                        isScan = true
                        Log.e("BleDataSourceImpl2", "  蓝牙扫描")
                        BleUtil.getInstance().scan()
                    }
                }
            }
        }
    }

    //开始扫描
    override fun startScan(isUserScan: Boolean) {
        // A scan requested during a release is retried after 400 ms, repeatedly until the flag
        // clears.
        if (isReleasingBle) {
            // 释放进行中，延后再扫描
            connectHandler.postDelayed({ startScan(isUserScan) }, CONNECT_SETTLE_MS)
            return
        }
        this.isUserScan = isUserScan
        isScan = true
        // A user scan starts from an empty device list, so scanning rebuilds it.
        if (isUserScan) devices = ArrayList()
        BleUtil.getInstance().scan()
    }

    /**
     * Stops both the active scan and the loop; isScan false also blocks tryConnectSavedDevice.
     */
    override fun stopScan() {
        isScan = false
        isUserScan = false
        scanHandler.removeCallbacksAndMessages(null)
        BleUtil.getInstance().cancelScan()
        BleUtil.getInstance().setIsScanBeen(false)
    }

    /**
     * Tears down the link and every timer. isReleasingBle makes the failure and disconnect
     * callbacks return early, so nothing reconnects or rescans.
     */
    override fun releaseBle() {
        isReleasingBle = true
        connectingMac = null
        notifyRetryCount = 0
        suppressDisconnectReconnect = false
        cancelNotifyTimeout()
        cancelPendingDoConnect()
        // Clears every runnable on connectHandler, including deferred connect or startScan
        // retries, before the flag-clearing runnable is posted below.
        connectHandler.removeCallbacksAndMessages(null)
        scanHandler.removeCallbacksAndMessages(null)
        stopScan()
        curDevice?.device?.let { device ->
            try {
                BleUtil.getInstance().disconnect(device)
            } catch (e: Exception) {
                LogUtil.error("BleDataSourceImpl2", "releaseBle disconnect: ${e.message}")
                // If disconnect throws, the device is marked disconnected directly so that a later
                // connect starts fresh.
                device.gatt = null
                device.connectState = 0
            }
        }
        // After 700 ms, connects and scans are allowed again; this runnable only clears the flag.
        connectHandler.postDelayed({
            isReleasingBle = false
        }, CONNECT_SETTLE_MS + DISCONNECT_DELAY_MS)
    }

    /**
     * Asks the update server for the latest version for info.sn. When the app's version name
     * contains "B", "&test=1" is appended to the query.
     */
    override fun getServerVersion(info: Device, isForce: Boolean) {
        var test = AppUtil.getAppVersionName(Utils.getContext())
        var url = ""
        if (test.contains("B")) {
            url += "&test=1"
        }
        BleUtil.getInstance().questVersion(
            "https://upgrade.example",
            info.sn + url,
            object : VersionListener {
                override fun success(versionBean: VersionBean?) {
                    LogUtil.error(
                        "BleDataSourceImpl2",
                        "success 171\t: ${info.mac} -- ${
                            Gson().toJson(versionBean)
                        }"
                    )
                    versionBean?.let {
                        // Only a newer server version is recorded. Example: device 1.05 and server
                        // "1.10" (1.1) store newVersion 1.1 and the download URL.
                        if (info.version < it.version.toFloat()) {
                            info.newVersion = it.version.toFloat()
                            info.verUrl = it.download_url
                            LogUtil.error(
                                "BleDataSourceImpl2",
                                "success 588\t: ${info.newVersion}"
                            )
                            info.notifyChange()
                            // Code 5 when the server marks the update forced or the caller forces
                            // it; code 32 otherwise.
                            if (it.force == 1 || isForce)
                                NotifyUtil.getInstance().send(5)
                            else
                                NotifyUtil.getInstance().send(32)

                        }

                    }
                }

                override fun fail() {
                    LogUtil.error("BleDataSourceImpl2", "fail 155\t: ")
                }
            })
    }

    /**
     * Straight DAO reads of the saved devices.
     */
    override fun loadAllDevices(): List<Device>? {
        return deviceDao.loadAllDevices()
    }

    override fun loadDevices(mac: String): Device {
        return deviceDao.loadDeviceById(mac)
    }

}
