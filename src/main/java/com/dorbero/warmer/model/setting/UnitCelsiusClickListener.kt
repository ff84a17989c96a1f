package com.dorbero.warmer.model.setting

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.config.Constants
import com.lorririx.library.R
import kotlin.jvm.internal.Ref

class UnitCelsiusClickListener (

    private val activity: SettingActivity,
    private val itemIv1: Ref.ObjectRef<ImageView>,
    private val itemIv2: Ref.ObjectRef<ImageView>,
    private val itemtv1: Ref.ObjectRef<TextView>,
    private val itemtv2: Ref.ObjectRef<TextView>,
    private val popupWindow: Ref.ObjectRef<PopupWindow>

) : View.OnClickListener {

    override fun onClick(view: View) {
        Constants.sIsC = true
        (activity.viewModel as SettingViewModel).unitValue = 0
        (activity.viewModel as SettingViewModel).unit.set("°C")
        itemIv1!!.element!!.visibility = View.VISIBLE
        itemIv2!!.element.visibility = View.INVISIBLE
        itemtv1!!.element!!.setTextColor(activity.getColor(R.color.yellow_color))
        itemtv2!!.element!!.setTextColor(activity.getColor(R.color.white))

        popupWindow!!.element.dismiss()

        (activity.viewModel as SettingViewModel).setSystemData(1, (activity.viewModel as SettingViewModel).unitValue)

        (activity.viewModel as SettingViewModel).repository.updateDevicesByUnit((activity.viewModel as SettingViewModel).device.get() as Device, true)
    }

}
