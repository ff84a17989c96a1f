/*
 * Backs the ESC settings screen. It keeps a working SettingData in tempSettingData, shows each
 * parameter as an option index plus a text label, and sends that data to the device or stores it
 * as history. Each parameter uses the same pattern: a BindingCommand fires a SingleLiveData event
 * so the view can open a picker, the chosen index lives in an ObservableInt, and setUI turns that
 * index into a label from the option list built by initDataList. initData must set device before
 * it builds the lists, because several generators read the ESC SN to choose product-specific
 * ranges, and it must build the lists before setUI reads them. Device results arrive as numeric
 * notify ids in call, which replace or patch tempSettingData, redraw the UI, end the progress
 * indicator and cancel the save timeout.
 */
package com.dorbero.fesclink84.model.esc_setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.bean.HistoryData
import com.dorbero.fesclink84.bean.SettingData
import com.dorbero.fesclink84.config.Constants
import com.dorbero.fesclink84.config.EscProductId
import com.dorbero.fesclink84.data.Repository
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Relies on inherited helpers such as toast, showProgress, delay, runMain, getRepository and
 * registerNotify. Notify callbacks reach call only after initData has registered them, and
 * onDestroy unregisters them.
 */
class EscSettingViewModel : ToolbarViewModel() {
    /**
     * Device shown on this screen. initData fills it from the repository's curDevice, and onResume
     * fills it again. The SN-based list generators read it, so it has to be set before
     * initDataList runs.
     */
    var device = ObservableField<Device>()
    var version = ObservableField<String>()

    /**
     * Posted by rightIconOnClick with a HistoryData that carries tempSettingData.
     */
    var saveHistoryDialog = SingleLiveData<HistoryData>()
    var tipDialog = SingleLiveData<Boolean>()
    /**
     * Fired by the reset command, and only while the bound device's connectState is 3.
     */
    var restoreDialog = SingleLiveData<Void>()
    /**
     * Fired by throttleCurveL only after its online-or-history check passes; openBrakeCurveCall is
     * fired the same way by brakeCurveL.
     */
    var openThrottleCurveCall = SingleLiveData<Void>()
    var openBrakeCurveCall = SingleLiveData<Void>()
    /** 支持电机扭矩设置 */
    val supportMotorTorque = ObservableBoolean(true)
    /** 支持缓刹车 */
    val supportBrakeSoft = ObservableBoolean(true)
    /** 支持电调温度相关设置 */
    val supportMotorTemp = ObservableBoolean(true)
    /** 300085 的 Boost / Turbo */
    val showBoostTurbo = ObservableBoolean(false)
    /**
     * Number of parameter requests sent by getParameters. initData resets it to 0, and the retry
     * loop stops once it exceeds 2.
     */
    var count = 0

    /**
     * Set to true by notify 120 or 121, whichever result arrives, which ends the getParameters
     * retry loop. initData clears it.
     */
    var isCmdSendSuccess = false

    /**
     * Save timeout started by save. While it is active, a second save is ignored. Notify 122 and
     * 123 and onDestroy cancel it.
     */
    private var settingTimeoutJob: Job? = null

    /**
     * True when the screen edits a stored history entry instead of the live device. It lets the
     * curve commands skip the online check, and saveHistory only does work while it is true.
     */
    var isHistoryPage = ObservableBoolean(false)
    /**
     * curHistoryId and curHistoryName are written into the HistoryData that saveHistory passes to
     * updateEscHistoryData.
     */
    var curHistoryId = 1

    var curHistoryName = "ESC"
    /**
     * Working copy of the settings. setUI reads every picker index from it, and save, saveHistory
     * and rightIconOnClick send or store it. Notify 118 and 120 replace the whole object, while
     * 134 patches only the throttle curve.
     */
    var tempSettingData = SettingData()

    val modeIndex = ObservableInt()

    val motorDirectionCall = SingleLiveData<Void>()

    /** 按当前 ESC SN 取产品 ID */
    fun currentProductId(): String? {
        // Prefers the SN of the bound device and falls back to the repository's current device, so
        // it still answers before device is set. If neither has a device, null is passed to
        // fromEscSn.
        val sn = device.get()?.getEscSn() ?: getRepository().curDevice?.getEscSn()
        return EscProductId.fromEscSn(sn)
    }

    /** 300085 不显示油门曲线 */
    val showThrottleCurve = ObservableBoolean(true)

    /**
     * Each setting from here on repeats the same four members: a Call event that its
     * BindingCommand fires, the option list filled by initDataList, the selected index, and the
     * label setUI derives from them. The lists are lateinit, so building a label before
     * initDataList has run throws.
     */
    lateinit var motorDirectionList: ArrayList<String>
    val motorDirection = ObservableInt()
    val motorDirectionStr = ObservableField<String>()


    val motorPolePairsCall = SingleLiveData<Void>()

    lateinit var motorPolePairsList: ArrayList<String>
    val motorPolePairs = ObservableInt()
    val motorPolePairsStr = ObservableField<String>()

    val runModeCall = SingleLiveData<Void>()

    lateinit var runModeList: ArrayList<String>
    val runMode = ObservableInt()
    val runModeStr = ObservableField<String>()

    val reverseDelayStepsCall = SingleLiveData<Void>()
    lateinit var reverseDelayStepsList: ArrayList<String>

    val reverseDelaySteps = ObservableInt()
    val reverseDelayStepsStr = ObservableField<String>()

    val reverseModeCall = SingleLiveData<Void>()
    lateinit var reverseModeList: ArrayList<String>

    val reverseMode = ObservableInt()
    val reverseModeStr = ObservableField<String>()

    val torqueSizeCall = SingleLiveData<Void>()
    lateinit var torqueSizeList: ArrayList<String>

    val torqueSize = ObservableInt()
    val torqueSizeStr = ObservableField<String>()

    val motorTempProtectionCall = SingleLiveData<Void>()
    lateinit var motorTempProtectionList: ArrayList<String>

    val motorTempProtection = ObservableInt()
    val motorTempProtectionStr = ObservableField<String>()

    val throttleFrequencyCall = SingleLiveData<Void>()
    lateinit var throttleFrequencyList: ArrayList<String>

    val throttleFrequency = ObservableInt()
    val throttleFrequencyStr = ObservableField<String>()

    val lowVoltageProtectionCall = SingleLiveData<Void>()
    lateinit var lowVoltageProtectionList: ArrayList<String>

    val lowVoltageProtection = ObservableInt()
    val lowVoltageProtectionStr = ObservableField<String>()

    val temperatureProtectionCall = SingleLiveData<Void>()
    lateinit var temperatureProtectionList: ArrayList<String>

    val temperatureProtection = ObservableInt()
    val temperatureProtectionStr = ObservableField<String>()

    val becVoltageCall = SingleLiveData<Void>()
    lateinit var becVoltageList: ArrayList<String>

    val becVoltage = ObservableInt()
    val becVoltageStr = ObservableField<String>()

    val throttleResponseCall = SingleLiveData<Void>()

    lateinit var throttleResponseList: ArrayList<String>
    val throttleResponse = ObservableInt()
    val throttleResponseStr = ObservableField<String>()

    val throttleCompressionCall = SingleLiveData<Void>()

    lateinit var throttleCompressionList: ArrayList<String>

    val throttleCompression = ObservableInt()
    val throttleCompressionStr = ObservableField<String>()

    val throttleDecayCall = SingleLiveData<Void>()
    lateinit var throttleDecayList: ArrayList<String>

    val throttleDecay = ObservableInt()
    val throttleDecayStr = ObservableField<String>()

    val deadbandCall = SingleLiveData<Void>()
    lateinit var deadbandList: ArrayList<String>

    val deadband = ObservableInt()
    val deadbandStr = ObservableField<String>()

