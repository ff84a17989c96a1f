/*
 * Runs the main GPS screen. On creation it either scans for a new device or reconnects to the one
 * saved under "gps_device", and it sets single mode from the package name. While the screen is
 * resumed, notifyDevice polls every 250 ms and sends one repository request chosen by the device's
 * statu field. Repository notifications arrive through call, where id 24 refreshes the bound
 * device and restarts polling after 1500 ms, guarded by flage. The mode buttons toggle testType,
 * and startClick starts or stops a test on a background thread, pausing polling by clearing
 * isResume.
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
import com.dorbero.gps.R
import com.dorbero.gps.bean.Device
import com.dorbero.gps.config.Constants
import com.dorbero.gps.data.Repository
import com.dorbero.gps.model.detail.DetailActivity
import com.dorbero.gps.model.devices.DevicesActivity
import com.dorbero.gps.model.line.LineActivity
import com.dorbero.gps.model.setting.SettingActivity
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import kotlin.concurrent.thread

/**
 * 主界面viewModel
 */
class GpsMainViewModel : ToolbarViewModel() {

    /**
     * Controls whether notifyDevice schedules itself again. onResume sets it and onStop clears it;
     * the test and read commands also clear it while their requests are sent.
     */
    var isResume = false
    /**
     * Holds the repository's current device for binding. Most click handlers do nothing while it,
     * or its inner device, is null.
     */
    val device = ObservableField<Device>()
    //关闭弹窗
    val closeDialog = SingleLiveData<Void>()
    /**
     * One-shot dialog events. startClick raises liteDialog when fewer than 4 satellites are seen;
     * notification 23 raises forceUpgradeDialog.
     */
    val liteDialog = SingleLiveData<Void>()
    val forceUpgradeDialog = SingleLiveData<Void>()
    val unit = ObservableInt()
    /**
     * Default background, replaced in initData only when the package is "com.ruddog.gps".
     */
    var bg = ObservableInt(R.mipmap.icon_main_bg)

    override fun initData() {
        super.initData()
        // Starts true so that the first notification 24 after launch is handled.
        flage = true
        setLeftIconVisible(View.VISIBLE)
        repository.isComeMode = 1
        setRightIcon(R.mipmap.btn_setting)
        val deviceName = SPUtils.getInstance().getString("gps_device", "")
        // The scan rule config is set up before either startScan call below.
        repository.initBleScanRuleConfig()
        if (TextUtils.isEmpty(deviceName)) {
            //没有保存的设备--寻找
            repository.startScan(true)
            (repository as Repository).setDevices(ArrayList())
            startActivity(DevicesActivity::class.java)
        } else {
            //有保存的设备，搜索自动连接
            repository.startScan(false)
        }
        val packageName = application.packageName
        // Only "com.hrp.gps" turns single mode on; every other package turns it off.
        if (packageName == "com.ruddog.gps") {
            bg.set(R.mipmap.ic_start_bg_roddog)
            repository.setSingMode(false)
        } else if (packageName == "com.hrp.gps") {
            repository.setSingMode(true)
        } else {
            repository.setSingMode(false)
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Copies the repository's current state into the observables. registerNotify runs before
        // the first poll, and the poll chain starts because isResume is set just before
        // notifyDevice.
        device.set(repository.curDevice)
        unit.set(repository.unit)
        registerNotify()
        isResume = true
        notifyDevice()
        // The title is only changed when the device has a non-empty name.
        if (device.get() != null && !TextUtils.isEmpty(device.get()!!.name)) {
            setTitleText(device.get()!!.name)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Stops listening and clears isResume so no new poll is scheduled; cancelDelay drops the
        // one already pending.
        unRegisterNotify()
        isResume = false
        cancelDelay()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            23->{
                //显示强制更新弹窗
                LogUtil.error("GpsMainViewModel", "call 226\t: forceUpgradeDialog");
                runMain{
                    forceUpgradeDialog.call()
                }
            }
            //刷新界面
            24 -> {
                // flage debounces refreshes. If notifications 24 arrive at 0 ms and 400 ms, only
                // the first is handled; the 1500 ms delay then sets flage back and restarts
                // polling.
                if (flage) {
                    flage = false
                    device.set(repository.curDevice)
                    // connectState is set to 3 locally, which is the value that notifyDevice and
                    // the click guards check. This throws if repository.curDevice is null.
                    device.get()!!.device.connectState = 3
                    device.notifyChange()
                    unit.set(repository.unit)
                    LogUtil.error("BleDataSourceImpl2", "452\t: NOTIFY_SUCCESS " + repository.curDevice.device.connectState)
                    registerNotify()
                    isResume = true
                    // Clears any pending poll so it does not run alongside the 1500 ms restart.
                    cancelDelay()
                    delay({
                        LogUtil.error("GpsMainViewModel", "call 226\t: NOTIFY_SUCCESS-----delay");
                        flage = true
                        cancelDelay()
                        notifyDevice() }, 1500)
                }
            }
            //所有数据读取完毕 解析显示
            1 -> {
                // Ends the read begun by readClick: hides its progress indicator and opens
                // DetailActivity.
                dismissProgress()
                startActivity(DetailActivity::class.java)
            }
        }
    }

    var flage = true

    /**
     * 扫描
     */
    var bleClick = BindingCommand<Void>(BindingAction {
        // Checks location permissions, then the location service, then Bluetooth, requesting
        // Bluetooth if it is off. Only when all pass does it start a fresh scan and open
        // DevicesActivity. A failed enable does nothing. flage is reset so the next notification
        // 24 is handled.
        PermissionUtil.checkBlePermissionsAndRequest(application, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), object : PermissionUtil.OnPermissionListener{
            override fun denied(permission: Array<out String>) {
                toast(getString(com.lorririx.library.R.string.permission_rationale))
            }

            override fun granted() {
                if (isLocServiceEnable(application)) {
                    if (!BleUtil.getInstance().isEnable) {
                        BleUtil.getInstance().enableBle(application, object :
                            BleEnableListener {
                            override fun success() {
                                flage = true
                                repository.startScan(true)
                                (repository as Repository).setDevices(ArrayList())
                                startActivity(DevicesActivity::class.java)
                            }

                            override fun fail() {}
                        })
                    } else {
                        flage = true
                        repository.startScan(true)
                        (repository as Repository).setDevices(ArrayList())
                        startActivity(DevicesActivity::class.java)
                    }
                } else {
                    toast(getString(com.lorririx.library.R.string.loction_hint))
                }
            }

        })

    })

