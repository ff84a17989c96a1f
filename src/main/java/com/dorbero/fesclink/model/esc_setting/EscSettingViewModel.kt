/*
 * Backs the ESC settings screen: it holds the current device, a working settings object
 * (tempSettingData), and for each setting an index plus a display label found by looking that
 * index up in an option list. initData builds the option lists, picking short fixed lists or
 * generated numeric ranges by the device's getDevelopedByMyself flag. Notifications arriving in
 * call drive parameter reads, writes and restores, and each read or restore ends in setUI, which
 * copies tempSettingData into the observable fields. Button commands either fire a SingleLiveData
 * event for the view or call the repository to write, restore or store history entries.
 */
package com.dorbero.fesclink.model.esc_setting

import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.bean.HistoryData
import com.dorbero.fesclink.bean.SettingData
import com.dorbero.fesclink.config.Constants
import com.dorbero.fesclink.model.line.LineActivity
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class EscSettingViewModel : ToolbarViewModel() {
    var device = ObservableField<Device>()
    var version = ObservableField<String>()

    /**
     * Set by rightIconOnClick with a new HistoryData that wraps tempSettingData, once the
     * stored-entry limit check passes.
     */
    var saveHistoryDialog = SingleLiveData<HistoryData?>()
    var tipDialog = SingleLiveData<Boolean>()
    var restoreDialog = SingleLiveData<Void>()
    /**
     * Gates saveHistory: when false, that command does nothing.
     */
    var isHistoryPage = ObservableBoolean()

    /**
     * Each of these events is fired only by the matching BindingCommand ending in "L" further
     * down, so the view can react to a tap on that setting.
     */
    var operationModeCall = SingleLiveData<Void>()
    var dragBrakeForceCall = SingleLiveData<Void>()
    var maxBrakeForceCall = SingleLiveData<Void>()
    var maxReverseForceCall = SingleLiveData<Void>()
    var throttleCenterCall = SingleLiveData<Void>()
    var lowVoltageProtectionCall = SingleLiveData<Void>()
    var temperatureProtectionCall = SingleLiveData<Void>()
    var motorPoleNumberCall = SingleLiveData<Void>()
    var outputVoltageSettingCall = SingleLiveData<Void>()
    var throttleMidpointForewordCall = SingleLiveData<Void>()
    var throttleMidpointReverseCall = SingleLiveData<Void>()

    var lineModeStr = ObservableField("")

    /**
     * Raw setting values copied from tempSettingData by setUI; each one is used as an index into
     * its option list.
     */
    var operationMode = ObservableInt()
    var dragBrakeForce = ObservableInt()
    var maxBrakeForce = ObservableInt()
    var maxReverseForce = ObservableInt()
    var throttleCenter = ObservableInt()
    var lowVoltageProtection = ObservableInt()
    var temperatureProtection = ObservableInt()
    var motorPoleNumber = ObservableInt()
    var outputVoltageSetting = ObservableInt()
    var isSupportThrottlelevers = ObservableBoolean(false)
    var throttleMidpointForeword = ObservableInt()
    var throttleMidpointReverse = ObservableInt()

    /**
     * Display labels derived in setUI from the index fields above, with a unit suffix such as "%",
     * " P" or " V" where one applies.
     */
    var operationModeStr = ObservableField<String>()
    var dragBrakeForceStr = ObservableField<String>()
    var maxBrakeForceStr = ObservableField<String>()
    var maxReverseForceStr = ObservableField<String>()
    var throttleCenterStr = ObservableField<String>()
    var lowVoltageProtectionStr = ObservableField<String>()
    var temperatureProtectionStr = ObservableField<String>()
    var motorPoleNumberStr = ObservableField<String>()
    var outputVoltageSettingStr = ObservableField<String>()
    var throttleMidpointForewordStr = ObservableField<String>()
    var throttleMidpointReverseStr = ObservableField<String>()

    /**
     * Together with curHistoryName, names the history entry that saveHistory overwrites.
     */
    var curHistoryId = 1

    lateinit var operationModeList: List<String>

    lateinit var throttlMidpointList: ArrayList<String>
    lateinit var dragBrakeList: ArrayList<String>
    lateinit var maxBrakeForceList: ArrayList<String>
    lateinit var maxReverseForceList: ArrayList<String>
    lateinit var throttleMidpointForewordList: ArrayList<String>
    lateinit var throttleMidpointReverseList: ArrayList<String>

    var curHistoryName = "ESC"

    /**
     * Unlike the temperature list, this list is the same for every device.
     */
    var lowVoltageProtectionList = arrayListOf(
        getString(R.string._auto),
        getString(R.string.A_OFF_),
        "3.0V",
        "3.2V",
    )
    /**
     * Replaced in initData by a Celsius or Fahrenheit version chosen from the device's getUnit()
     * value.
     */
    var temperatureProtectionList = arrayListOf(
        getString(R.string.unprotected),
        "85°C",
        "*105°C",
        "125°C",
    )
    /**
     * Index 0 shows as "2 P" and index 1 as "*4 P"; the asterisk is kept in the label as written.
     */
    var motorPolesList = arrayListOf(
        "2",
        "*4"
    )
    var outputVoltageSettingList = arrayListOf(
        "*6.0",
        "7.4",
    )

    // Returns the list entry at index, or the fallback when the index is out of range
    private fun safeGet(list: List<String>?, index: Int, settingValue: String): String {
        return if (list != null && index >= 0 && index < list!!.size) list!![index]
        else settingValue
    }

    /**
     * Working copy that setUI displays and that save and the history commands send. After
     * notification 120 it is the same object as the device's settingData, so edits made through it
     * change that object too.
     */
    var tempSettingData = SettingData()

    override fun initData() {
        super.initData()
        // Clears any leftover line mode so onResume does not apply a stale value to the new
        // screen.
        Constants.sCurLineMode = -1
        setTitleText(getString(R.string.esc_setting))
        setRightIcon(R.drawable.ic_save)
        operationModeList = arrayListOf(
            getString(R.string.Forward_Brake),
            getString(R.string._Forward_Brake_Reverse),
            getString(R.string.Forward_Reverse)
        )
        // Notifications are registered and the lists below are built only when a current device
        // exists; setUI reads these lateinit lists, so it needs this branch to have run first.
        if (repository.getCurDevice() != null) {
            registerNotify()
            device.set(repository.getCurDevice())
            // A unit of 0 selects Celsius labels; any other value selects Fahrenheit.
            if (device.get()!!.getUnit() == 0) {
                temperatureProtectionList = arrayListOf(
                    getString(R.string.unprotected),
                    "85°C",
                    "*105°C",
                    "125°C",
                )
            } else {
                temperatureProtectionList = arrayListOf(
                    getString(R.string.unprotected),
                    "185°F",
                    "*221°F",
                    "257°F",
                )
            }
            if (device.get()!!.getDevelopedByMyself() == 0) {
                throttlMidpointList = arrayListOf(
                    "*6",
                    "9",
                    "12",
                )
                dragBrakeList = arrayListOf(
                    "*0",
                    "20",
                    "40",
                    "60",
                    "80",
                    "100"
                )
                maxBrakeForceList = arrayListOf(
                    "25",
                    "50",
                    "75",
                    "*100"
                )
                maxReverseForceList = arrayListOf(
                    "25",
                    "50",
                    "75",
                    "*100"
                )
                // Left empty for these devices, so setUI shows the fallback "0%" for both throttle
                // midpoint settings.
                throttleMidpointForewordList = arrayListOf()
                throttleMidpointReverseList = arrayListOf()

            } else {
                throttlMidpointList = arrayListOf()
                // Index i-1 holds value i, so throttleCenter index 8 shows "*9%".
                for (i in 1..15) {
                    if (i == 9) {
                        throttlMidpointList.add("*$i")
                    } else {
                        throttlMidpointList.add(i.toString())
                    }
                }
                dragBrakeList = arrayListOf()
                // Here the index equals the value: dragBrakeForce 20 shows "20%", and index 10
                // shows "*10%".
                for (i in 0..100) {
                    if (i == 10) {
                        dragBrakeList.add("*$i")
                    } else {
                        dragBrakeList.add(i.toString())
                    }
                }
                maxBrakeForceList = arrayListOf()
                maxReverseForceList = arrayListOf()

                // One loop fills both lists: maxBrakeForce index 99 shows "*100%" and
                // maxReverseForce index 24 shows "*25%".
                for (i in 1..100) {
                    if (i == 100) {
                        maxBrakeForceList.add("*$i")
                    } else {
                        maxBrakeForceList.add(i.toString())
                    }
                    if (i == 25) {
                        maxReverseForceList.add("*$i")
                    } else {
                        maxReverseForceList.add(i.toString())
                    }
                }
                throttleMidpointForewordList = arrayListOf()
                // Same layout as the throttle center list but 30 entries long: index 8 shows
                // "*9%", index 29 shows "30%".
                for (i in 1..30) {
                    if (i == 9) {
                        throttleMidpointForewordList.add("*$i")
                    } else {
                        throttleMidpointForewordList.add(i.toString())
                    }
                }
                throttleMidpointReverseList = arrayListOf()
                for (i in 1..30) {
                    if (i == 9) {
                        throttleMidpointReverseList.add("*$i")
                    } else {
                        throttleMidpointReverseList.add(i.toString())
                    }
                }
            }
        }
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // disconnected
            126 -> {
                // Marks the device as disconnected, which lets notification 125 trigger a rescan.
                if (device.get() != null && device.get()!!.getDevice() != null) {
                    device.get()!!.getDevice()!!.connectState = 0
                }

            }
            // rescan when the device is idle
            125 -> {
                // Scans only while connectState is 0, the value set by the 126 branch above.
                if (device.get() != null && device.get()!!.getDevice() != null && device.get()!!
                        .getDevice()!!.connectState == 0
                ) {
                    repository.startScan(true)
                }
            }
            // parameters read
            120 -> runMain {
                // Setting this flag ends the retry loop in getParameters.
                isCmdSendSuccess = true
                dismissProgress()
                // Takes the device's own settingData object rather than a copy, then refreshes
                // every field and label from it.
                tempSettingData = device.get()!!.settingData
                setUI()

            }
            // parameters written
            122 -> runMain {
                toast(getString(R.string.setting_successfully))
                dismissProgress()
            }
            // writing parameters failed
            123 -> runMain {
                toast(getString(R.string.setting_failed))
                dismissProgress()
            }

            // defaults restored
            118 -> runMain {


                // Builds fresh defaults; self-developed devices also keep their current
                // isSupportThrottlelevers value, since the defaults would otherwise reset it.
                tempSettingData = SettingData()
                tempSettingData.initData()

                if (device.get()!!.getDevelopedByMyself() == 1) {
                    tempSettingData.initDataOfMyself()
                    tempSettingData.isSupportThrottlelevers =
                        device.get()!!.settingData.isSupportThrottlelevers
                } else {
                    tempSettingData.initData()
                }
                // The refresh runs 300 ms later, after the device's settingData has been replaced
                // below. setUI reads the device's startupMode for self-developed devices, so the
                // line mode label then reflects the restored values.
                delay({
                    setUI()
                }, 300)
                device.get()!!.settingData = tempSettingData
                dismissProgress()
                Log.e(
                    "RESTORE_DEFAULT_ESC_SETTING_SUCCESS",
                    "   operationMode:${device.get()!!.settingData.operationMode}"
                )

                toast(getString(R.string.setting_successfully))
            }
            // restoring defaults failed
            119 -> runMain {
                toast(getString(R.string.setting_failed))
                dismissProgress()
            }
        }

    }

    /**
     * Stays false until the first parameter read (notification 120) arrives; once true,
     * getParameters returns at once, and nothing in this class sets it back to false.
     */
    var isCmdSendSuccess = false
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        // A value other than -1 in Constants.sCurLineMode is taken as the new startupMode. It is
        // reset to -1 right away so it is applied only once.
        if (Constants.sCurLineMode != -1) {

            tempSettingData.startupMode = Constants.sCurLineMode
            Constants.sCurLineMode = -1
            setUI()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        unRegisterNotify()
    }

    /**
     * Each command only fires its event; the view decides what to show, and the chosen value is
     * not applied here.
     */
    var operationModeL = BindingCommand<Void> { operationModeCall.call() }
    var dragBrakeForceL = BindingCommand<Void> { dragBrakeForceCall.call() }
    var maxBrakeForceL = BindingCommand<Void> { maxBrakeForceCall.call() }
    var maxReverseForceL = BindingCommand<Void> { maxReverseForceCall.call() }
    var throttleCenterL = BindingCommand<Void> { throttleCenterCall.call() }
    var lowVoltageProtectionL = BindingCommand<Void> { lowVoltageProtectionCall.call() }
    var temperatureProtectionL = BindingCommand<Void> { temperatureProtectionCall.call() }
    var motorPoleNumberL = BindingCommand<Void> { motorPoleNumberCall.call() }
    var outputVoltageSettingL = BindingCommand<Void> { outputVoltageSettingCall.call() }
    var throttleMidpointForewordL = BindingCommand<Void> { throttleMidpointForewordCall.call() }
    var throttleMidpointReverseL = BindingCommand<Void> { throttleMidpointReverseCall.call() }

    var startModeListener = BindingCommand<Void> {
        // Passes the current startupMode to LineActivity under the key "startupMode".
        startActivity(LineActivity::class.java, bundleOf("startupMode" to tempSettingData.startupMode))
    }

    /**
     * Only asks for confirmation through restoreDialog, and only when connectState is 3; the
     * restore itself is sent by reset().
     */
    var reset = BindingCommand<Void> {
        if (device.get() != null && device.get()!!.getDevice() != null) {
            if (device.get()!!.getDevice()!!.connectState == 3) {
                restoreDialog.call()
                Constants.sIsSendSave = false
            } else {
                toast(R.string.device_offline)
            }
        }
    }
    /**
     * Sends tempSettingData only when connectState is 3. The progress indicator is dismissed when
     * notification 122 or 123 reports the result.
     */
    var save = BindingCommand<Void> {

        if (device.get() != null && device.get()!!.getDevice() != null) {
            if (device.get()!!.getDevice()!!.connectState == 3) {
                showProgress()
                Log.e("SimpleStringAdapter00", "   222 ${tempSettingData.operationMode}")
                repository.settingParameters(
                    device.get(), tempSettingData
                )
            } else {
                toast(R.string.device_offline)
            }
        }
    }

    /**
     * Overwrites the entry named by curHistoryId and curHistoryName with tempSettingData. It
     * closes the screen 500 ms later without waiting for any result from the repository.
     */
    var saveHistory = BindingCommand<Void> {
        // Saving only updates an existing history entry when opened from the history page;
        // otherwise nothing is done.
        if (device.get() != null && device.get() != null) {
            if (isHistoryPage.get()){
                showProgress()
                var historyData = HistoryData(device.get()!!.developedByMyself)
                historyData.name = curHistoryName
                historyData.id = curHistoryId.toLong()
                historyData.settingData = tempSettingData
                repository!!.updateEscHistoryData(historyData)
                delay({
                    toast(R.string.setting_successfully)
                    dismissProgress()
                    finish()
                }, 500)
            }

        }
    }

    /**
     * Allows at most 20 stored entries per developedByMyself value. Below that, the view gets the
     * data through saveHistoryDialog, and storing happens in saveHistoryData.
     */
    override fun rightIconOnClick() {
        super.rightIconOnClick()
        if (device.get() == null) return
        val localESCHistoryData: List<HistoryData>? =
            repository.getEscHistoryData(device.get()!!.developedByMyself)
        if (localESCHistoryData != null && localESCHistoryData.size >= 20) {
            toast(R.string.savelimitreached)
        } else {
            var historyData = HistoryData(device.get()!!.developedByMyself)
            historyData.settingData = tempSettingData
            saveHistoryDialog.value = historyData
        }
    }

    /**
     * Sends the restore command only while connectState is 3; the result arrives as notification
     * 118 or 119.
     */
    fun reset() {
        if (device.get() != null && device.get()!!.getDevice() != null && device.get()!!.getDevice()!!.connectState == 3) {
            showProgress()
            repository!!.restoreDefaultSettings(device.get()!!)
        }
    }

    /**
     * Stores the given entry, then dismisses progress and closes the screen 500 ms later.
     */
    fun saveHistoryData(historyData: HistoryData) {
        showProgress()
        repository!!.setEscHistoryData(historyData)
        delay({
            dismissProgress()
            finish()
        }, 500)
    }

    /**
     * Precondition: device must be set and initData must have built the lists; otherwise the !! or
     * a lateinit access throws.
     */
    fun setUI() {
        if (device.get()!!.getDevelopedByMyself() == 1) {

            // The label here is built from the device's settingData. A startupMode of 100 gives
            // the smooth label, 80 gives the soft label followed by "20", and 130 gives the
            // aggressive label followed by "30".
            if (device.get()!!.settingData.startupMode == 100) {
                lineModeStr.set(getString(R.string.throttle_curve_smooth))
            } else if (device.get()!!.settingData.startupMode < 100) {
                lineModeStr.set(getString(R.string.throttle_curve_soft) + (100 - device.get()!!.settingData.startupMode))
            } else {
                lineModeStr.set(getString(R.string.aggressive) + (device.get()!!.settingData.startupMode - 100))
            }
        } else {

            // Only 0, 1 and 2 are mapped here; any other value leaves the previous lineModeStr
            // unchanged.
            if (tempSettingData.startupMode == 0) {
                lineModeStr.set(getString(R.string.throttle_curve_soft))
            } else if (tempSettingData.startupMode == 1) {
                lineModeStr.set(getString(R.string.throttle_curve_smooth))
            } else if (tempSettingData.startupMode == 2) {
                lineModeStr.set(getString(R.string.aggressive))
            }
        }

        operationMode.set(tempSettingData.operationMode)
        dragBrakeForce.set(tempSettingData.dragBrakeForce)
        maxBrakeForce.set(tempSettingData.maxBrakeForce)
        maxReverseForce.set(tempSettingData.maxReverseForce)
        throttleCenter.set(tempSettingData.throttleCenter)
        lowVoltageProtection.set(tempSettingData.lowVoltageProtection)
        temperatureProtection.set(tempSettingData.temperatureProtection)
        motorPoleNumber.set(tempSettingData.motorPoleNumber)
        outputVoltageSetting.set(tempSettingData.outputVoltageSetting)
        isSupportThrottlelevers.set(tempSettingData.isSupportThrottlelevers == 1)
        throttleMidpointForeword.set(tempSettingData.throttleMidpointForeword)
        throttleMidpointReverse.set(tempSettingData.throttleMidpointReverse)


        // An out-of-range operation mode shows an empty label.
        operationModeStr.set(
            safeGet(
                operationModeList,
                operationMode.get(),
                ""
            )
        )
        // On devices that are not self-developed, the list has 6 entries: index 2 shows "40%",
        // while index 20 falls back to "0%".
        dragBrakeForceStr.set(
            safeGet(
                dragBrakeList,
                dragBrakeForce.get(),
                "0"
            ) + "%"
        )
        maxBrakeForceStr.set(
            safeGet(
                maxBrakeForceList,
                maxBrakeForce.get(),
                "0"
            ) + "%"
        )
        maxReverseForceStr.set(
            safeGet(
                maxReverseForceList,
                maxReverseForce.get(),
                "0"
            ) + "%"
        )
        throttleCenterStr.set(
            safeGet(
                throttlMidpointList,
                throttleCenter.get(),
                "0"
            ) + "%"
        )
        // Both protection labels fall back to an empty string and get no unit suffix, because
        // their list entries already contain any unit.
        lowVoltageProtectionStr.set(
            safeGet(
                lowVoltageProtectionList,
                lowVoltageProtection.get(),
                ""
            )
        )
        temperatureProtectionStr.set(
            safeGet(
                temperatureProtectionList,
                temperatureProtection.get(),
                ""
            )
        )
        // Uses the "0" fallback, so an index of 5 shows "0 P".
        motorPoleNumberStr.set(
            safeGet(
                motorPolesList,
                motorPoleNumber.get(),
                "0"
            ) + " P"
        )
        outputVoltageSettingStr.set(
            safeGet(
                outputVoltageSettingList,
                outputVoltageSetting.get(),
                "0"
            ) + " V"
        )
        throttleMidpointForewordStr.set(
            safeGet(
                throttleMidpointForewordList,
                throttleMidpointForeword.get(),
                "0"
            ) + "%"
        )
        throttleMidpointReverseStr.set(
            safeGet(
                throttleMidpointReverseList,
                throttleMidpointReverse.get(),
                "0"
            ) + "%"
        )
    }

    /**
     * Asks the repository for parameters and retries every 1000 ms until notification 120 sets
     * isCmdSendSuccess.
     */
    fun getParameters() {
        if (isCmdSendSuccess) {
            return
        }
        repository.getParameters(repository.getCurDevice())

        // Each retry schedules the next one through delay, so the loop also ends when cancelDelay
        // runs in onDestroy.
        delay({ getParameters() }, 1000)
    }


}
