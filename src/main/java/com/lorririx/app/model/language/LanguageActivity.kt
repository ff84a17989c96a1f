/*
 * Hosts the language picker screen and reapplies the stored locale to itself whenever the view
 * model signals a language change.
 */
package com.lorririx.app.model.language

import android.os.Bundle
import android.view.KeyEvent
import com.lorririx.app.databinding.LanguageActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil

class LanguageActivity : BaseActivity<LanguageActivityBinding, LanguageViewModel>() {
    override fun getDataBinding(): LanguageActivityBinding =
        LanguageActivityBinding.inflate(layoutInflater)

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        (viewModel).changeLanguage.observe(this) {
            LogUtil.error("LanguageActivity", "initData 25\t: ${LanguageUtil.getLanguage()}")
            // The view model stores the new language before it raises this event, so initLanguage
            // reads the new choice.
            LanguageUtil.initLanguage(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back is consumed and handed to the view model, which starts the main screen with
            // clear-top instead of just finishing this one.
            KeyEvent.KEYCODE_BACK -> {
                viewModel.leftIconOnClick()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
