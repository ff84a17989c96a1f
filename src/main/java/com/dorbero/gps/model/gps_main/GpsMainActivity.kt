/*
 * Hosts the main GPS screen and turns the view model's LiveData events into dialogs: a
 * close-device prompt, a no-signal notice and a forced upgrade prompt. initData builds
 * forceDialog, a lateinit, so onPause, onResume and onKeyDown rely on it having run first. The
 * pause and resume pair share forceDialogPaused to hide the upgrade dialog while the activity is
 * in the background and bring it back afterwards.
 */
package com.dorbero.gps.model.gps_main

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.dorbero.gps.databinding.GpsMainActivityBinding
import com.dorbero.gps.model.upgrade.UpgradeActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialog

class GpsMainActivity: BaseActivity<GpsMainActivityBinding, GpsMainViewModel>() {
    lateinit var forceDialog:SDialog
    /**
     * Set only when onPause hides a showing upgrade dialog, so onResume reopens it just in that
     * case and clears the flag.
     */
    private var forceDialogPaused = false

    override fun getDataBinding(): GpsMainActivityBinding {
        // Creates the view model together with the binding; the observers set up in initData read
        // it.
        viewModel = GpsMainViewModel()
        return GpsMainActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        val activity = this
        viewModel.closeDialog.observe(this){
            showCloseDialog()
        }

        viewModel.liteDialog.observe(this){
            DialogUtil.showSimple(activity,getString(R.string.Tips),getString(R.string.no_signal),getString(R.string.OK))
        }

        viewModel.forceUpgradeDialog.observe(this){
            if (!forceDialog.isShowing) {
                forceDialog.show()
            } else {
                forceDialog.show()
            }
        }
        // Built once and reused by every upgrade event; OK opens UpgradeActivity only when the
        // device is non-null and its verUrl is non-empty.
        forceDialog=DialogUtil.showSimple(this,getString(R.string.new_version),getString(R.string.upgradecontent),getString(R.string.OK)) { dialog ->
            dialog.dismiss()
            if (viewModel.device.get()!=null&&!TextUtils.isEmpty(viewModel.device.get()!!.verUrl)){
                activity.startActivity(UpgradeActivity::class.java)
            }
        }
        // With both off, outside taps and cancel leave it open, so it closes only through OK or
        // onPause.
        forceDialog.setCanceledOnTouchOutside(false)
        forceDialog.setCancelable(false)
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed on pause and shown again on resume.
        if (forceDialog!=null&&forceDialog.isShowing){
            forceDialogPaused = true
            forceDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (forceDialogPaused) {
            forceDialogPaused = false
            forceDialog.show()
        }
    }


    fun showCloseDialog() {
        DialogUtil.showSimple(this, getString(R.string.Tips), getString(R.string.closeDevice_exitApp), getString(R.string.OK),
            getString(R.string.Cancel)) { dialog -> viewModel.close() }
    }


    // Back key: blocked while the forced upgrade dialog is shown, otherwise asks to close the device
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so this handler never lets the key finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (forceDialog.isShowing){
                return true
            }
            if (forceDialog.isShowing){
                forceDialog.dismiss()
            }else{
                showCloseDialog()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
