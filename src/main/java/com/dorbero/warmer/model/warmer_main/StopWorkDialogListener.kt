package com.dorbero.warmer.model.warmer_main

import com.lorririx.library.view.SimpleDialog

import kotlin.jvm.internal.Ref

/**
 * Holds the dialog through a Ref so the listener can be built before the dialog it cancels is
 * assigned.
 */
class StopWorkDialogListener(private val dialog: Ref.ObjectRef<SimpleDialog>, private val activity: WarmerMainActivity) : SimpleDialog.onSimpleOnclickListener {
    override fun onCancel() {
        dialog.element.cancel()
    }

    override fun onConfirm() {
        // Stop is sent before the progress indicator shows, and the dialog closes on either
        // button.
        activity.viewModel.stopWork()
        activity.viewModel.showProgress()
        dialog.element.cancel()
    }




}
