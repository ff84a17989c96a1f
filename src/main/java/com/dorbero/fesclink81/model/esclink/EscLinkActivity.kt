/*
 * Drives a device screen that turns view-model signals into dialogs: two forced-upgrade dialogs,
 * an optional upgrade prompt and a password prompt, each of which can lead to UpgradeActivity once
 * the device has a non-empty verUrl. The firmware forced dialog takes priority, since most
 * observers do nothing while it is showing. The observers read the lateinit dialogs, so they rely
 * on both dialogs being built in initData before any value reaches them. A Bluetooth adapter-state
 * receiver lives from initData to onDestroy, and in single mode the back key needs two presses to
 * exit.
 */
package com.dorbero.fesclink81.model.esclink

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.databinding.F81EsclinkActivityBinding
import com.dorbero.fesclink81.model.upgrade.UpgradeActivity
import com.dorbero.fesclink81.receiver.BleSacnBroadcastReceiver
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.view.PasswordDialog
import com.lorririx.library.view.PasswordDialog.OnSelectClickListener
import com.lorririx.library.view.SDialog

class EscLinkActivity : BaseActivity<F81EsclinkActivityBinding, EscLinkViewModel>() {
    lateinit var forceDialog: SDialog
    private var forceDismissedOnPause = false
    lateinit var firmwareForceDialog: SDialog
    var receiver: BleSacnBroadcastReceiver? = null
    private var passwordDialog: PasswordDialog? = null
    /**
     * Time of the last back press in single mode; starting at 0 makes the first press always count
     * as outside the two-second window.
     */
    private var mkeyTime: Long = 0
    var isSingleMode: Boolean = false

