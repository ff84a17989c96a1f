/*
 * Hosts a screen where the view model's click codes open popups anchored under header rows, and an
 * in-app numeric keypad edits range fields. The click observer maps codes to popups: -1 closes
 * everything, 0 to 4 inflate the device, tail, reference, type and range-setting popups, and 5
 * shows a battery warning. Every branch first runs disDialog and disKeyboardDialog, so at most one
 * popup is attached to binding.lay at a time. tempLay, tempNav and showLay record what showDialog
 * attached so that disDialog can undo it. Keypad key strings arrive through viewModel.keyboard and
 * edit curEditText at its cursor, capped at five characters. Text changes in the setting fields
 * write into airModel and copy it to repository.curAirModel.
 */
package com.dorbero.airplane.model.journey

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.airplane.R
import com.dorbero.airplane.databinding.JourneyActivityBinding
import com.dorbero.airplane.databinding.JourneyDialogBatteryBinding
import com.dorbero.airplane.databinding.JourneyDialogDevicesBinding
import com.dorbero.airplane.databinding.JourneyDialogEmpennageBinding
import com.dorbero.airplane.databinding.JourneyDialogReferenceBinding
import com.dorbero.airplane.databinding.JourneyDialogSettingBinding
import com.dorbero.airplane.databinding.JourneyDialogTypeBinding
import com.dorbero.airplane.model.angle.AngleActivity
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.binding.edittext.ViewAdapter
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import me.jessyan.autosize.internal.CustomAdapt

/**
 * The CustomAdapt interface lets the screen-size adaptation library read this screen's own sizing
 * rules from the two overrides at the end of the class.
 */
class JourneyActivity : BaseActivity<JourneyActivityBinding, JourneyViewModel>(), CustomAdapt {

    /**
     * viewModel is assigned here as well as the binding being built, and initData dereferences
     * viewModel with !!, so this must have run before initData.
     */
    override fun getDataBinding(): JourneyActivityBinding {
            viewModel = JourneyViewModel()
            return JourneyActivityBinding.inflate(layoutInflater)
        }

    /**
     * Popup view currently added to binding.lay, so disDialog can remove it again.
     */
    var tempLay: View? = null
    /**
     * Arrow icon of the header row whose popup is open; showDialog flips it up and disDialog flips
     * it back down.
     */
    var tempNav: ImageView? = null
    /**
     * Header row the current popup is anchored under; disDialog resets its background to
     * transparent.
     */
    var showLay: LinearLayout? = null
    /**
     * Field that receives keypad input; null whenever the keypad is hidden, and the keyboard
     * observer then ignores every key.
     */
    var curEditText: EditText? = null

