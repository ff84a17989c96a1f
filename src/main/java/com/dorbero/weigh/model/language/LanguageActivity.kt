/*
 * Hosts the language picker screen and applies a new language each time its view model signals a
 * change. The back key is sent to the view model's toolbar back handling.
 */
package com.dorbero.weigh.model.language

import android.os.Bundle
import android.view.KeyEvent
import com.dorbero.weigh.databinding.WLanguageActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil

class LanguageActivity :
    BaseActivity<WLanguageActivityBinding, LanguageViewModel>() {

    override fun getDataBinding(): WLanguageActivityBinding = WLanguageActivityBinding.inflate(layoutInflater)
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        val activity = this
        viewModel.changeLanguage.observe(this) {
            LogUtil.error("LanguageActivity", "initData 25\t: ${LanguageUtil.getLanguage()}")
            // Runs once for each changeLanguage event, which selectLanguage fires after it saves
            // the new language.
            LanguageUtil.initLanguage(activity)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true so the default back handling does not also run after leftIconOnClick.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
