/*
 * Shows the about page by inflating its binding; AboutViewModel supplies the title and the version
 * text.
 */
package com.dorbero.weigh.model.about

import com.dorbero.weigh.databinding.WAboutActivityBinding
import com.lorririx.library.base.BaseActivity

class AboutActivity : BaseActivity<WAboutActivityBinding, AboutViewModel>() {
    override fun getDataBinding(): WAboutActivityBinding =
        WAboutActivityBinding.inflate(layoutInflater)
}
