/*
 * Click handler for the first of five work mode popup entries, which selects quick warm. It clears
 * old step data, then sets the mode text, mode 0 and step 0 in the activity's view model. It
 * highlights the first entry, closes the popup and then refreshes visibility.
 */
package com.dorbero.warmer.model.warmer_main

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.lorririx.library.R


/**
 * The five marks and labels are passed in popup order, and this listener only ever marks the first
 * pair as chosen.
 */
class WorkModeClick3(
    private val activity: WarmerMainActivity,
    private val itemIv1: ImageView,
    private val itemIv2: ImageView,
    private val itemIv3: ImageView,
    private val itemIv4: ImageView,
    private val itemIv5: ImageView,
    private val itemtv1: TextView,
    private val itemtv2: TextView,
    private val itemtv3: TextView,
    private val itemtv4: TextView,
    private val itemtv5: TextView,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    /**
     * Unlike the two and three step listeners, quick warm leaves tireWarmTimeStr as it is, with no
     * cap from the device's safe time.
     */
    override fun onClick(p0: View?) {
        // Clears any step data from the previous mode so a switch never carries stale steps over.
        if (activity.viewModel.stepBean != null) activity.viewModel.stepBean!!.clearStepData()
        activity.viewModel.workModeStr.set(activity.getString(R.string.quick_warm))
        // Mode 0 is quick warm; the two and three step listeners use 1 and 2, with the step reset
        // to 0.
        activity.viewModel.workMode.set(0)
        activity.viewModel.workStep.set(0)
        // Exactly one of the five marks is visible and its label yellow, matching the chosen mode.
        itemIv1.visibility = View.VISIBLE
        itemIv2.visibility = View.INVISIBLE
        itemIv3.visibility = View.INVISIBLE
        itemIv4.visibility = View.INVISIBLE
        itemIv5.visibility = View.INVISIBLE
        itemtv1.setTextColor(activity.getColor(R.color.yellow_color))
        itemtv2.setTextColor(activity.getColor(R.color.white))
        itemtv3.setTextColor(activity.getColor(R.color.white))
        itemtv4.setTextColor(activity.getColor(R.color.white))
        itemtv5.setTextColor(activity.getColor(R.color.white))
        popupWindow.dismiss()
        // Runs after the mode fields are set, since the visibility update reads them.
        activity.viewModel.visibility()
    }

}