    override fun getDataBinding(): F81EsclinkActivityBinding {
        // The view model is created here, together with the binding.
        viewModel = EscLinkViewModel()
        return F81EsclinkActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        extras?.let {
            // The flag changes only when the key is present; otherwise it stays false.
            if (it.containsKey("isSingleMode")) {
                isSingleMode = it.getBoolean("isSingleMode", false)
            }
        }
        val density = resources.displayMetrics.density
        // Both branches call show, so the plain force dialog comes up whenever this fires, unless
        // the firmware dialog is already up.
        viewModel.forceUpgradeDialog.observe(this) {
            if (firmwareForceDialog.isShowing) {
                return@observe
            }
            if (!forceDialog.isShowing) {
                forceDialog.show()
            } else {
                forceDialog.show()
            }
        }
        // Unlike the other observers, this one is not blocked by any other dialog.
        viewModel.firmwareForceUpgradeDialog.observe(this) {
            if (!forceDialog.isShowing) {
                firmwareForceDialog.show()
            } else {
                firmwareForceDialog.show()
            }
        }
        // Neither dialog can be dismissed by touch or back, so the OK action is the only way out;
        // it dismisses the dialog even when verUrl is empty and no upgrade starts.
        forceDialog = DialogUtil.showSimple(this, getString(R.string.new_version), getString(R.string.upgradecontent), getString(R.string.OK), {
            it.dismiss()
            if (viewModel.device.get() != null && !TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                if (passwordDialog != null && passwordDialog!!.isShowing) {
                    passwordDialog!!.dismiss()
                }
                startActivity(UpgradeActivity::class.java)
            }
        })
        forceDialog.setCanceledOnTouchOutside(false)
        forceDialog.setCancelable(false)
        firmwareForceDialog = DialogUtil.showSimple(this, getString(R.string.new_version), getString(R.string.upgradecontent),
                getString(R.string.OK), {
                    it.dismiss()
                    if (viewModel.device.get() != null && !TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                        firmwareForceDialog.dismiss()
                        if (passwordDialog != null && passwordDialog!!.isShowing) {
                            passwordDialog!!.dismiss()
                        }
                        startActivity(UpgradeActivity::class.java)
                    }
                })
        firmwareForceDialog.setCanceledOnTouchOutside(false)
        firmwareForceDialog.setCancelable(false)
        // The optional prompt builds a new dialog each time it is signalled.
        viewModel.noticeUpgradeDialog.observe(this) {
            if (firmwareForceDialog.isShowing) {
                return@observe
            }
            showRestoreDialog()
        }
        // True means the device accepted the password: it is saved under "password:" plus the
        // device MAC, but only if the dialog is still showing. False opens or keeps the prompt.
        viewModel.passwordDialog.observe(this) {
            if (firmwareForceDialog.isShowing) {
                return@observe
            }
            if (it) {
                if (passwordDialog != null && passwordDialog!!.isShowing) {
                    SPUtils.getInstance().put("password:" + viewModel.device.get()!!.mac, viewModel.password)
                    passwordDialog!!.dismiss()
                }
            } else {
                showPasswordDialog()
            }
        }
        // Errors are shown only on an open prompt; otherwise they are dropped.
        viewModel.passwordError.observe(this) {
            if (passwordDialog != null && passwordDialog!!.isShowing) {
                passwordDialog!!.showErrorInfo()
            }
        }
        receiver = BleSacnBroadcastReceiver()
        // From API 33 a receiver flag is passed, marking it not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, makeFilter(), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, makeFilter())
        }
    }


    override fun onPause() {
        super.onPause()
        // Only the plain force dialog is dismissed on pause, and shown again on resume; the
        // firmware one stays up.
        if (forceDialog.isShowing) {
            forceDismissedOnPause = true
            forceDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so one pause restores the dialog only once.
        if (forceDismissedOnPause) {
            forceDismissedOnPause = false
            if (!forceDialog.isShowing) forceDialog.show()
        }
    }

    private fun makeFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        // Only adapter on/off state changes are received.
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return intentFilter
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    private fun showPasswordDialog() {
        // Prevents stacking a second prompt over one already showing.
        if (passwordDialog != null && passwordDialog!!.isShowing) {
            return
        }
        passwordDialog = PasswordDialog(
            this,
            com.dorbero.fesclink81.R.style.ActionSheetDialogStyle,
            getString(R.string.esc_300081_name)
        )
        passwordDialog!!.setOnSelectClickListener(object : OnSelectClickListener {
            override fun onSelectClick(password: String?) {
                // Marks the password as user-entered and stores it before asking the repository
                // for device info; the result comes back through the passwordDialog or
                // passwordError observers.
                viewModel.isUseInputPassword = true
                viewModel.showProgress()
                viewModel.password = password!!
                viewModel.repository.getDeviceInfo(viewModel.device.get() as Device?, password)
            }

            // Cancelling leaves the screen, because the device cannot be used without a password.
            override fun onCancel() {
                passwordDialog!!.dismiss()
                finish()
                viewModel.dismissProgress()
            }
        })
        // It is made non-cancelable only after it is shown, so back cannot dismiss it.
        if (!passwordDialog!!.isShowing) {
            passwordDialog!!.show()
            passwordDialog!!.setCancelable(false)
        }
    }


    fun showRestoreDialog() {
        DialogUtil.showSimple(this, getString(R.string.new_version), getString(R.string.upgradecontent),
            getString(R.string.OK), getString(R.string.Cancel), {
                if (viewModel.device.get() != null && !TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                    if (passwordDialog != null && passwordDialog!!.isShowing) {
                        passwordDialog!!.dismiss()
                    }
                    startActivity(UpgradeActivity::class.java)
                }
            })

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSingleMode) {
                // For example, a press at 10000 ms shows the toast and records 10000; a press at
                // 11500 is 1500 ms later and exits; a press at 12500 would be 2500 ms later and
                // show the toast again.
                if (System.currentTimeMillis() - mkeyTime > 2000) {
                    mkeyTime = System.currentTimeMillis()
                    Toast.makeText(this, R.string.exit_program, Toast.LENGTH_SHORT).show()
                } else {
                    // The repository is told to exit before the activity closes.
                    viewModel.repository.exit()
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
