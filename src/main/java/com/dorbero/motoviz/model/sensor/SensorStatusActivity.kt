/*
 * Shows the sensor status screen and turns each alert event posted by its view model into a tip
 * dialog. On confirm, the dialog calls back into the view model only when the event asks for it,
 * and the view model then finishes the screen.
 */
package com.dorbero.motoviz.model.sensor

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.databinding.MvSensorActivityBinding
import com.dorbero.motoviz.view.AlertTipDialog

class SensorStatusActivity : MotovizActivity<MvSensorActivityBinding, SensorStatusViewModel>() {
    override fun getDataBinding(): MvSensorActivityBinding {
        viewModel = SensorStatusViewModel()
        return MvSensorActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val activity = this
        // Null events are skipped, and each non-null event builds a fresh dialog, so two events in
        // a row give two dialogs.
        viewModel.alertDialog.observe(this, Observer { event ->
            if (event == null) return@Observer
            val dialog = AlertTipDialog(activity)
            dialog.setContent(event.title, event.msg, event.btnText)
            dialog.setOnclickListener(object : AlertTipDialog.OnClickListener {
                override fun onClick() {
                    if (event.finishOnConfirm) activity.viewModel.onSensorAlertConfirm()
                }
            })
            dialog.show()
        })
    }
}
