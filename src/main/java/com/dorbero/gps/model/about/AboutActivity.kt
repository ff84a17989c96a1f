package com.dorbero.gps.model.about

import com.dorbero.gps.databinding.GAboutActivityBinding
import com.lorririx.library.base.BaseActivity

class AboutActivity : BaseActivity<GAboutActivityBinding, AboutViewModel>() {

    override fun getDataBinding(): GAboutActivityBinding {
        viewModel = AboutViewModel()
        return GAboutActivityBinding.inflate(layoutInflater)
    }
}
