/*
 * Hosts the Bluetooth scan screen and passes its optional "type" extra to ScanViewModel.
 */
package com.dorbero.airplane.model.scan

import android.os.Bundle
import com.dorbero.airplane.databinding.ScanActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil

class ScanActivity : BaseActivity<ScanActivityBinding, ScanViewModel>() {
    override fun getDataBinding(): ScanActivityBinding {
        // The view model is created here, while the binding is built.
        viewModel = ScanViewModel()
        return ScanActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Without a "type" key the view model keeps type 0, which it later forwards to
        // DevicesActivity.
        if (extras?.containsKey("type") == true) {
            viewModel.type = extras.getInt("type", 0)
            LogUtil.error("ScanActivity", "initData 25\t: ${viewModel.type}")
        }
    }
}