    val initialThrottleCall = SingleLiveData<Void>()
    lateinit var initialThrottleList: ArrayList<String>

    val initialThrottle = ObservableInt()
    val initialThrottleStr = ObservableField<String>()

    //功率限制

    val powerLimitPercentCall = SingleLiveData<Void>()
    lateinit var powerLimitPercentList: ArrayList<String>

    val powerLimitPercent = ObservableInt()
    val powerLimitPercentStr = ObservableField<String>()

    val powerLimitRangeCall = SingleLiveData<Void>()
    lateinit var powerLimitRangeList: ArrayList<String>

    val powerLimitRange = ObservableInt()
    val powerLimitRangeStr = ObservableField<String>()

    val maxForwardPowerCall = SingleLiveData<Void>()
    lateinit var maxForwardPowerList: ArrayList<String>

    val maxForwardPower = ObservableInt()
    val maxForwardPowerStr = ObservableField<String>()

    val maxReversePowerCall = SingleLiveData<Void>()
    lateinit var maxReversePowerList: ArrayList<String>

    val maxReversePower = ObservableInt()
    val maxReversePowerStr = ObservableField<String>()

    //刹车

    val brakeResponseCall = SingleLiveData<Void>()
    lateinit var brakeResponseList: ArrayList<String>

    val brakeResponse = ObservableInt()
    val brakeResponseStr = ObservableField<String>()

    val linearRateCall = SingleLiveData<Void>()
    lateinit var linearRateList: ArrayList<String>

    val linearRate = ObservableInt()
    val linearRateStr = ObservableField<String>()

    val initialBrakeForceCall = SingleLiveData<Void>()
    lateinit var initialBrakeForceList: ArrayList<String>

    val initialBrakeForce = ObservableInt()
    val initialBrakeForceStr = ObservableField<String>()

    val maxBrakeForceCall = SingleLiveData<Void>()
    lateinit var maxBrakeForceList: ArrayList<String>

    val maxBrakeForce = ObservableInt()
    val maxBrakeForceStr = ObservableField<String>()

    val forwardDragBrakeCall = SingleLiveData<Void>()
    lateinit var forwardDragBrakeList: ArrayList<String>
    val forwardDragBrake = ObservableInt()
    val forwardDragBrakeStr = ObservableField<String>()

    val forwardDragResponseCall = SingleLiveData<Void>()
    lateinit var forwardDragResponseList: ArrayList<String>
    val forwardDragResponse = ObservableInt()
    val forwardDragResponseStr = ObservableField<String>()

    val reverseDragBrakeCall = SingleLiveData<Void>()
    lateinit var reverseDragBrakeList: ArrayList<String>
    val reverseDragBrake = ObservableInt()
    val reverseDragBrakeStr = ObservableField<String>()

    val reverseDragResponseCall = SingleLiveData<Void>()
    lateinit var reverseDragResponseList: ArrayList<String>
    val reverseDragResponse = ObservableInt()
    val reverseDragResponseStr = ObservableField<String>()

    val brakeFrequencyCall = SingleLiveData<Void>()
    lateinit var brakeFrequencyList: ArrayList<String>

    val brakeFrequency = ObservableInt()
    val brakeFrequencyStr = ObservableField<String>()

    val brakeAccelCall = SingleLiveData<Void>()
    lateinit var brakeAccelList: ArrayList<String>

    val brakeAccel = ObservableInt()
    val brakeAccelStr = ObservableField<String>()

    //boost

    val boostTimingCall = SingleLiveData<Void>()
    lateinit var boostTimingList: ArrayList<String>

    val boostTiming = ObservableInt()
    val boostTimingStr = ObservableField<String>()

    val boostTriggerTypeCall = SingleLiveData<Void>()
    lateinit var boostTriggerTypeList: ArrayList<String>

    val boostTriggerType = ObservableInt()
    val boostTriggerTypeStr = ObservableField<String>()

    val boostThrottleThresholdCall = SingleLiveData<Void>()
    lateinit var boostThrottleThresholdList: ArrayList<String>

    val boostThrottleThreshold = ObservableInt()
    val boostThrottleThresholdStr = ObservableField<String>()

    val boostRpmThresholdCall = SingleLiveData<Void>()
    lateinit var boostRpmThresholdList: ArrayList<String>

    val boostRpmThreshold = ObservableInt()
    val boostRpmThresholdStr = ObservableField<String>()

    val boostInitialAngleCall = SingleLiveData<Void>()
    lateinit var boostInitialAngleList: ArrayList<String>

    val boostInitialAngle = ObservableInt()
    val boostInitialAngleStr = ObservableField<String>()

    val boostAngleIncSpeedCall = SingleLiveData<Void>()
    lateinit var boostAngleIncSpeedList: ArrayList<String>

    val boostAngleIncSpeed = ObservableInt()
    val boostAngleIncSpeedStr = ObservableField<String>()

    val boostAngleDecSpeedCall = SingleLiveData<Void>()
    lateinit var boostAngleDecSpeedList: ArrayList<String>

    val boostAngleDecSpeed = ObservableInt()
    val boostAngleDecSpeedStr = ObservableField<String>()

    //turbo
    val turboTimingCall = SingleLiveData<Void>()
    lateinit var turboTimingList: ArrayList<String>
    val turboTiming = ObservableInt()
    val turboTimingStr = ObservableField<String>()

    val turboAngleIncSpeedCall = SingleLiveData<Void>()
    lateinit var turboAngleIncSpeedList: ArrayList<String>

    val turboAngleIncSpeed = ObservableInt()
    val turboAngleIncSpeedStr = ObservableField<String>()

    val turboAngleDecSpeedCall = SingleLiveData<Void>()
    lateinit var turboAngleDecSpeedList: ArrayList<String>

    val turboAngleDecSpeed = ObservableInt()
    val turboAngleDecSpeedStr = ObservableField<String>()

    val turboDelayCall = SingleLiveData<Void>()
    lateinit var turboDelayList: ArrayList<String>

    val turboDelay = ObservableInt()
    val turboDelayStr = ObservableField<String>()

    val raceModeCall = SingleLiveData<Void>()
    lateinit var raceModeList: ArrayList<String>

    val raceMode = ObservableInt()
    val raceModeStr = ObservableField<String>()


    /**
     * Each command of this form only fires its Call event and changes no state in this class.
     */
    var motorDirectionL = BindingCommand<Void> {
        motorDirectionCall.call()
    }

    var motorPolePairsL = BindingCommand<Void> {
        motorPolePairsCall.call()
    }

    var runModeL = BindingCommand<Void> {
        runModeCall.call()
    }

    var reverseDelayStepsL = BindingCommand<Void> {
        reverseDelayStepsCall.call()
    }

    var reverseModeL = BindingCommand<Void> {
        reverseModeCall.call()
    }

    var torqueSizeL = BindingCommand<Void> {
        torqueSizeCall.call()
    }

    var motorTempProtectionL = BindingCommand<Void> {
        motorTempProtectionCall.call()
    }

    var throttleFrequencyL = BindingCommand<Void> {
        throttleFrequencyCall.call()
    }

    var lowVoltageProtectionL = BindingCommand<Void> {
        lowVoltageProtectionCall.call()
    }

    var temperatureProtectionL = BindingCommand<Void> {
        temperatureProtectionCall.call()
    }
    var becVoltageL = BindingCommand<Void> {
        becVoltageCall.call()
    }


    var throttleResponseL = BindingCommand<Void> {
        throttleResponseCall.call()
    }

    var throttleCompressionL = BindingCommand<Void> {
        throttleCompressionCall.call()
    }

    var throttleDecayL = BindingCommand<Void> {
        throttleDecayCall.call()
    }

    var deadbandL = BindingCommand<Void> {
        deadbandCall.call()
    }

