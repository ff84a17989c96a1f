/*
 * Turns index values emitted by viewModel.click into dropdown panels added to binding.lay: 0 to 2
 * go under their menu item through showDialog, 3 goes bottom-right through showBatteryDialog, and
 * -1 only closes. tempLay, tempNav and showLay record the open panel, its arrow and its
 * highlighted item so that disDialog can undo them. Each branch calls disDialog first, so at most
 * one panel is attached at a time.
 */
package com.dorbero.camber.model.weight

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.camber.R
import com.dorbero.camber.data.Repository
import com.dorbero.camber.databinding.WeightActivityBinding
import com.dorbero.camber.databinding.WeightDialogBatteryBinding
import com.dorbero.camber.databinding.WeightDialogDevicesBinding
import com.dorbero.camber.databinding.WeightDialogShelfBinding
import com.dorbero.camber.databinding.WeightDialogTypeBinding
import com.dorbero.camber.model.barycenter.BarycenterActivity
import com.dorbero.camber.utils.AnimationUtil
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.binding.recycler.ViewAdapter
import com.lorririx.library.utils.LogUtil
import me.jessyan.autosize.internal.CustomAdapt

class WeightActivity : BaseActivity<WeightActivityBinding, WeightViewModel>(), CustomAdapt {
    var curLocation = -1
    /**
     * Panel last added to binding.lay; disDialog removes it from there.
     */
    var tempLay: View? = null
    /**
     * Menu item given the white66 background while its panel is open, reset to transparency on
     * close.
     */
    var showLay:LinearLayout? = null
    /**
     * Arrow of the open menu item, switched to ic_top_nav on open and back to ic_buttom_nav on
     * close.
     */
    var tempNav:ImageView? = null

    override fun getDataBinding(): WeightActivityBinding {
        return WeightActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Each menu index opens its dropdown; -1 closes the open one
        viewModel.click.observe(this, Observer {
            LogUtil.error("BarycenterActivity", "initData 22\t: ${it}")
            when (it) {
                0 -> {
                    disDialog()
                    val view = DataBindingUtil.inflate<WeightDialogDevicesBinding>(layoutInflater, R.layout.c_weight_dialog_devices, null, false)
                    // Rows come from deviceDatas with the item layout deviceLayoutId.
                    ViewAdapter.setReCyclerAdapters(view.recycler, viewModel.deviceDatas.get(), viewModel.deviceLayoutId)
                    showDialog(view.root, binding.layType1, binding.layNav1)
                }
                1 -> {
                    disDialog()
                    val view = DataBindingUtil.inflate<WeightDialogShelfBinding>(layoutInflater, R.layout.c_weight_dialog_shelf, null, false)
                    view.tvPost.setOnClickListener {
                        // Both buttons write undercartType into the model held by airModel (tvPost
                        // 1, tvPre 0), save that model through the repository and close; the !!
                        // throws if airModel is empty.
                        viewModel.airModel.get()!!.undercartType = 1
                        (viewModel.repository as Repository).setCurAirModel(viewModel.airModel.get()!!)
                        disDialog()
                    }
                    view.tvPre.setOnClickListener {
                        viewModel.airModel.get()!!.undercartType = 0
                        (viewModel.repository as Repository).setCurAirModel(viewModel.airModel.get()!!)
                        disDialog()
                    }
                    view.airModel  =viewModel.airModel.get()!!
                    showDialog(view.root, binding.layType2, binding.layNav2)
                }
                2 -> {
                    disDialog()
                    val view = DataBindingUtil.inflate<WeightDialogTypeBinding>(layoutInflater, R.layout.c_weight_dialog_type, null, false)
                    view.tvCore.setOnClickListener {
                        // BarycenterActivity opens only with at least three devices, replacing
                        // this screen; with, say, two, a toast appears and the panel closes.
                        if(viewModel.devices.get()!!.size>=3) {
                            startActivity(BarycenterActivity::class.java)
                            finish()
                        } else {
                            toast(getString(R.string.cannot_test_gravity))
                            disDialog()
                        }
                    }
                    showDialog(view.root, binding.layType3, binding.layNav3)
                }
                3 -> {
                    disDialog()
                    val view = DataBindingUtil.inflate<WeightDialogBatteryBinding>(layoutInflater, R.layout.c_weight_dialog_battery, null, false)
                        // The battery panel binds the whole view model and leaves the arrow and
                        // highlight untouched.
                        view.viewModel = viewModel
                        showBatteryDialog(view.root, binding.layBattery)
                }
                -1 -> {
                    disDialog()
                }
            }
        })
    }

    /**
     * Pins the panel to the bottom-right of binding.lay with a bottom margin of lay.height, so its
     * bottom edge sits that far above the container's bottom.
     */
    fun showBatteryDialog(view: View,lay:LinearLayout){
        val location = IntArray(2)
        lay.getLocationInWindow(location)
        val params=  RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.setMargins(0,0,0,lay.height)
        view.layoutParams=params
        tempLay = view
        binding.lay.addView(tempLay)
        binding.isShowMenu=true
    }

    fun showDialog(view: View, lay: LinearLayout,nav:ImageView) {
        val location = IntArray(2)
        lay.getLocationInWindow(location)
        val params=  RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Margins put the panel at the item's window position, one item height lower; an item at
        // (120, 300) with height 48 gives left 120, top 348.
        params.setMargins(location[0],location[1]+lay.height,0,0);
        view.layoutParams=params
        nav.setImageResource(R.mipmap.ic_top_nav)
        tempNav = nav
        tempLay = view
        lay.setBackgroundColor(resources.getColor(R.color.white66))
        showLay = lay
        binding.isShowMenu=true
        // Scale and rotation of the panel pivot on its top edge.
        view.pivotY=0f
        // Set before addView so that this addition is animated by the transition.
        binding.lay.layoutTransition=AnimationUtil.getAnim()

        binding.lay.addView(tempLay)
    }


    fun disDialog() {
        // The null checks let this run before any panel has been shown.
        if (binding.lay != null && tempLay != null) {
            binding.lay.removeView(tempLay)
        }
        tempNav?.setImageResource(R.mipmap.ic_buttom_nav)
        showLay?.setBackgroundColor(resources.getColor(R.color.transparency))
        binding.isShowMenu=false
    }

    var curTime:Long =0

    /**
     * False makes AutoSize scale by screen height, with getSizeInDp giving the 375 dp design
     * height.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 375f
    }
}
