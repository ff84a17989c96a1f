/*
 * Singleton Bluetooth LE data source: it scans for devices whose names match a resource list,
 * connects to the chosen one, sends commands through bleWrite, and reads the name, serial and live
 * readings from other characteristics. Incoming notifications are joined in onNotify into one
 * frame in procmd, then dispatched on the command byte at index 2 to update the Device, drive
 * history sync through the DAOs, and post NotifyUtil codes. History sync is a loop: a list frame
 * (0x06) either asks for that entry's detail or ends the sync, and each detail frame (0x07) asks
 * for the next index until receiveHistorySize entries are read. The sync then numbers the entries
 * and saves historyList. Two handlers keep time: one re-arms a 60-second heartbeat after each
 * bleWrite, and one restarts scanning five seconds after a disconnect or an empty scan, while
 * upHandler streams firmware in 20-byte chunks.
 */
package com.dorbero.temp.data.ble

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.dorbero.temp.R
import com.dorbero.temp.bean.Device
import com.dorbero.temp.bean.HistoryData
import com.dorbero.temp.config.Cmd
import com.dorbero.temp.config.Constants
import com.dorbero.temp.data.dao.AppDatabase
import com.dorbero.temp.data.dao.DeviceDao
import com.dorbero.temp.data.dao.HistoryDao
import com.dorbero.temp.utils.ParseData
import com.dorbero.temp.utils.StaticUtils
import com.dorbero.temp.utils.WeakHandler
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
import kotlin.concurrent.thread
import okhttp3.internal.and

