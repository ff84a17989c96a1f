/*
 * Hosts the live-data screen by inflating its binding and pairing it with a new
 * RealDataEscLinkViewModel.
 */
package com.dorbero.fesclink84.model.esc_setting

import android.os.Bundle
import com.dorbero.fesclink84.databinding.F84RealDataEsclinkActivityBinding
import com.lorririx.library.base.BaseActivity

class RealDataEscLinkActivity :
    BaseActivity<F84RealDataEsclinkActivityBinding, RealDataEscLinkViewModel>() {
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun getDataBinding(): F84RealDataEsclinkActivityBinding {
        // Assigns the view model inside the binding factory, so both exist once the binding is
        // returned.
        viewModel = RealDataEscLinkViewModel()
        return F84RealDataEsclinkActivityBinding.inflate(layoutInflater)
    }
}
