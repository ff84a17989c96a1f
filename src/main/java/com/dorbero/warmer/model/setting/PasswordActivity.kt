/*
 * Sets up the change-password screen. Both password fields accept at most four digits. Each
 * message resource id that the view model posts to errorDialog is shown as a dialog whose OK
 * button dismisses it. Validation and the request are handled in PasswordViewModel.
 */
package com.dorbero.warmer.model.setting

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.widget.EditText

import com.dorbero.warmer.databinding.RPasswordActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.view.SDialog

class PasswordActivity : BaseActivity<RPasswordActivityBinding, PasswordViewModel>() {
    /**
     * viewModel is assigned here, alongside inflating the binding, and nowhere else in this class,
     * so initData depends on this having run first.
     */
    override fun getDataBinding(): RPasswordActivityBinding {
            viewModel = PasswordViewModel()
            return RPasswordActivityBinding.inflate(layoutInflater)
        }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // 限制密码输入框只能输入数字，且最多4位
        val editPassword = binding.editPasswordPassword
        restrictPasswordDigits(editPassword)
        val editConfirmPassword = binding.editPasswordConfirmPassword
        restrictPasswordDigits(editConfirmPassword)
        // 监听弹窗
        viewModel.errorDialog.observe(this) { integer: Int ->
            SDialog.Builder(this)
                .setMessage(integer)
                .setCancel(getString(R.string.OK)) { dialog: DialogInterface -> dialog.dismiss() }.create().show()
        }
    }
    /**
     * 限制EditText只能输入数字，且最多4位
     */
    private fun restrictPasswordDigits(editText: EditText) {
        // 只允许输入数字
        editText.keyListener = DigitsKeyListener.getInstance("0123456789")
        // 限制最大长度为4
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4),
            InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                // 过滤非数字字符
                for (i in start..<end){
                    if (!Character.isDigit(source[i])) { // 禁止输入非数字
                        return@InputFilter ""
                    }
                }
                null
            })
    }

}
