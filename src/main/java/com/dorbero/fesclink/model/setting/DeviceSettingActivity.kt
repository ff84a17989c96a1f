/*
 * Shows device info and runs the rename dialog. When the view model fires changeNameDialog, the
 * activity inflates a name-entry layout filled with the device name and limits its length in UTF-8
 * bytes while the user types. The layout is shown inside an SDialogBlack. Confirming a non-blank
 * name passes it, trimmed, to viewModel.rename and dismisses the dialog.
 */
package com.dorbero.fesclink.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.fesclink.R
import com.dorbero.fesclink.databinding.FDeviceSettingActivityBinding
import com.dorbero.fesclink.databinding.FSettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialogBlack

class DeviceSettingActivity : BaseActivity<FDeviceSettingActivityBinding, DeviceSettingViewModel>() {
    override fun getDataBinding(): FDeviceSettingActivityBinding {
        viewModel = DeviceSettingViewModel()
        return FDeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // The header image is chosen by the running app's package name.
        if(packageName == "com.gforce.weight"){
            binding.devIv.setImageResource(R.drawable.gf_ic_300080)
        }else{
            binding.devIv.setImageResource(R.drawable.ic_300080)
        }
        viewModel.changeNameDialog.observe(this) {
            // Renaming needs a loaded device; without one the dialog is not shown.
            val dev = viewModel.device.get() ?: return@observe
            val binding1: FSettingLayNameBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.f_setting_lay_name, null, false)
            LogUtil.error("SettingActivity", "initData 36\t: ${dev.name}")
            binding1.setName(dev.name)

            binding1.nameEdit.addTextChangedListener(object : TextWatcher {
                private var temp: CharSequence? = null
                private var editStart = 0
                private var editEnd = 0

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // temp keeps the text as it was before this edit, and afterTextChanged
                    // measures that pre-edit text rather than the new text.
                    temp = charSequence
                    Log.e("TextInputEditText", "beforeTextChanged 修改前：$charSequence")
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    Log.e("TextInputEditText", "onTextChanged 修改中：$charSequence")
                }

                // Trims the name back once it exceeds 20 bytes
                override fun afterTextChanged(editable: Editable) {
                    Log.e("TextInputEditText", "afterTextChanged 修改后：$editable")
                    editStart = binding1.nameEdit.selectionStart
                    editEnd = binding1.nameEdit.selectionEnd
                    // encodeToByteArray counts UTF-8 bytes, so multi-byte characters use up the
                    // limit faster. Because temp is the pre-edit text, typing a character onto 21
                    // ASCII bytes removes the character just before the cursor, while typing onto
                    // exactly 20 bytes keeps it. The editStart > 0 check keeps the delete start
                    // from going negative.
                    if (editStart > 0 && temp!!.toString().encodeToByteArray().size > 20) {
                        editable.delete(editStart - 1, editEnd)
                        // Writing the trimmed text back runs this watcher again, and the cursor is
                        // then placed at the pre-edit length.
                        binding1.nameEdit.setText(editable)
                        binding1.nameEdit.setSelection(temp!!.toString().length)
                    }
                }
            })
            binding1.cleanIv.setOnClickListener { binding1.nameEdit.setText("") }
            SDialogBlack.Builder(this)
                .setContentView(binding1.root)
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, _ ->
                    val editable = binding1.nameEdit.text
                    val str = editable.toString()
                    // A blank or whitespace-only name shows a toast and returns without calling
                    // rename or dismiss.
                    if (TextUtils.isEmpty(str.trim())) {
                        toast(com.lorririx.library.R.string.name_not_null)
                        return@setOnItemClickListener
                    }
                    viewModel.rename(editable.toString().trim())
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }
}
