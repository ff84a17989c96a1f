/*
 * Keeps a single shared link to GPS units over Bluetooth LE: it scans, connects, sends commands
 * and reads status, and stores devices and history records through Room DAOs. Notifications come
 * in through the connect listener, are joined into whole frames, and are routed by the frame's
 * command byte. The app is told of changes through NotifyUtil event codes. History sync is a
 * request/response loop between getHistoryList, the 0x06 and 0x07 replies and tempHistoryCount.
 * Firmware upgrades are sent in 20-byte chunks by a timer-driven Handler, and isUpgreding holds
 * off automatic rescans while one runs.
 */
package com.dorbero.gps.data.ble

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.dorbero.gps.R
import com.dorbero.gps.bean.Device
import com.dorbero.gps.bean.HistoryData
import com.dorbero.gps.config.Cmd
import com.dorbero.gps.config.Constants
import com.dorbero.gps.data.Repository
import com.dorbero.gps.data.dao.AppDatabase
import com.dorbero.gps.data.dao.DeviceDao
import com.dorbero.gps.data.dao.HistoryDao
import com.dorbero.gps.utils.ParseData
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.ble.callback.BluetoothWriteCallback
import com.lorririx.ble.callback.SConnectListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.config.BleScanRuleConfig
import com.lorririx.ble.utils.HexUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils
import java.nio.charset.Charset
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

/**
 * Used as a singleton through getInstance, so every caller shares the scan state, the frame
 * reassembly buffers and the upgrade queue below.
 */
class BleDataSourceImpl2 : BleDataSource {
    /**
     * True between an upgrade start (upgradePrepare or a device reply of 1) and its end, cancel or
     * failure. upHandler stops sending while it is false, and scanHandler puts off scans while it
     * is true.
     */
    var isUpgreding = false
    lateinit var deviceDao: DeviceDao
    lateinit var historyDao: HistoryDao
    /**
     * Cleared by stopScan or by a scan that failed to start. While false, scanHandler drops its
     * scheduled rescans.
     */
    private var isScan = true
    /**
     * Delay in milliseconds before the next automatic scan after a disconnect or a finished scan.
     * It is also the retry delay while an upgrade runs.
     */
    val SCAN_NEXT = 5000L
    /**
     * Found devices. The list is created on first use by getDevices or by the scan callback.
     */
    private var devices: ArrayList<Device>? = null
    /**
     * Marks a scan started by the user. Such a scan gathers every new device into devices, while a
     * background scan only looks for curDevice to reconnect it.
     */
    var isUserScan = false

    /**
     * The device the app is bound to. On startup it is restored from the MAC saved under
     * "gps_device".
     */
    private var curDevice: Device? = null

    /**
     * Creates the list on first call, so callers always get a non-null list.
     */
    override fun getDevices(): ArrayList<Device> {
        if (devices == null) {
            devices = ArrayList()
        }
        return devices!!
    }

    override fun setDevices(devices: ArrayList<Device>?) {
        this.devices = devices!!
    }

