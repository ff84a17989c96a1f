/*
 * Runs the link screen and its upgrade prompts. The view model's forceUpgradeDialog and
 * noticeUpgradeDialog events open a non-cancelable or a cancelable dialog. Confirming either one
 * opens UpgradeActivity only when the current device has a non-empty verUrl. In single mode, set
 * from the launch extras, two Back presses within two seconds call the repository's exit and
 * finish.
 */
package com.dorbero.esclink.model.esclink

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorbero.esclink.databinding.EsclinkActivityBinding
import com.dorbero.esclink.model.upgrade.UpgradeActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialog
import unnamed.SpacingItemDecorator

/**
 * ESCLink
 */

class EscLinkActivity : BaseActivity<EsclinkActivityBinding, EscLinkViewModel>() {

    /**
     * Assigned in initData; the force-upgrade observer and onPause both use it.
     */
    lateinit var forceDialog: SDialog

    override fun getDataBinding(): EsclinkActivityBinding {
        viewModel = EscLinkViewModel()
        return EsclinkActivityBinding.inflate(layoutInflater)
    }


    override fun initData(extras: Bundle?) {
        super.initData(extras)
        if (extras != null && extras.containsKey("isSingleMode")) {
            isSingleMode = extras.getBoolean("isSingleMode",false)
        }
        // For example, a density of 2.0 gives 40 px item spacing.
        val dp20 =
            (resources.displayMetrics.density * 20).toInt()
        binding.rvData.addItemDecoration(SpacingItemDecorator(dp20))
        val activity = this
        viewModel.forceUpgradeDialog.observe(this,
            Observer<Void?> {
                if (!activity.forceDialog.isShowing) forceDialog.show() else forceDialog.show()
            })
        forceDialog = DialogUtil.showSimple(this,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.OK)
        ) {
                di ->
            di.dismiss()
            if (activity.viewModel.device.get() != null && !TextUtils.isEmpty(activity.viewModel.device.get()!!.verUrl)) {
                activity.startActivity(UpgradeActivity::class.java)
            }
        }
        // Together with the next line, the dialog can't be closed by touching outside or pressing
        // Back.
        forceDialog.setCanceledOnTouchOutside(false)
        forceDialog.setCancelable(false)
        viewModel.noticeUpgradeDialog.observe(this,
            Observer<Void?> {
                activity.showRestoreDialog()
            })
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause; the next force event shows it again.
        if (forceDialog != null && forceDialog.isShowing) {
            forceDialog.dismiss()
        }
    }

    /**
     * Unlike forceDialog, this one has a Cancel button and isn't kept, so each notice event
     * creates a new dialog.
     */
    fun showRestoreDialog() {
        val activity = this
        DialogUtil.showSimple(
            this,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.OK),
            getString(R.string.Cancel)
        ) { dialogInterface ->
            if (activity.viewModel.device.get() != null && !TextUtils.isEmpty(activity.viewModel.device.get()!!.verUrl)) {
                activity.startActivity(UpgradeActivity::class.java)
            }
        }
    }

    /**
     * Time of the last Back press that showed the exit toast; 0 means none yet.
     */
    private var mkeyTime: Long = 0

    var isSingleMode = false
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isSingleMode) {
                return super.onKeyDown(keyCode, event)
            } else {
                // For example, Back at t=0 shows the toast; again at 1500 ms exits; at 2500 ms the
                // toast shows again and restarts the window.
                if (System.currentTimeMillis() - mkeyTime > 2000) {
                    mkeyTime = System.currentTimeMillis()
                    Toast.makeText(this, R.string.exit_program, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.repository.exit()
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