    var initialThrottleL = BindingCommand<Void> {
        initialThrottleCall.call()
    }
    var powerLimitPercentL = BindingCommand<Void> {
        powerLimitPercentCall.call()
    }

    var powerLimitRangeL = BindingCommand<Void> {
        powerLimitRangeCall.call()
    }
    var maxForwardPowerL = BindingCommand<Void> {
        maxForwardPowerCall.call()
    }

    var maxReversePowerL = BindingCommand<Void> {
        maxReversePowerCall.call()
    }
    /**
     * Because && binds tighter than ||, the curve opens in two cases: the repository device has
     * connectState 3, or isHistoryPage is true whatever the connection. Otherwise it toasts
     * device_offline and returns before firing. The plain let also runs when curDevice is null;
     * device is then null and only the history-page test can pass.
     */
    var throttleCurveL = BindingCommand<Void> {
        getRepository()?.curDevice.let {
            val device = it?.device
            if (device != null && device.connectState == 3 || isHistoryPage.get()) {

            } else {
                toast(R.string.device_offline)
                return@BindingCommand
            }
        }
        openThrottleCurveCall.call()
    }

    /**
     * Uses the same online-or-history gate as throttleCurveL and ends in openBrakeCurveCall.
     */
    var brakeCurveL = BindingCommand<Void> {
        getRepository()?.curDevice.let {
            val device = it?.device
            if (device != null && device.connectState == 3 || isHistoryPage.get()) {

            } else {
                toast(R.string.device_offline)
                return@BindingCommand
            }
        }
        openBrakeCurveCall.call()
    }

    var brakeResponseL = BindingCommand<Void> {
        brakeResponseCall.call()
    }

    var linearRateL = BindingCommand<Void> {
        linearRateCall.call()
    }

    var initialBrakeForceL = BindingCommand<Void> {
        initialBrakeForceCall.call()
    }

    var maxBrakeForceL = BindingCommand<Void> {
        maxBrakeForceCall.call()
    }

    var forwardDragBrakeL = BindingCommand<Void> {
        forwardDragBrakeCall.call()
    }

    var forwardDragResponseL = BindingCommand<Void> {
        forwardDragResponseCall.call()
    }

    var reverseDragBrakeL = BindingCommand<Void> {
        reverseDragBrakeCall.call()
    }

    var reverseDragResponseL = BindingCommand<Void> {
        reverseDragResponseCall.call()
    }

    var brakeFrequencyL = BindingCommand<Void> {
        brakeFrequencyCall.call()
    }

    var brakeAccelL = BindingCommand<Void> {
        brakeAccelCall.call()
    }

    var boostTimingL = BindingCommand<Void> {
        boostTimingCall.call()
    }

    var boostTriggerTypeL = BindingCommand<Void> {
        boostTriggerTypeCall.call()
    }

    var boostThrottleThresholdL = BindingCommand<Void> {
        boostThrottleThresholdCall.call()
    }

    var boostRpmThresholdL = BindingCommand<Void> {
        boostRpmThresholdCall.call()
    }

    var boostInitialAngleL = BindingCommand<Void> {
        boostInitialAngleCall.call()
    }

    var boostAngleIncSpeedL = BindingCommand<Void> {
        boostAngleIncSpeedCall.call()
    }

    var boostAngleDecSpeedL = BindingCommand<Void> {
        boostAngleDecSpeedCall.call()
    }

    //turbo
    var turboTimingL = BindingCommand<Void> {
        turboTimingCall.call()
    }

    var turboAngleIncSpeedL = BindingCommand<Void> {
        turboAngleIncSpeedCall.call()
    }

    var turboAngleDecSpeedL = BindingCommand<Void> {
        turboAngleDecSpeedCall.call()
    }

    var turboDelayL = BindingCommand<Void> {
        turboDelayCall.call()
    }
    var raceModeL = BindingCommand<Void> {
        raceModeCall.call()
    }
    /**
     * Reads the connection from the bound device, not the repository, and returns silently when
     * the device or its inner device is null. When online it only fires restoreDialog and clears
     * Constants.sIsSendSuccess. The restore request itself is sent by reset().
     */
    var reset = BindingCommand<Void> {
        val curDevice = device.get()?.device ?: return@BindingCommand
        if (curDevice.connectState == 3) {
            restoreDialog.call()
            Constants.sIsSendSuccess = false
        } else {
            toast(R.string.device_offline)

        }
    }
    /**
     * Only one save may be in flight: an active timeout job turns a repeat tap into a no-op.
     * Otherwise it shows progress, starts saveFailureAfterDelay in viewModelScope and sends
     * tempSettingData through settingParameters. Notify 122 or 123 later cancels the job and
     * dismisses the progress.
     */
    var save = BindingCommand<Void> {
        val curDevice = device.get()?.device ?: return@BindingCommand
        if (curDevice.connectState == 3) {
            settingTimeoutJob?.let {
                if (it.isActive) {
                    return@BindingCommand
                }
            }
            showProgress()
            // Only a finished earlier job can reach this line, because an active one returned
            // above. The reference is then replaced by the new job.
            settingTimeoutJob?.cancel()
            settingTimeoutJob = viewModelScope.launch { saveFailureAfterDelay() }
            getRepository()?.settingParameters(device.get(), tempSettingData)
        } else {
            toast(R.string.device_offline)
        }
    }
    /**
     * Only the history-page branch does work. It wraps tempSettingData with curHistoryId and
     * curHistoryName, passes it to updateEscHistoryData, and 500 ms later toasts success, hides
     * progress and finishes the screen.
     */
    var saveHistory = BindingCommand<Void> {
        if (device.get() == null && device.get() == null) return@BindingCommand
        showProgress()
        if (isHistoryPage.get()) {
            val historyData = HistoryData()
            historyData.name = curHistoryName
            historyData.id = curHistoryId.toLong()
            historyData.settingData = tempSettingData
            getRepository()!!.updateEscHistoryData(historyData)
            delay({
                toast(R.string.setting_successfully)
                dismissProgress()
                finish()
            }, 500)
        }
    }

    /**
     * Calls restoreDefaultSettings for the bound device, with progress shown, only when its
     * connectState is 3. A missing or offline device returns without any toast. Notify 118 then
     * rebuilds tempSettingData from defaults and dismisses progress, while 119 toasts failure.
     */
    fun reset() {
        if (device.get() == null || device.get().device == null) {
            return
        }
        if (device.get().device.connectState == 3) {
            showProgress()
            (getRepository() as Repository).restoreDefaultSettings(device.get())
        }
    }

    /**
     * Stores a new history entry through setEscHistoryData and closes the screen after 500 ms.
     * Unlike saveHistory, it shows no success toast.
     */
    fun saveHistoryData(historyData: HistoryData) {
        showProgress()
        (getRepository() as Repository).setEscHistoryData(historyData)
        delay({
            dismissProgress()
            finish()
        }, 500)
    }

    /**
     * Order matters here. device is set before applyProductUiFlags and initDataList so the
     * SN-based ranges match the connected product, and initDataList must run before setUI, which
     * reads every lateinit list. When the repository has no current device, notifications are not
     * registered, and the generators that read only device fall back to their non-300085 ranges.
     */
    override fun initData() {
        super.initData()
        // Resets the getParameters retry state for this screen instance.
        isCmdSendSuccess = false
        count = 0
        Constants.sCurLineMode = -1
        setTitleText(getString(R.string.esc_setting))
        setRightIcon(R.drawable.ic_save)
        if ((getRepository() as Repository).curDevice != null) {
            registerNotify()
            device.set(getRepository()!!.curDevice)
        }
        applyProductUiFlags()
        initDataList()
        setUI()
    }

