/*
 * Settings screen that turns the view model's one-shot events into dialogs. One is a rename dialog
 * prefilled with the shown device's name, whose OK button hands the trimmed text to the view
 * model's rename. The other is a low-power notice with a single dismiss button. Both observers are
 * attached in initData, so they must exist before the view model fires events, and onResume
 * redraws every binding.
 */
package com.dorbero.camber.model.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.dorbero.camber.R
import com.dorbero.camber.databinding.CSettingActivityBinding
import com.dorbero.camber.databinding.CSettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class SettingActivity :
    BaseActivity<CSettingActivityBinding, SettingViewModel>() {

    override fun getDataBinding(): CSettingActivityBinding {
        return CSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.nameDialog.observe(this) {
            val bind =
                DataBindingUtil.inflate<CSettingLayNameBinding>(
                    layoutInflater,
                    R.layout.c_setting_lay_name,
                    null,
                    false
                )
            LogUtil.error("SettingActivity", "initData 36\t: ${viewModel.device.get()!!.name}")
            // device.get()!! throws if the view model's device field was never set; nameDialog
            // only fires for a connected current device, which onResume copies into that field.
            bind.name = viewModel.device.get()!!.name
            // The clear icon empties the edit field only; it does not rename anything by itself.
            bind.cleanIv.setOnClickListener {
                bind.nameEdit.setText("")
            }
            SDialog.Builder(this).setContentView(bind.root)
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, position ->
                    val name = bind.nameEdit.text.toString()
                    // Empty input closes the dialog without renaming, because the dialog is
                    // dismissed whatever the text was.
                    if (!TextUtils.isEmpty(name))
                        viewModel.rename(name.trim())
                    dialog.dismiss()
                }.create().show()
        }
        viewModel.batteryDialog.observe(this) {
            SDialog.Builder(this)
                .setTitle(getString(com.lorririx.library.R.string.low_power))
                .setCancel(getString(com.lorririx.library.R.string.OK))
                .create().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // notifyChange re-evaluates every binding expression, so values read from the device are
        // redrawn when returning from another screen.
        binding.notifyChange()
    }
}
