/*
 * Drives a screen that edits ESC settings, loaded either from the connected device or from a saved
 * history profile. initData picks the source from the launch extras. A history launch copies the
 * stored SettingData into the ViewModel's observable fields, while a live launch asks the
 * ViewModel to read the parameters from the device. Each edit is written to two places at once: an
 * ObservableInt index that the layout shows, and viewModel.tempSettingData, which is also the
 * object handed to the curve editor and updated by its results. The ViewModel raises events for
 * tips, restore, save, curves and each picker, and this activity observes them and answers with
 * dialogs.
 */
package com.dorbero.fesclink84.model.esc_setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.bean.HistoryData
import com.dorbero.fesclink84.bean.SettingData
import com.dorbero.fesclink84.config.EscProductId
import com.dorbero.fesclink84.databinding.F84EscSettingActivityBinding
import com.dorbero.fesclink84.databinding.F84SaveHistoryDialogBinding
import com.dorbero.fesclink84.model.curve.ThrottleCurveActivity
import com.dorbero.fesclink84.utils.StaticUtils
import com.dorbero.fesclink84.view.MaxHeightRecyclerView
import com.dorbero.fesclink84.view.OnItemSelectedListener
import com.dorbero.fesclink84.view.SimpleStringAdapter
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialogBlack

