/*
 * Runs the ESC link screen and turns view model events into dialogs and navigation. It shows the
 * ESC selection dialog, forced or optional upgrade prompts, and a programmer password dialog. It
 * keeps a BLE command log scrolled to the end unless the user has scrolled away, and it listens
 * for Bluetooth adapter state changes. The upgrade flow goes like this: the observer stores
 * currentUpgradeInfo, the dialog's confirm button calls startUpgrade, and that method reads the
 * info, launches an upgrade screen and clears it. An upgrade dialog that is showing is hidden in
 * onPause and shown again in onResume.
 */
package com.dorbero.fesclink84.model.esclink

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import androidx.databinding.Observable
import com.dorbero.fesclink84.databinding.F84EsclinkActivityBinding
import com.dorbero.fesclink84.model.esc_setting.EscSettingActivity
import com.dorbero.fesclink84.model.esc_setting.RealDataEscLinkActivity
import com.dorbero.fesclink84.model.upgrade.EscUpgradeActivity
import com.dorbero.fesclink84.model.upgrade.UpgradeActivity
import com.dorbero.fesclink84.receiver.BleSacnBroadcastReceiver
import com.dorbero.fesclink84.view.SelectEscDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.PasswordDialog
import com.lorririx.library.view.SDialog

class EscLinkActivity : BaseActivity<F84EsclinkActivityBinding, EscLinkViewModel>() {

    lateinit var forceDialog: SDialog
    lateinit var normalDialog: SDialog
    /**
     * Holds the upgrade prompt that is showing; it is set by the showUpgradeDialog observer and
     * cleared by startUpgrade or by the normal dialog's cancel button.
     */
    private var currentUpgradeInfo: EscLinkViewModel.UpgradeInfo? = null
    var receiver: BleSacnBroadcastReceiver? = null
    /**
     * Decides whether a new log change auto-scrolls; it is recomputed from the scroll position
     * each time the user touches the log.
     */
    private var bleLogPinnedToBottom = true
    /**
     * If both upgrade dialogs were showing at pause, this ends up holding normalDialog, because
     * that one is checked second.
     */
    private var pausedUpgradeDialog: SDialog? = null

