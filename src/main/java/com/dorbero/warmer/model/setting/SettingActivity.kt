/*
 * Shows and edits a heated device's settings: language, temperature unit, safety time, cut-off
 * voltage, beep tone, minimum temperature and factory reset. The view model raises one dialog
 * event per setting, and the activity answers each one with either a wheel picker or a drop-down
 * list popup. Each pick writes the chosen value into a *Value field on the view model, updates a
 * display observable, then calls setSystemData with a per-setting code: 0 language, 1 unit, 2
 * safety time, 3 cut-off voltage, 4 beep tone, 5 minimum temperature. All list popups share the
 * binding.mark overlay, which is shown when a popup opens and hidden when it closes. Every dialog
 * reads viewModel.device with !!, so a device must be set before any dialog opens.
 */
package com.dorbero.warmer.model.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorbero.warmer.R
import com.dorbero.warmer.config.Constants
import com.dorbero.warmer.databinding.RSettingActivityBinding
import com.dorbero.warmer.utils.StaticUtils
import com.dorbero.warmer.view.WheelViewDialog
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.view.SimpleDialog
import com.lorririx.library.R as LibraryR

/**
 * The activity keeps no fields of its own. All state that the dialogs read or change lives in the
 * view model (device, the *Value ints and the display observables) or in Constants, so a rebuilt
 * activity depends on the view model it creates below.
 */
class SettingActivity : BaseActivity<RSettingActivityBinding, SettingViewModel>() {

    /**
     * Creates the view model in the same hook that builds the binding. initData and every click
     * handler dereference viewModel, so this assignment must run before them. The inflated binding
     * is what binding.languageIv, binding.unitIv, binding.beepToneIv and binding.mark resolve to
     * later.
     */
    override fun getDataBinding(): RSettingActivityBinding {
        viewModel = SettingViewModel()
        return RSettingActivityBinding.inflate(layoutInflater)
    }

    /**
     * First handles the optional launch flag, then subscribes one observer per dialog event, using
     * this activity as lifecycle owner. None of the observers reads the emitted value; an emission
     * only means "open this dialog". A second emission opens a fresh dialog or popup each time,
     * because nothing here checks whether one is already showing.
     */
    override fun initData(extras: Bundle?) {
        // Base setup runs before the flag check. The voltage dialog opened just below reads
        // viewModel.device with !!, so the device must already be present once this call returns.
        super.initData(extras)
        // Null extras skip the whole check, so a plain launch opens no dialog by itself.
        extras?.let {
            // Opens the cut-off voltage picker straight away only when the caller put isVoltage
            // set to true. A missing key or a false value leaves the screen as is.
            if (extras.containsKey("isVoltage") && extras.getBoolean("isVoltage", false)) {
                cutOffVoltDialog()
            }
        }

        // The language list is anchored to languageIv, so it drops down from that icon.
        viewModel.languageDialog.observe(this) {
            languageClick(binding.languageIv)
        }

        // The unit popup is anchored to unitIv and follows the same pattern as the language list.
        viewModel.unitDialog.observe(this) {
            unitClick(binding.unitIv)
        }

        // Single-wheel safety-time picker, seeded with the device's current safeTime as text. The
        // empty string and the trailing 5 are passed to WheelViewDialog unchanged; the
        // minimum-temperature picker below differs only in using 6 there and its own seed.
        viewModel.safetyTimeDialog.observe(this) {
            val dialog = WheelViewDialog(
                this,
                R.style.ActionSheetDialogStyle,
                viewModel.device.get()!!.safeTime.toString(),
                "",
                5
            )
            // Only the middle callback argument is used; the wheel position is taken as the number
            // of minutes without any scaling.
            dialog.setonClickListener { _, pos, _ ->
                dialog.dismiss()
                // Stored raw: position 15 stores 15, shows "15 " followed by the localized minutes
                // word, and sends 15. The field is set first because the send call reads it back.
                viewModel.safetyTimeValue = pos
                viewModel.safetyTime.set("$pos ${getString(LibraryR.string.small_minutes)}")
                // Code 2 is the number this screen pairs with safety time when calling
                // setSystemData.
                viewModel.setSystemData(2, viewModel.safetyTimeValue)
            }
            // The click listener is attached before show(), so the very first selection is already
            // handled.
            dialog.show()
        }

        // Event-driven entry to the same voltage picker that the isVoltage launch path opens.
        viewModel.cutOffVoltDialog.observe(this) {
            cutOffVoltDialog()
        }

        // The beep-tone list is anchored to beepToneIv.
        viewModel.beepToneDialog.observe(this) {
            beepToneClick(binding.beepToneIv)
        }

        // Minimum-temperature picker, seeded with the device's minTemp converted to text.
        viewModel.minTempDialog.observe(this) {
            val dialog = WheelViewDialog(
                this,
                R.style.ActionSheetDialogStyle,
                viewModel.device.get()!!.minTemp.toString(),
                "",
                6
            )
            // Dismisses first, then updates the view model, in the same order as the safety-time
            // handler.
            dialog.setonClickListener { _, pos, _ ->
                dialog.dismiss()
                // The value sent is ten times the wheel position, while the label shows the
                // position itself. For example, position 4 stores and sends 40 but displays "4 °C"
                // or "4 °F".
                viewModel.minTempValue = pos * 10
                // The unit suffix is taken from device.isCentigrade as it stands at the moment of
                // the pick.
                viewModel.minTemp.set("$pos${if (viewModel.device.get()!!.isCentigrade) " °C" else " °F"}")
                // Code 5 is sent with the scaled value, not with the raw wheel position.
                viewModel.setSystemData(5, viewModel.minTempValue)
            }
            dialog.show()
        }

        // Factory restore goes through a confirmation dialog rather than acting on the event
        // directly.
        viewModel.factoryDialog.observe(this) {
            showFactoryDialog()
        }
    }

