/*
 * Shows the first calibration step and opens an error dialog each time its view model emits on
 * showDialog. CalibrationViewModel fires that event from its initData, so the dialog appears as
 * the screen starts. Closing the dialog only dismisses it and leaves the screen open.
 */
package com.dorbero.weigh.model.calibration

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorbero.weigh.R
import com.dorbero.weigh.databinding.WCalibrationActivityBinding
import com.dorbero.weigh.databinding.WCalibrationErrorBinding
import com.lorririx.library.base.BaseActivity

class CalibrationActivity : BaseActivity<WCalibrationActivityBinding, CalibrationViewModel>() {
    override fun getDataBinding(): WCalibrationActivityBinding {
        viewModel = CalibrationViewModel()
        return WCalibrationActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Each emission inflates a fresh dialog from its own binding, and the emitted Boolean is
        // ignored.
        viewModel.getShowDialog().observe(this) {
            val binding = DataBindingUtil.inflate<WCalibrationErrorBinding>(
                layoutInflater, R.layout.w_calibration_error, null, false
            )
            val dialog = AlertDialog.Builder(this, com.lorririx.library.R.style.ActionSheetDialogStyle)
                .setView(binding.root).create()
            binding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
