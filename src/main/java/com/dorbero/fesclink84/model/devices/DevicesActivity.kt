/*
 * Inflates the device list screen's binding; unlike ThrottleCurveActivity it assigns no viewModel
 * itself.
 */
package com.dorbero.fesclink84.model.devices

import com.dorbero.fesclink84.databinding.F84DevicesActivityBinding
import com.lorririx.library.base.BaseActivity

class DevicesActivity : BaseActivity<F84DevicesActivityBinding, DevicesViewModel>() {

    override fun getDataBinding(): F84DevicesActivityBinding {
        return F84DevicesActivityBinding.inflate(layoutInflater)
    }
}
