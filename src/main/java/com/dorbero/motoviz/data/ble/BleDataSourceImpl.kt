/*
 * Scans for devices, connects to one, polls it over BLE and caches the parsed replies. `connect`
 * picks a device found by `startScan`, and once notifications are enabled, `pollTick` repeatedly
 * writes the query for the current poll mode. Each mode's `*Ctrl` method writes its command and
 * switches that mode. `onNotify` unwraps each reply, dispatches on its command value to a
 * `ProtocolParser` call, stores the result in a field read back by the `latest*`/getter methods,
 * and broadcasts a `NotifyUtil` code. Firmware upgrade is a separate path: `upgradePrepare` halts
 * polling, then `upgrade` splits the image and `upHandler` writes one packet per message on the
 * main looper.
 */
package com.dorbero.motoviz.data.ble

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dorbero.motoviz.bean.AutoAnalyzeResult
import com.dorbero.motoviz.bean.CalibrationStatus
import com.dorbero.motoviz.bean.DeviceStatus
import com.dorbero.motoviz.bean.ExpertRealtime
import com.dorbero.motoviz.bean.RotoVizResult
import com.dorbero.motoviz.bean.SensorStatusData
import com.dorbero.motoviz.bean.SystemSettings
import com.dorbero.motoviz.config.Cmd
import com.dorbero.motoviz.config.ProtocolParser
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.config.BleScanRuleConfig
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil

class BleDataSourceImpl private constructor() : BleDataSource {

    /**
     * Set in `connect` before the connection completes. `write` and `isConnected` read it, so
     * after a failed connect it still points at the last attempted device.
     */
    private var device: BleDevice? = null

    /**
     * Keyed by MAC. A device reported again during the same scan replaces its entry but keeps its
     * original position in the list.
     */
    private val scanned = LinkedHashMap<String, BleDevice>()

    /**
     * True only when the device's `connectState` equals 3. False when no device has been chosen.
     */
    override val isConnected: Boolean
        get() = device?.connectState == 3

    override fun currentName(): String = device?.name.orEmpty()
    override fun currentMac(): String = device?.mac.orEmpty()

