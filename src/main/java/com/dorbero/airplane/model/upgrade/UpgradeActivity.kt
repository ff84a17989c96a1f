/*
 * Runs the device upgrade screen, keeps the display on, and reacts to two one-shot events from
 * UpgradeViewModel. One event opens a password dialog that the user cannot dismiss by back press.
 * The other marks the open dialog as wrong. Each entered password goes back to the view model,
 * which decides whether the dialog closes, and cancelling ends the screen.
 */
package com.dorbero.airplane.model.upgrade

import android.os.Bundle
import android.view.WindowManager

import com.dorbero.airplane.databinding.UpgradeActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.view.PasswordDialog

class UpgradeActivity : BaseActivity<UpgradeActivityBinding, UpgradeViewModel>() {

    private var upgradePasswordDialog: PasswordDialog? = null

    override fun getDataBinding(): UpgradeActivityBinding = UpgradeActivityBinding.inflate(layoutInflater)

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        viewModel.showUpgradePasswordDialog.observe(this) {
            showUpgradePasswordDialog()
        }
        viewModel.upgradePasswordError.observe(this) {
            upgradePasswordDialog?.showErrorInfo()
        }
    }

    private fun showUpgradePasswordDialog() {
        // A second show event while the dialog is open would otherwise stack another dialog on
        // top.
        if (upgradePasswordDialog?.isShowing == true) return
        val dialog = PasswordDialog(
            this,
            R.style.ActionSheetDialogStyle,
            getString(R.string.center_gravity),
        )
        dialog.setOnSelectClickListener(object : PasswordDialog.OnSelectClickListener {
            override fun onSelectClick(password: String?) {
                // The dialog closes only when the view model accepts the password; otherwise it
                // stays open and the error event marks it.
                if (viewModel.onUpgradePasswordInput(password)) {
                    dialog.dismiss()
                }
            }

            override fun onCancel() {
                viewModel.onUpgradePasswordCancelled()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
        upgradePasswordDialog = dialog
    }

}
