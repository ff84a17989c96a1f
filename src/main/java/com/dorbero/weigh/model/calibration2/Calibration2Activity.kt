/*
 * Hosts the second calibration step and shows its result dialog each time the view model emits on
 * showDialog. The emitted Boolean selects between the success and failure layouts. Closing the
 * dialog also closes the progress left open by the view model and finishes this screen; on failure
 * it first reopens CalibrationActivity so calibration starts over.
 */
package com.dorbero.weigh.model.calibration2

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorbero.weigh.R
import com.dorbero.weigh.databinding.WCalibration2ActivityBinding
import com.dorbero.weigh.databinding.WCalibrationDialogBinding
import com.dorbero.weigh.model.calibration.CalibrationActivity
import com.lorririx.library.base.BaseActivity

class Calibration2Activity : BaseActivity<WCalibration2ActivityBinding, Calibration2ViewModel>() {
    override fun getDataBinding(): WCalibration2ActivityBinding {
        viewModel = Calibration2ViewModel()
        return WCalibration2ActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        viewModel.showDialog.observe(this) { isSuccess: Boolean ->
            val binding = DataBindingUtil.inflate<WCalibrationDialogBinding>(
                layoutInflater, R.layout.w_calibration_dialog, null, false
            )
            binding.isSuccess = isSuccess
            val dialog = Dialog(this, com.lorririx.library.R.style.CustomProgressDialog)
            dialog.setContentView(binding.root)
            binding.btnCancel.setOnClickListener {
                dialog.dismiss()
                viewModel.dismissProgress()
                // On failure the first step is reopened so a location can be chosen again; on
                // success the screen only finishes.
                if (!isSuccess) {
                    startActivity(CalibrationActivity::class.java)
                }
                finish()
            }

            // The transparent window background and zero padding leave only the dialog layout's
            // own shape visible.
            dialog.window!!.decorView.setBackgroundColor(
                resources.getColor(
                    com.lorririx.library.R.color.transparency
                )
            )
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
            dialog.show()
        }
    }

}
