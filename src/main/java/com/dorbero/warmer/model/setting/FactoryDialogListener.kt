package com.dorbero.warmer.model.setting

import com.lorririx.library.view.SimpleDialog
import kotlin.jvm.internal.Ref

class FactoryDialogListener (
    private val dialog: Ref.ObjectRef<SimpleDialog>,
    private val activity: SettingActivity

):

SimpleDialog.onSimpleOnclickListener {

    override fun onCancel() {
        dialog.element!!.cancel()
    }

    override fun onConfirm() {
        (activity.viewModel as SettingViewModel).resetFactory()
        (activity.viewModel!! as SettingViewModel).showProgress()
        dialog.element!!.cancel()
    }

}
