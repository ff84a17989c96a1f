/*
 * Keeps a list of Bluetooth devices in step with the radio. It scans, connects, turns
 * notifications into Device fields and app-wide event codes, sends commands, and streams firmware
 * upgrades. A scan result either adds a new Device to the shared devices list (user-started scans)
 * or binds to and connects the repository's current device (background scans). After notifications
 * are enabled, connection moves on to the next unconnected device; once none remain, the version
 * is queried, and its reply triggers a server version check. The isComeIn mode gates connecting
 * and scanning, while isUpgreding gates the chunk sender and the scan-flag update at scan end.
 */
package com.dorbero.camber.data.ble

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.dorbero.camber.bean.Device
import com.dorbero.camber.config.Cmd
import com.dorbero.camber.data.dao.AppDatabase
import com.dorbero.camber.data.dao.DeviceDao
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
 * Used as a process-wide singleton through getInstance, so every callback below reads and writes
 * the same fields, and flags such as isUserScan and isUpgreding are shared by scans, connections
 * and upgrades.
 */
class BleDataSourceImpl2 : BleDataSource {
    /**
     * True only from the moment a user-started scan is launched (set after the 3-second delay in
     * startScan) until that scan's scanFinish resets it.
     */
    var isUserScan = false
    /**
     * Set by upgradePrepare and by upgrade status 1; cleared by upgradeCancel and by statuses 0,
     * 2, 3 and 5. While it is false, upHandler drops every tick, and while it is true, scanFinish
     * leaves the scan flag untouched.
     */
    var isUpgreding = false
    /**
     * Shared device list. It stays null until getAngleDevices loads it from the database,
     * setAngleDevices replaces it, or the first scan result creates it empty. Several methods
     * dereference it with !!, so they expect one of these to have run first.
     */
    internal var devices: ArrayList<Device>? = null
    /**
     * Mode gate: while it is 0, connect, startScan and scanFinish return at once. It is changed
     * only through setIsComeMode.
     */
    private var isComeIn = 0

    /**
     * Progress state for one firmware transfer. upgrade resets these fields, and upHandler
     * advances upCount through the chunk list toward upAllSize, writing each chunk to upDevice.
     */
    private var callback: UpgradeListener? = null
    private var upCount = 0
    private var upAllSize = 0
    private var upDevice: Device? = null
    /**
     * Copy of isUserScan taken when a scan reports a successful start, so results are handled in
     * the mode that was current when that scan began.
     */
    var isTempUser = false

    /**
     * Registers the scan rules and the scan listener with the Bluetooth helper as soon as the
     * singleton is built.
     */
    init {
        initBleScanRuleConfig()
    }

