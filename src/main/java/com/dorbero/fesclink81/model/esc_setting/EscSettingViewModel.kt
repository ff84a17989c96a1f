/*
 * Backs an ESC settings page with data binding, where every parameter has a picker-open event, an
 * index and a display string fed from tempSettingData and from option lists built in code.
 * initData sets up the toolbar and registers for device notifications when a current device
 * exists. It then builds the lists with initDataList and runs setUI, which copies each index out
 * of tempSettingData and looks up its text. Saving sends tempSettingData to the Repository behind
 * a 5-second timeout, and replies arrive as numeric ids in call, which cancels the timeout,
 * reloads tempSettingData or rebuilds it with default values. On a history page, saveHistory
 * stores tempSettingData as a HistoryData record through the Repository.
 */
package com.dorbero.fesclink81.model.esc_setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.bean.HistoryData
import com.dorbero.fesclink81.bean.SettingData
import com.dorbero.fesclink81.config.Constants
import com.dorbero.fesclink81.data.Repository
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EscSettingViewModel : ToolbarViewModel() {
    /**
     * Picker option lists, all lateinit and filled by initDataList, so setUI or any read before
     * initDataList has run throws UninitializedPropertyAccessException. A list position is the
     * value held in the matching index field, so reordering entries changes the text shown for a
     * stored setting.
     */
    lateinit var motorDirectionList: ArrayList<String>
    lateinit var motorPolePairsList: ArrayList<String>
    lateinit var runModeList: ArrayList<String>
    lateinit var reverseDelayStepsList: ArrayList<String>
    lateinit var reverseModeList: ArrayList<String>
    lateinit var torqueSizeList: ArrayList<String>
    lateinit var softValueList: ArrayList<String>
    lateinit var softStrokeList: ArrayList<String>
    lateinit var brakeAccelList: ArrayList<String>
    lateinit var throttleFrequencyList: ArrayList<String>
    lateinit var lowVoltageProtectionList: ArrayList<String>
    lateinit var temperatureProtectionList: ArrayList<String>
    lateinit var becVoltageList: ArrayList<String>
    lateinit var throttleResponseList: ArrayList<String>
    lateinit var throttleCompressionList: ArrayList<String>
    lateinit var throttleDecayList: ArrayList<String>
    lateinit var deadbandList: ArrayList<String>
    lateinit var powerLimitPercentList: ArrayList<String>
    lateinit var powerLimitRangeList: ArrayList<String>
    lateinit var initialThrottleList: ArrayList<String>
    lateinit var maxForwardPowerList: ArrayList<String>
    lateinit var maxReversePowerList: ArrayList<String>
    lateinit var brakeResponseList: ArrayList<String>
    lateinit var linearRateList: ArrayList<String>
    lateinit var initialBrakeForceList: ArrayList<String>
    lateinit var maxBrakeForceList: ArrayList<String>
    lateinit var forwardDragBrakeList: ArrayList<String>
    lateinit var forwardDragResponseList: ArrayList<String>
    lateinit var reverseDragBrakeList: ArrayList<String>
    lateinit var reverseDragResponseList: ArrayList<String>
    lateinit var brakeFrequencyList: ArrayList<String>
    lateinit var dragFrequencyList: ArrayList<String>
    lateinit var boostTimingList: ArrayList<String>
    lateinit var boostTriggerTypeList: ArrayList<String>
    lateinit var boostThrottleThresholdList: ArrayList<String>
    lateinit var boostRpmThresholdList: ArrayList<String>
    lateinit var boostEndRpmList: ArrayList<String>
    lateinit var boostInitialAngleList: ArrayList<String>
    // Index 0-63 maps to 1-64 deg/0.1s
    lateinit var boostAngleIncSpeedList: ArrayList<String>
    lateinit var boostAngleDecSpeedList: ArrayList<String>
    lateinit var turboTimingList: ArrayList<String>
    // Index 0-63 maps to 1-64 deg/0.1s
    lateinit var turboAngleIncSpeedList: ArrayList<String>
    lateinit var turboAngleDecSpeedList: ArrayList<String>
    lateinit var turboDelayList: ArrayList<String>

    /**
     * Two entries from string resources, modify at index 0 and stock at index 1, matched against
     * raceMode in setUI.
     */
    lateinit var raceModeList: ArrayList<String>

    // Setting send handling
    private var settingTimeoutJob: Job? = null
    /**
     * Number of getParameters requests sent so far. initData resets it to 0 and getParameters
     * stops once it passes 2, so at most three requests go out per page start.
     */
    var count = 0

    //设备
    var device: ObservableField<Device> = ObservableField()

    var version: ObservableField<String> = ObservableField()
    /**
     * Fired by rightIconOnClick with a new HistoryData built from the device's developedByMyself,
     * whose settingData is tempSettingData.
     */
    var saveHistoryDialog: SingleLiveData<HistoryData> = SingleLiveData()
    var tipDialog: SingleLiveData<Boolean> = SingleLiveData()
    /**
     * Fired only by the reset command, after it has checked that connectState is 3. The restore
     * request itself is made by reset().
     */
    var restoreDialog: SingleLiveData<Void> = SingleLiveData()
    
    // Curve chart page jump events
    var openThrottleCurveCall: SingleLiveData<Void> = SingleLiveData()
    var openBrakeCurveCall: SingleLiveData<Void> = SingleLiveData()
    var openBoostCurveCall: SingleLiveData<Void> = SingleLiveData()
    
    // Whether the page shows a saved history record
    var isHistoryPage: ObservableBoolean = ObservableBoolean()

    // Developed-by value used for history records when no device is set
    var historyDevelopedByMyself = 0
    
    // Support flags for advanced features (controls visibility of items in advanced mode)
    val supportMotorTorque = ObservableBoolean(true)  // Support Motor Torque item
    val supportBrakeSoft = ObservableBoolean(true)    // Support Brake Soft item
    val supportDragBoostExt = ObservableBoolean(true) // Support Drag Boost Ext items
    /**
     * Starts true, with boostTriggerByRpm false, matching trigger type 0. After
     * updateBoostTriggerVisibility runs, the two flags are opposites.
     */
    val boostTriggerByThrottle = ObservableBoolean(true)
    val boostTriggerByRpm = ObservableBoolean(false)

    /**
     * saveHistory refuses ids of 0 or below with the setting_failed toast. The value is widened to
     * Long for HistoryData.id.
     */
    var curHistoryId = 1 // Current history ID for editing
    var curHistoryName = "ESC" // Current history name for editing
    /**
     * Single source for the page: setUI reads every field from it, and save and saveHistory send
     * or store it. call replaces it with the device's settingData on 120 or with a fresh
     * SettingData on 118. Reassigning it does not refresh the screen by itself, so setUI has to
     * run afterwards.
     */
    var tempSettingData: SettingData = SettingData() // Setting data shown and edited on the page
    
    val modeIndex = ObservableInt()

    //电机方向弹窗触发事件
    val motorDirectionCall = SingleLiveData<Void>()

    //电机方向索引
    val motorDirection = ObservableInt()

    //电机方向文本
    val motorDirectionStr = ObservableField<String>()
    //电机PolePairs弹窗触发事件
    val motorPolePairsCall = SingleLiveData<Void>()

    //电机PolePairs索引
    val motorPolePairs = ObservableInt()

    //电机PolePairs文本
    val motorPolePairsStr = ObservableField<String>()

    //Run Mode弹窗触发事件
    val runModeCall = SingleLiveData<Void>()

    //Run Mode索引
    val runMode = ObservableInt()

    //Run Mode文本
    val runModeStr = ObservableField<String>()

    //反转速延迟步进弹窗触发事件
    val reverseDelayStepsCall = SingleLiveData<Void>()
    /**
     * Reverse mode has its own event, index and text, declared between the reverse delay fields.
     * Its list holds the oneshot and twoshot strings at indices 0 and 1.
     */
    val reverseModeCall = SingleLiveData<Void>()

    //反转速延迟步进索引
    val reverseDelaySteps = ObservableInt()
    val reverseMode = ObservableInt()

    //反转速延迟步进文本
    val reverseDelayStepsStr = ObservableField<String>()
    val reverseModeStr = ObservableField<String>()

    //电机转矩弹窗触发事件
    val torqueSizeCall = SingleLiveData<Void>()

    //电机转矩索引
    val torqueSize = ObservableInt()

    //电机转矩文本
    val torqueSizeStr = ObservableField<String>()
    //软启动值弹窗触发事件
    val softValueCall = SingleLiveData<Void>()
    //软启动值索引
    val softValue = ObservableInt()
    //软启动值文本
    val softValueStr = ObservableField<String>()
    //软启动行程弹窗触发事件
    val softStrokeCall = SingleLiveData<Void>()
    //软启动行程索引
    val softStroke = ObservableInt()
    //软启动行程文本
    val softStrokeStr = ObservableField<String>()
    //油门频率弹窗触发事件
    val throttleFrequencyCall = SingleLiveData<Void>()

    //油门频率索引
    val throttleFrequency = ObservableInt()

    //油门频率文本
    val throttleFrequencyStr = ObservableField<String>()
    //低压保护弹窗触发事件
    val lowVoltageProtectionCall = SingleLiveData<Void>()
    //低压保护索引
    val lowVoltageProtection = ObservableInt()
    //低压保护文本
    val lowVoltageProtectionStr = ObservableField<String>()
    //温度保护弹窗触发事件
    val temperatureProtectionCall = SingleLiveData<Void>()
    //温度保护索引
    val temperatureProtection = ObservableInt()
    //温度保护外部文本
    val temperatureProtectionStr = ObservableField<String>()
    //BEC电压弹窗触发事件
    val becVoltageCall = SingleLiveData<Void>()
    //BEC电压索引
    val becVoltage = ObservableInt()
    //BEC电压文本
    val becVoltageStr = ObservableField<String>()
    //油门响应弹窗触发事件
    val throttleResponseCall = SingleLiveData<Void>()
    //油门响应索引
    val throttleResponse = ObservableInt()
    //油门响应文本
    val throttleResponseStr = ObservableField<String>()
    //油门点弹窗触发事件
    val throttleCompressionCall = SingleLiveData<Void>()
    //油门点索引
    val throttleCompression = ObservableInt()
    //油门点文本
    val throttleCompressionStr = ObservableField<String>()
    //油门衰减弹窗触发事件
    val throttleDecayCall = SingleLiveData<Void>()
    //油门衰退索引
    val throttleDecay = ObservableInt()
    //油门衰减文本
    val throttleDecayStr = ObservableField<String>()
    /**
     * Deadband follows the same pattern as the other settings: the Call event opens the picker,
     * the ObservableInt holds the list index, and the Str field holds the text setUI picks from
     * deadbandList.
     */
    val deadbandCall = SingleLiveData<Void>()
    val deadband = ObservableInt()
    val deadbandStr = ObservableField<String>()
    //初始油门弹窗触发事件
    val initialThrottleCall = SingleLiveData<Void>()
    val initialThrottle = ObservableInt()
    val initialThrottleStr = ObservableField<String>()
    //功率限制百分比弹窗触发事件
    val powerLimitPercentCall = SingleLiveData<Void>()
    val powerLimitPercent = ObservableInt()
    val powerLimitPercentStr = ObservableField<String>()
    //功率限制范围弹窗触发事件
    val powerLimitRangeCall = SingleLiveData<Void>()
    val powerLimitRange = ObservableInt()
    val powerLimitRangeStr = ObservableField<String>()
    //最大正向功率弹窗触发事件
    val maxForwardPowerCall = SingleLiveData<Void>()
    val maxForwardPower = ObservableInt()
    val maxForwardPowerStr = ObservableField<String>()
    //最大反向功率弹窗触发事件
    val maxReversePowerCall = SingleLiveData<Void>()
    val maxReversePower = ObservableInt()
    val maxReversePowerStr = ObservableField<String>()
    //刹车弹窗触发事件
    val brakeResponseCall = SingleLiveData<Void>()
    //刹车响应索引
    val brakeResponse = ObservableInt()
    //刹车响应文本
    val brakeResponseStr = ObservableField<String>()

    //线性速度弹窗触发事件
    val linearRateCall = SingleLiveData<Void>()
    //线性速率索引
    val linearRate = ObservableInt()
    //线性速率文本
    val linearRateStr = ObservableField<String>()
    //初始刹车功率弹窗触发事件
    val initialBrakeForceCall = SingleLiveData<Void>()
    //初始刹车功率索引
    val initialBrakeForce = ObservableInt()
    //初始刹车功率文本
    val initialBrakeForceStr = ObservableField<String>()
    //最大刹车功率弹窗触发事件
    val maxBrakeForceCall = SingleLiveData<Void>()
    //最大刹车功率索引
    val maxBrakeForce = ObservableInt()
    //最大刹车功率文本
    val maxBrakeForceStr = ObservableField<String>()
    //前进拖刹弹窗触发事件
    val forwardDragBrakeCall = SingleLiveData<Void>()
    //前进拖刹功率索引
    val forwardDragBrake = ObservableInt()
    //前进拖刹功率文本
    val forwardDragBrakeStr = ObservableField<String>()
    //前进阻力响应弹窗触发事件
    val forwardDragResponseCall = SingleLiveData<Void>()
    //前进阻力响应索引
    val forwardDragResponse = ObservableInt()
    //前进阻力响应文本
    val forwardDragResponseStr = ObservableField<String>()
    //倒车制动弹窗触发事件
    val reverseDragBrakeCall = SingleLiveData<Void>()
    //倒车制动功率索引
    val reverseDragBrake = ObservableInt()
    //倒车制动功率文本
    val reverseDragBrakeStr = ObservableField<String>()
    //倒车响应弹窗触发事件
    val reverseDragResponseCall = SingleLiveData<Void>()
    //倒车响应索引
    val reverseDragResponse = ObservableInt()
    //倒车响应文本
    val reverseDragResponseStr = ObservableField<String>()
    //刹车频率弹窗触发事件
    val brakeFrequencyCall = SingleLiveData<Void>()
    //刹车频率索引
    val brakeFrequency = ObservableInt()
    //刹车频率文本
    val brakeFrequencyStr = ObservableField<String>()
    //公路刹车弹窗触发事件
    val brakeAccelCall = SingleLiveData<Void>()
    //公路刹车索引
    val brakeAccel = ObservableInt()
    //公路刹车文本
    val brakeAccelStr = ObservableField<String>()
    //阻力频率弹窗触发事件
    val dragFrequencyCall = SingleLiveData<Void>()
    //阻力频率索引
    val dragFrequency = ObservableInt()
    //阻力频率文本
    val dragFrequencyStr = ObservableField<String>()
    /**
     * Boost and turbo settings follow the Call, index and text pattern. For the timing fields,
     * index 0 is the off entry and index n shows n deg, up to 64.
     */
    val boostTimingCall = SingleLiveData<Void>()
    val boostTiming = ObservableInt()
    val boostTimingStr = ObservableField<String>()
    /**
     * Index 0 selects the throttle entry and 1 the RPM entry of boostTriggerTypeList.
     * updateBoostTriggerVisibility reads this field to decide which threshold item is visible.
     */
    val boostTriggerTypeCall = SingleLiveData<Void>()
    val boostTriggerType = ObservableInt()
    val boostTriggerTypeStr = ObservableField<String>()
    val boostThrottleThresholdCall = SingleLiveData<Void>()
    val boostThrottleThreshold = ObservableInt()
    val boostThrottleThresholdStr = ObservableField<String>()
    val boostRpmThresholdCall = SingleLiveData<Void>()
    val boostRpmThreshold = ObservableInt()
    val boostRpmThresholdStr = ObservableField<String>()
    val boostEndRpmCall = SingleLiveData<Void>()
    val boostEndRpm = ObservableInt()
    val boostEndRpmStr = ObservableField<String>()
    val boostInitialAngleCall = SingleLiveData<Void>()
    val boostInitialAngle = ObservableInt()
    val boostInitialAngleStr = ObservableField<String>()
    val boostAngleIncSpeedCall = SingleLiveData<Void>()
    val boostAngleIncSpeed = ObservableInt()
    val boostAngleIncSpeedStr = ObservableField<String>()
    val boostAngleDecSpeedCall = SingleLiveData<Void>()
    val boostAngleDecSpeed = ObservableInt() // Index: 0-63 maps to 1-64 deg/0.1sec
    val boostAngleDecSpeedStr = ObservableField<String>()
    val turboTimingCall = SingleLiveData<Void>()
    val turboTiming = ObservableInt()
    val turboTimingStr = ObservableField<String>()
    val turboAngleIncSpeedCall = SingleLiveData<Void>()
    val turboAngleIncSpeed = ObservableInt()
    val turboAngleIncSpeedStr = ObservableField<String>()
    val turboAngleDecSpeedCall = SingleLiveData<Void>()
    val turboAngleDecSpeed = ObservableInt()
    val turboAngleDecSpeedStr = ObservableField<String>()
    val turboDelayCall = SingleLiveData<Void>()
    val turboDelay = ObservableInt()
    val turboDelayStr = ObservableField<String>()
    /**
     * Index into raceModeList. setUI fills raceModeStr with modify for 0, stock for 1 and empty
     * text for anything else.
     */
    val raceModeCall = SingleLiveData<Void>()
    val raceMode = ObservableInt()
    val raceModeStr = ObservableField<String>()

    /**
     * Each of these click commands only fires its matching Call event. Showing the picker and
     * writing the chosen index back are left to whoever observes that event.
     */
    var motorDirectionL: BindingCommand<Void> = BindingCommand(BindingAction { motorDirectionCall.call() })
    var motorPolePairsL: BindingCommand<Void> = BindingCommand(BindingAction { motorPolePairsCall.call() })
    var runModeL: BindingCommand<Void> = BindingCommand(BindingAction { runModeCall.call() })
    var reverseDelayStepsL: BindingCommand<Void> = BindingCommand(BindingAction { reverseDelayStepsCall.call() })
    var reverseModeL: BindingCommand<Void> = BindingCommand(BindingAction { reverseModeCall.call() })
    var torqueSizeL: BindingCommand<Void> = BindingCommand(BindingAction { torqueSizeCall.call() })
    var softValueL: BindingCommand<Void> = BindingCommand(BindingAction { softValueCall.call() })
    var softStrokeL: BindingCommand<Void> = BindingCommand(BindingAction { softStrokeCall.call() })
    var throttleFrequencyL: BindingCommand<Void> = BindingCommand(BindingAction { throttleFrequencyCall.call() })
    var lowVoltageProtectionL: BindingCommand<Void> = BindingCommand(BindingAction { lowVoltageProtectionCall.call() })
    var temperatureProtectionL: BindingCommand<Void> = BindingCommand(BindingAction { temperatureProtectionCall.call() })
    var becVoltageL: BindingCommand<Void> = BindingCommand(BindingAction { becVoltageCall.call() })
    var throttleResponseL: BindingCommand<Void> = BindingCommand(BindingAction { throttleResponseCall.call() })
    var throttleCompressionL: BindingCommand<Void> = BindingCommand(BindingAction { throttleCompressionCall.call() })
    var throttleDecayL: BindingCommand<Void> = BindingCommand(BindingAction { throttleDecayCall.call() })
    var deadbandL: BindingCommand<Void> = BindingCommand(BindingAction { deadbandCall.call() })
    var initialThrottleL: BindingCommand<Void> = BindingCommand(BindingAction { initialThrottleCall.call() })
    var powerLimitPercentL: BindingCommand<Void> = BindingCommand(BindingAction { powerLimitPercentCall.call() })
    var powerLimitRangeL: BindingCommand<Void> = BindingCommand(BindingAction { powerLimitRangeCall.call() })
    var maxForwardPowerL: BindingCommand<Void> = BindingCommand(BindingAction { maxForwardPowerCall.call() })
    var maxReversePowerL: BindingCommand<Void> = BindingCommand(BindingAction { maxReversePowerCall.call() })

    // Curve pages need a connected device unless a history record is shown
    var throttleCurveL: BindingCommand<Void> = BindingCommand(BindingAction {
        // The ?. chain yields null when there is no repository, current device or inner device.
        // Null is not 3, so those cases also get the offline toast unless isHistoryPage is set.
        if (repository?.curDevice?.device?.connectState != 3 && !isHistoryPage.get()) {
            toast(R.string.device_offline)
            return@BindingAction
        }
        openThrottleCurveCall.call()
    })
    var brakeCurveL: BindingCommand<Void> = BindingCommand(BindingAction {
        if (repository?.curDevice?.device?.connectState != 3 && !isHistoryPage.get()) {
            toast(R.string.device_offline)
            return@BindingAction
        }
        openBrakeCurveCall.call()
    })
    var boostCurveL: BindingCommand<Void> = BindingCommand(BindingAction {
        if (repository?.curDevice?.device?.connectState != 3 && !isHistoryPage.get()) {
            toast(R.string.device_offline)
            return@BindingAction
        }
        openBoostCurveCall.call()
    })

    var brakeResponseL: BindingCommand<Void> = BindingCommand(BindingAction { brakeResponseCall.call() })
    var linearRateL: BindingCommand<Void> = BindingCommand(BindingAction { linearRateCall.call() })
    var initialBrakeForceL: BindingCommand<Void> = BindingCommand(BindingAction { initialBrakeForceCall.call() })
    var maxBrakeForceL: BindingCommand<Void> = BindingCommand(BindingAction { maxBrakeForceCall.call() })
    var forwardDragBrakeL: BindingCommand<Void> = BindingCommand(BindingAction { forwardDragBrakeCall.call() })
    var forwardDragResponseL: BindingCommand<Void> = BindingCommand(BindingAction { forwardDragResponseCall.call() })
    var reverseDragBrakeL: BindingCommand<Void> = BindingCommand(BindingAction { reverseDragBrakeCall.call() })
    var reverseDragResponseL: BindingCommand<Void> = BindingCommand(BindingAction { reverseDragResponseCall.call() })
    var brakeFrequencyL: BindingCommand<Void> = BindingCommand(BindingAction { brakeFrequencyCall.call() })
    var brakeAccelL: BindingCommand<Void> = BindingCommand(BindingAction { brakeAccelCall.call() })
    var dragFrequencyL: BindingCommand<Void> = BindingCommand(BindingAction { dragFrequencyCall.call() })
    var boostTimingL: BindingCommand<Void> = BindingCommand(BindingAction { boostTimingCall.call() })
    var boostTriggerTypeL: BindingCommand<Void> = BindingCommand(BindingAction { boostTriggerTypeCall.call() })
    var boostThrottleThresholdL: BindingCommand<Void> = BindingCommand(BindingAction { boostThrottleThresholdCall.call() })
    var boostRpmThresholdL: BindingCommand<Void> = BindingCommand(BindingAction { boostRpmThresholdCall.call() })
    var boostEndRpmL: BindingCommand<Void> = BindingCommand(BindingAction { boostEndRpmCall.call() })
    var boostInitialAngleL: BindingCommand<Void> = BindingCommand(BindingAction { boostInitialAngleCall.call() })
    var boostAngleIncSpeedL: BindingCommand<Void> = BindingCommand(BindingAction { boostAngleIncSpeedCall.call() })
    var boostAngleDecSpeedL: BindingCommand<Void> = BindingCommand(BindingAction { boostAngleDecSpeedCall.call() })
    var turboTimingL: BindingCommand<Void> = BindingCommand(BindingAction { turboTimingCall.call() })
    var turboAngleIncSpeedL: BindingCommand<Void> = BindingCommand(BindingAction { turboAngleIncSpeedCall.call() })
    var turboAngleDecSpeedL: BindingCommand<Void> = BindingCommand(BindingAction { turboAngleDecSpeedCall.call() })
    var turboDelayL: BindingCommand<Void> = BindingCommand(BindingAction { turboDelayCall.call() })
    var raceModeL: BindingCommand<Void> = BindingCommand(BindingAction { raceModeCall.call() })

    var reset: BindingCommand<Void> = BindingCommand(BindingAction {
        // With no device or no inner device, this command does nothing, not even a toast. With a
        // device whose connectState is not 3, it shows device_offline.
        if (device.get() != null && device.get()!!.device != null) {
            if (device.get()!!.device.connectState == 3) {
                restoreDialog.call()
                Constants.sIsSendSave = false
            } else {
                toast(R.string.device_offline)
            }
        }
    })

    var save: BindingCommand<Void> = BindingCommand(BindingAction {
        if (device.get() != null && device.get()!!.device != null) {
            if (device.get()!!.device.connectState == 3) {
                // A save still waiting on its 5-second timer blocks new saves, so a double tap
                // sends one request. The job stops being active when the timer ends or when call
                // cancels it on 122 or 123.
                if (settingTimeoutJob?.isActive == true) {
                    return@BindingAction
                }
                showProgress()
                // Cancelling a finished job has no effect, but it stops any leftover timer before
                // the reference is overwritten.
                settingTimeoutJob?.cancel()
                // The timer starts before settingParameters is called, so a reply handled in call
                // can find and cancel it. If no reply comes within 5000 ms, the progress is
                // dismissed and setting_failed is shown.
                settingTimeoutJob = viewModelScope.launch {
                    // No reply from the ESC in time: treat the setting as failed
                    kotlinx.coroutines.delay(5000)
                    dismissProgress()
                    toast(getString(R.string.setting_failed))
                }
                (repository as Repository).settingParameters(device.get(), tempSettingData)
            } else {
                toast(R.string.device_offline)
            }
        }
    })

    var saveHistory: BindingCommand<Void> = BindingCommand(BindingAction {
        // Works only when the page shows a stored record; elsewhere the click is ignored without
        // feedback.
        if (!isHistoryPage.get()) {
            return@BindingAction
        }
        if (curHistoryId <= 0) {
            toast(R.string.setting_failed)
            return@BindingAction
        }
        showProgress()
        // With no device set, the record takes historyDevelopedByMyself, so history pages opened
        // without a device still get a value.
        val developed = device.get()?.developedByMyself ?: historyDevelopedByMyself
        val data = HistoryData(developed)
        data.name = curHistoryName
        data.id = curHistoryId.toLong()
        data.settingData = tempSettingData
        (repository as Repository).setEscHistoryData(data)
        // The success toast, progress dismissal and finish are queued through delay with 500. No
        // result from setEscHistoryData is read here.
        delay({
            toast(R.string.setting_successfully)
            dismissProgress()
            finish()
        }, 500)
    })

    // Builds the option lists shown in the pickers
    fun initDataList() {
        // Rebuilds every option list from string resources and generators, and it must run before
        // setUI. Only the temperature list depends on device state, which is why onResume and
        // setUI rebuild that one again.
        motorDirectionList = arrayListOf(getString(R.string.CW), getString(R.string._CCW))
        // Pole pair and BEC voltage choices are fixed literals, with the starred entry at index 0
        // in both.
        motorPolePairsList = arrayListOf("*2P", "4P")
        runModeList = arrayListOf(
            getString(R.string._Forward_Brake),
            getString(R.string.Forward_Reverse),
            getString(R.string.Forward_Brake_Reverse)
        )
        reverseDelayStepsList = generateReverseDelayStepsList()
        reverseModeList = arrayListOf(getString(R.string._oneshot), getString(R.string.twoshot))
        torqueSizeList = generateTorqueSizeList()
        softValueList = generateSoftValueList()
        softStrokeList = generateSoftStrokeList()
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
        // A second call builds a separate list with the same 41 entries, so brakeFrequency and
        // dragFrequency share index meaning: index 12 shows *4KHz in both.
        dragFrequencyList = generateBrakeFrequencyList() // Drag uses same brake frequency values
        boostTimingList = generateBoostTimingList()
        boostTriggerTypeList = arrayListOf(getString(R.string._throttle), getString(R.string.RPM))
        boostThrottleThresholdList = generateBoostThrottleThresholdList()
        boostRpmThresholdList = generateBoostRpmThresholdList()
        boostEndRpmList = generateBoostEndRpmList()
        boostInitialAngleList = generateBoostInitialAngleList()
        boostAngleIncSpeedList = generateBoostAngleIncSpeedList()
        boostAngleDecSpeedList = generateBoostAngleDecSpeedList()
        turboTimingList = generateTurboTimingList()
        turboAngleIncSpeedList = generateTurboAngleIncSpeedList()
        turboAngleDecSpeedList = generateTurboAngleDecSpeedList()
        turboDelayList = generateTurboDelayList()
        raceModeList = arrayListOf(getString(R.string.modify), getString(R.string.stock))
    }

    /**
     * Order matters here. The flags and retry counter are reset first, and the device is stored
     * before initDataList so the temperature list can read its unit. setUI runs last because it
     * needs every list.
     */
    override fun initData() {
        super.initData()
        isCmdSendSuccess = false
        count = 0
        Constants.sCurLineMode = -1
        //控件文字
        setTitleText(getString(R.string.esc_setting))
        setRightIcon(R.drawable.ic_save)
        // Without a current device, no registration is made and device stays unset, so save, reset
        // and rightIconOnClick return without acting.
        if ((repository as Repository).curDevice != null) {
            registerNotify()
            this.device.set(repository.curDevice)
        }
        initDataList()
        setUI()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Picks up a device set while the page was paused; a null curDevice keeps the previous
        // value.
        repository.curDevice?.let {
            device.set(it)
        }
        // Device changes (Unit for esc) require list refresh
        refreshTemperatureProtectionList()
    }

    /**
     * Rebuilds only the temperature list and re-derives its text from the current index, so a
     * change between °C and °F shows without touching other fields. Example: index 2 shows *105°C
     * when unit is 0 and *221°F otherwise.
     */
    private fun refreshTemperatureProtectionList() {
        temperatureProtectionList = generateTemperatureProtectionList()
        // getOrNull gives empty text for an index outside 0..3 instead of throwing.
        temperatureProtectionStr.set(temperatureProtectionList.getOrNull(temperatureProtection.get()) ?: "")
    }

    /**
     * Opens the save-history dialog unless 20 records are already stored
     */
    override fun rightIconOnClick() {
        // Needs a device because both the limit check and the new record use its
        // developedByMyself.
        super.rightIconOnClick()
        if (device.get() == null) return
        val historyDataList = repository.getEscHistoryData(device.get()!!.developedByMyself)
        // A null list counts as no records, and 20 or more stored records block the dialog, so the
        // 21st save is refused here. saveHistoryData itself does not check this limit.
        if (historyDataList != null && historyDataList.size >= 20) {
            toast(R.string.savelimitreached)
            return
        }
        saveHistoryDialog.setValue(
            HistoryData(device.get()!!.developedByMyself).apply {
                settingData = tempSettingData
            }
        )
    }

    /**
     * Repository replies arrive here by id, and each branch wraps its UI work in runMain. Ids
     * without a branch only reach super.call.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Replaces the edited data with a new SettingData but keeps the three support flags.
            // Those flags gate which items show, and a new object would otherwise carry its own
            // values for them.
            118 -> { // Default settings restored
                runMain {
                    // Preserve support flags when updating temp setting data
                    val supportMotorTorque = tempSettingData.isSupportMotorTorque
                    val supportBrakeSoft = tempSettingData.isSupportBrakeSoft
                    val supportDragBoostExt = tempSettingData.isSupportDragBoostExt
                    
                    tempSettingData = SettingData()
                    // Restore support flags
                    tempSettingData.isSupportMotorTorque = supportMotorTorque
                    tempSettingData.isSupportBrakeSoft = supportBrakeSoft
                    tempSettingData.isSupportDragBoostExt = supportDragBoostExt
                    // setUI is queued 300 later, while the device's settingData, the progress and
                    // the toast are updated right away.
                    delay({ setUI() }, 300)
                    device.get()!!.settingData = tempSettingData
                    dismissProgress()
                    toast(getString(R.string.setting_successfully))
                }
            }

            // Shows setting_failed and dismisses progress without touching tempSettingData.
            119 -> {
                runMain {
                    toast(getString(R.string.setting_failed))
                    dismissProgress()
                }
            }

            // Marks the read as done so getParameters stops retrying, then loads the device's
            // settingData into tempSettingData and refreshes every field.
            120 -> {//实时获取参数
                runMain {
                    isCmdSendSuccess = true
                    dismissProgress()
                    tempSettingData = device.get()!!.settingData
                    setUI()
                }
            }

            128 -> {//Throttle curve data
                runMain {
                    val dwSetting = device.get()?.settingData
                    val curveType = dwSetting?.throttleCurveType
                    val curveX = dwSetting?.throttleCurveX
                    val curveY = dwSetting?.throttleCurveY
                    
                    // Curve points are copied only when both lists are non-empty, so a partial
                    // reply leaves the previous curve in tempSettingData. Progress is dismissed
                    // either way.
                    if (curveX != null && !curveX.isEmpty() && 
                        curveY != null && !curveY.isEmpty()) {
                        // Update tempSettingData for curve display
                        tempSettingData.throttleCurveX = curveX
                        tempSettingData.throttleCurveY = curveY
                        // A null curve type falls back to 1.
                        tempSettingData.throttleCurveType = curveType ?: 1
                    }
                    dismissProgress()
                }
            }

            // Ends the 5-second timer from save so its failure toast cannot follow this success.
            // Nulling the job leaves the guard in save with nothing to check.
            122 -> {//设置成功
                runMain {
                    // Cancel timeout
                    settingTimeoutJob?.cancel()
                    settingTimeoutJob = null
                    toast(getString(R.string.setting_successfully))
                    dismissProgress()
                }
            }

            // Same cleanup as 122 but reporting setting_failed. Without the cancel, the timer
            // would show a second failure toast 5000 ms after save.
            123 -> {//设置失败
                runMain {
                    // Cancel timeout
                    settingTimeoutJob?.cancel()
                    settingTimeoutJob = null
                    toast(getString(R.string.setting_failed))
                    dismissProgress()
                }
            }
        }
    }

    /**
     * Stops queued delay work, the notification registration and any pending save timer, so the
     * timer's failure toast cannot fire after the page is gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        unRegisterNotify()
        // Cancel setting timeout operation
        settingTimeoutJob?.cancel()
    }

    /**
     * Sends the restore request only for a device whose connectState is 3, and shows progress that
     * 118 or 119 in call dismiss. Otherwise it returns silently.
     */
    fun reset() {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            showProgress()
            (repository as Repository).restoreDefaultSettings(device.get()!!)
        }
    }

    /**
     * Stores the given record as it is, without the 20-record check done in rightIconOnClick, then
     * dismisses progress and closes the page after 500.
     */
    fun saveHistoryData(historyData: HistoryData) {
        showProgress()
        (repository as Repository).setEscHistoryData(historyData)
        delay({
            dismissProgress()
            finish()
        }, 500)
    }

    /**
     * Copies each index from tempSettingData into its ObservableInt, then each text field from the
     * matching list, so the lists must already exist. Indices are set before texts so pick reads
     * the new values.
     */
    fun setUI() {
        //根据SettingData Update to control
        motorDirection.set(tempSettingData.motorDirection)
        motorPolePairs.set(tempSettingData.motorPolePairs)
        runMode.set(tempSettingData.runMode)
        reverseDelaySteps.set(tempSettingData.reverseDelaySteps)
        reverseMode.set(tempSettingData.reverseMode)
        torqueSize.set(tempSettingData.torqueSize)
        softValue.set(tempSettingData.softValue)
        softStroke.set(tempSettingData.softStroke)
        throttleFrequency.set(tempSettingData.throttleFrequency)
        // Update support flags
        supportMotorTorque.set(tempSettingData.isSupportMotorTorque)
        supportBrakeSoft.set(tempSettingData.isSupportBrakeSoft)
        supportDragBoostExt.set(tempSettingData.isSupportDragBoostExt)
        lowVoltageProtection.set(tempSettingData.lowVoltageProtection)
        temperatureProtection.set(tempSettingData.temperatureProtection)
        becVoltage.set(tempSettingData.becVoltage)
        throttleResponse.set(tempSettingData.throttleResponse)
        throttleCompression.set(tempSettingData.throttleCompression)
        throttleDecay.set(tempSettingData.throttleDecay)
        deadband.set(tempSettingData.deadband)
        initialThrottle.set(tempSettingData.initialThrottle)
        powerLimitPercent.set(tempSettingData.powerLimitPercent)
        powerLimitRange.set(tempSettingData.powerLimitRange)
        maxForwardPower.set(tempSettingData.maxForwardPower)
        maxReversePower.set(tempSettingData.maxReversePower)
        brakeResponse.set(tempSettingData.brakeResponse)
        linearRate.set(tempSettingData.linearRate)
        initialBrakeForce.set(tempSettingData.initialBrakeForce)
        maxBrakeForce.set(tempSettingData.maxBrakeForce)
        forwardDragBrake.set(tempSettingData.forwardDragBrake)
        forwardDragResponse.set(tempSettingData.forwardDragResponse)
        reverseDragBrake.set(tempSettingData.reverseDragBrake)
        reverseDragResponse.set(tempSettingData.reverseDragResponse)
        brakeFrequency.set(tempSettingData.brakeFrequency)
        brakeAccel.set(tempSettingData.brakeAccel)
        dragFrequency.set(tempSettingData.dragFrequency)
        boostTiming.set(tempSettingData.boostTiming)
        boostTriggerType.set(tempSettingData.boostTriggerType)
        boostThrottleThreshold.set(tempSettingData.boostThrottleThreshold)
        boostRpmThreshold.set(tempSettingData.boostRpmThreshold)
        boostEndRpm.set(tempSettingData.boostEndRpm)
        boostInitialAngle.set(tempSettingData.boostInitialAngle)
        boostAngleIncSpeed.set(tempSettingData.boostAngleIncSpeed)
        boostAngleDecSpeed.set(tempSettingData.boostAngleDecSpeed)
        // Must come after boostTriggerType is set, since it reads that field to toggle the two
        // threshold flags.
        updateBoostTriggerVisibility()
        turboTiming.set(tempSettingData.turboTiming)
        turboAngleIncSpeed.set(tempSettingData.turboAngleIncSpeed)
        turboAngleDecSpeed.set(tempSettingData.turboAngleDecSpeed)
        turboDelay.set(tempSettingData.turboDelay)
        raceMode.set(tempSettingData.raceMode)
        
        // Maps an index to its display text, empty when out of range
        fun pick(list: ArrayList<String>, index: Int?): String = list.getOrNull(index ?: 0) ?: ""
        throttleResponseStr.set(pick(throttleResponseList, throttleResponse.get()))
        throttleCompressionStr.set(pick(throttleCompressionList, throttleCompression.get()))
        throttleDecayStr.set(pick(throttleDecayList, throttleDecay.get()))
        deadbandStr.set(pick(deadbandList, deadband.get()))
        initialThrottleStr.set(pick(initialThrottleList, initialThrottle.get()))
        powerLimitPercentStr.set(pick(powerLimitPercentList, powerLimitPercent.get()))
        powerLimitRangeStr.set(pick(powerLimitRangeList, powerLimitRange.get()))
        maxForwardPowerStr.set(pick(maxForwardPowerList, maxForwardPower.get()))
        maxReversePowerStr.set(pick(maxReversePowerList, maxReversePower.get()))
        softValueStr.set(pick(softValueList, softValue.get()))
        softStrokeStr.set(pick(softStrokeList, softStroke.get()))
        brakeResponseStr.set(pick(brakeResponseList, brakeResponse.get()))
        linearRateStr.set(pick(linearRateList, linearRate.get()))
        initialBrakeForceStr.set(pick(initialBrakeForceList, initialBrakeForce.get()))
        maxBrakeForceStr.set(pick(maxBrakeForceList, maxBrakeForce.get()))
        forwardDragBrakeStr.set(pick(forwardDragBrakeList, forwardDragBrake.get()))
        forwardDragResponseStr.set(pick(forwardDragResponseList, forwardDragResponse.get()))
        reverseDragBrakeStr.set(pick(reverseDragBrakeList, reverseDragBrake.get()))
        reverseDragResponseStr.set(pick(reverseDragResponseList, reverseDragResponse.get()))
        brakeFrequencyStr.set(pick(brakeFrequencyList, brakeFrequency.get()))
        brakeAccelStr.set(pick(brakeAccelList, brakeAccel.get()))
        dragFrequencyStr.set(pick(dragFrequencyList, dragFrequency.get()))
        boostTimingStr.set(pick(boostTimingList, boostTiming.get()))
        boostTriggerTypeStr.set(pick(boostTriggerTypeList, boostTriggerType.get()))
        boostThrottleThresholdStr.set(pick(boostThrottleThresholdList, boostThrottleThreshold.get()))
        boostRpmThresholdStr.set(pick(boostRpmThresholdList, boostRpmThreshold.get()))
        boostEndRpmStr.set(pick(boostEndRpmList, boostEndRpm.get()))
        boostInitialAngleStr.set(pick(boostInitialAngleList, boostInitialAngle.get()))
        boostAngleIncSpeedStr.set(pick(boostAngleIncSpeedList, boostAngleIncSpeed.get()))
        boostAngleDecSpeedStr.set(pick(boostAngleDecSpeedList, boostAngleDecSpeed.get()))
        turboTimingStr.set(pick(turboTimingList, turboTiming.get()))
        turboAngleIncSpeedStr.set(pick(turboAngleIncSpeedList, turboAngleIncSpeed.get()))
        turboAngleDecSpeedStr.set(pick(turboAngleDecSpeedList, turboAngleDecSpeed.get()))
        turboDelayStr.set(pick(turboDelayList, turboDelay.get()))
        raceModeStr.set(pick(raceModeList, raceMode.get()))

        motorDirectionStr.set(pick(motorDirectionList, motorDirection.get()))
        motorPolePairsStr.set(pick(motorPolePairsList, motorPolePairs.get()))
        runModeStr.set(pick(runModeList, runMode.get()))
        reverseDelayStepsStr.set(pick(reverseDelayStepsList, reverseDelaySteps.get()))
        reverseModeStr.set(pick(reverseModeList, reverseMode.get()))
        torqueSizeStr.set(pick(torqueSizeList, torqueSize.get()))
        throttleFrequencyStr.set(pick(throttleFrequencyList, throttleFrequency.get()))
        lowVoltageProtectionStr.set(pick(lowVoltageProtectionList, lowVoltageProtection.get()))
        // Rebuilt here too, so the unit of the device at this moment decides between °C and °F.
        temperatureProtectionList = generateTemperatureProtectionList()
        temperatureProtectionStr.set(pick(temperatureProtectionList, temperatureProtection.get()))
        becVoltageStr.set(pick(becVoltageList, becVoltage.get()))

    }

    /**
     * Set by the 120 reply. initData clears it so a new page start requests parameters again.
     */
    var isCmdSendSuccess = false
    /**
     * Sends a read request and retries every 1000 through delay until 120 sets isCmdSendSuccess.
     * Trace from count 0: requests go out at counts 0, 1 and 2, then count is 3 and the check
     * fails, so at most three requests are sent. A call after success does nothing.
     */
    fun getParameters() {
        if (!isCmdSendSuccess && count <= 2) {
            count++
            (repository as Repository).getParameters(repository.curDevice)
            delay({
                getParameters()
            }, 1000)
        }
    }

    /**
     * 11 entries in 0.5 s steps from Double.toString: index 0 is *0.0s, index 3 is 1.5s and index
     * 10 is 5.0s.
     */
    private fun generateReverseDelayStepsList(): ArrayList<String> {
        val steps = ArrayList<String>()
        for (i in 0..10) {
            val value = (0.5 * i).toString() + "s"
            steps.add(if (i == 0) "*$value" else value)
        }
        return steps
    }

    /**
     * 30 entries from 1 to 30, where index i shows i + 1. The last one, index 29, is *30.
     */
    private fun generateTorqueSizeList(): ArrayList<String> {
        val sizes = ArrayList<String>()
        for (i in 0..29) {
            val value = (i + 1).toString()
            sizes.add(if (i == 29) "*$value" else value)
        }
        return sizes
    }

    /**
     * 31 entries in degrees, with index i showing i° and index 0 as *0°.
     */
    private fun generateSoftValueList(): ArrayList<String> {
        val values = ArrayList<String>()
        for (i in 0..30) {
            val value = i.toString() + "°"
            values.add(if (i == 0) "*$value" else value)
        }
        return values
    }

    /**
     * 16 entries in 5% steps: index 0 is *0%, index 3 shows 15% and index 15 shows 75%.
     */
    private fun generateSoftStrokeList(): ArrayList<String> {
        val strokes = ArrayList<String>()
        for (i in 0..15) {
            val value = (i * 5).toString() + "%"
            strokes.add(if (i == 0) "*$value" else value)
        }
        return strokes
    }

    /**
     * 20 entries from 1 to 20; index 9 is starred, so it shows *10.
     */
    private fun generateBrakeAccelList(): ArrayList<String> {
        val accels = ArrayList<String>()
        for (i in 0..19) {
            val value = (i + 1).toString()
            accels.add(if (i == 9) "*$value" else value)
        }
        return accels
    }

    /**
     * 21 entries: index 0 is the off string, then index i shows (i - 1) × 0.1 + 2.0 V. Index 1
     * gives exactly 2.0 and is starred, and index 20 gives 3.9V after rounding. String.format uses
     * the default locale, so the decimal separator can be a comma.
     */
    private fun generateLowVoltageProtectionList(): ArrayList<String> {
        val voltages = ArrayList<String>()
        for (i in 0..20) {
            val value = if (i == 0) {
                getString(R.string.A_OFF_)
            } else {
                val voltage = (i - 1) * 0.1 + 2.0
                val formattedValue = String.format("%.1f", voltage)
                if (voltage == 2.0) "*$formattedValue" + "V" else "$formattedValue" + "V"
            }
            voltages.add(value)
        }
        return voltages
    }

    /**
     * The loop runs over 1..32, so list index is i - 1: index 0 is 1KHz and index 7 is *8KHz.
     */
    private fun generateThrottleFrequencyList(): ArrayList<String> {
        val frequencies = ArrayList<String>()
        for (i in 1..32) {
            val value = i.toString() + "KHz"
            frequencies.add(if (i == 8) "*$value" else value)
        }
        return frequencies
    }

    /**
     * Uses the page's device and falls back to the repository's current one. With neither, or with
     * unit 0, the Celsius list is used. Both lists have four entries with the starred value at
     * index 2, so an index keeps its position across units.
     */
    private fun generateTemperatureProtectionList(): ArrayList<String> {
        val device = device.get() ?: repository.curDevice
        return if (device != null && device.unit != 0) {
            arrayListOf(
                getString(R.string.unprotected),
                "203°F",
                "*221°F",
                "266°F"
            )
        } else {
            arrayListOf(
                getString(R.string.unprotected),
                "95°C",
                "*105°C",
                "130°C"
            )
        }
    }

    /**
     * 30 entries from 0.1ms to 3.0ms. Index i shows i × 0.1 + 0.1 to one decimal, so index 4 is
     * 0.5ms and index 0 is *0.1ms.
     */
    private fun generateThrottleResponseList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..29) {
                val value = String.format("%.1f", i * 0.1 + 0.1) + "ms"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * 50 entries from 1% to 50%, with index i showing i + 1 and *1% at index 0.
     */
    private fun generateThrottleCompressionList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..49) {
                val value = (i + 1).toString() + "%"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * 31 entries: index 0 is the off string and index i shows i%. No entry is starred.
     */
    private fun generateThrottleDecayList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..30) {
                add(if (i == 0) getString(R.string._A_OFF_) else "$i%")
            }
        }
    }

    /**
     * 10 entries from 3% to 12%, with index i showing i + 3 and *3% first.
     */
    private fun generateDeadbandList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..9) {
                val value = (i + 3).toString() + "%"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * 15 entries from 2% to 16%; the starred entry is index 1, *3%.
     */
    private fun generateInitialThrottleList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..14) {
                val value = (i + 2).toString() + "%"
                add(if (i == 1) "*$value" else value)
            }
        }
    }

    /**
     * Same shape as the throttle decay list: off at index 0, then 1% to 30%.
     */
    private fun generatePowerLimitPercentList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..30) {
                add(if (i == 0) getString(R.string._A_OFF_) else "$i%")
            }
        }
    }

    /**
     * 70 entries from 1% to 70%; index 59 shows *60%.
     */
    private fun generatePowerLimitRangeList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..69) {
                val value = (i + 1).toString() + "%"
                add(if (i == 59) "*$value" else value)
            }
        }
    }

    /**
     * 76 entries from 25% to 100%, with index i showing i + 25. The starred one is the last, *100%
     * at index 75.
     */
    private fun generateMaxForwardPowerList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..75) {
                val value = (i + 25).toString() + "%"
                add(if (i == 75) "*$value" else value)
            }
        }
    }

    /**
     * Same 76 values as the forward list, but the starred entry is index 0, *25%.
     */
    private fun generateMaxReversePowerList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..75) {
                val value = (i + 25).toString() + "%"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * Same values as the throttle response list: 0.1ms to 3.0ms, with *0.1ms at index 0.
     */
    private fun generateBrakeResponseList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..29) {
                val value = String.format("%.1f", i * 0.1 + 0.1) + "ms"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * 20 entries from 1% to 20%, with *1% at index 0.
     */
    private fun generateLinearRateList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..19) {
                val value = (i + 1).toString() + "%"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * 51 entries from 0% to 50%, with index i showing i% and *0% first.
     */
    private fun generateInitialBrakeForceList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..50) {
                val value = "$i%"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * 91 entries from 10% to 100%, with index i showing i + 10; index 80 shows *90%.
     */
    private fun generateMaxBrakeForceList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..90) {
                val value = (i + 10).toString() + "%"
                add(if (i == 80) "*$value" else value)
            }
        }
    }

    /**
     * 101 entries from 0% to 100%, where the index equals the percent and *0% comes first.
     */
    private fun generateForwardDragBrakeList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..100) {
                val value = "$i%"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * The loop runs over 1..30, so the index is i - 1 and the value is index × 0.1 + 0.1. That
     * gives 30 entries from *0.1ms to 3.0ms.
     */
    private fun generateForwardDragResponseList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 1..30) {
                val value = String.format("%.1f", (i - 1) * 0.1 + 0.1) + "ms"
                add(if (i == 1) "*$value" else value)
            }
        }
    }

    /**
     * Same 101 entries as the forward drag brake list.
     */
    private fun generateReverseDragBrakeList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..100) {
                val value = "$i%"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * Same 30 entries as the forward drag response list.
     */
    private fun generateReverseDragResponseList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 1..30) {
                val value = String.format("%.1f", (i - 1) * 0.1 + 0.1) + "ms"
                add(if (i == 1) "*$value" else value)
            }
        }
    }

    /**
     * 41 entries: indices 0 to 8 are 0.1KHz to 0.9KHz from Double.toString, then indices 9 to 40
     * are 1KHz to 32KHz. Index 9 + (n - 1) shows n KHz, so *4KHz sits at index 12.
     */
    private fun generateBrakeFrequencyList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 1 until 10) {
                val value = (i / 10.0).toString() + "KHz"
                add(value)
            }
            
            for (i in 1 until 33) {
                val value = i.toString() + "KHz"
                add(if (i == 4) "*$value" else value)
            }
        }
    }

    /**
     * 65 entries: index 0 is the off string and index n shows n deg, up to 64deg.
     */
    private fun generateBoostTimingList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..64) {
                add(if (i == 0) getString(R.string._A_OFF_) else i.toString() + "deg")
            }
        }
    }

    /**
     * 81 entries from 10% to 90%; index 40 is *50%.
     */
    private fun generateBoostThrottleThresholdList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..80) {
                val value = (i + 10).toString() + "%"
                add(if (i == 40) "*$value" else value)
            }
        }
    }

    /**
     * 43 entries from 8 to 50 kr/min, with index i showing i + 8; index 10 is *18kr/min.
     */
    private fun generateBoostRpmThresholdList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..42) {
                val value = (i + 8).toString() + "kr/min"
                add(if (i == 10) "*$value" else value)
            }
        }
    }

    /**
     * 46 entries from 15 to 60 kr/min; index 20 is *35kr/min.
     */
    private fun generateBoostEndRpmList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..45) {
                val value = (i + 15).toString() + "kr/min"
                add(if (i == 20) "*$value" else value)
            }
        }
    }

    /**
     * Boost trigger type 0 (throttle) shows boostThrottleThreshold,
     * other types show boostRpmThreshold
     */
    fun updateBoostTriggerVisibility() {
        val isThrottle = boostTriggerType.get() == 0
        boostTriggerByThrottle.set(isThrottle)
        boostTriggerByRpm.set(!isThrottle)
    }

    /**
     * 64 entries from 1deg to 64deg, with index i showing i + 1 and *1deg first.
     */
    private fun generateBoostInitialAngleList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..63) {
                val value = (i + 1).toString() + "deg"
                add(if (i == 0) "*$value" else value)
            }
        }
    }

    /**
     * 64 entries from 1deg/0.1s to 64deg/0.1s; index 34 is starred and shows *35deg/0.1s.
     */
    private fun generateBoostAngleIncSpeedList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..63) {
                val value = (i + 1).toString() + "deg/0.1s"
                add(if (i == 34) "*$value" else value)
            }
        }
    }

    /**
     * Same 64 values as the increase list, but only the last entry, index 63, is starred:
     * *64deg/0.1s.
     */
    private fun generateBoostAngleDecSpeedList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..63) {
                val value = (i + 1).toString() + "deg/0.1s"
                add(if (i == 63) "*$value" else value)
            }
        }
    }

    /**
     * Same 65 entries as boost timing: off at index 0, then 1deg to 64deg.
     */
    private fun generateTurboTimingList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..64) {
                add(if (i == 0) getString(R.string._A_OFF_) else i.toString() + "deg")
            }
        }
    }

    /**
     * Same values as the boost increase list, with *35deg/0.1s at index 34.
     */
    private fun generateTurboAngleIncSpeedList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..63) {
                val value = (i + 1).toString() + "deg/0.1s"
                add(if (i == 34) "*$value" else value)
            }
        }
    }

    /**
     * Same values as the boost decrease list, with *64deg/0.1s at index 63.
     */
    private fun generateTurboAngleDecSpeedList(): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in 0..63) {
                val value = (i + 1).toString() + "deg/0.1s"
                add(if (i == 63) "*$value" else value)
            }
        }
    }

    /**
     * 29 entries. Index 0 is the instant string, and indices 1 to 19 are 0.01s to 0.19s in 0.01 s
     * steps, with *0.10s at index 10. Indices 20 to 28 are 0.20s to 1.00s in 0.1 s steps.
     */
    private fun generateTurboDelayList(): ArrayList<String> {
        return ArrayList<String>().apply {
            add(getString(R.string.A_instant_))
            for (i in 1..19) {
                val value = String.format("%.2f", i / 100.0)
                add(if (i == 10) "*$value" + "s" else "$value" + "s")
            }
            for (i in 2..10) {
                val value = String.format("%.2f", i / 10.0)
                add("$value" + "s")
            }
        }
    }
}
