/*
 * Hosts the home screen and turns view model LiveData events into dialogs: forced and optional
 * upgrade prompts, a device picker and alert tips. Observers are registered before
 * `super.initData`, while both upgrade dialogs are built after it. Each observer therefore checks
 * `isInitialized`, and an upgrade event that fires before the dialogs exist is dropped. Lifecycle
 * overrides keep the forced upgrade dialog blocking: it is hidden on pause, shown again on resume,
 * and the back key is swallowed while it shows.
 */
package com.dorbero.motoviz.model.home

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.databinding.MvHomeActivityBinding
import com.dorbero.motoviz.model.upgrade.UpgradeActivity
import com.dorbero.motoviz.view.AlertTipDialog
import com.dorbero.motoviz.view.SelectDeviceDialog
import com.lorririx.library.R
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialog

class MotoVizHomeActivity : MotovizActivity<MvHomeActivityBinding, MotoVizHomeViewModel>() {

    lateinit var noticeDialog: SDialog
    lateinit var forceDialog: SDialog
    lateinit var selectDialog: SelectDeviceDialog
    /**
     * Set only when `onPause` hides a visible forced dialog, so `onResume` shows it again only in
     * that case.
     */
    private var forceDismissedOnPause = false

    override fun getDataBinding(): MvHomeActivityBinding {
        viewModel = MotoVizHomeViewModel()
        return MvHomeActivityBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: `selectDialog` must exist before its observers fire, and the upgrade dialogs
     * are only created after `super.initData`.
     */
    override fun initData(bundle: Bundle?) {
        selectDialog = SelectDeviceDialog(this)
        selectDialog.setOnSelectListener { viewModel.onDeviceSelected(it) }
        selectDialog.setOnCancelClick { viewModel.onSelectCancel() }

        viewModel.forceUpgradeDialog.observe(this){ if (::forceDialog.isInitialized && !forceDialog.isShowing) forceDialog.show() }
        viewModel.noticeUpgradeDialog.observe(this){ if (::noticeDialog.isInitialized && !noticeDialog.isShowing) noticeDialog.show() }
        viewModel.selectDeviceDialog.observe(this){ showSelectDeviceDialog() }
        viewModel.alertDialog.observe(this){
            if (it == null) return@observe
            AlertTipDialog(this).apply {
                setContent(it.title, it.msg, it.btnText)
                show()
            }
        }
        viewModel.dismissSelectDevice.observe(this){ if (::selectDialog.isInitialized && selectDialog.isShowing) selectDialog.dismiss() }

        super.initData(bundle)

        // Cannot be cancelled by touch or back. OK dismisses it and opens the upgrade screen only
        // when `verUrl` is non-empty; otherwise the user just returns to the home screen.
        forceDialog = DialogUtil.showSimple(this, getString(R.string.new_version), getString(R.string.upgradecontent), getString(R.string.OK)){
            it.dismiss()
            if (!TextUtils.isEmpty(viewModel.verUrl()))
                startActivity(UpgradeActivity::class.java)
        }
        forceDialog.setCanceledOnTouchOutside(false)
        forceDialog.setCancelable(false)

        noticeDialog = DialogUtil.showUpdateSimple(this, getString(R.string.new_version), getString(R.string.upgradecontent), getString(R.string.OK), getString(R.string.Cancel)) {
            if (!TextUtils.isEmpty(viewModel.verUrl()))
                startActivity(UpgradeActivity::class.java)
        }
        noticeDialog.setCanceledOnTouchOutside(false)
        noticeDialog.setCancelable(false)
    }

    /**
     * A null scan list becomes an empty one. The device list is refreshed even when the picker is
     * already open, so repeated events update it in place.
     */
    private fun showSelectDeviceDialog() {
        val list = viewModel.scanList.get() ?: emptyList()
        selectDialog.setDevices(list, viewModel.selectedId())
        if (!selectDialog.isShowing) selectDialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Both upgrade dialogs close on pause; the notice one reappears only when the view model
        // emits again, the forced one reappears on resume.
        if (::noticeDialog.isInitialized && noticeDialog.isShowing) noticeDialog.dismiss()
        if (::forceDialog.isInitialized && forceDialog.isShowing) {
            forceDismissedOnPause = true
            forceDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (forceDismissedOnPause && ::forceDialog.isInitialized) {
            forceDismissedOnPause = false
            if (!forceDialog.isShowing) forceDialog.show()
        }
    }

    /**
     * While the forced dialog shows, back is consumed, so the user cannot leave without going
     * through it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && ::forceDialog.isInitialized && forceDialog.isShowing) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