    /**
     * Connects only a device that already has a bound BleDevice in state 0 (the state
     * onDisConnected sets); otherwise it does nothing. The listener keeps a reference to info, so
     * every callback updates that same Device and calls notifyChange so observers refresh.
     */
    override fun connect(info: Device?) {
        if (isComeIn == 0) {
            return
        }
        if (info!!.device != null && info.device.connectState == 0) {
            BleUtil.getInstance()
                .connect(info.device, object : SConnectListener {
                    override fun onConnectSuccess(bleDevice: BleDevice?) {
                        info.notifyChange();
                        LogUtil.error("BleDataSourceImpl2", "onConnectSuccess 187\t: ");

                    }

                    override fun onMtuSetting(size: Int) {
                        // Storing a nonzero size here is what ends the retry loop in setMtu.
                        info.device.mtu = size
                        NotifyUtil.getInstance().send(19)

                        LogUtil.error("BleDataSourceImpl2", "onMtuSetting 193\t: $size");
                    }

                    override fun onNotifyDecode(cmd: Byte, body: ByteArray?) {
                        info.notifyChange();
                        LogUtil.error("BleDataSourceImpl2", "onNotifyDecode 198\t: ");

                    }

                    // A failed connection zeroes the battery reading and falls back to a
                    // background scan unless one is already running. The scanning callback can
                    // then reconnect the current device when it is seen again; onNotifyFailure
                    // below does the same.
                    override fun onConnectFail(bleDevice: BleDevice?) {
                        info.battery = 0
                        info.notifyChange();
                        LogUtil.error("BleDataSourceImpl2", "onConnectFail 202\t: ");
                        if (!BleUtil.getInstance().isScanning()) {
                            startScan(false)
                        }
                    }

                    override fun onNotifyFailure() {
                        info.battery = 0
                        info.notifyChange();
                        LogUtil.error("BleDataSourceImpl2", "onNotifyFailure 211\t: ");
                        if (!BleUtil.getInstance().isScanning()) {
                            startScan(false)
                        }
                    }


                    override fun onNotify(ret: ByteArray, characteristicUuid: String) {
                        LogUtil.error(
                            "BleDataSourceImpl2",
                            "onNotify 219\t:{" + info.mac + "} " + Gson().toJson(ret) + "   " + HexUtil.encodeHexStr(
                                ret
                            )
                        );
                        // Byte 2 selects the message type and byte 3 carries its value, so frames
                        // shorter than 4 bytes are ignored. For most flag types, a zero in byte 3
                        // posts one event code and any other value posts the next: type 2 posts 3
                        // for zero and 4 otherwise. Types 11 and 12 are the reverse: a nonzero
                        // value posts the lower code.
                        if (ret.size < 4) {
                            return;
                        }
                        // ret[2] is a signed byte, so the value 0xFF arrives here as -1, which
                        // selects the upgrade-status branch at the end.
                        var max = ret[2].toInt();
                        // Types 1, 3, 5 and 6 carry no value handled here and only trigger
                        // notifyChange.
                        if (max == 1) {
                            info.notifyChange()
                            return;
                        } else if (max == 2) {
                            if (ret[3].toInt() == 0) {
                                NotifyUtil.getInstance()
                                    .send(3)
                            } else {
                                NotifyUtil.getInstance()
                                    .send(4)
                            }
                            info.notifyChange()
                            return;
                        } else if (max == 3) {
                            info.notifyChange()
                            return;
                        } else if (max == 5) {
                            info.notifyChange()
                            return;

                        } else if (max == 4) {
                            if (ret[3].toInt() == 0) {
                                NotifyUtil.getInstance()
                                    .send(1)
                            } else {
                                NotifyUtil.getInstance()
                                    .send(2)
                            }
                            info.notifyChange()
                            return;
                        } else if (max == 6) {
                            info.notifyChange()
                            return;
                        } else if (max == 7) {
                            // Unlike types 2 and 4, type 7 posts its event without calling
                            // notifyChange.
                            if (ret[3].toInt() == 0) {
                                NotifyUtil.getInstance()
                                    .send(5)
                            } else {
                                NotifyUtil.getInstance()
                                    .send(6)
                            }
                            return;
                        } else if (max == 8) {
                            // Masking with 255 reads the byte as unsigned, so 0xC8 becomes 200
                            // rather than -56. From type 8 on, no branch calls notifyChange
                            // directly.
                            info.sleepTime = ret[3] and 255
                        } else if (max == 9) {
                            // Copies ret.size - 4 bytes starting at index 3, i.e. everything after
                            // the header except the last byte. A 17-byte frame yields exactly the
                            // 13 bytes required below.
                            var allVersion = ByteArray(ret.size - 4)
                            System.arraycopy(ret, 3, allVersion, 0, allVersion.size)
                            if (allVersion.size < 13) {
                                return;
                            }
                            // The whole payload as a hex string becomes the serial number. Bytes
                            // 11 and 12 form the version: 1 and 23 give (1 * 100 + 23) / 100 =
                            // 1.23.
                            var sn = HexUtil.formatHexString(allVersion)
                            var version =
                                ((allVersion[11] and 255) * 100 + (allVersion[12] and 255)).toFloat() / 100f


                            info.sn = sn
                            info.version = version
                            /**
                             * 在这里查服务器上的版本
                             */
                            LogUtil.error("BleDataSourceImpl2", "onNotify 271\t: $sn");
                            // The serial number must be stored first, because getServerVersion
                            // sends it in the request.
                            getServerVersion(info)
                        } else if (max == 10) {
                            if (ret[3].toInt() == 0) {
                                NotifyUtil.getInstance()
                                    .send(10)

                            } else {
                                NotifyUtil.getInstance().send(11)
                            }
                        } else if (max == 11) {
                            if (ret[3].toInt() != 0) {
                                NotifyUtil.getInstance()
                                    .send(12)
                            } else {
                                NotifyUtil.getInstance()
                                    .send(13)
                            }
                        } else if (max == 12) {
                            if (ret[3].toInt() != 0) {
                                NotifyUtil.getInstance().send(14)
                            } else {
                                NotifyUtil.getInstance()
                                    .send(15)
                            }
                        } else if (max == 13) {
                            if (ret[3].toInt() == 0) {
                                NotifyUtil.getInstance()
                                    .send(8)
                            } else {
                                NotifyUtil.getInstance()
                                    .send(9)
                            }
                        } else if (max == -1) {
                            // Upgrade status from the device, read as unsigned. 0 ends the
                            // upgrade. 1 marks it running, turns the scan flag off and stops
                            // scanning. 2 adopts the pending newVersion as the installed version
                            // and clears the pending update fields. 3 and 5 clear the pending
                            // fields without adopting the new version. 4 sets upgradeStatu to 2
                            // but leaves isUpgreding as it was. Event 7 is posted for every
                            // status, including unknown ones.
                            var statu = ret[3] and 255
                            when (statu) {
                                0 -> {
                                    isUpgreding = false
                                    info.upgradeStatu = 0
                                }
                                1 -> {
                                    isUpgreding = true
                                    BleUtil.getInstance().setIsScanBeen(false);
                                    stopScan()
                                    info.upgradeStatu = 1
                                }
                                2 -> {
                                    info.version = info.newVersion
                                    info.verUrl = ""
                                    info.newVersion = 0f
                                    info.checksum = 0;
                                    isUpgreding = false
                                    info.upgradeStatu = 2
                                }
                                3, 5 -> {
                                    info.verUrl = ""
                                    info.newVersion = 0f
                                    info.checksum = 0;

                                    isUpgreding = false
                                    info.upgradeStatu = 3
                                }
                                4 -> {
                                    info.upgradeStatu = 2
                                }
                                else -> {
                                }
                            }
                            Log.e(
                                "Notify.UPGRADE",
                                "     onNotify statu:" + (ret[3] and 255)
                            )
                            NotifyUtil.getInstance().send(7)
                        }
                    }

                    override fun onDisConnected(bleDevice: BleDevice?) {
                        LogUtil.error(
                            "BleDataSourceImpl2",
                            "onDisConnected 316\t: " + bleDevice!!.name + "\t" + bleDevice.mac
                        );

                        // On disconnect, a bound device is put back to state 0 and its readings,
                        // serial and version are cleared; the next onNotifySuccess queries the
                        // version again. Scanning is then re-enabled and a background scan
                        // started, so the scanning callback can reconnect the device.
                        var d = info.device
                        d?.let {
                            info.battery = 0
                            d.connectState = 0
                            info.battery = 0
                            info.weight = 0
                            info.angle = 0f
                            info.sn = ""
                            info.version = 0f
                        }
                        info.notifyChange();

                        BleUtil.getInstance().setIsScanBeen(true)
                        startScan(false)
                    }

                    override fun onNotifySuccess() {
                        LogUtil.error("BleDataSourceImpl2", "onNotifySuccess 392\t: ");
                        // allConnect stays true only if every device in the list has a bound
                        // BleDevice in state 3; any device without one makes it false. Only in
                        // that case is the scan flag turned off.
                        var allConnect = true;
                        for (i in devices!!) {
                            if (i.device != null) {
                                LogUtil.error(
                                    "BleDataSourceImpl2",
                                    "onNotifySuccess 301\t: " + i.name + "\t" + i.mac + "\t" + i.device.connectState
                                );

                                allConnect =
                                    allConnect and (i.device.connectState == 3)
                            } else {
                                allConnect = false;
                            }
                        }
                        LogUtil.error("BleDataSourceImpl2", "onNotifySuccess 302\t: ");
                        if (allConnect) {
                            LogUtil.error("BleDataSourceImpl2", "onNotifySuccess 303\t: ");
                            BleUtil.getInstance().setIsScanBeen(false);
                        }

                        info.notifyChange();


                        // Connects devices one at a time. If any bound device is still in state 0,
                        // its connection is started and this method returns without the version
                        // query. Example: with A connected and B in state 0, A's callback starts
                        // B; B's callback then finds none left, posts 20 and queries B's version.
                        for (i in devices!!) {
                            if (i.device != null && i.device.connectState == 0) {
                                connect(i);
                                return
                            }
                        }

                        NotifyUtil.getInstance().send(20)
                        // The version query is sent 500 ms later on a background thread; its reply
                        // is the type-9 notification handled above.
                        thread {
                            Thread.sleep(500)
                            getVersion(info)

                        }
                    }
                })
        }

    }


