/*
 * Runs the balance main screen and turns LiveData events from BalanceMainViewModel into dialogs:
 * an offline notice and a forced or optional upgrade prompt. initData registers the activity with
 * FinishActivityManager, subscribes to the view model, builds the three dialogs and registers a
 * Bluetooth state receiver, which onDestroy unregisters. onPause hides any upgrade dialog that is
 * showing and remembers it, and onResume shows it again. The back key goes to the view model
 * instead of closing the screen.
 */
package com.dorbero.balance.model.b_main

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.dorbero.balance.databinding.BalanceMainActivityBinding
import com.dorbero.balance.model.upgrade.UpgradeActivity
import com.dorbero.balance.receiver.BleSacnBroadcastReceiver
import com.dorbero.balance.utils.FinishActivityManager
import com.dorbero.balance.view.OfflineDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialog

class BalanceMainActivity : BaseActivity<BalanceMainActivityBinding, BalanceMainViewModel>() {
    lateinit var forceDialog: SDialog
    lateinit var noticeDialog: SDialog

    override fun getDataBinding(): BalanceMainActivityBinding {
        // initData reads viewModel, so it has to be created here, before that runs.
        viewModel = BalanceMainViewModel()
        return BalanceMainActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Registering here lets finishAllActivity in the offline dialog close this screen together
        // with the others.
        FinishActivityManager.getManager().addActivity(this)

        viewModel.offlineDialog.observe(this, Observer {
            // While the device reports isAlreadyUpdate, offline events are ignored, so the offline
            // dialog is neither shown nor dismissed.
            if (viewModel.device != null && viewModel.device!!.get() != null && viewModel.device!!.get()!!.isAlreadyUpdate) {

            } else {
                if (it) {
                    showOfflineDialog()
                } else {
                    if (offlineDialog != null) {
                        offlineDialog!!.dismiss()
                    }
                }
            }
        })

        //是否显示强制
        viewModel.forceUpgradeDialog!!.observe(this, Observer {
            // Checking isShowing first means repeated events never stack a second show call on the
            // dialog.
            if (!forceDialog!!.isShowing) {
                forceDialog!!.show()
            }
        })
        //是否显示非强制
        viewModel.noticeUpgradeDialog!!.observe(this, Observer {
            if (!noticeDialog!!.isShowing) {
                noticeDialog!!.show()
            }
        })

        // The forced prompt has only an OK button. Pressing it dismisses the dialog, then opens
        // UpgradeActivity only when the device exists and has a non-empty verUrl.
        forceDialog = com.lorririx.library.utils.DialogUtil.showSimple(
            this,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.OK),
            object : DialogUtil.DialogListener {
                override fun onPositiveButtonClick(SDialog: SDialog) {
                    SDialog.dismiss()
                    if (viewModel.device!!.get() != null) {
                        if (!TextUtils.isEmpty(viewModel.device!!.get()!!.verUrl)) {
                            startActivity(UpgradeActivity::class.java)
                        }
                    }
                }
            }
        )
        // Touching outside and pressing back cannot close the forced prompt, so OK is its only
        // exit.
        forceDialog!!.setCanceledOnTouchOutside(false)
        forceDialog!!.setCancelable(false)

        // The optional prompt also has a Cancel button. Its positive callback opens
        // UpgradeActivity under the same verUrl check, but it does not dismiss the dialog itself.
        noticeDialog = com.lorririx.library.utils.DialogUtil.showUpdateSimple(
            this,
            getString(com.lorririx.library.R.string.new_version),
            getString(com.lorririx.library.R.string.upgradecontent),
            getString(com.lorririx.library.R.string.OK),
            getString(com.lorririx.library.R.string.Cancel),
            object : DialogUtil.DialogListener {
                override fun onPositiveButtonClick(SDialog: SDialog?) {
                    if (viewModel.device!!.get() != null) {
                        if (!TextUtils.isEmpty(viewModel.device!!.get()!!.verUrl)) {
                            startActivity(UpgradeActivity::class.java)
                        }
                    }
                }
            }
        )
        noticeDialog!!.setCanceledOnTouchOutside(false)
        noticeDialog!!.setCancelable(false)

        offlineDialog = OfflineDialog(this)
        // The offline button closes every activity registered with FinishActivityManager.
        offlineDialog!!.setOnclickListener {
            FinishActivityManager.getManager().finishAllActivity()
            offlineDialog!!.dismiss()
        }

        receiver = BleSacnBroadcastReceiver()
        // From API 33 a receiver must declare whether it is exported. Bluetooth state changes are
        // system broadcasts, which still reach a non-exported receiver.
        if (Build.VERSION.SDK_INT >= 33) {
//        此处广播不受隐式广播的限制,接收来自于其他进程(包含系统自己)的数据
//        如果是应用内的进程间的广播,Receiver exported  应该为 false, 此处可以为true也可为false, 但是为了遵守规范请选择RECEIVER_NOT_EXPORTED,
            registerReceiver(
                receiver, makeFilter(),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(receiver, makeFilter())
        }
    }

    var receiver: BleSacnBroadcastReceiver? = null

    lateinit var offlineDialog: OfflineDialog

    /**
     * These flags record which upgrade dialogs were open at pause, so onResume restores only
     * those.
     */
    private var noticeShownAtPause = false
    private var forceShownAtPause = false

    override fun onPause() {
        super.onPause()
        // Upgrade dialogs are closed when leaving the screen; those that were open are shown
        // again after resume.
        if (noticeDialog != null && noticeDialog!!.isShowing) {
            noticeShownAtPause = true
            noticeDialog!!.dismiss()
        }
        if (forceDialog != null && forceDialog!!.isShowing) {
            forceShownAtPause = true
            forceDialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (noticeShownAtPause) {
            // The flag is cleared before showing the dialog, so a later resume does not show it
            // again unless another pause found it open.
            noticeShownAtPause = false
            noticeDialog.show()
        }
        if (forceShownAtPause) {
            forceShownAtPause = false
            forceDialog.show()
        }
    }

    private fun showOfflineDialog() {
        if (offlineDialog != null && !offlineDialog!!.isShowing) {
            offlineDialog!!.show()
        }
    }

    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        // The receiver hears only Bluetooth adapter state changes.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    override fun onDestroy() {
        super.onDestroy()
        // receiver is null only if initData never ran, and then nothing was registered.
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and passed to leftIconOnClick, so the default back handling
            // never runs.
            viewModel!!.leftIconOnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
