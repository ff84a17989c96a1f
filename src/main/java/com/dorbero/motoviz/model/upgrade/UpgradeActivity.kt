/*
 * Hosts the firmware-upgrade screen. It creates its UpgradeViewModel while inflating the binding,
 * then subscribes to the view model's password-dialog events before the base setup runs. The
 * screen stays on, and Back is handed to the view model. The password dialog reports input and
 * cancellation to the view model, whose answer decides whether the dialog closes.
 */
package com.dorbero.motoviz.model.upgrade

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.databinding.MvUpgradeActivityBinding
import com.lorririx.library.R
import com.lorririx.library.view.PasswordDialog

class UpgradeActivity : MotovizActivity<MvUpgradeActivityBinding, UpgradeViewModel>() {

    private var upgradePasswordDialog: PasswordDialog? = null

    override fun getDataBinding(): MvUpgradeActivityBinding {
        // viewModel must be set here, because initData observes it right after the binding is
        // created.
        viewModel = UpgradeViewModel()
        return MvUpgradeActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        viewModel.showUpgradePasswordDialog.observe(this, Observer { showUpgradePasswordDialog() })
        // The error reaches only the most recently created dialog; before any dialog exists, the
        // event is ignored.
        viewModel.upgradePasswordError.observe(this) { upgradePasswordDialog?.showErrorInfo() }
        super.initData(extras)
        // Keep the screen on while upgrading
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.onBack()   // back is handled by the view model
            // Returning true consumes Back, so the default handling never finishes the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showUpgradePasswordDialog() {
        val current = upgradePasswordDialog
        // Stops a second dialog stacking on a visible one; a dialog that has already been
        // dismissed is replaced by a new one.
        if (current != null && current.isShowing) return

        val dialog = PasswordDialog(this, R.style.ActionSheetDialogStyle, getString(R.string.motoviz_app))
        upgradePasswordDialog = dialog
        dialog.setOnSelectClickListener(object : PasswordDialog.OnSelectClickListener {
            override fun onSelectClick(password: String) {
                // A rejected password leaves the dialog open for another try.
                if (viewModel.onUpgradePasswordInput(password)) {
                    dialog.dismiss()
                }
            }

            override fun onCancel() {
                viewModel.onUpgradePasswordCancelled()
            }
        })
        // Back and outside touches cannot dismiss it, so only the dialog's own controls end it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
