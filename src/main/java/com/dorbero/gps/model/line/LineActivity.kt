/*
 * Straight-line test screen. It builds its binding and a LineViewModel, then watches the view
 * model's dialogShow values. A 1 shows a low-power notice and a 2 shows a no-signal notice; the
 * view model sends these when it refuses to start a test.
 */
package com.dorbero.gps.model.line

import android.os.Bundle
import com.dorbero.gps.databinding.LineActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil

class LineActivity : BaseActivity<LineActivityBinding, LineViewModel>() {
    override fun getDataBinding(): LineActivityBinding {
        viewModel = LineViewModel()
        return LineActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val activity = this@LineActivity
        // Values other than 1 or 2 are ignored. Each dialog has an empty title and a single cancel
        // button.
        viewModel.dialogShow.observe(this@LineActivity) {
            when (it) {
                1 -> {
                    DialogUtil.showSimple(
                        activity,
                        "",
                        resources.getString(R.string.low_power),
                        getString(R.string.Cancel)
                    )
                }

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