    /**
     * Loads the list from the database on the first call only; later calls reuse the in-memory
     * list, including devices added by scans. Returns a new list holding just the devices whose
     * model is 1, so devices the scanning callback gives model 0 are left out.
     */
    override fun getAngleDevices(): List<Device> {
        model = 1
        if (devices == null) {
            //init
            devices = ArrayList()
            val list = sDaviceDao.loadAllDevices()
            devices!!.addAll(list)

        }

        val list: MutableList<Device> = ArrayList()
        devices?.let {
            if (devices!!.size == 0) {
                //nothing
            } else {
                for (device in devices!!) {
                    if (device.model == 1) {
                        list.add(device)
                    }
                }
            }
        }

        return list
    }

    /**
     * Stores the caller's list object itself, so later scans and deletions change that same list.
     * A null argument throws.
     */
    override fun setAngleDevices(devices: ArrayList<Device>?) {
        this.devices = devices!!

    }

    /**
     * Reads the password stored for this device under "password" + MAC; when none is stored, it
     * posts event 4 instead of writing. The service and characteristic UUIDs here repeat in each
     * command method below; only firmware chunks go to a different characteristic.
     */
    override fun logIn(info: Device?) {
        var password =
            SPUtils.getInstance().getString("password" + info!!.mac, "")
        if (TextUtils.isEmpty(password)) {
            NotifyUtil.getInstance().send(4)
            return
        }
        BleUtil.getInstance()
            .write(
                info.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.logIn(password)
            )
    }


