/*
 * Hosts the device list screen, inflating its generated binding and leaving view-model setup to
 * the base activity.
 */
package com.dorbero.gps.model.devices

import com.dorbero.gps.databinding.GDevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<GDevicesActivityBinding, DevicesViewModel>() {
    override fun getDataBinding(): GDevicesActivityBinding {
        return GDevicesActivityBinding.inflate(layoutInflater)
    }
}
