/*
 * Click handler for the first of two unit options, which selects °C. It sets Constants.sIsC,
 * stores unit value 0 and its label in SettingViewModel, highlights the first mark, closes the
 * popup, saves key 1 and asks the repository to update devices for the unit.
 */
package com.dorbero.warmer.model.setting

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.config.Constants
import com.lorririx.library.R

class UnitOptionClickListener (

    private val activity: SettingActivity,
    private val itemIv1: ImageView,
    private val itemIv2: ImageView,
    private val itemtv1: TextView,
    private val itemtv2: TextView,
    private val popupWindow: PopupWindow

) : View.OnClickListener {

    override fun onClick(view: View) {
        // The shared flag is set before anything else, so code reading Constants.sIsC sees true
        // before the repository update starts.
        Constants.sIsC = true
        (activity.viewModel as SettingViewModel).unitValue = 0
        (activity.viewModel as SettingViewModel).unit.set("°C")
        itemIv1!!.visibility = View.VISIBLE
        itemIv2!!.visibility = View.INVISIBLE
        itemtv1!!.setTextColor(activity.getColor(R.color.yellow_color))
        itemtv2!!.setTextColor(activity.getColor(R.color.white))

        popupWindow!!.dismiss()

        (activity.viewModel as SettingViewModel).setSystemData(1, (activity.viewModel as SettingViewModel).unitValue)

        (activity.viewModel as SettingViewModel).repository.updateDevicesByUnit((activity.viewModel as SettingViewModel).device.get() as Device, true)
    }

}
