/*
 * Keeps a single app-wide link to a BLE warmer device. It scans, reconnects to the remembered
 * device, rebuilds notification chunks into framed commands, and writes commands and firmware
 * packets back. Scan callbacks go through connectAfterStopScan, which stops scanning and calls
 * connect after a short delay. connect arms a timeout and retry loop, and its listener passes each
 * notification through the frame reassembler into handleCompletePacket, which updates the Device
 * and sends numeric NotifyUtil events. A firmware upgrade runs in order: upgradePrepare, the
 * device's status reply, upgrade splitting and pacing packets on upHandler, upgradeOver with the
 * checksum, then the device's final status reply. State lives in plain fields shared between
 * handlers and library callbacks, and isUpgrading gates scanning, queries and packet sending.
 */
package com.dorbero.warmer.data.ble

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.dorbero.warmer.R
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.bean.StepBean
import com.dorbero.warmer.config.Cmd
import com.dorbero.warmer.data.dao.AppDatabase
import com.dorbero.warmer.data.dao.DeviceDao
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.config.BleScanRuleConfig
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import kotlin.concurrent.thread
import kotlin.math.max
import kotlin.math.min
import okhttp3.internal.and

/**
 * Callers share state only through instance: the reassembly buffer, the upgrade queue, the timers
 * and the scan flags are all instance fields.
 */
class BleDataSourceImpl2 : BleDataSource {
    companion object {
        @JvmStatic
        var instance: BleDataSourceImpl2? = null
            get() {
                // Double-checked creation. The outer test skips the lock once the object exists,
                // and the inner test under the class lock stops two threads that both saw null
                // from building two objects.
                if (field == null) {
                    synchronized(BleDataSourceImpl2::class.java) {
                        if (field == null) {
                            field = BleDataSourceImpl2()
                        }
                    }
                }
                return field
            }
            private set
        /**
         * Times in milliseconds: the pause between cancelling a scan and connecting, how long a
         * connect may take before it is torn down, the pause before a retry, and the gap between
         * scan rounds, which also serves as the scan timeout.
         */
        private const val CONNECT_AFTER_STOP_SCAN_MS = 400L
        private const val CONNECT_TIMEOUT = 15000L
        private const val CONNECT_RETRY_DELAY = 3000L
        private const val SCAN_NEXT = 5000L
        /**
         * Upper bound on a rebuilt frame, checked against the header length plus four.
         */
        private const val MAX_PACKET_SIZE = 1024  // 最大数据包大小
        /**
         * Number of consecutive failed writes of one firmware packet allowed before the upgrade is
         * reported as failed.
         */
        private const val MAX_UPGRADE_RETRY = 3
        private const val PASSWORD_VERIFY_TIMEOUT = 5000L
    }

    /**
     * isScanning is cleared by stopScan, after which late scan results and scanHandler messages
     * are dropped. isScanToDevice is set once the remembered device is being connected, and it
     * suppresses the next scan round. isShowScanDialog marks that scanFinish built a list of
     * devices. isUserScan decides whether a failed connect rescans or retries the same device.
     */
    private var isScanning = false
    private var isShowScanDialog = false
    private var isScanToDevice = false
    private var isUserScan = false
    /**
     * Restored from the saved mac at init and matched by mac against every scan hit; connect
     * targets it after a match.
     */
    private var curDevice: Device? = null
    /**
     * List handed to callers. It stays null until scanFinish or getDevices creates it.
     */
    private var devices: ArrayList<Device>? = null
    /**
     * Firmware image split into packets. upCount is the index of the next packet to send, and
     * upAllSize is the total reported with progress.
     */
    private val upDatas = ArrayList<ByteArray>()
    private lateinit var deviceDao: DeviceDao
    private var upCount = 0
    private var upAllSize = 0
    private var upDevice: Device? = null
    private var upgradeCallback: UpgradeListener? = null
    private var isUpgrading = false
    /**
     * Delayed connect posted by connectAfterStopScan. It is kept so a newer request or connect
     * itself can remove it from mainHandler.
     */
    private var pendingConnectRunnable: Runnable? = null

    /**
     * True from the moment a delayed connect is posted until it runs or is cancelled. While true,
     * further scan hits cannot post a duplicate connect.
     */
    @Volatile
    private var isConnectScheduled = false
    /**
     * Kept so they can be removed from mainHandler; connect removes both before it arms a new
     * timeout.
     */
    private var connectTimeoutRunnable: Runnable? = null
    private var connectRetryRunnable: Runnable? = null

    // 新协议接收数据结构体
    internal var procmd: ByteArray? = null // 存放接收到的指令数据（包含长度和校验和）
    internal var dataLength = 0 // 接收到的数据长度
    internal var lastPos = 0 // 接收的最后数据位置

    fun isUpgrading(): Boolean = isUpgrading

    fun setUpgrading(isUpgrading: Boolean) {
        this.isUpgrading = isUpgrading
    }

    /**
     * Runs connect timeouts, retries, delayed connects and upgrade-state follow-ups on the main
     * looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 升级重试相关
    private var upgradeRetryCount = 0
    /**
     * Delay before the next firmware packet. adjustSendInterval overwrites it from
     * adaptiveInterval after every write attempt.
     */
    private var currentSendInterval = 50L // 当前发送间隔（毫秒）