    /**
     * Two-wheel cut-off voltage picker: the first wheel gives the part before the decimal point
     * and the second the part after it. It is seeded with device.curVoltage as passed and with
     * device.cutoffVoltage as text, so it needs a non-null device both from the launch flag path
     * and from the event path.
     */
    private fun cutOffVoltDialog() {
        val dialog = WheelViewDialog(
            this,
            R.style.ActionSheetDialogStyle,
            viewModel.device.get()!!.curVoltage,
            viewModel.device.get()!!.cutoffVoltage.toString()
        )
        // The callback hands both wheel positions to this handler; the dialog is dismissed before
        // any value is computed.
        dialog.setonClickListener { _, pos1, pos2 ->
            dialog.dismiss()
            // Joins the two positions into text such as "3.5", converts it with
            // StaticUtils.str2Float, multiplies by ten and truncates with toInt. For example, 3
            // and 5 give 35. A pos2 of 10 or more gives text like "3.12", which scales to 31.2 and
            // truncates to 31, so only a single-digit pos2 maps one-to-one onto tenths.
            viewModel.cutOffVoltValue = (StaticUtils.str2Float("$pos1.$pos2") * 10).toInt()
            // The label uses the joined text plus " V", independent of the float conversion above.
            viewModel.cutOffVolt.set("$pos1.$pos2 V")
            // Code 3 is sent with the tenths value, for example 35 for a 3.5 V choice.
            viewModel.setSystemData(3, viewModel.cutOffVoltValue)
        }
        dialog.show()
    }

