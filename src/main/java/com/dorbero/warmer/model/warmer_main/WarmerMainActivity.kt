/*
 * Main control screen for the warmer device. It watches the view model's LiveData triggers and
 * answers each one by opening a wheel picker for temperature, warm time, delay time or cutoff
 * voltage, or by showing an upgrade, error, warning, XT60 tip or password dialog. Each picker
 * writes its choice back into the view model's observable strings, picking the field from the
 * current workMode and workStep. The temRear fields carry the front picker's integer and
 * fractional parts over to the rear picker of the same step. The activity also builds the
 * work-mode popup and keeps a Bluetooth adapter state receiver registered from initData until
 * onDestroy.
 */
package com.dorbero.warmer.model.warmer_main

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorbero.warmer.R
import com.dorbero.warmer.databinding.WarmerMainActivityBinding
import com.dorbero.warmer.model.setting.SettingActivity
import com.dorbero.warmer.model.upgrade.UpgradeActivity
import com.dorbero.warmer.receiver.BleSacnBroadcastReceiver
import com.dorbero.warmer.utils.FinishActivityManager
import com.dorbero.warmer.utils.StaticUtils
import com.dorbero.warmer.view.WheelViewDialog
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.PasswordDialog
import com.lorririx.library.view.SDialog
import com.lorririx.library.view.SimpleDialog
import com.lorririx.library.view.SingleDialog
import com.lorririx.library.view.WarnSimpleDialog
import com.lorririx.library.R as LibR

/**
 * Also acts as a CompoundButton.OnCheckedChangeListener, but its handler only logs the id of a
 * button when it becomes checked.
 */
