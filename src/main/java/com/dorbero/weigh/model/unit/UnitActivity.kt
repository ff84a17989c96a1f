/*
 * Inflates the unit screen's binding. The screen's list and selection behaviour comes from
 * UnitViewModel.
 */
package com.dorbero.weigh.model.unit

import com.dorbero.weigh.databinding.WUnitActivityBinding
import com.lorririx.library.base.BaseActivity

class UnitActivity : BaseActivity<WUnitActivityBinding, UnitViewModel>() {

    override fun getDataBinding(): WUnitActivityBinding {
        return WUnitActivityBinding.inflate(layoutInflater)
    }
}