    /** 按当前 ESC SN 更新 300085 等项的显示开关 */
    private fun applyProductUiFlags() {
        // Boost/Turbo and the throttle curve are shown exclusively: a 300085 SN shows Boost/Turbo
        // and hides the curve, and any other or null SN does the reverse. This is called from both
        // initData and setUI.
        val sn = device.get()?.getEscSn() ?: getRepository().curDevice?.getEscSn()
        val is300085 = EscProductId.is300085(sn)
        showBoostTurbo.set(is300085)
        showThrottleCurve.set(!is300085)
    }

    /**
     * Rebinds the repository's current device and rebuilds the temperature labels so a change of
     * unit shows up. The other lists keep the ranges chosen in initData.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getRepository().curDevice?.let { device.set(it) }
        refreshTemperatureProtectionList()
    }

    /** 按当前温度单位重建温度保护选项 */
    private fun refreshTemperatureProtectionList() {
        // Keeps the stored index and swaps only its label. For example, index 2 reads "*105°C"
        // when the unit is 0 and "*221°F" otherwise, and an index beyond the four entries gives an
        // empty label.
        temperatureProtectionList = generateTemperatureProtectionList()
        temperatureProtectionStr.set(temperatureProtectionList.getOrNull(temperatureProtection.get()) ?: "")
    }

    /**
     * Caps stored history at 20 entries: with 20 or more it toasts savelimitreached and posts
     * nothing. A null history list counts as room to save, and a HistoryData carrying
     * tempSettingData is posted to saveHistoryDialog.
     */
    override fun rightIconOnClick() {
        super.rightIconOnClick()
        val escHistoryData = (getRepository() as Repository).escHistoryData
        if (escHistoryData != null && escHistoryData!!.size >= 20) {
            toast(R.string.savelimitreached)
            return
        }
        val historyData = HistoryData()
        historyData.settingData = tempSettingData
        saveHistoryDialog.setValue(historyData)
    }

