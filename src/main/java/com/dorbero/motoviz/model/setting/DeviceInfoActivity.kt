/*
 * Hosts the device info screen; it only creates its view model and inflates the layout binding,
 * and all behaviour lives in the view model.
 */
package com.dorbero.motoviz.model.setting

import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.databinding.MvDeviceInfoActivityBinding

class DeviceInfoActivity : MotovizActivity<MvDeviceInfoActivityBinding, DeviceInfoViewModel>() {
    override fun getDataBinding(): MvDeviceInfoActivityBinding {
        viewModel = DeviceInfoViewModel()
        return MvDeviceInfoActivityBinding.inflate(layoutInflater)
    }
}