class BleDataSourceImpl2 : BleDataSource {
    companion object {
        /**
         * Holds the single instance, created lazily by the getter below with double-checked
         * locking on the class object. The getter's type is nullable, but after the first call it
         * always returns a non-null value.
         */
        private var INSTANCE: BleDataSourceImpl2? = null
        @JvmStatic
        val instance: BleDataSourceImpl2?
            get() {
                if (INSTANCE == null) {
                    synchronized(BleDataSourceImpl2::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = BleDataSourceImpl2()
                        }
                    }
                }
                return INSTANCE
            }
    }

    /**
     * The selected device. At startup it is restored from the MAC saved under "temp_device", and
     * it is replaced by setCurDevice or by a scan that finds the same MAC; the heartbeat goes only
     * to this device.
     */
    private var curDevice: Device? = null
    /**
     * Device list shown to the user. It is created lazily by getDevices or scanFinish and is
     * cleared and refilled on each multi-device scan result, so delDevice needs one of those to
     * have run first.
     */
    private var devices: ArrayList<Device>? = null
    private var isUserScan: Boolean = false
    /**
     * Firmware image split into 20-byte write chunks by upgrade. upCount is the index of the next
     * chunk to send, and upAllSize is the chunk total reported to the UpgradeListener.
     */
    private val upDatas: ArrayList<ByteArray> = ArrayList()
    private var callback: UpgradeListener? = null
    private var upCount: Int = 0
    private var upAllSize: Int = 0
    private var upDevice: Device? = null
    private var isUpgreding: Boolean = false
    /**
     * Gate for the scan loop. stopScan sets it false so scanFinish and scanHandler ignore late
     * results, startScan and onDisConnected set it true, and the library's startScan callback
     * overwrites it with whether the scan actually started.
     */
    private var isScan: Boolean = true

    /**
     * Total history entry count reported by the last 0x06 frame, read as a big-endian 16-bit value
     * from bytes 4 and 5.
     */
    var receiveHistorySize: Int = 0

    /**
     * Entries collected during one history sync. This field is declared above the init block on
     * purpose: its null initializer runs first, and then initBleScanRuleConfig replaces it with an
     * empty list.
     */
    internal var historyList: ArrayList<HistoryData>? = null

    /**
     * Heartbeat timer. Each message writes a heartbeat to curDevice unless the app is in the
     * background, then sendMessage posts the next one 60 s later, so it repeats for as long as
     * messages keep arriving. Returning false lets the message continue to normal handling.
     */
    private val mHeartbeatHandler: WeakHandler? = WeakHandler(Handler.Callback {
        curDevice?.let {
            if (!isBackground) {
                bleWrite(it.device, Cmd.sendHeartBeat())
            }
        }
        sendMessage()
        false
    })

    /**
     * Runs before any property declared below this point is initialized, because Kotlin runs
     * initializers and init blocks in source order. The false assignments to isScanToDevice and
     * isShowScanDialog inside initBleScanRuleConfig are later repeated by those fields' own
     * initializers.
     */
    init {
        initBleScanRuleConfig();
    }

    private var isBackground: Boolean = false

    override fun isBackground(isBackground: Boolean) {
        this.isBackground = isBackground
    }

    /**
     * Replaces any pending heartbeat with one due in 60 000 ms, so the heartbeat fires only after
     * a full minute with no bleWrite.
     */
    private fun sendMessage() {
        mHeartbeatHandler?.apply {
            removeMessages(1)
            sendEmptyMessageDelayed(1, (1000 * 60).toLong())
        }
    }

    override fun getIsScanToDevice(): Boolean = isScanToDevice
    override fun getIsShowScanDialog(): Boolean = isShowScanDialog
    override fun getIsSisUserScan(): Boolean = isUserScan
    override fun isUserScan(isUserScan: Boolean) {
        this.isUserScan = isUserScan
    }

    /**
     * Creates the list on first access, so the non-null assertion on return always holds.
     */
    override fun getDevices(): ArrayList<Device> {
        if (devices == null) {
            devices = ArrayList()
        }
        return devices!!
    }

    override fun setDevices(devices: ArrayList<Device>?) {
        this.devices = devices
    }

    /**
     * Requests the history list entry at index device.tempHistoryCount. Index 0 starts a new sync,
     * so the collected list is cleared first; later indexes keep appending to it. The 0x07 handler
     * calls this again with the index raised by one.
     */
    override fun getHistoryList(device: Device?) {
        if (device!!.tempHistoryCount == 0) {
            historyList!!.clear()
        }
        sendMessage()
        bleWrite(device.device, Cmd.getHistoryList(device.tempHistoryCount))
    }

    override fun stopTest(device: Device?, sort: Int) {
        bleWrite(device!!.device, Cmd.stopTest(sort))
    }

    override fun resetTest(device: Device?) {
        bleWrite(device!!.device, Cmd.resetTest())
    }

    /**
     * Disconnects the previously selected device before switching, so only one connection is
     * driven at a time, then connects the new one.
     */
    override fun setCurDevice(device: Device?) {
        curDevice?.apply {
            BleUtil.getInstance().disconnect(this.device)
        }
        curDevice = device
        connect(device)
    }

    override fun getCurDevice(): Device? {
        return curDevice
    }

    /**
     * Reassembly state for notifications. procmd is the frame buffer, lastPos is how many bytes
     * are filled so far, and dataLength is the expected total length of the frame. dataLength 0
     * means no frame is being built.
     */
    var procmd: ByteArray? = null
    internal var lastPos = 0
    var dataLength = 0
    /**
     * lateinit DAOs. They are assigned in initBleScanRuleConfig, which the init block calls, so
     * any method used after construction can rely on them.
     */
    internal lateinit var deviceDao: DeviceDao
    internal lateinit var historyDao: HistoryDao
    /**
     * Saves the device's MAC as the one to restore at next startup and stores the device before
     * connecting. All connection events for this device are handled by the listener below.
     */
    override fun connect(device: Device?) {
        LogUtil.error("BleDataSourceImpl2", "connect 125\t: ")
        SPUtils.getInstance().put("temp_device", device!!.mac)
        deviceDao.insertDevices(device)
        BleUtil.getInstance().connect(device.device, object : SConnectListener {
            override fun onConnectSuccess(bleDevice: BleDevice?) {
                LogUtil.error("BleDataSourceImpl2", "onConnectSuccess 158\t: ")
            }

            // Stores the negotiated MTU on the BleDevice. onNotifySuccess asks for 230, but the
            // size received here is the value that applies.
            override fun onMtuSetting(size: Int) {
                device.device.setMtu(size)
                LogUtil.error("BleDataSourceImpl2", "onMtuSetting 233\t: $size")
            }

            override fun onNotifyDecode(cmd: Byte, body: ByteArray?) {
                LogUtil.error("BleDataSourceImpl2", "onNotifyDecode 161\t: ")
            }

            // A failed connect, or a failed notification setup below, starts a non-user scan. That
            // scan resets the dialog flags and tries to find the device again.
            override fun onConnectFail(bleDevice: BleDevice?) {
                LogUtil.error("BleDataSourceImpl2", "onConnectFail 165\t: ")
                startScan(false)
            }

            override fun onNotifyFailure() {
                LogUtil.error("BleDataSourceImpl2", "onNotifyFailure 169\t: ")
                startScan(false)
            }

            // Notifications can arrive split across several packets. A packet starting with 0x0F
            // may open a frame whose total length comes from its header, and the packets that
            // follow are appended until that length is reached. Only then is the frame dispatched.
            override fun onNotify(bytes: ByteArray?, characteristicUuid: String) {
                LogUtil.error("BleDataSourceImpl2", "onNotify 254\t: ${HexUtil.encodeHexStr(bytes)}")
                if (bytes == null || bytes.isEmpty()) {
                    return
                }
                // 0x0F 开头为新包，按长度拼接分包数据
                if (bytes[0] == 0x0F.toByte() && bytes.size > 2) {
                    // For command 0x07 or 0x03, a continuation packet can itself begin with 0x0F.
                    // It is treated as a new frame only if it is over 100 bytes or ends with FF
                    // FF. Any other command byte always restarts the frame.
                    when (bytes[2]) {
                        0x07.toByte(),0x03.toByte()->{
                            if (bytes.size > 100 || (bytes[bytes.size - 2] == 0xFF.toByte() && bytes[bytes.size - 1] == 0xFF.toByte())) {
                                lastPos = 0
                            }
                        }else->{
                        lastPos = 0
                    }
                    }
                    LogUtil.error("蓝牙数据",
                        "receiveString—start\t: ${HexUtil.encodeHexStr(bytes)}    size:${bytes.size}     lastPos:$lastPos   dataLength:$dataLength")
                }
                if (lastPos == 0 && bytes[0] == 0x0F.toByte()) {
                    // At least four bytes are needed to read the length fields. A shorter header
                    // cancels the frame.
                    if (bytes.size < 4) {
                        dataLength = 0
                        return
                    }
                    // Frame length is the header's length field plus 4 header bytes. For 0x07/0x03
                    // the length is 16-bit, high byte at index 3 and low byte at index 1:
                    // bytes[1]=0x2C and bytes[3]=0x01 give 256 + 44 + 4 = 304. For other commands,
                    // bytes[1]=0x10 gives 20.
                    dataLength = when (bytes[2]) {
                        0x07.toByte(),0x03.toByte()->{
                            NotifyUtil.getInstance().send(24)
                            (bytes[3] and 0xFF) * 256 + (bytes[1] and 0xFF) + 4
                        }else->(bytes[1] and 0xFF) + 4
                    }
                    // A first packet longer than the length it declares cannot be a valid frame,
                    // so the frame is dropped instead of being copied past the buffer.
                    if (bytes.size > dataLength) {
                        dataLength = 0
                        return
                    }
                    procmd = ByteArray(dataLength)
                    System.arraycopy(bytes, 0, procmd, 0, bytes.size)
                } else if (lastPos != 0) {
                    val buffer = procmd
                    // A continuation with no buffer, no expected length, or too many bytes for the
                    // buffer resets the frame state and drops the packet.
                    if (buffer == null || dataLength == 0 || lastPos + bytes.size > buffer.size) {
                        lastPos = 0
                        dataLength = 0
                        return
                    }
                    NotifyUtil.getInstance().send(24)
                    try {
                        System.arraycopy(bytes, 0, procmd, lastPos, bytes.size)
                    } catch (e: Exception) {
                        LogUtil.error("蓝牙数据",
                            "receiveString—异常\t:     Exception:${e.printStackTrace()}")
                    }
                }
                // Also runs for a packet that starts no frame and continues none. In that case
                // dataLength is 0, so the check below returns and the next continuation attempt
                // resets the state.
                lastPos += bytes.size
                LogUtil.error("蓝牙数据",
                    "receiveString—end\t: ${HexUtil.encodeHexStr(bytes)}    size:${bytes.size}     lastPos:$lastPos   dataLength:$dataLength")
                // Waits for more packets until the filled length equals the declared length
                // exactly. For example, with dataLength 304 and packets of 244 and 60 bytes, only
                // the second packet completes the frame.
                if (dataLength == 0 || dataLength != lastPos) {
                    return
                }
                // Clears the frame state before dispatch, so the next packet starting with 0x0F
                // opens a new frame even if the handling below returns early.
                lastPos = 0
                dataLength = 0
                LogUtil.error("BleDataSourceImpl2", "onNotify 174\t: ${Gson().toJson(procmd)}")
                // Frames shorter than 5 bytes have no byte at index 4, which most cases read. Only
                // the 0x0b time-check reply is accepted at that size.
                if (procmd!!.size < 5 && procmd!![2] != 0x0b.toByte()) {
                    return
                }
                when (procmd!![2]) {
                    0x01.toByte() -> {
                        NotifyUtil.getInstance().send(if (procmd!![4].toInt() == 0) 17 else 18)
                    }
                    0x02.toByte() -> {
                        NotifyUtil.getInstance().send(if (procmd!![4].toInt() == 0) 19 else 20)
                        NotifyUtil.getInstance().send(1)
                    }
                    0x04.toByte() -> {
                        NotifyUtil.getInstance().send(if (procmd!![4].toInt() == 0) 25 else 32)
                    }
                    0x03.toByte() -> {
                        // Stores the parsed 0x03 detail on the device itself, tagged with its MAC.
                        // It is not added to historyList.
                        device.tempHistoryData = ParseData.parseHistoryDetail(procmd, HistoryData())
                        device.tempHistoryData.mac = device.mac
                        NotifyUtil.getInstance().send(21)
                    }
                    0x06.toByte() -> {// 接收到历史记录数
                        // A list reply needs bytes 4 and 5 for the entry count. Without them the
                        // sync ends with code 16.
                        if (procmd!!.size < 6) {
                            NotifyUtil.getInstance().send(16)
                            return
                        }
                        Log.e("GET_HISTORY_LIST",
                            "    需要存入数据库个数:${device.tempHistoryCount}    最新数据size:${(procmd!![4] and 0xFF) * 256 + (procmd!![5] and 0xFF)}    数据库size:${historyDao.loadHistoryByMac(device.mac)!!.size}")
                        receiveHistorySize = (procmd!![4] and 0xFF) * 256 + (procmd!![5] and 0xFF)
                        // A count of 0 means there is nothing to fetch. An 8-byte reply ends the
                        // sync and saves whatever has been collected so far.
                        if (receiveHistorySize == 0) {
                            NotifyUtil.getInstance().send(16)
                            return
                        } else if (procmd!!.size == 8) {
                            historyDao.insertHistorys2(historyList)
                            NotifyUtil.getInstance().send(5)
                            NotifyUtil.getInstance().send(16)
                            return
                        }
                        NotifyUtil.getInstance().send(24)
                        // The reply carries one list entry. If the database has no row for its MAC
                        // and timestamp, the entry is kept in queryHistory and its detail is
                        // requested. Otherwise the sync has reached stored data, so entries are
                        // numbered and saved. This runs on a new thread, so the DAO lookups happen
                        // off the notification callback.
                        val parsehistoryList = ParseData.parsehistoryList(procmd, device.mac)
                        thread {
                            if (historyDao.getHistory(parsehistoryList.mac, parsehistoryList.timestamp) == null) {
                                Log.e("GET_HISTORY_LIST", "   不存在，需要添加")
                                queryHistory = parsehistoryList
                                bleWrite(device.device,
                                    Cmd.getHistoryDetail(parsehistoryList.historyDetailId))
                            } else {
                                Log.e("GET_HISTORY_LIST ", "   存在，停止")
                                setRemark(device.mac)
                                historyDao.insertHistorys2(historyList)
                                NotifyUtil.getInstance().send(5)
                                NotifyUtil.getInstance().send(16)
                            }
                        }
                    }
                    0x07.toByte() -> {// 某条历史记录的详细数据
                        // A detail frame shorter than 11 bytes ends the sync without storing
                        // anything.
                        if (procmd!!.size < 11) {
                            NotifyUtil.getInstance().send(16)
                            return
                        }
                        Constants.IS_START_LOADING = true
                        thread {
                            // Fills the pending list entry with the detail fields and appends the
                            // parsed record to historyList. If queryHistory is null, nothing is
                            // added but the sync still advances.
                            queryHistory?.apply {
                                queryHistory = ParseData.parseHistoryDetail(procmd, queryHistory!!)
                                historyList!!.add(ParseData.parseHistoryDetail(procmd, queryHistory!!))
                            }
                            // Keeps requesting until indexes 0 through receiveHistorySize - 1 are
                            // read. With 3 entries: at count 0, 3 > 1, so index 1 is requested; at
                            // count 1, 3 > 2, so index 2 is requested; at count 2, 3 > 3 is false,
                            // so the sync finishes and saves.
                            if (receiveHistorySize > 1 + device.tempHistoryCount) {
                                device.tempHistoryCount += 1
                                getHistoryList(device)
                            } else {
                                setRemark(device.mac)
                                historyDao.insertHistorys2(historyList)
                                NotifyUtil.getInstance().send(5)
                                NotifyUtil.getInstance().send(16)
                            }
                        }
                    }
                    0x08.toByte() -> {
                        // Reply to the history clear command. The device's index is reset and its
                        // stored history is deleted whatever the reply says. Byte 4 only chooses
                        // between codes 6 and 7.
                        device.tempHistoryCount = 0
                        historyDao.deleteHistory2(device.mac)
                        if (procmd!![4].toInt() == 0) {
                            NotifyUtil.getInstance().send(6)
                        } else {
                            NotifyUtil.getInstance().send(7)
                        }
                    }
                    0x0b.toByte() -> {//CHECK_TIME 0B
                        //同步时间
                        LogUtil.error("BleDataSourceImpl2", "CHECK_TIME 388\t: ")
                        device.statu = 1
                    }
                    (-1).toByte() -> {
                        when (procmd!![4] and 0xFF) {
                            1 -> {
                                setUpgreding(true)
                                stopScan()
                                device.upgradeStatu = 1
                            }
                            0 -> {
                                setUpgreding(false)
                                device.upgradeStatu = 0
                            }
                            2 -> {
                                setUpgreding(false)
                                device.upgradeStatu = 2///升级成功
                                device.version = device.newVersion
                            }
                            3,5 -> {
                                setUpgreding(false)
                                device.upgradeStatu = 3///升级失败
                            }
                            4 -> {
                                device.upgradeStatu = 2///升级成功
                            }
                        }
                        NotifyUtil.getInstance().send(2)
                    }
                }
            }

            // After a disconnect, the scan loop is re-armed: state flags reset and scanHandler
            // scans again after SCAN_NEXT. While an upgrade is flagged, code 35 is also posted.
            override fun onDisConnected(bleDevice: BleDevice?) {
                device.statu = 0
                LogUtil.error("BleDataSourceImpl2", "onDisConnected 308\t: ")
                NotifyUtil.getInstance().send(33)
                isScanToDevice = false
                isShowScanDialog = false
                isScan = true
                scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                if (isUpgreding)
                    NotifyUtil.getInstance().send(35)
            }

            // After notifications are enabled, a background thread waits 500 ms, requests a
            // 230-byte MTU, waits another 500 ms, then sends the time check. The pauses space out
            // the requests. Code 9 is posted immediately, before that thread has finished.
            override fun onNotifySuccess() {
                BleUtil.getInstance().setIsScanBeen(false)
                LogUtil.error("BleDataSourceImpl2", "452\t: onNotifySuccess")
                thread {
                    Thread.sleep(500)
                    BleUtil.getInstance().setMtu(device.device, 230)
                    Thread.sleep(500)
                    checkTime(device)
                    LogUtil.error("BleDataSourceImpl2", "452\t: onNotifySuccess")
                }
                NotifyUtil.getInstance().send(9)
            }
        })
    }

    /**
     * Returns the stored history for the device's MAC. Both the device and the DAO result must be
     * non-null.
     */
    override fun getHistorys(device: Device?): List<HistoryData> {
        return historyDao.loadHistoryByMac(device!!.mac)!!
    }

    override fun updateDevice(device: Device?) {
        deviceDao.insertDevices(device)
    }

    override fun getLatestData(device: Device?) {
        bleWrite(device!!.device, Cmd.getLatestData())
    }

    override fun checkTime(device: Device?) {
        bleWrite(device!!.device, Cmd.checktTime())
    }

    /**
     * Writes the new name, then reads the name back whether the write succeeded or failed, so
     * device.name shows what the device actually stores.
     */
    override fun rename(device: Device?, name: String) {
        BleUtil.getInstance().write(
            device!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb",
            Cmd.setName(name),
            object : BluetoothWriteCallback() {
                override fun onWriteSuccess(data: ByteArray?) {
                    readName(device)
                }

                override fun onWriteFailure() {
                    readName(device)
                }
            }
        )
    }

    /**
     * Reads the name characteristic and marks the device with statu 2 on success. A decoded name
     * of a single NUL character is ignored, so the previous name is kept.
     */
    override fun readName(device: Device?) {
        if (device != null && device.device != null) {
            BleUtil.getInstance().read(
                device.device,
                "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000fff6-0000-1000-8000-00805f9b34fb",
                object : BluetoothReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        device.setStatu(2);
                        val name = StaticUtils.tostr(data!!)
                        if (name != null && name != "\u0000") {
                            device.name = name
                        }
                        LogUtil.error("BleDataSourceImpl2", "onReadSuccess 440\t: ${Gson().toJson(data)}    $name")
                    }

                    override fun onReadFailure() {
                        LogUtil.error("BleDataSourceImpl2", "onReadSuccess 440  onReadFailure")
                    }
                }
            )
        }
    }

    /**
     * Sends the start command only when the library reports connectState 3 for the device. In any
     * other state the call does nothing.
     */
    override fun startTest(device: Device?, sort: Int, testingTime: Int, samplingRate: Int) {
        if (device!!.device != null && device.device.connectState == 3) {
            bleWrite(device.device, Cmd.startTest(sort, testingTime, samplingRate))
        }
    }

    /**
     * Reads the serial characteristic. The serial is the hex form of the whole value, and the
     * firmware version is taken from bytes 11 and 12: 0x01 and 0x05 give (100 + 5) / 100 = 1.05.
     * The device is saved, then the update service is asked about that serial.
     */
    override fun getSn(device: Device?) {
        BleUtil.getInstance().read(
            device!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    val sn: String = HexUtil.formatHexString(data)
                    LogUtil.error("BleDataSourceImpl2", "onReadSuccess tttt363\t: $sn")
                    device.sn = sn
                    if (data != null && data.size > 12) {
                        val version: Float = ((data[11] and 0xFF) * 100 + (data[12] and 0xFF)) / 100f
                        device.version = version
                    }
                    deviceDao.insertDevices(device)

                    var beta = ""
                    // An app version name containing "B" adds the test flag to the query.
                    if (AppUtil.getAppVersionName(Utils.getContext()).contains("B")) {
                        beta = "&test=1"
                    }
                    BleUtil.getInstance().questVersion("https://upgrade.firmware.example", sn + beta, object : VersionListener {
                        override fun success(bean: VersionBean?) {
                            LogUtil.error("BleDataSourceImpl2", "success 171\t: ${Gson().toJson(bean)}")
                            bean ?.apply {
                                // Only a newer server version is recorded on the device. The force
                                // value then chooses code 34 for 0 or code 8 for 1; any other
                                // value posts nothing.
                                if(device.version < bean.version.toFloat()){
                                    device.verUrl= bean.download_url
                                    device.newVersion = bean.version.toFloat()
                                    device.checksum = bean.checksum
                                    device.notifyChange()
                                    if(bean.force == 0){
                                        NotifyUtil.getInstance().send(34)
                                    }else if(bean.force == 1){
                                        NotifyUtil.getInstance().send(8)
                                    }
                                }
                            }
                        }

                        override fun fail() {
                            LogUtil.error("BleDataSourceImpl2", "fail 311\t: ")
                        }
                    })
                    // Set as soon as the version query is issued, before its answer arrives.
                    device.statu = 3
                }

                override fun onReadFailure() {
                }
            }
        )
    }

    /**
     * Hides the records by setting isShow to "true" and writing them back, rather than deleting
     * rows.
     */
    override fun deleteHistory(list: List<HistoryData>?) {
        for (historyData in list!!) {
            historyData.isShow = "true"
        }
        historyDao.insertHistorys2(list)
    }

    override fun insertHistorys(data: HistoryData?) {
        historyDao.insertHistorys(data)
    }

    /**
     * Disconnects only when the library's state is not 0, then removes the device from the user
     * list.
     */
    override fun delDevice(device: Device?) {
        if(device!!.device != null && device.device.connectState!=0){
            BleUtil.getInstance().disconnect(device.device)
        }
        devices!!.remove(device)
    }

    override fun shutdown(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb",
            Cmd.shutdown()
        )
    }

    /**
     * Sets up everything the object needs before its first use: the history list, the DAOs, a scan
     * filter on the TempArray device names with no auto-connect and a 5000 ms timeout, the
     * restored current device, and the scan listener below.
     */
    override fun initBleScanRuleConfig() {
        historyList = ArrayList()
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        historyDao = AppDatabase.getInstance(Utils.getContext()).historyDao
        val builder = BleScanRuleConfig.Builder()
        builder.setAutoConnect(false)
        val names = Utils.getContext().resources.getStringArray(R.array.TempArray)
        LogUtil.error("BleDataSourceImpl2", " 65\t: ${Gson().toJson(names)}")
        builder.setDeviceName(true, names.toMutableList())
        builder.setScanTimeOut(5000)
        BleUtil.getInstance().setScanRuleConfig(builder.build())
        BleUtil.getInstance().setIsScanBeen(true)
        val id = SPUtils.getInstance().getString("temp_device", "")
        if (!TextUtils.isEmpty(id)) {
            val device = deviceDao.loadDeviceById(id)
            if (device != null) {
                curDevice = device
            }
        }
        isScanToDevice = false
        isShowScanDialog = false
        BleUtil.getInstance()!!.setScan(object : SScanListener {
            // Handles one completed scan. A cancelled scan is ignored. An empty result schedules
            // another scan if no device is connected. A single hit on the current device
            // reconnects it directly. Any other result rebuilds the device list and asks the UI to
            // show a chooser.
            override fun scanFinish(bleDevices: MutableList<BleDevice>?) {
                LogUtil.error("ttt BleDataSourceImpl2","scanFinish_000000\t: ${devices==null}    isScan:$isScan   size：${bleDevices!!.size}")
                if (!isScan) {
                    return
                }
                if (devices == null) {
                    devices = ArrayList()
                }
                // The retry is scheduled only when the current device is missing, has no
                // BleDevice, or reports state 0, so a connected device stops the background scan
                // loop. An empty result that follows an earlier hit skips this branch and clears
                // the device list below.
                if (!isScanToDevice && bleDevices.size == 0) {
                    isScanToDevice = false
                    NotifyUtil.getInstance().send(4)
                    if (curDevice == null || curDevice!!.device == null || curDevice!!.device!!.connectState == 0) {
                        scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                    }
                    return
                }
                isScanToDevice = true
                // 扫描到只有一个设备 这个设备为 当前选中的设备
                if (bleDevices.size == 1 && curDevice != null && curDevice!!.mac.equals(bleDevices[0].mac)) {
                    val bleDeviceTemp = bleDevices[0]
                    bleDeviceTemp.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb")
                    bleDeviceTemp.setUuidWrite("0000ffe1-0000-1000-8000-00805f9b34fb")
                    bleDeviceTemp.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                    val device: Device = Device(bleDeviceTemp)
                    devices!!.add(device)
                    curDevice = device
                    connect(device)
                    isShowScanDialog = false
                    stopScan()
                    NotifyUtil.getInstance().send(4)
                    return
                }
                devices!!.clear()
                for (tempBleDevice: BleDevice in bleDevices) {
                    // The current device is not re-added to the list. It receives the fresh
                    // BleDevice with the service, write and notify UUIDs set, and is reconnected.
                    // Every other hit becomes a new Device in the list.
                    if (curDevice != null && curDevice!!.mac.equals(tempBleDevice.mac)) {
                        tempBleDevice.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb")
                        tempBleDevice.setUuidWrite("0000ffe1-0000-1000-8000-00805f9b34fb")
                        tempBleDevice.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                        curDevice!!.device = tempBleDevice
                        connect(curDevice)
                    } else {
                        tempBleDevice.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb")
                        tempBleDevice.setUuidWrite("0000ffe1-0000-1000-8000-00805f9b34fb")
                        tempBleDevice.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                        val device: Device = Device(tempBleDevice)
                        devices!!.add(device)
                    }
                }
                isShowScanDialog = true
                NotifyUtil.getInstance().send(3)
                stopScan()
                NotifyUtil.getInstance().send(4)
            }

            override fun startScan(success: Boolean) {
                isScan = success
                LogUtil.error("BleDataSourceImpl2", "startScan 90\t: $success")
            }

            override fun scanning(device: BleDevice?) {
                LogUtil.error("ttt BleDataSourceImpl2", "scanning 99\t: ${device!!.name}   isUserScan:${isUserScan}")
            }
        })
    }

    override fun clearCache(device: Device?) {
        // Resets the stored read position to 0 before sending the clear command.
        SPUtils.getInstance().put("HISTORY_READ_ID", 0)
        BleUtil.getInstance().write(device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.clearCache())
    }

    override fun sendHeartBeat(device: Device?) {
        BleUtil.getInstance().write(device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.sendHeartBeat())
    }

    /**
     * Parses the live-reading characteristic when it has at least 12 bytes. Byte 0 is slot A's
     * state, bytes 1–2 are A's big-endian value (0x01 0x2C gives 300), byte 3 is B's state and
     * bytes 4–5 are B's value. Bytes 6 to 9 hold testing time, sampling rate, voltage percent and
     * the new-message flag, and bytes 10–11 hold the remaining time.
     */
    override fun getRealtimeData(device: Device?) {
        BleUtil.getInstance().read(device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff2-0000-1000-8000-00805f9b34fb",
            object : BluetoothReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    Log.e("getRealtimeData", "${HexUtil.encodeHexStr(data)}")
                    device.testData = HexUtil.encodeHexStr(data);

                    if (data!!.size > 11) {
                        device.setaSlotTestState(data[0].toInt())
                        device.setbSlotTestState(data[3].toInt())
                        var aSotTemperatureValue = (data[1] and 0xFF)*256 + (data[2] and 0xFF)
                        var bSotTemperatureValue = (data[4] and 0xFF)*256 + (data[5] and 0xFF)
                        device.setASlotIsConnect(true)
                        device.setBSlotIsConnect(true)
                        device.setaSlotTemperatureValue(aSotTemperatureValue)
                        device.setbSlotTemperatureValue(bSotTemperatureValue)
                        // 设定电压百分比
                        device.voltagePercent = data[8] and 0xFF
                        // 测量时间
                        device.testingTime = (data[6] and 0xFF).toString()
                        device.samplingRate = (data[7] and 0xFF).toString()
                        // 是否有新信息
                        device.isHaveNewMsg = data[9] and 0xFF
                        // 剩余测量时间
                        device.remainingTime = (data[10] and 0xFF) * 256 + (data[11] and 0xFF)
                    }
                    if (data.size > 5) {
                        Log.e("getRealtimeData", "${HexUtil.encodeHexStr(data)}  A:${(((data[1] and 0xFF)*256 + (data[2] and 0xFF)) and 0xFFFF)}       B:${(((data[4] and 0xFF)*256 + (data[5] and 0xFF)) and 0xFFFF)}")
                    }
                    device.notifyChange()
                }
                override fun onReadFailure() {
                    Log.e("getRealtimeData", "onReadFailure")
                }
            })
    }

    /**
     * Stops the heartbeat so it does not interleave with the cancel, clears the upgrading flag,
     * which also halts upHandler on its next tick, and sends upgrade status 0.
     */
    override fun upgradeCancel(info: Device?) {
        mHeartbeatHandler?.removeMessages(1)
        isUpgreding = false
        BleUtil.getInstance().write(info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2)))
    }

    /**
     * Cancels any running scan and sets the upgrading flag, which makes scanHandler postpone its
     * scans, then sends upgrade status 1.
     */
    override fun upgradePrepare(info: Device?) {
        Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2))
        if (BleUtil.getInstance().isScanning) {
            BleUtil.getInstance().cancelScan()
        }
        isUpgreding = true
        BleUtil.getInstance().write(info!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(1.toByte(), ByteArray(2)))
    }

    /**
     * Restarts the heartbeat and sends status 2 with the checksum as two bytes, high byte first:
     * check 4660 (0x1234) gives 0x12 and 0x34.
     */
    override fun upgradeOver(info: Device?, check: Int) {
        sendMessage()
        BleUtil.getInstance().write(info!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(2.toByte(), byteArrayOf(((check and 0xFF00) / 256).toByte(), (check % 256).toByte())))
    }

    fun isUpgreding(): Boolean {
        return isUpgreding
    }

    fun setUpgreding(isUpgreding: Boolean) {
        this.isUpgreding = isUpgreding
    }


    /**
     * Splits the image into 20-byte chunks, with a shorter final chunk of size % 20 bytes: 45
     * bytes gives chunks of 20, 20 and 5, so upAllSize is 3. Streaming starts after 3000 ms and
     * only runs while isUpgreding is true.
     */
    override fun upgrade(info: Device?, data: ByteArray?, callback: UpgradeListener?) {
        if (data == null) {
            return
        }
        this.callback = callback
        this.upDevice = info
        upDatas.clear()
        upCount = 0
        // 按 20 字节分包
        var i = 0
        while (i < data.size) {
            val bytes = ByteArray(20)
            if (i + 20 > data.size) {
                val bytes1 = ByteArray(data.size % 20)
                System.arraycopy(data, i, bytes1, 0, bytes1.size)
                upDatas.add(bytes1)
            } else {
                System.arraycopy(data, i, bytes, 0, bytes.size)
                upDatas.add(bytes)
            }
            i += 20
        }
        upAllSize = upDatas.size
        upHandler.removeMessages(0)
        upHandler.sendEmptyMessageDelayed(0, 3000)
    }

    /**
     * Sends one chunk per message to a characteristic other than the command one, then reposts
     * itself 10 ms later. A failed write decrements upCount so the same chunk is retried, but only
     * when a callback is set. When upCount reaches the chunk count, success is reported and no
     * further message is posted.
     */
    private val upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isUpgreding)
                return
            if (upDatas.size > upCount && upDevice != null) {
                val flag: Boolean =
                    BleUtil.getInstance().write(upDevice!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                        "0000fff1-0000-1000-8000-00805f9b34fb", upDatas[upCount++])
                if (callback != null) {
                    if (flag) {
                        callback!!.upgrading(upCount, upAllSize)
                    } else {
                        upCount--
                    }
                }
                LogUtil.error("BleDataSourceImpl2", "handleMessage 299\t: $upCount, $upAllSize $flag")
                removeMessages(0)
                sendEmptyMessageDelayed(0, 10)
            } else if (upDatas.size == upCount) {
                callback!!.success()
            }
        }
    }

    internal val SCAN_NEXT: Long = 1000 * 5

    /**
     * Numbers the collected entries after the one the DAO returns first. The entries are sorted
     * newest first, then numbered from the oldest up. If the stored remark is "5" and timestamps
     * are 300, 100 and 200, the sort gives 300, 200, 100, and the remarks become 8, 7 and 6
     * respectively.
     */
    internal fun setRemark(mac: String) {
        val mHistorys: List<HistoryData>? = historyDao.loadHistoryByMac(mac)
        var index = 0
        if (mHistorys != null && mHistorys.size > 0) {
            if (!TextUtils.isEmpty(mHistorys[0].remark)) {
                index = StaticUtils.str2Int(mHistorys[0].remark)
            }
        }
        if (historyList!!.size > 1)
            historyList!!.sortByDescending { it.timestamp }
        for (i in historyList!!.size -1 downTo 0){
            historyList!![i].remark = (++index).toString()
        }
    }

    /**
     * A non-user scan also clears the dialog and found flags, so its result is handled as a
     * background reconnect rather than a chooser left over from before.
     */
    override fun startScan(isUser: Boolean) {
        Log.e("BLE_STATE","startScan")
        isUserScan = isUser
        isScan = true
        if (!isUser) {
            isShowScanDialog = false
            isScanToDevice = false
        }
        BleUtil.getInstance()!!.scan()
    }

    /**
     * Clearing isScan first makes any late scanFinish or pending scanHandler message a no-op.
     */
    override fun stopScan() {
        isScan = false
        BleUtil.getInstance()!!.cancelScan()
    }

    internal var isScanToDevice = false
    internal var isShowScanDialog = false

    private var queryHistory: HistoryData? = null

    /**
     * Delayed scan retry. It does nothing after stopScan, and during an upgrade it only reposts
     * itself every SCAN_NEXT, so scanning waits until the upgrade flag clears.
     */
    private val scanHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isScan)
                return
            if(isUpgreding()){
                sendEmptyMessageDelayed(0, SCAN_NEXT)
                return
            }
            isScan = true
            BleUtil.getInstance()!!.scan()
        }
    }

    /**
     * Every command write goes to the same service and write characteristic, and each one pushes
     * the next heartbeat a full minute away.
     */
    fun bleWrite(device: BleDevice?, data: ByteArray?) {
        BleUtil.getInstance().write(device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb", data)
        sendMessage()
    }
}