    /**
     * Like the other command methods, this only issues a write; any reply arrives later through
     * onNotify of the listener set up in connect.
     */
    override fun changePassword(info: Device?, password: String?) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.changePassword(password)
            )
    }

    override fun makeZero(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.makeZero()
            )
    }

    override fun getIsComeMode(): Int {
        return isComeIn
    }

    override fun flashingLight(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.flashingLight()
            )
    }

    override fun factoryReset(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.factoryReset()
            )
    }

    override fun check(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.check()
            )
    }

    override fun setShutdownTime(info: Device?, time: Int) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.setShutdownTime(time)
            )
    }

    override fun setIsComeMode(mode: Int) {
        isComeIn = mode
    }

    override fun getSleepTime(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.checkShutdownTime()
            )
    }

    override fun getVersion(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.queryVersion()
            )
    }

    /**
     * On a background thread, requests an MTU of 200 every 500 ms until onMtuSetting stores a
     * nonzero size. If that callback never comes, the loop keeps running.
     */
    override fun setMtu(info: Device?) {
        thread {
            LogUtil.error("BleDataSourceImpl2", "setMtu 546\t: ")
            while (true) {
                if (info!!.device.mtu == 0) {
                    LogUtil.error("BleDataSourceImpl2", "setMtu 548\t: ")
                    BleUtil.getInstance().setMtu(info.device, 200)

                } else {
                    break;
                }
                Thread.sleep(500)
            }
        }
    }

    /**
     * Builds the query from the serial number, adding "&test=1" when the app's version name
     * contains "B". An update is recorded only when the server's version is higher than the
     * installed one: with 1.23 installed and 1.30 offered, it stores 1.30 with its checksum and
     * download URL. A force value of 1 also posts event 22. Failure is only logged.
     */
    override fun getServerVersion(info: Device) {
        LogUtil.error("BleDataSourceImpl2", "getServerVersion 134\t: " + info.sn);
        var userUrl =
            AppUtil.getAppVersionName(Utils.getContext())
                .contains("B")

        BleUtil.getInstance()
            .questVersion(
                "https://upgrade.vendor.example",
                info.sn + if (userUrl) "&test=1" else "",
                object : VersionListener {
                    override fun success(ver: VersionBean?) {
                        LogUtil.error(
                            "BleDataSourceImpl2",
                            "success 171\t: " + info.mac + " -- " + Gson().toJson(ver)
                        );
                        ver?.let {
                            if (info.version < it.version.toFloat()) {
                                info.newVersion = it.version.toFloat()
                                info.checksum = it.checksum
                                info.verUrl = it.download_url
                                LogUtil.error(
                                    "BleDataSourceImpl2",
                                    "success 588\t: " + info.newVersion
                                );
                                info.notifyChange();
                                if (it.force == 1) {
                                    NotifyUtil.getInstance().send(22)
                                }

                            }
                        }
                    }

                    override fun fail() {
                        LogUtil.error("BleDataSourceImpl2", "fail 155\t: ");
                    }
                })
    }

    override fun prepareCalibration(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device,
                "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.prepareCalibration()
            )
    }

    override fun zeroCalibration(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device,
                "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.zeroCalibration()
            )
    }

    override fun launchCalibration(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device,
                "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.launchCalibration()
            )
    }

    override fun checkCalibration(info: Device?) {
        BleUtil.getInstance()
            .write(
                info!!.device,
                "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.checkCalibration()
            )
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
     * Limits scans to the two listed device names, with an 8-second timeout and no auto-connect,
     * and enables the helper's scan flag. The listener below decides what each result means based
     * on isTempUser.
     */
    override fun initBleScanRuleConfig() {
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .setDeviceName(true, mutableListOf("CTG15", "CTG16"))
            .setScanTimeOut(8000)
            .build();
        BleUtil.getInstance().setScanRuleConfig(scanRuleConfig)
        BleUtil.getInstance().setIsScanBeen(true)
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isSuccess: Boolean) {
                if (isSuccess) {
                    isTempUser = isUserScan
                }
                LogUtil.error(
                    "BleDataSourceImpl2",
                    "startScan 99\t: " + isSuccess + " --  " + isUserScan
                );
            }

            // In user mode, each name not yet in the list becomes a new Device with the service
            // and characteristic UUIDs set; its model is 0 if the name contains "CGG20", otherwise
            // 1, and event 17 follows. In background mode, only a result whose MAC matches the
            // repository's current device matters. That result is bound if the device has no
            // BleDevice yet, and connect is called when the device is unbound or in state 0.
            override fun scanning(bleDevice: BleDevice?) {
                LogUtil.error("ccc BleDataSourceImpl2", "scanning 99\t: " + bleDevice!!.name);
                var device = getCurrentDevice();
                if (devices == null) {
                    devices = ArrayList()
                }
                if (isTempUser) {
                    for (i in devices!!) {
                        if (bleDevice.name == i.name) {
                            return
                        }
                    }
                    var d = Device(bleDevice)
                    bleDevice.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                    bleDevice.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                    bleDevice.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                    var name = d.name;
                    if (name.contains("CGG20")) {
                        d.model = 0;
                    } else {
                        d.model = 1;
                    }
                    devices!!.add(d)
                    NotifyUtil.getInstance().send(17)
                } else {
                    if (device != null) {
                        if (bleDevice.mac == device.mac) {
                            if (device.device == null || device.device.connectState == 0) {
                                if (device.device == null) {
                                    device.device = bleDevice
                                    bleDevice.uuidService = "0000ffe0-0000-1000-8000-00805f9b34fb"
                                    bleDevice.uuidWrite = "0000ffe1-0000-1000-8000-00805f9b34fb"
                                    bleDevice.uuidNotify = "0000ffe1-0000-1000-8000-00805f9b34fb"
                                }
                                connect(device);
                            }

                        }
                    }


                }
            }

            // A user scan ends with event 18. A background scan, unless an upgrade is running,
            // turns the scan flag off only if the current device is bound and in state 3, and
            // turns it on otherwise. isUserScan is reset at the end in every case except the early
            // return while isComeIn is 0.
            override fun scanFinish(bleDevices: MutableList<BleDevice>?) {
                LogUtil.error(
                    "ccc BleDataSourceImpl2",
                    "scanFinish 9999\t: " + isUserScan + "  " + BleUtil.getInstance().isScanBeen
                );
                if (isComeIn == 0) {
                    return
                }
                if (isUserScan) {
                    NotifyUtil.getInstance().send(18)
                } else {
                    if (!isUpgreding) {
                        var device = getCurrentDevice();
                        if (device != null && device.device != null && device.device.connectState == 3) {
                            BleUtil.getInstance().setIsScanBeen(false)
                        } else {
                            BleUtil.getInstance().setIsScanBeen(true)
                        }
                    }
                }


                isUserScan = false

            }

        })


    }

    /**
     * Writes through sDaviceDao, which is assigned only inside getInstance.
     */
    override fun updateDevice(device: Device?) {
        sDaviceDao.insertDevices(device)
    }

    /**
     * Clearing isUpgreding first makes upHandler drop any further ticks; status 0 is then written
     * with two zero bytes.
     */
    override fun upgradeCancel(info: Device?) {
        isUpgreding = false
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.sendUpgradeStatu(0.toByte(), ByteArray(2))
            )

        //send 0
    }

    /**
     * Any running scan is cancelled before status 1 is written. isUpgreding must be true when
     * chunks are sent, or upHandler drops every tick.
     */
    override fun upgradePrepare(info: Device?) {
        isUpgreding = true
        if (BleUtil.getInstance().isScanning()) {
            BleUtil.getInstance().cancelScan();
        }
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.sendUpgradeStatu(1.toByte(), ByteArray(2))
            )
        //send 1

    }

    /**
     * Splits check into two bytes, high byte first: 4660 (0x1234) becomes 0x12 and 0x34.
     */
    override fun upgradeOver(info: Device?, check: Int) {
        BleUtil.getInstance()
            .write(
                info!!.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                Cmd.sendUpgradeStatu(
                    2.toByte(),
                    byteArrayOf(((check and 0xff00) / 256).toByte(), (check % 256).toByte())

                )
            )
        //send 2
    }


    /**
     * Reads the repository's current device; the cast throws if Utils returns a repository of
     * another type.
     */
    private fun getCurrentDevice(): Device? {
        return (Utils.getRepository() as com.dorbero.camber.data.Repository).currentDevice
    }


    /**
     * Firmware split into 128-byte chunks, filled by upgrade and read by upHandler.
     */
    private val upDatas = ArrayList<ByteArray>()
    /**
     * Does nothing when data is null. Otherwise it resets progress and splits data into 128-byte
     * chunks with a shorter final one: 300 bytes give chunks of 128, 128 and 44, so upAllSize is
     * 3. Sending starts 3 seconds later; any pending start is dropped first, so a repeat call
     * restarts the transfer from the first chunk.
     */
    override fun upgrade(info: Device?, data: ByteArray?, callback: UpgradeListener?) {
        data?.let {
            this.callback = callback
            upDevice = info
            upDatas.clear()
            upCount = 0
            upAllSize = 0
            var n = 0
            while (n < data.size) {
                var now = ByteArray(128)
                if (n + 128 > data.size) {
                    now = ByteArray(data.size % 128)
                }
                System.arraycopy(data, n, now, 0, now.size)
                n += 128
                upDatas.add(now);
            }
            upAllSize = upDatas.size
            upHandler.removeMessages(0)
            upHandler.sendEmptyMessageDelayed(0, 3000);
        }


    }


    // Sends the firmware chunks one by one, 200 ms apart, while an upgrade is running
    private val upHandler: Handler = object : Handler() {
        // Runs on the Looper of the thread that built the singleton. Each tick writes chunk
        // upCount and schedules the next tick 200 ms later. If a write returns false and a
        // callback is set, the counter steps back, so the same chunk is retried on the next tick.
        // Once every chunk has been sent, success is called and no further tick is scheduled.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isUpgreding) {
                return;
            }
            if (upDatas.size > upCount && upDevice != null) {
                var b = BleUtil.getInstance()
                    .write(
                        upDevice!!.device,
                        "0000ffe0-0000-1000-8000-00805f9b34fb",
                        "0000fff1-0000-1000-8000-00805f9b34fb",
                        upDatas[upCount++]
                    )
                if (callback != null) {
                    if (b) {
                        callback!!.upgrading(upCount, upAllSize);
                    } else {
                        upCount--;
                    }
                }
                LogUtil.error(
                    "BleDataSourceImpl2",
                    "handleMessage 299\t: $upCount, $upAllSize $b"
                );
                removeMessages(0);
                sendEmptyMessageDelayed(0, 200);

            } else if (upDatas.size == upCount) {
                callback!!.success();
            }

        }
    }


    /**
     * Ignores null. Otherwise it disconnects first when the device is in any state other than 0,
     * then removes the device from the database by MAC and from the in-memory list.
     */
    override fun delDevice(info: Device?) {

        info?.let {
            if (it.device != null && it.device.connectState != 0) {
                BleUtil.getInstance().disconnect(it.device)
            }

            sDaviceDao.deleteDevice(info.mac)

            devices!!.remove(it)
        }


    }

    private var isScan = true;
    /**
     * A running scan is cancelled first; a user request also turns the scan flag off. A user scan
     * starts after 3 seconds on a background thread, with isUserScan set just before scan is
     * called. A background scan is skipped while the current device is bound and in state 3.
     */
    override fun startScan(isUser: Boolean) {
        if (isComeIn == 0) {
            return
        }
        LogUtil.error("BleDataSourceImpl2", "startScan 747\t: " + isUser);
        isScan = true
        if (BleUtil.getInstance().isScanning()) {
            if (isUser) {
                BleUtil.getInstance().setIsScanBeen(false);
            }
            BleUtil.getInstance().cancelScan();
        }
        if (isUser) {
            thread {
                Thread.sleep(3000)
                isUserScan = true
                BleUtil.getInstance().scan()
            }

        } else {
            var device = getCurrentDevice();
            if (device != null && device.device != null && device.device.connectState == 3) {
                return;
            }
            isUserScan = false
            BleUtil.getInstance().scan()
        }

    }

    override fun stopScan() {
        isScan = false;
        BleUtil.getInstance().cancelScan()
    }

    companion object {
        private var instance: BleDataSourceImpl2? = null

        /**
         * lateinit, so any DAO use before the first getInstance call throws.
         */
        lateinit var sDaviceDao: DeviceDao
        private var deviceNames: Array<String>? = null

        /**
         * Creates the instance under a class lock on the first call and assigns sDaviceDao in the
         * same step; the DAO-backed methods rely on this having run.
         */
        @JvmStatic
        fun getInstance(): BleDataSourceImpl2 {
            if (instance == null) {
                synchronized(BleDataSourceImpl2::class.java) {
                    if (instance == null) {
                        instance = BleDataSourceImpl2()

                        sDaviceDao =
                            AppDatabase.getInstance(Utils.getContext() as Context).deviceDao;
                    }
                }
            }

            return instance!!
        }
    }

    private var model = -1;

}