    override fun getDataBinding(): F84EsclinkActivityBinding {
        // The view model is created here, before the binding is inflated, so initData can use it.
        viewModel = EscLinkViewModel()
        return F84EsclinkActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Must run before observeViewModels, since the observers read the lateinit forceDialog and
        // normalDialog.
        initDialogs()
        observeViewModels()
        registerBluetoothReceiver()
        binding.bleLogText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.bleLogText.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL -> bleLogPinnedToBottom = isBleLogAtBottom()
            }
            // Returning false leaves the touch unconsumed, so ScrollingMovementMethod still
            // scrolls the text.
            false
        }
        viewModel.bleCmdLog.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Posting waits until the view has laid out the new text, so the line tops
                    // include the added lines.
                    binding.bleLogText.post {
                        if (bleLogPinnedToBottom) {
                            scrollBleLogToBottom()
                        }
                    }
                }
            },
        )
    }

    private fun isBleLogAtBottom(): Boolean {
        val text = binding.bleLogText
        // With no layout yet, the log counts as being at the bottom, so auto-scroll stays on.
        val layout = text.layout ?: return true
        // This is the largest useful scrollY: full text height minus view height plus vertical
        // padding. For example, 1000 - 400 + 8 + 8 = 616.
        val contentHeight = layout.getLineTop(text.lineCount) - text.height + text.paddingTop + text.paddingBottom
        // Text that fits inside the view is always at the bottom.
        if (contentHeight <= 0) {
            return true
        }
        // 距底部 24px 以内视为在底部
        return text.scrollY >= contentHeight - 24
    }

    private fun scrollBleLogToBottom() {
        val text = binding.bleLogText
        val layout = text.layout ?: return
        val contentHeight = layout.getLineTop(text.lineCount) - text.height + text.paddingTop + text.paddingBottom
        // Scrolls to the same maximum offset that isBleLogAtBottom compares against; short text
        // resets to the top.
        if (contentHeight > 0) {
            text.scrollTo(0, contentHeight)
        } else {
            text.scrollTo(0, 0)
        }
    }

    private fun initDialogs() {
        viewModel.escDialog.observe(this) {
            val dialog = SelectEscDialog(this)
            dialog.show()
            dialog.setOnDeleteOnclickListener(object : SelectEscDialog.onDeleteOnclickListener {
                override fun onStartClick() {
                    // Starting settings is allowed only when the device, its inner device, and
                    // connectState 3 are all present.
                    val onlineOk = viewModel.device.get() != null &&
                            viewModel.device.get()!!.device != null &&
                            viewModel.device.get()!!.device.connectState == 3
                    if (!onlineOk) {
                        toast(R.string.device_offline)
                        return
                    }
                    dialog.dismiss()
                    // Clears any stored setting data before the settings screen opens.
                    viewModel.device.get()!!.setSettingData(null)
                    startActivity(EscSettingActivity::class.java)
                }

                override fun onEditClick() {
                    dialog.dismiss()
                    startActivity(RealDataEscLinkActivity::class.java)
                }
            })
        }

        normalDialog = DialogUtil.showSimpleOnShow(
            this,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.yes),
            getString(R.string.Not_Now),
        ) { _ ->
            normalDialog.dismiss()
            // Runs after the dismiss and uses whatever currentUpgradeInfo the observer stored.
            startUpgrade()
        }

        // Replaces the cancel action. A non-forced prompt of type 1 is deferred with
        // onEscUpgradeLater; any other case, including no stored info, counts as cancelled.
        normalDialog.cancelTv?.setOnClickListener { _ ->
            normalDialog.dismiss()
            val upgradeInfo = currentUpgradeInfo
            if (upgradeInfo != null && upgradeInfo.upgradeType == 1 && !upgradeInfo.isForce) {
                // 非强制 ESC：稍后升级
                viewModel.onEscUpgradeLater()
            } else {
                viewModel.onUpgradeCancelled()
            }
            currentUpgradeInfo = null
        }

        forceDialog = DialogUtil.showSimple(
            this,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.yes),
        ) { _ ->
            forceDialog.dismiss()
            startUpgrade()
        }

        // Neither upgrade dialog closes on back or on an outside touch, so the user can only leave
        // it through its buttons.
        normalDialog.setCancelable(false)
        normalDialog.setCanceledOnTouchOutside(false)
        forceDialog.setCancelable(false)
        forceDialog.setCanceledOnTouchOutside(false)
    }

    private fun startUpgrade() {
        val upgradeInfo = currentUpgradeInfo
        // An upgrade screen opens only when there is stored info, a device, and a non-empty URL
        // for that type. The info is cleared at the end either way.
        if (upgradeInfo != null && viewModel.device.get() != null) {
            val device = viewModel.device.get()!!
            if (!TextUtils.isEmpty(device.getVerUrlByType(upgradeInfo.upgradeType))) {
                programmerPasswordDialog?.dismiss()
                startUpgradeActivity(upgradeInfo.upgradeType)
            }
        }
        currentUpgradeInfo = null
    }

    private fun startUpgradeActivity(upgradeType: Int) {
        // Type 1 opens EscUpgradeActivity; every other type opens UpgradeActivity.
        val upgradeClass = if (upgradeType == 1) {
            EscUpgradeActivity::class.java
        } else {
            UpgradeActivity::class.java
        }
        startActivity(Intent(this, upgradeClass))
    }

    private fun observeViewModels() {
        // Upgrade prompts are dropped while the password dialog is showing; the type is copied
        // into the view model for later use.
        viewModel.showUpgradeDialog.observe(this) { upgradeInfo ->
            if (programmerPasswordDialog?.isShowing == true) {
                return@observe
            }
            currentUpgradeInfo = upgradeInfo
            viewModel.currentUpgradeType = upgradeInfo.upgradeType
            val title = if (upgradeInfo.upgradeType == 1) {
                getString(R.string.new_version) + "(" + getString(R.string.esc) + ")"
            } else {
                getString(R.string.new_version) + "(" + getString(R.string.programmer) + ")"
            }
            // The title is changed only when the dialog is not already showing, so a repeated
            // event does not retitle an open dialog.
            if (upgradeInfo.isForce) {
                if (!forceDialog.isShowing) {
                    forceDialog.setTitle(title)
                    forceDialog.show()
                }
            } else {
                // Resets the cancel label each time the prompt is shown.
                normalDialog.cancelTv?.setText(getString(R.string.Not_Now))
                if (!normalDialog.isShowing) {
                    normalDialog.setTitle(title)
                    normalDialog.show()
                }
            }
        }

        // Acts only when no upgrade dialog is showing. A verified result closes the password
        // dialog and an unverified one opens it.
        viewModel.programmerPasswordDialog.observe(this) { verified ->
            if (!forceDialog.isShowing && !normalDialog.isShowing) {
                if (verified) {
                    programmerPasswordDialog?.dismiss()
                } else {
                    showProgrammerPasswordDialog()
                }
            }
        }

        // Does nothing if no password dialog has been created.
        viewModel.passwordError.observe(this) {
            programmerPasswordDialog?.showErrorInfo()
        }
    }

    private fun registerBluetoothReceiver() {
        receiver = BleSacnBroadcastReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        // From API 33, registerReceiver needs an export flag; this receiver is not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, intentFilter)
        }
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized checks prevent an exception if a pause comes before initDialogs has
        // run.
        if (::forceDialog.isInitialized && forceDialog.isShowing) {
            pausedUpgradeDialog = forceDialog
            forceDialog.dismiss()
        }
        if (::normalDialog.isInitialized && normalDialog.isShowing) {
            pausedUpgradeDialog = normalDialog
            normalDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the saved dialog again once, then clears it so a later resume does not show it
        // again.
        pausedUpgradeDialog?.let { if (!it.isShowing) it.show() }
        pausedUpgradeDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver created in registerBluetoothReceiver.
        receiver?.let { unregisterReceiver(it) }
    }

    /**
     * Kept so the observers can dismiss it or show an error on it.
     */
    private var programmerPasswordDialog: PasswordDialog? = null

    private fun showProgrammerPasswordDialog() {
        // Stops a second password dialog from being stacked on the first.
        if (programmerPasswordDialog?.isShowing == true) {
            return
        }
        val dialog = PasswordDialog(
            this,
            com.dorbero.fesclink84.R.style.ActionSheetDialogStyle,
            getString(R.string.furiax_esc),
        )
        dialog.setOnSelectClickListener(object : PasswordDialog.OnSelectClickListener {
            override fun onSelectClick(password: String?) {
                // On submit, the typed password is stored and progress is shown, then device info
                // is requested with it. A null password throws at the !! check.
                viewModel.isUseInputPassword = true
                viewModel.showProgress()
                viewModel.programmerPassword = password!!
                viewModel.requestProgrammerDeviceInfo(viewModel.device.get(), password)
            }

            // Cancelling the password leaves the screen entirely, not just the dialog.
            override fun onCancel() {
                dialog.dismiss()
                viewModel.exitPage()
                this@EscLinkActivity.finish()
                viewModel.dismissProgress()
            }
        })
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
        programmerPasswordDialog = dialog
    }
}
