/*
 * Runs the main screen for a connected GPS device. It picks an initial BLE scan mode in initData,
 * dispatches repository notification ids in call, and while the screen is resumed polls the device
 * every 250 ms through notifyDevice. Each poll sends one request chosen by the device's statu and
 * refreshes the Start/End label and the distance text. Click commands toggle the test type, start
 * or stop a test on a worker thread with polling paused, or read results. isResume gates the
 * polling loop, and flage limits how often notification 24 is handled.
 */
package com.dorbero.gps.model.gps_main

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gps.bean.Device
import com.dorbero.gps.model.detail.DetailActivity
import com.dorbero.gps.model.devices.DevicesActivity
import com.dorbero.gps.model.line.OemLineActivity
import com.dorbero.gps.model.setting.SettingActivity
import com.dorbero.gps.utils.DataUtil
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import kotlin.concurrent.thread

class OemGpsMainViewModel : ToolbarViewModel() {

    /**
     * While true, each notifyDevice call schedules another one 250 ms later. onStop, startClick
     * and readClick set it false to stop that loop; onResume and the test worker thread set it
     * true again.
     */
    var isResume = false
    /**
     * Holds the repository's current device. The click commands change its testType in place, and
     * connectState 3 is the only state treated as connected.
     */
    val device: ObservableField<Device> = ObservableField()
    val closeDialog: SingleLiveData<Void> = SingleLiveData()//关机
    val liteDialog: SingleLiveData<Void> = SingleLiveData()
    val forceUpgradeDialog: SingleLiveData<Void> = SingleLiveData()
    /**
     * 0 selects the metre suffix and any other value selects feet. onResume and notification 24
     * reload it from the repository.
     */
    val unit: ObservableInt = ObservableInt()
    /**
     * Keeps the default background unless initData matches the one package name that swaps it.
     */
    var bg: ObservableInt = ObservableInt(com.dorbero.gps.R.mipmap.icon_main_bg)
    /**
     * These label fields are set again from string resources in notifyTextView on every resume, so
     * they follow the current resources.
     */
    var status: ObservableField<String> = ObservableField(getString(R.string.device_status))
    var device_switch: ObservableField<String> = ObservableField(getString(R.string.device_switch))
    var beeline_mode: ObservableField<String> = ObservableField(getString(R.string.lineModel))
    var testing: ObservableField<String> = ObservableField(getString(R.string.testing))
    var track_mode: ObservableField<String> = ObservableField(getString(R.string.trackModel))
    var fly_mode: ObservableField<String> = ObservableField(getString(R.string.flightModel))
    var read_result: ObservableField<String> = ObservableField(getString(R.string.read_result))
    var data: ObservableField<String> = ObservableField(getString(R.string.data))
    var Caution: ObservableField<String> = ObservableField(getString(R.string.attention))
    var dead_stop_hint: ObservableField<String> =
        ObservableField(getString(R.string.dead_stop_hint))
    var slope: ObservableField<String> = ObservableField(getString(R.string.test_slope))
    var max_speed: ObservableField<String> = ObservableField(getString(R.string.max_speed))
    var speed: ObservableField<String> = ObservableField(getString(R.string.speed))
    var time: ObservableField<String> = ObservableField(getString(R.string.time))
    var start: ObservableField<String> = ObservableField(getString(R.string.start))
    /**
     * unit is still 0 when this runs, so the first text is always "0.0" followed by the m_space
     * string.
     */
    var realDistance: ObservableField<String> =
        ObservableField(
            StringBuilder().append("0.0")
                .append(
                    getString(
                        if (unit.get() == 0) R.string.m_space
                        else R.string.ft_space
                    )
                ).toString()
        )
    /**
     * Only raises the dialog; the shutdown command itself is sent by close().
     */
    var closeClick: BindingCommand<Void> = BindingCommand(Runnable {
        closeDialog.call()
    })

    /**
     * flage is set true here so the first notification 24 after launch is handled.
     */
    override fun initData() {
        super.initData()
        flage = true
        setLeftIconVisible(View.VISIBLE)
        repository.setIsComeMode(1)
        setRightIcon(com.dorbero.gps.R.mipmap.btn_setting)
        // An empty saved "gps_device" value means no device is remembered. The code then scans
        // with true, clears the device list and opens the device picker; otherwise it scans with
        // false.
        val device = SPUtils.getInstance().getString("gps_device", "")
        // The scan rule config is set up before either startScan call.
        repository.initBleScanRuleConfig()
        if (TextUtils.isEmpty(device)) {
            repository.startScan(true)
            repository.devices = ArrayList()
            startActivity(DevicesActivity::class.java)
        } else {
            repository.startScan(false)
        }
        // Sing mode is true only for one package name and false for every other.
        val packageName = application.packageName
        if (packageName == "com.ruddog.gps") {
            bg.set(com.dorbero.gps.R.mipmap.ic_start_bg_roddog)
            repository.setSingMode(false)
        } else if (packageName == "com.hrp.gps") {
            repository.setSingMode(true)
        } else {
            repository.setSingMode(false)
        }

    }