    override fun startScan() {
        // Results from earlier scans are dropped, so `scannedDevices` reflects only the current
        // scan.
        scanned.clear()
        // Only devices whose name matches one of the two listed names are reported. Scanning ends
        // after 8000 ms, and nothing connects automatically.
        val config = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .setDeviceName(true, mutableListOf("MovtoViz", "MotoViz"))
            .setScanTimeOut(8000)
            .build()
        BleUtil.getInstance().setScanRuleConfig(config)
        BleUtil.getInstance().setIsScanBeen(false)
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isSuccess: Boolean) {}
            override fun scanning(ble: BleDevice?) {
                ble?.let {
                    // Devices without a MAC are skipped because the MAC is the map key used by
                    // `connect`.
                    if (it.mac.isNullOrEmpty()) return@let
                    it.uuidService = "0000fff0-0000-1000-8000-00805f9b34fb"
                    it.uuidWrite = "0000fff3-0000-1000-8000-00805f9b34fb"
                    it.uuidNotify = "0000fff4-0000-1000-8000-00805f9b34fb"
                    scanned[it.mac] = it
                    LogUtil.error("MotoVizBLE", "found ${it.name} ${it.mac}")
                    // 5016 is sent once per report, including repeats of the same device. 5009
                    // follows when the scan ends.
                    NotifyUtil.getInstance().send(5016)
                }
            }
            override fun scanFinish(scanResultList: MutableList<BleDevice>?) {
                NotifyUtil.getInstance().send(5009)
            }
        })
        BleUtil.getInstance().scan()
    }

    override fun stopScan() {
        BleUtil.getInstance().cancelScan()
    }

    override fun scannedDevices(): List<BleDevice> = scanned.values.toList()

    override fun connect(mac: String) {
        // An unknown MAC returns silently after the scan is cancelled, leaving `device` unchanged.
        stopScan()
        val bleDevice = scanned[mac] ?: return
        bleDevice.uuidService = "0000fff0-0000-1000-8000-00805f9b34fb"
        bleDevice.uuidWrite = "0000fff3-0000-1000-8000-00805f9b34fb"
        bleDevice.uuidNotify = "0000fff4-0000-1000-8000-00805f9b34fb"
        device = bleDevice
        BleUtil.getInstance().connect(bleDevice, object : SConnectListener {
            override fun onConnectSuccess(scanResult: BleDevice?) {
                val d = scanResult ?: device ?: return
                // Polling does not start here. It waits for `onNotifySuccess`, so queries are only
                // sent once replies can arrive.
                BleUtil.getInstance().setMtu(d, 247)
            }
            override fun onConnectFail(scanResult: BleDevice?) {
                // Failure and disconnect send the same 5001 code as a successful notify setup, so
                // listeners must check `isConnected` to tell them apart.
                stopPoll()
                NotifyUtil.getInstance().send(5001)
            }
            override fun onDisConnected(scanResult: BleDevice?) {
                stopPoll()
                NotifyUtil.getInstance().send(5001)
            }
            override fun onNotifySuccess() {
                NotifyUtil.getInstance().send(5001)
                // Idle status polling starts only if no upgrade is in progress.
                if (!isUpgrading) startPoll(POLL_IDLE)
            }
            override fun onNotify(value: ByteArray?, key: String?) {
                if (value == null) return
                // Frames that `unwrap` rejects are dropped without notification.
                val cmdAndBody = ProtocolParser.unwrap(value) ?: return
                val cmd = cmdAndBody.first
                val body = cmdAndBody.second
                when (cmd.toInt()) {
                    2 -> {
                        // Partial update: body[1] is the status and body[2] the progress, each
                        // read unsigned; for example [x, 0x02, 0x50] gives status 2, progress 80.
                        // Other fields of `autoResult` keep their previous values.
                        if (body.size > 1) {
                            autoResult.status = body[1].toInt() and 0xff
                            noteWorkStatus(autoResult.status)
                        }
                        if (body.size > 2) autoResult.progress = body[2].toInt() and 0xff
                        NotifyUtil.getInstance().send(5002)
                    }
                    3 -> {
                        autoResult = ProtocolParser.parseAutoData(body)
                        noteWorkStatus(autoResult.status)
                        // A status of 2 is reported as 5003, any other status as 5002.
                        NotifyUtil.getInstance().send(
                            if (autoResult.status == 2) 5003
                            else 5002
                        )
                    }
                    5 -> {
                        // A two-byte body is a work status reply, longer ones carry expert data
                        if (body.size == 2) {
                            status = ProtocolParser.parseStatus(body)
                            noteWorkStatus(status.workState)
                        } else if (body.size >= 3) {
                            expert = ProtocolParser.parseExpertData(body)
                            noteWorkStatus(expert.status)
                            NotifyUtil.getInstance().send(5004)
                        }
                    }
                    7 -> {
                        sensor = ProtocolParser.parseSensor(body)
                        noteWorkStatus(sensor.status)
                        NotifyUtil.getInstance().send(5005)
                    }
                    9 -> {
                        // The calibrated flag is carried over because rotor replies do not supply
                        // it; only a calibration reply sets it.
                        val calibrated = rotor.calibrated
                        rotor = ProtocolParser.parseRotor(body)
                        rotor.calibrated = calibrated
                        noteWorkStatus(rotor.status)
                        NotifyUtil.getInstance().send(5006)
                    }
                    17 -> {
                        calib = ProtocolParser.parseCalib(body)
                        noteWorkStatus(calib.status)
                        // Calibration counts as finished at status 2 or slot 6 and above. Polling
                        // drops back to idle only if it is still in calibration mode, so a mode
                        // chosen meanwhile is kept.
                        if (calib.status == 2 || calib.slot >= 6) {
                            rotor.calibrated = true
                            if (pollMode == POLL_CALIB) startPoll(POLL_IDLE)
                        }
                        NotifyUtil.getInstance().send(5018)
                    }
                    18 -> {
                        // Parsed the same way as a two-byte command-5 reply, but no notification
                        // is sent.
                        status = ProtocolParser.parseStatus(body)
                        noteWorkStatus(status.workState)
                    }
                    20 -> {
                        // Replies arriving when `requestFault` is not waiting are ignored. The
                        // first byte is read unsigned, and an empty body yields 0.
                        if (!faultWaiting) return
                        faultWaiting = false
                        fault = if (body.isNotEmpty()) (body[0].toInt() and 0xff) else 0
                        NotifyUtil.getInstance().send(5019)
                    }
                    13 -> {
                        // A null parse result leaves the cached settings unchanged and sends
                        // nothing.
                        val s = ProtocolParser.parseSystem(body) ?: return
                        systemSettings = s
                        NotifyUtil.getInstance().send(5007)
                    }
                    1 -> {
                        NotifyUtil.getInstance().send(5010)
                    }
                    -1 -> {
                        // Upgrade state report
                        if (body.isNotEmpty()) {
                            // States 0 and 3 resume idle polling if connected, state 1 marks an
                            // upgrade and cancels scanning, and state 2 ends the upgrade without
                            // resuming polling. 5017 is sent for any non-empty body, including
                            // unrecognised states.
                            when (body[0].toInt() and 0xff) {
                                0 -> {
                                    isUpgrading = false
                                    upgradeStatu = 0
                                    if (isConnected) startPoll(POLL_IDLE)
                                }
                                1 -> {
                                    isUpgrading = true
                                    stopScan()
                                    upgradeStatu = 1
                                }
                                2 -> {
                                    isUpgrading = false
                                    upgradeStatu = 2
                                }
                                3 -> {
                                    isUpgrading = false
                                    upgradeStatu = 3
                                    if (isConnected) startPoll(POLL_IDLE)
                                }
                            }
                            NotifyUtil.getInstance().send(5017)
                        }
                    }
                }
            }
            override fun onNotifyFailure() {}
            override fun onMtuSetting(mtuValue: Int) {}
            override fun onNotifyDecode(cmd: Byte, body: ByteArray?) {}
        })
    }

    /**
     * Does nothing when no device is set, and the write result is ignored.
     */
    private fun write(data: ByteArray) {
        device?.let {
            BleUtil.getInstance().write(it,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                data)
        }
    }

    /**
     * The mode is recorded even when disconnected or upgrading, but no tick is scheduled then.
     * Removing `pollTick` first keeps at most one tick chain pending, and the first tick runs
     * after 180 ms.
     */
    private fun startPoll(mode: Int) {
        pollMode = mode
        pollHandler.removeCallbacks(pollTick)
        if (isConnected && !isUpgrading) {
            pollHandler.postDelayed(pollTick, 180)
        }
    }

    private fun stopPoll() {
        // This also cancels any pending fault query and fault timeout posted by `requestFault`.
        pollHandler.removeCallbacksAndMessages(null)
        pollMode = POLL_IDLE
    }

    /**
     * Work status 3 triggers one fault query per entry into that state. Any other status clears
     * the latch and the fault, so the sequence 3, 3, 0, 3 sends two queries.
     */
    private fun noteWorkStatus(status: Int) {
        if (status == 3) {
            if (!faultLatched) requestFault()
            return
        }
        faultLatched = false
        faultWaiting = false
        fault = 0
    }

    /**
     * A fault of -1 marks the reply as pending. The query goes out after 60 ms, and if no
     * command-20 reply clears `faultWaiting` within 600 ms, the fault is reset to 0 and 5019 is
     * still sent, so each request ends in one 5019.
     */
    private fun requestFault() {
        faultLatched = true
        faultWaiting = true
        fault = -1
        pollHandler.postDelayed({
            if (isConnected && faultWaiting) write(Cmd.queryFault())
        }, 60)
        pollHandler.postDelayed({
            if (faultWaiting && fault < 0) {
                faultWaiting = false
                fault = 0
                NotifyUtil.getInstance().send(5019)
            }
        }, 600)
    }

    /**
     * Each control method writes its command and then switches the poll mode, and stopping returns
     * to idle status polling. The same pattern is used for expert, sensor, rotor and calibration.
     */
    override fun startAutoTest(start: Boolean) {
        write(Cmd.autoTest(start))
        startPoll(if (start) POLL_AUTO else POLL_IDLE)
    }

    override fun latestAutoResult(): AutoAnalyzeResult = autoResult

    override fun expertCtrl(start: Boolean) {
        write(Cmd.expertCtrl(start))
        startPoll(if (start) POLL_EXPERT else POLL_IDLE)
    }

    override fun queryExpert(rev: Boolean, throttle: Int) {
        // Stored so that later expert polls repeat the same rev and throttle values.
        expertRev = rev
        expertThrottle = throttle
        write(Cmd.queryExpertData(rev, throttle))
    }

    override fun latestExpert(): ExpertRealtime = expert

    override fun sensorCtrl(start: Boolean) {
        write(Cmd.sensorCtrl(start))
        startPoll(if (start) POLL_SENSOR else POLL_IDLE)
    }

    override fun latestSensor(): SensorStatusData = sensor

    override fun rotorCtrl(start: Boolean) {
        write(Cmd.rotorCtrl(start))
        startPoll(if (start) POLL_ROTOR else POLL_IDLE)
    }

    override fun latestRotor(): RotoVizResult = rotor

    override fun calibCtrl(start: Boolean) {
        write(Cmd.calibCtrl(start, 440))
        if (start) {
            // A fresh status on start keeps a slot or status left from an earlier run from
            // immediately meeting the completion check on command 17.
            calib = CalibrationStatus()
        }
        startPoll(if (start) POLL_CALIB else POLL_IDLE)
    }

    override fun latestCalib(): CalibrationStatus = calib

    override fun deviceStatus(): DeviceStatus = status

    override fun faultCode(): Int = fault

    override fun getSystem() {
        write(Cmd.getSystem())
    }

    override fun setSystem(type: Int, value: Int) {
        // The local copy is changed before the device confirms it. A later command-13 reply
        // replaces the whole object.
        systemSettings.apply(type, value)
        write(Cmd.setSystem(type, value))
    }

    override fun settings(): SystemSettings = systemSettings

    override fun factoryReset() {
        write(Cmd.factoryReset())
    }

    override fun sendPassword(op: Int, pwd: String, oldPwd: String) {
        write(Cmd.password(op, pwd, oldPwd))
    }

    /**
     * While true, `pollTick` and `startPoll` send nothing, and `upHandler` sends packets only in
     * this state.
     */
    private var isUpgrading = false
    /**
     * Holds the last state value, from 0 to 3, reported by an upgrade state reply.
     */
    private var upgradeStatu = 0

    private val upDatas = ArrayList<ByteArray>()
    /**
     * Index of the next packet to send. Compared with `upDatas.size` to detect completion.
     */
    private var upCount = 0
    private var upAllSize = 0
    private var upgradeCallback: UpgradeListener? = null

    override fun upgradeStatu(): Int = upgradeStatu

    override fun upgradeCancel() {
        // Clearing the flag makes `upHandler` stop at its next message.
        isUpgrading = false
        write(Cmd.oad(0))
        if (isConnected) startPoll(POLL_IDLE)
    }

    /**
     * Must precede `upgrade`, because `upHandler` returns immediately while `isUpgrading` is
     * false.
     */
    override fun upgradePrepare() {
        if (BleUtil.getInstance().isScanning()) BleUtil.getInstance().cancelScan()
        isUpgrading = true
        stopPoll()
        write(Cmd.oad(1))
    }

    override fun upgradeOver(check: Int) {
        write(Cmd.oad(2, check))
    }

    /**
     * Null data is ignored and the callback is never invoked. The first packet is sent 3000 ms
     * after the split.
     */
    override fun upgrade(data: ByteArray?, callback: UpgradeListener?) {
        if (data == null) return
        upgradeCallback = callback
        upDatas.clear()
        upCount = 0
        // Split the firmware image into 128-byte packets
        val packSize = 128
        var offset = 0
        while (offset < data.size) {
            // `end` is this packet's length: a 300-byte image gives packets of 128, 128 and 44
            // bytes.
            val end = if (offset + packSize > data.size) data.size - offset else packSize
            val pack = ByteArray(end)
            System.arraycopy(data, offset, pack, 0, end)
            upDatas.add(pack)
            offset += packSize
        }
        upAllSize = upDatas.size
        upHandler.removeMessages(0)
        upHandler.sendEmptyMessageDelayed(0, 3000)
    }

    /**
     * Each message writes one packet to the fff1 characteristic and reschedules itself 50 ms
     * later. After the last packet, the next message calls `success()` once and does not
     * reschedule. If the device is null while packets remain, the chain stops silently.
     */
    private val upHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!isUpgrading) return
            val d = device
            if (upDatas.size > upCount && d != null) {
                val res = BleUtil.getInstance().write(d,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff1-0000-1000-8000-00805f9b34fb",
                    upDatas[upCount++])
                if (upgradeCallback != null) {
                    // On a failed write, the index is stepped back so the same packet is retried,
                    // but only when a callback is set; without one, failed packets are skipped.
                    if (res) upgradeCallback!!.upgrading(upCount, upAllSize)
                    else upCount--
                }
                removeMessages(0)
                sendEmptyMessageDelayed(0, 50)
            } else if (upDatas.size == upCount) {
                upgradeCallback?.success()
            }
        }
    }

    /**
     * The poll modes choose which query `pollTick` sends. `instance` is created lazily, and
     * Kotlin's default `lazy` is synchronized.
     */
    companion object {
        private const val POLL_IDLE = 0
        private const val POLL_AUTO = 1
        private const val POLL_EXPERT = 2
        private const val POLL_SENSOR = 3
        private const val POLL_ROTOR = 4
        private const val POLL_CALIB = 5

        @JvmStatic
        val instance: BleDataSourceImpl by lazy { BleDataSourceImpl() }

    }

    private var pollMode: Int = POLL_IDLE
    /**
     * `faultWaiting` means a fault reply is pending. `faultLatched` means a query was already
     * issued for the current fault state.
     */
    private var faultWaiting = false
    private var faultLatched = false

    private var autoResult = AutoAnalyzeResult()
    private var expert = ExpertRealtime()
    private var sensor = SensorStatusData()
    private var rotor = RotoVizResult()
    private var calib = CalibrationStatus()
    private var status = DeviceStatus()
    /**
     * -1 while a reply is pending, 0 for no fault or a timeout, otherwise the unsigned code from
     * the device.
     */
    private var fault: Int = 0
    private var systemSettings = SystemSettings()

    private var expertRev: Boolean = false
    private var expertThrottle: Int = 0

    /**
     * The poll and fault runnables all run on the main thread.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    /**
     * Self-rescheduling tick: every 500 ms in idle mode, 200 ms otherwise. When disconnected or
     * upgrading, it returns without rescheduling, so only `startPoll` restarts the chain.
     */
    private val pollTick = object : Runnable {
        override fun run() {
            if (!isConnected || isUpgrading) return
            val cmd = when (pollMode) {
                POLL_AUTO -> Cmd.queryAutoData()
                POLL_EXPERT -> Cmd.queryExpertData(expertRev, expertThrottle)
                POLL_SENSOR -> Cmd.querySensor()
                POLL_ROTOR -> Cmd.queryRotor()
                POLL_CALIB -> Cmd.queryCalib()
                else -> Cmd.queryStatus()
            }
            write(cmd)
            val interval = if (pollMode == POLL_IDLE) 500L else 200L
            pollHandler.postDelayed(this, interval)
        }
    }
}
