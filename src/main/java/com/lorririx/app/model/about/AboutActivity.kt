/*
 * Shows the about screen by inflating its view binding and pairing it with a newly created
 * AboutViewModel.
 */
package com.lorririx.app.model.about

import com.lorririx.app.databinding.AboutActivityBinding
import com.lorririx.library.base.BaseActivity

class AboutActivity : BaseActivity<AboutActivityBinding, AboutViewModel>() {

    override fun getDataBinding(): AboutActivityBinding {
        viewModel = AboutViewModel()
        return AboutActivityBinding.inflate(layoutInflater)
    }
}
