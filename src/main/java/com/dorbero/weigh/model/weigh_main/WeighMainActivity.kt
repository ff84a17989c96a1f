/*
 * Main weigh screen; its only override inflates WeighMainActivityBinding, leaving all other
 * behaviour to BaseActivity.
 */
package com.dorbero.weigh.model.weigh_main

import com.dorbero.weigh.databinding.WeighMainActivityBinding
import com.lorririx.library.base.BaseActivity

/**
 * 主页面
 */
class WeighMainActivity : BaseActivity<WeighMainActivityBinding, WeighMainViewModel>() {
    override fun getDataBinding(): WeighMainActivityBinding =
        WeighMainActivityBinding.inflate(layoutInflater)
}
