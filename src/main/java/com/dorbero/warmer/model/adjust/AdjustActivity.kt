/*
 * Lets the user pick a calibration reading for each of four wheel positions. It observes the four
 * dialog events raised by AdjustViewModel's click commands. Each event opens a WheelViewDialog
 * seeded with the current device's stored string. On confirm, the picked value goes into the
 * matching view-model field, which the view model's save command later converts and sends.
 */
package com.dorbero.warmer.model.adjust

import android.os.Bundle
import com.dorbero.warmer.R
import com.dorbero.warmer.databinding.AdjustActivityBinding
import com.dorbero.warmer.utils.FinishActivityManager
import com.dorbero.warmer.view.WheelViewDialog
import com.lorririx.library.base.BaseActivity

class AdjustActivity : BaseActivity<AdjustActivityBinding, AdjustViewModel>() {

    /**
     * The view model is created here alongside the binding; initData reads viewModel, so it has to
     * be assigned by the time that runs.
     */
    override fun getDataBinding(): AdjustActivityBinding {
        viewModel = AdjustViewModel()
        return AdjustActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        FinishActivityManager.getManager().addActivity(this)
        viewModel.leftFrontDialog.observe(this) {
            // Positions whose stored string is "--.-" are marked empty and open no picker. This
            // early return also keeps the device!! below from running when no device was loaded,
            // since the empty flags start true and initData changes them only for a non-null
            // device.
            if (viewModel.leftFrontEmpty.get()) return@observe
            val wheelViewDialog = WheelViewDialog(
                this, R.style.ActionSheetDialogStyle,
                getString(com.lorririx.library.R.string.front_left), viewModel.device.get()!!.leftFrontStr, 7
            )
            // The picker reports two parts that are joined with a dot, so "36" and "5" become
            // "36.5", the same form as the "--.-" placeholder; the other three observers repeat
            // this for their own position.
            wheelViewDialog.setonClickListener { _, str1, str2 ->
                wheelViewDialog.dismiss()
                viewModel.leftFrontStr.set("$str1.$str2")
                setTempStepData()
            }
            wheelViewDialog.show()
        }
        viewModel.rightFrontDialog.observe(this) {
            if (viewModel.rightFrontEmpty.get()) return@observe
            val wheelViewDialog = WheelViewDialog(
                this, R.style.ActionSheetDialogStyle,
                getString(com.lorririx.library.R.string.front_right), viewModel.device.get()!!.rightFrontStr, 7
            )
            wheelViewDialog.setonClickListener { _, str1, str2 ->
                wheelViewDialog.dismiss()
                viewModel.rightFrontStr.set("$str1.$str2")
                setTempStepData()
            }
            wheelViewDialog.show()
        }

        viewModel.leftRearDialog.observe(this) {
            if (viewModel.leftRearEmpty.get()) return@observe
            val wheelViewDialog = WheelViewDialog(
                this, R.style.ActionSheetDialogStyle,
                getString(com.lorririx.library.R.string.rear_left), viewModel.device.get()!!.leftRearStr, 7
            )
            wheelViewDialog.setonClickListener { _, str1, str2 ->
                wheelViewDialog.dismiss()
                viewModel.leftRearStr.set("$str1.$str2")
                setTempStepData()
            }
            wheelViewDialog.show()
        }

        viewModel.rightRearDialog.observe(this) {
            if (viewModel.rightRearEmpty.get()) return@observe
            val wheelViewDialog = WheelViewDialog(
                this, R.style.ActionSheetDialogStyle,
                getString(com.lorririx.library.R.string.rear_right), viewModel.device.get()!!.rightRearStr, 7
            )
            wheelViewDialog.setonClickListener { _, str1, str2 ->
                wheelViewDialog.dismiss()
                viewModel.rightRearStr.set("$str1.$str2")
                setTempStepData()
            }
            wheelViewDialog.show()
        }
    }

    private fun setTempStepData() {

    }

}
