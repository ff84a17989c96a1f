/*
 * Shows a 1 to 30 picker for a device's shutdown time. The picker opens whenever SleepViewModel
 * emits a device through showSleepTime, and the chosen value goes back to the view model's
 * setSleepTime.
 */
package com.dorbero.weigh.model.sleep

import android.os.Bundle

import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.databinding.WSleepActivityBinding
import com.dorbero.weigh.view.pickerView.PickerViewOptions
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity

class SleepActivity : BaseActivity<WSleepActivityBinding, SleepViewModel>() {

    override fun getDataBinding(): WSleepActivityBinding {
        // The view model is assigned here, before the binding is returned.
        viewModel = SleepViewModel()
        return WSleepActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.showSleepTime.observe(this) {
            showCountDown(it)
        }
    }

    fun showCountDown(device: Device) {
        var optionsView = PickerViewOptions<Any>(context)
        val list = ArrayList<String>()
        // Entries run from "1" to "30", so picker index 0 is the value 1.
        for (i in 1..30) {
            list.add("$i")
        }
        optionsView.setPicker(list)
        optionsView.setTitle(getString(R.string.shutdown_time))
        optionsView.setCyclic(false)
        optionsView.show()
        // The selection index is zero-based, so adding one turns index 4 into a sleep time of 5.
        optionsView.setOnoptionsSelectListener { options1, _, _ ->
            viewModel.setSleepTime(device, options1 + 1)
        }
    }
}
