/*
 * Hosts the about screen: the base activity gets the inflated layout from getDataBinding and pairs
 * it with a new AboutViewModel.
 */
package com.dorbero.gps.model.about

import com.dorbero.gps.databinding.GAboutActivityBinding
import com.lorririx.library.base.BaseActivity

class AboutActivity : BaseActivity<GAboutActivityBinding, AboutViewModel>() {

    /**
     * The view model is assigned here, before the binding is returned, so it exists when the base
     * activity wires the binding.
     */
    override fun getDataBinding(): GAboutActivityBinding {
        viewModel = AboutViewModel()
        return GAboutActivityBinding.inflate(layoutInflater)
    }
}
