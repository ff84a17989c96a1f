/*
 * Keeps one shared Bluetooth session for balance devices. It scans for devices whose names match a
 * resource list, connects to the remembered or chosen one, and reassembles notify packets into
 * frames. Those frames become weight, mode and upgrade state on the Device, and numeric events are
 * posted through NotifyUtil. Scanning is driven by BleUtil's scan listener plus a handler that
 * retries every five seconds until the current device is found or after a disconnect. Firmware
 * upgrade runs as upgradePrepare, then upgrade (128-byte chunks written one by one by a second
 * handler), then upgradeOver with the checksum. The MAC saved in connect is what startup uses to
 * restore the current device.
 */
package com.dorbero.balance.data.ble

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.dorbero.balance.R
import com.dorbero.balance.bean.Device
import com.dorbero.balance.config.Cmd
import com.dorbero.balance.data.dao.AppDatabase
import com.dorbero.balance.data.dao.DeviceDao
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.BluetoothReadCallback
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
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.concurrent.thread
import okhttp3.internal.and

/**
 * Callers use getInstance. Constructing it runs initBleScanRuleConfig, which installs the scan
 * listener and restores the last device.
 */
class BleDataSourceImpl2 : BleDataSource {
    /**
     * Four-decimal formatter for the ounce text. initBleScanRuleConfig sets it to round down, so
     * 0.43387 prints as 0.4338.
     */
    val df = DecimalFormat("0.0000")
    private var devices: ArrayList<Device>? = null
    /**
     * Firmware image split into chunks by upgrade. upCount is the index of the next chunk to
     * write, and upAllSize is the chunk total reported to the listener.
     */
    private val upDatas = java.util.ArrayList<ByteArray>()
    private var upDevice: Device? = null
    private var curDevice: Device? = null

