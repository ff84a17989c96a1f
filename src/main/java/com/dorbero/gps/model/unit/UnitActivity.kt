/*
 * Hosts the unit-switching screen for UnitViewModel, inflating its data binding from the
 * activity's layout inflater.
 */
package com.dorbero.gps.model.unit

import com.dorbero.gps.databinding.UnitActivityBinding
import com.lorririx.library.base.BaseActivity

class UnitActivity : BaseActivity<UnitActivityBinding, UnitViewModel>() {
    override fun getDataBinding(): UnitActivityBinding =
        UnitActivityBinding.inflate(layoutInflater)
}
