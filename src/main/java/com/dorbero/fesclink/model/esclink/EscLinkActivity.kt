/*
 * Main device screen that turns view-model events into dialogs. These are two non-cancelable
 * forced-upgrade dialogs, an optional upgrade prompt, and a password dialog, and each leads to
 * UpgradeActivity or a repository call. While the firmware forced dialog is showing, the force,
 * notice and password events are ignored. It also listens for Bluetooth adapter state broadcasts
 * until destroyed. In single mode, two back presses within 2 s are needed to exit.
 */
package com.dorbero.fesclink.model.esclink

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import com.dorbero.fesclink.databinding.FEsclinkActivityBinding
import com.dorbero.fesclink.model.upgrade.UpgradeActivity
import com.dorbero.fesclink.receiver.BleSacnBroadcastReceiver
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.view.PasswordDialog
import com.lorririx.library.view.SDialog

class EscLinkActivity : BaseActivity<FEsclinkActivityBinding, EscLinkViewModel>() {
    /**
     * Created anew by each showPasswordDialog call, unless one is already visible.
     */
    private var passwordDialog: PasswordDialog? = null
    var receiver: BleSacnBroadcastReceiver? = null
    /**
     * Read from the launch extras; only changes how the back key behaves.
     */
    var isSingleMode = false
    lateinit var forceDialog: SDialog
    /**
     * Set when onPause hides forceDialog, so onResume knows to show it again.
     */
    private var forceDismissedOnPause = false
    lateinit var firmwareForceDialog: SDialog

    override fun getDataBinding(): FEsclinkActivityBinding {
        super.viewModel = EscLinkViewModel()
        return FEsclinkActivityBinding.inflate(layoutInflater)
    }

    @SuppressLint("StringFormatInvalid")
    override fun initData(extra: Bundle?) {
        super.initData(extra)
        extra?.run {
            // Without the key, the default false is kept.
            if (containsKey("isSingleMode")) {
                isSingleMode = getBoolean("isSingleMode", false)
            }
        }
        val scale = resources.displayMetrics.density
        // The dialogs used by these observers are assigned further down, so they must be in place
        // before any observer runs.
        viewModel.forceUpgradeDialog.observe(this) {
            if (firmwareForceDialog != null && firmwareForceDialog.isShowing) {
                return@observe
            }
            // Both branches call show(), so each event shows the force dialog unless the firmware
            // dialog is up.
            if (!forceDialog.isShowing) {
                forceDialog.show()
            } else {
                forceDialog.show()
            }
        }

        viewModel.firmwareForceUpgradeDialog.observe(this) {
            if (!forceDialog.isShowing) {
                firmwareForceDialog.show()
            } else {
                firmwareForceDialog.show()
            }
        }

        // The OK action always closes the dialog. Only when a device with a non-empty verUrl is
        // present does it also close the password dialog and open UpgradeActivity.
        forceDialog = DialogUtil.showSimple(
            this,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.OK)
        ) {
            it.dismiss()
            if (viewModel.device.get() != null && !TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                if (passwordDialog != null) {
                    if (passwordDialog!!.isShowing) passwordDialog!!.dismiss()
                }
                startActivity(UpgradeActivity::class.java)
            }
        }

