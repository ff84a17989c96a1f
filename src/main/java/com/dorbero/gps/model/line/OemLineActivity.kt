/*
 * OEM straight-line test screen, built the same way as LineActivity but paired with
 * OemLineViewModel. It observes that view model's dialogShow values and shows a one-button dialog
 * with the low-power text for 1 or the no-signal text for 2. Any other value is ignored.
 */
package com.dorbero.gps.model.line

import android.os.Bundle
import com.dorbero.gps.databinding.OemLineActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil

class OemLineActivity : BaseActivity<OemLineActivityBinding, OemLineViewModel>() {
    override fun getDataBinding(): OemLineActivityBinding {
        viewModel = OemLineViewModel()
        return OemLineActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val activity = this@OemLineActivity
        viewModel.dialogShow.observe(this@OemLineActivity) {
            when (it) {
                1 -> {
                    DialogUtil.showSimple(
                        activity,
                        "",
                        resources.getString(R.string.low_power),
                        getString(R.string.Cancel)
                    )
                }

                // Both dialogs use an empty title and only a cancel button, so they only inform
                // the user and take no action.
                2 -> {
                    DialogUtil.showSimple(
                        activity,
                        "",
                        resources.getString(R.string.no_signal),
                        getString(R.string.Cancel)
                    )
                }
            }
        }
    }
}
