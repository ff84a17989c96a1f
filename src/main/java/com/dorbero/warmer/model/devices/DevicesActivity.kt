/*
 * Provides the device list screen, inflating its layout binding and leaving list content and
 * clicks to DevicesViewModel.
 */
package com.dorbero.warmer.model.devices

import com.dorbero.warmer.databinding.RDevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<RDevicesActivityBinding, DevicesViewModel>() {


    override fun getDataBinding(): RDevicesActivityBinding {
        return RDevicesActivityBinding.inflate(layoutInflater)
    }

}
