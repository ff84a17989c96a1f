/*
 * Sets up the password change screen. Both input fields accept at most four digits, enforced by a
 * digit key listener and two input filters. The view model reports validation or offline problems
 * as string resource ids through errorDialog, and each one is shown in a simple dialog with an OK
 * button.
 */
package com.dorbero.fesclink81.model.setting

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorbero.fesclink81.databinding.F81PasswordActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.view.SDialog

class PasswordActivity() : BaseActivity<F81PasswordActivityBinding?, PasswordViewModel?>() {
    override fun getDataBinding(): F81PasswordActivityBinding {
        viewModel = PasswordViewModel()
        return F81PasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val editPassword: EditText = binding!!.editPasswordPassword
        // 为密码输入框设置限制，只允许输入数字，并且最多4位
        restrictPasswordDigits(editPassword)

        // 为密码输入框设置限制，只允许输入数字，并且最多4位
        val editConfirmPassword: EditText = binding!!.editPasswordConfirmPassword
        // The confirm field gets the same restriction, so both values can only ever be up to four
        // digits.
        restrictPasswordDigits(editConfirmPassword)

        // The posted value is a string resource id, and the dialog's single OK button dismisses
        // it.
        viewModel!!.errorDialog.observe(this, Observer { integer: Int? ->
            val builder: SDialog.Builder = SDialog.Builder(this@PasswordActivity)
            builder.setMessage(integer!!)
                .setCancel(
                    getString(R.string.OK),
                    DialogInterface.OnCancelListener { dialog: DialogInterface? -> dialog!!.dismiss() }
                )
                .create().show()
        })


    }

    /**
     * 为密码输入框设置限制，只允许输入数字，并且最多4位。
     *
     * @param editText 密码输入框（EditText）
     */
    private fun restrictPasswordDigits(editText: EditText) {
        // 设置输入类型为只允许输入数字
        editText.keyListener = DigitsKeyListener.getInstance("0123456789")

        // 设置输入字符串的长度最大为4
        val lengthFilter = InputFilter.LengthFilter(4)

        // 过滤器，确保只有数字被允许输入
        val numberFilter: InputFilter =
            InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                for (i in start until end) {
                    // The filter also checks text that does not come from the keyboard, such as
                    // pasted or programmatically set text.
                    if (!Character.isDigit(source.get(i))) {
                        // Returning an empty string drops the whole insertion, so pasting "12a4"
                        // inserts nothing.
                        return@InputFilter ""
                    }
                }
                // Returning null accepts the text unchanged. The filters run in array order, so
                // this filter sees the source after LengthFilter has cut it to fit four
                // characters.
                null
            }

        // 将过滤器应用到EditText上
        editText.filters =
            arrayOf<InputFilter>(lengthFilter, numberFilter)
    }
}
