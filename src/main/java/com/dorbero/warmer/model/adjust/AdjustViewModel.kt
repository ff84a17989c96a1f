/*
 * Holds the calibration screen's state: the current device, a display string and an empty flag for
 * each wheel position, and the click commands. Wheel clicks only fire SingleLiveData events, which
 * AdjustActivity turns into pickers whose results come back into the *Str fields. Save converts
 * those four strings to integers and sends them through the repository, while reset asks the
 * repository for a factory reset. Outcomes arrive later through call(notifyId), registered in
 * onResume and unregistered in onStop or on the back icon.
 */
package com.dorbero.warmer.model.adjust

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.warmer.config.Constants
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.utils.StaticUtils
import com.dorbero.warmer.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class AdjustViewModel : ToolbarViewModel() {
    var flage = false
    var isFirst: Boolean = false

    var device = ObservableField<Device>()
    var leftFrontDialog = SingleLiveData<Void>()
    var rightFrontDialog = SingleLiveData<Void>()
    var leftRearDialog = SingleLiveData<Void>()
    var rightRearDialog = SingleLiveData<Void>()
    /**
     * "--.-" marks a position with no reading; initData compares against it to set the matching
     * empty flag.
     */
    var leftFrontStr = ObservableField("--.-")
    var rightFrontStr = ObservableField("--.-")
    var leftRearStr = ObservableField("--.-")
    var rightRearStr = ObservableField("--.-")
    /**
     * While true the Activity opens no picker for this position; only initData clears it, when a
     * loaded device has a real reading.
     */
    var leftFrontEmpty = ObservableBoolean(true)
    var rightFrontEmpty = ObservableBoolean(true)
    var leftRearEmpty = ObservableBoolean(true)
    var rightRearEmpty = ObservableBoolean(true)
    var tempUnit: ObservableField<String> = ObservableField("")
    lateinit var leftFrontClick: BindingCommand<Void>
    lateinit var rightFrontClick: BindingCommand<Void>
    lateinit var leftRearClick: BindingCommand<Void>
    lateinit var rightRearClick: BindingCommand<Void>
    lateinit var restClick: BindingCommand<Void>
    lateinit var saveClick: BindingCommand<Void>

    init {
        leftFrontClick = BindingCommand {
            leftFrontDialog.call()
        }
        rightFrontClick = BindingCommand {
            rightFrontDialog.call()
        }
        leftRearClick = BindingCommand {
            leftRearDialog.call()
        }
        rightRearClick = BindingCommand {
            rightRearDialog.call()
        }
        restClick = BindingCommand {
            showProgress()
            // The progress indicator shown here is dismissed in call when a success or failure
            // notification arrives.
            repository.resetFactory(device.get(), 0)
        }
        // A picked value such as "36.5" is sent as 365; toInt drops anything finer than a tenth.
        saveClick = BindingCommand {
            showProgress()
            // Values are sent in tenths of a unit
            repository.setCalibrationParameters(
                device.get(),
                (StaticUtils.str2Float(leftFrontStr.get()) * 10).toInt(),
                (StaticUtils.str2Float(rightFrontStr.get()) * 10).toInt(),
                (StaticUtils.str2Float(leftRearStr.get()) * 10).toInt(),
                (StaticUtils.str2Float(rightRearStr.get()) * 10).toInt()
            )
        }
    }

    /**
     * Copies the repository's current device and its four stored strings into the display fields,
     * deriving each empty flag from the placeholder; with no current device every field keeps its
     * default.
     */
    override fun initData() {
        super.initData()
        device.set(repository.getCurDevice())
        flage = true
        isFirst = false
        repository.isUserScan(false)
        setTitleText(getString(com.lorririx.library.R.string.calibration))
        device.get()?.let {
            leftFrontStr.set(it.leftFrontStr)
            rightFrontStr.set(it.rightFrontStr)
            leftRearStr.set(it.leftRearStr)
            rightRearStr.set(it.rightRearStr)
            leftFrontEmpty.set(it.leftFrontStr == "--.-")
            rightFrontEmpty.set(it.rightFrontStr == "--.-")
            leftRearEmpty.set(it.leftRearStr == "--.-")
            rightRearEmpty.set(it.rightRearStr == "--.-")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The device is reloaded on every resume so tempUnit follows its current unit setting.
        device.set(repository.getCurDevice())
        registerNotify()
        // Set here and cleared in onStop, so it marks this screen as resumed.
        Constants.isResumeTempMainPage = true
        // Shows the unit as the single-character degree Celsius or Fahrenheit symbol; Celsius,
        // the device's default, while no current device is set.
        tempUnit.set(if (device.get()?.isCentigrade != false) "\u2103" else "\u2109")
        cancelDelay()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Constants.isResumeTempMainPage = false
        repository.isUserScan(false)
        unRegisterNotify()
        cancelDelay()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Ids 34/35 and 19/20 dismiss progress and toast success or failure inside runMain; 17
        // starts a scan when the device's connection state is 0, and 18 and 21 set that state to
        // 0.
        when (notifyId) {
            34 -> runMain {
                dismissProgress()
                toast(com.lorririx.library.R.string.setting_successfully)
            }
            35 -> runMain {
                dismissProgress()
                toast(com.lorririx.library.R.string.setting_failed)
            }
            17 -> {
                if (device.get()?.device != null) {
                    if (device.get()?.device!!.connectState == 0) repository.startScan(false)
                }
            }
            18 -> device.get()?.device!!.connectState = 0
            19 -> runMain {
                dismissProgress()
                toast(com.lorririx.library.R.string.setting_successfully)
            }
            20 -> runMain {
                dismissProgress()
                toast(com.lorririx.library.R.string.setting_failed)
            }
            21 -> device.get()?.device!!.connectState = 0
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Unregisters here as well as in onStop, so notifications stop as soon as the back icon is
        // pressed.
        unRegisterNotify()
        finish()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Pending delays are cancelled before the base teardown, as onResume and onStop also do.
        cancelDelay()
        super.onDestroy(owner)
    }
}
