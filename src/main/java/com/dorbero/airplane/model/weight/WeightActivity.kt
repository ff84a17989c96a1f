/*
 * Hosts the weight screen and turns each value posted to the view model's click into a popup laid
 * over the root layout. Values 0 to 2 build a dropdown under one of three tab anchors through
 * showDialog, 3 builds a panel above the battery bar through showBatteryDialog, and -1 only
 * closes. Each branch calls disDialog first, because the popup view, its arrow icon and its
 * highlighted tab are held in tempLay, tempNav and showLay, and only the last ones stored get
 * undone.
 */
package com.dorbero.airplane.model.weight

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dorbero.airplane.R
import com.dorbero.airplane.databinding.WeightActivityBinding
import com.dorbero.airplane.databinding.WeightDialogBatteryBinding
import com.dorbero.airplane.databinding.WeightDialogDevicesBinding
import com.dorbero.airplane.databinding.WeightDialogShelfBinding
import com.dorbero.airplane.databinding.WeightDialogTypeBinding
import com.dorbero.airplane.model.barycenter.BarycenterActivity
import com.dorbero.airplane.utils.AnimationUtil
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.binding.recycler.ViewAdapter
import com.lorririx.library.utils.LogUtil
import me.jessyan.autosize.internal.CustomAdapt

class WeightActivity : BaseActivity<WeightActivityBinding, WeightViewModel>(), CustomAdapt {

    /**
     * With isBaseOnWidth returning false, AndroidAutoSize scales this screen so that its height
     * maps to 375 dp.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getDataBinding(): WeightActivityBinding
        = WeightActivityBinding.inflate(layoutInflater)

    /**
     * The popup currently added to binding.lay; disDialog removes it from the layout but keeps the
     * reference.
     */
    var tempLay: View? = null
    var curTime = 0L
    var showLay: LinearLayout? = null
    var tempNav: ImageView? = null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Each case closes the open popup before inflating its own, so at most one popup sits in
        // binding.lay at a time.
        viewModel.click.observe(this) {
            LogUtil.error("BarycenterActivity", "initData 22\t: $it")
            when(it){
                -1 -> disDialog()
                0 -> {

                    disDialog()
                    val binding = DataBindingUtil.inflate<WeightDialogDevicesBinding>(
                        layoutInflater,
                        R.layout.weight_dialog_devices,
                        null,
                        false
                    )

                    // Fills the list from the view model's device items, with deviceLayoutId as
                    // the row layout.
                    ViewAdapter.setReCyclerAdapters(binding.recycler, viewModel.deviceDatas.get(), viewModel.deviceLayoutId)
                    showDialog(binding.root, this@WeightActivity.binding.layType1, this@WeightActivity.binding.layNav1)

                }
                1 -> {
                    disDialog()
                    val binding = DataBindingUtil.inflate<WeightDialogShelfBinding>(
                        layoutInflater,
                        R.layout.weight_dialog_shelf,
                        null,
                        false
                    )
                    // tvPost stores undercart type 1 and tvPre stores type 0 on the current model,
                    // then saves that model to the repository and closes the popup.
                    binding.tvPost.setOnClickListener {
                        viewModel.airModel.get()!!.undercartType = 1
                        viewModel.repository.setCurAirModel(viewModel.airModel.get()!!)
                        disDialog()
                    }
                    binding.tvPre.setOnClickListener {
                        viewModel.airModel.get()!!.undercartType = 0
                        viewModel.repository.setCurAirModel(viewModel.airModel.get()!!)
                        disDialog()
                    }
                    binding.airModel = viewModel.airModel.get()!!
                    showDialog(binding.root, this@WeightActivity.binding.layType2, this@WeightActivity.binding.layNav2)
                }
                2 -> {
                    disDialog()
                    val binding = DataBindingUtil.inflate<WeightDialogTypeBinding>(
                        layoutInflater,
                        R.layout.weight_dialog_type,
                        null,
                        false
                    )
                    binding.tvCore.setOnClickListener {
                        // The gravity test needs at least three devices: with three it opens
                        // BarycenterActivity and finishes this screen, while with two it shows a
                        // toast and closes the popup.
                        if (viewModel.devices.get()!!.size >= 3) {
                            startActivity(BarycenterActivity::class.java)
                            finish()
                        } else{
                            toast(getString(com.lorririx.library.R.string.cannot_test_gravity))
                            disDialog()
                        }

                    }

                    showDialog(binding.root, this@WeightActivity.binding.layType3, this@WeightActivity.binding.layNav3)
                }
                3 -> {
                    disDialog()
                    val binding = DataBindingUtil.inflate<WeightDialogBatteryBinding>(
                        layoutInflater,
                        R.layout.weight_dialog_battery,
                        null,
                        false
                    )
                    // The battery panel binds straight to the view model, so no click handlers are
                    // set on it here.
                    binding.viewModel = viewModel
                    showBatteryDialog(binding.root, this@WeightActivity.binding.layBattery)
                }
            }
        }

    }
    var curLocation = -1
    fun showBatteryDialog(view: View, lay: LinearLayout) {

        val location = IntArray(2)
        lay.getLocationInWindow(location)
        val params: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // Aligned right and bottom with a bottom margin equal to the battery bar's height, so the
        // panel sits just above the bar; no arrow or tab highlight is set, so tempNav and showLay
        // keep whatever an earlier popup left there.
        params.setMargins(0, 0, 0, lay.height)
        view.layoutParams = params
        tempLay = view

        binding.lay.addView(tempLay)
        binding.isShowMenu = true

    }

    fun showDialog(view: View, lay: LinearLayout, nav: ImageView) {

        val location = IntArray(2)
        lay.getLocationInWindow(location)
        val params: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        // Puts the popup's top-left corner at the anchor's left edge, just below its bottom, in
        // window coordinates; an anchor at (120, 300) with height 48 gives margins left 120 and
        // top 348.
        params.setMargins(location[0], location[1] + lay.height, 0, 0)
        view.layoutParams = params

        // While the popup is open, the arrow switches to its up icon and the tab gets a white66
        // background; disDialog restores both.
        nav.setImageResource(com.lorririx.library.R.mipmap.ic_top_nav)

        tempNav = nav
        tempLay = view

        lay.setBackgroundColor(resources.getColor(R.color.white66))
        showLay = lay
        binding.isShowMenu = true

        // The pivot sits at the top edge, so any scaling in the transition grows from the anchor
        // downward; the transition is set before addView so that the addition is animated.
        view.pivotY = 0f
        binding.lay.layoutTransition = AnimationUtil.anim
        binding.lay.addView(tempLay)

    }

    fun disDialog() {
        // If nothing has been shown yet, all three references are still null and only isShowMenu
        // is reset.
        if (binding.lay != null && tempLay != null) {
            binding.lay.removeView(tempLay!!)
        }
        if (tempNav != null)
            tempNav!!.setImageResource(com.lorririx.library.R.mipmap.ic_buttom_nav)
        if (showLay != null)
            showLay!!.setBackgroundColor(resources.getColor(com.lorririx.library.R.color.transparency))

        binding.isShowMenu = false
    }

}