    private var upAllSize = 0
    private var upCount = 0
    /**
     * Last weight computed by either onNotify or getRealtimeData; both write it, so it holds
     * whichever ran last.
     */
    var value = 0f
    private var callback: UpgradeListener? = null
    /**
     * Gate for automatic scanning: scanFinish and the delayed scan message do nothing while it is
     * false. stopScan and a live match clear it; startScan, disconnection and the listener's start
     * callback set it.
     */
    private var isScan = true
    /**
     * Delay in milliseconds between automatic scan attempts.
     */
    private val SCAN_NEXT: Long = 5 * 1000
    /**
     * True while a firmware transfer runs. upHandler stops writing once it turns false, and
     * scanHandler postpones rescans while it is true.
     */
    var isUpgreding = false
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton, so
     * getInstance must first run on a thread with a Looper. Each message starts one scan unless
     * scanning is off. During an upgrade it only re-posts itself SCAN_NEXT later, so scanning
     * resumes after the transfer.
     */
    private val scanHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isScan) {
                return
            }
            if (isUpgreding) {
                this.sendEmptyMessageDelayed(0, SCAN_NEXT)
                return
            }
            isScan = true
            val bleDevices = BleUtil.getInstance()
            bleDevices.scan()
        }
    }

    /**
     * Writes one firmware chunk per message and re-posts itself after 10 ms, so chunks go out back
     * to back until upDatas is used up. It then reports success once and stops posting. Clearing
     * isUpgreding ends the chain at the next tick.
     */
    private val upHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isUpgreding) {
                return
            }
            if (upDatas.size > upCount && upDevice != null) {
                // upCount advances before the result is known. On a failed write with a listener
                // set, it is stepped back so the same chunk is resent next tick. Example: with 3
                // chunks, good writes report 1/3, 2/3, 3/3, and the next tick finds size ==
                // upCount and calls success.
                val isSuccess = BleUtil.getInstance()
                    .write(
                        upDevice!!.device,
                        "0000ffe0-0000-1000-8000-00805f9b34fb",
                        "0000fff1-0000-1000-8000-00805f9b34fb",
                        upDatas[upCount++]
                    )
                if (callback != null) {
                    if (isSuccess) {
                        callback!!.upgrading(upCount, upAllSize)
                    } else {
                        upCount--
                    }
                }
                LogUtil.error("BleDataSourceImpl2", "handleMessage 299\t:  $upCount, $upAllSize $isSuccess")
                // Removing pending messages first keeps a single write chain alive even if upgrade
                // queued another.
                this.removeMessages(0)
                this.sendEmptyMessageDelayed(0, 10)
            } else if (upDatas.size == upCount) {
                callback!!.success()
            }
        }
    }


    override fun isUserScan(isUserScan: Boolean) {
        this.isUserScan = isUserScan
    }

    override fun getIsSisUserScan(): Boolean {
        return isUserScan
    }

    /**
     * Whether the current scan was started by the user; startScan also sets it.
     */
    private var isUserScan = false
    /**
     * Creates the list lazily so callers never get null. scanFinish also creates it and rebuilds
     * its contents.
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
     * Disconnects the previous device before connecting the new one. The device must not be null
     * because connect dereferences it.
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
     * Saves the MAC in SPUtils under balance_device and stores the device through the DAO before
     * connecting; this is what lets initBleScanRuleConfig restore it as curDevice on the next
     * start. The listener closes over this device, so decoded values are written onto it.
     */
    override fun connect(device: Device?) {
        LogUtil.error("BleDataSourceImpl2", "connect 125\t: name:")
        SPUtils.getInstance().put("balance_device", device!!.mac)
        deviceDao.insertDevices(device)
        BleUtil.getInstance().connect(device.device, object : SConnectListener {
            override fun onConnectSuccess(bleDevice: BleDevice) {
                LogUtil.error("BleDataSourceImpl2", "onConnectSuccess 158\t: ")

            }

            @SuppressLint("SuspiciousIndentation")
            override fun onMtuSetting(mtuCount: Int) {

                // Stores the MTU the link reports on the Device's BLE object.
                device.device!!.mtu = mtuCount
                LogUtil.error("BleDataSourceImpl2", "onMtuSetting 233\t: $mtuCount")
            }

            override fun onNotifyDecode(actionCode: Byte, body: ByteArray) {
                LogUtil.error("BleDataSourceImpl2", "onNotifyDecode 161\t: ")
            }

            override fun onConnectFail(bleDevice: BleDevice) {
                LogUtil.error("BleDataSourceImpl2", "onConnectFail 165\t: ")
                // A failed connection or notify setup falls back to a non-user scan, which also
                // clears the dialog and found flags.
                startScan(false)
            }

            override fun onNotifyFailure() {
                LogUtil.error("BleDataSourceImpl2", "onNotifyFailure 169\t: ")
                startScan(false)
            }

            // Frames may span several packets. A frame starts with 0x0F, its second byte gives the
            // body length, and the full frame is that length plus 4 bytes. Packets are appended
            // into procmd until lastPos reaches dataLength. Example: 0F 08 … in a 10-byte packet
            // gives dataLength 12 and lastPos 10; a following 2-byte packet makes lastPos 12, and
            // the frame is dispatched.
            override fun onNotify(data: ByteArray?, characteristicUuid: String) {
                LogUtil.error("BleDataSourceImpl2", "onNotify 254\t: " + HexUtil.encodeHexStr(data))
                if (data == null || data.isEmpty()) {
                    return
                }
                // Any packet starting with 0x0F resets reassembly, so a new header abandons a
                // partial frame.
                if (data[0].toInt() == 15) {
                    lastPos = 0
                    LogUtil.error(
                        "蓝牙数据",
                        "receiveString—start\t: " + HexUtil.encodeHexStr(data) + "    size:" + data.size + "     lastPos:" + lastPos + "   dataLength:" + dataLength
                    )
                }
                if (lastPos == 0 && data[0].toInt() == 0xf) {
                    // A lone header byte carries no length, so the packet is dropped.
                    if (data.size < 2) {
                        return
                    }
                    dataLength = (data[1] and 0xFF)
                    dataLength += 4
                    procmd = ByteArray(dataLength)
                    // Copies at most dataLength bytes, so a first packet longer than the declared
                    // frame is cut short.
                    System.arraycopy(data, 0, procmd, 0, minOf(data.size, dataLength))
                } else if (lastPos != 0) {
                    NotifyUtil.getInstance().send(8)
                    try {
                        // Continuation packets are copied at lastPos. A copy past the end of
                        // procmd throws and is only logged.
                        System.arraycopy(data, 0, procmd, lastPos, data.size)
                    } catch (e: Exception) {
                        LogUtil.error("蓝牙数据", "receiveString—异常\t:     Exception:${e.printStackTrace()}")
                    }
                }
                lastPos += data.size
                LogUtil.error(
                    "蓝牙数据",
                    "receiveString—end\t: " + HexUtil.encodeHexStr(data) + "    size:" + data.size + "     lastPos:" + lastPos + "   dataLength:" + dataLength
                )
                // dataLength stays 0 until a header is seen, so stray packets are counted but
                // never dispatched.
                if (dataLength == 0) {
                    return
                }
                if (dataLength != lastPos) {
                    return
                }
                // Both counters are reset before dispatch so the next packet starts a fresh frame.
                lastPos = 0
                dataLength = 0
                LogUtil.error("BleDataSourceImpl2", "onNotify 174\t: " + Gson().toJson(procmd))
                // The third byte selects the frame type. Only types 3 and 0xFF change Device
                // state; the others just post a numeric event.
                when (procmd!![2].toByte()) {
                    0x1.toByte() -> NotifyUtil.getInstance().send(20)
                    // Type 3 layout: byte 4 is status, bytes 5-6 are a big-endian weight, and byte
                    // 7 is mode. Example: 04 D2 gives overweight 1234. Integer division by 10
                    // gives 123, and /10.0f gives 12.3, shown as "12.3". 12.3 × 0.03527396 ≈
                    // 0.43387 shows as "≈ 0.4338".
                    0x3.toByte() -> if (procmd!!.size > 7) {
                        device.deviceStatus = procmd!![4].toInt()
                        device.overweight = ((procmd!![5] and 0xFF) * 256
                                + (procmd!![6] and 0xFF))
                        value = (device.overweight / 10) / 10.0f
                        device.overweightValue = AppUtil.stringFormat("%.1f", value)
                        device.overweightOunceValue =
                            "≈ " + df.format(value * 0.03527396f)
                        device.deviceMode = procmd!![7].toInt()
                        device.notifyChange()
                        NotifyUtil.getInstance().send(21)
                        LogUtil.error(
                            "实时数据",
                            "onNotify 183\t: " + Gson().toJson(procmd) + "     status:" + procmd!![4].toInt() + "     deviceMode:" + procmd!![7].toInt() + "       overweight:" + device.overweight
                        )
                    }
                    // Type 4 posts 17 when byte 4 is zero and 18 otherwise.
                    0x4.toByte() -> if (procmd!!.size > 4) NotifyUtil.getInstance().send(if (procmd!![4].toInt() == 0) 17 else 18)
                    0x2.toByte() -> NotifyUtil.getInstance().send(19)
                    (-0x1).toByte() -> if (procmd!!.size > 4) {
                        // 0xFF frames carry upgrade status in byte 4. Status 1 marks upgrading and
                        // stops scanning; 2 marks done and promotes newVersion to version; 0, 3
                        // and 5 clear the upgrade flag; 4 only sets status 2. Event 1 follows
                        // every status, including unknown ones.
                        when ((procmd!![4] and 0xFF).toInt()) {
                            0x0 -> {
                                isUpgreding = false
                                device.upgradeStatu = 0
                            }
                            0x1 -> {
                                isUpgreding = true
                                stopScan()
                                device.upgradeStatu = 1
                            }
                            0x2 -> {
                                isUpgreding = false
                                device.upgradeStatu = 2
                                device.version = device.newVersion
                            }
                            0x3 -> {
                                isUpgreding = false
                                device.upgradeStatu = 3
                            }
                            0x4 -> device.upgradeStatu = 2
                            0x5 -> {
                                isUpgreding = false
                                device.upgradeStatu = 3
                            }
                        }
                        NotifyUtil.getInstance().send(1)
                    }
                }
            }

            // Resets the found and dialog flags and schedules a rescan after SCAN_NEXT, so the
            // device reconnects once it is seen again.
            override fun onDisConnected(bleDevice: BleDevice) {
                LogUtil.error("BleDataSourceImpl2", "onDisConnected 308\t: ")
                NotifyUtil.getInstance().send(9)
                isScanToDevice = false
                isShowScanDialog = false
                isScan = true
                scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
            }

            // Clears BleUtil's scan-been flag. On a background thread it waits 500 ms, then
            // requests a 200-byte MTU. Event 5 is posted at once without waiting for that thread.
            override fun onNotifySuccess() {
                BleUtil.getInstance().setIsScanBeen(false)
                LogUtil.error("BleDataSourceImpl2", "452\t: onNotifySuccess")
                thread(start = true) {
                    Thread.sleep(500)
                    BleUtil.getInstance().setMtu(device.device, 200)

                    Thread.sleep(500)
                    LogUtil.error("BleDataSourceImpl2", "452\t: onNotifySuccess")
                }
                NotifyUtil.getInstance().send(5)
            }
        })
    }

    /**
     * Reassembly state for onNotify: bytes received so far, expected total and the buffer. It
     * lives on the singleton, so every connection's listener shares it.
     */
    private var lastPos = 0
    /**
     * isShowScanDialog is set when scanFinish rebuilds the list for the user to pick from.
     * isScanToDevice is set once the remembered device was found and a connection started.
     */
    private var isShowScanDialog = false
    private var isScanToDevice = false
    private var dataLength = 0
    private var procmd: ByteArray? = null
    override fun getIsScanToDevice(): Boolean {
        return isScanToDevice
    }

    override fun getIsShowScanDialog(): Boolean {
        return isShowScanDialog
    }

    override fun updateDevice(device: Device?) {
        deviceDao.updateDevices(device)
    }

    /**
     * Updates the name in memory and by MAC through the DAO; the device must not be null.
     */
    override fun rename(device: Device?, name: String) {
        device!!.name = name
        deviceDao.updateDevicesByName(name, device.mac)
    }

    /**
     * Restores the advertised BLE name; skipped when no BLE device is attached.
     */
    override fun restoreName(device: Device?) {
        if (device != null && device.device != null) {
            device.name = device.device!!.name
            deviceDao.updateDevicesByName(device.name, device.mac)
        }
    }

    /**
     * Commands go to the fff3 characteristic of the ffe0 service, the same pair set as the write
     * UUIDs during scanning. The payload comes from Cmd.
     */
    override fun resetResults(device: Device?) {
        BleUtil.getInstance().write(
            device!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.resetResults()
        )
    }

    override fun setMode(device: Device?, mode: Int) {
        BleUtil.getInstance().write(
            device!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.setMode(mode)
        )
    }

    override fun readName(device: Device?) {
        if (device != null && device.device != null && TextUtils.isEmpty(device.name)) {

        }
    }

    /**
     * Reads fff1 and stores its hex text as the serial number. When the read is shorter than 13
     * bytes, nothing else happens.
     */
    override fun getSn(device: Device?) {
        BleUtil.getInstance().read(
            device!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb",
            object :
                BluetoothReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    val sn = HexUtil.formatHexString(data)
                    LogUtil.error("BleDataSourceImpl2", "onReadSuccess tttt363\t: $sn")
                    device.sn = sn
                    if (data == null || data.size < 13) {
                        return
                    }
                    // Bytes 11 and 12 are major and minor: 01 05 gives (100 + 5) / 100 = 1.05.
                    val version =
                        (((data!![11] and 0xFF) * 100
                                + (data[12] and 0xFF)) / 100.0f)
                    device.version = version
                    val context: Context = Utils.getContext() as Context
                    var testStr = ""
                    // App builds whose version name contains "B" add "&test=1" to the query.
                    if (AppUtil.getAppVersionName(context).contains("B")) {
                        testStr = "&test=1"
                    }
                    BleUtil.getInstance().questVersion(
                        "https://upgrade.example",
                        sn + testStr,
                        object : VersionListener {
                            override fun success(versionBean: VersionBean?) {
                                LogUtil.error(
                                    "BleDataSourceImpl2", "success 171\t: " + Gson().toJson(versionBean)
                                )
                                if (versionBean != null) {
                                    // Only a newer remote version updates the download URL, new
                                    // version and checksum. Force 0 posts 16, force 1 posts 4, and
                                    // other values post nothing.
                                    if (device.version < versionBean.version.toFloat()) {
                                        device.verUrl = versionBean.download_url
                                        device.newVersion = versionBean.version.toFloat()
                                        device.checksum = versionBean.checksum
                                        device.notifyChange()
                                        if (versionBean.force == 0) {
                                            NotifyUtil.getInstance()
                                                .send(16)
                                        } else if (versionBean.force == 1) {
                                            NotifyUtil.getInstance()
                                                .send(4)
                                        }
                                    }
                                }
                            }

                            override fun fail() {
                                LogUtil.error("BleDataSourceImpl2", "fail 311\t: ")
                            }
                        })

                    //修改SN
                    device.status = 1
                    // Status 1 is set and the device saved after issuing the version query,
                    // whatever that query returns.
                    deviceDao.updateDevices(device)
                }

                override fun onReadFailure() {
                    //nothing
                }
            })
    }

    /**
     * Disconnects only when a BLE device exists and its connectState is not 0, then removes it
     * from the list. The list must already exist.
     */
    override fun delDevice(device: Device?) {
        if (device!!.device != null && device.device!!.connectState != 0) {
            BleUtil.getInstance().disconnect(device.device)
        }
        devices!!.remove(device)
    }

    /**
     * Set by initBleScanRuleConfig, which init runs, so it is ready before any other method is
     * called.
     */
    private lateinit var deviceDao: DeviceDao

    /**
     * Runs after the property initializers above, so the handlers and formatter exist when the
     * scan listener is installed.
     */
    init {
        initBleScanRuleConfig()
    }

    /**
     * Opens the DAO and makes the formatter round down. It limits scans to names from
     * BalanceArray, with a five-second timeout and no auto-connect. It then restores curDevice
     * from the saved MAC and installs the scan listener, which is what turns scan results into
     * connections.
     */
    override fun initBleScanRuleConfig() {

        var db = AppDatabase.getInstance(Utils.getContext() as Context)
        deviceDao = db.deviceDao
        df.roundingMode = RoundingMode.DOWN
        val bleScanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .setScanTimeOut(5 * 1000) // 扫描超时时间
        val names =
            Utils.getContext().resources.getStringArray(R.array.BalanceArray).toMutableList()
        LogUtil.error(
            "BleDataSourceImpl2",
            " 65\t: " + Gson().toJson(names)
        )
        bleScanRuleConfig.setDeviceName(true, names)
        BleUtil.getInstance().setScanRuleConfig(bleScanRuleConfig.build())
        BleUtil.getInstance().setIsScanBeen(true)
        //获取上次连接的设备
        val dd = SPUtils.getInstance().getString("balance_device", "")
        // An empty saved MAC, or one no longer in the database, leaves curDevice null.
        if (!TextUtils.isEmpty(dd)) {
            val device = deviceDao.loadDeviceById(dd)
            if (device != null) {
                curDevice = device
            }
        }
        isScanToDevice = false
        isShowScanDialog = false
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isScan: Boolean) {
                this@BleDataSourceImpl2.isScan = isScan
                LogUtil.error("BleDataSourceImpl2", "startScan 90\t: $isScan")
            }

            // A live result with the remembered MAC connects at once and clears isScan, so the
            // later scanFinish returns early instead of rebuilding the list.
            override fun scanning(bleDevice: BleDevice) {
                if (curDevice != null && curDevice!!.mac == bleDevice.mac) {
                    LogUtil.error(
                        "BleDataSourceImpl2", "scanFinish_000000\t: " + "00000"
                    )
                    bleDevice.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb")
                    bleDevice.setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                    bleDevice.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                    curDevice!!.device = bleDevice
                    connect(curDevice) //扫描直接连接


                    isScanToDevice = true
                    isScan = false
                }
                LogUtil.error(
                    "bbb BleDataSourceImpl2",
                    "scanning 99\t: " + bleDevice.name + "   isUserScan:" + isUserScan
                )
            }

            override fun scanFinish(scanResultList: List<BleDevice>) {
                LogUtil.error(
                    "bbb BleDataSourceImpl2",
                    "scanFinish_000000\t: " + (devices == null)
                            + "    isScan:" + isScan + "   size：" + scanResultList.size
                )
                if (!isScan) {
                    return  //取消扫描
                }

                if (devices == null) {
                    devices = ArrayList()
                }
                // Nothing found: posts 3 and retries after SCAN_NEXT unless the current device is
                // still connected.
                if (!isScanToDevice && scanResultList.size == 0) {
                    isScanToDevice = false
                    NotifyUtil.getInstance().send(3)
                    if (curDevice == null || curDevice!!.device == null || curDevice!!.device!!.connectState == 0) {
                        scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                    }
                    return
                }
                // Exactly one result that is the remembered device connects directly and is added
                // to the list without the chooser.
                if (scanResultList.size == 1 && curDevice != null && curDevice!!.mac == scanResultList[0].mac
                ) {
                    //直接连接
                    val bleDevice = scanResultList[0]
                    bleDevice.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb")
                    bleDevice.setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                    bleDevice.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                    curDevice!!.device = bleDevice
                    devices!!.add(curDevice!!)
                    connect(curDevice)
                    isShowScanDialog = false
                    isScanToDevice = true
                } else {
                    // Otherwise the list is rebuilt. The remembered device is connected and left
                    // out, and every other result is wrapped in a new Device; the chooser flag and
                    // event 2 follow. Example: results A (remembered) and B give a list holding
                    // only B and a connection to A.
                    devices!!.clear()
                    val locaDevices = scanResultList.toMutableList()
                    for (device in locaDevices) {
                        if (curDevice != null && curDevice!!.mac == device.mac) {
                            device.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb")
                            device.setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                            device.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                            curDevice!!.device = device
                            connect(curDevice) //扫描直接连接


                            isScanToDevice = true
                            continue
                        }
                        device.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb")
                        device.setUuidWrite("0000fff3-0000-1000-8000-00805f9b34fb")
                        device.setUuidNotify("0000fff4-0000-1000-8000-00805f9b34fb")
                        devices!!.add(Device(device))
                    }
                    isShowScanDialog = true
                    NotifyUtil.getInstance().send(2)
                }
                if (isScanToDevice) { //发现了设备 才停止扫描
                    stopScan()
                } else {
                    scanHandler.sendEmptyMessageDelayed(0, SCAN_NEXT)
                }
                // Event 3 is posted after every pass that gets this far, whether a device was
                // found or not.
                NotifyUtil.getInstance().send(3)
            }
        })
    }

    /**
     * Reads fff2, whose bytes 0-3 follow the layout of bytes 4-7 of a type 3 frame. Shorter reads
     * still notify listeners, with the old values.
     */
    override fun getRealtimeData(device: Device?) {
        BleUtil.getInstance().read(
            device!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb",
            object :
                BluetoothReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    Log.e("getRealtimeData", "" + HexUtil.encodeHexStr(data))
                    if (data!!.size > 3) {
                        device.deviceStatus = data[0].toInt()
                        device.overweight = (((
                                data[1] and
                                0xFF
                                ) * 256 + (data[2] and 0xFF)))

                        value = (device.overweight / 10) / 10.0f
                        device.overweightValue = AppUtil.stringFormat("%.1f", value)
                        device.overweightOunceValue =
                            "≈ " + df.format(value * 0.03527396f)
                        device.deviceMode = data[3].toInt()
                    }
                    device.notifyChange()
                    NotifyUtil.getInstance().send(21)
                }

                override fun onReadFailure() {
                    Log.e("getRealtimeData", "onReadFailure")
                }
            })
    }

    override fun startTest(device: Device?) {
        BleUtil.getInstance().write(
            device!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.startTest()
        )
    }

    /**
     * Clearing the flag halts upHandler at its next tick. Status 0 with two zero bytes is then
     * sent to the device.
     */
    override fun upgradeCancel(info: Device?) {
        isUpgreding = false
        BleUtil.getInstance().write(
            info!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2))
        )
    }

    /**
     * Cancels any running scan, sets the upgrading flag and sends status 1.
     */
    override fun upgradePrepare(info: Device?) {
        Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2))
        if (BleUtil.getInstance().isScanning) {
            BleUtil.getInstance().cancelScan()
        }
        isUpgreding = true
        BleUtil.getInstance().write(
            info!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(1.toByte(), ByteArray(2))
        )
    }

    /**
     * Sends status 2 with the checksum as two big-endian bytes. Example: check 0x1234 gives 0x12
     * and 0x34.
     */
    override fun upgradeOver(info: Device?, check: Int) {
        BleUtil.getInstance().write(
            info!!.device,
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb",
            Cmd.sendUpgradeStatu(
                2.toByte(),
                byteArrayOf(
                    ((0xFF00 and check) / 256).toByte(),
                    (check % 256).toByte()
                )
            )
        )
    }

    /**
     * A null image does nothing. The image is cut into 128-byte chunks with the remainder last:
     * 300 bytes give 128, 128 and 44, so upAllSize is 3. Any earlier queue and counter are
     * discarded, and the first write is posted after 3 seconds. Writes only proceed while
     * isUpgreding is true.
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
            var end = pos + 128
            var b = ByteArray(128)
            if (end > data.size) {
                b = ByteArray(data.size % 128)
            }
            System.arraycopy(data, pos, b, 0, b.size)
            upDatas.add(b)
            pos = end
        }
        upAllSize = upDatas.size
        upHandler.removeMessages(0)
        upHandler.sendEmptyMessageDelayed(0, 3000)
    }

    /**
     * @param userScan 是否是用户主动扫描
     */
    override fun startScan(userScan: Boolean) {
        // A non-user scan clears the dialog and found flags, and a user scan keeps them. Either
        // way isScan is re-enabled so results are handled.
        Log.e("BLE_STATE", "startScan")
        isUserScan = userScan
        isScan = true
        if (!userScan) {
            isShowScanDialog = false
            isScanToDevice = false
        }
        BleUtil.getInstance().scan()
    }

    /**
     * Clearing isScan makes scanFinish ignore the cancelled pass and scanHandler skip queued
     * retries.
     */
    override fun stopScan() {
        isScan = false
        BleUtil.getInstance().cancelScan()
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: BleDataSourceImpl2? = null

        @JvmStatic
        fun getInstance(): BleDataSourceImpl2 {

            // Creates the single instance on the first call under a class lock. The second null
            // check keeps two racing callers from both constructing it.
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


}
