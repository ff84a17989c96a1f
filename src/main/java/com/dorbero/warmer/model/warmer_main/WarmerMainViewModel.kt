/*
 * Runs the main screen of a BLE heater that reports four tyre temperatures. It keeps the
 * repository's current Device, turns the notify IDs passed to call() into bindable UI state, and
 * turns button commands into step settings and start or stop requests. initData and onResume load
 * the device and start notifyDevice, a one-second loop. Each tick sets the MTU and re-sends the SN
 * and system-parameter requests until they are answered. Answers come back through call(): case 37
 * sets the model flags and the password loop, and case 33 feeds realData(). workMode and workStep
 * choose the setup screen that visibility() and setNextBtnText() draw, and the one-shot flags
 * below are shared by all these paths.
 */
package com.dorbero.warmer.model.warmer_main

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.bean.StepBean
import com.dorbero.warmer.config.Constants
import com.dorbero.warmer.data.Repository
import com.dorbero.warmer.model.devices.DevicesActivity
import com.dorbero.warmer.model.setting.SettingActivity
import com.dorbero.warmer.utils.FinishActivityManager
import com.dorbero.warmer.utils.StaticUtils
import com.dorbero.warmer.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil

class WarmerMainViewModel : ToolbarViewModel() {
    /**
     * Lets only the first force-upgrade (5) or upgrade-notice (22) prompt per connection through.
     * Both branches clear it after posting. It is set true again by initData, notify 6, every
     * notifyDevice tick while statu is 0, and onDestroy.
     */
    var isUpdateDialogFirst = true
    /**
     * Set true by notify 23. While it is true, querySystemData sends nothing, so the
     * once-per-second poll stops asking for system parameters after the first answer arrives.
     */
    var isSendQueryCmd = false
    /**
     * Set by notify 38 or 39 when a password check result comes back. It ends the 300 ms resend
     * loop in setPassword. initData and notify 6 clear it so the next connection checks again.
     */
    var isSendPasswordCmd = false
    /**
     * Chooses how a failed check (39) is reported. When true, passwordError is fired. When false,
     * passwordDialog is posted with false.
     */
    var isUseInputPassword = false
    /**
     * False until realData has copied workMode from the device once. Start success (7), notify 6,
     * initData and the not-connected paths clear it, so the next reading syncs the mode and
     * rebuilds the buttons again.
     */
    var isFirst = false
    /**
     * True once the xt60 tip has been posted. realData clears it whenever a reading has
     * supplyVoltage 0, and notify 37 clears it too, so the tip can appear again after that.
     */
    var isSupplyVoltageDialog = false
    /**
     * Keeps an error from being posted twice. It becomes true when a workStatus 4 error is posted.
     * realData clears it when the status leaves 4, and stop success (9) also clears it.
     */
    var isErrorDialog = false
    /**
     * Becomes true 200 ms after notify 37. realData shows the xt60 tip only after this, so isGF
     * and the support flags from case 37 are already set.
     */
    var isGetSn = false
    /**
     * Set by setSupportVer. It is always true for GF units; for other units it is true for
     * firmware version 1.15 or later.
     */
    var isSupportBatteryWarm = false
    /**
     * True for firmware 1.2 or later. Case 37 then starts setPassword, and realData holds back the
     * xt60 tip until isCheckPasswordSuccess is true.
     */
    var isSupportPassword: Boolean = false
    /**
     * Set by notify 38. Cleared by 39, initData and notify 6.
     */
    var isCheckPasswordSuccess = false
    /**
     * Assigned from the current device in initData and notify 6. Reading it before either has run
     * throws, because it is lateinit. onClickWorkBtn reads device.get()!!.stepBean directly, not
     * this field.
     */
    lateinit var stepBean: StepBean
    /**
     * Limit used by the battery-mode start check in nextClick and the red alerts in notify 33. It
     * starts at 45. Notify 23 sets it to 113 (45 °C in Fahrenheit) when the device reports
     * Fahrenheit, and back to 45 for Celsius.
     */
    var MAX_TEMPERATURE: Int = 45
    /**
     * The repository's current device, re-read in initData, onResume and notify 6. Most methods
     * dereference it with !!, so they expect a device to be selected.
     */
    var device = ObservableField<Device>()
    /**
     * Void events with no payload. They are fired with call() from the click commands, realData,
     * or the upgrade branches of call().
     */
    var xt60TipDialog: SingleLiveData<Void?> = SingleLiveData()
    var stopWorkDialog: SingleLiveData<Void?> = SingleLiveData()
    var forceUpgradeDialog: SingleLiveData<Void?> = SingleLiveData()
    var noticeUpgradeDialog: SingleLiveData<Void?> = SingleLiveData()
    var workModeStrDialog: SingleLiveData<Void?> = SingleLiveData()
    var frontDialog: SingleLiveData<Void?> = SingleLiveData()
    var rearDialog: SingleLiveData<Void?> = SingleLiveData()
    var tireWarmTimeDialog: SingleLiveData<Void?> = SingleLiveData()
    var delayTimeDialog: SingleLiveData<Void?> = SingleLiveData()
    var dischargeVoltageDialog: SingleLiveData<Void?> = SingleLiveData()
    /**
     * Carries the device errorCode when workStatus becomes 4. It carries 6 when the error state
     * ends (see realData).
     */
    var errorDialog: SingleLiveData<Int?> = SingleLiveData()
    var warnDialog: SingleLiveData<Void?> = SingleLiveData()
    /**
     * Fired right before SettingActivity is opened from rightIconOnClick.
     */
    var dialogDismissCall = SingleLiveData<Int>()

    // 用于区分当前属于哪一步
    var workMode = ObservableField(0)
    /**
     * Screen index inside the chosen workMode. Mode 1 uses 0..3 and mode 2 uses 0..5; the last
     * index is the summary screen, whose next button starts work. Modes 0, 3 and 4 have a single
     * screen at 0. nextClick and backClick move it by one, and stop success and working readings
     * reset it to 0.
     */
    var workStep = ObservableField(0)

    /**
     * Set by notify 37 from characters 18..21 of the SN. GF units always support battery warming
     * and get the 35/95 defaults, and they skip the temperature-limit check and red alerts.
     * initData does not reset it.
     */
    var isGF: Boolean = false

    // 控件展示控制
    var showBckBtnUi = ObservableBoolean(false)
    var showTimeAndTempUi = ObservableBoolean(true)
    var showTimeUi = ObservableBoolean(false)
    var showDelayTimeStrUi = ObservableBoolean(false)
    var showNextBtnIvUi = ObservableBoolean(true)
    var showBackBtnTvUi = ObservableBoolean(false)
    var showWorkModeIvUi = ObservableBoolean(true)
    /**
     * Makes cutOffVoltage refresh on the first live reading with a nonzero supplyVoltage in each
     * connection. initData and notify 6 re-arm it.
     */
    var isRealDataFirst = true

    /**
     * Set in notify 33 while workStatus is 2. The left flag comes from rightFront and the right
     * flag from leftRear, each compared with MAX_TEMPERATURE.
     */
    var isLeftRedAlert = ObservableBoolean(false)
    var isRightRedAlert = ObservableBoolean(false)

