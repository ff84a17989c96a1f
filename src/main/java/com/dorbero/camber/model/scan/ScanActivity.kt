/*
 * Hosts the scan screen and creates ScanViewModel itself in getDataBinding. initData copies an
 * optional int stored under "type" into the view model, which later forwards it to CamberActivity.
 */
package com.dorbero.camber.model.scan

import android.os.Bundle
import com.dorbero.camber.databinding.CScanActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil

class ScanActivity : BaseActivity<CScanActivityBinding, ScanViewModel>() {

    override fun getDataBinding(): CScanActivityBinding {
        viewModel = ScanViewModel()
        return CScanActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Without the key, type keeps its default of 0.
        if (bundle!=null && bundle.containsKey("type")){
            viewModel.type = bundle.getInt("type",0)
            LogUtil.error("ScanActivity","initData 25\t: ${viewModel.type}")

        }
    }
}
