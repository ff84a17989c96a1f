/*
 * Hosts the scan screen by inflating its layout and pairing it with a new ScanViewModel.
 */
package com.dorbero.weigh.model.scan

import com.dorbero.weigh.databinding.WScanActivityBinding
import com.lorririx.library.base.BaseActivity

/**
 * 扫描界面
 */
class ScanActivity : BaseActivity<WScanActivityBinding, ScanViewModel?>() {


    override fun getDataBinding(): WScanActivityBinding {
        viewModel = ScanViewModel()
        return WScanActivityBinding.inflate(layoutInflater)
    }

}
