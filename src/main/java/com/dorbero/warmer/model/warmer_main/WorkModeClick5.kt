/*
 * Click handler for the third work mode popup entry, three steps. It caps the warm time text at
 * the device's safe time minus two, then clears step data and sets mode 2, step 0 and the mode
 * text. It highlights the third entry, closes the popup and refreshes visibility.
 */
package com.dorbero.warmer.model.warmer_main

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.dorbero.warmer.utils.StaticUtils
import com.lorririx.library.R


class WorkModeClick5(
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
    override fun onClick(p0: View?) {
        // Cap the warm time two below the device's safe time, never under 1
        val warmTime = activity.viewModel.device.get()!!.safeTime - 2
        // Worked example: safeTime 10 gives a cap of 8, so "9" becomes "8". safeTime 2 gives a cap
        // of 0, so any time above 0, even "1", is set to "1". Unparseable text counts as 0 and
        // passes unless the cap is negative.
        if (StaticUtils.str2Int(activity.viewModel.tireWarmTimeStr.get()) > warmTime) {
            // A safe time of 2 or less gives a cap under 1, so the time is clamped up to 1.
            if (warmTime < 1) activity.viewModel.tireWarmTimeStr.set("1")
            else activity.viewModel.tireWarmTimeStr.set(warmTime.toString())
        }
        if (activity.viewModel.stepBean != null) activity.viewModel.stepBean!!.clearStepData()
        activity.viewModel.workModeStr.set(activity.getString(R.string.three_steps))
        // Mode 2 is three steps; the third mark is the one shown.
        activity.viewModel.workMode.set(2)
        activity.viewModel.workStep.set(0)
        itemIv1.visibility = View.INVISIBLE
        itemIv2.visibility = View.INVISIBLE
        itemIv3.visibility = View.VISIBLE
        itemIv4.visibility = View.INVISIBLE
        itemIv5.visibility = View.INVISIBLE
        itemtv1.setTextColor(activity.getColor(R.color.white))
        itemtv2.setTextColor(activity.getColor(R.color.white))
        itemtv3.setTextColor(activity.getColor(R.color.yellow_color))
        itemtv4.setTextColor(activity.getColor(R.color.white))
        itemtv5.setTextColor(activity.getColor(R.color.white))
        popupWindow.dismiss()
        // The refresh comes last so the layout sees the new mode and any capped time.
        activity.viewModel.visibility()
    }
}