    /**
     * Drops a two-row unit chooser below rootView: row 1 is Celsius and row 2 is Fahrenheit. The
     * current unit, taken from device.isCentigrade, gets a visible check image and yellow text;
     * the other row gets an invisible image and white text.
     */
    fun unitClick(rootView: View) {
        /* 加载popupWindow的布局文件 */
        val contentView: View = LayoutInflater.from(this).inflate(R.layout.layout_unit_popup, null, false)
        // Row containers receive the clicks, while each row's TextView and ImageView are its label
        // and check mark. The layout must contain every item_rl, item_tv and item_iv id used here,
        // or assigning a null lookup to these non-null types throws.
        val layout1: RelativeLayout = contentView.findViewById(R.id.item_rl1)
        val layout2: RelativeLayout = contentView.findViewById(R.id.item_rl2)
        val itemTv1: TextView = contentView.findViewById(R.id.item_tv1)
        val itemTv2: TextView = contentView.findViewById(R.id.item_tv2)
        val itemIv1: ImageView = contentView.findViewById(R.id.item_iv1)
        val itemIv2: ImageView = contentView.findViewById(R.id.item_iv2)

        // INVISIBLE rather than GONE keeps each check mark's space reserved, so the rows stay
        // aligned whichever one is selected.
        if (viewModel.device.get()!!.isCentigrade) {
            itemIv1.visibility = View.VISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemTv1.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
        } else {
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.VISIBLE
            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.yellow_color))
        }
        // WRAP_CONTENT sizes the window to the inflated rows, and the last argument makes the
        // popup focusable. It is shown 400 px to the right of the anchor's bottom-left corner with
        // no vertical offset.
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Touches reach UnitTouchInterceptor before the popup's own views get them.
        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor(UnitTouchInterceptor())
        /* 设置弹窗的布局界面 */
        popupWindow.showAsDropDown(rootView, 400, 0)
        /* 设置弹窗外的背景 */
        setMarkBg(View.VISIBLE)
        // Every way the popup can close, whether a row click or anything else, goes through this
        // listener. That makes it the single point that hides the dimming mark shown just above.
        popupWindow.setOnDismissListener { setMarkBg(View.INVISIBLE) }

        // The Celsius row is handled by UnitOptionClickListener. It receives this activity plus
        // the same check images, labels and popup that the Fahrenheit handler below changes
        // inline.
        layout1.setOnClickListener(
            UnitOptionClickListener(
                this,
                itemIv1,
                itemIv2,
                itemTv1,
                itemTv2,
                popupWindow
            )
        )
        // Fahrenheit pick. It sets the global flag, stores unit value 1 with its label, moves the
        // highlight to row 2, closes the popup, sends the choice, and finally passes the device to
        // the repository.
        layout2.setOnClickListener {
            // Constants.sIsC is a shared static, so this change is visible beyond this screen and
            // outlives the popup.
            Constants.sIsC = false
            viewModel.unitValue = 1
            viewModel.unit.set("°F")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.VISIBLE
            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.yellow_color))
            // dismiss() runs the listener registered above, so the mark is hidden before the
            // device write and the repository call happen.
            popupWindow.dismiss()
            // Code 1 carries the unit choice; on this screen the value 1 stands for Fahrenheit.
            viewModel.setSystemData(1, viewModel.unitValue)
            // device.get() is passed without a null check, so whatever the field holds, including
            // null, reaches updateDevicesByUnit together with false for the non-Celsius unit.
            viewModel.repository.updateDevicesByUnit(viewModel.device.get(), false)
        }

    }

    /**
     * Six-row language chooser that uses the same inflate, style, show and dim pattern as the unit
     * popup. Language values 0 to 5 map to rows 1 to 6. Rows 3 to 6 are handled inline here and
     * set the labels "Español", "Deutsch", "简体中文" and "日本语".
     */
    fun languageClick(rootView: View) {
        /* 加载popupWindow的布局文件 */
        val contentView: View = LayoutInflater.from(this).inflate(R.layout.layout_language_popup, null, false)
        // Six containers, six labels and six check images are looked up by position suffix; suffix
        // N always belongs to row N.
        val layout1: RelativeLayout = contentView.findViewById(R.id.item_rl1)
        val layout2: RelativeLayout = contentView.findViewById(R.id.item_rl2)
        val layout3: RelativeLayout = contentView.findViewById(R.id.item_rl3)
        val layout4: RelativeLayout = contentView.findViewById(R.id.item_rl4)
        val layout5: RelativeLayout = contentView.findViewById(R.id.item_rl5)
        val layout6: RelativeLayout = contentView.findViewById(R.id.item_rl6)
        val itemTv1: TextView = contentView.findViewById(R.id.item_tv1)
        val itemTv2: TextView = contentView.findViewById(R.id.item_tv2)
        val itemTv3: TextView = contentView.findViewById(R.id.item_tv3)
        val itemTv4: TextView = contentView.findViewById(R.id.item_tv4)
        val itemTv5: TextView = contentView.findViewById(R.id.item_tv5)
        val itemTv6: TextView = contentView.findViewById(R.id.item_tv6)
        val itemIv1: ImageView = contentView.findViewById(R.id.item_iv1)
        val itemIv2: ImageView = contentView.findViewById(R.id.item_iv2)
        val itemIv3: ImageView = contentView.findViewById(R.id.item_iv3)
        val itemIv4: ImageView = contentView.findViewById(R.id.item_iv4)
        val itemIv5: ImageView = contentView.findViewById(R.id.item_iv5)
        val itemIv6: ImageView = contentView.findViewById(R.id.item_iv6)

        // Highlights the row whose number is the device language plus one. A value outside 0 to 5
        // matches no branch, so every row keeps the look defined in the layout file, with no check
        // mark forced on.
        when (viewModel.device.get()!!.language) {
            // Language 0: row 1 gets the check mark and yellow text, and the other five rows are
            // cleared.
            0 -> {
                itemIv1.visibility = View.VISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
            }

            // Language 1: row 2 gets the check mark and yellow text.
            1 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.VISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
            }

            // Language 2 highlights row 3, the same row the "Español" handler selects.
            2 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.VISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
            }

            3 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.VISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
            }

            4 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.VISIBLE
                itemIv6.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
            }

            5 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.VISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.yellow_color))
            }
        }

        // The window is created after the rows are styled, so it first appears already showing the
        // current language.
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isTouchable = true
        // LanguageTouchInterceptor sees touches before the rows do, just as the interceptor in the
        // unit popup does.
        popupWindow.setTouchInterceptor(LanguageTouchInterceptor())
        /* 设置弹窗的布局界面 */
        popupWindow.showAsDropDown(rootView, 400, 0)
        /* 设置弹窗外的背景 */
        setMarkBg(View.VISIBLE)
        // Each popup registers its own dismiss listener, so this one is needed for the mark to
        // disappear after the language list closes.
        popupWindow.setOnDismissListener { setMarkBg(View.INVISIBLE) }

        // Rows 1 and 2 use separate listener classes that receive all twelve row views and the
        // popup. The value and label those rows send are defined in those classes, not here.
        layout1.setOnClickListener(
            LanguageOptionClickListener1(
                this,
                itemIv1,
                itemIv2,
                itemIv3,
                itemIv4,
                itemIv5,
                itemIv6,
                itemTv1,
                itemTv2,
                itemTv3,
                itemTv4,
                itemTv5,
                itemTv6,
                popupWindow
            )
        )
        layout2.setOnClickListener(
            LanguageOptionClickListener2(
                this,
                itemIv1,
                itemIv2,
                itemIv3,
                itemIv4,
                itemIv5,
                itemIv6,
                itemTv1,
                itemTv2,
                itemTv3,
                itemTv4,
                itemTv5,
                itemTv6,
                popupWindow
            )
        )
        // Row 3 stores value 2 and label "Español", moves the highlight to row 3, closes the
        // popup, and then sends the value.
        layout3.setOnClickListener {
            viewModel.languageValue = 2
            viewModel.language.set("Español")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.VISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.white))

            // The popup closes before the send, so the mark is already hidden by the time
            // setSystemData runs.
            popupWindow.dismiss()
            // Code 0 is the language setting. The value is read back from the field assigned at
            // the top of this handler.
            viewModel.setSystemData(0, viewModel.languageValue)
        }
        // Row 4 follows the same order with value 3 and label "Deutsch", matching the branch for
        // language 3 above.
        layout4.setOnClickListener {
            viewModel.languageValue = 3
            viewModel.language.set("Deutsch")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.VISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.white))

            popupWindow.dismiss()
            viewModel.setSystemData(0, viewModel.languageValue)
        }
        // Row 5 stores value 4 with label "简体中文"; value and row follow the same index-plus-one
        // rule as the highlighting branch.
        layout5.setOnClickListener {
            viewModel.languageValue = 4
            viewModel.language.set("简体中文")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.VISIBLE
            itemIv6.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv6.setTextColor(getColor(LibraryR.color.white))

            popupWindow.dismiss()
            viewModel.setSystemData(0, viewModel.languageValue)
        }
        // Row 6 stores value 5 with label "日本语", the highest index the highlighting branch
        // recognizes.
        layout6.setOnClickListener {
            viewModel.languageValue = 5
            viewModel.language.set("日本语")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.VISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.yellow_color))

            popupWindow.dismiss()
            viewModel.setSystemData(0, viewModel.languageValue)
        }
    }

    /**
     * Nine-row beep-tone chooser. Tone values 0 to 8 map to rows 1 to 9, and the label stored for
     * each inline row is just its tone number as text.
     */
    fun beepToneClick(rootView: View) {
        /* 加载popupWindow的布局文件 */
        val contentView: View = LayoutInflater.from(this).inflate(R.layout.layout_beep_tone_popup, null, false)
        // Nine of each view kind are looked up, again with suffix N belonging to row N.
        val layout1: RelativeLayout = contentView.findViewById(R.id.item_rl1)
        val layout2: RelativeLayout = contentView.findViewById(R.id.item_rl2)
        val layout3: RelativeLayout = contentView.findViewById(R.id.item_rl3)
        val layout4: RelativeLayout = contentView.findViewById(R.id.item_rl4)
        val layout5: RelativeLayout = contentView.findViewById(R.id.item_rl5)
        val layout6: RelativeLayout = contentView.findViewById(R.id.item_rl6)
        val layout7: RelativeLayout = contentView.findViewById(R.id.item_rl7)
        val layout8: RelativeLayout = contentView.findViewById(R.id.item_rl8)
        val layout9: RelativeLayout = contentView.findViewById(R.id.item_rl9)
        val itemTv1: TextView = contentView.findViewById(R.id.item_tv1)
        val itemTv2: TextView = contentView.findViewById(R.id.item_tv2)
        val itemTv3: TextView = contentView.findViewById(R.id.item_tv3)
        val itemTv4: TextView = contentView.findViewById(R.id.item_tv4)
        val itemTv5: TextView = contentView.findViewById(R.id.item_tv5)
        val itemTv6: TextView = contentView.findViewById(R.id.item_tv6)
        val itemTv7: TextView = contentView.findViewById(R.id.item_tv7)
        val itemTv8: TextView = contentView.findViewById(R.id.item_tv8)
        val itemTv9: TextView = contentView.findViewById(R.id.item_tv9)
        val itemIv1: ImageView = contentView.findViewById(R.id.item_iv1)
        val itemIv2: ImageView = contentView.findViewById(R.id.item_iv2)
        val itemIv3: ImageView = contentView.findViewById(R.id.item_iv3)
        val itemIv4: ImageView = contentView.findViewById(R.id.item_iv4)
        val itemIv5: ImageView = contentView.findViewById(R.id.item_iv5)
        val itemIv6: ImageView = contentView.findViewById(R.id.item_iv6)
        val itemIv7: ImageView = contentView.findViewById(R.id.item_iv7)
        val itemIv8: ImageView = contentView.findViewById(R.id.item_iv8)
        val itemIv9: ImageView = contentView.findViewById(R.id.item_iv9)

        // Uses the same index-plus-one highlighting as the language list, spread over nine rows. A
        // tone outside 0 to 8 leaves the layout defaults untouched.
        when (viewModel.device.get()!!.beepTone) {
            // Tone 0 checks row 1, the row handled by the separate listener class below.
            0 -> {
                itemIv1.visibility = View.VISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE
                itemIv7.visibility = View.INVISIBLE
                itemIv8.visibility = View.INVISIBLE
                itemIv9.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
                itemTv7.setTextColor(getColor(LibraryR.color.white))
                itemTv8.setTextColor(getColor(LibraryR.color.white))
                itemTv9.setTextColor(getColor(LibraryR.color.white))
            }

            1 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.VISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE
                itemIv7.visibility = View.INVISIBLE
                itemIv8.visibility = View.INVISIBLE
                itemIv9.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
                itemTv7.setTextColor(getColor(LibraryR.color.white))
                itemTv8.setTextColor(getColor(LibraryR.color.white))
                itemTv9.setTextColor(getColor(LibraryR.color.white))
            }

            2 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.VISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE
                itemIv7.visibility = View.INVISIBLE
                itemIv8.visibility = View.INVISIBLE
                itemIv9.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
                itemTv7.setTextColor(getColor(LibraryR.color.white))
                itemTv8.setTextColor(getColor(LibraryR.color.white))
                itemTv9.setTextColor(getColor(LibraryR.color.white))
            }

            3 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.VISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE
                itemIv7.visibility = View.INVISIBLE
                itemIv8.visibility = View.INVISIBLE
                itemIv9.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
                itemTv7.setTextColor(getColor(LibraryR.color.white))
                itemTv8.setTextColor(getColor(LibraryR.color.white))
                itemTv9.setTextColor(getColor(LibraryR.color.white))
            }

            4 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.VISIBLE
                itemIv6.visibility = View.INVISIBLE
                itemIv7.visibility = View.INVISIBLE
                itemIv8.visibility = View.INVISIBLE
                itemIv9.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
                itemTv7.setTextColor(getColor(LibraryR.color.white))
                itemTv8.setTextColor(getColor(LibraryR.color.white))
                itemTv9.setTextColor(getColor(LibraryR.color.white))
            }

            5 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.VISIBLE
                itemIv7.visibility = View.INVISIBLE
                itemIv8.visibility = View.INVISIBLE
                itemIv9.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv7.setTextColor(getColor(LibraryR.color.white))
                itemTv8.setTextColor(getColor(LibraryR.color.white))
                itemTv9.setTextColor(getColor(LibraryR.color.white))
            }

            6 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE
                itemIv7.visibility = View.VISIBLE
                itemIv8.visibility = View.INVISIBLE
                itemIv9.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
                itemTv7.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv8.setTextColor(getColor(LibraryR.color.white))
                itemTv9.setTextColor(getColor(LibraryR.color.white))
            }

            7 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE
                itemIv7.visibility = View.INVISIBLE
                itemIv8.visibility = View.VISIBLE
                itemIv9.visibility = View.INVISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
                itemTv7.setTextColor(getColor(LibraryR.color.white))
                itemTv8.setTextColor(getColor(LibraryR.color.yellow_color))
                itemTv9.setTextColor(getColor(LibraryR.color.white))
            }

            // Tone 8 checks row 9, the last branch; nothing above 8 is handled.
            8 -> {
                itemIv1.visibility = View.INVISIBLE
                itemIv2.visibility = View.INVISIBLE
                itemIv3.visibility = View.INVISIBLE
                itemIv4.visibility = View.INVISIBLE
                itemIv5.visibility = View.INVISIBLE
                itemIv6.visibility = View.INVISIBLE
                itemIv7.visibility = View.INVISIBLE
                itemIv8.visibility = View.INVISIBLE
                itemIv9.visibility = View.VISIBLE

                itemTv1.setTextColor(getColor(LibraryR.color.white))
                itemTv2.setTextColor(getColor(LibraryR.color.white))
                itemTv3.setTextColor(getColor(LibraryR.color.white))
                itemTv4.setTextColor(getColor(LibraryR.color.white))
                itemTv5.setTextColor(getColor(LibraryR.color.white))
                itemTv6.setTextColor(getColor(LibraryR.color.white))
                itemTv7.setTextColor(getColor(LibraryR.color.white))
                itemTv8.setTextColor(getColor(LibraryR.color.white))
                itemTv9.setTextColor(getColor(LibraryR.color.yellow_color))
            }
        }

        // Window setup mirrors the other two lists: wrap-content size, focusable, and shown 400 px
        // to the right of the anchor.
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isTouchable = true
        // Touches go to BeepToneTouchInterceptor first.
        popupWindow.setTouchInterceptor(BeepToneTouchInterceptor())
        /* 设置弹窗的布局界面 */
        popupWindow.showAsDropDown(rootView, 400, 0)
        /* 设置弹窗外的背景 */
        setMarkBg(View.VISIBLE)
        // Hides the mark when the beep-tone list closes by any route.
        popupWindow.setOnDismissListener { setMarkBg(View.INVISIBLE) }

        // Row 1 (tone 0) uses BeepToneOptionClickListener, which is given all eighteen row views
        // and the popup.
        layout1.setOnClickListener(
            BeepToneOptionClickListener(
                this,
                itemIv1,
                itemIv2,
                itemIv3,
                itemIv4,
                itemIv5,
                itemIv6,
                itemIv7,
                itemIv8,
                itemIv9,
                itemTv1,
                itemTv2,
                itemTv3,
                itemTv4,
                itemTv5,
                itemTv6,
                itemTv7,
                itemTv8,
                itemTv9,
                popupWindow
            )
        )
        // Rows 2 to 9 are inline and differ only in their number. Row N stores N-1 in
        // beepToneValue, shows it as text, moves the check mark, closes the popup and sends code
        // 4. Here, row 2 gives tone 1.
        layout2.setOnClickListener {
            viewModel.beepToneValue = 1
            viewModel.beepTone.set("1")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.VISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.INVISIBLE
            itemIv7.visibility = View.INVISIBLE
            itemIv8.visibility = View.INVISIBLE
            itemIv9.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.white))
            itemTv7.setTextColor(getColor(LibraryR.color.white))
            itemTv8.setTextColor(getColor(LibraryR.color.white))
            itemTv9.setTextColor(getColor(LibraryR.color.white))

            // The popup closes before the send, as in the other lists, so the mark is already
            // gone.
            popupWindow.dismiss()
            // Code 4 identifies the beep-tone setting; the value is the number just stored in
            // beepToneValue.
            viewModel.setSystemData(4, viewModel.beepToneValue)
        }
        // Row 3 gives tone 2, with label "2".
        layout3.setOnClickListener {
            viewModel.beepToneValue = 2
            viewModel.beepTone.set("2")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.VISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.INVISIBLE
            itemIv7.visibility = View.INVISIBLE
            itemIv8.visibility = View.INVISIBLE
            itemIv9.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.white))
            itemTv7.setTextColor(getColor(LibraryR.color.white))
            itemTv8.setTextColor(getColor(LibraryR.color.white))
            itemTv9.setTextColor(getColor(LibraryR.color.white))

            popupWindow.dismiss()
            viewModel.setSystemData(4, viewModel.beepToneValue)
        }
        // Row 4 gives tone 3, with label "3".
        layout4.setOnClickListener {
            viewModel.beepToneValue = 3
            viewModel.beepTone.set("3")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.VISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.INVISIBLE
            itemIv7.visibility = View.INVISIBLE
            itemIv8.visibility = View.INVISIBLE
            itemIv9.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.white))
            itemTv7.setTextColor(getColor(LibraryR.color.white))
            itemTv8.setTextColor(getColor(LibraryR.color.white))
            itemTv9.setTextColor(getColor(LibraryR.color.white))

            popupWindow.dismiss()
            viewModel.setSystemData(4, viewModel.beepToneValue)
        }
        // Row 5 gives tone 4, with label "4".
        layout5.setOnClickListener {
            viewModel.beepToneValue = 4
            viewModel.beepTone.set("4")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.VISIBLE
            itemIv6.visibility = View.INVISIBLE
            itemIv7.visibility = View.INVISIBLE
            itemIv8.visibility = View.INVISIBLE
            itemIv9.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv6.setTextColor(getColor(LibraryR.color.white))
            itemTv7.setTextColor(getColor(LibraryR.color.white))
            itemTv8.setTextColor(getColor(LibraryR.color.white))
            itemTv9.setTextColor(getColor(LibraryR.color.white))

            popupWindow.dismiss()
            viewModel.setSystemData(4, viewModel.beepToneValue)
        }
        // Row 6 gives tone 5, with label "5".
        layout6.setOnClickListener {
            viewModel.beepToneValue = 5
            viewModel.beepTone.set("5")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.VISIBLE
            itemIv7.visibility = View.INVISIBLE
            itemIv8.visibility = View.INVISIBLE
            itemIv9.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv7.setTextColor(getColor(LibraryR.color.white))
            itemTv8.setTextColor(getColor(LibraryR.color.white))
            itemTv9.setTextColor(getColor(LibraryR.color.white))

            popupWindow.dismiss()
            viewModel.setSystemData(4, viewModel.beepToneValue)
        }
        // Row 7 gives tone 6, with label "6".
        layout7.setOnClickListener {
            viewModel.beepToneValue = 6
            viewModel.beepTone.set("6")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.INVISIBLE
            itemIv7.visibility = View.VISIBLE
            itemIv8.visibility = View.INVISIBLE
            itemIv9.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.white))
            itemTv7.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv8.setTextColor(getColor(LibraryR.color.white))
            itemTv9.setTextColor(getColor(LibraryR.color.white))

            popupWindow.dismiss()
            viewModel.setSystemData(4, viewModel.beepToneValue)
        }
        // Row 8 gives tone 7, with label "7".
        layout8.setOnClickListener {
            viewModel.beepToneValue = 7
            viewModel.beepTone.set("7")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.INVISIBLE
            itemIv7.visibility = View.INVISIBLE
            itemIv8.visibility = View.VISIBLE
            itemIv9.visibility = View.INVISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.white))
            itemTv7.setTextColor(getColor(LibraryR.color.white))
            itemTv8.setTextColor(getColor(LibraryR.color.yellow_color))
            itemTv9.setTextColor(getColor(LibraryR.color.white))

            popupWindow.dismiss()
            viewModel.setSystemData(4, viewModel.beepToneValue)
        }
        // Row 9 gives tone 8, the highest tone; it matches the last branch of the highlighting
        // block.
        layout9.setOnClickListener {
            viewModel.beepToneValue = 8
            viewModel.beepTone.set("8")
            itemIv1.visibility = View.INVISIBLE
            itemIv2.visibility = View.INVISIBLE
            itemIv3.visibility = View.INVISIBLE
            itemIv4.visibility = View.INVISIBLE
            itemIv5.visibility = View.INVISIBLE
            itemIv6.visibility = View.INVISIBLE
            itemIv7.visibility = View.INVISIBLE
            itemIv8.visibility = View.INVISIBLE
            itemIv9.visibility = View.VISIBLE

            itemTv1.setTextColor(getColor(LibraryR.color.white))
            itemTv2.setTextColor(getColor(LibraryR.color.white))
            itemTv3.setTextColor(getColor(LibraryR.color.white))
            itemTv4.setTextColor(getColor(LibraryR.color.white))
            itemTv5.setTextColor(getColor(LibraryR.color.white))
            itemTv6.setTextColor(getColor(LibraryR.color.white))
            itemTv7.setTextColor(getColor(LibraryR.color.white))
            itemTv8.setTextColor(getColor(LibraryR.color.white))
            itemTv9.setTextColor(getColor(LibraryR.color.yellow_color))

            popupWindow.dismiss()
            viewModel.setSystemData(4, viewModel.beepToneValue)
        }
    }

    /**
     * The only place that toggles binding.mark, the dimming layer behind every popup. Callers pass
     * View.VISIBLE when a popup opens and View.INVISIBLE from its dismiss listener.
     */
    private fun setMarkBg(visible: Int) {
        binding.mark.visibility = visible
    }

    /**
     * Confirmation dialog for factory restore, built from localized title, message, OK and Cancel
     * strings. What each button does is left to FactoryDialogListener, which receives both the
     * dialog and this activity.
     */
    fun showFactoryDialog() {
        val simpleDialog = SimpleDialog(
            this,
            getString(LibraryR.string.alert_title),
            getString(LibraryR.string.factory_restore),
            getString(LibraryR.string.OK),
            getString(LibraryR.string.Cancel)
        )
        simpleDialog.show()
        // The listener is set right after show(), in the same main-thread turn, so no button tap
        // can be handled before it is in place.
        simpleDialog.setSimpleOnclickListener(FactoryDialogListener(simpleDialog, this))
    }
}
