/*
 * Drives the main screen for the current temperature device: it reflects the device's connection,
 * runs tests on slots A and B, and converts raw slot readings into temperature text. Lifecycle
 * callbacks reload the device from the repository, register for notifications and raise a shared
 * page flag. While that flag is set and connectState is 3, notifyDevice polls every second. Each
 * poll asks the repository for data according to statu and copies slot states, temperatures and
 * battery level into observable fields. Numeric ids arriving in call() switch connection state,
 * restart polling, report test results and show dialogs, mostly as SingleLiveData events the
 * screen observes.
 */
package com.dorbero.temp.model.temp_main

import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.temp.bean.Device
import com.dorbero.temp.config.Constants
import com.dorbero.temp.model.curve.CurveActivity
import com.dorbero.temp.model.devices.DevicesActivity
import com.dorbero.temp.model.setting.SettingActivity
import com.dorbero.temp.utils.FinishActivityManager
import com.dorbero.temp.utils.StaticUtils
import com.dorbero.temp.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil

/**
 * Almost every user action here first checks that the device, its inner device and connectState 3
 * all hold, so clicks do nothing in any other state.
 */
class TempMainViewModel : ToolbarViewModel() {


    /**
     * Holds the repository's current device; initData, onResume and notification 9 reload it, and
     * many handlers dereference it with !!, so it must be set before they run.
     */
    val device = ObservableField<Device>()


    /**
     * One-shot events for the screen: each is raised with call() or setValue() and carries no
     * state the view model reads back.
     */
    private val offlineDialog = SingleLiveData<Boolean>()
    private val batteryDialog = SingleLiveData<Void>()

    private val closeDialog = SingleLiveData<Void>()

    private val liteDialog = SingleLiveData<Void>()

    private val forceUpgradeDialog = SingleLiveData<Void>()

    private val noticeUpgradeDialog = SingleLiveData<Void>()

    private val testingTimeLive = SingleLiveData<Void>()

    private val samplingRateLive = SingleLiveData<Void>()


