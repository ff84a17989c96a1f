/*
 * Hosts the battery test screen, creating its BatteryViewModel and inflating the view binding when
 * the base class requests it.
 */
package com.dorbero.fesclink84.model.battery

import com.dorbero.fesclink84.databinding.F84BatteryActivityBinding
import com.lorririx.library.base.BaseActivity

class BatteryActivity: BaseActivity<F84BatteryActivityBinding, BatteryViewModel>() {
    override fun getDataBinding(): F84BatteryActivityBinding {
        viewModel = BatteryViewModel()
        return F84BatteryActivityBinding.inflate(layoutInflater)
    }

}
