/*
 * Shows the settings screen and turns three view-model events into dialogs. The rename dialog
 * fills an inflated layout with the current device name and passes the trimmed input to rename
 * when OK is pressed. The clear-cache event asks for confirmation before calling clearCache. The
 * result event shows either a success message or an error message. Each observer is tied to the
 * activity, so dialogs only appear while it is active.
 */
package com.dorbero.gps.model.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorbero.gps.R
import com.dorbero.gps.databinding.GSettingActivityBinding
import com.dorbero.gps.databinding.SettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class SettingActivity : BaseActivity<GSettingActivityBinding, SettingViewModel>() {
    override fun getDataBinding(): GSettingActivityBinding {
        // The view model is created here, before the binding is inflated.
        viewModel = SettingViewModel()
        return GSettingActivityBinding.inflate(layoutInflater)
    }


    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.nameDialog.observe(
            this
        ) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater, R.layout.setting_lay_name, null, false
            )
            // Assumes the device field is already set; a null value throws at the !! operator.
            LogUtil.error("SettingActivity", "initData 36\t: " + viewModel.device.get()!!.name)
            (binding as SettingLayNameBinding).name = viewModel.device.get()!!.name
            // The clear icon only empties the text box; the dialog stays open.
            binding.cleanIv.setOnClickListener { view: View? ->
                binding.nameEdit.setText(
                    ""
                )
            }
            val dialog = SDialog.Builder(this@SettingActivity)
                .setContentView(binding.root)
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, position ->
                    val s = binding.nameEdit.text.toString()
                    // Empty input skips the rename, but the dialog is dismissed in either case.
                    if (!TextUtils.isEmpty(s)) {
                        viewModel.rename(s.trim())
                    }
                    dialog.dismiss()
                }.create()

            dialog.show()
        }
        viewModel.clearDialog.observe(
            this
        ) {
            val dialog = SDialog.Builder(this@SettingActivity).setMessage(
                getString(com.lorririx.library.R.string.clean_cache_prompt)
            ).setTitle(getString(com.lorririx.library.R.string.Tips)).addItem(getString(com.lorririx.library.R.string.OK)).setCancel(
                getString(com.lorririx.library.R.string.Cancel)
            ).setOnItemClickListener { dialog, position ->
                dialog.dismiss()
                viewModel.clearCache()
            }.create()
            dialog.show()
        }
        // The Boolean picks the success or error message; the only button is the cancel entry,
        // labelled OK.
        viewModel.clearStatuDialog
            .observe(
                this
            ) { aBoolean: Boolean ->
                val dialog = SDialog.Builder(this@SettingActivity)
                    .setMessage(
                        getString(if (aBoolean) com.lorririx.library.R.string.clean_cache_success else com.lorririx.library.R.string.clean_cache_error)
                    )

                    .setCancel(
                        getString(com.lorririx.library.R.string.OK)
                    )
                    .setOnItemClickListener { dialog, position -> dialog.dismiss() }
                    .create()

                dialog.show()
            }
    }
}
