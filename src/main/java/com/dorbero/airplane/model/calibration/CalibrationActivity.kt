/*
 * Calibration entry screen. It builds its own CalibrationViewModel and, whenever that model emits
 * showDialog, inflates calibration_error into an AlertDialog whose cancel button only closes it.
 */
package com.dorbero.airplane.model.calibration

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorbero.airplane.R
import com.dorbero.airplane.databinding.CalibrationActivityBinding
import com.dorbero.airplane.databinding.CalibrationErrorBinding
import com.lorririx.library.base.BaseActivity

class CalibrationActivity : BaseActivity<CalibrationActivityBinding, CalibrationViewModel>() {

    override fun getDataBinding(): CalibrationActivityBinding {
        viewModel = CalibrationViewModel()
        return CalibrationActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // CalibrationViewModel.initData calls showDialog.call(), so this dialog appears when that
        // model's data is initialised; the emitted value is ignored.
        viewModel.showDialog.observe(this) {
            val bind = DataBindingUtil.inflate<CalibrationErrorBinding>(
                layoutInflater,
                R.layout.calibration_error,
                null, false
            )
            // A fresh binding and dialog are built for each emission, so no dialog state carries
            // over between showings.
            val builder = AlertDialog.Builder(this, com.lorririx.library.R.style.ActionSheetDialogStyle).setView(bind.root).create()
            bind.btnCancel.setOnClickListener {
                builder.dismiss()
            }
            builder.show()
        }
    }

}
