/*
 * Runs a settings screen for a connected ESC device, where each setting is stored as an index into
 * a label list and shown as a formatted string. When the screen opens, initData registers a
 * receiver for Bluetooth adapter state changes. It then either fills the view model's observable
 * fields from the repository's curDevice, or, when no history extras are passed, asks the view
 * model to fetch parameters with a progress indicator showing. After that it subscribes to the
 * view model's LiveData events to show tip, restore, save-profile and list-picker dialogs. Each
 * picker callback writes the chosen index into three places, the observable int, tempSettingData
 * and the display string, then closes the dialog through spinnerDialog.
 */
package com.dorbero.fesclink.model.esc_setting

import android.app.AlertDialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbero.fesclink.bean.HistoryData
import com.dorbero.fesclink.databinding.FEscSettingActivityBinding
import com.dorbero.fesclink.databinding.FSaveHistoryDialogBinding
import com.dorbero.fesclink.receiver.BleSacnBroadcastReceiver
import com.dorbero.fesclink.utils.StaticUtils
import com.dorbero.fesclink.view.MaxHeightRecyclerView
import com.dorbero.fesclink.view.OnItemSelectedListener
import com.dorbero.fesclink.view.SimpleStringAdapter
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialogBlack

/**
 * The binding and view model types are fixed by the BaseActivity type arguments, and the view
 * model is created in getDataBinding.
 */
class EscSettingActivity : BaseActivity<FEscSettingActivityBinding, EscSettingViewModel>() {

    /**
     * Holds the most recently built picker dialog; each showCustomDialog call overwrites it, and
     * every selection callback dismisses whatever it currently points to.
     */
    private var spinnerDialog: AlertDialog? = null
    /**
     * Kept as a field so onDestroy can unregister the same instance that initData registered.
     */
    var receiver: BleSacnBroadcastReceiver? = null


    /**
     * 返回数据绑定的ViewBinding
     * @return ViewBinding
     */
    override fun getDataBinding(): FEscSettingActivityBinding {
        // Creates the view model directly with its constructor, so each call to this method makes
        // a new instance.
        viewModel = EscSettingViewModel()
        return FEscSettingActivityBinding.inflate(layoutInflater)
    }

