/*
 * Shows a rename dialog for the current ESC device each time the view model's changeNameDialog
 * event fires. getDataBinding creates the EscDeviceSettingViewModel. initData then observes the
 * event, inflates a name layout prefilled from viewModel.device, and caps typed text by UTF-8 byte
 * length. On OK, an empty field is rejected with a toast and the dialog stays open. Otherwise the
 * trimmed text goes to viewModel.rename and the dialog closes.
 */
package com.dorbero.fesclink84.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.databinding.F84EscDeviceSettingActivityBinding
import com.dorbero.fesclink84.databinding.F84SettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialogBlack

class EscDeviceSettingActivity : BaseActivity<F84EscDeviceSettingActivityBinding, EscDeviceSettingViewModel>() {
    override fun getDataBinding(): F84EscDeviceSettingActivityBinding {
        // viewModel is assigned inside this binding factory, and initData reads it without a null
        // check, so this has to run first.
        viewModel = EscDeviceSettingViewModel()
        return F84EscDeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // Each emission builds a fresh layout and dialog, so text typed into a cancelled dialog
        // does not carry over to the next one.
        viewModel.changeNameDialog.observe(this) {
            val bindingName: F84SettingLayNameBinding = DataBindingUtil.inflate(layoutInflater, R.layout.f84_setting_lay_name, null, false)
            LogUtil.error("SettingActivity", "initData 36	: " + viewModel.device.get()!!.name)
            // The !! means device must already be set by the view model's bindDevice; a null
            // device throws here instead of opening the dialog.
            bindingName.name = viewModel.device.get()!!.name
            bindingName.nameEdit.addTextChangedListener(object : TextWatcher {
                private var temp: CharSequence? = null

                private var editStart = 0

                private var editEnd = 0
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Keeps the sequence passed in, which afterTextChanged later encodes to
                    // measure against the byte cap.
                    temp = s

                    Log.e("TextInputEditText", "beforeTextChanged 修改前：$s")
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    Log.e("TextInputEditText", "onTextChanged 修改中：$s")
                }

                override fun afterTextChanged(s: Editable) {
                    Log.e("TextInputEditText", "afterTextChanged 修改后：$s")
                    // Bounds are read after the edit, so the delete below removes the character
                    // just before the cursor. With a collapsed cursor at 21, for example, the
                    // range 20..21 goes, which is one character.
                    editStart = bindingName.nameEdit.selectionStart
                    editEnd = bindingName.nameEdit.selectionEnd
                    // The name may take at most 20 bytes in UTF-8
                    if (editStart > 0 && temp!!.toString().encodeToByteArray().size > 20) {
                        // Drops one character before the cursor; skipped when the cursor is at
                        // position 0.
                        s.delete(editStart - 1, editEnd)
                        bindingName.nameEdit.setText(s)
                        bindingName.nameEdit.setSelection(temp!!.toString().length)
                    }
                }

            })
            // Clearing only empties the field; the OK handler below then refuses the empty name
            // and keeps the dialog open.
            bindingName.cleanIv.setOnClickListener { bindingName.nameEdit.setText("") }
            SDialogBlack.Builder(this)
                    .setContentView(bindingName.root)
                    .addItem(getString(com.lorririx.library.R.string.OK))
                    .setCancel(getString(com.lorririx.library.R.string.Cancel))
                    .setOnItemClickListener { dialog, _ ->
                        val content = bindingName.nameEdit.text.toString()
                        if (TextUtils.isEmpty(content)) {
                            toast(com.lorririx.library.R.string.name_not_null)
                            // Returning without dismiss leaves the dialog showing so the user can
                            // correct the name.
                            return@setOnItemClickListener
                        }
                        // The view model passes the trimmed name to the repository and updates its
                        // own name field.
                        viewModel.rename(content.trim())
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }
}
