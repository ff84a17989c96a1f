/*
 * Hosts the main GPS screen. It creates its view model while supplying the binding. In initData it
 * wires three view-model events to dialogs and registers a Bluetooth state receiver that stays
 * registered until onDestroy. One non-cancellable upgrade dialog is built once and reused; its OK
 * opens the upgrade screen only when the current device has a non-empty version URL. The back key
 * is always consumed: while that dialog shows it does nothing, otherwise it raises an exit prompt
 * whose confirm action calls the view model's close.
 */
package com.dorbero.gps.model.gps_main

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.dorbero.gps.databinding.OemGpsMainActivityBinding
import com.dorbero.gps.model.receiver.BleSacnBroadcastReceiver
import com.dorbero.gps.model.upgrade.UpgradeActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.OemSDialog

class OemGpsMainActivity :
    BaseActivity<OemGpsMainActivityBinding, OemGpsMainViewModel>() {
    //强制升级弹框
    lateinit var forceDialog: OemSDialog

    /**
     * Kept so onDestroy unregisters the same instance; it stays null if initData never ran.
     */
    var receiver: BleSacnBroadcastReceiver? = null
    override fun getDataBinding(): OemGpsMainActivityBinding {
        // Sets the view model as a side effect of supplying the binding.
        viewModel = OemGpsMainViewModel()
        val binding = OemGpsMainActivityBinding.inflate(
            layoutInflater
        )
        return binding
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        viewModel.closeDialog.observe(this, Observer {
            showCloseDialog()
        })
        viewModel.liteDialog.observe(this, Observer {
            DialogUtil.showOemSimple(this@OemGpsMainActivity, getString(R.string.Tips),
                getString(R.string.no_signal), getString(R.string.OK))
        })
        // Each upgrade event shows the shared dialog, whether or not it is already visible.
        viewModel.forceUpgradeDialog.observe(this,  Observer {
            if (!forceDialog.isShowing) {
                forceDialog.show()
            } else {
                forceDialog.show()
            }
        })

        forceDialog = DialogUtil.showOemSimple(
            this, getString(R.string.new_version),
            getString(R.string.upgradecontent), getString(R.string.OK),
        ) { dialog ->
            dialog.dismiss()
            // Both the device and its verUrl must be present; otherwise OK only closes the dialog.
            if (viewModel.device.get() != null) {
                if (!TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                    this@OemGpsMainActivity.startActivity(UpgradeActivity::class.java)
                }
            }
        }
        // With these two calls, outside touches and cancel requests cannot close the dialog; back
        // presses are also swallowed in onKeyDown.
        forceDialog.setCanceledOnTouchOutside(false)
        forceDialog.setCancelable(false)

        //到下面的onDestroy，才注销广播
        receiver = BleSacnBroadcastReceiver()
        // API 33 and above need an explicit export flag; not exported means only system broadcasts
        // and this app's own reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, makeFilter(),  Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, makeFilter());
        }
    }

    fun showCloseDialog() {
        DialogUtil.showOemSimple(this, getString(R.string.Tips), getString(R.string.closeDevice_exitApp),
            getString(R.string.OK), getString(R.string.Cancel)
        ) { viewModel.close() }
    }

    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        // Only adapter on/off state changes are delivered.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true keeps the default back handling from running; every other key goes to the
        // parent.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (forceDialog.isShowing) {
                return true
            }
            if (forceDialog.isShowing) {
                forceDialog.dismiss()
            } else {
                showCloseDialog()
            }
            true //不执行父类点击事件
        } else super.onKeyDown(keyCode, event) //继续执行父类其他点击事件
    }



    override fun onDestroy() {
        super.onDestroy()
        // Skips unregistering when initData never created the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
