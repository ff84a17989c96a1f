package com.dorbero.warmer.model.setting

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.lorririx.library.R
import kotlin.jvm.internal.Ref

class LanguageFrenchClickListener(

    private val activity: SettingActivity,
    private val itemIv1: Ref.ObjectRef<ImageView>,
    private val itemIv2: Ref.ObjectRef<ImageView>,
    private val itemIv3: Ref.ObjectRef<ImageView>,
    private val itemIv4: Ref.ObjectRef<ImageView>,
    private val itemIv5: Ref.ObjectRef<ImageView>,
    private val itemIv6: Ref.ObjectRef<ImageView>,
    private val itemtv1: Ref.ObjectRef<TextView>,
    private val itemtv2: Ref.ObjectRef<TextView>,
    private val itemtv3: Ref.ObjectRef<TextView>,
    private val itemtv4: Ref.ObjectRef<TextView>,
    private val itemtv5: Ref.ObjectRef<TextView>,
    private val itemtv6: Ref.ObjectRef<TextView>,
    private val popupWindow: Ref.ObjectRef<PopupWindow>

) : View.OnClickListener {

    override fun onClick(view: View) {
        (activity.viewModel as SettingViewModel).languageValue = 1
        (activity.viewModel as SettingViewModel).language.set("Français")
        itemIv1!!.element!!.visibility = View.INVISIBLE
        itemIv2!!.element.visibility = View.VISIBLE
        itemIv3!!.element.visibility = View.INVISIBLE
        itemIv4!!.element.visibility = View.INVISIBLE
        itemIv5!!.element.visibility = View.INVISIBLE
        itemIv6!!.element.visibility = View.INVISIBLE
        itemtv1!!.element!!.setTextColor(activity.getColor(R.color.white))
        itemtv2!!.element!!.setTextColor(activity.getColor(R.color.yellow_color))
        itemtv3!!.element!!.setTextColor(activity.getColor(R.color.white))
        itemtv4!!.element!!.setTextColor(activity.getColor(R.color.white))
        itemtv5!!.element!!.setTextColor(activity.getColor(R.color.white))
        itemtv6!!.element!!.setTextColor(activity.getColor(R.color.white))

        popupWindow!!.element.dismiss()

        (activity.viewModel as SettingViewModel).setSystemData(0, (activity.viewModel as SettingViewModel).languageValue)
    }

}