class EscSettingActivity :
    BaseActivity<F84EscSettingActivityBinding, EscSettingViewModel>() {
    /**
     * Holds the picker dialog that showCustomDialog built most recently. Each picker opens a new
     * dialog and overwrites this field, and every item listener in setCall dismisses whichever
     * dialog the field points to at that moment.
     */
    lateinit var spinnerDialog: AlertDialog
    /**
     * A new EscSettingViewModel is assigned to viewModel here, as a side effect of building the
     * binding, so viewModel is only set once this has run.
     */
    override fun getDataBinding(): F84EscSettingActivityBinding {
        viewModel = EscSettingViewModel()
        return F84EscSettingActivityBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the tab bar, chooses where the settings come from, and wires the observers. The
     * early return for missing settings data skips everything after it, including setCall.
     */
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        //默认选择第一个标签页
        viewModel.modeIndex.set(0)
        // escSn is null when there is no current device. The same value feeds both the product
        // check and the default settings below.
        val escSn = viewModel.repository.curDevice?.escSn
        val is300085 = EscProductId.is300085(escSn)
        // For products other than 300085, the boost and turbo items are removed from the menu. The
        // index numbers are not renumbered, so the tabs can then only set modeIndex to 0, 1 or 4.
        if (!is300085) {
            binding.topTab.menu.removeItem(R.id.boost)
            binding.topTab.menu.removeItem(R.id.turbo)
        }
        // Maps each tab id to a fixed modeIndex: throttle 0, brake 1, boost 2, turbo 3, general 4.
        // Any other id falls back to 0. Returning true lets the navigation view mark the tapped
        // item as selected.
        binding.topTab.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.throttle -> {
                    viewModel.modeIndex.set(0)
                }

                R.id.brake -> {
                    viewModel.modeIndex.set(1)
                }

                R.id.boost -> {
                    viewModel.modeIndex.set(2)
                }

                R.id.turbo -> {
                    viewModel.modeIndex.set(3)
                }

                R.id.general -> {
                    viewModel.modeIndex.set(4)
                }

                else -> {
                    viewModel.modeIndex.set(0)
                }
            }
            true
        }
        // The product-specific defaults are assigned first, so tempSettingData already has a value
        // whichever branch runs below, including a history launch that finds no current device.
        viewModel.tempSettingData = SettingData.createDefaults(EscProductId.fromEscSn(escSn))
        // The history branch is chosen by the key's presence alone, not by its Boolean value, so
        // the value read on the next line decides only isHistoryPage itself.
        val isHistoryPage = extras != null && extras.containsKey("isHistoryPage")
        if (isHistoryPage) {
            viewModel.isHistoryPage.set(extras.getBoolean("isHistoryPage"))
            // The id arrives as a Long extra and is narrowed with toInt, so values outside Int
            // range wrap around. A missing key reads as 0.
            viewModel.curHistoryId = extras.getLong("curHistoryId").toInt()
            // A missing key or a null value falls back to "ESC".
            viewModel.curHistoryName = extras.getString("curHistoryName", "ESC")
            viewModel.device.set(viewModel.repository.curDevice)
            // With no current device, this branch does nothing more: the product defaults stay in
            // tempSettingData and setUI is not called.
            if (viewModel.device.get() != null) {
                // A device without settings data closes the screen. The return also skips
                // registering the observers below, so no dialog events are handled for the
                // finishing activity.
                if (viewModel.device.get()?.settingData == null) {
                    toast(com.lorririx.library.R.string.setting_failed)
                    finish()
                    return
                }
                // tempSettingData now refers to the device's stored settings, so every later
                // picker choice and curve result is written into the value that the device holds.
                viewModel.tempSettingData = viewModel.device.get()!!.settingData!!
                // Each observable takes the stored index for its field. The pickers later use that
                // same number as the highlighted row and scroll position, so it has to be a valid
                // index into the matching list.
                viewModel.motorDirection.set(viewModel.device.get()!!.settingData!!.motorDirection)
                viewModel.motorPolePairs.set(viewModel.device.get()!!.settingData!!.motorPolePairs)
                viewModel.runMode.set(viewModel.device.get()!!.settingData!!.runMode)
                viewModel.reverseDelaySteps.set(viewModel.device.get()!!.settingData!!.reverseDelaySteps)
                viewModel.reverseMode.set(viewModel.device.get()!!.settingData!!.reverseMode)
                viewModel.torqueSize.set(viewModel.device.get()!!.settingData!!.torqueSize)
                viewModel.motorTempProtection.set(viewModel.device.get()!!.settingData!!.motorTempProtection)
                viewModel.brakeAccel.set(viewModel.device.get()!!.settingData!!.brakeAccel)

                // Unlike the surrounding fields, these three are Boolean flags read from the
                // stored data, not list indexes.
                viewModel.supportMotorTorque.set(viewModel.device.get()!!.settingData!!.isSupportMotorTorque)
                viewModel.supportBrakeSoft.set(viewModel.device.get()!!.settingData!!.isSupportBrakeSoft)
                viewModel.supportMotorTemp.set(viewModel.device.get()!!.settingData!!.isSupportMotorTemp)

                // The remaining fields follow the same pattern: stored index into ObservableInt.
                // They cover the throttle, brake, power, drag brake, boost, turbo and race mode
                // settings.
                viewModel.throttleFrequency.set(viewModel.device.get()!!.settingData!!.throttleFrequency)
                viewModel.lowVoltageProtection.set(viewModel.device.get()!!.settingData!!.lowVoltageProtection)
                viewModel.temperatureProtection.set(viewModel.device.get()!!.settingData!!.temperatureProtection)
                viewModel.becVoltage.set(viewModel.device.get()!!.settingData!!.becVoltage)
                viewModel.throttleResponse.set(viewModel.device.get()!!.settingData!!.throttleResponse)
                viewModel.throttleCompression.set(viewModel.device.get()!!.settingData!!.throttleCompression)
                viewModel.throttleDecay.set(viewModel.device.get()!!.settingData!!.throttleDecay)
                viewModel.deadband.set(viewModel.device.get()!!.settingData!!.deadband)
                viewModel.initialThrottle.set(viewModel.device.get()!!.settingData!!.initialThrottle)
                viewModel.powerLimitPercent.set(viewModel.device.get()!!.settingData!!.powerLimitPercent)
                viewModel.powerLimitRange.set(viewModel.device.get()!!.settingData!!.powerLimitRange)
                viewModel.maxForwardPower.set(viewModel.device.get()!!.settingData!!.maxForwardPower)
                viewModel.maxReversePower.set(viewModel.device.get()!!.settingData!!.maxReversePower)
                viewModel.brakeResponse.set(viewModel.device.get()!!.settingData!!.brakeResponse)
                viewModel.linearRate.set(viewModel.device.get()!!.settingData!!.linearRate)
                viewModel.initialBrakeForce.set(viewModel.device.get()!!.settingData!!.initialBrakeForce)
                viewModel.maxBrakeForce.set(viewModel.device.get()!!.settingData!!.maxBrakeForce)
                viewModel.forwardDragBrake.set(viewModel.device.get()!!.settingData!!.forwardDragBrake)
                viewModel.forwardDragResponse.set(viewModel.device.get()!!.settingData!!.forwardDragResponse)
                viewModel.reverseDragBrake.set(viewModel.device.get()!!.settingData!!.reverseDragBrake)
                viewModel.reverseDragResponse.set(viewModel.device.get()!!.settingData!!.reverseDragResponse)
                viewModel.brakeFrequency.set(viewModel.device.get()!!.settingData!!.brakeFrequency)
                viewModel.boostTiming.set(viewModel.device.get()!!.settingData!!.boostTiming)
                viewModel.boostTriggerType.set(viewModel.device.get()!!.settingData!!.boostTriggerType)
                viewModel.boostThrottleThreshold.set(viewModel.device.get()!!.settingData!!.boostThrottleThreshold)
                viewModel.boostRpmThreshold.set(viewModel.device.get()!!.settingData!!.boostRpmThreshold)
                viewModel.boostInitialAngle.set(viewModel.device.get()!!.settingData!!.boostInitialAngle)
                viewModel.boostAngleIncSpeed.set(viewModel.device.get()!!.settingData!!.boostAngleIncSpeed)
                viewModel.boostAngleDecSpeed.set(viewModel.device.get()!!.settingData!!.boostAngleDecSpeed)
                viewModel.turboTiming.set(viewModel.device.get()!!.settingData!!.turboTiming)
                viewModel.turboAngleIncSpeed.set(viewModel.device.get()!!.settingData!!.turboAngleIncSpeed)
                viewModel.turboAngleDecSpeed.set(viewModel.device.get()!!.settingData!!.turboAngleDecSpeed)
                viewModel.turboDelay.set(viewModel.device.get()!!.settingData!!.turboDelay)
                viewModel.raceMode.set(viewModel.device.get()!!.settingData!!.raceMode)
                // setUI runs only after every field has been copied, so it works from the complete
                // loaded set rather than a partial one.
                viewModel.setUI()
            }
        } else {
            // A live launch sets the ViewModel's send flag to false and its counter to 0 before
            // the read, then shows progress and requests the parameters from the device.
            viewModel.isCmdSendSuccess = false
            viewModel.count = 0
            viewModel.showShortProgress()
            viewModel.getParameters()
        }

        // The top-right icon is hidden on history pages and shown for live devices.
        viewModel.setRightIconVisible(if (viewModel.isHistoryPage.get()) View.GONE else View.VISIBLE)

        // Null events are ignored. True shows the setting-success message and false shows the
        // reset-success message, both through showTipDialog.
        viewModel.tipDialog.observe(this) {
            if (it == null) return@observe
            if (it) {
                showTipDialog(getString(com.lorririx.library.R.string.setting_successfully))
            } else {
                showTipDialog(getString(com.lorririx.library.R.string.reset_successfully))
            }
        }
        // The emitted value is not used. Each emission opens the factory-restore confirmation.
        viewModel.restoreDialog.observe(this) {
            showRestoreDialog()
        }
        // The HistoryData carried by the event goes to the naming dialog, which sets its name
        // before saving it.
        viewModel.saveHistoryDialog.observe(this) {
            saveHistoryDialog(it)
        }
        // As with restore, the event's value is ignored. Each emission tries to open the throttle
        // curve editor, subject to the connection check in openThrottleCurve.
        viewModel.openThrottleCurveCall.observe(this) {
            openThrottleCurve()
        }
        viewModel.openBrakeCurveCall.observe(this) {
            openBrakeCurve()
        }
        // The picker observers are registered last, after the early return above, so they exist
        // only for screens that did not finish.
        setCall()
    }

    /**
     * Opens the curve editor for the throttle curve with curveType 1 and request code 1001. The
     * edited points come back through onActivityResult.
     */
    private fun openThrottleCurve() {
        val repository = viewModel.repository
        val curDevice = repository?.curDevice
        val device = curDevice?.device
        // && binds tighter than ||, so the editor opens in two cases. Either the repository, the
        // current device and its device are all present with connectState equal to 3, or the
        // screen is a history page, whatever the device state.
        if (repository != null && curDevice != null && device != null && device.connectState == 3 || viewModel.isHistoryPage.get()) {

            // profileOnlySave passes the history flag on to the editor, and curveType 1 selects
            // the throttle curve there.
            val bundle = bundleOf(
                "profileOnlySave" to viewModel.isHistoryPage.get(),
                "curveType" to 1
            )
            if (viewModel.isHistoryPage.get()) {
                // A history page has no device to read from, so the current tempSettingData is put
                // in the bundle as a Serializable under profileModel. This requires SettingData to
                // be Serializable.
                bundle.putSerializable("profileModel", viewModel.tempSettingData)
                Log.e("profileModel--", "   ${viewModel.tempSettingData == null}")
            }
            val intent = Intent(this, ThrottleCurveActivity::class.java)
            intent.putExtras(bundle)
            // onActivityResult uses request code 1001 to route the returned points into the
            // throttle fields.
            startActivityForResult(intent, 1001)
        } else {
            // Reached only on a live page whose repository, current device or device is missing,
            // or whose connectState is not 3.
            toast(com.lorririx.library.R.string.device_offline)
        }
    }

    /**
     * Same flow as openThrottleCurve, but for the brake curve: curveType 2, request code 1002, and
     * the same connection or history-page condition.
     */
    private fun openBrakeCurve() {
        val repository = viewModel.repository
        val curDevice = repository?.curDevice
        val device = curDevice?.device
        if (repository != null && curDevice != null && device != null && device.connectState == 3 || viewModel.isHistoryPage.get()) {
            val bundle = bundleOf(
                "profileOnlySave" to viewModel.isHistoryPage.get(),
                "curveType" to 2
            )
            if (viewModel.isHistoryPage.get()) {
                // Only history pages send the profile. On a live page the editor is started with
                // just the flag and the curve type.
                bundle.putSerializable("profileModel", viewModel.tempSettingData)
            }
            val intent = Intent(this, ThrottleCurveActivity::class.java)
            intent.putExtras(bundle)
            // onActivityResult matches request code 1002 to store the returned points in the brake
            // curve fields.
            startActivityForResult(intent, 1002)
        } else {
            toast(com.lorririx.library.R.string.device_offline)
        }
    }

    /**
     * Reads curve points back from the editor. Only RESULT_OK results are used, so a cancelled
     * editor leaves tempSettingData untouched. Nothing is sent to the device from here; the lists
     * are only stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1001 -> { // 油门曲线
                // getIntegerArrayListExtra returns null for a missing key, and data itself may be
                // null. Either case leaves the stored curve lists as they were.
                val curveX = data?.getIntegerArrayListExtra("curveX")
                val curveY = data?.getIntegerArrayListExtra("curveY")
                // The type falls back to 1 both when the extra is missing and when data is null.
                val curveType = data?.getIntExtra("curveType", 1) ?: 1
                // X and Y are stored only as a pair, and their sizes are not compared. For
                // example, 5 X points and 6 Y points would be stored as given.
                if (curveX != null && curveY != null) {
                    viewModel.tempSettingData.throttleCurveX = curveX
                    viewModel.tempSettingData.throttleCurveY = curveY
                    viewModel.tempSettingData.throttleCurveType = curveType
                    Log.e(
                        "requestCode---",
                        "油门曲线 - X:${curveX.size}, Y:${curveY.size}, type:$curveType"
                    )

                }

            }

            1002 -> { // 刹车曲线
                // Brake results go through the same checks, with 2 as the fallback type, and their
                // points go into brakeCurveX and brakeCurveY.
                val curveX = data?.getIntegerArrayListExtra("curveX")
                val curveY = data?.getIntegerArrayListExtra("curveY")
                val curveType = data?.getIntExtra("curveType", 2) ?: 2

                if (curveX != null && curveY != null) {
                    viewModel.tempSettingData.brakeCurveX = curveX
                    viewModel.tempSettingData.brakeCurveY = curveY
                    viewModel.tempSettingData.throttleCurveType = curveType
                    Log.e(
                        "requestCode---", "刹车曲线 - X:${curveX.size}, Y:${curveY.size}, type:$curveType"
                    )

                }

            }
        }
    }

    /**
     * Shows a one-button alert under the standard title. The tipDialog observer uses it for both
     * success messages.
     */
    fun showTipDialog(str: String) {
        DialogUtil.showSimple(
            this,
            getString(com.lorririx.library.R.string.alert_title),
            str,
            getString(com.lorririx.library.R.string.OK)
        )
    }

    /**
     * Asks before restoring factory settings. The trailing lambda given to DialogUtil is what
     * calls viewModel.reset(), so the reset happens only through the dialog's callback.
     */
    fun showRestoreDialog() {
        DialogUtil.showSimple(this,
            getString(com.lorririx.library.R.string.alert_title),
            getString(com.lorririx.library.R.string.factory_restore),
            getString(com.lorririx.library.R.string.OK),
            getString(com.lorririx.library.R.string.Cancel)
        ) {
            viewModel.reset()
        }
    }

    /**
     * Lets the user name a HistoryData record and saves it through the ViewModel. The local
     * binding shadows the activity's binding, so inside this method binding means the dialog's
     * layout.
     */
    fun saveHistoryDialog(data: HistoryData) {
        val binding = DataBindingUtil.inflate<F84SaveHistoryDialogBinding>(
            layoutInflater, R.layout.f84_save_history_dialog, null, false
        )
        // The suggested name numbers the next profile from the count of saved entries. With 4
        // entries the index passed to the %02d pattern is 5, and a null list counts as 0, which
        // gives index 1.
        val escHistoryData = viewModel.repository.escHistoryData
        binding.name =
            "Profile" + StaticUtils.stringFormat("%02d", (escHistoryData?.size ?: 0) + 1)
        val nameEdit = binding.nameEdit
        // The name field is capped at 20 UTF-8 bytes while the user types, before any name is read
        // on confirmation.
        limitNameEditTo20Bytes(nameEdit)
        // The clear icon empties the field. The byte watcher then sees a short string and returns
        // early.
        binding.cleanIv.setOnClickListener {
            binding.nameEdit.setText("")
        }
        SDialogBlack.Builder(this)
            .setContentView(binding.getRoot())
            .addItem(getString(com.lorririx.library.R.string.OK))
            .setCancel(getString(com.lorririx.library.R.string.Cancel))
            .setTitle(getString(com.lorririx.library.R.string.Tips))
            .setOnItemClickListener { dialog, _ ->
                val name = binding.nameEdit.getText().toString().trim()
                // The text is trimmed first, so a name made only of spaces counts as empty. This
                // return skips the save, the dismiss and the success toast.
                if (name.length == 0) {
                    toast(com.lorririx.library.R.string.name_not_null)
                    return@setOnItemClickListener
                }
                // The name is written onto the passed record before saving, so the caller's object
                // carries the chosen name.
                data.name = name
                viewModel.saveHistoryData(data)
                // The dismiss and the success toast follow directly after saveHistoryData returns,
                // without checking any result from it.
                dialog.dismiss()
                toast(com.lorririx.library.R.string.save_suceed)
            }
            .create()
            .show()
    }

    /**
     * Adds a watcher that cuts the field's text back to at most 20 bytes after each change. Only
     * afterTextChanged does any work.
     */
    private fun limitNameEditTo20Bytes(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            // Guards against re-entry: editable.replace below fires afterTextChanged again on this
            // same watcher, and while the flag is set that nested call returns at once.
            private var selfChanging = false

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (selfChanging) return

                val str = editable.toString()
                // encodeToByteArray uses UTF-8, so an ASCII letter counts 1 byte and most CJK
                // characters count 3. That is why the limit is checked on bytes rather than on
                // length.
                val bytes = str.encodeToByteArray()
                if (bytes.size <= 20) return

                // Steps down from the full length one char at a time until the prefix fits.
                // Example: 21 ASCII chars stop at high 20. Seven 3-byte chars (21 bytes) stop at
                // high 6, which is 18 bytes. If nothing fits, the loop ends at 0 and the text
                // becomes empty.
                var high = str.length
                while (high > 0) {
                    high--
                    val newStr = str.substring(0, high)
                    val newBytes = newStr.encodeToByteArray()
                    if (newBytes.size <= 20) {
                        break
                    }
                }

                // The flag is held only around the replace, so the user's own later edits are
                // still checked.
                selfChanging = true

                val posEnd = editable.length
                val posStart = 0
                var str20 = str.substring(0, high)
                // The whole content is swapped for the trimmed prefix in one replace, not just the
                // part that was inserted.
                editable.replace(posStart, posEnd, str20)
                selfChanging = false

                // 确保光标在末尾
                editText.setSelection(editable.length)
            }
        })
    }


    /**
     * Opens a scrolling list dialog beside an anchor row with curPosition preselected. The
     * caller's listener handles the pick and has to dismiss spinnerDialog itself, since this
     * method never does.
     */
    private fun showCustomDialog(
        anchorView: View,
        items: List<String>,
        curPosition: ObservableInt,
        listener: OnItemSelectedListener
    ) {
        val builder = AlertDialog.Builder(this)
        val recyclerView = MaxHeightRecyclerView(this).apply {
            // The list is capped at 30% of the screen height, so on a 2400 px screen it is 720 px
            // tall and longer lists scroll.
            setMaxHeight((resources.displayMetrics.heightPixels * 0.3f).toInt())
            layoutManager = LinearLayoutManager(this@EscSettingActivity)
            adapter = SimpleStringAdapter(items, listener).apply {
                // curPosition is both the highlighted row and the initial scroll position, so a
                // value outside the list would point at a row that does not exist.
                setSelectedPosition(curPosition.get())
            }
            scrollToPosition(curPosition.get())
        }

        builder.setView(recyclerView)
        // The new dialog takes over spinnerDialog. An earlier dialog that is still showing is not
        // dismissed here.
        spinnerDialog = builder.create()
        spinnerDialog.window?.setBackgroundDrawableResource(com.lorririx.library.R.drawable.shape_black2)
        // The dialog is shown before its position is set, and the window's layout attributes are
        // adjusted afterwards.
        spinnerDialog.show()

        // 按 anchorView 的位置设置弹窗偏移
        val location = IntArray(2)
        // getLocationOnScreen fills the array with the anchor's top-left corner in screen pixels:
        // x first, then y.
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        // The vertical offset lands at the middle of the anchor. An anchor at y 600 with height
        // 120 gives y 660.
        val y =
            location[1] + anchorView.height / 2 // getLocationOnScreen 已经是屏幕坐标

        spinnerDialog.window?.apply {
            // Under WindowManager.LayoutParams rules, TOP gravity makes y an offset down from the
            // top edge, and RIGHT gravity makes x an offset in from the right edge.
            setGravity(Gravity.TOP or Gravity.RIGHT)
            // Once the window is shown, editing the attributes object alone does not move it. The
            // trailing let assigns it back to window.attributes, which applies the new x, y and
            // 200 dp width.
            attributes?.apply {
                this.x = x
                this.y = y
                this.width = StaticUtils.dp2px(this@EscSettingActivity, 200)
                Log.e("attributes--", "   width:" + width + "    " + StaticUtils.dp2px(this@EscSettingActivity, 200))
            }?.let { attributes = it }
        }
    }

    /**
     * Registers one observer per selectable setting. Each opens showCustomDialog anchored to that
     * setting's row. On a pick it stores the chosen position in three places: the ObservableInt,
     * the matching tempSettingData field, and the display string taken from the same list at that
     * position. The position itself is the stored value, so picking the third entry stores 2.
     */
    private fun setCall() {
        // The observer ignores the event's value, and each emission builds a fresh picker. The
        // listener uses the position and ignores the second argument.
        viewModel.motorDirectionCall.observe(this) {
            showCustomDialog(binding.motorDirectionRl,
                viewModel.motorDirectionList,
                viewModel.motorDirection,
                listener = { position, _ ->
                    viewModel.motorDirection.set(position)
                    viewModel.tempSettingData.motorDirection = position
                    viewModel.motorDirectionStr.set(viewModel.motorDirectionList[position])
                    spinnerDialog.dismiss()
                })
        }
        // As in every block here, the list and the stored value share one numbering. If
        // motorPolePairsList held 8 entries, the valid values would run from 0 to 7.
        viewModel.motorPolePairsCall.observe(this) {
            showCustomDialog(binding.motorPolePairsRl,
                viewModel.motorPolePairsList,
                viewModel.motorPolePairs,
                listener = { position, _ ->
                    viewModel.motorPolePairs.set(position)
                    viewModel.tempSettingData.motorPolePairs = position
                    viewModel.motorPolePairsStr.set(viewModel.motorPolePairsList[position])
                    spinnerDialog.dismiss()
                })
        }
        // runMode follows the same three writes. The ObservableInt passed in is also the picker's
        // starting row, so a history page opens on the stored mode.
        viewModel.runModeCall.observe(this) {
            showCustomDialog(binding.runModeRl,
                viewModel.runModeList,
                viewModel.runMode,
                listener = { position, _ ->
                    viewModel.runMode.set(position)
                    viewModel.tempSettingData.runMode = position
                    viewModel.runModeStr.set(viewModel.runModeList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.reverseDelayStepsCall.observe(this) {
            showCustomDialog(binding.reverseDelayStepsRl,
                viewModel.reverseDelayStepsList,
                viewModel.reverseDelaySteps,
                listener = { position, _ ->
                    viewModel.reverseDelaySteps.set(position)
                    viewModel.tempSettingData.reverseDelaySteps = position
                    viewModel.reverseDelayStepsStr.set(viewModel.reverseDelayStepsList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.reverseModeCall.observe(this) {
            showCustomDialog(binding.reverseModeRl,
                viewModel.reverseModeList,
                viewModel.reverseMode,
                listener = { position, _ ->
                    viewModel.reverseMode.set(position)
                    viewModel.tempSettingData.reverseMode = position
                    viewModel.reverseModeStr.set(viewModel.reverseModeList[position])
                    spinnerDialog.dismiss()
                })
        }
        // The display string is read from the same list the dialog shows, so the label and the
        // stored index stay matched as long as the list keeps its order.
        viewModel.throttleFrequencyCall.observe(this) {
            showCustomDialog(binding.throttleFrequencyRl,
                viewModel.throttleFrequencyList,
                viewModel.throttleFrequency,
                listener = { position, _ ->
                    viewModel.throttleFrequency.set(position)
                    viewModel.tempSettingData.throttleFrequency = position
                    viewModel.throttleFrequencyStr.set(viewModel.throttleFrequencyList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.torqueSizeCall.observe(this) {
            showCustomDialog(binding.torqueSizeRl,
                viewModel.torqueSizeList,
                viewModel.torqueSize,
                listener = { position, _ ->
                    viewModel.torqueSize.set(position)
                    viewModel.tempSettingData.torqueSize = position
                    viewModel.torqueSizeStr.set(viewModel.torqueSizeList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.motorTempProtectionCall.observe(this) {
            showCustomDialog(binding.motorTempProtectionRl,
                viewModel.motorTempProtectionList,
                viewModel.motorTempProtection,
                listener = { position, _ ->
                    viewModel.motorTempProtection.set(position)
                    viewModel.tempSettingData.motorTempProtection = position
                    viewModel.motorTempProtectionStr.set(viewModel.motorTempProtectionList[position])
                    spinnerDialog.dismiss()
                })
        }
        // initData loads brakeAccel into the same ObservableInt passed here, which is why the
        // picker opens on the saved choice for history pages.
        viewModel.brakeAccelCall.observe(this) {
            showCustomDialog(binding.brakeAccelRl,
                viewModel.brakeAccelList,
                viewModel.brakeAccel,
                listener = { position, _ ->
                    viewModel.brakeAccel.set(position)
                    viewModel.tempSettingData.brakeAccel = position
                    viewModel.brakeAccelStr.set(viewModel.brakeAccelList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.lowVoltageProtectionCall.observe(this) {
            showCustomDialog(binding.lowVoltageProtectionRl,
                viewModel.lowVoltageProtectionList,
                viewModel.lowVoltageProtection,
                listener = { position, _ ->
                    viewModel.lowVoltageProtection.set(position)
                    viewModel.tempSettingData.lowVoltageProtection = position
                    viewModel.lowVoltageProtectionStr.set(viewModel.lowVoltageProtectionList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.temperatureProtectionCall.observe(this) {
            showCustomDialog(binding.temperatureProtectionRl,
                viewModel.temperatureProtectionList,
                viewModel.temperatureProtection,
                listener = { position, _ ->
                    viewModel.temperatureProtection.set(position)
                    viewModel.tempSettingData.temperatureProtection = position
                    viewModel.temperatureProtectionStr.set(viewModel.temperatureProtectionList[position])
                    spinnerDialog.dismiss()
                })
        }
        // Each anchor such as becVoltageRl is a data-binding field generated from a layout id, so
        // it both positions the popup and names the row it belongs to.
        viewModel.becVoltageCall.observe(this) {
            showCustomDialog(binding.becVoltageRl,
                viewModel.becVoltageList,
                viewModel.becVoltage,
                listener = { position, _ ->
                    viewModel.becVoltage.set(position)
                    viewModel.tempSettingData.becVoltage = position
                    viewModel.becVoltageStr.set(viewModel.becVoltageList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.throttleResponseCall.observe(this) {
            showCustomDialog(binding.throttleResponseRl,
                viewModel.throttleResponseList,
                viewModel.throttleResponse,
                listener = { position, _ ->
                    viewModel.throttleResponse.set(position)
                    viewModel.tempSettingData.throttleResponse = position
                    viewModel.throttleResponseStr.set(viewModel.throttleResponseList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.throttleCompressionCall.observe(this) {
            showCustomDialog(binding.throttleCompressionRl,
                viewModel.throttleCompressionList,
                viewModel.throttleCompression,
                listener = { position, _ ->
                    viewModel.throttleCompression.set(position)
                    viewModel.tempSettingData.throttleCompression = position
                    viewModel.throttleCompressionStr.set(viewModel.throttleCompressionList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.throttleDecayCall.observe(this) {
            showCustomDialog(binding.throttleDecayRl,
                viewModel.throttleDecayList,
                viewModel.throttleDecay,
                listener = { position, _ ->
                    viewModel.throttleDecay.set(position)
                    viewModel.tempSettingData.throttleDecay = position
                    viewModel.throttleDecayStr.set(viewModel.throttleDecayList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.deadbandCall.observe(this) {
            showCustomDialog(binding.deadbandRl,
                viewModel.deadbandList,
                viewModel.deadband,
                listener = { position, _ ->
                    viewModel.deadband.set(position)
                    viewModel.tempSettingData.deadband = position
                    viewModel.deadbandStr.set(viewModel.deadbandList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.initialThrottleCall.observe(this) {
            showCustomDialog(binding.initialThrottleRl,
                viewModel.initialThrottleList,
                viewModel.initialThrottle,
                listener = { position, _ ->
                    viewModel.initialThrottle.set(position)
                    viewModel.tempSettingData.initialThrottle = position
                    viewModel.initialThrottleStr.set(viewModel.initialThrottleList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.powerLimitPercentCall.observe(this) {
            showCustomDialog(binding.powerLimitPercentRl,
                viewModel.powerLimitPercentList,
                viewModel.powerLimitPercent,
                listener = { position, _ ->
                    viewModel.powerLimitPercent.set(position)
                    viewModel.tempSettingData.powerLimitPercent = position
                    viewModel.powerLimitPercentStr.set(viewModel.powerLimitPercentList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.powerLimitRangeCall.observe(this) {
            showCustomDialog(binding.powerLimitRangeRl,
                viewModel.powerLimitRangeList,
                viewModel.powerLimitRange,
                listener = { position, _ ->
                    viewModel.powerLimitRange.set(position)
                    viewModel.tempSettingData.powerLimitRange = position
                    viewModel.powerLimitRangeStr.set(viewModel.powerLimitRangeList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.maxForwardPowerCall.observe(this) {
            showCustomDialog(binding.maxForwardPowerRl,
                viewModel.maxForwardPowerList,
                viewModel.maxForwardPower,
                listener = { position, _ ->
                    viewModel.maxForwardPower.set(position)
                    viewModel.tempSettingData.maxForwardPower = position
                    viewModel.maxForwardPowerStr.set(viewModel.maxForwardPowerList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.maxReversePowerCall.observe(this) {
            showCustomDialog(binding.maxReversePowerRl,
                viewModel.maxReversePowerList,
                viewModel.maxReversePower,
                listener = { position, _ ->
                    viewModel.maxReversePower.set(position)
                    viewModel.tempSettingData.maxReversePower = position
                    viewModel.maxReversePowerStr.set(viewModel.maxReversePowerList[position])
                    spinnerDialog.dismiss()
                })
        }
        // The brake pickers write to the same tempSettingData that the brake curve result updates,
        // so both kinds of brake edit end up in one object.
        viewModel.brakeResponseCall.observe(this) {
            showCustomDialog(binding.brakeResponseRl,
                viewModel.brakeResponseList,
                viewModel.brakeResponse,
                listener = { position, _ ->
                    viewModel.brakeResponse.set(position)
                    viewModel.tempSettingData.brakeResponse = position
                    viewModel.brakeResponseStr.set(viewModel.brakeResponseList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.linearRateCall.observe(this) {
            showCustomDialog(binding.linearRateRl,
                viewModel.linearRateList,
                viewModel.linearRate,
                listener = { position, _ ->
                    viewModel.linearRate.set(position)
                    viewModel.tempSettingData.linearRate = position
                    viewModel.linearRateStr.set(viewModel.linearRateList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.initialBrakeForceCall.observe(this) {
            showCustomDialog(binding.initialBrakeForceRl,
                viewModel.initialBrakeForceList,
                viewModel.initialBrakeForce,
                listener = { position, _ ->
                    viewModel.initialBrakeForce.set(position)
                    viewModel.tempSettingData.initialBrakeForce = position
                    viewModel.initialBrakeForceStr.set(viewModel.initialBrakeForceList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.maxBrakeForceCall.observe(this) {
            showCustomDialog(binding.maxBrakeForceRl,
                viewModel.maxBrakeForceList,
                viewModel.maxBrakeForce,
                listener = { position, _ ->
                    viewModel.maxBrakeForce.set(position)
                    viewModel.tempSettingData.maxBrakeForce = position
                    viewModel.maxBrakeForceStr.set(viewModel.maxBrakeForceList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.forwardDragBrakeCall.observe(this) {
            showCustomDialog(binding.forwardDragBrakeRl,
                viewModel.forwardDragBrakeList,
                viewModel.forwardDragBrake,
                listener = { position, _ ->
                    viewModel.forwardDragBrake.set(position)
                    viewModel.tempSettingData.forwardDragBrake = position
                    viewModel.forwardDragBrakeStr.set(viewModel.forwardDragBrakeList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.forwardDragResponseCall.observe(this) {
            showCustomDialog(binding.forwardDragResponseRl,
                viewModel.forwardDragResponseList,
                viewModel.forwardDragResponse,
                listener = { position, _ ->
                    viewModel.forwardDragResponse.set(position)
                    viewModel.tempSettingData.forwardDragResponse = position
                    viewModel.forwardDragResponseStr.set(viewModel.forwardDragResponseList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.reverseDragBrakeCall.observe(this) {
            showCustomDialog(binding.reverseDragBrakeRl,
                viewModel.reverseDragBrakeList,
                viewModel.reverseDragBrake,
                listener = { position, _ ->
                    viewModel.reverseDragBrake.set(position)
                    viewModel.tempSettingData.reverseDragBrake = position
                    viewModel.reverseDragBrakeStr.set(viewModel.reverseDragBrakeList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.reverseDragResponseCall.observe(this) {
            showCustomDialog(binding.reverseDragResponseRl,
                viewModel.reverseDragResponseList,
                viewModel.reverseDragResponse,
                listener = { position, _ ->
                    viewModel.reverseDragResponse.set(position)
                    viewModel.tempSettingData.reverseDragResponse = position
                    viewModel.reverseDragResponseStr.set(viewModel.reverseDragResponseList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.brakeFrequencyCall.observe(this) {
            showCustomDialog(binding.brakeFrequencyRl,
                viewModel.brakeFrequencyList,
                viewModel.brakeFrequency,
                listener = { position, _ ->
                    viewModel.brakeFrequency.set(position)
                    viewModel.tempSettingData.brakeFrequency = position
                    viewModel.brakeFrequencyStr.set(viewModel.brakeFrequencyList[position])
                    spinnerDialog.dismiss()
                })
        }
        // The boost and turbo pickers below are registered for every product, including those
        // whose boost and turbo tabs initData removes.
        viewModel.boostTimingCall.observe(this) {
            showCustomDialog(binding.boostTimingRl,
                viewModel.boostTimingList,
                viewModel.boostTiming,
                listener = { position, _ ->
                    viewModel.boostTiming.set(position)
                    viewModel.tempSettingData.boostTiming = position
                    viewModel.boostTimingStr.set(viewModel.boostTimingList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.boostTriggerTypeCall.observe(this) {
            showCustomDialog(binding.boostTriggerTypeRl,
                viewModel.boostTriggerTypeList,
                viewModel.boostTriggerType,
                listener = { position, _ ->
                    viewModel.boostTriggerType.set(position)
                    viewModel.tempSettingData.boostTriggerType = position
                    viewModel.boostTriggerTypeStr.set(viewModel.boostTriggerTypeList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.boostThrottleThresholdCall.observe(this) {
            showCustomDialog(binding.boostThrottleThresholdRl,
                viewModel.boostThrottleThresholdList,
                viewModel.boostThrottleThreshold,
                listener = { position, _ ->
                    viewModel.boostThrottleThreshold.set(position)
                    viewModel.tempSettingData.boostThrottleThreshold = position
                    viewModel.boostThrottleThresholdStr.set(viewModel.boostThrottleThresholdList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.boostRpmThresholdCall.observe(this) {
            showCustomDialog(binding.boostRpmThresholdRl,
                viewModel.boostRpmThresholdList,
                viewModel.boostRpmThreshold,
                listener = { position, _ ->
                    viewModel.boostRpmThreshold.set(position)
                    viewModel.tempSettingData.boostRpmThreshold = position
                    viewModel.boostRpmThresholdStr.set(viewModel.boostRpmThresholdList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.boostInitialAngleCall.observe(this) {
            showCustomDialog(binding.boostInitialAngleRl,
                viewModel.boostInitialAngleList,
                viewModel.boostInitialAngle,
                listener = { position, _ ->
                    viewModel.boostInitialAngle.set(position)
                    viewModel.tempSettingData.boostInitialAngle = position
                    viewModel.boostInitialAngleStr.set(viewModel.boostInitialAngleList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.boostAngleIncSpeedCall.observe(this) {
            showCustomDialog(binding.boostAngleIncSpeedRl,
                viewModel.boostAngleIncSpeedList,
                viewModel.boostAngleIncSpeed,
                listener = { position, _ ->
                    viewModel.boostAngleIncSpeed.set(position)
                    viewModel.tempSettingData.boostAngleIncSpeed = position
                    viewModel.boostAngleIncSpeedStr.set(viewModel.boostAngleIncSpeedList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.boostAngleDecSpeedCall.observe(this) {
            showCustomDialog(binding.boostAngleDecSpeedRl,
                viewModel.boostAngleDecSpeedList,
                viewModel.boostAngleDecSpeed,
                listener = { position, _ ->
                    viewModel.boostAngleDecSpeed.set(position)
                    viewModel.tempSettingData.boostAngleDecSpeed = position
                    viewModel.boostAngleDecSpeedStr.set(viewModel.boostAngleDecSpeedList[position])
                    spinnerDialog.dismiss()
                })
        }
        // The turbo fields use the same index-as-value rule: choosing the first entry of
        // turboTimingList stores 0.
        viewModel.turboTimingCall.observe(this) {
            showCustomDialog(binding.turboTimingRl,
                viewModel.turboTimingList,
                viewModel.turboTiming,
                listener = { position, _ ->
                    viewModel.turboTiming.set(position)
                    viewModel.tempSettingData.turboTiming = position
                    viewModel.turboTimingStr.set(viewModel.turboTimingList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.turboAngleIncSpeedCall.observe(this) {
            showCustomDialog(binding.turboAngleIncSpeedRl,
                viewModel.turboAngleIncSpeedList,
                viewModel.turboAngleIncSpeed,
                listener = { position, _ ->
                    viewModel.turboAngleIncSpeed.set(position)
                    viewModel.tempSettingData.turboAngleIncSpeed = position
                    viewModel.turboAngleIncSpeedStr.set(viewModel.turboAngleIncSpeedList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.turboAngleDecSpeedCall.observe(this) {
            showCustomDialog(binding.turboAngleDecSpeedRl,
                viewModel.turboAngleDecSpeedList,
                viewModel.turboAngleDecSpeed,
                listener = { position, _ ->
                    viewModel.turboAngleDecSpeed.set(position)
                    viewModel.tempSettingData.turboAngleDecSpeed = position
                    viewModel.turboAngleDecSpeedStr.set(viewModel.turboAngleDecSpeedList[position])
                    spinnerDialog.dismiss()
                })
        }
        viewModel.turboDelayCall.observe(this) {
            showCustomDialog(binding.turboDelayRl,
                viewModel.turboDelayList,
                viewModel.turboDelay,
                listener = { position, _ ->
                    viewModel.turboDelay.set(position)
                    viewModel.tempSettingData.turboDelay = position
                    viewModel.turboDelayStr.set(viewModel.turboDelayList[position])
                    spinnerDialog.dismiss()
                })
        }
        // This is the last picker. Like the others, its handler only updates the observables and
        // tempSettingData and sends nothing to the device itself.
        viewModel.raceModeCall.observe(this) {
            showCustomDialog(binding.raceModeRl,
                viewModel.raceModeList,
                viewModel.raceMode,
                listener = { position, _ ->
                    viewModel.raceMode.set(position)
                    viewModel.tempSettingData.raceMode = position
                    viewModel.raceModeStr.set(viewModel.raceModeList[position])
                    spinnerDialog.dismiss()
                })
        }
    }
}