    /**
     * Upgrade image split into chunks by upgrade(). upCount indexes the next chunk to send, and
     * upAllSize is the total used for progress reports.
     */
    private var upDatas = ArrayList<ByteArray>()
    private var upDevice: Device? = null
    private var upCount = 0
    private var upAllSize = 0
    private var callback: UpgradeListener? = null
    /**
     * Sends one upgrade chunk per message and then posts itself again 10 ms later. It runs on the
     * looper of the thread that created the singleton.
     */
    private val upHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A cancel or failure clears isUpgreding, which stops the chain at the next tick.
            if (!isUpgreding) {
                return
            }
            // The chunk at upCount is written to characteristic fff1, and upCount is advanced
            // before the result is known.
            if (upDatas.size > upCount && upDevice != null) {
                val write = BleUtil.getInstance().write(
                    upDevice!!.device,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff1-0000-1000-8000-00805f9b34fb",
                    upDatas[upCount++]
                )
                // When a listener is set, a failed write steps upCount back, so the next tick
                // resends the same chunk. A successful write reports progress as (sent, total).
                if (callback != null) {
                    if (write) {
                        callback!!.upgrading(upCount, upAllSize)
                    } else {
                        upCount--
                    }
                }
                LogUtil.error("BleDataSourceImpl2", "handleMessage 299\t:  $upCount, $upAllSize $write")
                // Removing pending messages first keeps only one tick queued, even when upgrade()
                // was called again.
                removeMessages(0)
                sendEmptyMessageDelayed(0, 10)
            } else if (upDatas.size == upCount) {
                callback!!.success()
            }
        }
    }

    /**
     * Expected total size of the frame being joined: the header length field plus 4.
     */
    var dataLength = 0
    /**
     * Buffer for the frame being joined. It is filled from lastPos onward as notifications arrive.
     */
    var procmd: ByteArray? = null
    /**
     * Write offset into procmd. Zero means no frame is in progress.
     */
    var lastPos = 0
    /**
     * History records collected during one sync pass. They are written to the database in a single
     * insertHistorys2 call when the pass ends.
     */
    var historyList: ArrayList<HistoryData>? = null
    /**
     * The list entry whose detail was last requested. The 0x07 reply fills it in.
     */
    var queryHistory: HistoryData? = null


    companion object {

        private var instance: BleDataSourceImpl2? = null

        /**
         * Double-checked creation under the class lock, so only one instance is built even when
         * the first calls race.
         */
        @JvmStatic
        public fun getInstance(): BleDataSourceImpl2 {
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
     * Property initializers and init blocks run in the order they appear. The fields above, such
     * as historyList and curDevice, are already set when this runs. scanHandler and isComeIn are
     * set afterwards, which works only because they are read from later callbacks.
     */
    init {
        initBleScanRuleConfig()
    }

    /**
     * Asks for history entry number tempHistoryCount. A count of 0 starts a new pass, so the
     * records collected by the last pass are dropped first.
     */
    override fun getHistoryList(device: Device?) {
        if (device!!.tempHistoryCount == 0) {
            historyList!!.clear()
        }
        BleUtil.getInstance().write(
            device.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.getHistoryList(device.tempHistoryCount)
        )
    }

    /**
     * Tells the device to stop the test of the given testMode.
     */
    override fun stopTest(device: Device?) {
        BleUtil.getInstance().write(
            device!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.stopTest(device.testMode)
        )
    }

    /**
     * Disconnects the previous device before connecting the new one, so only one link is kept.
     */
    override fun setCurDevice(device: Device?) {
        if (curDevice != null) {
            BleUtil.getInstance().disconnect(curDevice!!.device)
        }
        curDevice = device
        connect(device)
    }

    override fun getCurDevice(): Device? {
        return curDevice
    }

    /**
     * Does nothing until setIsComeMode gives a non-zero mode. The same gate is used in startScan,
     * scanFinish and scanHandler.
     */
    override fun connect(device: Device?) {
        if (isComeIn == 0) {
            return
        }
        // Saving the MAC lets initBleScanRuleConfig restore this device as curDevice on the next
        // launch.
        SPUtils.getInstance().put("gps_device", device!!.mac)
        deviceDao.insertDevices(device)

        BleUtil.getInstance().connect(
            device.device,
            object : SConnectListener {
                override fun onConnectSuccess(bleDevice: BleDevice?) {
                    LogUtil.error("BleDataSourceImpl2", "onConnectSuccess 158\t: ")
                }

                // Keeps the negotiated MTU on the BleDevice. The MTU is requested as 230 after
                // notifications are enabled.
                override fun onMtuSetting(mtu: Int) {
                    device.device!!.mtu = mtu
                    LogUtil.error("BleDataSourceImpl2", "onMtuSetting 233\t: $mtu")
                }

                // A failed connect starts a background scan, and the scanning callback reconnects
                // curDevice when it is seen again.
                override fun onConnectFail(bleDevice: BleDevice?) {
                    LogUtil.error("BleDataSourceImpl2", "onConnectFail 165\t: ")
                    startScan(false)
                }

                // Joins notification packets into whole frames. A frame starts with 0x0F, and byte
                // 2 is the command. For commands 0x02, 0x07 and 0x0D the length is byte3*256 +
                // byte1; for others it is byte1. 4 header bytes are added in both cases.
                override fun onNotify(value: ByteArray?, characteristicUuid: String) {
                    LogUtil.error("BleDataSourceImpl2", "onNotify 254\t: " + HexUtil.encodeHexStr(value))
                    if (value == null || value.isEmpty()) {
                        return
                    }
                    // A new frame may start only when no frame is in progress. Frames shorter than
                    // 4 bytes have no complete header and are ignored.
                    if (lastPos == 0 && value[0] == 15.toByte()) {
                        if (value.size < 4) {
                            return
                        }
                        if (value[2] == 0x02.toByte()
                            || value[2] == 0x07.toByte()
                            || value[2] == 0x0D.toByte()
                        ) {
                            // Example: byte1 = 0x10 and byte3 = 0x01 give 256 + 16 = 272, so 276
                            // bytes are expected.
                            dataLength = value[3].toInt().and(0xff) * 256 + (value[1].toInt().and(0xff))
                        } else {
                            // Example: byte1 = 0x05 gives 5 + 4 = 9 bytes. 9 bytes is the size the
                            // 0x06 branch treats as the end of the list.
                            dataLength = value[1].toInt().and(0xff)
                        }
                        dataLength += 4
                        // A first packet longer than the declared frame means the header does not
                        // fit, so the frame is dropped.
                        if (value.size > dataLength) {
                            dataLength = 0
                            return
                        }
                        procmd = ByteArray(dataLength)
                        System.arraycopy(value, 0, procmd!!, 0, value.size)
                    } else if (lastPos != 0) {
                        val buffer = procmd
                        if (buffer == null || lastPos + value.size > buffer.size) {
                            lastPos = 0
                            dataLength = 0
                            return
                        }
                        System.arraycopy(value, 0, buffer, lastPos, value.size)
                    }
                    // A frame that fits in a single packet gives lastPos == dataLength at once and
                    // is sent on right away.
                    lastPos += value.size
                    // Both counters are reset before dispatch, so the next packet starting with
                    // 0x0F begins a fresh frame.
                    if (dataLength != 0 && dataLength == lastPos) {
                        lastPos = 0
                        dataLength = 0
                        LogUtil.error("BleDataSourceImpl2", "onNotify 174\t: " + Gson().toJson(procmd))
                        // Routes on the command byte. The signed byte 0xFF reads as -1, which is
                        // the upgrade-status case.
                        when (procmd!![2].toInt()) {
                            0x06 -> {
                                Log.e(
                                    "GET_HISTORY_LIST",
                                    "   Size:" + procmd!!.size + "    Count:" + device.tempHistoryCount + "       " + HexUtil.encodeHexStr(
                                        value
                                    )
                                )
                                // A 9-byte list reply marks the end of the device's history. The
                                // collected records are stored, and events 19 and 32 are sent.
                                if (procmd!!.size == 9) {
                                    historyDao.insertHistorys2(historyList)
                                    NotifyUtil.getInstance().send(19)
                                    NotifyUtil.getInstance().send(32)
                                } else {
                                    // Otherwise the entry is parsed and event 25 is sent. The
                                    // database lookup then runs off the notify thread.
                                    var history = ParseData.parsehistoryList(procmd, device.mac)
                                    NotifyUtil.getInstance().send(25)
                                    thread {
                                        // An entry that is not yet stored is kept in queryHistory
                                        // and its detail is requested. The 0x07 reply continues
                                        // the loop.
                                        if (historyDao.getHistory(history.mac, history.timestamp) == null) {
                                            queryHistory = history
                                            BleUtil.getInstance().write(
                                                device.device,
                                                "0000fff0-0000-1000-8000-00805f9b34fb",
                                                "0000fff3-0000-1000-8000-00805f9b34fb",
                                                Cmd.getHistoryDetail(history.historyDetailId)
                                            )
                                            Log.e("GET_HISTORY_LIST", "   不存在，需要添加")
                                        } else {
                                            historyDao.insertHistorys2(historyList)
                                            NotifyUtil.getInstance().send(19)
                                            NotifyUtil.getInstance().send(32)
                                            Log.e("GET_HISTORY_LIST", "   存在，停止")
                                        }
                                    }


                                }
                            }

                            // Reply to checkTime. Status 1 means the time check has been answered.
                            0x0B -> {
                                LogUtil.error("BleDataSourceImpl2", "CHECK_TIME 388\t: ")
                                device.statu = 1
                            }

                            //通知当前测试结果
                            0x04,
                            0x02,
                            0x0D -> {
                                // Live test results for commands 0x04, 0x02 and 0x0D are parsed
                                // into tempHistoryData, tagged with the device MAC, and announced
                                // with event 1.
                                device.tempHistoryData = ParseData.parseHistoryDetail(procmd, HistoryData())
                                device.tempHistoryData.mac = device.mac
                                NotifyUtil.getInstance().send(1)
                            }

                            0x01 -> {
                                NotifyUtil.getInstance().send(20)
                            }

                            // Reply to clearCache. The local history cursor is reset and saved,
                            // and byte 4 selects the event: 0x00 sends 21, anything else sends 22.
                            0x08 -> {
                                device.tempHistoryCount = 0
                                device.historyTime = 0
                                updateDevice(device)
                                if (procmd!![4].toInt() == 0x00) {
                                    NotifyUtil.getInstance().send(21)
                                } else {
                                    NotifyUtil.getInstance().send(22)
                                }
                            }

                            //回复历史详情
                            0x07 -> {
                                // Detail reply for the entry requested from 0x06. It is merged
                                // into queryHistory and added to historyList. The counter is then
                                // advanced and the next entry is requested, which keeps the sync
                                // loop going.
                                Constants.IS_START_LOADING = true
                                thread {
                                    if (queryHistory != null) {
                                        queryHistory = ParseData.parseHistoryDetail(procmd, queryHistory!!)
                                        historyList!!.add(ParseData.parseHistoryDetail(procmd, queryHistory!!))
                                    }
                                    device.tempHistoryCount++
                                    getHistoryList(device)
                                    LogUtil.error("BleDataSourceImpl2", "onNotify 320\t: " + Gson().toJson(queryHistory))
                                }
                            }

                            //升级响应
                            -1 -> {
                                // Upgrade status code in byte 4. 1 starts the upgrade and stops
                                // scanning. 0 stops it. 4 sets upgradeStatu 2 but keeps
                                // isUpgreding. 2 completes it and takes on newVersion. 3 and 5 end
                                // it with upgradeStatu 3.
                                when (procmd!![4].toInt().and(0xff)) {
                                    1 -> {
                                        isUpgreding = true
                                        stopScan()
                                        device.upgradeStatu = 1
                                    }

                                    0 -> {
                                        isUpgreding = false
                                        device.upgradeStatu = 0
                                    }

                                    4 -> {
                                        device.upgradeStatu = 2

                                    }

                                    2 -> {
                                        isUpgreding = false
                                        device.upgradeStatu = 2
                                        device.version = device.newVersion

                                    }

                                    3,
                                    5 -> {
                                        isUpgreding = false
                                        device.upgradeStatu = 3

                                    }
                                }
                                // Event 7 is sent for every upgrade status frame, whatever the
                                // code.
                                NotifyUtil.getInstance().send(7)
                            }

                        }
                    }
                }

                override fun onNotifyDecode(cmd: Byte, body: ByteArray?) {
                    LogUtil.error("BleDataSourceImpl2", "onNotifyDecode 161\t: ")
                }

                // After a disconnect, a rescan is scheduled SCAN_NEXT ms later so curDevice can be
                // found and reconnected.
                override fun onDisConnected(bleDevice: BleDevice?) {
                    device.statu = 0
                    LogUtil.error("BleDataSourceImpl2", "onDisConnected 308\t: ")
                    scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                }

                // Without notifications no replies can arrive, so the link is treated as failed
                // and scanning starts again.
                override fun onNotifyFailure() {
                    LogUtil.error("BleDataSourceImpl2", "onNotifyFailure 169\t: ")
                    startScan(false)
                }

                // Clears the scan flag passed to BleUtil, which initBleScanRuleConfig set to true.
                override fun onNotifySuccess() {
                    BleUtil.getInstance().setIsScanBeen(false)
                    LogUtil.error("BleDataSourceImpl2", "452\t: onNotifySuccess")

                    // Runs on a worker thread so the sleeps do not block the callback. It waits
                    // 500 ms, asks for MTU 230, waits 500 ms more, then sends the time check,
                    // whose 0x0B reply sets status 1.
                    thread {
                        Thread.sleep(500)

                        BleUtil.getInstance().setMtu(device.device, 230)
                        Thread.sleep(500)

                        checkTime(device)
                        LogUtil.error("BleDataSourceImpl2", "452\t: onNotifySuccess")
                    }

                    // Event 24 is sent at once, before the MTU request and the time check have
                    // run.
                    NotifyUtil.getInstance().send(24)
                }
            }
        )
    }

    /**
     * Loads the stored history records for the device's MAC.
     */
    override fun getHistorys(device: Device?): List<HistoryData> {
        return historyDao.loadHistoryByMac(device!!.mac)!!
    }

    override fun updateDevice(device: Device?) {
        deviceDao.insertDevices(device)
    }

    /**
     * The write callback has empty bodies. The device's answer comes back as a 0x0B notification
     * and is handled in onNotify.
     */
    override fun checkTime(device: Device?) {
        BleUtil.getInstance().write(
            device!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.checktTime(),
            object : BluetoothWriteCallback() {
                override fun onWriteSuccess(value: ByteArray?) {

                }

                override fun onWriteFailure() {
                }

            }
        )
    }

    /**
     * Writes the new name, then reads it back from fff6 whether or not the write succeeded, so
     * device.name shows what the device holds.
     */
    override fun rename(device: Device?, name: String) {
        BleUtil.getInstance().write(
            device!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.setName(name),
            object : BluetoothWriteCallback() {
                override fun onWriteSuccess(value: ByteArray?) {
                    readName(device)
                }

                override fun onWriteFailure() {
                    readName(device)
                }
            })
    }

    /**
     * Decodes the fff6 value as UTF-8 into device.name and sets status 2. Nothing happens when the
     * device or its BLE handle is null.
     */
    override fun readName(device: Device?) {
        if (device != null && device.device != null) {
            BleUtil.getInstance().read(
                device.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff6-0000-1000-8000-00805f9b34fb",
                object : BluetoothReadCallback() {
                    override fun onReadSuccess(value: ByteArray?) {
                        LogUtil.error("BleDataSourceImpl2", "onReadSuccess 440\t: " + Gson().toJson(value))
                        device.statu = 2
                        device.name = String(value!!, Charset.forName("UTF-8"))
                    }

                    override fun onReadFailure() {
                    }
                })
        }

    }

    /**
     * Like the other start-test methods, this sends only when the BleDevice's connectState is 3.
     * Here the game mode argument is 3.
     */
    override fun startFlyTest(device: Device?) {
        if (device!!.device != null && device.device!!.connectState == 3) {
            BleUtil.getInstance().write(
                device.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                Cmd.setGame(3)
            )
        }
    }

    /**
     * Same gate as startFlyTest, with game mode argument 2.
     */
    override fun startGameTest(device: Device?) {
        if (device!!.device != null && device.device!!.connectState == 3) {
            BleUtil.getInstance().write(
                device.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                Cmd.setGame(2)
            )
        }

    }

    /**
     * Sends the rocket test command with the unit setting read from the repository.
     */
    override fun startRocketTest(device: Device?) {
        if (device!!.device != null && device.device!!.connectState == 3) {
            BleUtil.getInstance().write(
                device.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                Cmd.setRocket((Utils.getRepository() as Repository).unit)
            )
        }
    }

    /**
     * Starts a line test with the given mode and start/end values, under the same connectState ==
     * 3 gate.
     */
    override fun startLineTest(device: Device?, mode: Int, start: Int, end: Int) {
        if (device!!.device != null && device.device!!.connectState == 3) {
            BleUtil.getInstance().write(
                device.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb", Cmd.setLine(mode, start, end)
            )
        }
    }

    /**
     * Reads the identity record from fff1. The whole value, as hex text, becomes the serial used
     * for the firmware lookup.
     */
    override fun getSn(device: Device?) {
        BleUtil.getInstance().read(
            device!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(value: ByteArray?) {
                    val formatHexString = HexUtil.formatHexString(value)
                    LogUtil.error("BleDataSourceImpl2", "onReadSuccess 363\t: $formatHexString")
                    device.sn = formatHexString
                    // Firmware version is (byte11*100 + byte12) / 100. Example: bytes 1 and 5 give
                    // 105 / 100 = 1.05.
                    device.version = ((value!![11].toInt().and(0xff) * 100 + value[12].toInt().and(0xff)) / 100f)
                    device.hardVersion = value[13].toInt().and(0xff)
                    deviceDao.insertDevices(device)
                    val appVersionName = AppUtil.getAppVersionName(Utils.getContext())
                    val isBeta: String
                    // App version names containing "B" add the test flag to the query string.
                    if (appVersionName.contains("B")) {
                        isBeta = "&test=1"
                    } else {
                        isBeta = ""
                    }
                    BleUtil.getInstance().questVersion("https://firmware.example", formatHexString + isBeta, object : VersionListener {
                        override fun success(bean: VersionBean?) {
                            LogUtil.error("BleDataSourceImpl2", "success 171\t: " + Gson().toJson(bean))
                            if (bean != null) {
                                // Only a newer server version is recorded. Its URL, version and
                                // checksum are stored for the upgrade, and a forced release (force
                                // == 1) also sends event 23.
                                if (device.version < bean.version.toFloat()) {
                                    device.verUrl = bean.download_url
                                    device.newVersion = bean.version.toFloat()
                                    device.checksum = bean.checksum
                                    device.notifyChange()
                                    if (bean.force == 1) {
                                        NotifyUtil.getInstance().send(23)
                                    }
                                }
                            }
                        }

                        override fun fail() {
                            LogUtil.error("BleDataSourceImpl2", "fail 311\t: ")
                        }
                    })
                    // Status 3 is set once the read has been handled and the version query issued.
                    device.statu = 3
                }

                override fun onReadFailure() {
                }
            })
    }

    /**
     * Mode set by setIsComeMode. While it is 0, connect, startScan, scanFinish and scanHandler do
     * nothing.
     */
    private var isComeIn = 0

    override fun getIsComeMode(): Int {
        return isComeIn
    }

    /**
     * Records are not removed here: isShow is set to "true" on each one, and the list is written
     * back.
     */
    override fun deleteHistory(list: List<HistoryData>?) {
        for (data in list!!) {
            data.isShow = "true"
        }
        historyDao.insertHistorys2(list)
    }

    override fun insertHistorys(data: HistoryData?) {
        historyDao.insertHistorys(data)
    }

    override fun setIsComeMode(mode: Int) {
        this.isComeIn = mode
    }

    /**
     * Disconnects only when the link is not in state 0, then drops the device from the found list.
     */
    override fun delDevice(device: Device?) {
        if (device!!.device != null && device.device!!.connectState != 0) {
            BleUtil.getInstance().disconnect(device.device)
        }
        devices!!.remove(device)

    }

    /**
     * Sends the shutdown command to the device.
     */
    override fun shutdown(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.shutdown()
        )
    }

    /**
     * Sets up the DAOs and the scan filter, restores the last device, and registers the scan
     * listener. It runs once, from init.
     */
    override fun initBleScanRuleConfig() {
        historyList = ArrayList()

        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        historyDao = AppDatabase.getInstance(Utils.getContext()).historyDao

        var builder = BleScanRuleConfig.Builder()
        builder.setAutoConnect(false)
        // The allowed advertised names come from one of two string arrays, chosen by whether
        // sAppId is 29.
        val speedNames = Utils.getContext().resources.getStringArray(if (AppUtil.sAppId == 29) R.array.DNspeed else R.array.GPSspeed)
        LogUtil.error("BleDataSourceImpl2", " 65\t: " + Gson().toJson(speedNames))
        builder.setDeviceName(true, speedNames.toMutableList())
        builder.setScanTimeOut(5000)
        BleUtil.getInstance().setScanRuleConfig(builder.build())
        BleUtil.getInstance().setIsScanBeen(true)

        // An empty string means no device was saved, so curDevice stays null.
        val deviceMac = SPUtils.getInstance().getString("gps_device", "")
        if (!TextUtils.isEmpty(deviceMac)) {
            val loadDeviceById = deviceDao!!.loadDeviceById(deviceMac)
            if (loadDeviceById != null) {
                curDevice = loadDeviceById
            }
        }

        // Scan callbacks drive reconnection: a match on curDevice's MAC connects it, and
        // scanFinish schedules the next scan.
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(startSuccess: Boolean) {
                // A failed start clears isScan, so pending scanHandler messages are ignored.
                isScan = startSuccess
                LogUtil.error("BleDataSourceImpl2", "startScan 90\t: " + startSuccess)
            }

            override fun scanning(device: BleDevice?) {
                LogUtil.error("ggg BleDataSourceImpl2", "scanning 99\t: " + device!!.name)
                if (devices == null) {
                    devices = ArrayList()
                }
                // A user scan skips MACs already in the list. Each new device is wrapped, gets the
                // fff0 service and the fff3 write and fff4 notify characteristics, and is
                // announced with event 17.
                if (isUserScan) {
                    for (tDevice in devices!!) {
                        if (device!!.mac.equals(tDevice.mac)) {
                            return
                        }
                    }

                    var d = Device(device!!)
                    device!!.setUuidService("0000fff0-0000-1000-8000-00805f9b34fb")
                    device!!.setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                    device!!.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                    devices!!.add(d)
                    NotifyUtil.getInstance().send(17)
                } else if (curDevice != null && curDevice!!.mac == device!!.mac) {
                    curDevice!!.device = device
                    device!!.setUuidService("0000fff0-0000-1000-8000-00805f9b34fb")
                    device!!.setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                    device!!.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")

                    connect(curDevice)
                }
            }

            override fun scanFinish(scanResultList: MutableList<BleDevice>?) {
                LogUtil.error("ggg BleDataSourceImpl2", "scanFinish 69\t: " + isUserScan)
                if (isComeIn == 0) {
                    return
                }
                // Event 18 marks the end of a user scan, and later scans count as background scans
                // again.
                if (isUserScan) {
                    NotifyUtil.getInstance().send(18)
                    isUserScan = false
                }

                // Another scan is scheduled when there is no bound device handle, or when the
                // bound device is disconnected (connectState 0).
                if (curDevice != null && curDevice!!.device != null) {
                    if (curDevice!!.device!!.connectState == 0) {
                        scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                    }
                } else {
                    scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                }
                // Constants.IS_SCAN_FINISH is set 3 s after the scan ends, on a separate thread.
                thread(true) {
                    Thread.sleep(3000)
                    LogUtil.error("BleDataSourceImpl2", "IS_SCAN_FINISH")
                    Constants.IS_SCAN_FINISH = true
                }
            }
        })
    }

    /**
     * Runs the delayed rescans. While an upgrade is running, each tick just posts itself again
     * SCAN_NEXT later.
     */
    val scanHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isScan) {
                return
            }
            if (isUpgreding) {
                sendEmptyMessageDelayed(0, SCAN_NEXT)
            } else {
                if (isComeIn == 0) {
                    return
                }
                isScan = true
                BleUtil.getInstance().scan()
            }
        }
    }

    /**
     * Resets the saved "HISTORY_READ_ID" to 0 before telling the device to clear its cache. The
     * device's answer arrives as command 0x08.
     */
    override fun clearCache(device: Device?) {
        SPUtils.getInstance().put("HISTORY_READ_ID", 0)
        BleUtil.getInstance().write(
            device!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.clearCache()
        )
    }

    /**
     * Reads live status from fff2. Bytes 0 to 6 are always parsed. Speed, distance, altitude and
     * temperature come from bytes 7 to 15, and only when at least 16 bytes arrive.
     */
    override fun getHdop(device: Device?) {
        BleUtil.getInstance()
            .read(
                device!!.device,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff2-0000-1000-8000-00805f9b34fb",
                object : BluetoothReadCallback() {
                    override fun onReadSuccess(value: ByteArray) {
                        device.satelliteNum = value[0].toInt().and(0xff)
                        // HDOP is sent in tenths. Example: 15 gives 1.5.
                        device.hdop = value[1].toInt().and(0xff) / 10.0
                        device.setVoltagePercent(value[2].toInt().and(0xff))
                        device.setIsHaveNewMsg(value[3].toInt().and(0xff))
                        device.setIsTesting(value[4].toInt().and(0xff))
                        device.setTestMode(value[5].toInt().and(0xff))
                        device.setGpsBtnStatue(value[6].toInt().and(0xff))
                        if (value.size >= 16) {
                            // Two-byte fields are big-endian. Example: 0x01, 0x2C gives 300.0.
                            device.velocity = value[7].toInt().and(0xff) * 256 + value[8].toInt().and(
                                0xff
                            ) + 0.0
                            device.distance = value[9].toInt().and(0xff) * 256 + value[10].toInt().and(
                                0xff
                            ) + 0.0
                            device.altitude = value[11].toInt().and(0xff) * 256 + value[12].toInt().and(
                                0xff
                            )

                            device.altitudeX = value[13].toInt().and(0xff)
                            device.altitudeY = value[14].toInt().and(0xff)
                            device.temperature = value[15].toInt().and(0xff)
                            LogUtil.saveLog(Utils.getContext(), "onReadSuccess 585\t: " + Gson().toJson(value) + "当前高度: " + device.altitude)
                        }
                        device.notifyChange()
                    }

                    override fun onReadFailure() {
                    }
                })
    }

    /**
     * Clears isUpgreding first, which stops upHandler at its next tick, then sends upgrade status
     * 0 with two zero bytes.
     */
    override fun upgradeCancel(info: Device?) {
        isUpgreding = false
        BleUtil.getInstance().write(
            info!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2))
        )
    }

    /**
     * Stops any running scan and sets isUpgreding before sending status 1, so scanHandler puts off
     * rescans during the transfer.
     */
    override fun upgradePrepare(info: Device?) {
        if (BleUtil.getInstance().isScanning) {
            BleUtil.getInstance().cancelScan()
        }
        isUpgreding = true
        BleUtil.getInstance().write(
            info!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(1.toByte(), ByteArray(2))
        )
    }

    /**
     * Sends status 2 with the checksum as two bytes, high byte first. Example: 0x1234 gives 0x12,
     * 0x34.
     */
    override fun upgradeOver(info: Device?, check: Int) {
        BleUtil.getInstance().write(
            info!!.device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(
                2.toByte(),
                byteArrayOf(((check and 0xff00) / 256).toByte(), (check % 256).toByte())
            )
        )
    }

    /**
     * Splits the image into 20-byte chunks and resets the counters. upHandler starts sending 3 s
     * later, and only while isUpgreding is true.
     */
    override fun upgrade(info: Device?, data: ByteArray?, callback: UpgradeListener?) {
        if (data == null) {
            return
        }
        this.callback = callback
        upDevice = info
        upDatas.clear()
        upCount = 0
        var pos = 0
        while (pos < data.size) {
            var charge = ByteArray(20)
            // The last chunk holds the remainder. Example: 45 bytes give 20, 20 and 5. An exact
            // multiple of 20 never takes this branch.
            if (pos + 20 > data.size) {
                charge = ByteArray(data.size % 20)
            }
            System.arraycopy(data, pos, charge, 0, charge.size)
            upDatas.add(charge)
            pos += 20
        }
        upAllSize = upDatas.size
        upHandler.removeMessages(0)
        upHandler.sendEmptyMessageDelayed(0, 3000)
    }

    /**
     * Scans only when the come-in mode is non-zero. isUser selects how scanning() treats the
     * results.
     */
    override fun startScan(isUser: Boolean) {
        if (isComeIn == 0) {
            return
        }
        isUserScan = isUser
        isScan = true
        BleUtil.getInstance().scan()
    }

    /**
     * Clearing isScan also makes scanHandler ignore any rescan already queued.
     */
    override fun stopScan() {
        isScan = false
        BleUtil.getInstance().cancelScan()
    }

    /**
     * Chooses the fetch command by testMode: 5 asks for rocket data, 0 and 1 ask for line data,
     * and any other mode asks for game data.
     */
    override fun getTestData(device: Device?) {
        when (device!!.testMode) {
            5 -> {
                BleUtil.getInstance().write(
                    device.device,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff3-0000-1000-8000-00805f9b34fb",
                    Cmd.getRocket()
                )
            }
            0,
            1 -> {
                BleUtil.getInstance().write(
                    device.device,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff3-0000-1000-8000-00805f9b34fb",
                    Cmd.getLine(device.testMode)
                )
            }
            else -> {
                BleUtil.getInstance().write(
                    device.device,
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff3-0000-1000-8000-00805f9b34fb",
                    Cmd.getGame(device.testMode)
                )
            }
        }
    }
}
