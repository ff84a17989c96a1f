/*
 * Keeps the app's list of paired Bluetooth LE devices, drives scanning and connection through the
 * BLE helper singleton, and turns the commands built by Cmd into writes on a fixed GATT service.
 * One shared `devices` list, loaded lazily from the Room-style DAO, is read by the scan callback,
 * the connection callbacks and the weight and angle getters. Scanning feeds `connect()`. Each
 * connection's notify callback decodes replies by command byte, updates the matching Device and
 * broadcasts numeric events through NotifyUtil. A firmware upgrade runs in this order:
 * `upgradePrepare`, then `upgrade`, which splits the image into 128-byte chunks and sends them on
 * a Handler timer, then `upgradeOver` with the checksum.
 */
package com.dorbero.airplane.data.ble

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.google.gson.Gson
import com.dorbero.airplane.bean.Device
import com.dorbero.airplane.config.Cmd
import com.dorbero.airplane.data.dao.AppDatabase
import com.dorbero.airplane.data.dao.DeviceDao
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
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

/**
 * Nothing here locks `devices` or the upgrade fields, so callbacks and the upgrade timer share
 * them on whatever threads the BLE helper and the Handler use.
 */
class BleDataSourceImpl2 : BleDataSource {

    companion object {
        private var INSTANCE: BleDataSourceImpl2? = null

        /**
         * Double-checked lock that creates the single instance. The DAO is assigned right after
         * construction, so the init block must not touch `sDaviceDao`.
         */
        @JvmStatic
        fun getInstance(): BleDataSourceImpl2 {
            if (INSTANCE == null) {
                synchronized(BleDataSourceImpl2::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = BleDataSourceImpl2()
                        // Set only when the instance is first created. Every DAO call in this
                        // class relies on `getInstance()` having run first.
                        sDaviceDao =
                            AppDatabase.getInstance(Utils.getContext()).getDeviceDao()
                    }
                }
            }
            return INSTANCE!!
        }

