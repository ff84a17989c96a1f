/*
 * Hosts the settings screen and turns the view model's live data events into UI. Option picker
 * events open a picker anchored to the row named in the event. The factory reset and clear data
 * events each open a confirmation dialog. Picking an option or confirming a dialog is passed back
 * to the view model, which decides what happens.
 */
package com.dorbero.motoviz.model.setting

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.databinding.MvSettingActivityBinding
import com.dorbero.motoviz.view.AlertTipDialog
import com.dorbero.motoviz.view.MvUi
import com.lorririx.library.R

class SettingActivity : MotovizActivity<MvSettingActivityBinding, SettingViewModel>() {
    override fun getDataBinding(): MvSettingActivityBinding {
        viewModel = SettingViewModel()
        return MvSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        viewModel.optionPicker.observe(this, Observer { e ->
            if (e == null) return@Observer
            showOptionPicker(e)
        })
        viewModel.factoryResetDialog.observe(this) { show ->
            AlertTipDialog(this).apply {
                setContent(getString(R.string.alert_title), getString(R.string.factory_restore), getString(R.string.confirm))
                setOnclickListener(object : AlertTipDialog.OnClickListener {
                    override fun onClick() = viewModel.onFactoryResetConfirm()
                })
            }.show()
        }
        viewModel.clearDataDialog.observe(this) { show ->
            AlertTipDialog(this).apply {
                setContent(getString(R.string.alert_title), getString(R.string.erase_all_test_data_tip), getString(R.string.confirm))
                setOnclickListener(object : AlertTipDialog.OnClickListener {
                    override fun onClick() = viewModel.onClearDataConfirm()
                })
            }.show()
        }
    }

    private fun showOptionPicker(e: com.dorbero.motoviz.bean.PickerEvent) {
        // If the event's row id matches no view in this layout, the picker is skipped.
        val anchor = findViewById<android.view.View>(e.rowId) ?: return
        // The chosen index and text are returned with the event type so the view model can tell
        // which setting changed.
        MvUi.showOptionPicker(anchor, e.options, e.selected) { index, text ->
            viewModel.onOptionPicked(e.type, index, text)
        }
    }
}
