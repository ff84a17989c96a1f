/*
 * Shows a center-of-gravity arrow and a row of tabs, and opens the panel for each tab when an
 * integer code arrives from the view model's click stream. Each code first closes any open panel
 * and the on-screen keyboard. It then inflates a new panel and inserts it into binding.lay through
 * showDialog or showBatteryDialog, and disDialog reverses this using the tempLay, tempNav and
 * showLay fields. In the settings panel, a focused EditText becomes curEditText, key strings from
 * the view model are edited into it, and text changes are written into airModel and copied to the
 * repository. Each notityCore event moves one of two arrows a few pixels toward a target derived
 * from cg and coreLocation.
 */
package com.dorbero.camber.model.barycenter

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dorbero.camber.R
import com.dorbero.camber.databinding.BarycenterActivityBinding
import com.dorbero.camber.databinding.BarycenterDialogBatteryBinding
import com.dorbero.camber.databinding.BarycenterDialogDevicesBinding
import com.dorbero.camber.databinding.BarycenterDialogSettingBinding
import com.dorbero.camber.databinding.BarycenterDialogShelfBinding
import com.dorbero.camber.databinding.BarycenterDialogTypeBinding
import com.dorbero.camber.model.weight.WeightActivity
import com.dorbero.camber.utils.AnimationUtil
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.binding.edittext.ViewAdapter
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.command.BindingConsumer
import com.lorririx.library.utils.LogUtil
import me.jessyan.autosize.internal.CustomAdapt
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Implements CustomAdapt so AndroidAutoSize scales this screen against the design size returned by
 * the two overrides at the bottom of the class.
 */