        private var deviceNames: Array<String>? = null
        lateinit var sDaviceDao: DeviceDao
    }

    /**
     * Stays null until a getter or a scan result loads it from the DAO. After that it holds both
     * weight (model 0) and angle (model 1) devices together.
     */
    var devices: ArrayList<Device>? = null

    /**
     * While this is 0, `connect`, `startScan` and `scanFinish` return at once. Only
     * `setIsComeMode` changes it.
     */
    private var isComeIn = 0
    private var callback: UpgradeListener? = null

    // 是否正在升级
    var isUpgreding = false

    // 模式
    private var model = -1

    // 是否用户扫描
    var isUserScan = false

    //是否是临时用户，系统自动扫描只能连接上一次用户手动连接的设备，
    // 用户手动扫描可以记录新设备的信息保存
    var isTempUser = false


    //需要升级的文件数据 & 发送成功的文件数量
    private val upDatas = ArrayList<ByteArray>()
    /**
     * `upCount` is the index of the next chunk to send and `upAllSize` the chunk total. Both are
     * reset by `upgrade()` and reported through `UpgradeListener.upgrading`.
     */
    private var upCount = 0
    private var upAllSize = 0
    private var upDevice: Device? = null
    /**
     * Sends one upgrade chunk per message on message id 0. The first message fires 3000 ms after
     * `upgrade()` and each later one 200 ms after the previous chunk.
     */
    private val upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Clearing `isUpgreding` (cancel, or device status 0, 2, 3 or 5) ends the loop,
            // because returning here leaves no message scheduled.
            if (!isUpgreding) {
                return
            }

            //发送升级指令之后，延时3秒之后，开始启动升级发送，每发送一次，延时200毫秒
            if (upDatas.size > upCount && upDevice != null) {
                // Chunks go to a different characteristic from the one used for ordinary commands.
                // `upCount` is advanced here, before the write result is known.
                val b = BleUtil.getInstance().write(
                    upDevice!!.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000fff1-0000-1000-8000-00805f9b34fb",
                    upDatas[upCount++]
                )
                if (callback != null) {
                    if (b) {
                        callback!!.upgrading(upCount, upAllSize)
                    } else {
                        // On a failed write the index is stepped back so the same chunk is sent
                        // again on the next tick. This retry only happens when a callback was
                        // supplied.
                        upCount--
                    }
                }
                LogUtil.error(
                    "BleDataSourceImpl2",
                    "handleMessage 299	:  $upCount, $upAllSize $b"
                )
                // Clearing any pending message first keeps at most one tick queued, even if
                // `upgrade()` is called again mid-transfer.
                removeMessages(0)
                sendEmptyMessageDelayed(0, 200)
            } else if (upDatas.size == upCount) {
                callback!!.success()
            }
        }
    }

    private var isScan = true

    /**
     * Runs during construction: it installs scan rules that match the two advertised name prefixes
     * and registers the scan listener.
     */
    init {
        val names: MutableList<String> = ArrayList()
        names.add("SAM20")
        names.add("CGG20")
        initBleScanRuleConfig(names)
    }

    /**
     * Returns only the model 0 entries, in a new list. On the first call the full list is loaded
     * from the DAO, so later calls see in-memory changes that have not been persisted.
     */
    override fun getWeightDevices(): List<Device> {
        model = 0
        if (devices == null) {
            devices = ArrayList(sDaviceDao.loadAllDevices())
        }
        val ds: MutableList<Device> = ArrayList()
        if (devices != null) {
            if (devices!!.size != 0) {
                for (d in devices!!) {
                    if (d.model == 0) {
                        ds.add(d)
                    }
                }
            }
        }
        return ds
    }


    /**
     * Replaces the whole in-memory list with `ds`, not only the model 0 entries, and writes every
     * element through the DAO insert.
     */
    override fun setWeightDevices(ds: ArrayList<Device>?) {
        LogUtil.error("BleDataSourceImpl2", "setDevices 97	: " + Gson().toJson(ds))
        devices = ds!!
        sDaviceDao.insertDevices(*ds.toTypedArray())
    }


    /**
     * Connects a single device and installs the callbacks that decode its notifications. Several
     * devices are brought up one after another from `onNotifySuccess`.
     */
    override fun connect(device: Device?) {

        if (isComeIn == 0) {
            return
        }

        // Only devices that already have a BleDevice attached and whose connectState is 0 are
        // connected. 0 is the value `onDisConnected` restores.
        if (device!!.device == null || device.device.connectState != 0) {
            return
        }

        BleUtil.getInstance().connect(device.device, object : SConnectListener {
            override fun onConnectSuccess(bleDevice: BleDevice?) {
                device.notifyChange()
            }

            // The non-zero MTU stored here is what ends the polling loop in `setMtu`.
            override fun onMtuSetting(mtu: Int) {
                device.device.mtu = mtu
                NotifyUtil.getInstance().send(19)
            }

            override fun onNotifyDecode(cmd: Byte, body: ByteArray?) {
                device.notifyChange()
            }

            // After a failed connect or notify setup, an automatic (non-user) scan is restarted,
            // unless one is already running, so the device can be found again.
            override fun onConnectFail(bleDevice: BleDevice?) {
                device.notifyChange()
                if (!BleUtil.getInstance().isScanning) {
                    startScan(false)
                }
            }

            override fun onNotifyFailure() {
                device.notifyChange()
                if (!BleUtil.getInstance().isScanning) {
                    startScan(false)
                }
            }

            // Packet layout used below: byte 2 is the reply's command code and byte 3 its status
            // or value. Shorter packets are ignored.
            override fun onNotify(data: ByteArray, uuid: String) {

                LogUtil.error(
                    "BleDataSourceImpl2",
                    "onNotify 219	:{" + device.mac + "} " + Gson().toJson(data)
                )

                if (data.size < 4) {
                    return
                }

                when (data[2]) {
                    0x08.toByte() -> {
                        // `and 0xff` (the OkHttp Int extension) reads the byte as unsigned, so
                        // 0xF0 gives 240 rather than -16.
                        device.sleepTime = data[3] and 0xff
                    }
                    0x01.toByte() -> {
                        device.notifyChange()
                    }
                    0x02.toByte() -> {
                        if (data[3] == 0x00.toByte()) {
                            NotifyUtil.getInstance().send(3)
                        } else {
                            NotifyUtil.getInstance().send(4)
                        }
                        device.notifyChange()
                    }
                    0x03.toByte() -> {
                        device.notifyChange()
                    }
                    0x04.toByte() -> {
                        if (data[3] == 0x00.toByte()) {
                            NotifyUtil.getInstance().send(1)
                        } else {
                            NotifyUtil.getInstance().send(2)
                        }
                        device.notifyChange()
                    }
                    0x05.toByte() -> {
                        device.notifyChange()
                    }
                    0x07.toByte() -> {
                        if (data[3] == 0x00.toByte()) {
                            NotifyUtil.getInstance().send(5)
                        } else {
                            NotifyUtil.getInstance().send(6)
                        }
                    }
                    0x06.toByte() -> {
                        device.notifyChange()
                    }
                    0x09.toByte() -> {// 版本号+sn
                        // The payload copied from index 3 has length size-4, so at least 17 bytes
                        // are needed for `bs[11]` and `bs[12]`, which are data[14] and data[15].
                        val bs = ByteArray(data.size - 4)
                        if (bs.size < 13) {
                            return
                        }
                        System.arraycopy(data, 3, bs, 0, bs.size)
                        val sn = HexUtil.formatHexString(bs)
                        device.sn = sn
                        // Version is major*100+minor divided by 100, for example bytes 1 and 5
                        // give 105/100 = 1.05f.
                        val v = ((bs[11] and 0xff) * 100 + (bs[12] and 0xff)) / 100f
                        device.version = v
                        LogUtil.error("BleDataSourceImpl2", "onNotify 271	: $sn")

                        // With the new serial and version known, the server is asked whether newer
                        // firmware exists.
                        getServerVersion(device)
                    }
                    0x0A.toByte() -> {
                        if (data[3] == 0x00.toByte()) {
                            NotifyUtil.getInstance().send(10)
                        } else {
                            NotifyUtil.getInstance().send(11)
                        }
                    }
                    0x0B.toByte() -> {
                        if (data[3] != 0x00.toByte()) {
                            NotifyUtil.getInstance().send(12)
                        } else {
                            NotifyUtil.getInstance().send(13)
                        }
                    }
                    0x0C.toByte() -> {
                        if (data[3] != 0x00.toByte()) {
                            NotifyUtil.getInstance().send(14)
                        } else {
                            NotifyUtil.getInstance().send(15)
                        }
                    }
                    0x0D.toByte() -> {
                        if (data[3] == 0x00.toByte()) {
                            NotifyUtil.getInstance().send(8)
                        } else {
                            NotifyUtil.getInstance().send(9)
                        }
                    }
                    // Upgrade status reports from the device. Each case sets `upgradeStatu` and
                    // the shared `isUpgreding` flag, which gates the chunk Handler.
                    0xFF.toByte() -> {// 升级状态
                        val status = data[3] and 0xff
                        when (status) {
                            // Status 1 means the device accepted the upgrade: scanning is stopped
                            // so it does not compete with the transfer.
                            0x01 -> {
                                isUpgreding = true
                                BleUtil.getInstance().setIsScanBeen(false)
                                //取消扫描
                                stopScan()
                                device.upgradeStatu = 1
                            }
                            0x00 -> {
                                isUpgreding = false
                                device.upgradeStatu = 0
                            }
                            0x02 -> {
                                device.verUrl = ""
                                // On status 2 the server version becomes the current one and the
                                // pending upgrade data is cleared.
                                device.version = device.newVersion
                                device.newVersion = 0f
                                device.checksum = 0
                                isUpgreding = false
                                device.upgradeStatu = 2
                            }
                            0x03, 0x05 -> {
                                device.verUrl = ""
                                device.newVersion = 0f
                                device.checksum = 0
                                isUpgreding = false
                                device.upgradeStatu = 3
                            }
                            // Status 4 marks the device state as 2 but leaves `isUpgreding` and
                            // the pending version as they are.
                            0x04 -> {
                                device.upgradeStatu = 2
                            }
                        }
                        // Event 7 is sent for every 0xFF packet, including status values that
                        // match no case.
                        NotifyUtil.getInstance().send(7)
                    }
                }
            }


            override fun onDisConnected(bledevice: BleDevice?) {
                LogUtil.error(
                    "BleDataSourceImpl2",
                    "onDisConnected 316	: " + bledevice!!.name + "	" + bledevice.mac
                )

                // Readings are zeroed and connectState reset to 0, which makes the device eligible
                // again for `connect` and for matching in the scan callback.
                if (device.device != null) {
                    device.device.connectState = 0
                    device.battery = 0
                    device.weight = 0
                    device.angle = 0f
                }
                device.notifyChange()

                // The helper flag is re-enabled and an automatic scan started, so a device that
                // dropped can be picked up again.
                BleUtil.getInstance().setIsScanBeen(true)

                startScan(false)
            }

            // Runs once notifications are active on this device. It then connects the next waiting
            // device, so devices come up one at a time.
            override fun onNotifySuccess() {
                var connctAll = true
                for (d in devices!!) {
                    if (d.device != null) {
                        LogUtil.error(
                            "BleDataSourceImpl2",
                            "onNotifySuccess 301	: " + d.name + "	" + d.mac + "	" + d.device.connectState
                        )
                        // A device counts as fully connected only at connectState 3. A device with
                        // no BleDevice makes the result false.
                        connctAll = connctAll and (d.device.connectState == 3)
                    } else {
                        connctAll = false
                    }
                }
                LogUtil.error("BleDataSourceImpl2", "onNotifySuccess 302	: ")
                if (connctAll) {
                    LogUtil.error("BleDataSourceImpl2", "onNotifySuccess 303	: ")
                    BleUtil.getInstance().setIsScanBeen(false)
                }

                device.notifyChange()
                // The version query waits 500 ms on a background thread; the 0x09 reply then goes
                // through `getServerVersion`.
                thread {
                    Thread.sleep(500)
                    getVersion(device)
                }

                // Only the first waiting device is connected. When its own `onNotifySuccess` runs,
                // the chain moves on.
                for (d in devices!!) {
                    if (d.device != null) {
                        if (d.device.connectState == 0) {
                            connect(d)
                            return
                        }
                    }
                }

                // Reached only when no known device is left at connectState 0.
                NotifyUtil.getInstance().send(20)
            }

        })
    }

    /**
     * Same as `getWeightDevices`, but filters for model 1.
     */
    override fun getAngleDevices(): List<Device> {
        model = 1
        if (devices == null) {
            devices = ArrayList<Device>(sDaviceDao.loadAllDevices())
        }
        val ds: MutableList<Device> = ArrayList<Device>()
        if (devices != null) {
            if (devices!!.size != 0) {
                for (d in devices!!) {
                    if (d.model == 1) {
                        ds.add(d)
                    }
                }
            }
        }
        return ds
    }

    override fun setAngleDevices(ds: ArrayList<Device>?) {
        devices = ds!!
        sDaviceDao.insertDevices(*ds.toTypedArray())
    }

    /**
     * The password is read from preferences under "password" plus the MAC. If none is stored,
     * event 4 is sent instead of writing, the same code the 0x02 handler sends for a non-zero
     * status.
     */
    override fun logIn(device: Device?) {
        val pwd = SPUtils.getInstance().getString("password" + device!!.mac, "")
        if (TextUtils.isEmpty(pwd)) {
            NotifyUtil.getInstance().send(4)
        } else {
            val data = Cmd.logIn(pwd)
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb", data
            )
        }
    }

    override fun changePassword(device: Device?, password: String?) {
        val data = Cmd.changePassword(password)
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )
    }

    override fun makeZero(device: Device?) {
        val data = Cmd.makeZero()
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )
    }

    /**
     * Returns the mode flag that gates scanning and connecting. See `isComeIn`.
     */
    override fun getIsComeMode(): Int {
        return isComeIn
    }

    override fun flashingLight(device: Device?) {
        val data = Cmd.flashingLight()
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )
    }

    override fun factoryReset(device: Device?) {
        val data = Cmd.factoryReset()
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )
    }

    override fun check(device: Device?) {
        val data = Cmd.check()
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )
    }

    override fun setShutdownTime(device: Device?, time: Int) {
        val data = Cmd.setShutdownTime(time)
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )
    }

    override fun setIsComeMode(mode: Int) {
        isComeIn = mode
    }

    override fun getSleepTime(device: Device?) {
        val data = Cmd.checkShutdownTime()
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )
    }

    /**
     * The reply comes back as command 0x09 in `onNotify`.
     */
    override fun getVersion(device: Device?) {
        val data = Cmd.queryVersion()
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", data
        )
    }

    /**
     * Requests MTU 200 every 500 ms until `onMtuSetting` stores a non-zero value. If that callback
     * never arrives, the thread keeps looping.
     */
    override fun setMtu(device: Device?) {
        thread {
            while (true) {
                if (device!!.device.mtu != 0) {
                    break
                }

                BleUtil.getInstance().setMtu(device.device, 200)

                Thread.sleep(500)
            }
        }
    }

    /**
     * Queries the update server with the device serial. Called from the 0x09 handler once `sn` and
     * `version` are set.
     */
    override fun getServerVersion(info: Device) {
        LogUtil.error("BleDataSourceImpl2", "getServerVersion 134	: " + info.sn)
        val version = AppUtil.getAppVersionName(Utils.getContext() as Context)
        var test = ""
        // App builds whose version name contains "B" add a test flag to the query.
        if (version.contains("B")) {
            test = "&test=1"
        }
        BleUtil.getInstance()
            .questVersion("https://upgrade.vendor.example", info.sn + test, object : VersionListener {
                override fun success(bean: VersionBean?) {
                    LogUtil.error(
                        "BleDataSourceImpl2",
                        "success 171	: " + info.mac + " -- " + Gson().toJson(
                            bean
                        )
                    )
                    if (bean != null) {
                        // Upgrade data is stored only when the server's version is strictly higher
                        // than the device's. For example, 1.05 against 1.10 stores 1.10.
                        if (info.version < bean.version.toFloat()) {
                            info.newVersion = bean.version.toFloat()
                            info.checksum = bean.checksum
                            info.verUrl = bean.download_url
                            LogUtil.error(
                                "BleDataSourceImpl2",
                                "success 588	: " + info.newVersion
                            )
                            info.notifyChange()
                            // Event 22 is sent only for updates that the server marks with force
                            // 1.
                            if (bean.force == 1) {
                                NotifyUtil.getInstance().send(22)
                            }
                        }
                    }
                }

                override fun fail() {
                    LogUtil.error("BleDataSourceImpl2", "fail 155	: ")
                }
            })
    }

    override fun prepareCalibration(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.prepareCalibration()
        )
    }

    override fun zeroCalibration(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.zeroCalibration()
        )
    }

    override fun launchCalibration(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.launchCalibration()
        )
    }

    override fun checkCalibration(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.checkCalibration()
        )
    }

    override fun shutdown(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.shutdown()
        )
    }

    /**
     * Scan rules match devices by name in `nameList`, with auto-connect off and an 8000 ms
     * timeout. The listener below is shared by every scan this class starts.
     */
    override fun initBleScanRuleConfig(nameList: List<String>) {
        val builder = BleScanRuleConfig.Builder()
        builder.setAutoConnect(false)
        builder.setDeviceName(true, nameList)
        builder.setScanTimeOut(8000)
        BleUtil.getInstance()
            .setScanRuleConfig(builder.build())
        BleUtil.getInstance().setIsScanBeen(true)
        BleUtil.getInstance().setScan(object : SScanListener {

            // `isTempUser` is latched from `isUserScan` when a scan starts, so one scan keeps a
            // single mode even if `isUserScan` changes during it.
            override fun startScan(isStarted: Boolean) {
                if (isStarted) {
                    isTempUser = isUserScan
                }
                LogUtil.error("BleDataSourceImpl2", "startScan 99	: $isStarted")
            }

            override fun scanning(sdevice: BleDevice?) {
                LogUtil.error("aaa BleDataSourceImpl2", "scanning 99	: " + sdevice!!.name)

                if (devices == null) {
                    devices = ArrayList(sDaviceDao.loadAllDevices())
                }


                // In a user scan, names not yet in the list are added as new devices. In an
                // automatic scan, only known MACs are reconnected.
                if (isTempUser) {
                    for (known in devices!!) {
                        // Known devices are matched by name here, while the automatic branch
                        // matches by MAC.
                        if (sdevice.name.equals(known.name)) {
                            return
                        }
                    }

                    //将新找到的设备实例化为Device
                    val device = Device(sdevice)
                    sdevice.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                    sdevice.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                    sdevice.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                    // A name containing "CGG20" becomes model 0 (weight); any other matched name
                    // becomes model 1 (angle).
                    if (device.name.contains("CGG20")) {
                        device.model = 0
                    } else {
                        device.model = 1
                    }
                    devices!!.add(device)

                    NotifyUtil.getInstance().send(17)

                    // The new device is only added to memory here. It reaches the DAO through
                    // `setWeightDevices`, `setAngleDevices` or `updateDevice`.
                    connect(device)


                } else {
                    for (i in devices!!.indices) {
                        if (sdevice.mac == devices!![i].mac) {
                            // Devices that are already connecting or connected are skipped; the
                            // loop keeps looking for another entry with the same MAC.
                            if (devices!![i].device != null && devices!![i].device.connectState != 0) {
                                continue
                            }

                            // The fresh BleDevice is attached only when the stored Device has
                            // none, so an existing attachment is reused.
                            if (devices!![i].device == null) {
                                devices!![i].device = sdevice
                                sdevice.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                                sdevice.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                                sdevice.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                            }

                            connect(devices!![i])
                            break
                        }
                    }
                }
            }


            // At the end of a scan, a user scan reports event 18. An automatic scan decides
            // whether the helper keeps scanning.
            override fun scanFinish(results: List<BleDevice>?) {

                LogUtil.error("aaa BleDataSourceImpl2", "scanFinish 69	: $isUserScan")

                if (isComeIn == 0) {
                    return
                }

                if (isUserScan) {
                    NotifyUtil.getInstance().send(18)
                } else {
                    var connctAll = true
                    if (devices != null) {
                        for (d in devices!!) {
                            // Here any connectState other than 0 counts as connected. This is
                            // looser than the check for 3 in `onNotifySuccess`.
                            connctAll =
                                connctAll and (d.device != null && d.device.connectState != 0)
                        }
                    }
                    // While an upgrade is running, the helper flag is left untouched, so a
                    // finished scan cannot turn scanning back on.
                    if (!isUpgreding) {
                        if (connctAll) {
                            BleUtil.getInstance().setIsScanBeen(false)
                        } else {
                            BleUtil.getInstance().setIsScanBeen(true)
                        }
                    }
                }
                // Reset on every finish, so the next automatic scan starts as non-user.
                isUserScan = false
            }
        })

    }

    override fun updateDevice(device: Device?) {
        sDaviceDao.insertDevices(device)
    }

    /**
     * Clearing the flag first stops the chunk Handler at its next tick, before the device sees the
     * cancel command.
     */
    override fun upgradeCancel(info: Device?) {
        isUpgreding = false
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(0x00, ByteArray(2))
        )
    }

    /**
     * This must run before `upgrade()`, because the Handler drops every tick while `isUpgreding`
     * is false.
     */
    override fun upgradePrepare(info: Device?) {
        isUpgreding = true
        if (BleUtil.getInstance().isScanning) {
            BleUtil.getInstance().cancelScan()
        }
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(0x01, ByteArray(2))
        )
    }

    /**
     * The checksum is sent as two bytes, high then low. For example, 0x1234 gives 0x12 and 0x34.
     */
    override fun upgradeOver(info: Device?, check: Int) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(
                0x02.toByte(),
                byteArrayOf(
                    ((0xFF00 and check) / 256).toByte(),
                    (check % 256).toByte()
                )
            )
        )
    }

    /**
     * Splits the image into 128-byte chunks and arms the send timer. A null `data` leaves every
     * upgrade field unchanged.
     */
    override fun upgrade(info: Device?, data: ByteArray?, callback: UpgradeListener?) {
        if (data == null) {
            return
        }
        this.callback = callback

        upDevice = info

        upDatas.clear()
        upCount = 0

        var start = 0
        var end = 0
        // Only the last chunk can be short. For example, 300 bytes give 128, 128 and 44, so
        // `upAllSize` is 3.
        while (start < data.size) {
            end = start + 128
            var temp =
                ByteArray(128)
            if (end > data.size) {
                temp = ByteArray(data.size % 128)
            }
            System.arraycopy(data, start, temp, 0, temp.size)
            upDatas.add(temp)
            start = end
        }

        upAllSize = upDatas.size

        // The 3000 ms delay gives the device time between the upgrade command and the first chunk.
        // Removing pending messages restarts any transfer already in progress.
        upHandler.removeMessages(0)
        upHandler.sendEmptyMessageDelayed(0, 3000)
    }

    /**
     * A connected device is disconnected first. It is then deleted by MAC from storage and removed
     * from the in-memory list.
     */
    override fun delDevice(device: Device?) {
        if (device!!.device != null && device.device.connectState != 0) {
            BleUtil.getInstance().disconnect(device.device)
        }
        sDaviceDao.deleteDevice(device.mac)
        devices!!.remove(device)
    }

    /**
     * An automatic scan starts at once. A user scan starts on a background thread after a 3000 ms
     * pause, and only then sets `isUserScan`.
     */
    override fun startScan(isUser: Boolean) {

        if (isComeIn == 0) {
            return
        }

        isScan = true

        // Any running scan is cancelled first. For a user scan, the helper flag is turned off
        // before the cancel.
        if (BleUtil.getInstance().isScanning) {
            if (isUser) {
                BleUtil.getInstance().setIsScanBeen(false)
            }
            BleUtil.getInstance().cancelScan()
        }

        if (isUser) {
            thread {
                Thread.sleep(3000)
                isUserScan = true
                BleUtil.getInstance().scan()
            }
        } else {
            isUserScan = false
            BleUtil.getInstance().scan()
        }

    }

    /**
     * Cancels the current scan without touching the helper flag, so the scan listener and other
     * callers can still start new scans.
     */
    override fun stopScan() {
        isScan = false
        BleUtil.getInstance().cancelScan()
    }

}