    var titleModeStr = ObservableField(getString(R.string.mode))
    /**
     * Values 1 to 6 are the temperature bands picked in setTireColor1..4.
     */
    var tireColor1 = ObservableField(-1) // -1默认颜色  0静止状态
    var tireColor2 = ObservableField(-1)
    var tireColor3 = ObservableField(-1)
    var tireColor4 = ObservableField(-1)
    var workModeStr = ObservableField(getString(R.string.quick_warm))
    /**
     * Delays for steps 1, 2 and 3. onClickWorkBtn parses them with str2Int into
     * delayedStartTimeOf1Step..3Step; resetTime sets them back to "0".
     */
    var delayTimeStr = ObservableField("0")
    var delayTimeStr1 = ObservableField("0")
    var delayTimeStr2 = ObservableField("0")
    var tireWarmTimeStr = ObservableField("1") // 快速加热用这个
    var tireWarmTimeStr1 = ObservableField("1") // 2-3步用这
    var tireWarmTimeStr2 = ObservableField("1") // 3步用这
    /**
     * Front and rear targets for steps 1, 2 and 3, kept as display strings. onClickWorkBtn
     * multiplies them by 10 and truncates to integers.
     */
    var tempSetFrontStr = ObservableField("20.0")
    var tempSetFrontStr1 = ObservableField("20.0")
    var tempSetFrontStr2 = ObservableField("20.0")
    var tempSetRearStr = ObservableField("20.0")
    var tempSetRearStr1 = ObservableField("20.0")
    var tempSetRearStr2 = ObservableField("20.0")
    /**
     * Battery-mode (4) targets. onClickWorkBtn uses them in place of the step-1 strings, and
     * nextClick checks them against MAX_TEMPERATURE before starting.
     */
    var tempSetFrontStr3 = ObservableField("35.0")
    var tempSetRearStr3 = ObservableField("35.0")
    /**
     * Label for the live value while working. realData sets it from workMode and lastStep.
     */
    var realWorkModeStr = ObservableField(getString(R.string.quick_warm))
    var backBtnStr = ObservableField("")
    var nextBtnStr = ObservableField(getString(R.string.start))
    var tireStr1 = ObservableField("--.-")
    var tireStr2 = ObservableField("--.-")
    var tireStr3 = ObservableField("--.-")
    var tireStr4 = ObservableField("--.-")
    var tempUnit = ObservableField("℃")
    /**
     * Shows the lower of targetVoltage and curVoltage; for example, target 14.0 and current 12.6
     * give "12.6". A discharge start sends this value times 10.
     */
    var cutOffVoltage = ObservableField("")
    /**
     * Password sent by setPassword. It is loaded per device from the repository in initData and
     * notify 6, and saved back after a successful check (38).
     */
    var password: String = "0000"
    /**
     * Posted true after a successful check. Posted false after a failed check when
     * isUseInputPassword is false.
     */
    var passwordDialog = SingleLiveData<Boolean>()
    var passwordError = SingleLiveData<Void>()
    /**
     * Chooses the default pair in setDefaultTemp: 35 °C / 95 °F when true, 40 °C / 104 °F when
     * false. Notify 37 sets it from isGF and the version.
     */
    var isDefaultTemp35 = true
    /**
     * Passes the two location permissions to PermissionUtil, with a BleClickPermissionListener
     * built on this view model.
     */
    var bleClick =  BindingCommand<Void>({
        PermissionUtil.checkBlePermissionsAndRequest(application,arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            BleClickPermissionListener(this))
    })

    /**
     * Needs device.version, so it is called from notify 37 after the SN arrives, and the !! throws
     * if there is no device. Versions are compared as floats. For a non-GF unit, 1.15 gives
     * battery warm true and password false, while 1.2 gives both true.
     */
    fun setSupportVer() {
        if (isGF) {
            isSupportBatteryWarm = true
        } else {
            isSupportBatteryWarm = device.get()?.version!! >= 1.15F
        }
        isSupportPassword = device.get()?.version!! >= 1.2F
    }

    /**
     * Writes one default into all eight target strings and sets the unit symbol from
     * Constants.sIsC. 95 and 104 are 35 and 40 converted to Fahrenheit. Notify 23, 25 and 37 all
     * call this, so any targets set before those notifies are replaced.
     */
    fun setDefaultTemp() {
        tempUnit.set(if (Constants.sIsC) "℃" else "℉")
        if (isDefaultTemp35) {
            if (Constants.sIsC) {
                tempSetFrontStr.set("35.0")
                tempSetRearStr.set("35.0")
                tempSetFrontStr1.set("35.0")
                tempSetRearStr1.set("35.0")
                tempSetFrontStr2.set("35.0")
                tempSetRearStr2.set("35.0")
                tempSetFrontStr3.set("35.0")
                tempSetRearStr3.set("35.0")
            } else {
                tempSetFrontStr.set("95.0")
                tempSetRearStr.set("95.0")
                tempSetFrontStr1.set("95.0")
                tempSetRearStr1.set("95.0")
                tempSetFrontStr2.set("95.0")
                tempSetRearStr2.set("95.0")
                tempSetFrontStr3.set("95.0")
                tempSetRearStr3.set("95.0")
            }
        } else {
            if (Constants.sIsC) {
                tempSetFrontStr.set("40.0")
                tempSetRearStr.set("40.0")
                tempSetFrontStr1.set("40.0")
                tempSetRearStr1.set("40.0")
                tempSetFrontStr2.set("40.0")
                tempSetRearStr2.set("40.0")
                tempSetFrontStr3.set("40.0")
                tempSetRearStr3.set("40.0")
            } else {
                tempSetFrontStr.set("104.0")
                tempSetRearStr.set("104.0")
                tempSetFrontStr1.set("104.0")
                tempSetRearStr1.set("104.0")
                tempSetFrontStr2.set("104.0")
                tempSetRearStr2.set("104.0")
                tempSetFrontStr3.set("104.0")
                tempSetRearStr3.set("104.0")
            }
        }
        // GF units never raise red alerts, so any alert set before isGF was known is cleared here.
        if (isGF){
            isLeftRedAlert.set(false)
            isRightRedAlert.set(false)
        }
        Log.e("点击开始弹窗提示","  sIsC:${Constants.sIsC}    isGF:${isGF}     sn:${device.get()!!.sn}   tempSetFrontStr3:${this.tempSetFrontStr3.get()}   tempSetRearStr3:${this.tempSetRearStr3.get()}")
    }

    /**
     * Resets the per-session flags and UI switches before loading the device, so a re-entered page
     * starts at mode 0, step 0, with fresh dialog, SN and password state.
     */
    override fun initData() {
        super.initData()
        device.set(getRepository()?.getCurDevice())
        workStep.set(0)
        workMode.set(0)
        isRealDataFirst = true
        isSendQueryCmd = false
        isSendPasswordCmd = false
        showBckBtnUi.set(false)
        showTimeAndTempUi.set(true)
        showTimeUi.set(false)
        showDelayTimeStrUi.set(false)
        showNextBtnIvUi.set(true)
        showBackBtnTvUi.set(false)
        isFirst = false
        isUpdateDialogFirst = true
        isSupplyVoltageDialog = false
        isErrorDialog = false
        getRepository()?.isUserScan(false)
        password = "0000"
        isSupportBatteryWarm = false
        isSupportPassword = false
        isGetSn = false
        isUseInputPassword = false
        isCheckPasswordSuccess = false
        isDefaultTemp35 = true //进入页面默认都是isDefaultTemp35=true

        titleModeStr.set(getString(R.string.mode))
        setLeftIconVisible(View.VISIBLE)
        setRightIcon(com.dorbero.warmer.R.mipmap.ic_devices_setting_pressed)
        // With no stored devices, it turns on user scanning and opens the device list. The code
        // below still runs if the repository has a current device.
        if ((getRepository() as Repository).getLocalDeviceList().size == 0) {
            getRepository()?.isUserScan(true);
            startActivity(DevicesActivity::class.java)
        }
        if (device.get() != null) {
            // The !! throws if the repository has no stored password for this device.
            password = getRepository()?.getLocalPassword(device.get())!!
            stepBean = device.get()!!.stepBean
            // Clears the device's step settings before the screen is used.
            device.get()!!.stepBean.clearStepData()
            tireStr1.set("--.-" + device.get()?.tempUnit)
            tireStr2.set("--.-" + device.get()?.tempUnit)
            tireStr3.set("--.-" + device.get()?.tempUnit)
            tireStr4.set("--.-" + device.get()?.tempUnit)
            setTitleText(device.get()?.name)
            // Turns on the notifyDevice loop. onStop and onDestroy turn it off again.
            Constants.isResumeTempMainPage = true
            visibility()

            val curDevice = device.get()
            if (curDevice != null) {
                val bleDevice: BleDevice? = curDevice.device
                // 已连接但还没有SN时主动获取
                if (bleDevice != null && bleDevice.connectState == 3 && TextUtils.isEmpty(curDevice.sn)) {
                    Log.e("WarmerMainViewModel", "设备已连接但SN为空，主动获取SN")
                    getRepository()?.getSn(curDevice)
                }
            }
        }
    }