    /**
     * Each handled id does its work inside runMain, because it updates observables and shows
     * toasts. Ids not listed here do nothing beyond the super call.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Replaces tempSettingData with defaults from SettingData.createDefaults for the
            // current product id. Only the three support flags are carried over from the old data,
            // and the new object is stored on the bound device. setUI is deferred by 300 ms, so
            // the dismissal and toast happen first while the labels still show the old values.
            118 -> {
                runMain {

                    val supportMotorTorque = tempSettingData.isSupportMotorTorque()
                    val supportBrakeSoft = tempSettingData.isSupportBrakeSoft()
                    val supportMotorTemp = tempSettingData.isSupportMotorTemp()
                    tempSettingData = SettingData.createDefaults(currentProductId())
                    tempSettingData.setSupportMotorTorque(supportMotorTorque)
                    tempSettingData.setSupportBrakeSoft(supportBrakeSoft)
                    tempSettingData.setSupportMotorTemp(supportMotorTemp)
                    delay({
                        setUI()
                    }, 300)
                    device.get().setSettingData(tempSettingData)
                    dismissProgress()
                    toast(getString(R.string.setting_successfully))
                }
            }

            119 -> {
                runMain {
                    toast(getString(R.string.setting_failed))
                    dismissProgress()
                }
            }

            // Sets isCmdSendSuccess, which ends the getParameters retry loop. It then adopts the
            // device's settingData as the working copy and redraws. If the device holds no
            // settingData, it toasts failure and keeps the old working copy.
            120 -> {
                runMain {
                    isCmdSendSuccess = true
                    dismissProgress()
                    val settingData = device.get()?.settingData
                    if (settingData == null) {
                        toast(getString(R.string.setting_failed))
                        return@runMain
                    }
                    tempSettingData = settingData
                    setUI()
                }
            }

            // Also ends the getParameters retry loop, but leaves tempSettingData untouched.
            121 -> {
                runMain {
                    isCmdSendSuccess = true
                    dismissProgress()
                    toast(getString(R.string.setting_failed))
                }
            }

            // Clears the timeout job that save started, so the next save is accepted, then reports
            // success. Id 123 does the same with a failure toast.
            122 -> {
                runMain {
                    settingTimeoutJob?.cancel()
                    settingTimeoutJob = null
                    toast(getString(R.string.setting_successfully))
                    dismissProgress()
                }
            }

            123 -> {
                runMain {
                    settingTimeoutJob?.cancel()
                    settingTimeoutJob = null
                    toast(getString(R.string.setting_failed))
                    dismissProgress()
                }
            }

            // Copies only the throttle curve from the device into tempSettingData, and only when
            // both X and Y are non-empty, so a partial reply never leaves X and Y out of step. The
            // curve type is written together with the points and never on its own.
            134 -> {
                runMain {
                    val settingData = device.get()?.settingData

                    val throttleCurveType = settingData?.getThrottleCurveType() ?: 1


                    var throttleCurveX = settingData?.getThrottleCurveX()
                    var throttleCurveY = settingData?.getThrottleCurveY()

                    if (throttleCurveX != null && !throttleCurveX.isEmpty()) {
                        if (throttleCurveY != null && !throttleCurveY.isEmpty()) {
                            tempSettingData.setThrottleCurveX(throttleCurveX)
                            tempSettingData.setThrottleCurveY(throttleCurveY)
                            tempSettingData.setThrottleCurveType(throttleCurveType)
                        }
                    }

                    dismissProgress()
                }
            }
        }
    }

    /**
     * Unregisters the notifications that initData registered and cancels the save timeout job, so
     * neither acts on a destroyed screen.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        unRegisterNotify()
        settingTimeoutJob?.cancel()
    }


    /**
     * Works in two passes. First every index is copied from tempSettingData, then each label is
     * looked up by that index with getOrNull, so an index outside a list's range shows an empty
     * label instead of throwing. For example, brakeFrequency 16 gives "*8kHz", while 41 or -1
     * gives "". The motor-temp and temperature lists are rebuilt here so their unit follows the
     * current device.
     */
    fun setUI() {
        applyProductUiFlags()
        motorDirection.set(tempSettingData.getMotorDirection())
        motorPolePairs.set(tempSettingData.getMotorPolePairs())
        runMode.set(tempSettingData.getRunMode())
        reverseDelaySteps.set(tempSettingData.getReverseDelaySteps())
        reverseMode.set(tempSettingData.getReverseMode())
        torqueSize.set(tempSettingData.getTorqueSize())
        motorTempProtection.set(tempSettingData.getMotorTempProtection())
        supportMotorTorque.set(tempSettingData.isSupportMotorTorque())
        supportBrakeSoft.set(tempSettingData.isSupportBrakeSoft())
        // Motor temperature settings stay hidden for a 300085 even when the data reports support.
        // Only the bound device's SN is checked here, with no repository fallback.
        supportMotorTemp.set(tempSettingData.isSupportMotorTemp() && !EscProductId.is300085(device.get()?.getEscSn()))
        throttleFrequency.set(tempSettingData.getThrottleFrequency())
        lowVoltageProtection.set(tempSettingData.getLowVoltageProtection())
        temperatureProtection.set(tempSettingData.getTemperatureProtection())
        becVoltage.set(tempSettingData.getBecVoltage())
        throttleResponse.set(tempSettingData.getThrottleResponse())
        throttleCompression.set(tempSettingData.getThrottleCompression())
        throttleDecay.set(tempSettingData.getThrottleDecay())
        deadband.set(tempSettingData.getDeadband())
        initialThrottle.set(tempSettingData.getInitialThrottle())
        powerLimitPercent.set(tempSettingData.getPowerLimitPercent())
        powerLimitRange.set(tempSettingData.getPowerLimitRange())
        maxForwardPower.set(tempSettingData.getMaxForwardPower())
        maxReversePower.set(tempSettingData.getMaxReversePower())
        brakeResponse.set(tempSettingData.getBrakeResponse())
        linearRate.set(tempSettingData.getLinearRate())
        initialBrakeForce.set(tempSettingData.getInitialBrakeForce())
        maxBrakeForce.set(tempSettingData.getMaxBrakeForce())
        forwardDragBrake.set(tempSettingData.getForwardDragBrake())
        forwardDragResponse.set(tempSettingData.getForwardDragResponse())
        reverseDragBrake.set(tempSettingData.getReverseDragBrake())
        reverseDragResponse.set(tempSettingData.getReverseDragResponse())
        brakeFrequency.set(tempSettingData.getBrakeFrequency())
        brakeAccel.set(tempSettingData.getBrakeAccel())

        boostTiming.set(tempSettingData.getBoostTiming())
        boostTriggerType.set(tempSettingData.getBoostTriggerType())
        boostThrottleThreshold.set(tempSettingData.getBoostThrottleThreshold())
        boostRpmThreshold.set(tempSettingData.getBoostRpmThreshold())
        boostInitialAngle.set(tempSettingData.getBoostInitialAngle())
        boostAngleIncSpeed.set(tempSettingData.getBoostAngleIncSpeed())
        boostAngleDecSpeed.set(tempSettingData.getBoostAngleDecSpeed())

        //turbo
        turboTiming.set(tempSettingData.getTurboTiming())
        turboAngleIncSpeed.set(tempSettingData.getTurboAngleIncSpeed())
        turboAngleDecSpeed.set(tempSettingData.getTurboAngleDecSpeed())
        turboDelay.set(tempSettingData.getTurboDelay())
        raceMode.set(tempSettingData.getRaceMode())

        throttleResponseStr.set(throttleResponseList.getOrNull(throttleResponse.get()) ?: "")
        throttleCompressionStr.set(throttleCompressionList.getOrNull(throttleCompression.get()) ?: "")
        throttleDecayStr.set(throttleDecayList.getOrNull(throttleDecay.get()) ?: "")
        deadbandStr.set(deadbandList.getOrNull(deadband.get()) ?: "")
        initialThrottleStr.set(initialThrottleList.getOrNull(initialThrottle.get()) ?: "")
        powerLimitPercentStr.set(powerLimitPercentList.getOrNull(powerLimitPercent.get()) ?: "")
        powerLimitRangeStr.set(powerLimitRangeList.getOrNull(powerLimitRange.get()) ?: "")
        maxForwardPowerStr.set(maxForwardPowerList.getOrNull(maxForwardPower.get()) ?: "")
        maxReversePowerStr.set(maxReversePowerList.getOrNull(maxReversePower.get()) ?: "")
        brakeResponseStr.set(brakeResponseList.getOrNull(brakeResponse.get()) ?: "")
        linearRateStr.set(linearRateList.getOrNull(linearRate.get()) ?: "")
        initialBrakeForceStr.set(initialBrakeForceList.getOrNull(initialBrakeForce.get()) ?: "")
        maxBrakeForceStr.set(maxBrakeForceList.getOrNull(maxBrakeForce.get()) ?: "")
        forwardDragBrakeStr.set(forwardDragBrakeList.getOrNull(forwardDragBrake.get()) ?: "")
        forwardDragResponseStr.set(forwardDragResponseList.getOrNull(forwardDragResponse.get()) ?: "")
        reverseDragBrakeStr.set(reverseDragBrakeList.getOrNull(reverseDragBrake.get()) ?: "")
        reverseDragResponseStr.set(reverseDragResponseList.getOrNull(reverseDragResponse.get()) ?: "")
        brakeFrequencyStr.set(brakeFrequencyList.getOrNull(brakeFrequency.get()) ?: "")
        brakeAccelStr.set(brakeAccelList.getOrNull(brakeAccel.get()) ?: "")

        boostTimingStr.set(boostTimingList.getOrNull(boostTiming.get()) ?: "")

        boostTriggerTypeStr.set(boostTriggerTypeList.getOrNull(boostTriggerType.get()) ?: "")
        boostThrottleThresholdStr.set(boostThrottleThresholdList.getOrNull(boostThrottleThreshold.get()) ?: "")

        boostRpmThresholdStr.set(boostRpmThresholdList.getOrNull(boostRpmThreshold.get()) ?: "")
        boostInitialAngleStr.set(boostInitialAngleList.getOrNull(boostInitialAngle.get()) ?: "")
        boostAngleIncSpeedStr.set(boostAngleIncSpeedList.getOrNull(boostAngleIncSpeed.get()) ?: "")

        boostAngleDecSpeedStr.set(boostAngleDecSpeedList.getOrNull(boostAngleDecSpeed.get()) ?: "")

        //turbo
        turboTimingStr.set(turboTimingList.getOrNull(turboTiming.get()) ?: "")

        turboAngleIncSpeedStr.set(turboAngleIncSpeedList.getOrNull(turboAngleIncSpeed.get()) ?: "")

        turboAngleDecSpeedStr.set(turboAngleDecSpeedList.getOrNull(turboAngleDecSpeed.get()) ?: "")
        turboDelayStr.set(turboDelayList.getOrNull(turboDelay.get()) ?: "")
        raceModeStr.set(raceModeList.getOrNull(raceMode.get()) ?: "")

        motorDirectionStr.set(motorDirectionList.getOrNull(motorDirection.get()) ?: "")
        motorPolePairsStr.set(motorPolePairsList.getOrNull(motorPolePairs.get()) ?: "")
        runModeStr.set(runModeList.getOrNull(runMode.get()) ?: "")
        reverseDelayStepsStr.set(reverseDelayStepsList.getOrNull(reverseDelaySteps.get()) ?: "")
        reverseModeStr.set(reverseModeList.getOrNull(reverseMode.get()) ?: "")
        torqueSizeStr.set(torqueSizeList.getOrNull(torqueSize.get()) ?: "")
        motorTempProtectionList = generateMotorTempProtectionList()
        motorTempProtectionStr.set(motorTempProtectionList.getOrNull(motorTempProtection.get()) ?: "")
        throttleFrequencyStr.set(throttleFrequencyList.getOrNull(throttleFrequency.get()) ?: "")
        lowVoltageProtectionStr.set(lowVoltageProtectionList.getOrNull(lowVoltageProtection.get()) ?: "")
        temperatureProtectionList = generateTemperatureProtectionList()
        temperatureProtectionStr.set(temperatureProtectionList.getOrNull(temperatureProtection.get()) ?: "")
        becVoltageStr.set(becVoltageList.getOrNull(becVoltage.get()) ?: "")

    }



    /**
     * Sends one request per call and schedules itself again after 1000 ms, until notify 120 or 121
     * sets isCmdSendSuccess. With count starting at 0, the calls at counts 0, 1 and 2 send
     * requests. The fourth call sees 3 > 2, dismisses progress and stops, so at most three
     * requests go out after each initData.
     */
    fun getParameters() {
        if (isCmdSendSuccess) return
        if (count > 2) {
            runMain { dismissProgress() }
            return
        }
        count++
        getRepository().getParameters(getRepository().curDevice)
        delay({ getParameters() }, 1000)
    }


