/*
 * Hosts the settings screen: getDataBinding assigns a new SettingViewModel to viewModel and
 * returns the inflated settings layout binding.
 */
package com.lorririx.app.model.setting

import com.lorririx.app.databinding.SettingActivityBinding
import com.lorririx.library.base.BaseActivity

class SettingActivity : BaseActivity<SettingActivityBinding, SettingViewModel>() {

    override fun getDataBinding(): SettingActivityBinding {
        viewModel = SettingViewModel()
        return SettingActivityBinding.inflate(layoutInflater)
    }


}