    //进入线路页面
    var lineClick : BindingCommand<Void> = BindingCommand(BindingAction {
        // Opens LineActivity only when connectState is 3 and isTesting is 0.
        if (device.get()!=null&&device.get()!!.device != null) {
            if (device.get()!!.device.connectState==3) {
                if (device.get()!!.isTesting == 0) {
                    startActivity(LineActivity::class.java)
                }
            }
        }
    })

    //火箭模式
    var rockClick : BindingCommand<Void> = BindingCommand(BindingAction {
        // The mode buttons share the same guard. Pressing the selected mode clears testType to 0,
        // and pressing another mode switches to it. For example, testType 2 followed by rockClick
        // gives 5, and rockClick again gives 0.
        if (device.get()!=null&&device.get()!!.device != null) {
            if (device.get()!!.device.connectState==3) {
                if (device.get()!!.isTesting == 0) {
                    if (device.get()!!.testType==5) {
                        device.get()!!.testType=0
                    } else {
                        device.get()!!.testType=5
                    }
                }
            }
        }
    })

    //闯关模式
    var gameClick : BindingCommand<Void> = BindingCommand(BindingAction {
        if (device.get()!=null&&device.get()!!.device != null) {
            if (device.get()!!.device.connectState==3) {
                if (device.get()!!.isTesting == 0) {
                    if (device.get()!!.testType==2) {
                        device.get()!!.testType=0
                    } else {
                        device.get()!!.testType=2
                    }
                }
            }
        }
    })

    //飞行模式
    var flyClick : BindingCommand<Void> = BindingCommand(BindingAction {
        if (device.get()!=null&&device.get()!!.device != null) {
            if (device.get()!!.device.connectState==3) {
                if (device.get()!!.isTesting == 0) {
                    if (device.get()!!.testType == 3) {
                        device.get()!!.testType=0
                    } else {
                        device.get()!!.testType=3
                    }

                }
            }
        }
    })