    /**
     * Builds every option list once per initData. A list position is the value stored in
     * SettingData, and a leading "*" marks the entry these lists treat as the default. Lists whose
     * ranges depend on the product read device's SN, so device must already be set.
     */
    fun initDataList() {
        //电机方向
        motorDirectionList = arrayListOf(getString(R.string.CW), getString(R.string._CCW))
        //电机级数 *2P 4P
        motorPolePairsList = arrayListOf("*2P", "4P")
        //运行模式
        runModeList = arrayListOf(getString(R.string.Forward_Brake), getString(R.string.Forward_Reverse), getString(R.string._Forward_Brake_Reverse))

        reverseDelayStepsList = generateReverseDelayStepsList()

        torqueSizeList = generateTorqueSizeList()

        motorTempProtectionList = generateMotorTempProtectionList()
        // The 300085 gets a third reverse-mode entry. This check falls back to the repository
        // device's SN, unlike the SN checks inside the generators.
        reverseModeList = if (EscProductId.is300085(device.get()?.getEscSn() ?: getRepository().curDevice?.getEscSn())) {
            arrayListOf(getString(R.string._oneshot), getString(R.string.twoshot), getString(R.string.threeshot))
        } else {
            arrayListOf(getString(R.string._oneshot), getString(R.string.twoshot))
        }


        throttleFrequencyList = generateThrottleFrequencyList()

        lowVoltageProtectionList = generateLowVoltageProtectionList()

        temperatureProtectionList = generateTemperatureProtectionList()

        becVoltageList = arrayListOf("*6.0V", "7.4V")

        throttleResponseList = generateThrottleResponseList()

        throttleCompressionList = generateThrottleCompressionList()

        throttleDecayList = generateThrottleDecayList()

        deadbandList = generateDeadbandList()


        initialThrottleList = generateInitialThrottleList()
        powerLimitPercentList = generatePowerLimitPercentList()

        powerLimitRangeList = generatePowerLimitRangeList()

        maxForwardPowerList = generateMaxForwardPowerList()

        maxReversePowerList = generateMaxReversePowerList()

        brakeResponseList = generateBrakeResponseList()

        linearRateList = generateLinearRateList()

        initialBrakeForceList = generateInitialBrakeForceList()
        maxBrakeForceList = generateMaxBrakeForceList()

        forwardDragBrakeList = generateForwardDragBrakeList()

        forwardDragResponseList = generateForwardDragResponseList()
        reverseDragBrakeList = generateReverseDragBrakeList()

        reverseDragResponseList = generateReverseDragResponseList()

        brakeFrequencyList = generateBrakeFrequencyList()

        brakeAccelList = generateBrakeAccelList()
        //boost
        boostTimingList = generateBoostTimingList()

        boostTriggerTypeList = arrayListOf(getString(R.string._throttle), getString(R.string.RPM))

        boostThrottleThresholdList = generateBoostThrottleThresholdList()

        boostRpmThresholdList = generateBoostRpmThresholdList()


        boostInitialAngleList = generateBoostInitialAngleList()
        boostAngleIncSpeedList = generateBoostAngleIncSpeedList()

        boostAngleDecSpeedList = generateBoostAngleDecSpeedList()


        //turbo
        turboTimingList = generateTurboTimingList()

        turboAngleIncSpeedList = generateTurboAngleIncSpeedList()

        turboAngleDecSpeedList = generateTurboAngleDecSpeedList()

        turboDelayList = generateTurboDelayList()

        raceModeList = arrayListOf(getString(R.string.modify), getString(R.string.blinky_mode))
    }


    /**
     * Builds 65 entries: index 0 is the off label and index i reads as i degrees, so index 20
     * shows "20deg". No entry is starred.
     */
    private fun generateBoostTimingList(): ArrayList<String> {
        val boostTimingList = ArrayList<String>()
        for (i in 0..64) {
            val data = if (i == 0) {
                getString(R.string._A_OFF_)
            } else {
                i.toString() + "deg"
            }
            boostTimingList.add(data)
        }
        return boostTimingList
    }

    /**
     * Builds 81 entries from 10% to 90%, where the label is index + 10. The starred default is
     * index 40 ("*50%") for a 300085 and index 50 ("*60%") otherwise.
     */
    private fun generateBoostThrottleThresholdList(): ArrayList<String> {
        val is300085 = EscProductId.is300085(device.get()?.getEscSn())
        val defaultIndex = if (is300085) {
            40
        } else {
            50
        }
        val boostThrottleThresholdList = ArrayList<String>()
        for (i in 0..80) {
            var data = (i+10).toString() + "%"
            if (i == defaultIndex) {
                data = "*" + data
            }
            boostThrottleThresholdList.add(data)
        }
        return boostThrottleThresholdList
    }

    /**
     * Builds 43 entries from 8 to 50 kr/min, where the label is index + 8. Index 10 is starred as
     * "*18kr/min".
     */
    private fun generateBoostRpmThresholdList(): ArrayList<String> {
        val boostRpmThresholdList = ArrayList<String>()
        for (i in 0..42) {
            var data = (i+8).toString() + "kr/min"
            if (i == 10) {
                data = "*" + data
            }
            boostRpmThresholdList.add(data)
        }
        return boostRpmThresholdList
    }

    /**
     * Builds 64 entries from 1deg to 64deg, where the label is index + 1, and stars the first
     * entry.
     */
    private fun generateBoostInitialAngleList(): ArrayList<String> {
        val boostInitialAngleList = ArrayList<String>()
        for (i in 0..63) {
            var data = (i + 1).toString() + "deg"
            if (i == 0) {
                data = "*" + data
            }
            boostInitialAngleList.add(data)
        }
        return boostInitialAngleList
    }

    /**
     * Builds 64 entries from 1 to 64 deg/0.1s. Index 34 is starred as "*35deg/0.1s", the same as
     * in the turbo increase list.
     */
    private fun generateBoostAngleIncSpeedList(): ArrayList<String> {
        val boostAngleIncSpeedList = ArrayList<String>()
        for (i in 0..63) {
            var data = (i + 1).toString() + "deg/0.1s"
            if (i == 34) {
                data = "*" + data
            }
            boostAngleIncSpeedList.add(data)
        }
        return boostAngleIncSpeedList
    }

    /**
     * Uses the same 1 to 64 deg/0.1s range, but the starred default is the last entry,
     * "*64deg/0.1s".
     */
    private fun generateBoostAngleDecSpeedList(): ArrayList<String> {
        val boostAngleDecSpeedList = ArrayList<String>()
        for (i in 0..63) {
            var data = (i + 1).toString() + "deg/0.1s"
            if (i == 63) {
                data = "*" + data
            }
            boostAngleDecSpeedList.add(data)
        }
        return boostAngleDecSpeedList
    }

    /**
     * Uses the same layout as generateBoostTimingList: the off label at index 0, then 1deg to
     * 64deg, with no star.
     */
    private fun generateTurboTimingList(): ArrayList<String> {
        val turboTimingList = ArrayList<String>()
        for (i in 0..64) {
            val data = if (i == 0) {
                getString(R.string._A_OFF_)
            } else {
                i.toString() + "deg"
            }
            turboTimingList.add(data)
        }
        return turboTimingList
    }

    /**
     * Has the same range and the same starred index 34 as the boost angle increase list.
     */
    private fun generateTurboAngleIncSpeedList(): ArrayList<String> {
        val turboAngleIncSpeedList = ArrayList<String>()
        for (i in 0..63) {
            var data = (i + 1).toString() + "deg/0.1s"
            if (i == 34) {
                data = "*" + data
            }
            turboAngleIncSpeedList.add(data)
        }
        return turboAngleIncSpeedList
    }

    /**
     * Has the same range as the boost angle decrease list, with the last entry starred.
     */
    private fun generateTurboAngleDecSpeedList(): ArrayList<String> {
        val turboAngleDecSpeedList = ArrayList<String>()
        for (i in 0..63) {
            var data = (i + 1).toString() + "deg/0.1s"
            if (i == 63) {
                data = "*" + data
            }
            turboAngleDecSpeedList.add(data)
        }
        return turboAngleDecSpeedList
    }

