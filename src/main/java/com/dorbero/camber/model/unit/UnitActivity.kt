/*
 * Hosts the unit settings screen by inflating its binding; UnitViewModel handles every action.
 */
package com.dorbero.camber.model.unit

import com.dorbero.camber.databinding.CUnitActivityBinding
import com.lorririx.library.base.BaseActivity

class UnitActivity : BaseActivity<CUnitActivityBinding, UnitViewModel>() {
    override fun getDataBinding(): CUnitActivityBinding {
        return CUnitActivityBinding.inflate(layoutInflater)
    }
}