    var startClick : BindingCommand<Void> = BindingCommand(BindingAction {
        if (device.get()==null) {
            return@BindingAction
        }
        // Fewer than 4 satellites shows the lite dialog instead, so no test is started.
        if (device.get()!!.isTesting==0&&device.get()!!.satelliteNum<4) {
            liteDialog.call()
            return@BindingAction
        }

        // A non-zero isTesting means this press stops the running test instead of starting one.
        if (device.get()!!.isTesting!=0) {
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
        } else {
            //开始测试
            isResume = false
            cancelDelay()
            thread {
                Thread.sleep(500)
                // With testType 0 no start command is sent, but polling still resumes after the
                // sleeps.
                if (device.get()!!.testType == 3) {
                    //进入飞行模式
                    repository.startFlyTest(device.get()!!)
                } else if (device.get()!!.testType == 2) {
                    //进入游戏测试
                    repository.startGameTest(device.get()!!)
                } else if (device.get()!!.testType == 5) {
                    //进入火箭测试
                    repository.startRocketTest(device.get()!!)
                }
                Thread.sleep(250)
                isResume = true
                notifyDevice()
            }
        }
    })

    //读取
    var readClick = BindingCommand<Void>(BindingAction {
        if (device.get()!=null&&device.get()!!.device != null) {
            if (device.get()!!.device.connectState==3) {
                //读取数据
                isResume=false
                cancelDelay()
                showProgress()
                delay({
                    //开始读取
                    repository.getTestData(device.get())
                }, 550)
            }
        }
    })

    /**
     * Uses the same permission and Bluetooth flow as bleClick, but skips the location service
     * check and starts a reconnecting scan with false. It does not reset the device list or open
     * DevicesActivity.
     */
    fun requetLocation() {
        PermissionUtil.checkBlePermissionsAndRequest(application, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), object : PermissionUtil.OnPermissionListener {
            override fun denied(permission: Array<out String>) {
                toast(getString(com.lorririx.library.R.string.permission_rationale))
            }

            override fun granted() {
                if (!BleUtil.getInstance().isEnable) {
                    BleUtil.getInstance().enableBle(application, object :
                        BleEnableListener {
                        override fun success() {
                            repository.startScan(false)
                        }

                        override fun fail() {}
                    })
                } else {
                    repository.startScan(false)
                }
            }

        })
    }

    //获取设备信息
    fun notifyDevice() {
        // Sends requests only while connectState is 3. statu picks the request; for example, statu
        // 2 sets the title and asks for the sn. A statu outside 0 to 3 sends nothing, yet polling
        // continues.
        if (device.get()!=null&&null!=device.get()!!.device) {
            if (device.get()!!.device.connectState==3) {
                //界面刷新
                when (device.get()!!.statu) {
                    //校验时间
                    0 -> repository.checkTime(device.get())
                    //读取蓝牙名称
                    1 -> repository.readName(device.get())
                    //读取sn
                    2 -> {setTitleText(device.get()!!.name)
                        repository.getSn(device.get())
                    }
                    //获取hdop
                    3 -> repository.getHdop(device.get())
                }
            }
        }
        if (isResume) {
            // Calling cancelDelay inside the callback before recursing keeps a single poll pending
            // at a time.
            delay({cancelDelay()
                notifyDevice()}, 250)
        }
    }

    //返回上一页面
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Closes the repository connection when the back icon is used.
        repository.exit()
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        // The tap is ignored until Constants.IS_SCAN_FINISH is true.
        if (Constants.IS_SCAN_FINISH) {
            startActivity(SettingActivity::class.java)
        }
    }

    //关闭设备并退出
    fun close() {
        // Sends shutdown only when a device is bound, then exits the repository and closes the
        // screen.
        if (device.get()!=null) {
            repository.shutdown(device.get())
        }
        repository.exit()
        finish()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Exits the repository before finishing, whichever way the screen is destroyed.
        repository.exit()
        finish()
        super.onDestroy(owner)
    }

    var closeClick=BindingCommand<Void>(BindingAction { closeDialog.call() })

    /**
     * 判断GPS是否开启，GPS或者网络定位开启一个就认为是开启的
     * @param context
     * @return true 表示开启
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager: LocationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 获取GPS信息
        val gpsEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 获取网络定位信息
        val networkEnabled =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Returns true when either the GPS provider or the network provider is enabled. bleClick
        // uses it to decide whether to scan or show the location hint.
        return gpsEnabled || networkEnabled
    }
}
