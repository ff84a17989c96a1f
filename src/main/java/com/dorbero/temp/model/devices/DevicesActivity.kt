/*
 * Screen that lists devices, binding its inflated layout to a DevicesViewModel through the shared
 * base activity.
 */
package com.dorbero.temp.model.devices

import com.dorbero.temp.databinding.TDevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<TDevicesActivityBinding, DevicesViewModel>() {
    override fun getDataBinding(): TDevicesActivityBinding = TDevicesActivityBinding.inflate(layoutInflater)
}
