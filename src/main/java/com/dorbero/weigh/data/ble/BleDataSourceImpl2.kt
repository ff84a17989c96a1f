/*
 * Manages weighing devices over Bluetooth LE as a singleton. It keeps an in-memory list of saved
 * devices loaded from the local database, scans for them, and connects them one after another.
 * Each notification from a device becomes a state change on its Device and a numbered NotifyUtil
 * event. Scanning drives connection: the scan listener installed at construction matches found
 * devices and calls connect, and a failed connection restarts a scan. Every command is a Cmd byte
 * frame written to one fixed service and characteristic, and its answer arrives later in onNotify;
 * most work is gated by isComeIn.
 */
package com.dorbero.weigh.data.ble

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.google.gson.Gson
import com.dorbero.weigh.R
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.config.Cmd
import com.dorbero.weigh.data.dao.AppDatabase
import com.dorbero.weigh.data.dao.DeviceDao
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
import com.lorririx.library.utils.Utils
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

class BleDataSourceImpl2 : BleDataSource {
    companion object {

        private var INSTANCE: BleDataSourceImpl2? = null
        private var deviceNames: Array<String>? = null

        @JvmStatic
        val instance: BleDataSourceImpl2?
            get() {
                // Double-checked creation. The first call builds the instance, whose init installs
                // the scan rules and listener, and reads the batteryNames array. Later calls
                // return the cached instance without taking the lock.
                INSTANCE ?: synchronized(BleDataSourceImpl2::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = BleDataSourceImpl2()
                        deviceNames = Utils.getContext().resources.getStringArray(R.array.batteryNames)
                    }
                }
                return INSTANCE
            }
    }

    /**
     * Assigned in initBleScanRuleConfig during construction, so it is ready before any database
     * call.
     */
    private lateinit var deviceDao: DeviceDao
    /**
     * Snapshot of isUserScan taken when a scan starts successfully. The scan listener uses it to
     * choose between adding new devices and reconnecting saved ones.
     */
    var isTempUser = false
    /**
     * 当前驱动是否在扫描
     */
    private var isScan = true
    /**
     * 是否用户主动点击的刷新！
     */
    var isUserScan = false
    /**
     * 获取本地数据库缓存的数据
     */
    private var devices: ArrayList<Device>? = null
    /**
     * Loads saved devices from the DAO on first use and returns the same mutable list afterwards.
     * Callers and the scan listener therefore share one list.
     */
    override fun getDevices(): ArrayList<Device> {
        if (devices == null) {
            devices = ArrayList(deviceDao.loadAllDevices())
        }
        return devices!!
    }
    /**
     * Replaces the shared list; a null argument throws because of the non-null assertion.
     */
    override fun setDevices(devices: ArrayList<Device>?) {
        this.devices = devices!!
    }
    /**
     * 是否来到驱动模块
     * 0:没有
     */
    private var isComeIn = 0

    /**
     * Kotlin runs this block before the property initializers declared further down, such as the
     * upgrade fields and upHandler. initBleScanRuleConfig must therefore rely only on members
     * declared above it.
     */
    init {
        initBleScanRuleConfig()
    }

    /**
     * 连接单个蓝牙
     */
    override fun connect(device: Device?) {
        // Nothing connects until setIsComeMode has stored a non-zero value.
        if (isComeIn == 0) {
            return
        }
        for (item in devices!!) {
            if (item.device != null && item.device.connectState != 0 && item.device.connectState != 3) {
                break
            }
        }

        // Both device and device.device must be non-null here. Results come back through this
        // listener, which updates the Device and keeps the chain of connections and rescans going.
        BleUtil.getInstance().connect(device!!.device, object : SConnectListener {
            override fun onConnectSuccess(bleDevice: BleDevice?) {

            }

            // Clears the login state and, unless a scan is already running, starts a non-user scan
            // so the device can be found and reconnected.
            override fun onConnectFail(bleDevice: BleDevice?) {
                device.password = false
                device.isCheckPassword = false
                device.notifyChange()
                if (!BleUtil.getInstance().isScanning) startScan(false)
            }

            override fun onNotifyFailure() {
                device.password = false
                device.isCheckPassword = false
                device.notifyChange()
                if (!BleUtil.getInstance().isScanning) startScan(false)
            }

            // If every listed device reports state 3, the library is told to stop repeated
            // scanning. The version query runs on a new thread after 500 ms. Then the first listed
            // device still in state 0 is connected, so each success triggers the next connection.
            override fun onNotifySuccess() {
                val isAll = devices!!.all {
                    (it.device?.let { m -> m.connectState == 3 }
                        ?: false)
                }
                if (isAll) BleUtil.getInstance().setIsScanBeen(false)
                device.notifyChange()
                thread {
                    Thread.sleep(500)
                    getVersion(device)
                }
                devices!!.forEach {
                    if (it.device != null && (it.device.connectState == 0)) {
                        connect(it)
                        return
                    }
                }
            }

            override fun onNotifyDecode(cmd: Byte, body: ByteArray?) {

            }

            override fun onNotify(data: ByteArray?, characteristicUuid: String) {
                // Frames shorter than 4 bytes are dropped. Byte 2 selects the command, and byte 3
                // is compared with 0 to choose between two outcomes.
                if (data!!.size < 4) {
                    return
                }
                LogUtil.error("BleDataSourceImpl2", "onNotify 225\t: " + Gson().toJson(data))
                // The byte is sign-extended, so a command byte of 0xFF arrives as -1 and takes the
                // upgrade-status branch below.
                val currentCmd = data[2].toInt()
                if (currentCmd == 1) {
                    // 登录返回
                    device.isCheckPassword = true
                    // The login passes only when the result byte is 0; a failed login also sends
                    // NotifyUtil code 4.
                    device.password = data[3] == 0.toByte()
                    if (!device.password) {
                        NotifyUtil.getInstance().send(4)
                    }
                    device.notifyChange()
                } else if (currentCmd == 2) {
                    // 修改密码返回
                    if (data[3] == 0.toByte()) {
                         NotifyUtil.getInstance().send(3)
                    } else {
                        NotifyUtil.getInstance().send(4)
                    }
                    device.notifyChange()
                } else if (currentCmd == 3) {
                    device.notifyChange()
                } else if (currentCmd == 4) {
                    // 置零返回
                    if (data[3] == 0.toByte()) {
                        NotifyUtil.getInstance().send(1)
                    } else {
                        NotifyUtil.getInstance().send(2)
                    }
                    device.notifyChange()
                }  else if (currentCmd == 7) {
                    // 闪灯返回
                    if (data[3] == 0.toByte()) {
                        NotifyUtil.getInstance().send(5)
                    } else {
                        NotifyUtil.getInstance().send(6)
                    }
                } else if (currentCmd == 8) {
                    // 查询自动关机时间
                    device.sleepTime = (data[3].toInt() and 0xff)
                } else if (currentCmd == 5 || currentCmd == 6) {
                    device.notifyChange()
                } else if (currentCmd == 9) {
                    // 序列号与固件版本
                    val ver = ByteArray(data.size - 4)
                    // Copies data.size - 4 bytes starting at index 3, so the frame's last byte is
                    // left out. A 20-byte frame gives a 16-byte ver covering data[3] through
                    // data[18].
                    System.arraycopy(data, 3, ver, 0, ver.size)
                    val snStr = HexUtil.formatHexString(ver)
                    LogUtil.error("BleDataSourceImpl2", "onNotify 279\t: $snStr")
                    // The serial number is stored as the hex text of all of ver.
                    device.sn = snStr

                    if (ver.size > 12) {
                        // Reads bytes 11 and 12 of ver as unsigned values: 1 and 5 give
                        // (1*100+5)/100 = 1.05. The server check runs only after this, because it
                        // compares against device.version.
                        val version: Float = ((ver[11].toInt() and 0xff) * 100 + (ver[12].toInt() and 0xff)) / 100f;
                        device.version = version
                        getServerVersion(device)
                    }
                } else if (currentCmd == 10) {
                    // 准备校准
                    if (data[3] == 0.toByte()) {
                        NotifyUtil.getInstance().send(10)
                    } else {
                        NotifyUtil.getInstance().send(11)
                    }
                } else if (currentCmd == 11) {
                    // 校零点
                    if (data[3] == 0.toByte()) {
                        NotifyUtil.getInstance().send(13)
                    } else {
                        NotifyUtil.getInstance().send(12)
                    }
                } else if (currentCmd == 12) {
                    // 校重量
                    if (data[3] == 0.toByte()) {
                        NotifyUtil.getInstance().send(15)
                    } else {
                        NotifyUtil.getInstance().send(14)
                    }
                } else if (currentCmd == 13) {
                    // 查询校准
                    if (data[3] == 0.toByte()) {
                        NotifyUtil.getInstance().send(8)
                    } else {
                        NotifyUtil.getInstance().send(9)
                    }
                } else if (currentCmd == -1) {
                    // 升级状态
                    if (data.size < 5) {
                        return
                    }
                    // Byte 4 is the upgrade stage. Stage 0 resets, 1 marks the upgrade running and
                    // stops scanning, and 2 sets status 2 and adopts newVersion. Stages 3 and 5
                    // set status 3, while 4 sets status 2 without touching isUpgreding or version.
                    // Any other value leaves the status as it was.
                    when (data[4].toInt() and 0xff) {
                        0 -> {
                            isUpgreding = false
                            device.upgradeStatu = 0
                        }
                        1 -> {
                            isUpgreding = true
                            stopScan()
                            device.upgradeStatu = 1
                        }
                        2 -> {
                            isUpgreding = false
                            device.upgradeStatu = 2
                            device.version = device.newVersion
                        }
                        3 -> {
                            isUpgreding = false
                            device.upgradeStatu = 3
                        }
                        4 -> {
                            device.upgradeStatu = 2
                        }
                        5 -> {
                            isUpgreding = false
                            device.upgradeStatu = 3
                        }
                    }
                    // Signals only property id 7 rather than the whole object.
                    device.notifyPropertyChanged(7)
                }
            }

            // Only resets the login state; unlike a failed connection, it does not restart
            // scanning.
            override fun onDisConnected(bleDevice: BleDevice?) {
                device.password = false
                device.isCheckPassword = false
                device.notifyChange()
            }

            // Storing the negotiated MTU here is what ends the polling loop in setMtu.
            override fun onMtuSetting(mtu: Int) {
                device.device.mtu = mtu
                LogUtil.error("BleDataSourceImpl2", "onMtuSetting 199\t: $mtu")
                NotifyUtil.getInstance().send(19)
            }

        })
    }

    /**
     * 登录密码
     */
    override fun logIn(device: Device?) {
        // With an empty password nothing is written, and the device is marked as checked and
        // failed at once.
        val password = device!!.pwd
        if (TextUtils.isEmpty(password)) {
            device.isCheckPassword = true
            device.password = false
        } else {
            // onNotify's command 1 branch sets isCheckPassword and password once the device
            // answers.
            BleUtil.getInstance().write(
                device.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.logIn(password)
            )
        }
    }

    /**
     * 修改密码
     */
    override fun changePassword(device: Device?, password: String?) {
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.changePassword(password)
        )
    }

    /**
     * 置零
     */
    override fun makeZero(device: Device?) {
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.makeZero()
        )
    }

    /**
     * 查询是否来到驱动
     */
    override fun getIsComeMode(): Int {
        return isComeIn
    }

    /**
     * 闪灯
     */
    override fun flashingLight(device: Device?) {
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.flashingLight()
        )
    }

    /**
     * 恢复出厂设置
     */
    override fun factoryReset(device: Device?) {
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.factoryReset()
        )
    }

    override fun check(device: Device?) {
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.check()
        )
    }

    /**
     * 设置自动关机时间
     */
    override fun setShutdownTime(device: Device?, time: Int) {
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.setShutdownTime(time)
        )
    }

    /**
     * 设置是否来到驱动模块，
     * 0：否
     */
    override fun setIsComeMode(mode: Int) {
        // Zero blocks connect, startScan and scanFinish handling; any other value enables them.
        isComeIn = mode
    }

    /**
     * 查自动关机时间
     */
    override fun getSleepTime(device: Device?) {
        // onNotify's command 8 branch stores the reply byte as sleepTime, read unsigned so that
        // 0xFF becomes 255.
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.checkShutdownTime()
        )
    }

    /**
     * 查版本
     */
    override fun getVersion(device: Device?) {
        // Called 500 ms after notifications are enabled. The command 9 branch of onNotify parses
        // the serial number and version from the reply.
        BleUtil.getInstance().write(
            device!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.queryVersion()
        )
    }

    /**
     * 设置mtu
     */
    override fun setMtu(device: Device?) {
        // Polls on a background thread, requesting an MTU of 200 every 500 ms until onMtuSetting
        // stores a non-zero mtu on the BleDevice.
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
     * 查服务器版本
     */
    override fun getServerVersion(info: Device) {
        LogUtil.error("BleDataSourceImpl2", "getServerVersion 134\t: " + info.sn)
        val version = AppUtil.getAppVersionName(Utils.getContext())
        // App version names containing "B" add a test flag to the query sent with the serial
        // number.
        val isBeta = if (version.contains("B")) "&test=1" else ""
        BleUtil.getInstance().questVersion("https://upgrade.example",
            info.sn + isBeta, object : VersionListener {
                override fun success(versionBean: VersionBean?) {
                    LogUtil.error("BleDataSourceImpl2", "success 171\t: ")
                    if (versionBean != null) {
                        // Offers the update only when the server version, parsed as a float, is
                        // higher, for example 1.05 on the device against 1.10 on the server. A
                        // force value of 1 also sends NotifyUtil code 20.
                        if (info.version < versionBean.version.toFloat()) {
                            info.verUrl = versionBean.download_url
                            info.newVersion = versionBean.version.toFloat()
                            info.checksum = versionBean.checksum
                            info.notifyChange()
                            if (versionBean.force == 1) {
                                NotifyUtil.getInstance().send(20)
                            }
                        }
                    }
                }

                override fun fail() {
                    LogUtil.error("BleDataSourceImpl2", "fail 155\t: ")
                }
            })
    }

    /**
     * 准备校准
     */
    override fun prepareCalibration(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.prepareCalibration()
        )
    }

    /**
     * 校零点
     */
    override fun zeroCalibration(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.zeroCalibration()
        )
    }

    /**
     * 校重量
     */
    override fun launchCalibration(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.launchCalibration()
        )
    }

    /**
     * 查询校准
     */
    override fun checkCalibration(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.checkCalibration()
        )
    }

    /**
     * 更新本地数据库
     */
    override fun updateDevice(device: Device?) {
        // Writes through the DAO only; the in-memory list is not changed here.
        deviceDao.insertDevices(device)
    }

    /**
     * 删除本地数据库保存的蓝牙设备
     */
    override fun delDevice(device: Device?) {
        // Disconnects first when a BleDevice is bound and its state is not 0. It then removes the
        // record by MAC from the database and from the shared list, which must already be loaded.
        if (device!!.device != null) {
            if (!(device.device.connectState == 0)) {
                BleUtil.getInstance().disconnect(device.device)
            }
        }
        deviceDao.deleteDevice(device.mac)
        devices!!.remove(device)
    }

    /**
     * 关机
     */
    override fun shutdown(info: Device?) {
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.shutdown()
        )
    }

    /**
     * 初始化扫描规则
     */
    override fun initBleScanRuleConfig() {
        // Scans report only devices whose names are in the batteryNames array, without library
        // auto-connect, and time out after 8000 ms.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .setDeviceName(true, Utils.getContext().resources.getStringArray(R.array.batteryNames).toMutableList())
            .setScanTimeOut(8000) // 扫描超时时间
            .build()
        BleUtil.getInstance().setScanRuleConfig(scanRuleConfig)
        // Starts in repeated-scan mode; scanFinish and onNotifySuccess switch it off once the
        // known devices are connected.
        BleUtil.getInstance().setIsScanBeen(true)
        deviceDao = AppDatabase.getInstance(Utils.getContext()).deviceDao
        BleUtil.getInstance().setScan(object : SScanListener {
            // isUserScan is captured here, so a refresh that set the flag before the scan began
            // treats every result of that scan as a possible new device.
            override fun startScan(isSuccess: Boolean) {
                if (isSuccess) {
                    isTempUser = isUserScan
                }
            }


            override fun scanning(device: BleDevice?) {
                LogUtil.error("www BleDataSourceImpl2", "scanning 99\t: ${device!!.name}")
                if (devices == null) {
                    devices = ArrayList(deviceDao.loadAllDevices())
                }
                // During a user refresh, a device whose name is already listed is skipped.
                // Otherwise it is wrapped in a new Device, given the fixed UUIDs, added, announced
                // with code 17 and connected.
                if (isTempUser) {
                    if (devices!!.any { device.name.equals(it.name) }
                    ) {
                        return
                    }
                    val deviceTemp = Device(device)
                    device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                    device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                    device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                    devices!!.add(deviceTemp)
                    NotifyUtil.getInstance().send(17)
                    connect(deviceTemp)
                } else {
                    // Otherwise only saved devices are reconnected. The first entry with the same
                    // MAC that has no BleDevice, or one in state 0, is connected. If it was
                    // unbound, it first receives the scanned BleDevice and its UUIDs.
                    for (i in devices!!.indices) {
                        if (device.mac == devices!![i].mac &&
                            (devices!![i].device == null ||
                                    devices!![i].device.connectState == 0)
                        ) {
                            if (devices!![i].device == null) {
                                devices!![i].device = device
                                device.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                                device.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                                device.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                            }
                            connect(devices!![i])
                            break
                        }
                    }
                }
            }

            override fun scanFinish(bleDevices: List<BleDevice>?) {
                LogUtil.error("www BleDataSourceImpl2", "scanFinish 69\t: $isUserScan")
                if (isComeIn == 0) {
                    return
                }
                if (isUserScan) {       // 表示用户主动点击了刷新按钮
                    NotifyUtil.getInstance().send(18)
                } else {
                    // While no upgrade runs, repeated scanning stays on unless the list is absent,
                    // or every device is bound and in a non-zero state.
                    if (!isUpgreding) {
                        if (devices == null || devices!!.all { it.device != null && it.device.connectState != 0 }) {
                            BleUtil.getInstance().setIsScanBeen(false)
                        } else {
                            BleUtil.getInstance().setIsScanBeen(true)
                        }
                    }
                }
                // Reset after every finished scan, so the next automatic scan is not taken for a
                // user refresh.
                isUserScan = false
            }

        })
    }

    /**
     * 升级取消
     */
    override fun upgradeCancel(info: Device?) {
        // Clearing the flag first makes upHandler stop at its next tick, before the cancel status
        // frame is written.
        isUpgreding = false
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(0x0, ByteArray(2))
        )
    }

    /**
     * 升级准备
     */
    override fun upgradePrepare(info: Device?) {
        // Cancels scanning and sets isUpgreding before the status frame is sent; upHandler sends
        // nothing while the flag is false.
        if (BleUtil.getInstance().isScanning) {
            BleUtil.getInstance().cancelScan()
        }
        isUpgreding = true
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(0x1, ByteArray(2))
        )
    }

    /**
     * 升级结束
     */
    override fun upgradeOver(info: Device?, check: Int) {
        // The 16-bit checksum goes high byte first: 0x1234 gives 0x1200/256 = 0x12, then 0x1234 %
        // 256 = 0x34.
        BleUtil.getInstance().write(
            info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000ffe1-0000-1000-8000-00805f9b34fb", Cmd.sendUpgradeStatu(0x2, byteArrayOf(
                ((check and 0xff00) / 256).toByte(), (check % 256).toByte())
            )
        )
    }

    /**
     * State shared between upgrade and upHandler: the total chunk count, the index of the next
     * chunk, the listener, the target device and the chunks themselves.
     */
    private var upAllSize = 0
    private var upCount = 0
    private var callback: UpgradeListener? = null
    private var upDevice: Device? = null
    /**
     * Set by upgradePrepare and by upgrade-status frames in onNotify; while it is false, upHandler
     * ignores its messages.
     */
    var isUpgreding = false
    private val upDatas = ArrayList<ByteArray>()
    /**
     * 升级
     */
    override fun upgrade(info: Device?, data: ByteArray?, callback: UpgradeListener?) {
        // A null image returns without touching the previous upgrade state.
        if (data == null) { return }
        this.callback = callback
        this.upDevice = info
        upDatas.clear()
        upCount = 0
        var index = 0
        // Splits the image into 128-byte chunks with a shorter last one. For example, 300 bytes
        // gives 128, 128 and 300 % 128 = 44.
        while (index < data.size) {
            val itemBuffer = if (index + 128 > data.size) {
                ByteArray(data.size % 128)
            } else {
                ByteArray(128)
            }
            System.arraycopy(data, index, itemBuffer, 0, itemBuffer.size)
            index += 128
            upDatas.add(itemBuffer)
        }
        upAllSize = upDatas.size
        // Restarts the send loop: any pending tick is dropped, and the first chunk goes out after
        // 3000 ms.
        upHandler.removeMessages(0)
        upHandler.sendEmptyMessageDelayed(0, 3000)
    }

    /**
     * Bound to the Looper of the thread that constructs the singleton, so chunk writes and
     * progress callbacks run on that thread.
     */
    private val upHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isUpgreding) return
            // Each tick writes the next chunk to a second characteristic and reschedules itself
            // after 200 ms. When a listener is set, a failed write steps upCount back so the same
            // chunk is sent again. A successful write reports progress as sent and total.
            if (upDatas.size > upCount && upDevice != null) {
                val upResult = BleUtil.getInstance().write(
                    upDevice!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe2-0000-1000-8000-00805f9b34fb", upDatas[upCount++]
                )
                if (callback != null) {
                    if (upResult) {
                        callback!!.upgrading(upCount, upAllSize)
                    } else {
                        upCount--
                    }
                }
                LogUtil.error("BleDataSourceImpl2", "handleMessage 299\t: $upCount, $upAllSize $upResult")
                removeMessages(0)
                sendEmptyMessageDelayed(0, 200)
            } else if (upDatas.size == upCount) {
                callback!!.success()
            }
        }
    }
    /**
     * 开始扫描
     */
    override fun startScan(userScan: Boolean) {
        // Does nothing until setIsComeMode enables it.
        if (isComeIn == 0) {
            return
        }
        isScan = true
        // A running scan is cancelled first; for a user refresh, repeated scanning is also
        // switched off.
        if (BleUtil.getInstance().isScanning) {
            if (userScan) {
                BleUtil.getInstance().setIsScanBeen(false)
            }
            BleUtil.getInstance().cancelScan()
        }
        if (userScan) {
            // A user refresh waits 3000 ms on a background thread before setting isUserScan and
            // scanning. The listener's startScan therefore sees the flag already set.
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
     * 停止扫描
     */
    override fun stopScan() {
        // Clears isScan and cancels any scan; onNotify calls this when a device reports that its
        // upgrade has started.
        isScan = false
        BleUtil.getInstance().cancelScan()
    }
}
