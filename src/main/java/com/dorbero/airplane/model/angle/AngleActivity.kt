/*
 * Runs the angle screen: a click code from the view model opens one popup at a time, built from a
 * layout binding and added to the RelativeLayout binding.lay under its anchor. Popup taps write
 * the choice into the model held in viewModel.airModel, store it as the repository's current model
 * and close the popup. The limits popup routes the focus of its six fields to an on-screen
 * keyboard, whose keys arrive through viewModel.keyboard and edit whichever field curEditText
 * holds. tempLay, tempNav and showLay remember what is open so disDialog can undo it.
 */
package com.dorbero.airplane.model.angle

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
import com.dorbero.airplane.databinding.AngleActivityBinding
import com.dorbero.airplane.databinding.AngleDialogAirfoilBinding
import com.dorbero.airplane.databinding.AngleDialogBatteryBinding
import com.dorbero.airplane.databinding.AngleDialogDevicesBinding
import com.dorbero.airplane.databinding.AngleDialogReferenceBinding
import com.dorbero.airplane.databinding.AngleDialogSettingBinding
import com.dorbero.airplane.databinding.AngleDialogTypeBinding
import com.dorbero.airplane.model.journey.JourneyActivity
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.binding.edittext.ViewAdapter
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Angle meter screen: the three gauges' angles, with popups for the model, the airfoil, the
 * reference, the measurement type, the angle limits (typed on the in-layout keyboard) and battery.
 */
class AngleActivity : BaseActivity<AngleActivityBinding, AngleViewModel>(), CustomAdapt {

    override fun getDataBinding(): AngleActivityBinding {
        return AngleActivityBinding.inflate(layoutInflater)
    }

