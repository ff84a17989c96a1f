/*
 * Answers a SimpleDialog's buttons for SettingActivity: cancel just closes it, while confirm asks
 * the SettingViewModel to reset, shows progress, then closes.
 */
package com.dorbero.warmer.model.setting

import com.lorririx.library.view.SimpleDialog

class FactoryDialogListener (
    private val dialog: SimpleDialog,
    private val activity: SettingActivity

):

SimpleDialog.onSimpleOnclickListener {

    override fun onCancel() {
        dialog.cancel()
    }

    /**
     * Both calls cast the activity's viewModel to SettingViewModel, so another viewModel type
     * throws here.
     */
    override fun onConfirm() {
        (activity.viewModel as SettingViewModel).resetFactory()
        (activity.viewModel!! as SettingViewModel).showProgress()
        dialog.cancel()
    }

}
