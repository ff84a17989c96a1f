/*
 * Hosts the password change form and limits both password fields to four digits. initData copies
 * an optional isEsc flag from the bundle into the view model. It then shows each errorDialog
 * string id in a dialog with a single OK button.
 */
package com.dorbero.fesclink84.model.setting

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.widget.EditText
import com.dorbero.fesclink84.databinding.F84PasswordActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.view.SDialog

class PasswordActivity : BaseActivity<F84PasswordActivityBinding, PasswordViewModel>() {
    override fun getDataBinding(): F84PasswordActivityBinding {
        viewModel = PasswordViewModel()
        return F84PasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Without the key, isEsc keeps the view model's default of false.
        if (bundle != null && bundle.containsKey("isEsc")) {
            viewModel.isEsc = bundle.getBoolean("isEsc", false)
        }
        restrictPasswordDigits(binding.editPasswordPassword)
        restrictPasswordDigits(binding.editPasswordConfirmPassword)
        viewModel.errorDialog.observe(this) {
            SDialog.Builder(this)
                    .setMessage(it)
                    .setCancel(getString(R.string.OK), object : DialogInterface.OnCancelListener{
                        override fun onCancel(dialog: DialogInterface) {
                            dialog.dismiss()
                        }

                    })
                    .create().show()
        }
    }

    private fun restrictPasswordDigits(editText: EditText) {
        // The key listener limits keyboard input, while the filters below also apply to pasted or
        // programmatically set text.
        editText.keyListener = DigitsKeyListener.getInstance("0123456789")
        editText.filters = arrayOf(
                InputFilter.LengthFilter(4),
                InputFilter { source, start, end, _, _, _ ->
                    for (i in start until end) {
                        // One non-digit in the inserted span rejects the whole insertion by
                        // returning an empty string, and null keeps the text as entered. For
                        // example, pasting 12a4 inserts nothing.
                        if (!Character.isDigit(source[i])) {
                            return@InputFilter ""
                        }
                    }
                    null
                }
        )
    }
}
