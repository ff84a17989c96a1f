/*
 * Hosts the devices screen by inflating its view binding for the base activity, which pairs it
 * with DevicesViewModel.
 */
package com.dorbero.fesclink81.model.devices

import com.dorbero.fesclink81.databinding.F81DevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<F81DevicesActivityBinding, DevicesViewModel>(){
    override fun getDataBinding(): F81DevicesActivityBinding =
        F81DevicesActivityBinding.inflate(layoutInflater)
}
