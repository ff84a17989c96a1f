/*
 * Hosts the language picker screen on top of LanguageViewModel. It inflates the binding, reapplies
 * the language to this activity each time the view model fires changeLanguage, and routes the back
 * key to the view model's left-icon handler, which finishes the screen.
 */
package com.dorbero.gps.model.language

import android.os.Bundle
import android.view.KeyEvent
import com.dorbero.gps.databinding.GLanguageActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil

class LanguageActivity : BaseActivity<GLanguageActivityBinding, LanguageViewModel>() {
    override fun getDataBinding(): GLanguageActivityBinding {
        return GLanguageActivityBinding.inflate(layoutInflater)

    }


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val activity = this
        viewModel.changeLanguage.observe(this) { unit: Void? ->
            LogUtil.error("LanguageActivity", "initData 25\t: " + LanguageUtil.getLanguage())
            LanguageUtil.initLanguage(activity)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so the default back handling does not also run.
            viewModel.leftIconOnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