    // 根据 Android 版本计算发送间隔
    private fun getSendIntervalByAndroidVersion(): Long {
        // Returns a delay in ms based only on the running SDK level; it does not read
        // adaptiveInterval.
        return when {
            Build.VERSION.SDK_INT >= 31 -> 50L  // Android 12 (API 31)+
            else -> 50L + if(Build.VERSION.SDK_INT>29){
                20
            }else{
                40
            }                            // API 30 为 70ms，API 29 及以下为 90ms
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so anything
     * initBleScanRuleConfig uses directly must be declared above this block; mainHandler is, and
     * deviceDao is assigned inside it.
     */
    init {
        initBleScanRuleConfig()
    }

    // 逐包发送升级数据
    private val upHandler = object : Handler(Looper.getMainLooper()) {
        // Each message sends one packet and then posts the next message. removeMessages(0) before
        // every post keeps at most one send pending, so packets go out strictly in order.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Clearing isUpgrading (cancel, a failure status, or setUpgrading(false)) ends the
            // chain, because no further message is posted.
            if (!isUpgrading) return  // 如果不是在升级，直接返回

            // 检查设备连接状态
            if (upDevice!!.device.getConnectState() != 3) {
                Log.e("BleDataSourceImpl2", "升级失败: 设备已断开")
                upgradeCallback?.fail()
                isUpgrading = false
                return
            }

            // upCount only advances after a successful write, so a failed write resends the same
            // packet on the next message.
            if (upDatas.size > upCount && upDevice != null) {
                val success = BleUtil.getInstance()
                    .write(
                        upDevice!!.device,
                        "0000fff0-0000-1000-8000-00805f9b34fb",
                        "0000fff1-0000-1000-8000-00805f9b34fb",
                        upDatas[upCount]
                    )

                // For example, starting from the 60 ms set by upgrade, 30 successes in a row
                // shorten the interval to 55 ms.
                if (success) {
                    adjustSendInterval(true)  // 成功，尝试加速
                    upgradeRetryCount = 0
                    upgradeCallback?.upgrading(upCount + 1, upAllSize)
                    Log.e(
                        "BleDataSourceImpl2",
                        "发送成功: ${upCount + 1}/$upAllSize, 当前间隔: ${currentSendInterval}ms"
                    )

                    upCount++
                    removeMessages(0)
                    sendEmptyMessageDelayed(0, currentSendInterval)

                } else {
                    adjustSendInterval(false)  // 失败，减慢
                    upgradeRetryCount++
                    Log.e(
                        "BleDataSourceImpl2",
                        "发送失败，重试: ${upCount}/${upAllSize}, " +
                                "重试次数: $upgradeRetryCount/${MAX_UPGRADE_RETRY}, " +
                                "新间隔: ${currentSendInterval}ms"
                    )

                    // The retry count is reset on every success, so the limit counts consecutive
                    // failures: three failed writes in a row abort the upgrade.
                    if (upgradeRetryCount >= MAX_UPGRADE_RETRY) {
                        Log.e("BleDataSourceImpl2", "升级失败，超过最大重试次数")
                        upgradeCallback?.fail()
                        isUpgrading = false
                        return
                    }

                    // 使用当前间隔重试
                    removeMessages(0)
                    sendEmptyMessageDelayed(0, currentSendInterval)
                }

            } else if (upDatas.size == upCount) {
                // Reached by the message that follows the last packet. No further message is
                // posted; the checksum is not sent here, upgradeOver does that.
                Log.e(
                    "BleDataSourceImpl2",
                    " 所有数据发送完成！最终间隔: ${currentSendInterval}ms"
                )
                upgradeCallback?.success()
            }
        }
    }


    /**
     * Handler() with no looper binds to the looper of the thread that creates the instance. Each
     * message starts one scan round.
     */
    private val scanHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Dropped after stopScan. During an upgrade the round is put off by SCAN_NEXT and
            // checked again instead of scanning.
            if (!isScanning) return
            if (isUpgrading) {
                sendEmptyMessageDelayed(0, SCAN_NEXT)
                return
            }
            // Calls scan directly rather than startScan, whose guard would return early because
            // isScanning is already true here.
            isScanning = true
            BleUtil.getInstance().scan()
        }
    }

    // 重置接收状态
    internal fun resetReceiveState() {
        // Called at the start of each new frame, after each complete frame and after any
        // exception, so a broken chunk is never merged into the next frame.
        lastPos = 0
        dataLength = 0
        procmd = null
    }

    // 处理完整的数据包命令
    internal fun handleCompletePacket(device: Device, cmdData: ByteArray) {
        // Frame layout read here: byte 2 is the command and byte 4 is the status or first value. A
        // payload under five bytes throws inside onNotify's try, which only resets reception.
        val cmdType = cmdData[2]  // 指令字节在第2位

        // Most commands map status byte zero or non-zero to one of two NotifyUtil codes. A command
        // byte of 0xFF arrives as -1 because Kotlin Byte is signed, and that value routes to
        // handleUpgradeCommand.
        when (cmdType.toInt()) {
            1 -> {
                NotifyUtil.getInstance().send(if (cmdData[4].toInt() != 0) 8 else 7)
            }

            2 -> {
                NotifyUtil.getInstance().send(if (cmdData[4].toInt() == 0) 9 else 16)
                NotifyUtil.getInstance().send(1)
            }

            6 -> {
                NotifyUtil.getInstance().send(if (cmdData[4].toInt() == 0) 19 else 20)
            }

            // Hands the whole frame to Device.setWarmerSetData rather than only the status byte.
            4 -> {
                device.setWarmerSetData(cmdData)
                NotifyUtil.getInstance().send(23)
            }

            3 -> {
                NotifyUtil.getInstance().send(if (cmdData[4].toInt() == 0) 25 else 32)
            }

            5 -> {
                NotifyUtil.getInstance().send(if (cmdData[4].toInt() == 0) 34 else 35)
            }

            10 -> {
                // 实时数据
                analyzingRealtimeData(device, cmdData)
            }

            7 -> {
                // 密码验证结果
                Log.e("isSupportPassword--", " 密码验证成功   " + cmdData[4])
                // Status 0 means the password was accepted; any other value sends the rejection
                // event.
                if (cmdData[4].toInt() == 0) {
                    Log.e("BleDataSourceImpl2", "密码验证成功")
                    NotifyUtil.getInstance().send(38)
                } else {
                    Log.e("BleDataSourceImpl2", "密码验证失败")
                    NotifyUtil.getInstance().send(39)
                }
            }

            -1 -> {
                // 升级状态响应
                handleUpgradeCommand(device, cmdData)
            }
        }
    }

    /**
     * 处理升级指令响应
     * @param device 设备
     * @param cmdData 响应数据
     */
    private fun handleUpgradeCommand(device: Device, cmdData: ByteArray) {
        // Masked to 0..255 so a high status byte stays positive. Only 0 to 5 are handled; other
        // values change nothing.
        val status = (cmdData[4] and 0xFF).toInt()
        Log.e("BleDataSourceImpl2", "handleUpgradeCommand - status: $status, data: ${com.lorririx.ble.utils.HexUtil.encodeHexStr(cmdData)}")
        when (status) {
            0 -> { // 重置状态（取消升级）
                isUpgrading = false
                upgradeRetryCount = 0
                device.upgradeStatu = 0
                Log.e("BleDataSourceImpl2", "升级状态: 取消升级")
                NotifyUtil.getInstance().send(2)
            }
            // Sets isUpgrading again, which upgradePrepare also set locally; upHandler needs it
            // true when its first message fires.
            1 -> { // 开始升级
                isUpgrading = true
                device.upgradeStatu = 1
                Log.e("BleDataSourceImpl2", "升级状态: 准备开始升级")
                NotifyUtil.getInstance().send(2)
                // 延迟100ms后发送START_UPGRADE通知
                mainHandler.postDelayed({
                    // Posted 100 ms after event 2, so event 41 always follows that event.
                    Log.e("BleDataSourceImpl2", "发送 START_UPGRADE 通知")
                    NotifyUtil.getInstance().send(41)
                }, 100)
            }
            // Copying newVersion into version makes getVersion's check (version < server version)
            // false for the same release.
            2 -> { // 升级完成
                isUpgrading = false
                upgradeRetryCount = 0
                device.upgradeStatu = 2
                // 升级完成后，更新版本号为新版本号
                device.version = device.newVersion
                Log.e("BleDataSourceImpl2", "升级状态: 升级完成，新版本=${device.newVersion}")
                NotifyUtil.getInstance().send(2)
                
                // 旧硬件版本：等待设备重启后重新扫描连接
                if (device.hardWareVer != 3) {
                    // Hardware version 3 devices are not rescanned here. Other devices get a
                    // non-user scan after 5 s, which reconnects once the remembered mac shows up.
                    Log.e("BleDataSourceImpl2", "旧硬件版本升级完成，等待设备重启")
                    mainHandler.postDelayed({
                        startScan(false)
                    }, 5000)
                }
            }
            // Clearing isUpgrading also stops upHandler at its next message. Event 36 is sent
            // before event 2.
            3, 5 -> { // 升级失败（超时/错误）
                isUpgrading = false
                upgradeRetryCount = 0
                device.upgradeStatu = 3
                Log.e("BleDataSourceImpl2", "升级状态: 升级失败")
                NotifyUtil.getInstance().send(36)
                NotifyUtil.getInstance().send(2)
            }
            // Only upgradeStatu changes here; isUpgrading is left as it was.
            4 -> { // 数据校验通过
                device.upgradeStatu = 2
                Log.e("BleDataSourceImpl2", "升级状态: 数据校验通过")
            }
        }
    }


    /**
     * Does not set isUpgrading. The packet chain only runs if isUpgrading is true when the first
     * message fires 3 s later.
     */
    override fun upgrade(info: Device?, data: ByteArray?, callback: UpgradeListener?) {
        if (data == null) return
        // 根据硬件版本选择包大小：硬件版本 3 用 196，其余用 128
        val packetSize = if (info?.hardWareVer == 3) 196 else 128
        // Resets to 60 ms, so each upgrade starts at the same pace instead of where the previous
        // one ended.
        resetAdaptiveParams()
        currentSendInterval = adaptiveInterval
        upgradeRetryCount = 0
        
        Log.e("BleDataSourceImpl2", "升级参数 - 硬件版本: ${info?.hardWareVer}, 包大小: $packetSize, 发送间隔: ${currentSendInterval}ms")
        upgradeCallback = callback
        upDevice = info
        upDatas.clear()
        upCount = 0
        var i = 0
        // Example with a 300-byte image and 128-byte packets: i=0 and i=128 give full packets; at
        // i=256, n=384 > 300, so the last packet is 300 % 128 = 44 bytes. A 256-byte image gives
        // exactly two packets, because n == size is not greater than size.
        while (i < data.size) {
            var j = ByteArray(packetSize)
            val n = i + packetSize

            if (n > data.size) {
                j = ByteArray(data.size % packetSize)
            }
            System.arraycopy(data, i, j, 0, j.size)
            upDatas.add(j)
            i = n
        }
        upAllSize = upDatas.size
        upHandler.removeMessages(0)
        // The first packet goes out after 3 s. removeMessages clears any send left over from an
        // earlier upgrade.
        upHandler.sendEmptyMessageDelayed(0, 3000L)
        Log.e("BleDataSourceImpl2", "升级准备完成，总包数: $upAllSize")
    }

    /**
     * Clears the local flag first so upHandler stops, then writes cancel status 0 with two zero
     * bytes to the command characteristic fff3.
     */
    override fun upgradeCancel(info: Device?) {
        isUpgrading = false
        upgradeRetryCount = 0
        Log.e("BleDataSourceImpl2", "取消升级")
        BleUtil.getInstance().write(info!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2)))
    }

    /**
     * Cancels the library scan but leaves isScanning as it is. A later scanHandler message
     * therefore still runs, but it defers while isUpgrading is true.
     */
    override fun upgradePrepare(info: Device?) {
        if (BleUtil.getInstance().isScanning) {
            BleUtil.getInstance().cancelScan()
        }
        isUpgrading = true
        upgradeRetryCount = 0
        Log.e("BleDataSourceImpl2", "准备升级")
        // Requests status 1; the device's reply is handled by the status 1 case of
        // handleUpgradeCommand.
        BleUtil.getInstance().write(info!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(1.toByte(), ByteArray(2)))
    }

    /**
     * The checksum is split high byte first. For check 4660 (0x1234): (4660 and 0xFF00)/256 = 18,
     * and 4660 % 256 = 52.
     */
    override fun upgradeOver(info: Device?, check: Int) {
        Log.e("BleDataSourceImpl2", "升级完成，校验和: $check")
        BleUtil.getInstance().write(
            info!!.device, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(
                2.toByte(),
                byteArrayOf((check and 0xFF00).div(256).toByte(), (check % 256).toByte())
            )
        )
    }

    /**
     * 取消连接超时检测
     */
    internal fun cancelConnectTimeout() {
        // Called by connect and by each listener outcome, so a finished attempt cannot later be
        // torn down by its own timer.
        connectTimeoutRunnable?.let {
            mainHandler.removeCallbacks(it)
            connectTimeoutRunnable = null
        }
    }

    /**
     * 设置连接超时检测
     */
    private fun setupConnectTimeout(info: Device) {
        // Fires 15 s after connect. If the connect state is not 3, it disconnects and schedules a
        // retry. Only onNotifySuccess, onConnectFail, onNotifyFailure, onDisConnected or a new
        // connect stop it.
        connectTimeoutRunnable = Runnable {
            Log.e("BleDataSourceImpl2", "连接超时: ${info.mac}")
            // 超时后检查当前状态
            if (info.device?.getConnectState() != 3) {
                BleUtil.getInstance().disconnect(info.device)
                scheduleConnectRetry(info)
            }
        }
        mainHandler.postDelayed(connectTimeoutRunnable!!, CONNECT_TIMEOUT)
    }

    /**
     * 安排连接重试
     */
    internal fun scheduleConnectRetry(info: Device) {
        // The retry calls connect, which cancels the old timers and arms a fresh timeout. A device
        // that never answers is retried about every 18 s (15 s timeout plus 3 s delay).
        connectRetryRunnable = Runnable {
            Log.e("BleDataSourceImpl2", "执行连接重试: ${info.mac}")
            connect(info)
        }
        mainHandler.postDelayed(connectRetryRunnable!!, CONNECT_RETRY_DELAY)
    }

    /**
     * 取消连接重试
     */
    private fun cancelConnectRetry() {
        connectRetryRunnable?.let {
            mainHandler.removeCallbacks(it)
            connectRetryRunnable = null
        }
    }

    /**
     * Called from both scanning and scanFinish, possibly several times for one device in one
     * round. The flag and state checks let only the first call schedule a connect.
     */
    private fun connectAfterStopScan(info: Device?) {
        if (info == null) return
        if (isConnectScheduled) {
            Log.w("BleDataSourceImpl2", "connect already scheduled, skip")
            return
        }

        // The log treats states 1 to 3 as connecting or connected; a missing BleDevice counts as
        // 0.
        val state = info.device?.connectState ?: 0
        if (state == 1 || state == 2 ||
            state == 3
        ) {
            Log.w("BleDataSourceImpl2", "already connecting/connected state=$state, skip")
            return
        }

        // isScanToDevice stops scanFinish from posting another scan round while this connect is
        // pending.
        isConnectScheduled = true
        isScanToDevice = true
        stopScan()
        // stopScan returns early when isScanning is already false, so cancelScan is also called
        // directly to always reach the library.
        BleUtil.getInstance().cancelScan()

        pendingConnectRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingConnectRunnable = Runnable {
            isConnectScheduled = false
            pendingConnectRunnable = null
            connect(info)
        }
        // Waits 400 ms between cancelling the scan and starting the connect.
        mainHandler.postDelayed(pendingConnectRunnable!!, CONNECT_AFTER_STOP_SCAN_MS)
    }

    /**
     * Also clears isConnectScheduled, so scan hits can schedule again once connect has started.
     */
    private fun cancelPendingConnect() {
        pendingConnectRunnable?.let {
            mainHandler.removeCallbacks(it)
            pendingConnectRunnable = null
        }
        isConnectScheduled = false
    }

    /**
     * Entry for scan hits, retries and setCurDevice. Timers are cancelled first so that an older
     * timeout or pending connect cannot act on this attempt.
     */
    override fun connect(device: Device?) {
        Log.e("BleDataSourceImpl2", "connect: mac=${device!!.mac}, name=${device.name}")
        // 新连接前取消待执行的重试、超时和延迟连接
        cancelConnectRetry()
        cancelConnectTimeout()
        cancelPendingConnect()
        // initBleScanRuleConfig reads the saved mac back at startup to restore curDevice. The
        // device row is written on every attempt.
        SPUtils.getInstance().put("warmer_device", device.mac)
        deviceDao.insertDevices(device)
        stopScan()
        BleUtil.getInstance().cancelScan()
        // Armed before BleUtil.connect, so a callback that fires quickly can still cancel it.
        setupConnectTimeout(device)
        NotifyUtil.getInstance().send(48)

        // A GATT connect alone does not cancel the timeout; only the notify setup in
        // onNotifySuccess marks the link usable.
        BleUtil.getInstance()
            .connect(device.device, object : SConnectListener {
                override fun onConnectSuccess(bleDevice: BleDevice?) {
                    Log.e("BleDataSourceImpl2", "onConnectSuccess(GATT), waiting services/notify...")
                }

                // The negotiated MTU is stored on the BleDevice.
                override fun onMtuSetting(value: Int) {
                    device.device.mtu = value
                    Log.e("BleDataSourceImpl2", "onMtuSetting: $value")
                }

                override fun onNotifyDecode(cmd: Byte, values: ByteArray?) {
                    Log.e("BleDataSourceImpl2", "onNotifyDecode")
                }

                override fun onConnectFail(bleDevice: BleDevice?) {
                    Log.e("BleDataSourceImpl2", "onConnectFail")
                    cancelConnectTimeout()
                    isScanning = false
                    // A user scan or an upgrade leads to a rescan. Otherwise the same device is
                    // retried after 3 s, which repeats for as long as the attempts fail.
                    if (isUserScan || isUpgrading) {
                        startScan(false)
                    } else {
                        // 非用户扫描且未在升级时循环重试
                        scheduleConnectRetry(device)
                    }
                }

                // The timeout is already cancelled, so the timer does not retry. A rescan happens
                // only when no upgrade is running.
                override fun onNotifyFailure() {
                    Log.e("BleDataSourceImpl2", "onNotifyFailure")
                    cancelConnectTimeout()
                    if (!isUpgrading) {
                        startScan(false)
                    }
                }

                // Chunks are assumed to arrive in order. A chunk whose first byte is 15 starts a
                // new frame and discards any partial one.
                override fun onNotify(bytes: ByteArray?, cmd: String) {
                    if (bytes == null) return

                    Log.e(
                        "蓝牙数据",
                        "onNotify: ${com.lorririx.ble.utils.HexUtil.encodeHexStr(bytes)}"
                    )

                    try {
                        // 检查是否是新数据包的开始
                        if (bytes[0] == 15.toByte()) {
                            // 新数据包开始，重置接收状态
                            resetReceiveState()

                            // 长度 = 数据长度 + 校验和（2字节），所以总长度 = 数据长度 + 4
                            val totalLength = (bytes[1] and 0xFF) + 4
                            
                            // 检查总长度是否超过最大限制
                            if (totalLength > MAX_PACKET_SIZE) {
                                // bytes[1] is masked, so the total length ranges from 4 to 259.
                                Log.e("BleDataSourceImpl2", "数据包过大: $totalLength > $MAX_PACKET_SIZE，忽略")
                                resetReceiveState()
                                return
                            }
                            
                            // Example: a length byte of 20 gives a 24-byte frame. A first chunk of
                            // 20 bytes sets lastPos to 20, and a next chunk of 4 bytes completes
                            // the frame.
                            dataLength = totalLength
                            procmd = ByteArray(dataLength)

                            // 复制数据（防止 ArrayIndexOutOfBoundsException）
                            val copyLen = minOf(bytes.size, procmd!!.size)
                            // copyLen caps the first chunk at the frame size; extra bytes in the
                            // same chunk are dropped.
                            System.arraycopy(bytes, 0, procmd!!, 0, copyLen)
                            lastPos = copyLen

                            // 如果一包数据就接收完了，直接处理
                            if (dataLength == lastPos) {
                                // A frame that fits in one chunk is handled at once.
                                handleCompletePacket(device, procmd!!)
                                resetReceiveState()
                            }
                        } else {
                            // 继续接收数据
                            if (lastPos > 0 && procmd != null) {
                                // A continuation is only accepted while a frame is open (lastPos >
                                // 0 and a buffer exists).
                                val remaining = procmd!!.size - lastPos
                                if (remaining > 0) {
                                    val copyLen = minOf(bytes.size, remaining)
                                    System.arraycopy(bytes, 0, procmd!!, lastPos, copyLen)
                                    lastPos += copyLen

                                    // 警告：数据超出预期
                                    if (bytes.size > remaining) {
                                        // Bytes past the frame end are dropped, not treated as the
                                        // start of the next frame.
                                        Log.e("BleDataSourceImpl2", "接收数据超出预期，丢弃 ${bytes.size - remaining} 字节")
                                    }

                                    // 检查是否接收完整
                                    if (dataLength != 0 && dataLength == lastPos) {
                                        // The dataLength != 0 check keeps a reset buffer from
                                        // being reported as complete.
                                        handleCompletePacket(device, procmd!!)
                                        resetReceiveState()
                                    }
                                } else {
                                    // 已经在接收完整消息时收到额外数据，忽略
                                    Log.w("BleDataSourceImpl2", "收到额外数据，但消息已完整，重置状态")
                                    resetReceiveState()
                                }
                            } else {
                                // 不在分包接收中
                                if (bytes.size == 1) {
                                    // Outside a frame, single bytes are only logged. Longer chunks
                                    // that do not start with 15 go straight to
                                    // handleCompletePacket as a whole frame.
                                    Log.e("BleDataSourceImpl2", "收到单字节数据，可能为响应命令")
                                } else {
                                    // 直接处理完整数据
                                    handleCompletePacket(device, bytes)
                                }
                            }
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        // Both catches reset reception so the next chunk starting with 15 begins
                        // clean. handleCompletePacket runs inside this try, so its index errors
                        // end up here too.
                        Log.e("BleDataSourceImpl2", "数组越界异常: ${e.message}, bytes.size=${bytes.size}, lastPos=$lastPos, dataLength=$dataLength", e)
                        resetReceiveState()
                    } catch (e: Exception) {
                        Log.e("BleDataSourceImpl2", "onNotify异常: ${e.message}", e)
                        resetReceiveState()
                    }
                }

                // Sets statu to 0 and sends event 21. It also clears isScanToDevice, so the next
                // scanFinish posts rounds again, and starts a rescan at once.
                override fun onDisConnected(p0: BleDevice?) {
                    device.statu = 0
                    Log.e("BleDataSourceImpl2", "onDisConnected")
                    cancelConnectTimeout()
                    NotifyUtil.getInstance().send(21)
                    isScanToDevice = false
                    isShowScanDialog = false
                    // Scanning resumes at once after a disconnect; isScanning is set so that
                    // scanHandler does not drop the message.
                    isScanning = true
                    // A delay of 0 runs the message on the next pass of scanHandler's looper.
                    scanHandler.sendEmptyMessageDelayed(0, 0)
                }

                // Cancels the timeout, reads the SN, asks for MTU 230 on a worker thread and sends
                // event 6.
                override fun onNotifySuccess() {
                    cancelConnectTimeout()
                    getSn(device)
                    BleUtil.getInstance().setIsScanBeen(false)
                    Log.e("BleDataSourceImpl2", "onNotifySuccess")
                    thread {
                        BleUtil.getInstance().setMtu(device.device, 230)
                    }
                    NotifyUtil.getInstance().send(6)
                }
            })
    }

    override fun getIsScanToDevice(): Boolean = isScanToDevice

    override fun getIsShowScanDialog(): Boolean = isShowScanDialog

    override fun getIsSisUserScan(): Boolean = isUserScan

    override fun isUserScan(isUserScan: Boolean) {
        this.isUserScan = isUserScan
    }

    /**
     * Created on first use, so callers always get the same non-null list that scanFinish fills.
     */
    override fun getDevices(): ArrayList<Device> {
        if (devices == null) devices = ArrayList()
        return devices!!
    }

    override fun setDevices(devices: ArrayList<Device>?) {
        this.devices = devices
    }

    /**
     * Choosing a device with another mac disconnects the old one first. The same mac, or no
     * previous device, only reconnects.
     */
    override fun setCurDevice(device: Device?) {
        if (null != curDevice && curDevice!!.mac != device?.mac) {
            BleUtil.getInstance().disconnect(curDevice!!.device)
        }
        curDevice = device
        connect(device)
    }

    override fun getCurDevice(): Device? = curDevice

    override fun updateDevice(device: Device?) {
        deviceDao.insertDevices(device)
    }

    /**
     * Each command writer checks for connect state 3 and silently drops the command otherwise;
     * none of them report whether the write succeeded.
     */
    override fun startWork(device: Device?, stepBean: StepBean) {
        if (device!!.device != null && device.device.getConnectState() == 3) {
            bleWrite(device.device, Cmd.startWork(stepBean))
        }
    }

    override fun stopWork(device: Device?) {
        if (device!!.device != null && device.device.getConnectState() == 3) {
            bleWrite(device.device, Cmd.stopWork())
        }
    }

    override fun setSystemParameters(device: Device?, type: Int, value: Int) {
        if (device!!.device != null && device.device.getConnectState() == 3) {
            bleWrite(device.device, Cmd.setSystemParameters(type, value))
        }
    }

    override fun querySystemParameters(device: Device?) {
        // 升级中禁止发送电压电流数据请求
        if (isUpgrading) {
            // Also dropped while an upgrade is running, so no query frames are mixed into the
            // packet stream.
            return
        }
        if (device!!.device != null && device.device.getConnectState() == 3) {
            bleWrite(device.device, Cmd.querySystemParameters())
        }
    }

    override fun setCalibrationParameters(
        device: Device?,
        leftFront: Int,
        rightFront: Int,
        leftRear: Int,
        rightRear: Int
    ) {
        if (device?.device != null && device.device.getConnectState() == 3) {
            bleWrite(
                device.device,
                Cmd.setCalibrationParameters(leftFront, rightFront, leftRear, rightRear)
            )
        }
    }

    override fun resetFactory(device: Device?, type: Int) {
        if (device?.device != null && device.device.getConnectState() == 3) {
            bleWrite(device.device, Cmd.resetFactory(type))
        }
    }

    override fun setPassword(device: Device?, model: Byte, oldPwd: String?, newPwd: String?) {
        // 升级中禁止发送密码设置请求
        if (isUpgrading) {
            return
        }
        if (device!!.device != null && device.device.getConnectState() == 3) {
            bleWrite(device.device, Cmd.setPassword(model, oldPwd, newPwd))
        }
    }

    /**
     * The name is changed on the object and in the DAO by mac; nothing is written to the device.
     * It happens only while the device is connected.
     */
    override fun rename(device: Device?, name: String?) {
        if (device!!.device != null && device.device.getConnectState() == 3) {
            device.name = name
            deviceDao.updateDevicesByName(name, device.mac)
        }
    }

    /**
     * Only the DAO row changes; the Device object is left as it is.
     */
    override fun updateDevicesByUnit(device: Device?, isC: Boolean) {
        deviceDao.updateDevicesByUnit(isC, device!!.mac)
    }

    /**
     * Reads characteristic fff1: the whole reply is stored as a hex string SN, and bytes 11 to 13
     * carry the version and hardware version.
     */
    override fun getSn(device: Device?) {
        BleUtil.getInstance().read(
            device!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    val sn = com.lorririx.ble.utils.HexUtil.formatHexString(data)
                    Log.e("BleDataSourceImpl2", "getSn onReadSuccess: $sn")
                    device.sn = sn
                    // Example: bytes 1 and 5 give (1*100 + 5)/100 = 1.05.
                    val sv = ((data!![11] and 0xFF) * 100 + (data[12] and 0xFF)) / 100.0f
                    device.version = sv
                    // Decides the packet size in upgrade (3 → 196 bytes) and whether a finished
                    // upgrade triggers a rescan.
                    device.hardWareVer = data[13] and 0xFF
                    deviceDao.insertDevices(device)
                    // statu becomes 1 only after the row is saved; event 37 follows.
                    device.statu = 1
                    NotifyUtil.getInstance().send(37)
                }

                override fun onReadFailure() {
                    Log.e("BleDataSourceImpl2", "getSn onReadFailure")
                }
            })
    }

    /**
     * If the app version name contains "B", a test flag is appended to the SN in the query.
     */
    override fun getVersion(device: Device?) {
        if (device == null) return
        val versionName = AppUtil.getAppVersionName(Utils.getContext())
        val suffix = if(versionName.contains("B")){
            "&test=1"
        }else{
            ""
        }
        BleUtil.getInstance().questVersion("https://upgrade.example", device.sn + suffix, object : VersionListener {
            override fun fail() {
                Log.e("BleDataSourceImpl2", "getVersion fail")
            }

            override fun success(bean: VersionBean?) {
                Log.e("BleDataSourceImpl2", "getVersion success: ${Gson().toJson(bean)}")
                if (bean != null) {
                    // Fields are only stored for a newer server version. force 0 sends 22 and
                    // force 1 sends 5; any other value updates the fields but sends no event.
                    if (device.version < bean.version.toFloat()) {
                        device.verUrl = bean.download_url
                        device.newVersion = bean.version.toFloat()
                        device.checksum = bean.checksum
                        device.notifyChange()
                        if (bean.force == 0) {
                            NotifyUtil.getInstance().send(22)
                        } else if (bean.force == 1) {
                            NotifyUtil.getInstance().send(5)
                        }
                    }
                }
            }
        })
    }

    /**
     * The device is removed from the in-memory list only; its DAO row stays. It is disconnected
     * only if its state is non-zero.
     */
    override fun delDevice(device: Device?) {
        if (device!!.device != null && device.device.getConnectState() != 0) {
            BleUtil.getInstance().disconnect(device.device)
        }
        devices!!.remove(device)
    }

    /**
     * Runs once from init. It gets the DAO, filters the scan by device names from a resource
     * array, sets the timeout to 5000 ms with no auto-connect, restores curDevice, and registers
     * the listener that drives reconnection.
     */
    override fun initBleScanRuleConfig() {
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        val builder = BleScanRuleConfig.Builder()
        builder.setAutoConnect(false)
        val deviceName = Utils.getContext().resources.getStringArray(R.array.warmerArray)
        builder.setDeviceName(true, deviceName.toMutableList())
        builder.setScanTimeOut(SCAN_NEXT.toInt())
        BleUtil.getInstance().setScanRuleConfig(builder.build())
        BleUtil.getInstance().setIsScanBeen(true)

        // An empty mac means nothing was saved. A saved mac with no DAO row leaves curDevice null.
        val mac = SPUtils.getInstance().getString("warmer_device", "")
        if (!TextUtils.isEmpty(mac)) {
            val device: Device? = deviceDao.loadDeviceById(mac)
            if (device != null) {
                curDevice = device
            }
        }
        isScanToDevice = false
        isShowScanDialog = false
        BleUtil.getInstance().setScan(object : SScanListener {

            override fun scanFinish(devices: List<BleDevice>?) {
                // Results that arrive after stopScan are ignored.
                if (!isScanning) return
                if (this@BleDataSourceImpl2.devices == null) {
                    this@BleDataSourceImpl2.devices = ArrayList()
                }
                // On an empty round, event 4 is sent. The next round is posted only if no device
                // is remembered or its state is 0; otherwise scanning stops until something
                // restarts it.
                if (!isScanToDevice && (devices == null || devices.isEmpty())) {
                    isScanToDevice = false
                    NotifyUtil.getInstance().send(4)
                    if (this@BleDataSourceImpl2.curDevice == null || null == this@BleDataSourceImpl2.curDevice!!.device || this@BleDataSourceImpl2.curDevice!!.device!!.getConnectState() == 0) {
                        scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                    }
                    return
                } else {
                    // The parameter devices hides the field, so the field is always reached
                    // through this@. A single result that matches curDevice gets the UUIDs, is
                    // added to the list and is connected.
                    if (devices!!.size == 1 && curDevice != null && curDevice!!.mac == devices[0].mac) {
                        devices[0].setUuidService("0000fff0-0000-1000-8000-00805f9b34fb")
                        devices[0].setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                        devices[0].setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                        curDevice!!.device = devices[0]
                        this@BleDataSourceImpl2.devices!!.add(curDevice!!)
                        isShowScanDialog = false
                        connectAfterStopScan(this@BleDataSourceImpl2.curDevice)
                    } else {
                        // Otherwise the list is rebuilt. The remembered device is connected, other
                        // hits are wrapped in new Device objects, and then the flag is set and
                        // event 3 is sent. A single hit that does not match also takes this path.
                        this@BleDataSourceImpl2.devices!!.clear()
                        for (i in devices.indices) {
                            if (curDevice != null && curDevice!!.mac == devices[i].mac) {
                                devices[i].setUuidService("0000fff0-0000-1000-8000-00805f9b34fb")
                                devices[i].setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                                devices[i].setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                                curDevice!!.device = devices[i]
                                connectAfterStopScan(this@BleDataSourceImpl2.curDevice)
                            } else {
                                devices[i].setUuidService("0000fff0-0000-1000-8000-00805f9b34fb")
                                devices[i].setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                                devices[i].setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                                this@BleDataSourceImpl2.devices!!.add(Device(devices[i]))
                            }
                        }
                        isShowScanDialog = true
                        NotifyUtil.getInstance().send(3)
                    }
                }
                // The next round is posted only when no connect to the remembered device is
                // pending. Event 4 is sent after every non-empty round.
                if (!isScanToDevice)
                    scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)  // next scan !
                NotifyUtil.getInstance().send(4)
            }

            // The library reports whether a scan is running, and that value is copied into
            // isScanning.
            override fun startScan(running: Boolean) {
                // 同步扫描回调状态
                this@BleDataSourceImpl2.isScanning = running
                Log.e("BleDataSourceImpl2", "startScan: $running")
            }

            // When the remembered mac is found in the middle of a round, it is connected without
            // waiting for scanFinish.
            override fun scanning(bleDevice: BleDevice?) {
                if (curDevice != null && curDevice!!.mac == bleDevice!!.mac) {
                    bleDevice.setUuidService("0000fff0-0000-1000-8000-00805f9b34fb")
                    bleDevice.setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                    bleDevice.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                    curDevice!!.device = bleDevice
                    connectAfterStopScan(this@BleDataSourceImpl2.curDevice)
                }
                Log.e("BleDataSourceImpl2", "scanning: ${bleDevice!!.name}, isUserScan=$isUserScan")
            }
        })
    }

    /**
     * Returns every stored device row, independent of the scan list.
     */
    override fun getLocalDeviceList(): ArrayList<Device> = deviceDao.loadAllDevices() as ArrayList<Device>

    /**
     * 解析新版实时数据
     * 大端模式
     */
    private fun analyzingRealtimeData(device: Device, data: ByteArray) {
        // Reads bytes 4 to 23, with 16-bit values big-endian. Example: temperature bytes 0x01,
        // 0x2C give 300, which is 30.0.
        if (data.size > 14) {
            device.workMode = data[4].toInt()
            device.workStatus = data[5].toInt()
            // Voltages use one byte in tenths: 125 gives 12.5.
            device.supplyVoltage = (data[6] and 0xFF) / 10.0f
            device.targetVoltage = (data[7] and 0xFF) / 10.0f
            device.lastStep = data[8].toInt()
            // Example: bytes 0x01, 0x00 give 256.
            device.lastTime = (((data[9] and 0xFF) * 256) + (data[10] and 0xFF))
            device.leftFront = (((data[11] and 0xFF) * 256).toFloat() + (data[12] and 0xFF)) / 10
            device.rightFront = (((data[13] and 0xFF) * 256) + (data[14] and 0xFF)) / 10f
            device.leftRear = (((data[15] and 0xFF) * 256) + (data[16] and 0xFF)) / 10f
            device.rightRear = (((data[17] and 0xFF) * 256) + (data[18] and 0xFF)) / 10f
            device.setLeftFrontStr(device.leftFront)
            device.setRightFrontStr(device.rightFront)
            device.setLeftRearStr(device.leftRear)
            device.setRightRearStr(device.rightRear)
            // Only a byte of exactly 1 counts as reached; any other value is false.
            device.isLeftFrontReachedTargetTemp = data[19] == 1.toByte()
            device.isRightFrontReachedTargetTemp = data[20] == 1.toByte()
            device.isLeftRearReachedTargetTemp = data[21] == 1.toByte()
            device.isRightRearReachedTargetTemp = data[22] == 1.toByte()
            // Read as a signed byte, so values above 127 come out negative.
            device.errorCode = data[23].toInt()
            device.notifyChange()
            NotifyUtil.getInstance().send(33)
        }
    }

    /**
     * Skips if a round is running. A non-user scan clears the dialog and scan-to-device flags,
     * while a user scan keeps them.
     */
    override fun startScan(isUser: Boolean) {
        if (isScanning) {
            Log.w("BleDataSourceImpl2", "Already scanning, skip startScan")
            return
        }
        Log.e("BleDataSourceImpl2", "startScan isUser=$isUser")
        this.isUserScan = isUser
        isScanning = true
        if (!isUser) {
            isShowScanDialog = false
            isScanToDevice = false
        }
        BleUtil.getInstance().scan()
    }

    /**
     * Only acts while scanning; connectAfterStopScan also calls cancelScan directly.
     */
    override fun stopScan() {
        if (!isScanning) return
        isScanning = false
        BleUtil.getInstance().cancelScan()
    }

    /**
     * Every command write goes to characteristic fff3. Firmware packets use fff1, and the scan
     * callbacks set fff4 as the notify characteristic.
     */
    fun bleWrite(device: BleDevice?, data: ByteArray?) {
        BleUtil.getInstance().write(
            device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            data
        )
    }

    // 动态速度控制
    // 当前间隔（毫秒）
    private var adaptiveInterval = 50L
    /**
     * Each counter resets when the opposite outcome occurs.
     */
    private var consecutiveSuccess = 0      // 连续成功次数
    private var consecutiveFailure = 0      // 连续失败次数
    /**
     * The interval stays between 50 and 300 ms and moves in 5 ms steps.
     */
    private val MIN_INTERVAL = 50L
    private val MAX_INTERVAL = 300L
    private val SPEED_UP_THRESHOLD = 30    // 连续成功30次后加速
    private val SLOW_DOWN_THRESHOLD = 1     // 连续失败1次后减慢
    private val SPEED_STEP = 5L             // 每次调整步长

    /**
     * Example: from 60 ms, 30 successes give 55 ms, 30 more give 50 ms, after which it stays at
     * 50. Each single failure adds 5 ms, so from 60 ms it takes 48 failures to reach 300 ms.
     */
    private fun adjustSendInterval(success: Boolean) {
        if (success) {
            consecutiveSuccess++
            consecutiveFailure = 0

            if (consecutiveSuccess >= SPEED_UP_THRESHOLD && adaptiveInterval > MIN_INTERVAL) {
                val oldInterval = adaptiveInterval
                adaptiveInterval = max(MIN_INTERVAL, adaptiveInterval - SPEED_STEP)
                if (adaptiveInterval != oldInterval) {
                    Log.e("BleDataSourceImpl2", "⚡ 加快速度: ${adaptiveInterval}ms (连续成功${consecutiveSuccess}次)")
                }
                consecutiveSuccess = 0
            }
        } else {
            consecutiveFailure++
            consecutiveSuccess = 0

            if (consecutiveFailure >= SLOW_DOWN_THRESHOLD) {
                val oldInterval = adaptiveInterval
                adaptiveInterval = min(MAX_INTERVAL, adaptiveInterval + SPEED_STEP)
                if (adaptiveInterval != oldInterval) {
                    Log.e("BleDataSourceImpl2", "🐢 减慢速度: ${adaptiveInterval}ms (连续失败${consecutiveFailure}次)")
                }
                consecutiveFailure = 0
            }
        }

        // upHandler uses this value as the delay before its next message.
        currentSendInterval = adaptiveInterval
    }

    /**
     * Starting at 60 ms, above the minimum, leaves room for the interval to speed up.
     */
    private fun resetAdaptiveParams() {
        adaptiveInterval = 60L
        consecutiveSuccess = 0
        consecutiveFailure = 0
    }
}
