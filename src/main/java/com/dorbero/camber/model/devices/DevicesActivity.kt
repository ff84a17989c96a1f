/*
 * Hosts DevicesViewModel, which lists the devices and handles selection; the activity only
 * supplies CDevicesActivityBinding.
 */
package com.dorbero.camber.model.devices

import com.dorbero.camber.databinding.CDevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<CDevicesActivityBinding, DevicesViewModel>() {

    override fun getDataBinding(): CDevicesActivityBinding {
        return CDevicesActivityBinding.inflate(layoutInflater)
    }
}
