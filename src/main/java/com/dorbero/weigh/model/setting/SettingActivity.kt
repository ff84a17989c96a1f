/*
 * Hosts the settings screen and refreshes all bindings on each resume, so values changed on the
 * pages it opens show on return.
 */
package com.dorbero.weigh.model.setting

import com.dorbero.weigh.databinding.WSettingActivityBinding
import com.lorririx.library.base.BaseActivity

class SettingActivity : BaseActivity<WSettingActivityBinding, SettingViewModel>() {

    override fun getDataBinding(): WSettingActivityBinding {
        return WSettingActivityBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        binding.notifyChange()
    }
}
