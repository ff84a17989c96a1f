/*
 * Runs the upgrade screen. It keeps the display on and turns two one-shot events from
 * UpgradeViewModel into a password dialog. The dialog passes each entry to onUpgradePasswordInput
 * and dismisses itself only when that returns true. A rejected entry comes back as
 * upgradePasswordError and shows in the dialog, which stays open.
 */
package com.dorbero.camber.model.upgrade

import android.os.Bundle
import android.view.WindowManager

import com.dorbero.camber.databinding.CUpgradeActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.view.PasswordDialog

class UpgradeActivity : BaseActivity<CUpgradeActivityBinding, UpgradeViewModel>() {
    /**
     * The dialog is kept so that error events reach the one on screen and a repeated request does
     * not stack a second dialog.
     */
    private var upgradePasswordDialog: PasswordDialog? = null

    override fun getDataBinding(): CUpgradeActivityBinding {
            // initData dereferences viewModel, so viewModel must be assigned by then.
            viewModel = UpgradeViewModel()
            return CUpgradeActivityBinding.inflate(layoutInflater)
        }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        viewModel.showUpgradePasswordDialog.observe(this) { showUpgradePasswordDialog() }
        viewModel.upgradePasswordError.observe(this) {
            if (upgradePasswordDialog != null) {
                upgradePasswordDialog!!.showErrorInfo()
            }
        }
    }

    private fun showUpgradePasswordDialog() {
        if (upgradePasswordDialog != null && upgradePasswordDialog!!.isShowing) {
            return
        }

        val dialog = PasswordDialog(this, R.style.ActionSheetDialogStyle, getString(R.string.camber))
        dialog.setOnSelectClickListener(object : PasswordDialog.OnSelectClickListener {
            override fun onSelectClick(password: String?) {
                val startUpgrade = viewModel.onUpgradePasswordInput(password)
                if (startUpgrade) {
                    dialog.dismiss()
                }
            }

            override fun onCancel() {
                viewModel.onUpgradePasswordCancelled()
            }
        })
        // With cancel-on-back turned off, the dialog can only close through a correct password or
        // its cancel callback.
        dialog.setCancelable(false)
        dialog.show()
        upgradePasswordDialog = dialog
    }
}