    /**
     * Only asks the screen for the close dialog; the actual shutdown happens in close() once the
     * user confirms.
     */
    var closeClick = BindingCommand<Void>(
        BindingAction {
            if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
                closeDialog.call()
            }
        })


    /**
     * Raised on every polling tick while a slot is in test state 1, after remainingTime has been
     * refreshed from the device, so observers read getRemainingTime() when it fires.
     */
    private val remainingTimeLive = SingleLiveData<Boolean>()


    /**
     * isLowPower stops repeated battery dialogs and also stops both delayed upgrade dialogs while
     * it is true; initData resets it.
     */
    private var remainingTime = 0
    private var isLowPower = false
    /**
     * Guard used by notification 9 and reset to true by the scan actions and by initData.
     */
    private var flage = true
    fun getOfflineDialog(): SingleLiveData<Boolean> {
        return offlineDialog
    }

    fun getBatteryDialog(): SingleLiveData<Void> {
        return batteryDialog
    }

    fun getCloseDialog(): SingleLiveData<Void> {
        return closeDialog
    }

    fun getLiteDialog(): SingleLiveData<Void> {
        return liteDialog
    }

    fun getForceUpgradeDialog(): SingleLiveData<Void> {
        return forceUpgradeDialog
    }

    fun getNoticeUpgradeDialog(): SingleLiveData<Void> {
        return noticeUpgradeDialog
    }

    fun getTestingTimeLive(): SingleLiveData<Void> {
        return testingTimeLive
    }

    fun getSamplingRateLive(): SingleLiveData<Void> {
        return samplingRateLive
    }

    fun getRemainingTimeLive(): SingleLiveData<Boolean> {
        return remainingTimeLive
    }

    fun getRemainingTime(): Int {
        return remainingTime
    }

    fun setRemainingTime(remainingTime: Int) {
        this.remainingTime = remainingTime
    }

    fun getFlage(): Boolean {
        return flage
    }

    fun setFlage(flage: Boolean) {
        this.flage = flage
    }

    fun isLowPower(): Boolean {
        return isLowPower
    }

    fun setLowPower(lowPower: Boolean) {
        isLowPower = lowPower
    }

    /**
     * Stays true until an upgrade dialog is actually shown, so an upgrade notification skipped
     * because of low power is retried on the next one.
     */
    private var isUpdateDialogFirst = true
    /**
     * Lets the first poll whose testData has at least 24 characters copy the device's testing time
     * and sampling rate into the input fields, and no later poll.
     */
    private var isSetValueFirst = true

    fun isUpdateDialogFirst(): Boolean {
        return isUpdateDialogFirst
    }

    fun setUpdateDialogFirst(updateDialogFirst: Boolean) {
        isUpdateDialogFirst = updateDialogFirst
    }

    fun isSetValueFirst(): Boolean {
        return isSetValueFirst
    }

    fun setSetValueFirst(setValueFirst: Boolean) {
        isSetValueFirst = setValueFirst
    }

    /**
     * Resets all per-screen flags, loads the current device and, if it is already at connectState
     * 3, sets statu to 1 so that the first poll asks for the name.
     */
    override fun initData() {
        super.initData()
        device.set(repository.getCurDevice())
        flage = true
        repository.isUserScan(false)
        setLeftIconVisible(0)
        setRightIcon(com.dorbero.temp.R.mipmap.ic_devices_setting_pressed)
        // The devices list opens at once when the repository says the scan dialog should be shown.
        if (repository.getIsShowScanDialog())
            startActivity(DevicesActivity::class.java)

        isSetValueFirst = true
        isUpdateDialogFirst = true
        isLowPower = false

        // Raising the page flag here lets the polling loop run when onResume calls notifyDevice.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            setTitleText(device.get()!!.name)
            Constants.isResumeTempMainPage = true
            //发送readName指令
            device.get()!!.statu = 1
        }

    }


    /**
     * On each resume the device is reloaded and notifications re-registered before notifyDevice
     * starts a new polling chain.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        device.set(repository.getCurDevice())
        registerNotify()
        repository.isBackground(false)
        Constants.isResumeTempMainPage = true


        //到主页重新检测温度
        notifyDevice()
        // The title is refreshed whenever an inner device exists, whatever its connection state.
        if (device.get() != null && device.get()!!.device != null) setTitleText(device.get()!!.name)

        // When getIsScanToDevice is false the offline dialog is always shown; when it is true,
        // only for a device at connectState 0.
        if (repository.getIsScanToDevice()) {
            if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 0) {
                offlineDialog.setValue(true)
            }

        } else
            offlineDialog.setValue(true)

    }

    /**
     * Clearing the page flag ends the polling chain, because notifyDevice does nothing while the
     * flag is false.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Constants.isResumeTempMainPage = false
        repository.isUserScan(false)
        unRegisterNotify()
        cancelDelay()
    }

    /**
     * Only tells the repository the app is in the background; onResume reverses it.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        repository.isBackground(true)
    }

    /**
     * Written by notifyDevice on every tick at connectState 3: true while either slot is in test
     * state 1, false otherwise.
     */
    var isShowProgressBar = false

    /**
     * Handles notification ids from the base class. The branches for 33, 23 and 9 change
     * connectState directly on the shared device object before any dialog is raised.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            1 -> {
                dismissProgress()
            }
            3 -> {
                if (repository.getIsSisUserScan()) {
                    startActivity(DevicesActivity::class.java)
                }
            }
            // Marks the device as connectState 0 and shows the offline dialog through runMain; id
            // 23 below does the same but sets the value directly.
            33 -> {
                device.get()!!.device.connectState = 0
                runMain { offlineDialog.setValue(true)}

            }
            23 -> {
                device.get()!!.device.connectState = 0
                offlineDialog.setValue(true)

            }
            // A rescan starts only for a device already at connectState 0, and startScan is passed
            // false here, whereas the user-started scan passes true.
            22 -> {
                if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 0)
                    repository.startScan(false)
            }
            34 -> {
                // The upgrade notice waits 2000 ms after the progress dialog is dismissed, and it
                // is dropped if low power was detected in the meantime.
                if (isUpdateDialogFirst) {
                    dismissProgress()
                    delay({
                        if (isLowPower) return@delay
                        noticeUpgradeDialog.call()
                        isUpdateDialogFirst = false
                    }, 2000)
                }
            }
            // Same flow as id 34 but raises the forced-upgrade dialog; both share
            // isUpdateDialogFirst, so only one upgrade dialog is shown per screen session.
            8 -> {
                if (isUpdateDialogFirst) {
                    dismissProgress()
                    delay({
                        if (isLowPower) return@delay
                        forceUpgradeDialog.call()
                        isUpdateDialogFirst = false
                    }, 2000)
                }
            }

            9 -> {
                repository.isUserScan(false)
                    // getFlage must be true for the branch to run; it is set false, the device is
                    // reloaded and forced to connectState 3, and notifyChange makes the bound
                    // views refresh.
                    if (getFlage()) {
                        setFlage(false)
                        device.set(repository.getCurDevice())
                        device.get()!!.device.connectState = 3
                        device.notifyChange()
                        LogUtil.error("BleDataSourceImpl2", "452\t: NOTIFY_SUCCESS ${repository.getCurDevice().device.connectState}")

                        registerNotify()
                        Constants.isResumeTempMainPage = true
                        cancelDelay()
                        // Polling restarts 1500 ms later, after cancelDelay has run, so this new
                        // chain replaces any queued tick.
                        delay({
                            LogUtil.error("GpsMainViewModel", "call 226\t: NOTIFY_SUCCESS-----delay")
                            setFlage(true)
                            cancelDelay()
                            notifyDevice()
                        }, 1500)

                        // The flag is set back to true right away as well as inside the delayed
                        // block.
                        setFlage(true)
                    runMain { offlineDialog.setValue(false) }

                }
            }
            // After a reset, start or stop result the device's realtime data is requested again,
            // and the input fields are locked for start and reset and unlocked for stop.
            25 -> {
                dismissProgress()
                LogUtil.error("GpsMainViewModel", "call 167\t: RESET_TEST_SUCCESS")
                repository.getRealtimeData(device.get())
                runMain { isEditTextClick.setValue(false) }

            }
            19 -> {
                dismissProgress()
                LogUtil.error("GpsMainViewModel", "call 174\t: STOP_TEST_SUCCESS")
                repository.getRealtimeData(device.get())
                // Stopping clears both slot selections, so a new test needs the user to pick its
                // channels again.
                device.get()!!.isASlotIsClick = false
                device.get()!!.isBSlotIsClick = false
                runMain { isEditTextClick.setValue(true) }


            }
            17 -> {
                dismissProgress()
                LogUtil.error("GpsMainViewModel", "call 167\t: START_TEST_SUCCESS")
                repository.getRealtimeData(device.get())
                runMain { isEditTextClick.setValue(false) }

            }
        }
    }

    /**
     * Toggles slot A's selection only while neither slot is in test state 1; a slot in error state
     * is forced to unselected and a toast names channel A.
     */
    var ATestingClick = BindingCommand<Void>(BindingAction {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1) {
                if (device.get()!!.isaSlotIsErrorState()) {
                    device.get()!!.isASlotIsClick = false
                    toast(AppUtil.stringFormat(getString(R.string.channel_exception_cannot_tested), "A"))
                    return@BindingAction
                }
                device.get()!!.isASlotIsClick = !device.get()!!.isASlotIsClick
            }

        }

    })

    /**
     * Same rules as ATestingClick, applied to slot B.
     */
    var BTestingClick = BindingCommand<Void>(BindingAction {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1) {
                if (device.get()!!.isbSlotIsErrorState()) {
                    device.get()!!.isBSlotIsClick = false
                    toast(AppUtil.stringFormat(getString(R.string.channel_exception_cannot_tested), "B"))
                    return@BindingAction
                }
                device.get()!!.isBSlotIsClick = !device.get()!!.isBSlotIsClick
            }

        }

    })
    /**
     * Text of the testing time and sampling rate inputs; switchClick parses both as integers when
     * it starts a test.
     */
    private val testingTime = ObservableField<String>("")
    private val samplingRate = ObservableField<String>("")
    /**
     * Emitted by notifyDevice on each tick and by the test-result notifications: true means the
     * inputs may be edited.
     */
    private val isEditTextClick = SingleLiveData<Boolean>()

    fun getTestingTime(): ObservableField<String> {
        return testingTime
    }

    fun getSamplingRate(): ObservableField<String> {
        return samplingRate
    }

    fun isEditTextClick(): SingleLiveData<Boolean> {
        return isEditTextClick
    }

    /**
     * Labels and status text for each slot, refreshed by notifyDevice; they fall back to the
     * not-connected string when polling finds no device at connectState 3.
     */
    private val aSortTempTip = ObservableField<String>(getString(R.string.current_temp))
    private val bSortTempTip = ObservableField<String>(getString(R.string.current_temp))
    private val aSortTemp = ObservableField<String>("")
    private val bSortTemp = ObservableField<String>("")

    fun getASortTempTip(): ObservableField<String> {
        return aSortTempTip
    }

    fun getBSortTempTip(): ObservableField<String> {
        return bSortTempTip
    }

    fun getASortTemp(): ObservableField<String> {
        return aSortTemp
    }

    fun getBSortTemp(): ObservableField<String> {
        return bSortTemp
    }

    /**
     * Cycles between the start, end and test-complete strings according to the slot test states,
     * and is set in notifyDevice.
     */
    private val startOrStopBtnStr = ObservableField<String>(getString(R.string.start))
    fun getStartOrStopBtnStr(): ObservableField<String> {
        return startOrStopBtnStr
    }

    /**
     * Written by setTempData, but only when slot A holds a valid reading.
     */
    private var tempUnit = ObservableField<String>("")
    fun getTempUnit(): ObservableField<String> {
        return tempUnit
    }

    fun setTempUnit(tempUnit: ObservableField<String>) {
        this.tempUnit = tempUnit
    }

    // DevicesList按钮
    fun getBleClick(): BindingCommand<Void> {
        return bleClick
    }

    fun setBleClick(bleClick: BindingCommand<Void>) {
        this.bleClick = bleClick
    }


    //搜索
    private var bleClick: BindingCommand<Void> = BindingCommand<Void>(
        BindingAction {
            // Checks both location permissions, then location services, then Bluetooth. Only once
            // all three are available does it start a user scan with an empty device list and open
            // the devices screen.
            PermissionUtil.checkBlePermissionsAndRequest(application,
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                object : PermissionUtil.OnPermissionListener {
                override fun denied(permission: Array<String>) {
                    toast(getString(R.string.permission_rationale))
                }

                override fun granted() {
                    // location service enabled or not
                    if (isLocServiceEnable(application)) {
                        // If Bluetooth is off, it is enabled first and the same scan steps run in
                        // success(); fail() does nothing, so the user sees no message.
                        if (!BleUtil.getInstance().isEnable) {
                            BleUtil.getInstance().enableBle(application, object : BleEnableListener {
                                override fun success() {
                                    repository.isUserScan(true)
                                    setFlage(true)
                                    repository.startScan(true)
                                    repository.devices = ArrayList()
                                    startActivity(DevicesActivity::class.java)
                                }

                                override fun fail() {}
                            })
                        } else {
                            repository.isUserScan(true)
                            setFlage(true)
                            repository.startScan(true)
                            repository.devices = ArrayList()
                            startActivity(DevicesActivity::class.java)
                        }

                    } else {
                        toast(getString(R.string.loction_hint))
                    }
                }

            })


        }
    )


    /**
     * Plain holders with accessors; this class itself never reads or writes them.
     */
    private var aTempArray: Array<String>? = null
    private var bTempArray: Array<String>? = null

    fun getATempArray(): Array<String>? {
        return aTempArray
    }

    fun setATempArray(aTempArray: Array<String>?) {
        this.aTempArray = aTempArray
    }

    fun getBTempArray(): Array<String>? {
        return bTempArray
    }

    fun setBTempArray(bTempArray: Array<String>?) {
        this.bTempArray = bTempArray
    }

    //更换按键的点击事件

    var switchClick = BindingCommand<Void>(BindingAction {
        // The start/stop button: a slot in test state 2 blocks it entirely (resetClick handles
        // that state), and two slots both idle and both in error show one combined A&B toast.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.getaSlotTestState() == 2 || device.get()!!.getbSlotTestState() == 2) return@BindingAction
            if (device.get()!!.getaSlotTestState() == 0 && device.get()!!.getbSlotTestState() == 0) {
                if (device.get()!!.isaSlotIsErrorState() && device.get()!!.isbSlotIsErrorState()) {
                    toast(AppUtil.stringFormat(getString(R.string.channel_exception_cannot_tested), "A&B"))
                    return@BindingAction
                }
            }


            // With neither slot in test state 1 the button starts a test; otherwise it stops the
            // test on channel 0.
            if (device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1) {
                // A test needs non-empty time and rate fields and at least one selected slot; each
                // missing part returns with its own toast.
                if (TextUtils.isEmpty(testingTime.get().toString()) || TextUtils.isEmpty(samplingRate.get().toString())) {
                    toast(R.string.please_enter_time_or_rate)
                    return@BindingAction
                }
                if (!device.get()!!.isASlotIsClick && !device.get()!!.isBSlotIsClick) {
                    toast(R.string.please_select_channel)
                    return@BindingAction
                }
                LanguageUtil.initLanguage(application)
                // Both slots selected gives channel 0, only A gives 1, only B gives 2; the final
                // else is never reached, because the check above returns when neither slot is
                // selected.
                val channel = if (device.get()!!.isASlotIsClick && device.get()!!.isBSlotIsClick) 0 else if (device.get()!!.isASlotIsClick) 1 else if (device.get()!!.isBSlotIsClick) 2 else 0
                showShortProgress()
                repository.startTest(device.get()!!, channel, Integer.parseInt(testingTime.get()!!), Integer.parseInt(samplingRate.get()!!))
            } else {
                showShortProgress()
                repository.stopTest(device.get()!!, 0)
            }

        }
    })

    //查看曲线的点击事件
    var readDataClick = BindingCommand<Void>(BindingAction {
        // Opens the curve screen as a live view (isHistoryList false), and only while no slot is
        // in test state 1.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1) {
                LanguageUtil.initLanguage(application)
                startActivity(CurveActivity::class.java, bundleOf("isHistoryList" to false))
            }
        }
    })

    //复位的点击事件
    var resetClick = BindingCommand<Void>(BindingAction {
        // Reset is offered only when a slot is in test state 2, which is exactly the state
        // switchClick refuses.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.getaSlotTestState() == 2 || device.get()!!.getbSlotTestState() == 2) {
                LanguageUtil.initLanguage(application)
                showShortProgress()
                repository.resetTest(device.get()!!)
            }
        }
    })

    //测试时间的点击事件
    var testingTimeChange = BindingCommand<Void>(BindingAction {
        // Both input-change events are suppressed while a test runs, matching the isEditTextClick
        // value that polling emits.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1)
                testingTimeLive.call()
        }
    })
    //采样率的点击事件
    var samplingRateChange = BindingCommand<Void>(BindingAction {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            if (device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1)
                samplingRateLive.call()
        }
    })

    /**
     * Self-scheduling poll: each call issues one repository request for the current statu, updates
     * the UI when statu is 3, and schedules itself again 1000 ms later. The chain ends when the
     * page flag is false or the device is not at connectState 3.
     */
    fun notifyDevice() {
        if (Constants.isResumeTempMainPage) {
            if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
                // statu 1 reads the name, 2 sets the title and requests the serial number, 3
                // requests realtime data; any other value sends no request but still reschedules.
                when (device.get()!!.statu) {
                    1 -> {
                        repository.readName(device.get())
                    }
                    2 -> {
                        setTitleText(device.get()!!.name)
                        repository.getSn(device.get())
                        dismissProgress()
                    }
                    3 -> {
                        repository.getRealtimeData(device.get())

                    }
                }
                LogUtil.error("isResume---", "isResume: ${Constants.isResumeTempMainPage}      " + device.get()!!.statu)

                // The UI is only refreshed for statu 3, using the values from the previous
                // request, since the request above completes asynchronously.
                when (device.get()!!.statu) {
                    3 -> {
                        setTempData()
                        aSortTempTip.set(getString(if (device.get()!!.isASlotIsConnect) R.string.current_temp else R.string.not_connected))
                        bSortTempTip.set(getString(if (device.get()!!.isBSlotIsConnect) R.string.current_temp else R.string.not_connected))
                        aSortTemp.set(getString(if (device.get()!!.getaSlotTestState() == 1) R.string.temp_testing else R.string.test_Complete))
                        bSortTemp.set(getString(if (device.get()!!.getbSlotTestState() == 1) R.string.temp_testing else R.string.test_Complete))
                        // A slot in test state 1 shows end, otherwise a slot in state 2 shows test
                        // complete, otherwise start; for example, A=2 and B=0 gives test complete.
                        val resStartId = if (device.get()!!.getaSlotTestState() == 1 || device.get()!!.getbSlotTestState() == 1) R.string.end else if (device.get()!!.getaSlotTestState() == 2 || device.get()!!.getbSlotTestState() == 2) R.string.test_Complete else R.string.start
                        startOrStopBtnStr.set(getString(resStartId))

                        isEditTextClick.setValue(device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1)

                        Log.e("isSetValueFirst1", " time:" + device.get()!!.testingTime + "    rate:" + device.get()!!.samplingRate)

                        // Both reads of testData-backed values only happen once testData has at
                        // least 24 characters.
                        if (device.get()!!.testData.length >= 24) if (isSetValueFirst) {
                            testingTime.set(device.get()!!.testingTime)
                            samplingRate.set(device.get()!!.samplingRate)
                            Log.e("isSetValueFirst2", " time:" + device.get()!!.testingTime + "    rate:" + device.get()!!.samplingRate)

                            isSetValueFirst = false

                        }
                        // While a test is running the inputs are overwritten on every tick, so
                        // values typed during a test never persist.
                        if (device.get()!!.getaSlotTestState() == 1 || device.get()!!.getbSlotTestState() == 1) {
                            testingTime.set(device.get()!!.testingTime)
                            samplingRate.set(device.get()!!.samplingRate)
                        }
                        if (!isLowPower) {
                            // A battery level below 17 raises the dialog once and sets isLowPower,
                            // which also suppresses the delayed upgrade dialogs.
                            if (device.get()!!.testData.length >= 24) if (device.get()!!.voltagePercent < 17) {
                                batteryDialog.call()
                                isLowPower = true
                            }
                        }
                        if (device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1) {
                            isShowProgressBar = false
                        } else {
                            remainingTime = device.get()!!.remainingTime
                            remainingTimeLive.setValue(true)
                            isShowProgressBar = true
                        }
                    }
                }

                // The next tick is scheduled before returning, so the loop keeps going until the
                // flag or connection condition fails.
                delay({
                    notifyDevice()
                }, 1000)

                return
            }
            // Reached only when the page flag is set but the device is missing or not at
            // connectState 3; no further tick is scheduled then.
            aSortTempTip.set(getString(R.string.not_connected))
            bSortTempTip.set(getString(R.string.not_connected))
        }
    }

    /**
     * Unregisters notifications, finishes every activity through the manager, then tells the
     * repository to exit.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        unRegisterNotify()
        FinishActivityManager.getManager().finishAllActivity()
        repository.exit()
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            startActivity(SettingActivity::class.java)
        }

    }

    /**
     * Sends shutdown to the device, cancels pending delays (including the polling tick), then
     * exits and finishes 300 ms later.
     */
    fun close() {
        if (device.get() != null)
            repository.shutdown(device.get())
        cancelDelay()
        delay({
            repository.exit()

            finish()
        }, 300)

    }

    /**
     * The page flag is cleared after the base onDestroy, so an already queued poll can still see
     * it as true until then.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancelDelay()

        repository.isUserScan(false)
        finish()
        super.onDestroy(owner)
        Constants.isResumeTempMainPage = false
    }

    /**
     * True when either the GPS or the network location provider is enabled.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }


    /**
     * Only changes the device's unit flag; the next setTempData call formats with one decimal for
     * Celsius or two for Fahrenheit.
     */
    fun setChoiceItem(isCentigrade: Boolean) {
        this.device.get()!!.setIsCentigrade(isCentigrade)
    }

    /**
     * Turns each slot's raw 16-bit value into display text on the device, or into an error message
     * when the value is one of the error codes.
     */
    fun setTempData() {
        val aSortTemperatureInt: Int = device.get()!!.getaSlotTemperatureValue()
        val bSortTemperatureInt: Int = device.get()!!.getbSlotTemperatureValue()

        if (!isShowASortErrorInfo(aSortTemperatureInt)) {
            // Values above 32768 are read as negative tenths: 65286 gives -(250/10) = -25.0, while
            // 250 gives 25.0; 32768 and the other error codes never get here.
            val aSortTemperature: Float = if (aSortTemperatureInt > 32768) -((65536 - aSortTemperatureInt) / 10f) else aSortTemperatureInt / 10f
            tempUnit.set(if (device.get()!!.isCentigrade) "℃" else "℉")
            if (device.get()!!.isCentigrade) {
                device.get()!!.setASlotTemperature(StaticUtils.stringFormat("%.1f", aSortTemperature))
            } else {
                // Fahrenheit text is StaticUtils.fahrenheit of the Celsius value, formatted to two
                // decimals.
                device.get()!!.setASlotTemperature(StaticUtils.stringFormat("%.2f", StaticUtils.fahrenheit(aSortTemperature)))
            }
        }
        if (!isShowBSortErrorInfo(bSortTemperatureInt)) {
            val bSortTemperature: Float = if (bSortTemperatureInt > 32768) -((65536 - bSortTemperatureInt) / 10f) else bSortTemperatureInt / 10f
            if (device.get()!!.isCentigrade) {
                device.get()!!.setBSlotTemperature(StaticUtils.stringFormat("%.1f", bSortTemperature))
            } else {
                device.get()!!.setBSlotTemperature(StaticUtils.stringFormat("%.2f", StaticUtils.fahrenheit(bSortTemperature)))
            }
        }

    }

    /**
     * Maps each slot error code to its message string and stores whether an error was found. The
     * testing clicks read that flag, so a slot in error cannot be selected.
     */
    private fun isShowASortErrorInfo(tempData: Int): Boolean {
        val isShow = when (tempData) {
            0x8000 -> {//32768
                device.get()!!.setASlotTemperature(getString(R.string.measuring_temp_too_low))
                true
            }
            0x8002 -> {//32770
                device.get()!!.setASlotTemperature(getString(R.string.environment_temp_too_low))
                true
            }
            0x8001 -> {//32769
                device.get()!!.setASlotTemperature(getString(R.string.environment_temp_too_high))
                true
            }
            0x7fff -> {//32767
                device.get()!!.setASlotTemperature(getString(R.string.measuring_temp_too_high))
                true
            }
            0x8004 -> {//32772
                device.get()!!.setASlotTemperature(getString(R.string.no_temp_probe_insertion))
                true
            }
            0x8005, 0x8003 -> {//32773, 32771
                device.get()!!.setASlotTemperature(getString(R.string.other_errors))
                true
            }
            else -> {
                false
            }
        }
        // Written on every call, so a later valid reading clears the slot's error state.
        device.get()!!.setaSlotIsErrorState(isShow)
        return isShow
    }

    /**
     * Same mapping as for slot A, but it writes slot B's temperature text and error state.
     */
    private fun isShowBSortErrorInfo(tempData: Int): Boolean {
        val isShow = when (tempData) {
            0x8000 -> {//32768
                device.get()!!.setBSlotTemperature(getString(R.string.measuring_temp_too_low))
                true
            }
            0x8002 -> {//32770
                device.get()!!.setBSlotTemperature(getString(R.string.environment_temp_too_low))
                true
            }
            0x8001 -> {//32769
                device.get()!!.setBSlotTemperature(getString(R.string.environment_temp_too_high))
                true
            }
            0x7fff -> {//32767
                device.get()!!.setBSlotTemperature(getString(R.string.measuring_temp_too_high))
                true
            }
            0x8004 -> {//32772
                device.get()!!.setBSlotTemperature(getString(R.string.no_temp_probe_insertion))
                true
            }
            0x8005, 0x8003 -> {//32773, 32771
                device.get()!!.setBSlotTemperature(getString(R.string.other_errors))
                true
            }
            else -> {
                false
            }
        }
        device.get()!!.setbSlotIsErrorState(isShow)
        return isShow
    }



}