    /**
     * Re-reads the current device and registers for notifications. It then calls cancelDelay
     * before notifyDevice so only one polling loop is scheduled.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        device.set(getRepository()?.getCurDevice())
        registerNotify()
        Constants.isResumeTempMainPage=true
        cancelDelay()
        notifyDevice()
        if (device.get() != null) {
            setTitleText(device.get()!!.name)
            // Shows the lower of the target and current voltage, the same rule used in notify 23
            // and 33.
            if (device.get()?.targetVoltage!! > device.get()?.curVoltage!!) {
                cutOffVoltage.set("${device.get()?.curVoltage}")
            } else {
                cutOffVoltage.set("${device.get()!!.targetVoltage}")
            }
            tempUnit.set(if (Constants.sIsC) "℃" else "℉")
            // Sent directly, not through querySystemData, so it goes out on every resume even when
            // isSendQueryCmd is already true.
            getRepository()?.querySystemParameters(device.get())
        }
        // When Constants.sIsConnectClick is set, a progress indicator is shown, polling restarts
        // one second later, and the progress is hidden after five seconds.
        if (Constants.sIsConnectClick) {
            showProgress()
            Constants.sIsConnectClick = false
            cancelDelay()
            delay({ notifyDevice() }, 1000)
            delay({ dismissProgress() }, 5000)
        }
    }

    /**
     * With isResumeTempMainPage false, a pending notifyDevice tick returns without rescheduling.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Constants.isResumeTempMainPage=false
        getRepository()?.isUserScan(false)
        cancelDelay()
    }

    /**
     * Dispatches on repository notify IDs. Several branches wrap their UI updates in runMain, and
     * a return inside a branch leaves call completely.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            6 -> { //连接成功
                dismissProgress()
                // Clears every per-connection flag so the SN, version, query, password and upgrade
                // checks all run again for the new link. Polling then restarts after cancelDelay.
                isSendPasswordCmd = false
                isSendQueryCmd = false
                isFirst = false
                isErrorDialog = false
                isSupplyVoltageDialog = false
                isUpdateDialogFirst = true
                isCheckPasswordSuccess = false
                isUseInputPassword = false
                isGetSn = false
                isRealDataFirst = true
                workStep.set(0)
                workMode.set(0)

                getRepository()?.isUserScan(false);
                device.set(getRepository()?.getCurDevice())
                stepBean = device.get()!!.stepBean
                password = getRepository()?.getLocalPassword(device.get())!!
                // Writes connectState 3 locally, the value the click commands and notifyDevice
                // check. notifyChange then refreshes bindings on device.
                device.get()!!.device!!.connectState = 3
                device.notifyChange();
                Log.e("BleDataSourceImpl2", "452\t: NOTIFY_SUCCESS "+getRepository()?.getCurDevice()!!.device!!.connectState);
                registerNotify()
                Constants.isResumeTempMainPage=true
                cancelDelay()
                notifyDevice()
                // Live data (33) dismisses this progress indicator, as do notifies 1, 16, 19 and
                // 20.
                showProgress()
            }
            1 -> {
                dismissProgress()
            }
            3 -> {
                // The device list opens only when user scanning is on, for example after initData
                // found no stored devices.
                if (getRepository()?.getIsSisUserScan() == true) {
                    startActivity(DevicesActivity::class.java)
                }
            }
            21 -> { //断开连接
                // State 0 makes the click commands ignore taps and makes realData show
                // placeholders.
                device.get()!!.device!!.connectState = 0
                runMain {
                    tireColor1.set(-1)
                    tireColor2.set(-1)
                    tireColor3.set(-1)
                    tireColor4.set(-1)
                    tireStr1.set("--.-" + device.get()!!.tempUnit)
                    tireStr2.set("--.-" + device.get()!!.tempUnit)
                    tireStr3.set("--.-" + device.get()!!.tempUnit)
                    tireStr4.set("--.-" + device.get()!!.tempUnit)
                }
            }
            33 -> { //实时数据
                runMain {
                    // Red alerts apply only to non-GF units while workStatus is 2; otherwise both
                    // are cleared.
                    if (!isGF) {
                        if (device.get()!!.workStatus == 2) {
                            val rightFront = device.get()!!.rightFront
                            Log.e("点击开始弹窗提示", "   rightFront:" + rightFront + "    leftRear:" + device.get()!!.leftRear)
                            // With the Celsius limit of 45, a rightFront of 46.0 sets
                            // isLeftRedAlert to true.
                            isLeftRedAlert.set(device.get()!!.rightFront > MAX_TEMPERATURE)
                            isRightRedAlert.set(device.get()!!.leftRear > MAX_TEMPERATURE)
                        } else {
                            isLeftRedAlert.set(false)
                            isRightRedAlert.set(false)
                        }
                    } else {
                        isLeftRedAlert.set(false)
                        isRightRedAlert.set(false)
                    }
                    dismissProgress()
                    realData()
                    // Refreshes cutOffVoltage on the first reading with a nonzero supplyVoltage,
                    // then not again until isRealDataFirst is re-armed.
                    if (isRealDataFirst && device.get()!!.supplyVoltage != 0f) {
                        dismissProgress()
                        if (device.get()!!.targetVoltage > device.get()!!.curVoltage) {
                            cutOffVoltage.set("${device.get()!!.curVoltage}")
                        } else {
                            cutOffVoltage.set("${device.get()!!.targetVoltage}")
                        }
                        isRealDataFirst = false
                    }
                }
            }
            37 -> {
                // The version request is delayed by one second, so setSupportVer below reads
                // device.version as it is at this moment.
                delay({ getRepository()?.getVersion(device.get()) }, 1000)
                // Only an SN of at least 22 characters decides isGF. A shorter or empty SN leaves
                // isGF as it was.
                if (!TextUtils.isEmpty(device.get()!!.sn)&&device.get()!!.sn.length>=22) {
                    val prefix = device.get()!!.sn.substring(18, 22)
                    isGF = prefix == "0204"
                }
                // For non-GF units this is true only when the version is exactly 1.15; for
                // example, 1.2 gives false and so the 40 °C defaults. GF units always get true.
                isDefaultTemp35 = if (!isGF) !(device.get()!!.version != 1.15F) else isGF
                setDefaultTemp() //默认的温度设置
                setSupportVer()
                isSupplyVoltageDialog = false
                // The 200 ms delay makes realData wait before it considers the xt60 tip.
                delay({ isGetSn = true }, 200)
                Log.e("isSupportPassword--","  isSupportPassword:${isSupportPassword}")
                // Starts the password resend loop, which ends when notify 38 or 39 sets
                // isSendPasswordCmd.
                if (isSupportPassword) { //处理密码
                    setPassword()
                }
            }
            23 -> { //查询系统参数
                // Takes the unit flag and limit from the device: 45 for Celsius, 113 for
                // Fahrenheit. minTemp is written into the step targets, but setDefaultTemp at the
                // end runs last, so its defaults are what the screen finally shows.
                val minTemp = device.get()!!.minTemp
                Constants.sIsC = device.get()!!.isCentigrade
                if (device.get()!!.isCentigrade) {
                    tempSetFrontStr.set(minTemp.toString())
                    tempSetFrontStr1.set(minTemp.toString())
                    tempSetFrontStr2.set(minTemp.toString())
                    tempSetRearStr.set(minTemp.toString())
                    tempSetRearStr1.set(minTemp.toString())
                    tempSetRearStr2.set(minTemp.toString())
                    MAX_TEMPERATURE = 45
                } else {
                    tempSetFrontStr.set(minTemp.toString())
                    tempSetFrontStr1.set(minTemp.toString())
                    tempSetFrontStr2.set(minTemp.toString())
                    tempSetRearStr.set(minTemp.toString())
                    tempSetRearStr1.set(minTemp.toString())
                    tempSetRearStr2.set(minTemp.toString())
                    MAX_TEMPERATURE = 113
                }
                if (device.get()!!.targetVoltage > device.get()!!.curVoltage) {
                    cutOffVoltage.set("${device.get()!!.curVoltage}")
                } else {
                    cutOffVoltage.set("${device.get()!!.targetVoltage}")
                }
                // Stops querySystemData from sending again on later polling ticks.
                isSendQueryCmd = true
                setDefaultTemp()
            }
            25 -> {
                setDefaultTemp()
            }
            16, 19, 20 -> {
                dismissProgress()
            }
            17 -> {
                // Scanning restarts only when the current device is in state 0.
                if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 0)) {
                    getRepository()?.startScan(false)
                }
            }
            18 -> {
                device.get()!!.device!!.connectState = 0
            }
            5 -> { //强制更新
                // No upgrade prompt is shown while workStatus is 2, 3 or 4. The return leaves
                // call.
                if (device.get()!!.isWorkingOrCompleted()) {
                    Log.e("升级信息", "设备状态为 " + device.get()!!.workStatus + "，不弹出升级框")
                    return
                }
                runMain {
                    // Notices (22) and forced upgrades (5) share this flag, so only the first of
                    // either is shown per connection.
                    if (isUpdateDialogFirst) {
                        dismissProgress()
                        forceUpgradeDialog.call()
                        isUpdateDialogFirst = false
                    }
                }
            }
            22 -> { //APP升级提示
                if (device.get()!!.isWorkingOrCompleted()) {
                    Log.e("升级信息", "设备状态为 " + device.get()!!.workStatus + "，不弹出升级框")
                    return
                }
                runMain {
                    if (isUpdateDialogFirst) {
                        Log.e("升级信息","   UPGRADE_NOTICE    isUpdateDialogFirst："+isUpdateDialogFirst)
                        dismissProgress()
                        noticeUpgradeDialog.call()
                        isUpdateDialogFirst = false
                    }
                }
            }
            7 -> { //开始工作 成功
                // Start accepted. Clearing isFirst makes the next reading copy workMode from the
                // device and rebuild the buttons.
                dismissProgress()
                Log.e("GpsMainViewModel", "call 167\t: START_TEST_SUCCESS");
                isFirst = false
                visibility()
            }
            9 -> { //停止工作 成功
                isErrorDialog = false
                dismissProgress()
                Log.e("GpsMainViewModel", "call 174\t: STOP_TEST_SUCCESS");
                // Takes the device's mode and returns to step 0. showNextBtnIvUi repeats the
                // not-working rule from visibility.
                workMode?.set(device.get()!!.workMode)
                workStep.set(0)
                visibility()
                setNextBtnText()
                showNextBtnIvUi.set(
                    ((workMode.get() == 0)
                            || (workMode.get() == 4)
                            || (workMode.get() == 3)
                            || ((workMode.get() == 1) && (workStep.get() == 3))
                            || ((workMode.get() == 2) && (workStep.get() == 5))))
            }
            38 -> { //密码校验成功
                isSendPasswordCmd = true
                isCheckPasswordSuccess = true
                // Saves the password that passed, so the next connection uses it.
                getRepository()?.setLocalPassword(device.get(), password)
                runMain {
                    passwordDialog.setValue(true)
                }
            }
            39 -> { //密码校验失败
                isSendPasswordCmd = true
                isCheckPasswordSuccess = false
                runMain {
                    dismissProgress()
                    // isUseInputPassword decides whether the error event or passwordDialog(false)
                    // is used.
                    if (isUseInputPassword) {
                        passwordError.call()
                    } else {
                        passwordDialog.setValue(false)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Runs every second while isResumeTempMainPage is true. On each connected tick it requests the
     * SN while statu is 0, and sets MTU 230 if none is set yet; otherwise it queries system
     * parameters, once, through querySystemData. On a tick that is not connected, it clears
     * isFirst and the tyre colours.
     */
    fun notifyDevice() {
        if (Constants.isResumeTempMainPage) {
            if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
                // While statu is 0, the SN is requested again on every tick and the upgrade prompt
                // is re-armed each time.
                if (device.get()!!.statu == 0) {
                    isUpdateDialogFirst = true
                    getRepository()?.getSn(device.get())
                    dismissProgress()
                }
                // The MTU is set before any system query. The query waits for a later tick that
                // sees a nonzero mtu.
                if (device.get()!!.device!!.mtu == 0) {
                    BleUtil.getInstance().setMtu(device.get()!!.device, 230)
                } else {
                    querySystemData()
                }
                Log.e(
                    "notifyDevice---",
                    "notifyDevice: " + Constants.isResumeTempMainPage + "      statu:" + device.get()!!.statu + "     mtu:" + device.get()!!.device!!.mtu
                )
            } else {
                isFirst = false
                tireColor1.set(-1)
                tireColor2.set(-1)
                tireColor3.set(-1)
                tireColor4.set(-1)
            }
            // Reschedules itself whether or not the device is connected. The loop ends only when
            // isResumeTempMainPage is false at tick time, or when cancelDelay clears the pending
            // call.
            delay({ notifyDevice() }, 1000)
        }
    }

    /**
     * This command and the dialog commands below act only while connectState is 3. Taps at any
     * other time do nothing.
     */
    var tireWarmTimeClick = BindingCommand<Void>({
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            tireWarmTimeDialog.call()
        }
    })
    var delayTimeClick = BindingCommand<Void>({
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            delayTimeDialog.call()
        }
    })
    var workModeClick = BindingCommand<Void>({
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            workModeStrDialog.call()
        }
    })

    /**
     * No lower bound is checked here. visibility shows the back button only when workStep is not
     * 0, which keeps the step from going below 0.
     */
    var backClick = BindingCommand<Void>({
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            var temp = workStep.get()!!
            temp -= 1
            workStep.set(temp)
            visibility()
        }
    })

    /**
     * While working (status 2) it asks whether to stop, and when completed (status 3) it sends
     * stop directly. Otherwise, on a final screen it starts work, and it then advances workStep by
     * one in every case except the battery-mode warning. For example, mode 2 at step 5 starts work
     * and moves to step 6.
     */
    var nextClick = BindingCommand<Void>({
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            if (device.get()!!.workStatus == 2) { //开始工作中
                stopWorkDialog.call() // 弹窗提示是否停止工作
            } else if ((device.get()!!.workStatus == 3)) { //已完成
                showProgress()
                getRepository()?.stopWork(device.get())
            } else {
                if ((workMode.get() == 0) || ((workMode.get() == 4))
                    || (workMode.get() == 3) || ((workMode.get() == 1) && (workStep.get() == 3)) || ((workMode.get() == 2) && (workStep.get() == 5))
                ) {
                    if (workMode.get() == 4) {
                        Log.e("点击开始弹窗提示","    isGF:${isGF}      tempSetFrontStr3:${this.tempSetFrontStr3.get()}     tempSetRearStr3:${this.tempSetRearStr3.get()}")
                        // In battery mode, a non-GF unit whose target is above the limit, such as
                        // "50.0" against 45, gets the warning instead of a start. workStep is left
                        // unchanged.
                        if ((!isGF) && (StaticUtils.str2Float(tempSetFrontStr3.get()) > MAX_TEMPERATURE || (StaticUtils.str2Float(
                                tempSetRearStr3.get()
                            ) > MAX_TEMPERATURE))
                        ) {
                            warnDialog.call() // 温度超过上限时提示
                            return@BindingCommand
                        }
                    }
                    onClickWorkBtn()// 开始工作
                }
                // The step advances even after a start, and visibility then redraws for the new
                // step.
                var temp = workStep.get()!!
                temp += 1
                workStep.set(temp)
                visibility()
            }
        }
    })

    var frontClick = BindingCommand<Void>({
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            frontDialog.call()
        }
    })

    var rearClick = BindingCommand<Void>({
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            rearDialog.call()
        }
    })

    var dischargeVoltageClick = BindingCommand<Void>({
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            dischargeVoltageDialog.call()
        }
    })

    /**
     * Copies the screen values into the device stepBean and sends startWork. Times and delays go
     * through str2Int. Temperatures are multiplied by 10 and truncated, so "35.0" becomes 350.
     */
    fun onClickWorkBtn() {
        val stepBean = device.get()!!.stepBean
        stepBean.workMode = workMode.get()!!

        // Discharge (3) sends only the cut-off voltage. Every other mode fills all three steps
        // from their strings, even the steps the mode does not show.
        if (workMode.get() != 3) {
            stepBean.delayedStartTimeOf1Step = StaticUtils.str2Int(delayTimeStr.get())
            stepBean.delayedStartTimeOf2Step = StaticUtils.str2Int(delayTimeStr1.get())
            stepBean.delayedStartTimeOf3Step = StaticUtils.str2Int(delayTimeStr2.get())
            stepBean.workTimeOf1Step = StaticUtils.str2Int(tireWarmTimeStr.get())
            stepBean.workTimeOf2Step = StaticUtils.str2Int(tireWarmTimeStr1.get())
            stepBean.workTimeOf3Step = StaticUtils.str2Int(tireWarmTimeStr2.get())
            // Battery mode takes its step-1 targets from the *3 strings.
            if (workMode?.get() == 4) {
                stepBean.frontWheelTargetTempOf1Step =
                    (StaticUtils.str2Float(tempSetFrontStr3.get()) * 10).toInt()
            } else {
                stepBean.frontWheelTargetTempOf1Step =
                    (StaticUtils.str2Float(tempSetFrontStr.get()) * 10).toInt()
            }
            stepBean.frontWheelTargetTempOf2Step =
                (StaticUtils.str2Float(tempSetFrontStr1.get()) * 10).toInt()
            stepBean.frontWheelTargetTempOf3Step =
                (StaticUtils.str2Float(tempSetFrontStr2.get()) * 10).toInt()

            if (workMode?.get() == 4) {
                stepBean.rearWheelTargetTempOf1Step = (StaticUtils.str2Float(tempSetRearStr3.get()) * 10).toInt()
            } else {
                stepBean.rearWheelTargetTempOf1Step = (StaticUtils.str2Float(tempSetRearStr.get()) * 10).toInt()
            }
            stepBean.rearWheelTargetTempOf2Step = (StaticUtils.str2Float(tempSetRearStr1.get()) * 10).toInt()
            stepBean.rearWheelTargetTempOf3Step = (StaticUtils.str2Float(tempSetRearStr2.get()) * 10).toInt()
            var str =
                "  mode:" + stepBean.workMode + "  workTime1:" + stepBean.workTimeOf1Step + "  delayedTime1:" + stepBean.delayedStartTimeOf1Step + "  frontTemp1:" + stepBean.frontWheelTargetTempOf1Step + "  rearTemp1:" + stepBean.rearWheelTargetTempOf1Step + "  workTime2:" + stepBean.workTimeOf2Step + "  delayedTime2:" + stepBean.delayedStartTimeOf2Step + "  frontTemp2:" + stepBean.frontWheelTargetTempOf2Step + "  rearTemp2:" + stepBean.rearWheelTargetTempOf2Step + "  workTime3:" + stepBean.workTimeOf3Step + "  delayedTime3:" + stepBean.delayedStartTimeOf3Step + "  frontTemp3:" + stepBean.frontWheelTargetTempOf3Step + "  rearTemp3:" + stepBean.rearWheelTargetTempOf3Step
            Log.e("startWork--", str)
        } else { //放电
            // For example, a cutOffVoltage of "12.6" gives 126.
            stepBean.targetVoltage = (StaticUtils.str2Float(cutOffVoltage.get()) * 10).toInt()
        }

        getRepository()?.startWork(device.get(), stepBean)
    }

    //显示默认按钮
    fun visibility() {
        // Derives every panel and button flag from workMode and workStep. For example, mode 2 at
        // step 3 shows the back button and the time panel, and hides the time/temperature panel,
        // the delay string and the mode icon.
        showBckBtnUi.set(
            (((workMode.get() == 1) && (workStep.get() != 0))
                    || ((workMode.get() == 2) && (workStep.get() != 0)))
        )

        showTimeAndTempUi.set(
            ((workMode.get() == 0)
                    || (workMode.get() == 4)
                    || ((workMode.get() == 1) && (workStep.get() == 0))
                    || ((workMode.get() == 1) && (workStep.get() == 2))
                    || ((workMode.get() == 2) && (workStep.get() == 0))
                    || ((workMode.get() == 2) && (workStep.get() == 2))
                    || ((workMode.get() == 2) && (workStep.get() == 4)))
        )

        // Mode 1 steps 1 and 3, and mode 2 steps 1, 3 and 5, show the time panel. The final step
        // of each mode also shows the delay string.
        showTimeUi.set(
            ((workMode.get() == 1) && (workStep.get() == 1))
                    || ((workMode.get() == 1) && (workStep.get() == 3))
                    || ((workMode.get() == 2) && (workStep.get() == 1))
                    || ((workMode.get() == 2) && (workStep.get() == 3))
                    || ((workMode.get() == 2) && (workStep.get() == 5))
        )
        showDelayTimeStrUi.set(
            ((((workMode.get() == 1) && (workStep.get() == 3))
                    || (((workMode.get() == 2) && (workStep.get() == 5)))))
        )

        showWorkModeIvUi.set(
            ((workMode.get() == 0)
                    || (workMode.get() == 4)
                    || (workMode.get() == 3)
                    || ((workMode.get() == 1) && (workStep.get() == 0))
                    || ((workMode.get() == 2) && (workStep.get() == 0)))
        )
        var temp = showTimeAndTempUi.get()
        var temp1 = showTimeUi.get()
        var temp2 = showDelayTimeStrUi.get()
        Log.e(
            "backwardClick-",
            "   temp:${temp}   time:${temp1}   startTime:${temp2}   workMode:${workMode.get()}   workStep:${workStep.get()}    workStatus:${device.get()!!.workStatus}"
        )
        // While working, the next button always reads stop and back is hidden. setNextBtnText is
        // skipped, so the workModeStr set by realData stays on screen.
        if (device.get()!!.workStatus == 2) { //开始工作
            nextBtnStr.set(getString(R.string.stop))
            showNextBtnIvUi.set(true)
            showBackBtnTvUi.set(false)
        } else {
            showBackBtnTvUi.set(
                (((workMode.get() == 1) && (workStep.get() != 0))
                        || ((workMode.get() == 2) && (workStep.get() != 0)))
            )
            showNextBtnIvUi.set(
                ((workMode.get() == 0)
                        || (workMode.get() == 4)
                        || (workMode.get() == 3)
                        || ((workMode.get() == 1) && (workStep.get() == 3))
                        || ((workMode.get() == 2) && (workStep.get() == 5)))
            )
            setNextBtnText()
        }
    }

    /**
     * Sets the mode label and button texts for each mode and step. The final step of modes 1 and 2
     * labels next as start. Modes 0, 3 and 4 ignore the step, and unlisted steps leave the texts
     * unchanged.
     */
    private fun setNextBtnText() {
        // 模式显示
        when (workMode.get()) {
            0 -> {
                workModeStr.set(getString(R.string.quick_warm))
                nextBtnStr.set(getString(R.string.start))
            }

            4 -> {
                workModeStr.set(getString(R.string.battery_warm))
                nextBtnStr.set(getString(R.string.start))
            }

            1 -> when (workStep.get()) {
                0 -> {
                    workModeStr.set(getString(R.string.two_steps) + getString(R.string.two_steps_1))
                    nextBtnStr.set(getString(R.string.next))
                }

                1 -> {
                    workModeStr.set(getString(R.string.two_steps) + getString(R.string.two_steps_2))
                    backBtnStr.set(getString(R.string.back) + getString(R.string.two_steps_1))
                    nextBtnStr.set(getString(R.string.next))
                }

                2 -> {
                    workModeStr.set(getString(R.string.two_steps) + getString(R.string.two_steps_3))
                    backBtnStr.set(getString(R.string.back) + getString(R.string.two_steps_2))
                    nextBtnStr.set(getString(R.string.next))
                }

                3 -> {
                    workModeStr.set(getString(R.string.two_steps))
                    backBtnStr.set(getString(R.string.back) + getString(R.string.two_steps_3))
                    nextBtnStr.set(getString(R.string.start))
                }
            }

            2 -> when (workStep.get()) {
                0 -> {
                    workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_1))
                    nextBtnStr.set(getString(R.string.next))
                }

                1 -> {
                    workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_2))
                    backBtnStr.set(getString(R.string.back) + getString(R.string.three_steps_1))
                    nextBtnStr.set(getString(R.string.next))
                }

                2 -> {
                    workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_3))
                    backBtnStr.set(getString(R.string.back) + getString(R.string.three_steps_2))
                    nextBtnStr.set(getString(R.string.next))
                }

                3 -> {
                    workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_4))
                    backBtnStr.set(getString(R.string.back) + getString(R.string.three_steps_3))
                    nextBtnStr.set(getString(R.string.next))
                }

                4 -> {
                    workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_5))
                    backBtnStr.set(getString(R.string.back) + getString(R.string.three_steps_4))
                    nextBtnStr.set(getString(R.string.next))
                }

                5 -> {
                    workModeStr.set(getString(R.string.three_steps))
                    backBtnStr.set(getString(R.string.back) + getString(R.string.three_steps_4))
                    nextBtnStr.set(getString(R.string.start))
                }
            }

            3 -> {
                workModeStr.set(getString(R.string.DisCharge))
                nextBtnStr.set(getString(R.string.start))
            }
        }
    }

    /**
     * Unregisters notifications, finishes the activities tracked by FinishActivityManager, and
     * calls repository exit.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        unRegisterNotify()
        FinishActivityManager.getManager().finishAllActivity()
        getRepository()?.exit()
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        // Settings open only when the device is connected and workStatus is 1.
        if (device.get() != null && device.get()!!.device != null && (device.get()!!.device!!.connectState == 3)) {
            if (device.get()?.workStatus == 1) {
                dialogDismissCall.call();
                startActivity(SettingActivity::class.java)
            }
        }
    }

    //停止工作
    fun stopWork() {
        // Pending delayed calls are cancelled before the stop command is sent. onResume and notify
        // 6 restart the polling loop.
        cancelDelay()
        getRepository()?.stopWork(device.get())
    }

    /**
     * Shuts down in this order: repository exit, BLE disconnect (a failure is only logged),
     * cancelDelay, unregister, flag reset, finish, and super. isResumeTempMainPage is cleared
     * last.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        getRepository()?.exit()
        try {
            device.get()?.let { 
                if (it.device != null) {
                    BleUtil.getInstance().disconnect(it.device);
                }
            }
        } catch (e: Exception) {
            Log.e("WarmerMainViewModel", "断开蓝牙失败: ${e.message}")
        }
        cancelDelay()
        unRegisterNotify()
        isUpdateDialogFirst = true
        getRepository()?.isUserScan(false)
        finish()
        super.onDestroy(owner)
        Constants.isResumeTempMainPage=false
    }

    /**
     * 判断定位服务是否开启
     * @param context
     * @return true 表示开启
     */
    fun isLocServiceEnable(context: Context): Boolean {
        // Returns true when either the GPS or the network location provider is enabled.
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getting GPS status
        val isGPSEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // getting network status
        val isNetworkEnabled: Boolean =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGPSEnabled || isNetworkEnabled
    }

    /**
     * Maps leftFront to a colour. workStatus 1 gives 0, and a reading of 6553.5 gives -1.
     * Otherwise the Celsius bands 0–30, 30–40, 40–50, 50–60, 60–70 and 70–200 give 1 to 6. The
     * first matching band wins, so 40.0 gives 2. A value outside every band keeps the previous
     * colour.
     */
    private fun setTireColor1() {
        if (device.get()!!.workStatus == 1) {
            tireColor1.set(0)
        } else if (device.get()!!.leftFront == 6553.5f) {
            tireColor1.set(-1)
        } else {
            if (device.get()!!.isCentigrade) {
                if (0f <= device.get()!!.leftFront && device.get()!!.leftFront <= 30f) {
                    tireColor1.set(1)
                } else if (30f <= device.get()!!.leftFront && device.get()!!.leftFront <= 40f) {
                    tireColor1.set(2)
                } else if (40f <= device.get()!!.leftFront && device.get()!!.leftFront <= 50f) {
                    tireColor1.set(3)
                } else if (50f <= device.get()!!.leftFront && device.get()!!.leftFront <= 60f) {
                    tireColor1.set(4)
                } else if (60f <= device.get()!!.leftFront && device.get()!!.leftFront <= 70f) {
                    tireColor1.set(5)
                } else if (70f <= device.get()!!.leftFront && device.get()!!.leftFront <= 200f) {
                    tireColor1.set(6)
                }
            } else {
                // The Fahrenheit upper bounds are the Celsius bounds converted (86 = 30 °C), and
                // each lower bound starts 1.8 higher. A value such as 86.5 therefore matches no
                // branch and keeps the previous colour.
                if (0f <= device.get()!!.leftFront && device.get()!!.leftFront <= 86f) {
                    tireColor1.set(1)
                } else if (87.8f <= device.get()!!.leftFront && device.get()!!.leftFront <= 104f) {
                    tireColor1.set(2)
                } else if (105.8f <= device.get()!!.leftFront && device.get()!!.leftFront <= 122f) {
                    tireColor1.set(3)
                } else if (123.8f <= device.get()!!.leftFront && device.get()!!.leftFront <= 140f) {
                    tireColor1.set(4)
                } else if (141.8f <= device.get()!!.leftFront && device.get()!!.leftFront <= 158f) {
                    tireColor1.set(5)
                } else if (159.8f <= device.get()!!.leftFront && device.get()!!.leftFront <= 300f) {
                    tireColor1.set(6)
                }
            }
        }
    }

    /**
     * Same bands and rules as setTireColor1, applied to rightFront.
     */
    private fun setTireColor2() {
        if (device.get()!!.workStatus == 1) {
            tireColor2.set(0)
        } else if (device.get()!!.rightFront == 6553.5f) {
            tireColor2.set(-1)
        } else {
            if (device.get()!!.isCentigrade) {
                if (0f <= device.get()!!.rightFront && device.get()!!.rightFront <= 30f) {
                    tireColor2.set(1)
                } else if (30f <= device.get()!!.rightFront && device.get()!!.rightFront <= 40f) {
                    tireColor2.set(2)
                } else if (40f <= device.get()!!.rightFront && device.get()!!.rightFront <= 50f) {
                    tireColor2.set(3)
                } else if (50f <= device.get()!!.rightFront && device.get()!!.rightFront <= 60f) {
                    tireColor2.set(4)
                } else if (60f <= device.get()!!.rightFront && device.get()!!.rightFront <= 70f) {
                    tireColor2.set(5)
                } else if (70f <= device.get()!!.rightFront && device.get()!!.rightFront <= 200f) {
                    tireColor2.set(6)
                }
            } else {
                if (0f <= device.get()!!.rightFront && device.get()!!.rightFront <= 86f) {
                    tireColor2.set(1)
                } else if (87.8f <= device.get()!!.rightFront && device.get()!!.rightFront <= 104f) {
                    tireColor2.set(2)
                } else if (105.8f <= device.get()!!.rightFront && device.get()!!.rightFront <= 122f) {
                    tireColor2.set(3)
                } else if (123.8f <= device.get()!!.rightFront && device.get()!!.rightFront <= 140f) {
                    tireColor2.set(4)
                } else if (141.8f <= device.get()!!.rightFront && device.get()!!.rightFront <= 158f) {
                    tireColor2.set(5)
                } else if (159.8f <= device.get()!!.rightFront && device.get()!!.rightFront <= 300f) {
                    tireColor2.set(6)
                }
            }
        }
    }

    /**
     * Same bands and rules as setTireColor1, applied to leftRear.
     */
    private fun setTireColor3() {
        if (device.get()!!.workStatus == 1) {
            tireColor3.set(0)
        } else if (device.get()!!.leftRear == 6553.5f) {
            tireColor3.set(-1)
        } else {
            if (device.get()!!.isCentigrade) {
                if (0f <= device.get()!!.leftRear && device.get()!!.leftRear <= 30f) {
                    tireColor3.set(1)
                } else if (30f <= device.get()!!.leftRear && device.get()!!.leftRear <= 40f) {
                    tireColor3.set(2)
                } else if (40f <= device.get()!!.leftRear && device.get()!!.leftRear <= 50f) {
                    tireColor3.set(3)
                } else if (50f <= device.get()!!.leftRear && device.get()!!.leftRear <= 60f) {
                    tireColor3.set(4)
                } else if (60f <= device.get()!!.leftRear && device.get()!!.leftRear <= 70f) {
                    tireColor3.set(5)
                } else if (70f <= device.get()!!.leftRear && device.get()!!.leftRear <= 200f) {
                    tireColor3.set(6)
                }
            } else {
                if (0f <= device.get()!!.leftRear && device.get()!!.leftRear <= 86f) {
                    tireColor3.set(1)
                } else if (87.8f <= device.get()!!.leftRear && device.get()!!.leftRear <= 104f) {
                    tireColor3.set(2)
                } else if (105.8f <= device.get()!!.leftRear && device.get()!!.leftRear <= 122f) {
                    tireColor3.set(3)
                } else if (123.8f <= device.get()!!.leftRear && device.get()!!.leftRear <= 140f) {
                    tireColor3.set(4)
                } else if (141.8f <= device.get()!!.leftRear && device.get()!!.leftRear <= 158f) {
                    tireColor3.set(5)
                } else if (159.8f <= device.get()!!.leftRear && device.get()!!.leftRear <= 300f) {
                    tireColor3.set(6)
                }
            }
        }
    }

    /**
     * Same bands and rules as setTireColor1, applied to rightRear.
     */
    private fun setTireColor4() {
        if (device.get()!!.workStatus == 1) {
            tireColor4.set(0)
        } else if (device.get()!!.rightRear == 6553.5f) {
            tireColor4.set(-1)
        } else {
            if (device.get()!!.isCentigrade) {
                if (0f <= device.get()!!.rightRear && device.get()!!.rightRear <= 30f) {
                    tireColor4.set(1)
                } else if (30f <= device.get()!!.rightRear && device.get()!!.rightRear <= 40f) {
                    tireColor4.set(2)
                } else if (40f <= device.get()!!.rightRear && device.get()!!.rightRear <= 50f) {
                    tireColor4.set(3)
                } else if (50f <= device.get()!!.rightRear && device.get()!!.rightRear <= 60f) {
                    tireColor4.set(4)
                } else if (60f <= device.get()!!.rightRear && device.get()!!.rightRear <= 70f) {
                    tireColor4.set(5)
                } else if (70f <= device.get()!!.rightRear && device.get()!!.rightRear <= 200f) {
                    tireColor4.set(6)
                }
            } else {
                if (0f <= device.get()!!.rightRear && device.get()!!.rightRear <= 86f) {
                    tireColor4.set(1)
                } else if (87.8f <= device.get()!!.rightRear && device.get()!!.rightRear <= 104f) {
                    tireColor4.set(2)
                } else if (105.8f <= device.get()!!.rightRear && device.get()!!.rightRear <= 122f) {
                    tireColor4.set(3)
                } else if (123.8f <= device.get()!!.rightRear && device.get()!!.rightRear <= 140f) {
                    tireColor4.set(4)
                } else if (141.8f <= device.get()!!.rightRear && device.get()!!.rightRear <= 158f) {
                    tireColor4.set(5)
                } else if (159.8f <= device.get()!!.rightRear && device.get()!!.rightRear <= 300f) {
                    tireColor4.set(6)
                }
            }
        }
    }

    /**
     * Handles each live reading from notify 33, in this order: connection and statu checks, labels
     * from workStatus, one-shot dialogs, workMode sync, then tyre strings and colours.
     */
    fun realData() {
        // When not connected, it shows placeholders, returns to mode 0 step 0, and clears isFirst
        // so the next connected reading syncs again.
        if (device.get() == null || device.get()!!.device == null || !(device.get()!!.device!!.connectState == 3)) {
            tireStr1.set("--.-" + device.get()!!.tempUnit)
            tireStr2.set("--.-" + device.get()!!.tempUnit)
            tireStr3.set("--.-" + device.get()!!.tempUnit)
            tireStr4.set("--.-" + device.get()!!.tempUnit)
            workMode.set(0)
            workStep.set(0)
            isFirst = false
            tireColor1.set(-1)
            tireColor2.set(-1)
            tireColor3.set(-1)
            tireColor4.set(-1)
            return
        }
        // Until statu is 1, only the colours are reset. Labels, dialogs and tyre values are
        // skipped.
        if (device.get()!!.statu != 1) {
            tireColor1.set(-1)
            tireColor2.set(-1)
            tireColor3.set(-1)
            tireColor4.set(-1)
            return
        }
        when (device.get()?.workStatus) {
            1 -> {titleModeStr.set(getString(R.string.mode))}
            2 -> {
                titleModeStr.set(getString(R.string.WORKING))
                // Modes 0 and 4 show warm_time. Modes 1 and 2 pick the label from lastStep: even
                // values show the delay or remaining-time labels, and odd values show warm_time.
                if ((device.get()!!.workMode == 0)) {
                    workModeStr.set(getString(R.string.quick_warm))
                    realWorkModeStr.set(getString(R.string.warm_time))
                } else if (device.get()!!.workMode == 4) {
                    workModeStr.set(getString(R.string.battery_warm))
                    realWorkModeStr.set(getString(R.string.warm_time))
                } else if (device.get()!!.workMode == 1) {  //两步
                    when (device.get()!!.lastStep) {
                        0 -> {
                            workModeStr.set(getString(R.string.two_steps))
                            realWorkModeStr.set(
                                getString(R.string.start_delay_time)
                            )
                        }

                        1 -> {
                            workModeStr.set(getString(R.string.two_steps) + getString(R.string.two_steps_1))
                            realWorkModeStr.set(getString(R.string.warm_time))
                        }

                        2 -> {
                            workModeStr.set(getString(R.string.two_steps))
                            realWorkModeStr.set(
                                getString(R.string.two_steps_2) + getString(R.string.time_remain)
                            )
                        }

                        3 -> {
                            workModeStr.set(getString(R.string.two_steps) + getString(R.string.two_steps_3))
                            realWorkModeStr.set(getString(R.string.warm_time))
                        }
                    }
                } else if (device.get()!!.workMode == 2) { //三步
                    when (device.get()!!.lastStep) {
                        0 -> {
                            workModeStr.set(getString(R.string.three_steps))
                            realWorkModeStr.set(
                                getString(R.string.start_delay_time)
                            )
                        }

                        1 -> {
                            workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_1))
                            realWorkModeStr.set(getString(R.string.warm_time))
                        }

                        2 -> {
                            workModeStr.set(getString(R.string.three_steps))
                            realWorkModeStr.set(
                                getString(R.string.three_steps_2) + getString(R.string.time_remain)
                            )
                        }

                        3 -> {
                            workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_3))
                            realWorkModeStr.set(getString(R.string.warm_time))
                        }

                        4 -> {
                            workModeStr.set(getString(R.string.three_steps))
                            realWorkModeStr.set(
                                getString(R.string.three_steps_4) + getString(R.string.time_remain)
                            )
                        }

                        5 -> {
                            workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_5))
                            realWorkModeStr.set(getString(R.string.warm_time))
                        }
                    }
                } else if (device.get()!!.workMode == 3) { //放电
                    if (device.get()!!.lastStep == 6) {
                        workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_1))
                        realWorkModeStr.set(getString(R.string.voltage))
                    }
                } else if (device.get()!!.workMode == 4) {
                    if (device.get()!!.lastStep == 6) {
                        workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_1))
                        realWorkModeStr.set(getString(R.string.voltage))
                    }
                }
            }

            3 -> {
                // On completion, the next button becomes the complete action, which nextClick
                // sends as stopWork.
                titleModeStr.set(getString(R.string.working_done))
                nextBtnStr.set(getString(R.string.complet_work))
                showNextBtnIvUi.set(true)
                if (device.get()!!.workMode == 1) { //两步:
                    workModeStr.set(getString(R.string.two_steps) + getString(R.string.two_steps_3))
                    realWorkModeStr.set(
                        getString(R.string.rs_done_const_temp)
                    )
                } else if (device.get()!!.workMode == 2) { // 三步：
                    workModeStr.set(getString(R.string.three_steps) + getString(R.string.three_steps_5))
                    realWorkModeStr.set(
                        getString(R.string.rs_done_const_temp)
                    )
                } else if (device.get()!!.workMode == 4) {
                    realWorkModeStr.set(
                        getString(R.string.rs_done_const_temp)
                    )
                }
            }

            4 -> {
                titleModeStr.set(getString(R.string.mode))
            }

            else -> {}
        }

        // The xt60 tip is posted once all of these hold: the SN flags are settled, work is not
        // running, supplyVoltage is nonzero, and no password check is pending.
        if (isGetSn && !isSupplyVoltageDialog) {
            if (device.get()!!.workStatus != 2) {
                if (device.get()!!.supplyVoltage != 0f) {
                    if ((!isSupportPassword || (isSupportPassword && isCheckPasswordSuccess))) {
                        xt60TipDialog.call()
                        isSupplyVoltageDialog = true
                    }
                }
            }
        }

        // A reading with supplyVoltage 0 re-arms the tip.
        if (device.get()!!.supplyVoltage == 0f) isSupplyVoltageDialog = false

        // When the status leaves 4 after an error was shown, it posts 6 and re-arms the error
        // dialog.
        if ((device.get()!!.workStatus != 4) && isErrorDialog) {
            Log.e("notifyDevice---", "错误已恢复，重置错误弹框标志")
            isErrorDialog = false // 下次继续弹提示
            errorDialog.setValue(6)
        }

        // 防止多次弹窗， 需要处理 isErrorDialog OK 后
        if (!isErrorDialog && (device.get()!!.workStatus == 4) && (device.get()!!.errorCode != 0)) {
            // Posts errorCode once. isErrorDialog stays true until the status leaves 4 or a stop
            // succeeds.
            isErrorDialog = true
            errorDialog.setValue(device.get()!!.errorCode!!)
        }
        Log.e("notifyDevice---","realData    mode:${device.get()!!.workMode}    status:${device.get()!!.workStatus}   error:${device.get()!!.errorCode}   isErrorDialog:${isErrorDialog}")

        // While working, the screen follows the device's mode at step 0. Once the first sync is
        // done and the device is idle (1), the mode the user selected is kept.
        if (device.get()!!.workStatus == 2) { // 区别模式
            workMode.set(device.get()!!.workMode)
            workStep.set(0)
        }

        if (device.get()!!.workStatus != 1) {
            workMode.set(device.get()!!.workMode)
        }

        // One-time sync after a connection or a start: it copies the mode, sets the label, and
        // redraws the buttons.
        if (!isFirst) {
            workMode.set(device.get()!!.workMode)
            when (device.get()!!.workMode) {
                0 -> workModeStr.set(getString(R.string.quick_warm))
                1 -> workModeStr.set(getString(R.string.two_steps_1))
                2 -> workModeStr.set(getString(R.string.three_steps_1))
                3 -> workModeStr.set(getString(R.string.DisCharge))
                4 -> workModeStr.set(getString(R.string.battery_warm))
            }
            visibility()
            isFirst = true
        }

        // Battery mode shows placeholders and the default colour instead of tyre readings.
        if (!(workMode.get() == 4)) {
            tireStr1.set(device.get()!!.leftFrontStr + device.get()?.tempUnit)
            tireStr2.set(device.get()!!.rightFrontStr + device.get()?.tempUnit)
            tireStr3.set(device.get()!!.leftRearStr + device.get()?.tempUnit)
            tireStr4.set(device.get()!!.rightRearStr + device.get()?.tempUnit)
            // A reading of exactly 0 counts as missing and gets colour -1.
            if (device.get()!!.leftFront == 0f) {
                tireColor1.set(-1)
            } else {
                setTireColor1()
            }
            if (device.get()!!.rightFront == 0f) {
                tireColor2.set(-1)
            } else {
                setTireColor2()
            }
            if (device.get()!!.leftRear == 0f) {
                tireColor3.set(-1)
            } else {
                setTireColor3()
            }
            if (device.get()!!.rightRear == 0f) {
                tireColor4.set(-1)
            } else {
                setTireColor4()
            }
        } else {
            tireStr1.set("--.-" + device.get()?.tempUnit)
            tireStr2.set("--.-" + device.get()?.tempUnit)
            tireStr3.set("--.-" + device.get()?.tempUnit)
            tireStr4.set("--.-" + device.get()?.tempUnit)
            tireColor1.set(-1)
            tireColor2.set(-1)
            tireColor3.set(-1)
            tireColor4.set(-1)
        }
    }

    private fun querySystemData() {
        // Keeps sending on each polling tick until notify 23 sets isSendQueryCmd.
        if (this.isSendQueryCmd) return
        getRepository()?.querySystemParameters(device.get())
    }

    // 重复发送密码，直到收到校验结果
    private fun setPassword() {
        // Sends the stored password, with 0 and "0000" as the other arguments, and retries every
        // 300 ms. It stops once notify 38 or 39 sets isSendPasswordCmd.
        if (this.isSendPasswordCmd) return
        getRepository()?.setPassword(device.get(), 0.toByte(), "0000", password)
        delay({ setPassword() }, 300)
    }

    /**
     * Resets the step 2 and step 3 times and all three delays. tireWarmTimeStr and every target
     * are left as they are.
     */
    fun resetTime() {
        tireWarmTimeStr1.set("1")
        tireWarmTimeStr2.set("1")
        delayTimeStr.set("0")
        delayTimeStr1.set("0")
        delayTimeStr2.set("0")
    }

    /**
     * Statuses 2, 3 and 4 block both upgrade prompts in call.
     */
    private fun Device.isWorkingOrCompleted(): Boolean {
        return workStatus == 2 || workStatus == 3 || workStatus == 4
    }
}