class BarycenterActivity : BaseActivity<BarycenterActivityBinding, BarycenterViewModel>(),
    CustomAdapt {
    override fun getDataBinding(): BarycenterActivityBinding {
        return BarycenterActivityBinding.inflate(layoutInflater)
    }

    /**
     * Panel state shared by the show methods and disDialog: the tab's arrow icon, the inflated
     * panel view and the highlighted tab. Only one panel is tracked at a time, so each click
     * branch closes the previous one before opening another.
     */
    var tempNav: ImageView? = null
    var tempLay: View? = null
    var showLay: LinearLayout? = null
    /**
     * Target of the in-layout keyboard; while it is null the keyboard observer ignores every key.
     */
    var curEditText: EditText? = null
    /**
     * Pixel lengths of 55 dp and 39.5 dp, computed once in initData; each is half the track length
     * of the post or pre arrow.
     */
    var dp55=0
    var dp39_5=0
    /**
     * Time of the most recent notityCore event; it is only written there.
     */
    var curTime=0L
    /**
     * Arrow position in pixels, shared by both arrow branches; -1 means no reading has placed the
     * arrow yet, so the first reading jumps straight to its target.
     */
    var curLocation=-1
    override fun initData(inInstance: Bundle?) {
        super.initData(inInstance)
        // Stops the system input method from attaching to this window, so the EditTexts are filled
        // from the in-layout keyboard instead.
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dp55=AutoSizeUtils.dp2px(this,55f)
        dp39_5=AutoSizeUtils.dp2px(this,39.5f)
        // Codes: -1 closes everything, 0 to 3 open the panels under the four tabs, and 4 opens the
        // battery panel.
        viewModel.click.observe(this, Observer { integer ->
            LogUtil.error("BarycenterActivity", "initData 22\t: $integer")
            if (integer == -1) {
                disDialog()
                disKeyboardDialog()
            } else if (integer == 0) {
                disDialog()
                disKeyboardDialog()
                val viewDevices: BarycenterDialogDevicesBinding= DataBindingUtil.inflate(
                    layoutInflater, R.layout.c_barycenter_dialog_devices, null,
                    false
                )
                // The device list is filled from deviceDatas as it stands when the panel opens.
                com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(viewDevices.recycler, viewModel.deviceDatas.get(),viewModel.deviceLayoutId)
                showDialog(viewDevices.root, binding.layType1, binding.layNav1)
            } else if (integer == 1) {
                disDialog()
                disKeyboardDialog()
                val viewShelf: BarycenterDialogShelfBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.c_barycenter_dialog_shelf, null, false
                )
                // tvPost stores undercartType 1 and tvPre stores 0, and this value decides which
                // arrow the notityCore observer drives; copying the model to
                // repository.curAirModel keeps the stored model in step.
                viewShelf.tvPost.setOnClickListener { view ->
                    viewModel.airModel.get()!!.undercartType=1
                    viewModel.repository.curAirModel=viewModel.airModel.get()!!
                    disDialog()
                }
                viewShelf.tvPre.setOnClickListener { view ->
                    viewModel.airModel.get()!!.undercartType=0
                    viewModel.repository.curAirModel=viewModel.airModel.get()!!
                    disDialog()
                }
                viewShelf.airModel = viewModel.airModel.get()!!
                showDialog(viewShelf.root, binding.layType2, binding.layNav2)
            } else if (integer == 2) {
                disDialog()
                disKeyboardDialog()
                val viewType: BarycenterDialogTypeBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.c_barycenter_dialog_type, null,
                    false
                )
                // Opens the weight screen and finishes this one, so pressing back does not return
                // here.
                viewType.tvWeight.setOnClickListener { view ->
                    startActivity(WeightActivity::class.java)
                    finish()
                }
                showDialog(viewType.root, binding.layType3, binding.layNav3)
            } else if (integer == 3) {
                disDialog()
                disKeyboardDialog()
                val viewSetting: BarycenterDialogSettingBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.c_barycenter_dialog_setting, null,
                    false
                )
                viewSetting.ariModel= viewModel.airModel.get()
                viewSetting.lengthUnit=viewModel.lengthUnit.get()
                // For each of the three fields, gaining focus makes it the keyboard target and
                // shows the keyboard, which clears its text; losing focus hides the keyboard.
                ViewAdapter.setFocusListener(viewSetting.et1, BindingCommand<Boolean>(object : BindingConsumer<Boolean>{
                    override fun call(value: Boolean) {
                        LogUtil.error("BarycenterActivity", "initData 138\t: $value")
                        if (value) {
                            curEditText = viewSetting.et1
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()
                        }
                    }
                }))
                ViewAdapter.setFocusListener(viewSetting.et2, BindingCommand(object : BindingConsumer<Boolean>{
                    override fun call(value: Boolean) {
                        if (value) {
                            curEditText = viewSetting.et2
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()
                        }
                    }
                }))
                ViewAdapter.setFocusListener(viewSetting.et3, BindingCommand(object : BindingConsumer<Boolean>{
                    override fun call(value: Boolean) {
                        if (value) {
                            curEditText = viewSetting.et3
                            showKeyboardDialog()
                        } else {
                            disKeyboardDialog()
                        }
                    }
                }))
                // A lone point is stored as "0." so the stored value still starts like a number;
                // every change is also copied to repository.curAirModel.
                ViewAdapter.addTextChangedListener(viewSetting.et1, BindingCommand(object : BindingConsumer<String>{
                    override fun call(value: String) {
                        if (value == ".") {
                            viewModel.airModel.get()!!.front2Rear = "0."
                        } else {
                            viewModel.airModel.get()!!.front2Rear = value
                        }
                        viewModel.repository.curAirModel=viewModel.airModel.get()!!
                    }

                }))
                ViewAdapter.addTextChangedListener(viewSetting.et2, BindingCommand(object : BindingConsumer<String>{
                    override fun call(value: String) {
                        if (value == ".") {
                            viewModel.airModel.get()!!.coreLocation = "0."
                        } else {
                            viewModel.airModel.get()!!.coreLocation = value
                        }
                        viewModel.repository.curAirModel=viewModel.airModel.get()!!
                    }

                }))
                ViewAdapter.addTextChangedListener(viewSetting.et3, BindingCommand(object : BindingConsumer<String>{
                    override fun call(value: String) {
                        if (value == ".") {
                            viewModel.airModel.get()!!.balanceLocation = "0."
                        } else {
                            viewModel.airModel.get()!!.balanceLocation = value
                        }
                        viewModel.repository.curAirModel=viewModel.airModel.get()!!
                    }

                }))
                // Any checked id other than btn1 stores balance 1, and btn1 stores 0.
                com.lorririx.library.binding.radiogroup.ViewAdapter.setCheckCommand(viewSetting.radio, BindingCommand(object :BindingConsumer<Int>{
                    override fun call(value: Int?) {
                        if (value != viewSetting.btn1.id) {
                            viewModel.airModel.get()!!.balance=1
                        } else {
                            viewModel.airModel.get()!!.balance=0
                        }
                    }

                }))
                // balance is used as a child index, so 0 selects the first radio child and 1 the
                // second.
                viewSetting.radio.getChildAt(viewModel.airModel.get()!!.balance).isSelected = true
                showDialog(viewSetting.root, binding.layType4, binding.layNav4)
            } else if (integer == 4) {
                disDialog()
                disKeyboardDialog()
                val viewBattery=  DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater, R.layout.c_barycenter_dialog_battery, null,
                    false) as BarycenterDialogBatteryBinding
                // The battery panel binds the whole view model rather than a single model object.
                viewBattery.viewModel=viewModel
                showBatteryDialog(viewBattery.root, binding.layBattery)
            }
        })
        viewModel.notityCore.observe(this, Observer {
            curTime=System.currentTimeMillis()

            // Arrow target: the measured cg scaled by coreLocation, so cg equal to coreLocation
            // lands at dp55 pixels, the middle of a 0..2*dp55 track. A coreLocation of "0" makes
            // this Infinity/NaN; an unparsable value skips the reading.
            val core = viewModel.airModel.get()!!.coreLocation.toDoubleOrNull() ?: return@Observer
            // Example: with dp55 at 110 px, a cg of 30 and a coreLocation of 60 give 55 px. This
            // value is only used by the post-arrow branch.
            val dLocation=dp55*(viewModel.cg.get()!!.toDouble() *1.0/core)

            if (viewModel.airModel.get()!!.undercartType==0) {

                // The pre arrow uses the same ratio on the 39.5 dp track and is clamped to
                // 0..2*dp39_5.
                val location=dp39_5*(viewModel.cg.get()!!.toDouble() *1.0/core)
                val params = binding.ivPreArrow.layoutParams as RelativeLayout.LayoutParams
                var dp=0
                if(location<0){
                    dp=0
                }else if(location>dp39_5*2){
                    dp=dp39_5*2
                }else{
                    dp=location.toInt()
                }
                // A target within 1 px of the current position ends the event, which stops the
                // arrow from jittering.
                if(Math.abs(dp-curLocation)<2) {
                    return@Observer
                }
                // Step the arrow toward the target instead of jumping
                if(curLocation==-1){
                    curLocation=dp
                }else if(dp+5<curLocation){
                    curLocation-=5
                }else if(dp<curLocation){
                    curLocation-=1
                }else if(dp-5>curLocation){
                    curLocation+=5
                }else if(dp>curLocation){
                    curLocation+=1
                }else{
                    return@Observer
                }
                // The position is kept at least half the arrow layout's width, so the arrow never
                // sits left of its own center.
                if(curLocation-binding.layPreArrow.width/2<0){
                    curLocation=binding.layPreArrow.width/2
                }
                // The pre-arrow image is drawn 3 px wider than the position.
                params.width=curLocation+3
                binding.ivPreArrow.setLayoutParams(params)
            }else{
                val params = binding.ivPostArrow.layoutParams as RelativeLayout.LayoutParams
                val dp: Int
                if (dLocation < 0) {
                    dp = 0
                } else if (dLocation > dp55 * 2) {
                    dp = dp55 * 2
                } else {
                    dp = dLocation.toInt()
                }
                if(Math.abs(dp-curLocation)<2) {
                    return@Observer
                }
                // Same stepping rule as the pre-arrow branch, on the 0..2*dp55 track.
                if(curLocation==-1){
                    curLocation=dp
                }else if(dp+5<curLocation){
                    curLocation-=5
                }else if(dp<curLocation){
                    curLocation-=1
                }else if(dp-5>curLocation){
                    curLocation+=5
                }else if(dp>curLocation){
                    curLocation+=1
                }else{
                    return@Observer
                }
                if(curLocation-binding.layPostArrow.width/2<0){
                    curLocation=binding.layPostArrow.width/2
                }
                // The post-arrow image width is the position minus half the layout width plus 1,
                // so at the clamped minimum it is 1 px.
                params.width=curLocation-binding.layPostArrow.width/2+1
                binding.ivPostArrow.setLayoutParams(params)
            }
        })
        // Keys: "sub" toggles a minus sign, "over" closes the keyboard, "." toggles a decimal
        // point, "del" deletes backward, "" does nothing, and any other string is inserted at the
        // cursor. Additions stop once the text has 5 characters, counting any sign and point.
        viewModel.keyboard.observe(this, Observer {
            if(curEditText!=null) {
                val value = curEditText!!.getText().toString()
                val cur: Int = curEditText!!.getSelectionStart()
                LogUtil.error("BarycenterActivity", "initData 299\t: $cur")
                when (it) {
                    "sub" -> {
                        // The sign is treated as the first character: "-12" with the cursor at 3
                        // becomes "12" with the cursor at 2.
                        if (value.contains("-")) {
                            curEditText!!.setText(value.subSequence(1, value.length))
                            curEditText!!.setSelection(maxOf(cur - 1, 0))
                        } else if (value.length == 5) {
                            return@Observer
                        } else {
                            // Prepending the sign shifts the cursor right by one.
                            curEditText!!.setText("-$value")
                            curEditText!!.setSelection(cur + 1)
                        }
                    }
                    "over" -> {
                        disKeyboardDialog()
                    }
                    "." -> {
                        // A second point press removes the existing point instead of adding
                        // another; the cursor only moves back when the new position stays above
                        // zero.
                        if (value.contains(".")) {
                            curEditText!!.setText(value.replace(".", ""))
                            if (curEditText!!.text.toString().length > 0) {
                                if (cur - 1 > 0) {
                                    curEditText!!.setSelection(cur - 1)
                                }
                            }
                        } else if (value.length == 5) {
                            return@Observer
                        } else {
                            // Example: "12" with the cursor at 1 becomes "1.2" with the cursor at
                            // 2.
                            val bef = value.subSequence(0, cur)
                            val af = value.subSequence(cur, value.length)
                            curEditText!!.setText("$bef.$af")
                            curEditText!!.setSelection(cur + 1)
                        }

                    }
                    "del" -> {
                        // At cursor 0 there is nothing before the cursor to delete.
                        if (cur == 0) {

                        } else if (cur == value.length) {
                            // At the end the last character is trimmed; in the middle the
                            // character before the cursor is removed, so "123" with the cursor at
                            // 2 becomes "13" with the cursor at 1.
                            curEditText!!.setText(value.subSequence(0, value.length - 1))
                            curEditText!!.setSelection(value.length - 1)
                        } else {
                            val bef = value.subSequence(0, cur - 1).toString()
                            val af = value.subSequence(cur, value.length)
                            curEditText!!.setText(bef + af)
                            curEditText!!.setSelection(cur - 1)
                        }
                    }
                    "" -> {

                    }
                    else -> {
                        if (value.length == 5) {
                            return@Observer
                        } else {
                            val bef = value.subSequence(0, cur)
                            val af = value.subSequence(cur, value.length)
                            curEditText!!.setText("$bef$it$af")
                            curEditText!!.setSelection(cur + 1)
                        }
                    }
                }
            }
        })
        // Key presses from the in-layout keyboard go to the view model's keyboardClick command.
        binding.keyboard.keyboardCommand=viewModel.keyboardClick
    }



    /**
     * Anchors the panel to the bottom-right of binding.lay and lifts it by lay's height so it sits
     * above that bar. Only tempLay is set, so no tab icon or highlight changes.
     */
    fun showBatteryDialog(view: View, lay: LinearLayout) {
        val location = IntArray(2)
        lay.getLocationInWindow(location);
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.setMargins(0,0,0,lay.height)
        view.layoutParams = params
        tempLay = view
        binding.lay.addView(tempLay)
        binding.isShowMenu = true
    }

    /**
     * Places the panel at the tab's window x position, just below the tab's bottom edge, using
     * margins. It also flips the tab's arrow icon, tints the tab, and records all three references
     * for disDialog.
     */
    fun showDialog(view: View, lay: LinearLayout, nav: ImageView) {
        val location = IntArray(2)
        lay.getLocationInWindow(location);
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(location[0],location[1]+lay.height,0,0)
        view.layoutParams = params
        nav.setImageResource(R.mipmap.ic_top_nav)
        tempNav = nav
        tempLay = view
        lay.setBackgroundColor(resources.getColor(R.color.white66))
        showLay = lay
        binding.isShowMenu = true

        // A top pivot makes any scaling in the layout transition grow downward from the panel's
        // top edge.
        view.pivotY=0F
        binding.lay.setLayoutTransition(AnimationUtil.getAnim())
        binding.lay.addView(tempLay)
    }

    /**
     * Removes the tracked panel and restores the tab icon and background. The fields keep their
     * old references, so a repeated call repeats the same reset.
     */
    fun disDialog() {
        if (binding.lay != null) {
            if (tempLay != null) {
                binding.lay.removeView(tempLay)
            }
        }
        if (tempNav != null) {
            tempNav?.setImageResource(R.mipmap.ic_buttom_nav)
        }
        if (showLay != null) {
            showLay?.setBackgroundColor(resources.getColor(R.color.transparency))
        }
        binding.isShowMenu = false
    }

    /**
     * Clearing the text on show means every edit starts from an empty field.
     */
    fun showKeyboardDialog() {
        if (curEditText != null) {
            curEditText?.setText("")
        }
        viewModel.keyboardShow.set(View.VISIBLE)
    }

    /**
     * Nulling curEditText after clearFocus makes later key presses no-ops until a field gains
     * focus again.
     */
    fun disKeyboardDialog() {
        viewModel.keyboardShow.set(View.GONE)
        if (curEditText != null) {
            curEditText?.clearFocus()
        }
        curEditText = null
    }



    /**
     * The design size is 375 dp, measured on the screen height because isBaseOnWidth returns
     * false.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }


}