    /**
     * 设置ViewModel参数
     * @param extras Bundle?
     */
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // 创建广播接受者对象
        receiver = BleSacnBroadcastReceiver()
        // 注册广播接收者
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                receiver,
                makeFilter(),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                receiver,
                makeFilter()
            )
        }

        // The branch depends only on whether the key is present; a bundle that carries
        // isHistoryPage=false still takes this path and skips getParameters.
        if (extras != null && extras.containsKey("isHistoryPage")) {
            viewModel.isHistoryPage.set(extras.getBoolean("isHistoryPage"))
            // The id travels as a Long and is narrowed to Int; getLong yields 0 when the key is
            // absent.
            viewModel.curHistoryId = extras.getLong("curHistoryId").toInt()
            // Falls back to "ESC" when no name was passed.
            viewModel.curHistoryName = extras.getString("curHistoryName", "ESC")


            // The device comes from the repository's current device, not from the extras, so the
            // repository must already hold the entry to display.
            viewModel.device.set(viewModel.repository.curDevice)
            if (viewModel.device.get() != null) {
                // Devices with developedByMyself == 1 encode startupMode around 100. For example,
                // 100 shows the smooth label, 80 shows the soft label with "20" appended, and 115
                // shows the aggressive label with "15" appended.
                if (viewModel.device.get()?.developedByMyself == 1) {
                    if (viewModel.device.get()?.settingData?.startupMode == 100) {
                        viewModel.lineModeStr.set(getString(R.string.throttle_curve_smooth))
                    } else if (viewModel.device.get()?.settingData?.startupMode!! < 100) {
                        viewModel.lineModeStr
                            .set(
                                getString(R.string.throttle_curve_soft)
                                        + (100 - viewModel.device.get()?.settingData?.startupMode!!)
                            )
                    } else {
                        viewModel.lineModeStr
                            .set(
                                getString(R.string.aggressive)
                                        + (viewModel.device.get()?.settingData?.startupMode!! - 100)
                            )
                    }
                } else {
                    // Other devices treat startupMode as an index from 0 to 2; any other value
                    // leaves lineModeStr as it was.
                    if (viewModel.device.get()?.settingData?.startupMode == 0) {
                        viewModel.lineModeStr.set(getString(R.string.throttle_curve_soft))
                    } else if (viewModel.device.get()?.settingData?.startupMode == 1) {
                        viewModel.lineModeStr.set(getString(R.string.throttle_curve_smooth))
                    } else if (viewModel.device.get()?.settingData?.startupMode == 2) {
                        viewModel.lineModeStr.set(getString(R.string.aggressive))
                    }
                }
                // tempSettingData is the object the picker callbacks later edit through its
                // setters; it is seeded here from the device's settingData.
                viewModel.tempSettingData = viewModel.device.get()?.settingData!!
                // Each raw setting is an index into the matching label list, and these ints also
                // give the current selection when a picker opens.
                viewModel.operationMode.set(viewModel.device.get()?.settingData?.operationMode!!)
                viewModel.dragBrakeForce.set(viewModel.device.get()?.settingData?.dragBrakeForce!!)
                viewModel.maxBrakeForce.set(viewModel.device.get()?.settingData?.maxBrakeForce!!)
                viewModel.maxReverseForce.set(viewModel.device.get()?.settingData?.maxReverseForce!!)
                viewModel.throttleCenter.set(viewModel.device.get()?.settingData?.throttleCenter!!)
                viewModel.lowVoltageProtection.set(viewModel.device.get()?.settingData?.lowVoltageProtection!!)
                viewModel.temperatureProtection.set(viewModel.device.get()?.settingData?.temperatureProtection!!)
                viewModel.motorPoleNumber.set(viewModel.device.get()?.settingData?.motorPoleNumber!!)
                viewModel.outputVoltageSetting.set(viewModel.device.get()?.settingData?.outputVoltageSetting!!)
                // The stored flag is an int, and only the value 1 counts as supported.
                viewModel.isSupportThrottlelevers
                    .set(viewModel.device.get()?.settingData?.isSupportThrottlelevers == 1)
                viewModel.throttleMidpointForeword
                    .set(viewModel.device.get()?.settingData?.throttleMidpointForeword!!)
                viewModel.throttleMidpointReverse
                    .set(viewModel.device.get()?.settingData?.throttleMidpointReverse!!)

                // Display strings are built by looking up the stored index in its label list, and
                // safeGet supplies the default when the index is out of range; an unknown
                // operation mode shows an empty string.
                viewModel.operationModeStr
                    .set(
                        safeGet(
                            viewModel.operationModeList,
                            viewModel.operationMode.get(),
                            ""
                        )
                    )
                // The suffix is appended after the lookup, so a fallback still gets it. For
                // example, index 7 in a 5-entry dragBrakeList yields "0%".
                viewModel.dragBrakeForceStr
                    .set(
                        safeGet(
                            viewModel.dragBrakeList,
                            viewModel.dragBrakeForce.get(), "0"
                        ) + "%"
                    )
                viewModel.maxBrakeForceStr
                    .set(
                        safeGet(
                            viewModel.maxBrakeForceList,
                            viewModel.maxBrakeForce.get(), "0"
                        ) + "%"
                    )
                viewModel.maxReverseForceStr
                    .set(
                        safeGet(
                            viewModel.maxReverseForceList,
                            viewModel.maxReverseForce.get(), "0"
                        ) + "%"
                    )
                viewModel.throttleCenterStr
                    .set(
                        safeGet(
                            viewModel.throttlMidpointList,
                            viewModel.throttleCenter.get(), "0"
                        ) + "%"
                    )
                viewModel.lowVoltageProtectionStr
                    .set(
                        safeGet(
                            viewModel.lowVoltageProtectionList,
                            viewModel.lowVoltageProtection.get(), ""
                        )
                    )
                viewModel.temperatureProtectionStr
                    .set(
                        safeGet(
                            viewModel.temperatureProtectionList,
                            viewModel.temperatureProtection.get(), ""
                        )
                    )
                // Pole count and voltage use a space before their unit, unlike the percentage
                // fields.
                viewModel.motorPoleNumberStr
                    .set(
                        safeGet(
                            viewModel.motorPolesList,
                            viewModel.motorPoleNumber.get(), "0"
                        ) + " P"
                    )
                // Voltage fallback formats as "0 V".
                viewModel.outputVoltageSettingStr
                    .set(
                        safeGet(
                            viewModel.outputVoltageSettingList,
                            viewModel.outputVoltageSetting.get(), "0"
                        ) + " V"
                    )
                viewModel.throttleMidpointForewordStr
                    .set(
                        safeGet(
                            viewModel.throttleMidpointForewordList,
                            viewModel.throttleMidpointForeword.get(), "0"
                        ) + "%"
                    )
                viewModel.throttleMidpointReverseStr
                    .set(
                        safeGet(
                            viewModel.throttleMidpointReverseList,
                            viewModel.throttleMidpointReverse.get(), "0"
                        ) + "%"
                    )
            }

            // Logs the history flag after the branch has filled the fields.
            Log.e("getParameters--", "000  isHistoryPage:${viewModel.isHistoryPage.get()}")
        } else {
            Log.e("getParameters--", "111  isHistoryPage:${viewModel.isHistoryPage.get()}")
            // The success flag is cleared and the progress indicator is shown before the parameter
            // request is issued.
            viewModel.isCmdSendSuccess = false
            viewModel.showShortProgress()
            viewModel.getParameters()
        }

        // The right toolbar icon is hidden when viewing a saved history entry and shown for a live
        // device.
        viewModel.setRightIconVisible(if (viewModel.isHistoryPage.get()) View.GONE else View.VISIBLE)


        // The boolean chooses the message: true reports a successful setting, false a successful
        // reset, and null is ignored.
        viewModel.tipDialog.observe(this) {
            if (it == null) return@observe
            if (it) {
                this.showTipDialog(getString(R.string.setting_successfully))
            } else {
                this.showTipDialog(getString(R.string.reset_successfully))
            }
        }

        //弹窗通知
        viewModel.restoreDialog.observe(this) {
            // Any emission opens the factory-restore confirmation; the emitted value itself is not
            // used.
            this.showRestoreDialog()
        }
        //弹窗通知
        viewModel.saveHistoryDialog.observe(this) {
            // The emitted HistoryData is dereferenced with !!, so a null emission throws here.
            this.saveHistoryDialog(it!!)
        }
        //Operation Mode
        viewModel.operationModeCall.observe(this) {
            // Every picker follows the same pattern: the popup is anchored to the setting's row,
            // lists that setting's labels and preselects the current index, and the callback
            // receives the tapped position.
            this.showCustomDialog(
                binding.operationModeRl,
                viewModel.operationModeList,
                viewModel.operationMode
            )
            { position, data ->
                val name = safeGet(viewModel.operationModeList, position, "")
                // For text-valued settings, an empty label means the position had no entry, so the
                // stored values stay unchanged, though the dialog is still dismissed.
                if (name.isNotEmpty()) {
                    viewModel.operationMode.set(position)
                    viewModel.tempSettingData.setOperationMode(position)
                    viewModel.operationModeStr.set(name)
                    Log.e(
                        "operationModeCall",
                        "    position:${position}   " + "${viewModel.operationModeStr.get()}"
                    )
                }
                // Closes the picker through the shared field, which at this point is the dialog
                // just shown.
                spinnerDialog?.dismiss()
            }
        }

        //Drag Brake Force
        viewModel.dragBrakeForceCall.observe(this) {
            this.showCustomDialog(
                binding.dragBrakeForceRl,
                viewModel.dragBrakeList,
                viewModel.dragBrakeForce
            )
            { position, data ->
                val value = safeGet(viewModel.dragBrakeList, position, "0")
                // Numeric pickers have no empty-label check, so the position is stored even when
                // the label lookup fell back to "0".
                viewModel.dragBrakeForce.set(position)
                // Writing the same index into tempSettingData keeps it in step with the observable
                // value and the displayed text.
                viewModel.tempSettingData.setDragBrakeForce(position)
                viewModel.dragBrakeForceStr.set("$value%")

                spinnerDialog?.dismiss()
            }
        }
        //Max Brake Force
        viewModel.maxBrakeForceCall.observe(this) {
            this.showCustomDialog(
                binding.maxBrakeForceRl,
                viewModel.maxBrakeForceList,
                viewModel.maxBrakeForce
            )
            { position, data ->
                val value = safeGet(viewModel.maxBrakeForceList, position, "0")
                viewModel.maxBrakeForce.set(position)
                // Same three-way update as drag brake: observable index, tempSettingData, then the
                // "%" display string.
                viewModel.tempSettingData.setMaxBrakeForce(position)
                viewModel.maxBrakeForceStr.set("$value%")

                spinnerDialog?.dismiss()
            }
        }
        //Max Reverse Force
        viewModel.maxReverseForceCall.observe(this) {
            this.showCustomDialog(
                binding.maxReverseForceRl,
                viewModel.maxReverseForceList,
                viewModel.maxReverseForce
            )
            { position, data ->
                val value = safeGet(viewModel.maxReverseForceList, position, "0")
                viewModel.maxReverseForce.set(position)
                // The reverse-force index goes into tempSettingData through its own setter.
                viewModel.tempSettingData.setMaxReverseForce(position)
                viewModel.maxReverseForceStr.set("$value%")

                spinnerDialog?.dismiss()
            }
        }
        //Throttle Center
        viewModel.throttleCenterCall.observe(this) {
            this.showCustomDialog(
                binding.throttleCenterRl,
                viewModel.throttlMidpointList,
                viewModel.throttleCenter
            )
            { position, data ->
                val value = safeGet(viewModel.throttlMidpointList, position, "0")
                // Throttle center draws its labels from throttlMidpointList, the same list
                // initData used to build the initial text.
                viewModel.throttleCenter.set(position)
                viewModel.tempSettingData.setThrottleCenter(position)
                viewModel.throttleCenterStr.set("$value%")

                spinnerDialog?.dismiss()
            }
        }
        //Low Voltage Protection
        viewModel.lowVoltageProtectionCall.observe(this) {
            this.showCustomDialog(
                binding.lowVoltageProtectionRl,
                viewModel.lowVoltageProtectionList,
                viewModel.lowVoltageProtection
            )
            { position, data ->
                val name = safeGet(viewModel.lowVoltageProtectionList, position, "")
                // Low-voltage protection uses the empty-label guard, like operation mode.
                if (name.isNotEmpty()) {
                    viewModel.lowVoltageProtection.set(position)
                    viewModel.tempSettingData.setLowVoltageProtection(position)
                    viewModel.lowVoltageProtectionStr.set(name)
                }
                spinnerDialog?.dismiss()
            }
        }
        //Temperature Protection
        viewModel.temperatureProtectionCall.observe(this) {
            this.showCustomDialog(
                binding.temperatureProtectionRl,
                viewModel.temperatureProtectionList,
                viewModel.temperatureProtection
            )
            { position, data ->
                val name = safeGet(viewModel.temperatureProtectionList, position, "")
                // Temperature protection also ignores positions that have no label.
                if (name.isNotEmpty()) {
                    viewModel.temperatureProtection.set(position)
                    viewModel.tempSettingData.setTemperatureProtection(position)
                    viewModel.temperatureProtectionStr.set(name)
                }
                spinnerDialog?.dismiss()
            }
        }
        //Motor Pole Quantity
        viewModel.motorPoleNumberCall.observe(this) {
            this.showCustomDialog(
                binding.motorPoleNumberRl,
                viewModel.motorPolesList,
                viewModel.motorPoleNumber
            )
            { position, data ->
                val value = safeGet(viewModel.motorPolesList, position, "0")
                viewModel.motorPoleNumber.set(position)
                viewModel.tempSettingData.setMotorPoleNumber(position)
                // The pole label is formatted with " P", matching initData.
                viewModel.motorPoleNumberStr.set("$value P")

                spinnerDialog?.dismiss()
            }
        }
        //Output Voltage Setting
        viewModel.outputVoltageSettingCall.observe(this) {
            this.showCustomDialog(
                binding.outputVoltageSettingRl,
                viewModel.outputVoltageSettingList,
                viewModel.outputVoltageSetting
            )
            { position, data ->
                val value = safeGet(viewModel.outputVoltageSettingList, position, "0")
                viewModel.outputVoltageSetting.set(position)
                viewModel.tempSettingData.setOutputVoltageSetting(position)
                // The voltage label is formatted with " V", matching initData.
                viewModel.outputVoltageSettingStr.set("$value V")

                spinnerDialog?.dismiss()
            }
        }
        //Throttle Midpoint (foreword)
        viewModel.throttleMidpointForewordCall.observe(this) {
            this.showCustomDialog(
                binding.throttleMidpointForewordRl,
                viewModel.throttleMidpointForewordList,
                viewModel.throttleMidpointForeword
            )
            { position, data ->
                val value = safeGet(viewModel.throttleMidpointForewordList, position, "0")
                // Forward and reverse midpoints each use their own list and field, so changing one
                // leaves the other untouched.
                viewModel.throttleMidpointForeword.set(position)
                viewModel.tempSettingData.setThrottleMidpointForeword(position)
                viewModel.throttleMidpointForewordStr.set("$value%")

                spinnerDialog?.dismiss()
            }
        }
        //Throttle Midpoint (reverse)
        viewModel.throttleMidpointReverseCall.observe(this) {
            this.showCustomDialog(
                binding.throttleMidpointReverseRl,
                viewModel.throttleMidpointReverseList,
                viewModel.throttleMidpointReverse
            )
            { position, data ->
                val value = safeGet(viewModel.throttleMidpointReverseList, position, "0")
                // The reverse midpoint index is saved and shown as a percentage.
                viewModel.throttleMidpointReverse.set(position)
                viewModel.tempSettingData.setThrottleMidpointReverse(position)
                viewModel.throttleMidpointReverseStr.set("$value%")

                spinnerDialog?.dismiss()
            }
        }
    }

    /**
     * Shows a one-button alert with the shared title; it is used for the setting and reset
     * results.
     */
    fun showTipDialog(str: String) {
        DialogUtil.showSimple(
            this@EscSettingActivity, getString(R.string.alert_title),
            str,
            getString(R.string.OK)
        )
    }

    /**
     * Asks for confirmation with OK and Cancel; only the confirming callback triggers the reset.
     */
    fun showRestoreDialog() {
        DialogUtil.showSimple(
            this@EscSettingActivity, getString(R.string.alert_title),
            getString(R.string.factory_restore),
            getString(R.string.OK),
            getString(R.string.Cancel)
        ) {
            // The factory reset runs only from this callback, after the user confirms.
            viewModel.reset()
        }
    }

    /**
     * Prompts for a profile name and then saves the given HistoryData under that name.
     */
    fun saveHistoryDialog(data: HistoryData) {
        val view = DataBindingUtil.inflate<FSaveHistoryDialogBinding>(
            layoutInflater,
            com.dorbero.fesclink.R.layout.f_save_history_dialog, null, false
        )

        // The default name counts the saved entries for this device's developedByMyself value and
        // adds one. For example, two existing entries give "Profile03" via the %02d format.
        view.name = "Profile" + StaticUtils.stringFormat(
            "%02d",
            (viewModel.repository
                .getEscHistoryData(viewModel.device.get()!!.developedByMyself)).size + 1
        )
        // The clear icon empties the name field, so the user can type a name of their own.
        view.cleanIv.setOnClickListener {
            view.nameEdit.setText("")
        }

        SDialogBlack.Builder(this@EscSettingActivity).setContentView(view.root)
            .addItem(getString(R.string.OK))
            .setCancel(getString(R.string.Cancel))
            .setTitle(getString(R.string.Tips)).setOnItemClickListener { dialog, i
                ->
                data.name = view.nameEdit.text.toString()
                // The name is read from the edit field when the user confirms, which overwrites
                // data.name before saving; the item index i is not used.
                viewModel.saveHistoryData(data)
                dialog.dismiss()
                // The success toast is shown after the dialog has been dismissed.
                toast(R.string.save_suceed)
            }.create().show()
    }

    /**
     * 显示自定义弹框
     * @param anchorView View
     * @param items List<String>
     * @param curPosition ObservableInt
     * @param listener OnItemSelectedListener
     */
    private fun showCustomDialog(
        anchorView: View, items: List<String>,
        curPosition: ObservableInt,
        listener: OnItemSelectedListener
    ) {
        // 创建 AlertDialog.Builder
        val builder = AlertDialog.Builder(this)

        // A height-capped list keeps long option lists from filling the screen. For example, a
        // 2000 px tall screen caps the list at 600 px.
        val recyclerView = MaxHeightRecyclerView(this)

        // 设置最大高度为屏幕高度的 30%
        val screenHeight = resources.displayMetrics.heightPixels
        recyclerView.setMaxHeight((screenHeight * 0.3f).toInt())

        // 使用 MaxHeightRecyclerView 并添加 LinearLayoutManager
        recyclerView.layoutManager = LinearLayoutManager(this)

        // 创建 SimpleStringAdapter 并传递选中监听器
        val adapter = SimpleStringAdapter(items, listener)
        // The initial selection and scroll are applied only for a valid index; -1 or an index past
        // the end leaves nothing selected.
        val position = curPosition.get()
        if (position in items.indices) {
            adapter.setSelectedPosition(position) // 设置初始选中的项
            recyclerView.scrollToPosition(position)
        }

        // 设置 adapter 给 RecyclerView
        recyclerView.adapter = adapter

        // 将包含 RecyclerView 的布局设置为对话框的内容
        builder.setView(recyclerView)

        // 创建并显示对话框
        spinnerDialog = builder.create()
        // The window exists only after create(), so the background is set between create and show.
        spinnerDialog?.window?.setBackgroundDrawableResource(R.drawable.shape_black2)
        // The dialog is shown before its window attributes are adjusted below.
        spinnerDialog?.show()

        // 获取锚点 View 的位置
        val location = IntArray(2)
        // x is the anchor's left edge on screen, and y is its vertical centre, so the popup's top
        // lines up with the middle of the row.
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1] + anchorView.height / 2

        // 设置对话框显示位置
        val window = spinnerDialog?.window
        // With RIGHT gravity, the window manager measures attributes.x from the right edge of the
        // screen, not the left.
        window?.setGravity(Gravity.TOP or Gravity.RIGHT)
        val attributes = window?.attributes
        if (attributes != null) {
            attributes.x = x
            attributes.y = y
            // The popup width is fixed at 200 dp, converted to pixels for this display.
            attributes.width = StaticUtils.dp2px(this, 200)
            Log.e("attributes--", "   width:${attributes.width}    ${StaticUtils.dp2px(this, 200)}")
            // Assigning the attributes back to the window is what applies the new position and
            // width.
            window.attributes = attributes
        }

    }

    /**
     * 创建蓝牙广播事件过滤器
     * @return IntentFilter
     */
    private fun makeFilter(): IntentFilter {
        // The filter lists only the Bluetooth adapter STATE_CHANGED action, so the receiver hears
        // on/off transitions and nothing else.
        val filter = IntentFilter()
        // 蓝牙开关状态 - 状态改变的广播
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")

        return filter
    }

    override fun onDestroy() {
        super.onDestroy()

        // 注销蓝牙接收
        receiver?.let {
            // This unregister pairs with the registration in initData; skipping it would leak the
            // receiver after the activity is destroyed.
            unregisterReceiver(it)
        }
    }

    /**
     * Returns the default for a null list, a negative index or an index at or past the end. For
     * example, with a 3-entry list, index 3 returns the default.
     */
    private fun safeGet(list: List<String>?, index: Int, default: String): String {
        return if (list != null && index >= 0 && index < list.size) {
            list[index]
        } else {
            default
        }
    }
}
