/*
 * Two-button handler for a SimpleDialog on WarmerMainActivity: cancel only closes the dialog,
 * while confirm asks the view model to stop work and show progress before closing it.
 */
package com.dorbero.warmer.model.warmer_main

import com.lorririx.library.view.SimpleDialog


/**
 * Cancels the stop-work dialog it is given on either button; confirm stops the work first.
 */
class StopWorkClickListener(private val dialog: SimpleDialog, private val activity: WarmerMainActivity) : SimpleDialog.onSimpleOnclickListener {
    override fun onCancel() {
        dialog.cancel()
    }

    override fun onConfirm() {
        // Stop is sent before the progress indicator shows, and the dialog closes on either
        // button.
        activity.viewModel.stopWork()
        activity.viewModel.showProgress()
        dialog.cancel()
    }




}