        // Neither back nor an outside tap can close it, so OK is the only way out.
        forceDialog.setCanceledOnTouchOutside(false)
        forceDialog.setCancelable(false)
        firmwareForceDialog = DialogUtil.showSimple(
            this,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.OK)
        ) {
            it.dismiss()
            if (viewModel.device.get() != null && !TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                firmwareForceDialog.dismiss()
                if (passwordDialog != null) {
                    if (passwordDialog!!.isShowing) passwordDialog!!.dismiss()
                }
                startActivity(UpgradeActivity::class.java)
            }
        }
        firmwareForceDialog.setCanceledOnTouchOutside(false)
        firmwareForceDialog.setCancelable(false)
        viewModel.noticeUpgradeDialog.observe(this) {
            if (firmwareForceDialog != null && firmwareForceDialog.isShowing) {
                return@observe
            }
            showRestoreDialog()
        }
        // true means the password was accepted: if the dialog is visible, the password is saved
        // under "password:" plus the device MAC (e.g. "password:AA:BB:CC:DD:EE:FF") and the dialog
        // closes. false asks for a password.
        viewModel.passwordDialog.observe(this) {
            if (firmwareForceDialog != null && firmwareForceDialog.isShowing) {
                return@observe
            }
            if (it) {
                if (passwordDialog != null) {
                    if (passwordDialog!!.isShowing) {
                        SPUtils.getInstance().put(
                            "password:${viewModel.device.get()!!.mac}",
                            viewModel.password
                        )
                        passwordDialog!!.dismiss()
                    }
                }
            } else {
                showPasswordDialog()
            }
        }
        // An error is shown only on a visible password dialog and is otherwise dropped.
        viewModel.passwordError.observe(this) {
            passwordDialog?.run {
                if (isShowing) {
                    showErrorInfo()
                }
            }
        }

        receiver = BleSacnBroadcastReceiver()
        // On API 33 and later the receiver is registered as not exported, so other apps cannot
        // send it broadcasts.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, makeFilter(), Context.RECEIVER_NOT_EXPORTED)
        }else{
            registerReceiver(receiver, makeFilter())
        }
    }

    override fun onPause() {
        super.onPause()
        // The force dialog is dismissed when the screen is paused, so it does not stay attached to
        // a hidden screen, and shown again on resume.
        if (forceDialog != null && forceDialog.isShowing) {
            forceDismissedOnPause = true
            forceDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so the dialog is reshown only once per pause.
        if (forceDismissedOnPause) {
            forceDismissedOnPause = false
            if (!forceDialog.isShowing) forceDialog.show()
        }
    }

    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        // Only Bluetooth adapter state changes reach the receiver.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver set up in initData, if one was created.
        receiver?.run {
            unregisterReceiver(this)
        }
    }

    private fun showPasswordDialog() {
        if (passwordDialog != null) {
            if (passwordDialog!!.isShowing) return
        }
            // The title depends on AppUtil.sAppId being 16.
            passwordDialog = PasswordDialog(this, com.dorbero.fesclink.R.style.ActionSheetDialogStyle, getString(if (AppUtil.sAppId == 16) R.string.gf_f_link_mode else R.string.f_link_mode))
            passwordDialog!!.setOnSelectClickListener(object : PasswordDialog.OnSelectClickListener {
                // Marks the typed password as in use, shows progress, stores it, and asks the
                // repository for device info with it; a null password throws.
                override fun onSelectClick(password: String?) {
                    viewModel.isUseInputPassword = true
                    viewModel.showProgress()
                    viewModel.password = password!!
                    viewModel.repository.getDeviceInfo(viewModel.device.get(), password)
                }

                // Cancelling closes the dialog and leaves this screen.
                override fun onCancel() {
                    passwordDialog!!.dismiss()
                    finish()
                    viewModel.dismissProgress()
                }
            })
            if (passwordDialog!!.isShowing) return
            passwordDialog!!.show()
            // Made non-cancelable so the user must confirm or use the cancel action.
            passwordDialog!!.setCancelable(false)
    }

    /**
     * Optional upgrade prompt with OK and Cancel buttons; its callback runs the same device and
     * verUrl check as the forced dialogs before opening UpgradeActivity.
     */
    fun showRestoreDialog() {
        DialogUtil.showSimple(
            this, getString(R.string.new_version), getString(R.string.upgradecontent),
            getString(R.string.OK), getString(R.string.Cancel)
        ) {
            if (viewModel.device.get() != null && !TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                if (passwordDialog != null) {
                    if (passwordDialog!!.isShowing) passwordDialog!!.dismiss()
                }
                startActivity(UpgradeActivity::class.java)
            }
        }
    }

    /**
     * Time of the last back press, used for the double-press exit.
     */
    private var mkeyTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSingleMode) {
                // Example: a press at 10000 ms shows the toast and stores the time; one at 11500
                // ms exits through repository.exit and finish. One at 12500 ms only shows the
                // toast again.
                if (System.currentTimeMillis() - mkeyTime > 2000) {
                    mkeyTime = System.currentTimeMillis()
                    Toast.makeText(this, R.string.exit_program, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.repository.exit()
                    finish()
                }
            } else {
                // Outside single mode, back behaves as the base activity decides.
                return super.onKeyDown(keyCode, event)
            }
            // In single mode the back key is always consumed here.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