    /**
     * Builds 29 entries on two scales. Index 0 is the instant label, indices 1–20 step by 0.01 s
     * up to 0.20s with index 10 starred as "*0.10s", and indices 21–28 step by 0.1 s from 0.30s to
     * 1.00s. For example, index 22 is 0.40s.
     */
    private fun generateTurboDelayList(): ArrayList<String> {
        val data1 = getString(R.string.A_instant_)
        val turboDelayList = ArrayList<String>()
        turboDelayList.add(data1)
        for (i in 1..20) {
            var data = String.format("%.2fs", i / 100.0)
            if (i == 10) {
                data = "*$data"
            }
            turboDelayList.add(data)
        }
        for (i in 3..10) {
            var data = String.format("%.2fs", i / 10.0)
            turboDelayList.add(data)
        }
        return turboDelayList
    }

    /**
     * The scale depends on the product. A 300085 gets 6 entries in 0.1 s steps, from 0.0s to 0.5s
     * with the last one starred. Other products get 11 entries in 0.5 s steps, from 0.0s to 5.0s
     * with index 1 starred. The same stored index therefore means a different delay: index 2 is
     * 0.2s on one and 1.0s on the other.
     */
    private fun generateReverseDelayStepsList(): ArrayList<String> {
        val reverseDelayStepsList = ArrayList<String>()
        if (EscProductId.is300085(device.get()?.getEscSn())){
            for (i in 0..5) {
                var data = String.format("%.1fs", i * 0.1)
                if (i == 5) {
                    data = "*$data"
                }
                reverseDelayStepsList.add(data)
            }
        }else{
            for (i in 0..10) {
                var data = (i * 0.5).toString() + "s"
                if (i == 1) {
                    data = "*$data"
                }
                reverseDelayStepsList.add(data)
            }
        }
        return reverseDelayStepsList
    }

    /**
     * Builds 30 entries labelled 1 to 30, where the label is index + 1. The starred default is
     * index 14 ("*15") on a 300085 and index 9 ("*10") otherwise.
     */
    private fun generateTorqueSizeList(): ArrayList<String> {
        val torqueSizeList = ArrayList<String>()

        val defaultIndex = if (EscProductId.is300085(device.get()?.getEscSn())) 14 else 9
        for (i in 0..29) {
            var data = (i + 1).toString()
            if (i == defaultIndex) {
                data = "*" + data
            }
            torqueSizeList.add(data)
        }
        return torqueSizeList
    }

    /**
     * Builds 20 entries labelled 1 to 20, with index 9 starred as "*10".
     */
    private fun generateBrakeAccelList(): ArrayList<String> {
        val brakeAccelList = ArrayList<String>()
        for (i in 0..19) {
            var data = (i + 1).toString()
            if (i == 9) {
                data = "*" + data
            }
            brakeAccelList.add(data)
        }
        return brakeAccelList
    }

    /**
     * Builds four entries with the unprotected label first. Any unit other than 0 gives Fahrenheit
     * labels, and unit 0 or no device gives Celsius. Index 1 is starred in both, so a stored index
     * keeps its position when the unit changes.
     */
    private fun generateMotorTempProtectionList(): ArrayList<String> {
        val deviceInfo = device.get() ?: getRepository().curDevice
        return if (deviceInfo != null && deviceInfo.getUnit() != 0) {
            arrayListOf(
                getString(R.string.unprotected), "*185°F", "221°F", "257°F"
            )
        } else {
            arrayListOf(
                getString(R.string.unprotected), "*85°C", "105°C", "125°C"
            )
        }
    }

    /**
     * The layout depends on the product. A 300085 gets 37 entries: off, auto, then 4.0V to 7.4V in
     * 0.1 V steps, so the index is the tenths of a volt minus 38. Other products get 21 entries:
     * off, then V/Cell values where index i ≥ 1 is 2.0 + (i − 1) × 0.1, so index 13 is 3.2.
     */
    private fun generateLowVoltageProtectionList(): ArrayList<String> {
        val lowVoltageProtectionList = ArrayList<String>()
        if (EscProductId.is300085(device.get()?.getEscSn())) {
            lowVoltageProtectionList.add(getString(R.string.A_OFF_))
            lowVoltageProtectionList.add(getString(R.string._auto))
            for (i in 40..74) {
                val data = String.format("%.1fV", i / 10.0)
                lowVoltageProtectionList.add(data)
            }
        } else {
            for (i in 0..20) {
                val v = if (i == 0) {
                    getString(R.string.A_OFF_)
                } else {
                    val lvp = 2.0 + (i - 1) * 0.1
                    val value = String.format("%.1f", lvp)
                    val cp = if (lvp == 3.2) {
                        "*"
                    } else {
                        ""
                    }
                    cp + value + "V/Cell"
                }
                lowVoltageProtectionList.add(v)
            }
        }
        return lowVoltageProtectionList

    }


    /**
     * Builds 32 entries from 1kHz to 32kHz, so the index is kHz − 1. defaultIndex is compared with
     * the kHz value, not the position: the star lands on "6kHz" (index 5) for a 300085 and on
     * "16kHz" (index 15) otherwise.
     */
    private fun generateThrottleFrequencyList(): ArrayList<String> {
        val defaultIndex = if (EscProductId.is300085(device.get()?.getEscSn())) {
            6
        } else {
            16
        }

        val throttleFrequencyList = ArrayList<String>()
        for (i in 1..32) {
            var data = i.toString() + "kHz"
            if (i == defaultIndex) {
                data = "*" + data
            }
            throttleFrequencyList.add(data)
        }
        return throttleFrequencyList
    }

    /**
     * Has the same four-entry shape as the motor-temp list, but the star is on index 2. Unit 0 or
     * a missing device picks Celsius.
     */
    private fun generateTemperatureProtectionList(): ArrayList<String> {
        val deviceInfo = device.get() ?: getRepository().curDevice
        val unit = deviceInfo?.getUnit() ?: 0
        val t1 = getString(R.string.unprotected)
        val temperatureProtectionList = if (unit == 0) {
            arrayListOf(t1, "95°C", "*105°C", "130°C")
        } else {
            arrayListOf(t1, "203°F", "*221°F", "266°F")
        }
        return temperatureProtectionList

    }

    /**
     * Builds 30 entries from 0.1ms to 3.0ms in 0.1 ms steps, with the first starred. For example,
     * index 9 reads 1.0ms.
     */
    private fun generateThrottleResponseList(): ArrayList<String> {
        val throttleResponseList = ArrayList<String>()
        for (i in 0..29) {
            var data = String.format("%.1f", 0.1 + i * 0.1) + "ms"
            if (i == 0) {
                data = "*" + data
            }
            throttleResponseList.add(data)
        }
        return throttleResponseList
    }

    /**
     * Builds 50 entries from 1% to 50%, with the first starred.
     */
    private fun generateThrottleCompressionList(): ArrayList<String> {
        val throttleCompressionList = ArrayList<String>()
        for (i in 0..49) {
            var data = (i + 1).toString() + "%"
            if (i == 0) {
                data = "*" + data
            }
            throttleCompressionList.add(data)
        }
        return throttleCompressionList
    }

    /**
     * Builds 31 entries: off at index 0, then index i reads i%. There is no starred default.
     */
    private fun generateThrottleDecayList(): ArrayList<String> {
        val throttleDecayList = ArrayList<String>()
        for (i in 0..30) {
            val v = if (i == 0) {
                getString(R.string._A_OFF_)
            } else {
                "$i%"
            }
            throttleDecayList.add(v)
        }
        return throttleDecayList
    }


    /**
     * A 300085 gets 10 entries from 3% to 12%, with the first ("*3%") starred. Other products get
     * 12 entries from 1% to 12%, with index 4 ("*5%") starred. withIndex pairs the position i with
     * the percent value.
     */
    private fun generateDeadbandList(): ArrayList<String> {
        val is300085 = EscProductId.is300085(device.get()?.getEscSn())
        val deadbandList = ArrayList<String>()
        if (is300085) {
            for ((i, value) in (3..12).withIndex()) {
                val data = if (i == 0) {
                    "*$value%"
                } else {
                    "$value%"
                }

                deadbandList.add(data)
            }
        } else {
            for (i in 0..11) {
                var value = "${i + 1}%"
                if (i == 4) {
                    value = "*$value"
                }
                deadbandList.add(value)
            }
        }


        return deadbandList
    }

