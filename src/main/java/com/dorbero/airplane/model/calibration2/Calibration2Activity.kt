/*
 * Second calibration screen. It observes its view model's showDialog result and shows a borderless
 * dialog built from calibration_dialog, with isSuccess bound to that result.
 */
package com.dorbero.airplane.model.calibration2

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorbero.airplane.R
import com.dorbero.airplane.databinding.Calibration2ActivityBinding
import com.dorbero.airplane.databinding.CalibrationDialogBinding
import com.dorbero.airplane.model.calibration.CalibrationActivity
import com.lorririx.library.base.BaseActivity

class Calibration2Activity : BaseActivity<Calibration2ActivityBinding, Calibration2ViewModel>() {

    override fun getDataBinding(): Calibration2ActivityBinding {
        viewModel = Calibration2ViewModel()
        return Calibration2ActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.showDialog.observe(this) { success ->
            val bind = DataBindingUtil.inflate<CalibrationDialogBinding>(
                layoutInflater,
                R.layout.calibration_dialog,
                null, false
            )
            bind.isSuccess = success
            val dialog = Dialog(this, com.lorririx.library.R.style.CustomProgressDialog)
            dialog.setContentView(bind.root)
            bind.btnCancel.setOnClickListener {
                dialog.dismiss()
                viewModel.dismissProgress()
                // Closing the result dialog hides the progress indicator and ends this screen; on
                // failure it first reopens CalibrationActivity so a location can be picked again,
                // while on success it only finishes.
                if(!success){
                    startActivity(CalibrationActivity::class.java)
                }
                finish()
            }
            // A transparent, padding-free decor view leaves the layout's own background as the
            // only visible frame.
            dialog.window!!.decorView.setBackgroundColor(resources.getColor(com.lorririx.library.R.color.transparency))
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
            dialog.show()
        }
    }

}
