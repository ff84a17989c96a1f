/*
 * Shows the expert test screen and relays its events: alert events from the view model become tip
 * dialogs, and throttle bar moves go back to the view model as whole numbers. initData relies on
 * viewModel, which is only assigned in getDataBinding.
 */
package com.dorbero.motoviz.model.expert

import android.os.Bundle

import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.databinding.MvExpertActivityBinding
import com.dorbero.motoviz.view.AlertTipDialog

class ExpertTestActivity : MotovizActivity<MvExpertActivityBinding, ExpertTestViewModel>() {

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.alertDialog.observe(this) { event ->
            event ?: return@observe
            val dialog = AlertTipDialog(this)
            dialog.setContent(event.title, event.msg, event.btnText)
            dialog.setOnclickListener(object : AlertTipDialog.OnClickListener {
                override fun onClick() {
                    // Only events flagged finishOnConfirm close the screen on click; for other
                    // events the click does nothing more.
                    if (event.finishOnConfirm) viewModel.onMotorAlertConfirm()
                }
            })
            dialog.show()
        }
        binding.throttleBar.setOnProgressChange { viewModel.onThrottleChanged(it.toInt()) }
    }

    override fun getDataBinding(): MvExpertActivityBinding {
        viewModel = ExpertTestViewModel()
        return MvExpertActivityBinding.inflate(layoutInflater)
    }
}