    /**
     * device and unit are loaded before registerNotify and notifyDevice, so the first poll and the
     * labels use fresh values. isResume is set true just before notifyDevice, so that call starts
     * the 250 ms loop.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        device.set(repository.getCurDevice())
        unit.set(repository.getUnit())//0:m,1:ft
        registerNotify()
        isResume = true
        notifyDevice()
        notifyTextView()
        if (device.get() != null && !TextUtils.isEmpty(device.get()!!.name)) {
            setTitleText(device.get()!!.name)
        }
    }

    /**
     * 更新UI
     */
    private fun notifyTextView() {
        // Labels are read again from resources each time this runs.
        status.set(getString(R.string.device_status))
        device_switch.set(getString(R.string.device_switch))
        beeline_mode.set(getString(R.string.lineModel))
        testing.set(getString(R.string.testing))
        track_mode.set(getString(R.string.trackModel))
        fly_mode.set(getString(R.string.flightModel))
        read_result.set(getString(R.string.read_result))
        data.set(getString(R.string.data))
        Caution.set(getString(R.string.attention))
        dead_stop_hint.set(getString(R.string.dead_stop_hint))
        slope.set(getString(R.string.test_slope))
        max_speed.set(getString(R.string.max_speed))
        speed.set(getString(R.string.speed))
        time.set(getString(R.string.time))
        // With no device or no BLE device, the distance falls back to 0.0 in the current unit and
        // the button shows Start.
        if (device.get() == null || device.get()!!.device == null) {
            realDistance.set(
                StringBuilder().append("0.0")
                    .append(
                        getString(
                            if (unit.get() == 0) R.string.m_space
                            else R.string.ft_space
                        )
                    ).toString()
            )
            start.set(getString(R.string.start))
            return
        }
        // Any nonzero isTesting shows End; 0 shows Start.
        start.set(
            getString(
                if (device.get()!!.isTesting != 0) R.string.end
                else R.string.start
            )
        )
        // The distance is formatted to one decimal. For example, if DataUtil.getDistance returns
        // 12.34 with unit 0, the text becomes "12.3" plus the m_space string.
        realDistance.set(
            java.lang.StringBuilder()
                .append(
                    AppUtil.stringFormat(
                        "%1.1f",
                        DataUtil.getDistance(unit.get(), device.get()!!.distance)
                    )
                )
                .append(
                    getString(
                        if (unit.get() == 0) R.string.m_space
                        else R.string.ft_space
                    )
                ).toString()
        )
    }

