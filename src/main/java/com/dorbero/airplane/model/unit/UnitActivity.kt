/*
 * Activity that inflates its view binding from the layout inflater and pairs it with UnitViewModel
 * through the base activity's type parameters.
 */
package com.dorbero.airplane.model.unit

import com.dorbero.airplane.databinding.AUnitActivityBinding
import com.lorririx.library.base.BaseActivity

class UnitActivity : BaseActivity<AUnitActivityBinding, UnitViewModel>() {
    override fun getDataBinding(): AUnitActivityBinding {
        return AUnitActivityBinding.inflate(layoutInflater)
    }
}