    /**
     * Popup state shared with disDialog: the added popup view, the arrow image turned up and the
     * anchor row.
     */
    var tempLay: View? = null
    var tempNav: ImageView? = null
    var showLay: LinearLayout? = null
    /**
     * The field the keyboard keys edit, set when one of the limit fields gains focus.
     */
    var curEditText: EditText? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // Click codes: -1 closes everything, 0 models, 1 airfoil, 2 reference, 3 type, 4 angle
        // limits, 5 battery.
        viewModel.click.observe(this, Observer { integer ->
            LogUtil.error("AngleActivity", "initData 22\t: $integer")
            // Every code first closes any open popup and the keyboard, so at most one popup shows
            // and a code with no branch, like -1, only closes.
            disDialog()
            disKeyboardDialog()
            when (integer) {
                0 -> {
                    val deviceDialog: AngleDialogDevicesBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.angle_dialog_devices, null, false)
                    // The list gets the current contents of deviceDatas, with deviceLayoutId as
                    // its item layout.
                    com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(
                        deviceDialog.recycler,
                        viewModel.deviceDatas.get(),
                        viewModel.deviceLayoutId
                    )
                    showDialog(deviceDialog.root, binding.layType1, binding.layNav1)
                }
                1 -> {
                    val airfoilDialog: AngleDialogAirfoilBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.angle_dialog_airfoil, null, false)
                    airfoilDialog.setViewModel(viewModel)
                    airfoilDialog.tv1.setOnClickListener {
                        // The values 0, 1 and 2 follow tv1 to tv3; airModel must hold a model
                        // here, since !! throws on an empty one.
                        viewModel.airModel.get()!!.angleWing = 0
                        notidyAir()
                    }
                    airfoilDialog.tv2.setOnClickListener {
                        viewModel.airModel.get()!!.angleWing = 1
                        notidyAir()
                    }
                    airfoilDialog.tv3.setOnClickListener {
                        viewModel.airModel.get()!!.angleWing = 2
                        notidyAir()
                    }
                    showDialog(airfoilDialog.root, binding.layType2, binding.layNav2)
                }
                2 -> {
                    val referenceDialog: AngleDialogReferenceBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.angle_dialog_reference, null, false)
                    referenceDialog.setViewModel(viewModel)
                    referenceDialog.tv1.setOnClickListener {
                        // Reference values 0 to 3 follow tv1 to tv4 in the same way.
                        viewModel.airModel.get()!!.angleReference = 0
                        notidyAir()
                    }
                    referenceDialog.tv2.setOnClickListener {
                        viewModel.airModel.get()!!.angleReference = 1
                        notidyAir()
                    }
                    referenceDialog.tv3.setOnClickListener {
                        viewModel.airModel.get()!!.angleReference = 2
                        notidyAir()
                    }
                    referenceDialog.tv4.setOnClickListener {
                        viewModel.airModel.get()!!.angleReference = 3
                        notidyAir()
                    }
                    showDialog(referenceDialog.root, binding.layType3, binding.layNav3)
                }
                3 -> {
                    val typeDialog: AngleDialogTypeBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.angle_dialog_type, null, false)
                    // The other angle measurement is the control-surface travel.
                    typeDialog.tv2.setOnClickListener {
                        disDialog()
                        startActivity(JourneyActivity::class.java)
                        // finish() closes this screen, so going back does not return to it.
                        finish()
                    }
                    showDialog(typeDialog.root, binding.layType4, binding.layNav4)
                }
                4 -> {
                    val setDialog: AngleDialogSettingBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.angle_dialog_setting, null, false)
                    val fields = arrayOf(
                        setDialog.etAileronTop, setDialog.etAileronBottom,
                        setDialog.etTailplaneTop, setDialog.etTailplaneBottom,
                        setDialog.etFlapTop, setDialog.etFlapBottom
                    )
                    // Focus opens the keyboard for that field and losing focus closes it, so only
                    // the focused field takes keys.
                    for (et in fields) {
                        ViewAdapter.setFocusListener(et, BindingCommand {
                            if (it) {
                                curEditText = et
                                showKeyboardDialog()
                            } else {
                                disKeyboardDialog()
                            }
                        })
                    }
                    // Each typed value goes straight into the current model and is stored.
                    ViewAdapter.addTextChangedListener(setDialog.etAileronTop, BindingCommand {
                        // it is the field's new text; the model is written back to the repository
                        // after every change.
                        viewModel.airModel.get()!!.aileronAngleTop = it
                        viewModel.repository.curAirModel = viewModel.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.etAileronBottom, BindingCommand {
                        viewModel.airModel.get()!!.aileronAngleBottom = it
                        viewModel.repository.curAirModel = viewModel.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.etTailplaneTop, BindingCommand {
                        viewModel.airModel.get()!!.tailplaneAngleTop = it
                        viewModel.repository.curAirModel = viewModel.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.etTailplaneBottom, BindingCommand {
                        viewModel.airModel.get()!!.tailplaneAngleBottom = it
                        viewModel.repository.curAirModel = viewModel.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.etFlapTop, BindingCommand {
                        viewModel.airModel.get()!!.flapAngleTop = it
                        viewModel.repository.curAirModel = viewModel.airModel.get()!!
                    })
                    ViewAdapter.addTextChangedListener(setDialog.etFlapBottom, BindingCommand {
                        viewModel.airModel.get()!!.flapAngleBottom = it
                        viewModel.repository.curAirModel = viewModel.airModel.get()!!
                    })
                    setDialog.setViewModel(viewModel)
                    showDialog(setDialog.root, binding.layType5, binding.layNav5)
                }
                5 -> {
                    val batteryDialog: AngleDialogBatteryBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.angle_dialog_battery, null, false)
                    batteryDialog.setViewModel(viewModel)
                    showBatteryDialog(batteryDialog.root, binding.layBattery)
                }
            }
        })
        // Keys of the in-layout keyboard edit curEditText at its cursor, at most 5 characters.
        viewModel.keyboard.observe(this, Observer {
            // Keys pressed while no field is focused change nothing.
            if (curEditText == null) return@Observer
            val text: String = curEditText!!.text.toString()
            // i is the cursor; every edit below inserts or deletes at it and then moves it.
            val i: Int = curEditText!!.selectionStart
            when (it) {
                "sub" -> {
                    // Toggles a minus: with one present the first character is dropped and the
                    // cursor steps back, not below 0; without one it is prefixed if the text is
                    // under 5 characters, so "12" with the cursor at 2 becomes "-12" with it at 3.
                    if (text.contains("-")) {
                        curEditText!!.setText(text.subSequence(1, text.length))
                        curEditText!!.setSelection((i - 1).coerceAtLeast(0))
                    } else if (text.length < 5) {
                        curEditText!!.setText("-$text")
                        curEditText!!.setSelection(i + 1)
                    }
                }
                "." -> {
                    // Toggles the point: every existing point is removed, otherwise one is
                    // inserted at the cursor, so "125" with the cursor at 1 becomes "1.25" with it
                    // at 2.
                    if (text.contains(".")) {
                        curEditText!!.setText(text.replace(".", ""))
                        if (curEditText!!.text.toString().length > 0 && i - 1 > 0)
                            curEditText!!.setSelection(i - 1)
                    } else if (text.length < 5) {
                        curEditText!!.setText(text.subSequence(0, i).toString() + "." + text.subSequence(i, text.length))
                        curEditText!!.setSelection(i + 1)
                    }
                }
                "" -> {
                }
                "over" -> disKeyboardDialog()
                "del" -> {
                    // Deletes the character before the cursor; at position 0 nothing happens.
                    if (i == 0) return@Observer
                    curEditText!!.setText(text.subSequence(0, i - 1).toString() + text.subSequence(i, text.length))
                    curEditText!!.setSelection(i - 1)
                }
                else -> {
                    // Any other key is typed at the cursor unless the text already has 5
                    // characters: "-1.2" with the cursor at 4 takes "5" to become "-1.25", and a
                    // further digit is dropped.
                    if (text.length == 5) return@Observer
                    curEditText!!.setText(text.subSequence(0, i).toString() + it + text.subSequence(i, text.length))
                    curEditText!!.setSelection(i + 1)
                }
            }
        })
        binding.keyboard.setKeyboardCommand(viewModel.keyboardClick)
    }

    /**
     * Refreshes the views bound to airModel, stores it as the current model and closes the popup.
     */
    fun notidyAir() {
        // The model is changed in place, so set() with the same object would not notify;
        // notifyChange makes the views re-read it.
        viewModel.airModel.notifyChange()
        viewModel.repository.curAirModel = viewModel.airModel.get()!!
        viewModel.setWing()
        disDialog()
    }

    /**
     * Opens a popup below an anchor row: the anchor's window position becomes the popup's left and
     * top margins, so an anchor at 40, 120 that is 48 high gives margins of 40 and 168.
     */
    fun showDialog(view: View, lay: LinearLayout, nav: ImageView) {
        val location = IntArray(2)
        lay.getLocationInWindow(location)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(location[0], location[1] + lay.height, 0, 0)
        view.layoutParams = params
        // The anchor's arrow turns up while its popup is open; disDialog turns it back.
        nav.setImageResource(com.lorririx.library.R.mipmap.ic_top_nav)
        tempNav = nav
        tempLay = view
        showLay = lay
        binding.lay.addView(tempLay)
        binding.isShowMenu = true
    }

    /**
     * Places the battery popup at the bottom right, lifted by the height of lay so it sits above
     * that row; no arrow or anchor is recorded, so disDialog only removes the view.
     */
    fun showBatteryDialog(view: View, lay: LinearLayout) {
        val params = RelativeLayout.LayoutParams(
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
     * Opening the keyboard for a field empties it first, so each focus starts a fresh entry.
     */
    fun showKeyboardDialog() {
        if (curEditText != null) {
            curEditText!!.setText("")
        }
        viewModel.keyboardShow.set(View.VISIBLE)
    }

    /**
     * Hides the keyboard and drops the field, so further keys are ignored until another field
     * gains focus.
     */
    fun disKeyboardDialog() {
        viewModel.keyboardShow.set(View.GONE)
        if (curEditText != null) {
            curEditText!!.clearFocus()
        }
        curEditText = null
        viewModel.setWing()
    }

    fun disDialog() {
        // Each part is checked for null, so this can run when nothing is open, as it does before
        // every click code.
        if (tempLay != null) {
            binding.lay.removeView(tempLay)
            tempLay = null
        }
        // tempNav and showLay are kept after closing, so later calls reset the same arrow and row
        // again.
        if (tempNav != null) {
            tempNav!!.setImageResource(com.lorririx.library.R.mipmap.ic_buttom_nav)
        }
        if (showLay != null) {
            showLay!!.setBackgroundColor(resources.getColor(com.lorririx.library.R.color.transparency))
        }
        binding.isShowMenu = false
    }

    /**
     * For AutoSize, false scales the layout by screen height, taking the 375 dp from getSizeInDp
     * as the design height.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 375f
    }
}
