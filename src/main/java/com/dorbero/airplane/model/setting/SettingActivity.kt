/*
 * Settings screen that inflates its binding and relies on BaseActivity for SettingViewModel.
 */
package com.dorbero.airplane.model.setting

import com.dorbero.airplane.databinding.ASettingActivityBinding
import com.lorririx.library.base.BaseActivity

class SettingActivity : BaseActivity<ASettingActivityBinding, SettingViewModel>() {
    override fun getDataBinding(): ASettingActivityBinding {
        return ASettingActivityBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates every binding so values changed on other screens show after returning.
        binding.notifyChange()
    }
}
