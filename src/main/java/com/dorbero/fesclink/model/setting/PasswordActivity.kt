/*
 * Drives the change-password screen. It creates PasswordViewModel, limits both password fields to
 * four digits, and turns each string resource id that the view model posts on errorDialog into a
 * dialog with a single OK button. Validation and the request to the device live in the view model.
 * This activity only shapes the input and shows the errors.
 */
package com.dorbero.fesclink.model.setting

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorbero.fesclink.databinding.FPasswordActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.view.SDialog

class PasswordActivity : BaseActivity<FPasswordActivityBinding, PasswordViewModel>() {
    override fun getDataBinding(): FPasswordActivityBinding {
        // The view model is assigned here, in the same method that inflates the binding, so it
        // exists by the time initData registers its observer.
        viewModel = PasswordViewModel()
        return FPasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        restrictPasswordDigits(binding.editPasswordPassword)
        restrictPasswordDigits(binding.editPasswordConfirmPassword)
        // Every value that PasswordViewModel posts here is a string resource id, so the !! below
        // only throws if a null is posted.
        viewModel.errorDialog.observe(this, Observer { integer: Int? ->
            val builder = SDialog.Builder(this)
            builder.setMessage(integer!!)
                .setCancel(
                    getString(R.string.OK)
                ) { dialog: DialogInterface ->
                    dialog.dismiss()
                }
                .create().show()
        })

    }



    // Only digits, at most four of them
    private fun restrictPasswordDigits(editText: EditText) {
        // The key listener limits typed input to digits. The filters below also cover pasted text.
        editText.keyListener = DigitsKeyListener.getInstance("0123456789")
        editText.filters = arrayOf(
            InputFilter.LengthFilter(4),
            InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    // If any character in the inserted range is not a digit, the whole insertion
                    // is replaced with nothing, and returning null accepts it unchanged. For
                    // example, pasting "12a" inserts nothing, while pasting "12" keeps both
                    // digits.
                    if (!Character.isDigit(source[i])) {
                        return@InputFilter ""
                    }
                }
                null
            })
    }


}
