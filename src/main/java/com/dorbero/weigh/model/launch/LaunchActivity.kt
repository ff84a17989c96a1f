/*
 * Serves as the launch screen and applies the saved language as soon as its data is initialised.
 */
package com.dorbero.weigh.model.launch

import android.os.Bundle
import com.dorbero.weigh.databinding.WLaunchActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil

class LaunchActivity :
    BaseActivity<WLaunchActivityBinding, LaunchViewModel>() {

    override fun getDataBinding(): WLaunchActivityBinding = WLaunchActivityBinding.inflate(layoutInflater)
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        LanguageUtil.initLanguage(this)
    }
}
