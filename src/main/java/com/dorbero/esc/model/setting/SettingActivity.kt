/*
 * Shows the settings screen and turns each nameDialog event from SettingViewModel into a rename
 * dialog. The view model is created when the binding is inflated. initData then observes
 * nameDialog and builds a fresh dialog for every event, prefilled with the current device name. A
 * trimmed, non-empty entry goes back to rename.
 */
package com.dorbero.esc.model.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.dorbero.esclink.R
import com.dorbero.esclink.databinding.ESettingActivityBinding
import com.dorbero.esclink.databinding.ESettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class SettingActivity : BaseActivity<ESettingActivityBinding, SettingViewModel>() {
    override fun getDataBinding(): ESettingActivityBinding {
        viewModel = SettingViewModel()
        return ESettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // SettingViewModel fires this event only after checking that device is set, so the
        // non-null assertions below hold for events coming from there.
        viewModel.nameDialog.observe(this) {
          val  mDialogBinding:ESettingLayNameBinding =DataBindingUtil.inflate(layoutInflater ,R.layout.e_setting_lay_name,null,false)
            viewModel.device.get()!!.run {
                LogUtil.error("SettingActivity","initData 36\t: "+name)
                 mDialogBinding.name =viewModel.device.get()!!.name
                mDialogBinding.cleanIv.setOnClickListener {
                    mDialogBinding.nameEdit.setText("")
                }
            }
            SDialog.Builder(this)
                .setContentView(mDialogBinding.root)
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))

                .setOnItemClickListener { dialog, which ->
                    val name: String = mDialogBinding.nameEdit.text.toString()
                    // Empty input renames nothing, but any item click still closes the dialog.
                    if (!TextUtils.isEmpty(name)) {
                        viewModel.rename(name.trim())
                    }
                    dialog.dismiss()
                }
                .create().show()
        }

    }
}