    /**
     * A 300085 gets 15 entries from 2% to 16%, with the star on the value 3 (index 1). Other
     * products get 16 entries from 1% to 16%, with index 0 starred.
     */
    private fun generateInitialThrottleList(): ArrayList<String> {
        val is300085 = EscProductId.is300085(device.get()?.getEscSn())
        val initialThrottleList = ArrayList<String>()
        if (is300085) {
            for (i in 2..16) {
                val data = if (i == 3) {
                    "*$i%"
                } else {
                    "$i%"
                }
                initialThrottleList.add(data)
            }
        } else {
            for (i in 0..15) {
                var data = (i + 1).toString() + "%"
                if (i == 0) {
                    data = "*" + data
                }
                initialThrottleList.add(data)
            }
        }
        return initialThrottleList
    }
    /**
     * Builds 31 entries: off at index 0, then 1% to 30%, with no star. This is the same shape as
     * the throttle decay list.
     */
    private fun generatePowerLimitPercentList(): ArrayList<String> {
        val powerLimitPercentList = ArrayList<String>()
        for (i in 0..30) {
            val v = if (i == 0) {
                getString(R.string._A_OFF_)
            } else {
                "$i%"
            }
            powerLimitPercentList.add(v)
        }
        return powerLimitPercentList

    }

    /**
     * Builds 70 entries from 1% to 70%, with index 59 starred as "*60%".
     */
    private fun generatePowerLimitRangeList(): ArrayList<String> {
        val powerLimitRangeList = ArrayList<String>()
        for (i in 0..69) {
            var data = (i + 1).toString() + "%"
            if (i == 59) {
                data = "*" + data
            }
            powerLimitRangeList.add(data)
        }
        return powerLimitRangeList
    }

    /**
     * Builds 76 entries from 25% to 100%, where the label is index + 25. The starred default is
     * the last entry, "*100%".
     */
    private fun generateMaxForwardPowerList(): ArrayList<String> {
        val maxForwardPowerList = ArrayList<String>()
        for (i in 0..75) {
            var data = (i + 25).toString() + "%"
            if (i == 75) {
                data = "*" + data
            }
            maxForwardPowerList.add(data)
        }
        return maxForwardPowerList
    }

    /**
     * Uses the same 25%–100% scale, but the starred default is the first entry, "*25%".
     */
    private fun generateMaxReversePowerList(): ArrayList<String> {
        val maxReversePowerList = ArrayList<String>()
        for (i in 0..75) {
            var data = (i + 25).toString() + "%"
            if (i == 0) {
                data = "*" + data
            }
            maxReversePowerList.add(data)
        }
        return maxReversePowerList
    }

    /**
     * Builds 30 entries from 0.1ms to 3.0ms with the first starred, the same scale as the throttle
     * response list.
     */
    private fun generateBrakeResponseList(): ArrayList<String> {
        val brakeResponseList = ArrayList<String>()
        for (i in 0..29) {
            var data = String.format("%.1f", 0.1 + i * 0.1) + "ms"
            if (i == 0) {
                data = "*" + data
            }
            brakeResponseList.add(data)
        }
        return brakeResponseList

    }

    /**
     * Builds 20 entries from 1% to 20%, with the first starred.
     */
    private fun generateLinearRateList(): ArrayList<String> {
        val linearRateList = ArrayList<String>()
        for (i in 0..19) {
            var data = (i + 1).toString() + "%"
            if (i == 0) {
                data = "*" + data
            }
            linearRateList.add(data)
        }
        return linearRateList
    }

    /**
     * Builds 51 entries from 0% to 50%, where the index equals the percent. The star is on 0% for
     * a 300085 and on 10% otherwise.
     */
    private fun generateInitialBrakeForceList(): ArrayList<String> {
        val defaultIndex = if (EscProductId.is300085(device.get()?.getEscSn())) 0 else 10
        val initialBrakeForceList = ArrayList<String>()
        for (i in 0..50) {
            var data = "$i%"
            if (i == defaultIndex) {
                data = "*$data"
            }
            initialBrakeForceList.add(data)
        }
        return initialBrakeForceList
    }

    /**
     * Builds 91 entries from 10% to 100%, where the label is index + 10. Index 80 is starred as
     * "*90%".
     */
    private fun generateMaxBrakeForceList(): ArrayList<String> {
        val maxBrakeForceList = ArrayList<String>()
        for (i in 0..90) {
            var data = (i + 10).toString() + "%"
            if (i == 80) {
                data = "*" + data
            }
            maxBrakeForceList.add(data)
        }
        return maxBrakeForceList
    }

    /**
     * Builds 101 entries from 0% to 100%, where the index equals the percent. The star is on 0%
     * for a 300085 and on 10% otherwise.
     */
    private fun generateForwardDragBrakeList(): ArrayList<String> {
        val defaultIndex = if (EscProductId.is300085(device.get()?.getEscSn())) 0 else 10
        val forwardDragBrakeList = ArrayList<String>()
        for (i in 0..100) {
            var data = i.toString() + "%"
            if (i == defaultIndex) {
                data = "*" + data
            }
            forwardDragBrakeList.add(data)
        }
        return forwardDragBrakeList
    }

    /**
     * The loop runs over 1..30 but the value uses i − 1, so position 0 is 0.1ms and position 29 is
     * 3.0ms. Only the first entry is starred.
     */
    private fun generateForwardDragResponseList(): ArrayList<String> {
        val forwardDragResponseList = ArrayList<String>()
        for (i in 1..30) {
            var data = String.format("%.1f", 0.1 + (i - 1) * 0.1) + "ms"
            if (i == 1) {
                data = "*" + data
            }
            forwardDragResponseList.add(data)
        }
        return forwardDragResponseList

    }

    /**
     * Builds 101 entries from 0% to 100% with 0% starred, and has no product switch.
     */
    private fun generateReverseDragBrakeList(): ArrayList<String> {
        val reverseDragBrakeList = ArrayList<String>()
        for (i in 0..100) {
            var data = i.toString() + "%"
            if (i == 0) {
                data = "*" + data
            }
            reverseDragBrakeList.add(data)
        }
        return reverseDragBrakeList
    }

    /**
     * Uses the same 0.1ms–3.0ms scale and the same star as the forward drag response list.
     */
    private fun generateReverseDragResponseList(): ArrayList<String> {
        val reverseDragResponseList = ArrayList<String>()
        for (i in 1..30) {
            var data = String.format("%.1f", 0.1 + (i - 1) * 0.1) + "ms"

            if (i == 1) {
                data = "*" + data
            }
            reverseDragResponseList.add(data)
        }
        return reverseDragResponseList

    }

    /**
     * Builds 41 entries in two bands: positions 0–8 are 0.1kHz to 0.9kHz, and positions 9–40 are
     * 1kHz to 32kHz. Position n ≥ 9 is n − 8 kHz, so the starred "*8kHz" sits at position 16.
     */
    private fun generateBrakeFrequencyList(): ArrayList<String> {
        val brakeFrequencyList = ArrayList<String>()
        for (i in 1 until 10) {
            brakeFrequencyList.add("${i * 1.0 / 10}kHz")
        }
        for (i in 1 until 33) {
            var data = "${i}kHz"
            if (i == 8) {
                data = "*$data"
            }
            brakeFrequencyList.add(data)
        }
        return brakeFrequencyList
    }

}