    /**
     * Clearing isResume and cancelling the pending delay stops the polling loop while the screen
     * is hidden.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
        isResume = false
        cancelDelay()
    }

    /**
     * Reacts to repository notification ids. Id 1 follows readClick, 33 and 34 track connection
     * state, 24 handles a connection, and 23 asks for a forced upgrade.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Closes the progress shown by readClick and opens the detail screen once the test
            // data has arrived.
            1 -> {
                dismissProgress()
                startActivity(DetailActivity::class.java)
            }
            // Rescans without clearing the device list, but only when the device is present and
            // its connectState is 0.
            33 -> {
                if (device.get() != null) {
                    if (device.get()!!.device != null) {
                        if (device.get()!!.device.connectState == 0) {
                            repository.startScan(false)
                        }
                    }
                }
            }
            // flage lets one id 24 through, then blocks repeats until the 1500 ms task below sets
            // it true again. The device is marked connected (3) before polling restarts.
            24 -> {
                if (flage) {
                    flage = false
                    device.set(repository.getCurDevice())
                    device.get()!!.device.connectState = 3
                    device.notifyChange()
                    unit.set(repository.getUnit())
                    LogUtil.error(
                        "BleDataSourceImpl2",
                        "452\t: NOTIFY_SUCCESS " + repository.curDevice.device.connectState
                    )
                    registerNotify()
                    isResume = true
                    // Drops any pending 250 ms poll so that only the 1500 ms task runs. That task
                    // then restarts the loop through notifyDevice.
                    cancelDelay()
                    delay({
                        LogUtil.error("GpsMainViewModel", "call 226\t: NOTIFY_SUCCESS-----delay")
                        flage = true
                        cancelDelay()
                        notifyDevice()
                    }, 1500)
                }
            }
            // Marks the device as disconnected, which makes notifyDevice and the click commands
            // skip it.
            34 -> {
                if (device.get() != null && device.get()!!.device != null) {
                    device.get()!!.device.connectState = 0
                }
            }
            23 -> {
                LogUtil.error("GpsMainViewModel", "call 226\t: forceUpgradeDialog")
                // The dialog event is posted through runMain rather than fired directly from this
                // callback.
                runMain {
                    forceUpgradeDialog.call()
                }
            }
        }
    }

    /**
     * Once location permission is granted, BLE is turned on first if it is off, and the scan
     * starts without clearing the device list. If enabling fails, nothing happens; if permission
     * is denied, a toast is shown.
     */
    fun requetLocation() {
        PermissionUtil.checkBlePermissionsAndRequest(
            application, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (!BleUtil.getInstance().isEnable()) {
                        BleUtil.getInstance().enableBle(application, object : BleEnableListener {
                            override fun success() {
                                repository.startScan(false)
                            }

                            override fun fail() {

                            }

                        })

                    } else {
                        repository.startScan(false)
                    }

                }

                override fun denied(permission: Array<out String>?) {
                    toast(getString(R.string.permission_rationale))
                }
            })
    }

    /**
     * When the device is connected, each call sends one request chosen by statu: 0 checkTime, 1
     * readName, 2 getSn plus a title update, and 3 getHdop. Any other statu sends nothing. It also
     * runs on the test worker thread after a start or stop command.
     */
    fun notifyDevice() {
        if (device.get() != null) {
            if (device.get()!!.device != null) {
                if (device.get()!!.device.connectState == 3) {
                    when (device.get()!!.statu) {
                        3 -> {
                            repository.getHdop(device.get())
                        }
                        2 -> {
                            setTitleText((device.get()!!.name))
                            repository.getSn(device.get())
                        }
                        1 -> {
                            repository.readName(device.get())
                        }
                        0 -> {
                            repository.checkTime(device.get())
                        }
                    }
                    // isStartBg is 0 when idle, 1 while testing with testType 1, and 2 while
                    // testing any other type.
                    if (device.get()!!.isTesting == 0) {
                        isStartBg.set(0)
                    } else if (device.get()!!.testType == 1) {
                        isStartBg.set(1)
                    } else {
                        isStartBg.set(2)
                    }
                }
            }
        }
        // Start/End and the distance are refreshed whenever a BLE device exists, even if it is not
        // connected.
        if (device.get() != null && device.get()!!.device != null) {
            start.set(
                getString(
                    if (device.get()!!.isTesting != 0) R.string.end
                    else R.string.start
                )
            )
            realDistance.set(
                java.lang.StringBuilder()
                    .append(
                        AppUtil.stringFormat(
                            "%1.1f",
                            DataUtil.getDistance(unit.get(), device.get()!!.distance)
                        )
                    )
                    .append(
                        getString(
                            if (unit.get() == 0) R.string.m_space
                            else R.string.ft_space
                        )
                    ).toString()
            )
        }
        // Reschedules itself every 250 ms while isResume holds. The delayed block cancels the
        // delay first, then calls this method again.
        if (isResume) {
            delay({
                cancelDelay()
                notifyDevice()
            }, 250)
        }
    }

    /**
     * True when a notification 24 may be handled. It is cleared by the first 24 and set true again
     * after 1500 ms, in initData, and before bleClick opens the device picker.
     */
    var flage = true
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Leaving by the left icon tells the repository to exit.
        repository.exit()
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        startActivity(SettingActivity::class.java)
    }


    /**
     * The shutdown command is sent only when a device is set. The repository exits and the screen
     * finishes either way.
     */
    fun close() {
        if (device.get() != null)
            repository.shutdown(device.get())
        repository.exit()
        finish()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        repository.exit()
        finish()
        super.onDestroy(owner)
    }

    /**
     * Unlike requetLocation, this also requires a location provider to be on. It scans with true,
     * clears the device list, sets flage true and opens the device picker.
     */
    var bleClick: BindingCommand<Void> = BindingCommand(Runnable {
        PermissionUtil.checkBlePermissionsAndRequest(
            application, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (isLocServiceEnable(application)) {
                        if (!BleUtil.getInstance().isEnable()) {
                            BleUtil.getInstance()
                                .enableBle(application, object : BleEnableListener {
                                    override fun success() {
                                        flage = true
                                        repository.startScan(true)
                                        repository.devices = ArrayList()
                                        startActivity(DevicesActivity::class.java)
                                    }

                                    override fun fail() {

                                    }

                                })

                        } else {
                            flage = true
                            repository.startScan(true)
                            repository.devices = ArrayList()
                            startActivity(DevicesActivity::class.java)
                        }

                    } else {
                        toast(getString(R.string.loction_hint))
                    }

                }

                override fun denied(permission: Array<out String>?) {
                    toast(getString(R.string.permission_rationale))
                }
            })
    })
    /**
     * Returns true if either the GPS provider or the network provider is enabled.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) // 判断GPS是否正常启动
        val network = locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER) // 判断网络是否正常启动
        return gps || network
    }

    /**
     * Set by notifyDevice: 0 idle, 1 testing with testType 1, 2 testing any other type.
     */
    var isStartBg = ObservableInt(0)

    /**
     * 功能选择
     */
    var lineClick: BindingCommand<Void> = BindingCommand(Runnable {
        // Opens the line screen only when the device is connected and no test is running.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.isTesting == 0) {
                    startActivity(OemLineActivity::class.java)
            }
        }
    })
    /**
     * Toggles testType between 5 and 0. For example, from testType 2 one press gives 5 and a
     * second press gives 0. It is ignored while testing or when not connected, so a running test's
     * type is never changed.
     */
    var rockClick: BindingCommand<Void> = BindingCommand(Runnable {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.isTesting == 0) {
                if (device.get()!!.testType == 5) {
                    device.get()!!.testType = 0
                } else {
                    device.get()!!.testType = 5
                }
            }
        }
    })
    /**
     * Same toggle as rockClick, using testType 2.
     */
    var gameClick: BindingCommand<Void> = BindingCommand(Runnable {

        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.isTesting == 0) {
                if (device.get()!!.testType == 2) {
                    device.get()!!.testType = 0
                } else {
                    device.get()!!.testType = 2
                }
            }
        }
    })
    /**
     * Same toggle as rockClick, using testType 3.
     */
    var flyClick: BindingCommand<Void> = BindingCommand(Runnable {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.isTesting == 0) {
                if (device.get()!!.testType == 3) {
                    device.get()!!.testType = 0
                } else {
                    device.get()!!.testType = 3
                }
            }
        }

    })
    /**
     * With no device, nothing happens.
     */
    var startClick: BindingCommand<Void> = BindingCommand(Runnable {
        if (device.get() == null) {
            return@Runnable
        }
        // A test is never started with fewer than 4 satellites; the lite dialog is shown instead
        // and no command is sent.
        if (device.get()!!.isTesting == 0 && device.get()!!.satelliteNum < 4) {
            liteDialog.call()
            return@Runnable
        }
        // Stopping a test: polling pauses, a worker thread waits 500 ms, sends stopTest, waits 250
        // ms, then restarts polling. The sleeps keep these waits off the main thread.
        if (device.get()!!.isTesting != 0) {
            //结束测试
            isResume = false
            cancelDelay()
            thread {
                Thread.sleep(500)
                repository.stopTest(device.get()!!)
                Thread.sleep(250)
                isResume = true
                notifyDevice()
            }
        } else {//开始测试
            // Starting a test: testType 3, 2 or 5 picks the fly, game or rocket command. Any other
            // testType sends no start command, but polling still restarts after the waits.
            isResume = false
            cancelDelay()
            thread {
                Thread.sleep(500)
                if (device.get()!!.testType == 3) {
                    repository.startFlyTest(device.get()!!)
                } else if (device.get()!!.testType == 2) {
                    repository.startGameTest(device.get()!!)
                } else if (device.get()!!.testType == 5) {
                    repository.startRocketTest(device.get()!!)
                }
                Thread.sleep(250)
                isResume = true
                notifyDevice()
            }

        }
    })
    /**
     * Only acts when the device is connected. It pauses polling, shows progress and requests test
     * data after 550 ms. Notification 1 then closes the progress and opens the detail screen, and
     * polling restarts when onResume runs again.
     */
    var readClick: BindingCommand<Void> = BindingCommand(Runnable {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            isResume = false
            cancelDelay()
            showProgress()
            delay({
                repository.getTestData(device.get())
            }, 550)
        }
    })
}