    /**
     * Wires the click and keyboard observers and connects the keypad view, all against the shared
     * viewModel.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // This flag keeps the system input method from attaching to the window, so the edit fields
        // are filled only through the in-app keypad.
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // Each integer is a menu code from the view model; the when below picks which popup to
        // build.
        viewModel!!.click.observe(this, Observer { integer ->
            LogUtil.error(
                "BarycenterActivity",
                "initData 22\t: $integer"
            )
            // -1 has no branch in the when, so it only closes the open popup and the keypad.
            if (integer == -1) {
                disDialog()
                disKeyboardDialog()

            }
            when (integer) {
                0 -> {
                    disDialog()
                    disKeyboardDialog()
                    // The popup is inflated without a parent because showDialog later supplies
                    // RelativeLayout params and adds it to binding.lay itself.
                    var deviceDialog: JourneyDialogDevicesBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.journey_dialog_devices, null, false)
                    //设备列表
                    com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(
                        deviceDialog.recycler,
                        viewModel!!.deviceDatas.get(),
                        viewModel!!.deviceLayoutId
                    )

                    // Anchors the list under header row 1 and flips that row's arrow.
                    showDialog(deviceDialog.root, binding.layType1, binding.layNav1)
                }
                1 -> {
                    disDialog()
                    disKeyboardDialog()
                    /**
                     * 尾翼设置
                     */
                    var empennageDialog: JourneyDialogEmpennageBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.journey_dialog_empennage, null, false)

                    // Binding the view model lets the layout show the current airModel state while
                    // choices are made.
                    empennageDialog.setViewModel(this.viewModel)
                    // Tail choices set angleWing to 0, 1 or 2, then notidyAir refreshes bindings,
                    // stores the model, applies that surface's width and closes the popup.
                    empennageDialog.tv1.setOnClickListener {
                        viewModel!!.airModel.get()!!.angleWing = 0
                        notidyAir()
                    }
                    empennageDialog.tv2.setOnClickListener {
                        viewModel!!.airModel.get()!!.angleWing = 1
                        notidyAir()
                    }
                    empennageDialog.tv3.setOnClickListener {
                        viewModel!!.airModel.get()!!.angleWing = 2
                        notidyAir()
                    }

                    showDialog(empennageDialog.root, binding.layType2, binding.layNav2)
                }
                2 -> {
                    disDialog()
                    disKeyboardDialog()
                    var referenceDialog: JourneyDialogReferenceBinding = DataBindingUtil.inflate(
                        layoutInflater, R.layout.journey_dialog_reference, null,
                        false
                    )

                    // Reference choices write 0 to 3 into angleReference and take the same
                    // notidyAir path as the tail choices.
                    referenceDialog.setViewModel(this.viewModel)
                    referenceDialog.tv1.setOnClickListener {
                        viewModel!!.airModel.get()!!.angleReference = 0
                        notidyAir()
                    }
                    referenceDialog.tv2.setOnClickListener {
                        viewModel!!.airModel.get()!!.angleReference = 1
                        notidyAir()
                    }
                    referenceDialog.tv3.setOnClickListener {
                        viewModel!!.airModel.get()!!.angleReference = 2
                        notidyAir()
                    }
                    referenceDialog.tv4.setOnClickListener {
                        viewModel!!.airModel.get()!!.angleReference = 3
                        notidyAir()
                    }

                    showDialog(referenceDialog.root, binding.layType3, binding.layNav3)
                }
                3 -> {
                    disDialog()
                    disKeyboardDialog()
                    var typeDialog: JourneyDialogTypeBinding =
                        DataBindingUtil.inflate(
                            layoutInflater, R.layout.journey_dialog_type, null,
                            false
                        )
                    // Only tv1 has a handler; it detaches the popup, opens AngleActivity through
                    // the base class helper and finishes this screen, so the two screens replace
                    // each other.
                    typeDialog.tv1.setOnClickListener {
                        disDialog()
                        startActivity(AngleActivity::class.java)
                        finish()
                    }
                    showDialog(typeDialog.root, binding.layType4, binding.layNav4)
                }
                4 -> {
                    disDialog()
                    disKeyboardDialog()
                    /**
                     * 量程设置界面
                     */

                    var setDialog: JourneyDialogSettingBinding =
                        DataBindingUtil.inflate(
                            layoutInflater, R.layout.journey_dialog_setting, null,
                            false
                        )
                    // All nine fields follow one pattern: gaining focus makes that field
                    // curEditText and opens the keypad, which also clears its text; losing focus
                    // hides the keypad and applies the wing values.
                    ViewAdapter.setFocusListener(setDialog.et1, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et1
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()
                        }
                    })
                    ViewAdapter.setFocusListener(setDialog.et2, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et2
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()

                        }
                    })
                    ViewAdapter.setFocusListener(setDialog.et3, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et3
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()

                        }
                    })
                    ViewAdapter.setFocusListener(setDialog.et4, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et4
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()

                        }
                    })
                    ViewAdapter.setFocusListener(setDialog.et5, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et5
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()
                        }
                    })
                    ViewAdapter.setFocusListener(setDialog.et6, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et6
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()
                        }
                    })
                    ViewAdapter.setFocusListener(setDialog.et7, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et7
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()

                        }
                    })
                    ViewAdapter.setFocusListener(setDialog.et8, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et8
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()

                        }
                    })
                    ViewAdapter.setFocusListener(setDialog.et9, BindingCommand {
                        if (it) {
                            curEditText = setDialog.et9
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()

                        }
                    })
                    // Fields map in order to aileron width, top and bottom, then tailplane, then
                    // flap; for example a change in et5 is stored in tailplaneJourneyTop. Each
                    // change also copies the whole model into repository.curAirModel.
                    ViewAdapter.addTextChangedListener(setDialog.et1, BindingCommand {
                        viewModel!!.airModel.get()!!.aileronJourneyWidth = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.et2, BindingCommand {
                        viewModel!!.airModel.get()!!.aileronJourneyTop = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.et3, BindingCommand {
                        viewModel!!.airModel.get()!!.aileronJourneyBottom = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.et4, BindingCommand {
                        viewModel!!.airModel.get()!!.tailplaneJourneyWidth = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.et5, BindingCommand {
                        viewModel!!.airModel.get()!!.tailplaneJourneyTop = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.et6, BindingCommand {
                        viewModel!!.airModel.get()!!.tailplaneJourneyBottom = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.et7, BindingCommand {
                        viewModel!!.airModel.get()!!.flapJourneyWidth = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.et8, BindingCommand {
                        viewModel!!.airModel.get()!!.flapJourneyTop = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.et9, BindingCommand {
                        viewModel!!.airModel.get()!!.flapJourneyBottom = it
                        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
                    })
                    // The view model is bound after the listeners are registered.
                    setDialog.setViewModel(this.viewModel)
                    showDialog(setDialog.root, binding.layType4, binding.layNav5)
                }
                5 -> {
                    disDialog()
                    disKeyboardDialog()

                    /**
                     * 电量不足
                     */
                    var batteryDialog: JourneyDialogBatteryBinding =
                        DataBindingUtil.inflate(
                            layoutInflater, R.layout.journey_dialog_battery, null,
                            false
                        )
                    batteryDialog.setViewModel(this.viewModel)

                    // The battery warning uses its own placement and does not update tempNav or
                    // showLay.
                    showBatteryDialog(batteryDialog.root, binding.layBattery)
                }
            }
        })
        // Keys arrive as strings. Named keys are handled in the when and return; any other string
        // is inserted at the cursor further down. i is the cursor index before the edit.
        viewModel!!.keyboard.observe(this, Observer {
            if (curEditText != null) {
                var text: String = curEditText!!.text.toString()
                var i: Int = curEditText!!.selectionStart
                LogUtil.error("BarycenterActivity", "initData 299\t: $i")
                when (it) {
                    "sub" -> {
                        // The minus sign is toggled at the front. With a minus present, the first
                        // character is dropped: "-12" with cursor 3 becomes "12" with cursor 2,
                        // and coerceAtLeast(0) stops a cursor at 0 from going negative. Without a
                        // minus, it is prepended unless the text is already five characters: "12"
                        // with cursor 2 becomes "-12" with cursor 3.
                        if (text.contains("-")) {
                            curEditText!!.setText(text.subSequence(1, text.length))
                            curEditText!!.setSelection((i - 1).coerceAtLeast(0))
                            return@Observer
                        } else {

                            if (text.length == 5) {
                                return@Observer
                            }
                            curEditText!!.setText("-$text")
                            curEditText!!.setSelection(i + 1)
                            return@Observer
                        }
                    }
                    "." -> {
                        // A second press on "." removes every dot, for example "1.5" with cursor 3
                        // becomes "15" with cursor 2. The cursor moves only when the text is
                        // non-empty and i - 1 is above 0; otherwise setText leaves it where it
                        // falls.
                        if (text.contains(".")) {
                            curEditText!!.setText(text.replace(".", ""))
                            if (curEditText!!.text.toString().length > 0 && i - 1 > 0)
                                curEditText!!.setSelection(i - 1)
                            return@Observer
                        }
                        // Five characters is the cap for every field; an insert that would exceed
                        // it is dropped.
                        if (text.length == 5) {
                            return@Observer
                        }

                        // Inserts the dot at the cursor: "15" with cursor 1 becomes "1.5" with
                        // cursor 2.
                        var sb = text.subSequence(0, i)
                        var sb1 = text.subSequence(i, text.length)
                        curEditText!!.setText(sb.toString() + "." + sb1)
                        curEditText!!.setSelection(i + 1)
                        return@Observer
                    }
                    "" -> {
                        // An empty key string is ignored.
                        return@Observer
                    }
                    "over" -> {
                        // The done key hides the keypad, which also clears focus and applies the
                        // wing values through disKeyboardDialog.
                        disKeyboardDialog()
                        return@Observer
                    }
                    "del" -> {
                        // Delete removes the character before the cursor, so there is nothing to
                        // do at index 0.
                        if (i == 0) {
                            return@Observer
                        }
                        // At the end of the text the last character is cut and the cursor goes to
                        // the new end: "123" with cursor 3 becomes "12" with cursor 2.
                        if (i == text.length) {
                            curEditText!!.setText(text.subSequence(0, text.length - 1))
                            curEditText!!.setSelection(text.length - 1)
                            return@Observer
                        }
                        // In the middle, "123" with cursor 2 becomes "13" with cursor 1.
                        var sb = text.subSequence(0, i - 1)
                        var sb1 = text.subSequence(i, text.length)
                        curEditText!!.setText(sb.toString() + sb1)
                        curEditText!!.setSelection(i - 1)
                        return@Observer
                    }

                }
                // Any other key string is inserted at the cursor unless the field already holds
                // five characters; for example "12" with cursor 1 and key "7" gives "172" with
                // cursor 2.
                if (text.length == 5) {
                    return@Observer

                }
                var sb = text.subSequence(0, i)
                var sb1 = text.subSequence(i, text.length)
                curEditText!!.setText(sb.toString() + it + sb1)
                curEditText!!.setSelection(i + 1)
            }

        })
        // Presses on the keypad view are reported through viewModel.keyboardClick, and the
        // keyboard observer above consumes the keyboard values.
        binding.keyboard.setKeyboardCommand(viewModel!!.keyboardClick)
    }

    /**
     * Refreshes views bound to airModel, stores it as repository.curAirModel, applies the chosen
     * surface's width and limits, then closes the popup.
     */
    fun notidyAir() {
        // The popups change fields inside the object held by airModel, not the field itself, so
        // notifyChange is needed for bound views to re-read it.
        viewModel!!.airModel.notifyChange()
        viewModel!!.repository.curAirModel = viewModel!!.airModel.get()!!
        viewModel!!.setWing()
        disDialog()
    }

    /**
     * Adds the popup to binding.lay just below lay. With lay at window position (40, 120) and
     * height 60, the margins are left 40 and top 180. It also records the popup, arrow and row for
     * disDialog and sets isShowMenu.
     */
    fun showDialog(view: View, lay: LinearLayout, nav: ImageView) {
        val location = IntArray(2)
        //获取lay在窗口的位置
        lay.getLocationInWindow(location)
        var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(location[0], location[1] + lay.height, 0, 0)
        view.layoutParams = params
        nav.setImageResource(com.lorririx.library.R.mipmap.ic_top_nav)
        tempNav = nav
        tempLay = view
        showLay = lay
        binding.lay.addView(tempLay)
        binding.isShowMenu = true
    }
    /**
     * Opening the keypad empties the focused field, so each edit starts from a blank value.
     */
    fun showKeyboardDialog() {
        if (curEditText != null) {
            curEditText!!.setText("")
        }
        viewModel!!.keyboardShow.set(View.VISIBLE)
    }

    /**
     * Clearing curEditText makes the keyboard observer ignore further keys. setWing runs on every
     * close, so edited range values are applied each time the keypad hides.
     */
    fun disKeyboardDialog() {
        viewModel!!.keyboardShow.set(View.GONE)
        if (curEditText != null) {
            curEditText!!.clearFocus()
        }
        curEditText = null
        viewModel!!.setWing()
    }

    /**
     * The null checks let this run when nothing was shown yet; each popup branch calls it before
     * opening a new popup.
     */
    fun disDialog() {
        if (binding.lay != null && tempLay != null) {
            binding.lay.removeView(tempLay)

        }
        if (tempNav != null) {
            tempNav!!.setImageResource(com.lorririx.library.R.mipmap.ic_buttom_nav)
        }
        // Resets the anchor row's background to the library's transparency colour.
        if (showLay != null) {
            showLay!!.setBackgroundColor(resources.getColor(com.lorririx.library.R.color.transparency))
        }
        binding.isShowMenu = false
    }

    /**
     * Pins the warning to the bottom-right of its parent, with a bottom margin equal to lay's
     * height so it sits above that row. tempLay is updated, so disDialog can remove it.
     */
    fun showBatteryDialog(view: View, lay: LinearLayout) {
        val location = IntArray(2)
        //获取lay在窗口的位置
        lay.getLocationInWindow(location)
        var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        params.setMargins(0, 0, 0, lay.height)
        view.layoutParams = params
        tempLay = view
        binding.lay.addView(tempLay)
        binding.isShowMenu = true
    }

    /**
     * Returning false makes the screen-size adaptation library scale by screen height, with
     * getSizeInDp giving that design size as 375 dp.
     */
    override fun isBaseOnWidth(): Boolean =
        false
    override fun getSizeInDp(): Float =
        375f
}
