/*
 * Runs the main temperature screen. It turns the view model's LiveData events into dialogs,
 * progress bar updates and field enablement, and it sends radio button and back key input back to
 * the view model. initData must run first: it builds forceDialog, noticeDialog and offlineDialog,
 * which later observers and lifecycle callbacks use, and it registers a Bluetooth adapter state
 * receiver that onDestroy unregisters. onPause and onResume share forceDismissedOnPause so that
 * forceDialog comes back after a pause. The two wheel pickers keep one rule between them: a
 * testing time above 30 forces a sampling rate of at least 2.
 */
package com.dorbero.temp.model.temp_main

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.Observer

import com.dorbero.temp.databinding.TempMainActivityBinding
import com.dorbero.temp.model.upgrade.UpgradeActivity
import com.dorbero.temp.receiver.BleSacnBroadcastReceiver
import com.dorbero.temp.utils.FinishActivityManager
import com.dorbero.temp.view.LowPowerTipDialog
import com.dorbero.temp.view.OfflineDialog
import com.dorbero.temp.view.WheelViewDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.view.SDialog

class TempMainActivity : BaseActivity<TempMainActivityBinding, TempMainViewModel>(),
    CompoundButton.OnCheckedChangeListener {


    lateinit var noticeDialog: SDialog
    lateinit var forceDialog: SDialog
    /**
     * Set only when onPause dismisses a showing forceDialog, and cleared by onResume when it shows
     * the dialog again.
     */
    private var forceDismissedOnPause = false
    /**
     * Assigned at the end of initData; onDestroy unregisters it only when it is non-null.
     */
    var receiver: BleSacnBroadcastReceiver? = null
    lateinit var offlineDialog: OfflineDialog


    override fun getDataBinding(): TempMainActivityBinding {
        viewModel = TempMainViewModel()
        return TempMainActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        val activity = this
        FinishActivityManager.getManager().addActivity(activity)
        // The observers registered below refer to dialogs that are assigned further down in this
        // method, so they depend on nothing being delivered before initData returns.
        viewModel.getOfflineDialog().observe(this,
            Observer<Boolean> { isShow ->
                if (isShow) {
                    showOfflineDialog()
                } else {
                    if (offlineDialog != null) {
                        offlineDialog!!.dismiss()
                    }
                }
            })
        viewModel.getCloseDialog().observe(activity) {
            showCloseDialog()
        }
        viewModel.getRemainingTimeLive().observe(activity) {
            // Progress is the share of elapsed time as an integer. For testingTime "10", the
            // denominator is 600; with 150 remaining, 100 - 15000 / 600 gives 75. The zero branch
            // resets progress but leaves visibility as it is.
            if (viewModel.getRemainingTime() == 0) {

                //没有定时功能应该为0
                binding.progressBar.progress = 0
            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress =
                    100 - viewModel.getRemainingTime() * 100 / (viewModel.device.get()!!.testingTime
                        .toInt() * 60)
            }
        }
        viewModel.getBatteryDialog().observe(activity) {
            // A new LowPowerTipDialog is built on each emission, and only its cancel callback
            // dismisses it.
            val batteryTipDialog = LowPowerTipDialog(activity)
            batteryTipDialog.show()
            batteryTipDialog.setOnDeleteOnclickListener(object : LowPowerTipDialog.onDeleteOnclickListener {
                override fun onCancelClick() {
                    batteryTipDialog.dismiss()
                }
            })
        }
        viewModel.getLiteDialog().observe(activity) {
            DialogUtil.showSimple(activity, getString(R.string.alert_title),
                getString(R.string.no_signal),
                getString(R.string.OK)
            )
        }
        viewModel.getForceUpgradeDialog().observe(activity) {
            // The isShowing check keeps repeated posts from stacking a second show on the same
            // dialog.
            if (!forceDialog!!.isShowing) forceDialog!!.show()
        }
        viewModel.getNoticeUpgradeDialog().observe(activity) {
            if (!noticeDialog!!.isShowing) noticeDialog!!.show()
        }
        viewModel.isEditTextClick().observe(activity) {
            // A null value leaves both fields unchanged; true or false enables or disables both of
            // them together.
            if (it == null) return@observe
            if (it) {
                binding.testingTimeEd.isEnabled = true
                binding.samplingRateEd.isEnabled = true
            } else {
                binding.testingTimeEd.isEnabled = false
                binding.samplingRateEd.isEnabled = false
            }
        }

        viewModel.getTestingTimeLive().observe(activity) {
            LanguageUtil.initLanguage(activity)
            // This takes the same argument order as the sampling-rate picker below, where the
            // fourth argument is the lower bound passed as minValue.
            val wheelViewDialog = WheelViewDialog(activity,
                com.dorbero.temp.R.style.ActionSheetDialogStyle, 60, 1,
                viewModel.getTestingTime().get().toString())
            wheelViewDialog.setonClickListener { data ->
                viewModel.getTestingTime().set(data.toString())
                //当采样时间变大后大于30min且采样率是1就变成2
                if (!TextUtils.isEmpty(viewModel.getSamplingRate().get()!!.toString()) && data > 30 && viewModel.getSamplingRate().get()!!.toInt() <= 1) {
                    viewModel.getSamplingRate().set("2")
                }
                wheelViewDialog.dismiss()
            }
            wheelViewDialog.show()
        }
        viewModel.getSamplingRateLive().observe(activity) {
            // The lower bound is 1 when the testing time is empty or at most 30, so "30" gives 1
            // and "31" gives 2.
            var minValue = 1
            if (!TextUtils.isEmpty(viewModel.getTestingTime().get()!!.toString())) {
                if (viewModel.getTestingTime().get()!!.toInt() > 30) {
                    minValue = 2
                }
            }

            LanguageUtil.initLanguage(activity)
            val wheelViewDialog = WheelViewDialog(activity,
                com.dorbero.temp.R.style.ActionSheetDialogStyle,
                5,
                minValue,
                viewModel.getSamplingRate().get().toString())

            wheelViewDialog.setonClickListener { data ->
                viewModel.getSamplingRate().set(data.toString())
                wheelViewDialog.dismiss()
            }
            wheelViewDialog.show()
        }
        //更新对话框
        forceDialog = DialogUtil.showSimple(activity,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.OK)) { dialogInterface ->
            dialogInterface.dismiss()
            if (viewModel.device.get() != null) {
                if (!TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                    activity.startActivity(UpgradeActivity::class.java)
                }
            }
        }
        // Together with setCancelable(false), this means the OK button is the only way to close
        // forceDialog.
        forceDialog!!.setCanceledOnTouchOutside(false)
        //强制升级屏蔽返回键
        forceDialog!!.setCancelable(false)
        // Unlike forceDialog, this OK handler does not call dismiss itself. It only opens
        // UpgradeActivity under the same device and verUrl conditions.
        noticeDialog = DialogUtil.showUpdateSimple(activity,
            getString(R.string.new_version),
            getString(R.string.upgradecontent),
            getString(R.string.OK),
            getString(R.string.Cancel)) { view ->
            if (viewModel.device.get() != null) {
                if (!TextUtils.isEmpty(viewModel.device.get()!!.verUrl)) {
                    activity.startActivity(UpgradeActivity::class.java)
                }
            }
        }
        noticeDialog!!.setCanceledOnTouchOutside(false)
        noticeDialog!!.setCancelable(false)
        //离线框
        offlineDialog = OfflineDialog(activity)
        // The button finishes the activity and then dismisses the dialog.
        offlineDialog!!.setOnclickListener {
            activity.finish()
            offlineDialog!!.dismiss()
        }
        binding.celsiusRb.setOnCheckedChangeListener(this)
        binding.fahrenheitRb.setOnCheckedChangeListener(this)
        receiver = BleSacnBroadcastReceiver()
        // The RECEIVER_NOT_EXPORTED overload exists only from API 33, so older levels use the
        // two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, makeFilter(), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, makeFilter())
        }
    }

    private fun showOfflineDialog() {
        if (offlineDialog != null) {
            if (!offlineDialog!!.isShowing) {
                offlineDialog!!.show()
            }
        }
    }

    private fun makeFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        // This is the value of BluetoothAdapter.ACTION_STATE_CHANGED, so only adapter on and off
        // transitions reach the receiver.
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
        return intentFilter
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // This brings back the forceDialog that onPause dismissed, so that dialog cannot be
        // escaped by leaving and returning.
        if (forceDismissedOnPause) {
            forceDismissedOnPause = false
            if (!forceDialog.isShowing) forceDialog.show()
        }
        if (viewModel.device.get() == null) {
            return
        }
        // Setting isChecked here fires onCheckedChanged, which calls setChoiceItem with the same
        // unit that the device already reports.
        if (viewModel.device.get()!!.isCentigrade) {
            binding.celsiusRb.isChecked = true
            binding.fahrenheitRb.isChecked = false
        } else {
            binding.celsiusRb.isChecked = false
            binding.fahrenheitRb.isChecked = true
        }
    }

    override fun onPause() {
        super.onPause()
        // The upgrade dialogs are dismissed while the activity is paused. The notice one can
        // appear again the next time the view model posts; the forced one comes back on resume.
        if (noticeDialog != null && noticeDialog.isShowing) {
            noticeDialog.dismiss()
        }
        if (forceDialog != null && forceDialog.isShowing) {
            forceDismissedOnPause = true
            forceDialog.dismiss()
        }
    }

    /**
     * A fresh dialog is built on each post, and only its OK button calls viewModel.close().
     */
    fun showCloseDialog() {
        DialogUtil.showSimple(this,
            getString(R.string.alert_title),
            getString(R.string.closeDevice_exitApp),
            getString(R.string.OK),
            getString(R.string.Cancel)) { view -> viewModel.close() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //按了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick()
            //不让页面消失
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Both radio buttons share this listener. When one is checked, the other receives an unchecked
     * event; that event is ignored, so each switch calls setChoiceItem only once.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        //true摄氏度 false华氏度
        if (isChecked) {
            Log.e("onCheckedChanged", " " + buttonView.id)
        }
        when (buttonView.id) {
            com.dorbero.temp.R.id.celsius_rb -> {
                if (isChecked) {
                    viewModel.setChoiceItem(true)
                }
            }
            com.dorbero.temp.R.id.fahrenheit_rb -> {
                if (isChecked) {
                    viewModel.setChoiceItem(false)
                }
            }
            else -> {}
        }
    }
}
