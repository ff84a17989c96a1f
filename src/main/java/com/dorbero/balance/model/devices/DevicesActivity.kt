/*
 * Supplies the view binding for the device list screen, inflated from the layout inflater;
 * DevicesViewModel drives its content.
 */
package com.dorbero.balance.model.devices

import com.dorbero.balance.databinding.BDevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<BDevicesActivityBinding, DevicesViewModel>() {
    override fun getDataBinding(): BDevicesActivityBinding {
        return BDevicesActivityBinding.inflate(layoutInflater)
    }
}
