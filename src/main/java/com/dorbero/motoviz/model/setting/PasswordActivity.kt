/*
 * Hosts the password screen and limits both PIN fields to four masked digits; the entered values
 * are checked in the view model.
 */
package com.dorbero.motoviz.model.setting

import android.os.Bundle
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.databinding.MvPasswordActivityBinding

class PasswordActivity : MotovizActivity<MvPasswordActivityBinding, PasswordViewModel>() {
    override fun getDataBinding(): MvPasswordActivityBinding {
        viewModel = PasswordViewModel()
        return MvPasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // PIN: digits only, max 4, masked.
        binding.etPwd1.restrictPasswordDigits()
        binding.etPwd2.restrictPasswordDigits()
    }

    /**
     * Filters run in order. The length filter cuts input to four characters, then the second
     * filter drops the whole inserted chunk if any character is not a digit. Pasting "12a4"
     * inserts nothing, while returning null keeps the text as given.
     */
    private fun android.widget.EditText.restrictPasswordDigits() {
        keyListener = android.text.method.DigitsKeyListener.getInstance("0123456789")
        transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
        filters = arrayOf(
            android.text.InputFilter.LengthFilter(4),
            android.text.InputFilter { source, start, end, _, _, _ ->
                for (i in start until end) if (!source[i].isDigit()) return@InputFilter ""
                null
            })
    }
}
