/*
 * Click handler for the second entry of the six-entry language popup. It stores language value 1
 * with the fixed label "Français", shows only the second mark with its label in yellow_color,
 * closes the popup and saves the value.
 */
package com.dorbero.warmer.model.setting

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.lorririx.library.R

/**
 * Takes the same views in the same order as LanguageOptionClickListener1; only the highlighted
 * pair and the stored value differ.
 */
class LanguageOptionClickListener2(

    private val activity: SettingActivity,
    private val itemIv1: ImageView,
    private val itemIv2: ImageView,
    private val itemIv3: ImageView,
    private val itemIv4: ImageView,
    private val itemIv5: ImageView,
    private val itemIv6: ImageView,
    private val itemtv1: TextView,
    private val itemtv2: TextView,
    private val itemtv3: TextView,
    private val itemtv4: TextView,
    private val itemtv5: TextView,
    private val itemtv6: TextView,
    private val popupWindow: PopupWindow

) : View.OnClickListener {

    override fun onClick(view: View) {
        (activity.viewModel as SettingViewModel).languageValue = 1
        (activity.viewModel as SettingViewModel).language.set("Français")
        itemIv1!!.visibility = View.INVISIBLE
        itemIv2!!.visibility = View.VISIBLE
        itemIv3!!.visibility = View.INVISIBLE
        itemIv4!!.visibility = View.INVISIBLE
        itemIv5!!.visibility = View.INVISIBLE
        itemIv6!!.visibility = View.INVISIBLE
        itemtv1!!.setTextColor(activity.getColor(R.color.white))
        itemtv2!!.setTextColor(activity.getColor(R.color.yellow_color))
        itemtv3!!.setTextColor(activity.getColor(R.color.white))
        itemtv4!!.setTextColor(activity.getColor(R.color.white))
        itemtv5!!.setTextColor(activity.getColor(R.color.white))
        itemtv6!!.setTextColor(activity.getColor(R.color.white))

        // Key 0 is saved with value 1 after the popup closes, replacing whatever
        // LanguageOptionClickListener1 saved under that key.
        popupWindow!!.dismiss()

        (activity.viewModel as SettingViewModel).setSystemData(0, (activity.viewModel as SettingViewModel).languageValue)
    }

}
