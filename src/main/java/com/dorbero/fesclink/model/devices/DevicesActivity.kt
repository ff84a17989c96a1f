/*
 * Screen for the device list, backed by DevicesViewModel; its only own work is inflating
 * FDevicesActivityBinding from layoutInflater.
 */
package com.dorbero.fesclink.model.devices

import com.dorbero.fesclink.databinding.FDevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<FDevicesActivityBinding, DevicesViewModel>(){
    override fun getDataBinding(): FDevicesActivityBinding {
        return FDevicesActivityBinding.inflate(layoutInflater);
    }

}
