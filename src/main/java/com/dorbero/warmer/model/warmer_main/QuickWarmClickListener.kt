package com.dorbero.warmer.model.warmer_main

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.lorririx.library.R

import kotlin.jvm.internal.Ref

class QuickWarmClickListener(
    private val activity: WarmerMainActivity,
    private val itemIv1: Ref.ObjectRef<ImageView>,
    private val itemIv2: Ref.ObjectRef<ImageView>,
    private val itemIv3: Ref.ObjectRef<ImageView>,
    private val itemIv4: Ref.ObjectRef<ImageView>,
    private val itemIv5: Ref.ObjectRef<ImageView>,
    private val itemtv1: Ref.ObjectRef<TextView>,
    private val itemtv2: Ref.ObjectRef<TextView>,
    private val itemtv3: Ref.ObjectRef<TextView>,
    private val itemtv4: Ref.ObjectRef<TextView>,
    private val itemtv5: Ref.ObjectRef<TextView>,
    private val popupWindow: Ref.ObjectRef<PopupWindow>
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Clears any step data from the previous mode so a switch never carries stale steps over.
        if (activity.viewModel.stepBean != null) activity.viewModel.stepBean!!.clearStepData()
        activity.viewModel.workModeStr.set(activity.getString(R.string.quick_warm))
        // Mode 0 is quick warm; the two and three step listeners use 1 and 2, with the step reset
        // to 0.
        activity.viewModel.workMode.set(0)
        activity.viewModel.workStep.set(0)
        // Exactly one of the five marks is visible and its label yellow, matching the chosen mode.
        itemIv1.element.visibility = View.VISIBLE
        itemIv2.element.visibility = View.INVISIBLE
        itemIv3.element.visibility = View.INVISIBLE
        itemIv4.element.visibility = View.INVISIBLE
        itemIv5.element.visibility = View.INVISIBLE
        itemtv1.element.setTextColor(activity.getColor(R.color.yellow_color))
        itemtv2.element.setTextColor(activity.getColor(R.color.white))
        itemtv3.element.setTextColor(activity.getColor(R.color.white))
        itemtv4.element.setTextColor(activity.getColor(R.color.white))
        itemtv5.element.setTextColor(activity.getColor(R.color.white))
        popupWindow.element.dismiss()
        // Runs after the mode fields are set, since the visibility update reads them.
        activity.viewModel.visibility()
    }

}
