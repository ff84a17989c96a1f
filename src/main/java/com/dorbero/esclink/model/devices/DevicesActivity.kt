/*
 * Hosts the device list screen, inflating its binding; behavior comes from the base activity and
 * view model.
 */
package com.dorbero.esclink.model.devices

import com.dorbero.esclink.databinding.EDevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<EDevicesActivityBinding, DevicesViewModel>() {

    override fun getDataBinding(): EDevicesActivityBinding {
        return EDevicesActivityBinding.inflate(layoutInflater)
    }

}