class WarmerMainActivity : BaseActivity<WarmerMainActivityBinding, WarmerMainViewModel>(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Optional upgrade prompt with OK and Cancel, built once in initData. onPause dismisses it and
     * nothing shows it again on resume.
     */
    lateinit var noticeDialog: SDialog
    /**
     * Mandatory upgrade prompt that cannot be cancelled. If a pause hides it, onResume shows it
     * again through forceDismissedOnPause.
     */
    lateinit var forceDialog: SDialog
    /**
     * True only when onPause had to dismiss a visible forceDialog. onResume reads it and resets it
     * to false, so the dialog is restored once per pause.
     */
    private var forceDismissedOnPause = false
    /**
     * Null until showPasswordDialog first runs. While it is showing, the upgrade, XT60 tip and
     * error dialogs return early so nothing covers the password prompt.
     */
    private var passwordDialog: PasswordDialog?=null
    /**
     * The one error dialog on screen. Error code 6 dismisses it and sets it back to null so that a
     * later error can open a new one.
     */
    var showDialog: SingleDialog?=null
    /**
     * Each temRear pair holds the whole and fractional parts picked on the front picker for step
     * 0, 2 or 4 (Of1, Of2, Of3). The rear picker opens at these parts. For example, picking 35 and
     * 5 at step 0 sets temRear1Of1=35 and temRear2Of1=5, so the rear picker opens at "35" and "5".
     */
    var temRear1Of1 = 0
    var temRear2Of1 = 0
    var temRear1Of2 = 0
    var temRear2Of2 = 0
    var temRear1Of3 = 0
    var temRear2Of3 = 0
    /**
     * Creates the view model before inflating, so viewModel is assigned by the time the binding is
     * returned.
     */
    override fun getDataBinding(): WarmerMainActivityBinding {
        viewModel = WarmerMainViewModel()
        return WarmerMainActivityBinding.inflate(layoutInflater)
    }

    /**
     * Registered at the end of initData and unregistered in onDestroy only when it is non-null.
     */
    var receiver: BleSacnBroadcastReceiver? = null
    /**
     * Kept so that showWarnDialog can skip building a second warning while one is visible.
     */
    var showWarnDialog: WarnSimpleDialog? = null
    /**
     * Kept so that showXt60TipDialog can skip building a second tip while one is visible.
     */
    var showXt60TipDialog: SimpleDialog? = null
    /**
     * Registers every LiveData observer, builds the two upgrade dialogs, then registers the
     * Bluetooth receiver.
     */
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        FinishActivityManager.getManager().addActivity(this)
        viewModel.stopWorkDialog.observe(
            this
        ) { aBoolean -> showStopWorkDialog() }
        // Front temperature picker. Its start value depends on the step: 0 uses tempSetFrontStr, 2
        // uses tempSetFrontStr1, 4 uses tempSetFrontStr2, and any other step keeps "20.0".
        // workMode 4 then overrides this with tempSetFrontStr3 whatever the step is.
        viewModel.frontDialog.observe(this) { aBoolean ->
            var temp = "20.0"
            val workStep = viewModel.workStep.get()
            if (workStep != null) {
                when (workStep) {
                    0 -> temp = viewModel.tempSetFrontStr.get().toString()
                    2 -> temp =
                        viewModel.tempSetFrontStr1.get().toString()

                    4 -> temp =
                        viewModel.tempSetFrontStr2.get().toString()
                }
            }
            if (viewModel.workMode.get() != null && viewModel.workMode.get() == 4) {
                temp = viewModel.tempSetFrontStr3.get().toString()
            }
            // Passes false where the rear picker passes true, and takes the device's minTemp as an
            // int. Both device and workMode must be set before this trigger fires, because the !!
            // calls throw on null.
            WheelViewDialog(
                this,
                R.style.ActionSheetDialogStyle,
                false,
                viewModel.device.get()!!.minTemp.toInt(),
                temp,
                viewModel.workMode.get()!!,
                viewModel.isDefaultTemp35
            ).apply {
                // A choice becomes the string "v1.v2" and is written to both the front and rear
                // fields of the current step, so the rear value follows the front until the rear
                // picker changes it. For example, v1=40 and v2=5 at step 2 set both
                // tempSetFrontStr1 and tempSetRearStr1 to "40.5".
                setonClickListener { _, v1, v2 ->
                    Log.e("参数--", "555 value1：$v1    value2:$v2")
                    dismiss()
                    if (viewModel.workStep.get() != null) {
                        when (viewModel.workStep.get()) {
                            // At step 0, workMode 4 uses the separate Str3 pair. Every other mode
                            // writes the plain front and rear strings.
                            0 -> {
                                temRear1Of1 = v1
                                temRear2Of1 = v2
                                if (viewModel.workMode.get() != 4) {
                                    viewModel.tempSetFrontStr.set("$v1.$v2")
                                    viewModel.tempSetRearStr.set("$v1.$v2")
                                } else {
                                    viewModel.tempSetFrontStr3.set("$v1.$v2")
                                    viewModel.tempSetRearStr3.set("$v1.$v2")
                                }
                            }

                            2 -> {
                                temRear1Of2 = v1
                                temRear2Of2 = v2
                                viewModel.tempSetFrontStr1.set("$v1.$v2")
                                viewModel.tempSetRearStr1.set("$v1.$v2")
                            }

                            4 -> {
                                temRear1Of3 = v1
                                temRear2Of3 = v2
                                viewModel.tempSetFrontStr2.set("$v1.$v2")
                                viewModel.tempSetRearStr2.set("$v1.$v2")
                            }
                        }
                    }
                }
            }.show()
        }
        // Rear temperature picker. It opens at the front parts saved for the current step and
        // takes its start string from that step's rear field. Steps other than 0, 2 and 4 start at
        // 0, 0 and "20.0".
        viewModel.rearDialog.observe(this) { aBoolean ->
            var v1 = 0
            var v2 = 0
            var temp = "20.0"
            when (viewModel.workStep.get()) {
                0 -> {
                    v1 = temRear1Of1
                    v2 = temRear2Of1
                    temp = viewModel.tempSetRearStr.get().toString()
                }

                2 -> {
                    v1 = temRear1Of2
                    v2 = temRear2Of2
                    temp = viewModel.tempSetRearStr1.get().toString()
                }

                4 -> {
                    v1 = temRear1Of3
                    v2 = temRear2Of3
                    temp = viewModel.tempSetRearStr2.get().toString()
                }
            }
            // In workMode 4 the start string comes from tempSetFrontStr3, not from a rear field,
            // matching the front picker's override.
            if (viewModel.workMode.get() != null && viewModel.workMode.get() == 4) {
                temp = viewModel.tempSetFrontStr3.get().toString()
            }
            WheelViewDialog(
                this,
                R.style.ActionSheetDialogStyle,
                v1.toString(),
                v2.toString(),
                true,
                viewModel.device.get()!!.minTemp.toInt(),
                temp,
                viewModel.workMode.get()!!
            ).apply {
                // A rear choice changes only the rear field of the step, so the front value and
                // the saved temRear parts stay as they were.
                setonClickListener { _, v1, v2 ->
                    Log.e("参数--", "444 value1：$v1    value2:$v2")
                    dismiss()
                    if (viewModel.workStep.get() != null) {
                        when (viewModel.workStep.get()) {
                            0 -> {
                                if (viewModel.workMode.get() != 4) {
                                    viewModel.tempSetRearStr.set("$v1.$v2")
                                } else {
                                    viewModel.tempSetRearStr3.set("$v1.$v2")
                                }
                            }

                            2 -> viewModel.tempSetRearStr1.set("$v1.$v2")
                            4 -> viewModel.tempSetRearStr2.set("$v1.$v2")
                        }
                    }
                }
            }.show()
        }
        // Warm-time picker. Its maximum is the device's safeTime minus the time the other segments
        // of the mode already use. Mode 1: step 0 gives safeTime-1 and step 2 gives safeTime minus
        // the first warm time. Mode 2: step 0 gives safeTime-2, step 2 subtracts the first and
        // third warm times, and step 4 subtracts the first and second. For example, safeTime 30 in
        // mode 2 at step 2 with warm times "10" and "5" gives a maximum of 15. Any other mode or
        // step keeps a maximum of 20 and a start of "1".
        viewModel.tireWarmTimeDialog.observe(this) { aBoolean ->
            var maxTime = 20
            var initTime = "1"
            if (viewModel.workMode.get() != null && viewModel.workMode.get() == 1) {
                if (viewModel.workStep.get() != null && viewModel.workStep.get() == 0) {
                    maxTime = viewModel.device.get()!!.safeTime - 1
                    initTime = viewModel.tireWarmTimeStr.get().toString()
                } else if (viewModel.workStep.get() != null && viewModel.workStep.get() == 2) {
                    maxTime = viewModel.device.get()!!.safeTime - StaticUtils.str2Int(
                        viewModel.tireWarmTimeStr.get()
                    )
                    initTime = viewModel.tireWarmTimeStr1.get().toString()
                }
            } else if (viewModel.workMode.get() != null && viewModel.workMode.get() == 2) {
                if (viewModel.workStep.get() != null && viewModel.workStep.get() == 0) {
                    maxTime = viewModel.device.get()!!.safeTime - 2
                    initTime = viewModel.tireWarmTimeStr.get().toString()
                } else if (viewModel.workStep.get() != null && viewModel.workStep.get() == 2) {
                    maxTime = viewModel.device.get()!!.safeTime - StaticUtils.str2Int(
                        viewModel.tireWarmTimeStr.get()
                    ) - StaticUtils.str2Int(
                        viewModel.tireWarmTimeStr2.get()
                    )
                    initTime = viewModel.tireWarmTimeStr1.get().toString()
                } else if (viewModel.workStep.get() != null && viewModel.workStep.get() == 4) {
                    maxTime = viewModel.device.get()!!.safeTime - StaticUtils.str2Int(
                        viewModel.tireWarmTimeStr.get()
                    ) - StaticUtils.str2Int(
                        viewModel.tireWarmTimeStr1.get()
                    )
                    initTime = viewModel.tireWarmTimeStr2.get().toString()
                }
            }

            // Keeps the picker range from 1 to maxTime non-empty. For example, safeTime 1 in mode
            // 2 at step 0 gives -1, which becomes 1.
            if (maxTime < 1) {
                maxTime = 1
            }
            // Debug trace of safeTime, all three warm and delay times, and the resulting maxTime
            // for the current step.
            Log.e(
                "delayTimeDialog",
                "0   workStep:" + viewModel.workStep.get() + "   safeTime:" + viewModel.device.get()!!.safeTime + "   warmTime:" + StaticUtils.str2Int(
                    viewModel.tireWarmTimeStr.get()
                ) + "   delayTime:" + StaticUtils.str2Int(
                    viewModel.delayTimeStr.get()
                ) + "   warmTime1:" + StaticUtils.str2Int(
                    viewModel.tireWarmTimeStr1.get()
                ) + "   delayTime1:" + StaticUtils.str2Int(
                    viewModel.delayTimeStr1.get()
                ) + "   warmTime2:" + StaticUtils.str2Int(
                    viewModel.tireWarmTimeStr2.get()
                ) + "   delayTime2:" + StaticUtils.str2Int(
                    viewModel.delayTimeStr2.get()
                ) + "   maxTime:" + maxTime
            )
            // Passes 1 and maxTime as the bounds used for the range check above, with initTime as
            // the start value.
            WheelViewDialog(
                this,
                R.style.ActionSheetDialogStyle,
                1,
                maxTime,
                initTime
            ).apply {
                setonClickListener { _, v1, _ ->
                    dismiss()
                    if (viewModel.workStep.get() != null) {
                        when (viewModel.workStep.get()) {
                            // Only step 0 also calls resetTime after storing the warm time. Steps
                            // 2 and 4 just store their value.
                            0 -> {
                                viewModel.tireWarmTimeStr.set(v1.toString())
                                viewModel.resetTime()
                            }

                            2 -> viewModel.tireWarmTimeStr1.set(
                                v1.toString()
                            )

                            4 -> viewModel.tireWarmTimeStr2.set(
                                v1.toString()
                            )
                        }
                    }
                }
            }.show()
        }
        // Delay-time picker for the odd steps. Steps 1 and 3 read delayTimeStr and delayTimeStr1
        // in modes 1 and 2, and step 5 reads delayTimeStr2 only in mode 2. Anything else starts at
        // "0".
        viewModel.delayTimeDialog.observe(this) { aBoolean ->
            var initTime = "0"
            if (viewModel.workMode.get() != null && viewModel.workMode.get() == 1) {
                if (viewModel.workStep.get() != null && viewModel.workStep.get() == 1) {
                    initTime = viewModel.delayTimeStr.get().toString()
                } else if (viewModel.workStep.get() != null && viewModel.workStep.get() == 3) {
                    initTime = viewModel.delayTimeStr1.get().toString()
                }
            } else if (viewModel.workMode.get() != null && viewModel.workMode.get() == 2) {
                if (viewModel.workStep.get() != null && viewModel.workStep.get() == 1) {
                    initTime = viewModel.delayTimeStr.get().toString()
                } else if (viewModel.workStep.get() != null && viewModel.workStep.get() == 3) {
                    initTime = viewModel.delayTimeStr1.get().toString()
                } else if (viewModel.workStep.get() != null && viewModel.workStep.get() == 5) {
                    initTime = viewModel.delayTimeStr2.get().toString()
                }
            }

            // Passes the fixed pair 2 and 60 in the places where the warm-time picker passes 1 and
            // its computed maximum.
            WheelViewDialog(
                this,
                R.style.ActionSheetDialogStyle,
                2,
                60,
                initTime
            ).apply {
                setonClickListener { _, v1, _ ->
                    dismiss()
                    if (viewModel.workStep.get() != null) {
                        when (viewModel.workStep.get()) {
                            // Choices are stored only for steps 1, 3 and 5. At any other step the
                            // dismissed picker's value is dropped.
                            1 -> viewModel.delayTimeStr.set(v1.toString())
                            3 -> viewModel.delayTimeStr1.set(v1.toString())
                            5 -> viewModel.delayTimeStr2.set(
                                v1.toString()
                            )
                        }
                    }
                }
            }.show()
        }
        /**截止电压对话框*/
        viewModel.dischargeVoltageDialog.observe(this) { aBoolean ->
            WheelViewDialog(
                this,
                R.style.ActionSheetDialogStyle,
                viewModel.device.get()!!.supplyVoltage.toString(),
                viewModel.cutOffVoltage.get(),
                viewModel.device.get()!!.cutoffVoltage.toString()
            ).apply {
                // Stores the pick as "v1.v2" in cutOffVoltage; for example, 11 and 2 become
                // "11.2". The picker was built from the device's supplyVoltage and cutoffVoltage
                // together with the current cutOffVoltage.
                setonClickListener { _, v1, v2 ->
                    dismiss()
                    viewModel.cutOffVoltage.set("$v1.$v2")
                }
            }.show()
        }
        // Opens the work-mode popup under the work-mode icon of the binding.
        viewModel.workModeStrDialog.observe(this) { aBoolean -> workModeClick(binding.workModeIv) }
        viewModel.xt60TipDialog.observe(this) { aBoolean ->
            showXt60TipDialog()
        }

        // Does nothing while the password dialog is visible and never shows the same dialog twice.
        viewModel.forceUpgradeDialog.observe(this) {
            if (this.passwordDialog != null) {
                if (passwordDialog!!.isShowing) {
                    return@observe
                }
            }
            if (!forceDialog.isShowing) {
                forceDialog.show()
            }
        }

        // Same guards as the mandatory prompt, but for the optional upgrade prompt.
        viewModel.noticeUpgradeDialog.observe(this) {
            if (this.passwordDialog != null) {
                if (passwordDialog!!.isShowing) {
                    return@observe
                }
            }
            if (!noticeDialog.isShowing) {
                noticeDialog.show()
            }
        }
        // Maps error codes to messages. 1 adds "6V!" to the minimum-input text, 2 adds "20V!" to
        // the maximum-input text, and 3 to 5 show fixed strings. 6 closes the current error dialog
        // instead of opening one. Null or any other code is ignored.
        viewModel.errorDialog.observe(this
        ) { integer: Int? ->
            Log.e("errorDialog_", "  it:$integer")
            when (integer) {
                1 -> showErrorDialog(this.getString(LibR.string.in_min_vol) + "  6V!")
                2 ->
                    showErrorDialog(this.getString(LibR.string.in_max_vol) + " 20V!")

                3 -> {
                    showErrorDialog(this.getString(LibR.string.err_cut_vol_hight))
                }

                4 -> {
                    showErrorDialog(this.getString(LibR.string.safe_time_active))
                }

                5 -> {
                    showErrorDialog(this.getString(LibR.string.stops_at_cutoff))
                }

                6 -> {
                    // Clearing the reference lets the next error code open a fresh dialog, because
                    // showErrorDialog returns early while the old one is still showing.
                    if (showDialog != null) {
                        if (showDialog!!.isShowing) {
                            showDialog!!.dismiss()
                            showDialog = null
                        }
                    }
                }
            }
        }
        // OK always dismisses the dialog, but opens UpgradeActivity only when the device exists
        // and has a non-empty verUrl. Outside touches and back are disabled, so apart from onPause
        // or dialogDismissCall this button is the only way the dialog closes.
        forceDialog = DialogUtil.showSimple(
            this,
            getString(LibR.string.new_version), getString(LibR.string.upgradecontent),
            getString(LibR.string.OK)
        ) { dialog ->
            dialog.dismiss()
            if (viewModel.device.get() != null) {
                if (!TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                    startActivity(UpgradeActivity::class.java)
                }
            }
        }.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        // This callback dismisses and opens UpgradeActivity only when verUrl is non-empty.
        // Otherwise it leaves the dialog open. Outside touches and back are disabled, as on the
        // mandatory prompt.
        noticeDialog = DialogUtil.showUpdateSimple(this,
            getString(LibR.string.new_version), getString(LibR.string.upgradecontent),
            getString(LibR.string.OK), getString(LibR.string.Cancel)
        ) { _ ->
            if (viewModel.device.get() != null) {
                if (!TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                    noticeDialog.dismiss()
                    startActivity(UpgradeActivity::class.java)
                }
            }
        }.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        // Closes whichever upgrade dialogs are showing. The callType value passed in is not read.
        viewModel.dialogDismissCall.observe(this) { dialogDismissCallType: Int? ->
            if (noticeDialog.isShowing) {
                noticeDialog.dismiss()
            }
            if (forceDialog.isShowing) {
                forceDialog.dismiss()
            }
        }
        viewModel.warnDialog.observe(this
        ) { aBoolean -> showWarnDialog() }
        // true closes a visible password dialog, and false opens one through showPasswordDialog.
        viewModel.passwordDialog.observe(this) { clearPassword: Boolean ->
            if (clearPassword) {
                if (this.passwordDialog != null && passwordDialog!!.isShowing) {
                    passwordDialog!!.dismiss()
                }
            } else {
                this.showPasswordDialog()
            }
        }
        // The error is shown only on a password dialog that is currently visible, so an error that
        // arrives after it closes is dropped.
        viewModel.passwordError.observe(this) {
            if (this.passwordDialog != null && passwordDialog!!.isShowing) {
                this.passwordDialog!!.showErrorInfo()
            }
        }

        // On API 33 and later, registering needs an export flag. RECEIVER_NOT_EXPORTED still lets
        // system broadcasts such as the Bluetooth state change through.
        this.receiver = BleSacnBroadcastReceiver()
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.receiver, makeFilter(), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(this.receiver, makeFilter())
        }
    }

    /**
     * Only the Bluetooth adapter's STATE_CHANGED action reaches the receiver.
     */
    private fun makeFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
        return intentFilter
    }

    /**
     * Matches the registration in initData so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        val receiver = this.receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * Restores the mandatory upgrade dialog if onPause hid it. The optional notice is not
     * restored.
     */
    override fun onResume() {
        super.onResume()
        if (forceDismissedOnPause) {
            forceDismissedOnPause = false
            if (!forceDialog.isShowing) forceDialog.show()
        }
        viewModel.device.get()
    }

    /**
     * Hides both upgrade dialogs while in the background, but records only the mandatory one so
     * that onResume can bring it back.
     */
    override fun onPause() {
        super.onPause()
        if (noticeDialog.isShowing) {
            noticeDialog.dismiss()
        }
        if (forceDialog.isShowing) {
            forceDismissedOnPause = true
            forceDialog.dismiss()
        }
    }

    /**
     * Builds a new confirmation dialog on every call, with no check for one already showing. The
     * listener is attached right after show, and StopWorkClickListener receives both the dialog
     * and this activity.
     */
    fun showStopWorkDialog() {
        val simpleDialog: SimpleDialog =
            SimpleDialog(
                this@WarmerMainActivity,
                "",
                getString(LibR.string.stop_working),
                getString(LibR.string.OK),
                getString(LibR.string.Cancel),
                false
            )
        simpleDialog.show()
        simpleDialog.setSimpleOnclickListener(StopWorkClickListener(simpleDialog, this))
    }

    /**
     * Skipped while the password dialog or an earlier tip is visible. Confirm opens
     * SettingActivity with isVoltage=true, and cancel adds nothing here.
     */
    fun showXt60TipDialog() {
        if (this.passwordDialog != null && passwordDialog!!.isShowing) {
            return
        }
        if (this.showXt60TipDialog != null && showXt60TipDialog!!.isShowing) {
            return
        }
        showXt60TipDialog =
            SimpleDialog(
                this@WarmerMainActivity,
                getString(LibR.string.alert_title),
                getString(LibR.string.rs_xt60_set_tip),
                getString(LibR.string.go_settings), getString(LibR.string.Cancel)
            )
        showXt60TipDialog!!.show()
        showXt60TipDialog!!.setSimpleOnclickListener(object : SimpleDialog.onSimpleOnclickListener {
            override fun onConfirm() {
                val bundle = bundleOf("isVoltage" to true)
                startActivity(SettingActivity::class.java, bundle)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * At most one error dialog is shown at a time, and none while the password dialog is up. Its
     * single confirm button calls stopWork on the view model.
     */
    fun showErrorDialog(msg: String) {
        if (this.passwordDialog != null && passwordDialog!!.isShowing) {
            return
        }
        if (this.showDialog != null && showDialog!!.isShowing) {
            return
        }
        showDialog =
            SingleDialog(
                this@WarmerMainActivity,
                "",
                msg,
                getString(LibR.string.OK)
            )
        showDialog!!.show()
        showDialog!!.setSimpleOnclickListener(object : SingleDialog.onSimpleOnclickListener {
            override fun onConfirm() {
                viewModel.stopWork()
            }
        })
    }

    /**
     * Back is handed to the view model's leftIconOnClick and consumed, so the default back
     * handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only logs the checked button's id. Unchecking does nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            Log.e("onCheckedChanged", " " + buttonView.id)
        }
    }

    /**
     * Picks the popup layout from two flags: battery warming support and DC supply, which means a
     * non-zero supplyVoltage. Both flags give the layout with all modes, support alone gives the
     * work-mode layout, DC alone gives the sk layout, and neither gives sk_pd. It then marks the
     * current mode with a visible icon and yellow text: mode 0 marks item 1, mode 1 item 2, mode 2
     * item 3, mode 4 item 4 and mode 3 item 5.
     */
    fun workModeClick(rootView: View) {
        var layout: Int
        // A device is required here, because the !! throws if none is set.
        val isDC = viewModel.device.get()!!.supplyVoltage != 0.0f
        Log.e(
            "workModeClick",
            "   isSupportBatteryWarm:" + viewModel.isSupportBatteryWarm + "   isDC:" + isDC
        )
        layout = if (viewModel.isSupportBatteryWarm && isDC) {
            R.layout.layout_all_work_mode_popup
        } else if (viewModel.isSupportBatteryWarm) {
            R.layout.layout_work_mode_popup
        } else if (isDC) {
            R.layout.layout_sk_popup
        } else {
            R.layout.layout_sk_pd_popup
        }
        val popupView = LayoutInflater.from(this@WarmerMainActivity).inflate(layout, null, false)

        val itemRl1 = popupView.findViewById<RelativeLayout>(R.id.item_rl1)
        val itemRl2 = popupView.findViewById<RelativeLayout>(R.id.item_rl2)
        val itemRl3 = popupView.findViewById<RelativeLayout>(R.id.item_rl3)
        val itemRl4 = popupView.findViewById<RelativeLayout>(R.id.item_rl4)
        val itemRl5 = popupView.findViewById<RelativeLayout>(R.id.item_rl5)

        val itemTv1 = popupView.findViewById<TextView>(R.id.item_tv1)
        val itemTv2 = popupView.findViewById<TextView>(R.id.item_tv2)
        val itemTv3 = popupView.findViewById<TextView>(R.id.item_tv3)
        val itemTv4 = popupView.findViewById<TextView>(R.id.item_tv4)
        val itemTv5 = popupView.findViewById<TextView>(R.id.item_tv5)

        val itemIv1 = popupView.findViewById<ImageView>(R.id.item_iv1)
        val itemIv2 = popupView.findViewById<ImageView>(R.id.item_iv2)
        val itemIv3 = popupView.findViewById<ImageView>(R.id.item_iv3)
        val itemIv4 = popupView.findViewById<ImageView>(R.id.item_iv4)
        val itemIv5 = popupView.findViewById<ImageView>(R.id.item_iv5)
        val workMode = viewModel.workMode.get()
        if (workMode != null && workMode == 0) {
            itemIv1.visibility = View.VISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemTv1.setTextColor(getColor(LibR.color.yellow_color))
            itemTv2.setTextColor(getColor(LibR.color.white))
            itemTv3.setTextColor(getColor(LibR.color.white))
            itemTv4.setTextColor(getColor(LibR.color.white))
            itemTv5.setTextColor(getColor(LibR.color.white))
            viewModel.visibility()
        } else if (workMode != null && workMode == 1) {
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.VISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemTv1.setTextColor(getColor(LibR.color.white))
            itemTv2.setTextColor(getColor(LibR.color.yellow_color))
            itemTv3.setTextColor(getColor(LibR.color.white))
            itemTv4.setTextColor(getColor(LibR.color.white))
            itemTv5.setTextColor(getColor(LibR.color.white))
            viewModel.visibility()
        } else if (workMode != null && workMode == 2) {
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.VISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemTv1.setTextColor(getColor(LibR.color.white))
            itemTv2.setTextColor(getColor(LibR.color.white))
            itemTv3.setTextColor(getColor(LibR.color.yellow_color))
            itemTv4.setTextColor(getColor(LibR.color.white))
            itemTv5.setTextColor(getColor(LibR.color.white))
            viewModel.visibility()
        } else if (workMode != null && workMode == 4) {
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.VISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemTv1.setTextColor(getColor(LibR.color.white))
            itemTv2.setTextColor(getColor(LibR.color.white))
            itemTv3.setTextColor(getColor(LibR.color.white))
            itemTv4.setTextColor(getColor(LibR.color.yellow_color))
            itemTv5.setTextColor(getColor(LibR.color.white))
            viewModel.visibility()
            // Modes 4 and 3 also copy the device's target voltage into stepBean in tenths. For
            // example, 12.5 becomes 125.
            viewModel.stepBean.targetVoltage =
                (viewModel.device.get()!!.targetVoltage * 10).toInt()
        } else if (workMode != null && workMode == 3) {
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.VISIBLE
            itemTv1.setTextColor(getColor(LibR.color.white))
            itemTv2.setTextColor(getColor(LibR.color.white))
            itemTv3.setTextColor(getColor(LibR.color.white))
            itemTv4.setTextColor(getColor(LibR.color.white))
            itemTv5.setTextColor(getColor(LibR.color.yellow_color))
            viewModel.visibility()
            viewModel.stepBean.targetVoltage =
                (viewModel.device.get()!!.targetVoltage * 10).toInt()
        }
        // The -2 values are WRAP_CONTENT for both size dimensions. The true flag makes the popup
        // focusable, so it takes input until dismissed.
        val popupWindow = PopupWindow(popupView, -2, -2, true)
        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor(WorkModeTouchInterceptor())
        // Drops 400 px to the right of the anchor, then shows the dim mark behind it. The dismiss
        // listener hides the mark again whatever closed the popup.
        popupWindow.showAsDropDown(rootView, 400, 0)
        this.setMarkBg(View.VISIBLE)
        popupWindow.setOnDismissListener(PopupWindow.OnDismissListener {
            this.setMarkBg(View.INVISIBLE)
        })
        // Items 1 to 3 are handled by separate listener classes that receive every icon, label and
        // the popup itself.
        itemRl1.setOnClickListener(
            WorkModeClick3(
                this@WarmerMainActivity, itemIv1, itemIv2, itemIv3, itemIv4, itemIv5,
                itemTv1, itemTv2, itemTv3, itemTv4, itemTv5, popupWindow
            )
        )
        itemRl2.setOnClickListener(
            WorkModeClick4(
                this@WarmerMainActivity, itemIv1, itemIv2, itemIv3, itemIv4, itemIv5,
                itemTv1, itemTv2, itemTv3, itemTv4, itemTv5, popupWindow
            )
        )
        itemRl3.setOnClickListener(
            WorkModeClick5(
                this@WarmerMainActivity, itemIv1, itemIv2, itemIv3, itemIv4, itemIv5,
                itemTv1, itemTv2, itemTv3, itemTv4, itemTv5, popupWindow
            )
        )

        // Choosing battery warming clears the stored steps, sets mode 4 at step 0, moves the
        // highlight to item 4, closes the popup and refreshes visibility.
        itemRl4.setOnClickListener {
            if (viewModel.stepBean != null) {
                viewModel.stepBean.clearStepData()
            }
            viewModel.workModeStr.set(getString(LibR.string.battery_warm))
            viewModel.workMode.set(4)
            viewModel.workStep.set(0)
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.VISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemTv1.setTextColor(getColor(LibR.color.white))
            itemTv2.setTextColor(getColor(LibR.color.white))
            itemTv3.setTextColor(getColor(LibR.color.white))
            itemTv4.setTextColor(getColor(LibR.color.yellow_color))
            itemTv5.setTextColor(getColor(LibR.color.white))
            popupWindow.dismiss()
            viewModel.visibility()
        }
        // Same sequence as item 4, but for the discharge mode (3), highlighting item 5.
        itemRl5.setOnClickListener {
            if (viewModel.stepBean != null) {
                viewModel.stepBean.clearStepData()
            }
            viewModel.workModeStr.set(getString(LibR.string.DisCharge))
            viewModel.workMode.set(3)
            viewModel.workStep.set(0)
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.VISIBLE
            itemTv1.setTextColor(getColor(LibR.color.white))
            itemTv2.setTextColor(getColor(LibR.color.white))
            itemTv3.setTextColor(getColor(LibR.color.white))
            itemTv4.setTextColor(getColor(LibR.color.white))
            itemTv5.setTextColor(getColor(LibR.color.yellow_color))
            popupWindow.dismiss()
            viewModel.visibility()
        }
    }

    /**
     * Shows or hides the dim mark view behind the work-mode popup.
     */
    private fun setMarkBg(visibility: Int) {
        binding.mark.visibility = visibility
    }

    /**
     * Skipped while a warning is already visible. Continue dismisses it and then calls
     * onClickWorkBtn, while cancel only dismisses.
     */
    fun showWarnDialog() {
        if (this.showWarnDialog != null && showWarnDialog!!.isShowing) {
            return
        }
        showWarnDialog =
            WarnSimpleDialog(
                this@WarmerMainActivity,
                getString(LibR.string.alert_title),
                getString(LibR.string.danger_zone_tip),
                getString(LibR.string._continue), getString(LibR.string.Cancel)
            )
        showWarnDialog!!.show()
        showWarnDialog!!.setSimpleOnclickListener(object :
            WarnSimpleDialog.onSimpleOnclickListener {
            override fun onConfirm() {
                showWarnDialog!!.dismiss()
                viewModel.onClickWorkBtn()
            }

            override fun onCancel() {
                showWarnDialog!!.dismiss()
            }
        })
    }
    /**
     * Reuses nothing: a new dialog is built unless one is already showing. Submitting sets
     * isUseInputPassword, shows progress, stores the entered text and sends it to the device
     * through the repository together with the fixed byte and string arguments.
     */
    private fun showPasswordDialog() {
        if(this.passwordDialog!=null&&passwordDialog!!.isShowing)
            return
        passwordDialog = PasswordDialog(this,R.style.ActionSheetDialogStyle,getString(LibR.string.tire_warmer))
        passwordDialog!!.setOnSelectClickListener(object : PasswordDialog.OnSelectClickListener{
            override fun onSelectClick(password: String?) {
                viewModel.isUseInputPassword=true
                viewModel.showProgress()
                // The entered password must be non-null, because the !! throws otherwise.
                viewModel.password= password!!
                viewModel.repository.setPassword(
                    viewModel.device.get(),
                    0.toByte(),"0000", password
                )
            }

            // Cancelling closes the dialog, runs the same leftIconOnClick path as the back key and
            // hides any progress.
            override fun onCancel() {
                passwordDialog!!.dismiss()
                viewModel.leftIconOnClick()
                viewModel.dismissProgress()
            }
        })
        // Back cannot close the dialog once it is showing, so only submit, cancel or a true from
        // the view model's passwordDialog closes it.
        if(!passwordDialog!!.isShowing){
            passwordDialog!!.show()
            passwordDialog!!.setCancelable(false)
        }
    }
}
