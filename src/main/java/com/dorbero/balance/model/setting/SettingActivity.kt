/*
 * Shows the device settings screen and turns view-model events into dialogs. When nameDialog
 * fires, it builds a name editor prefilled with the current device name and caps typed input at 20
 * UTF-8 bytes. On OK it passes the trimmed, non-empty name to viewModel.rename. When
 * restoreNameDialog fires, it asks for confirmation and then calls viewModel.restoreName.
 */
package com.dorbero.balance.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.balance.R
import com.dorbero.balance.databinding.BSettingActivityBinding
import com.dorbero.balance.databinding.BSettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

/**
 * 设置模块界面相关
 */
class SettingActivity : BaseActivity<BSettingActivityBinding, SettingViewModel>() {
    override fun getDataBinding(): BSettingActivityBinding {
        // The view model is constructed here, and initData reads it, so it must already be
        // assigned by then.
        viewModel = SettingViewModel()
        return BSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(b: Bundle?) {
        super.initData(b)

        // Each event inflates a fresh binding and dialog, so the editor always starts from the
        // stored device name. The !! reads require device to be set; otherwise they throw.
        viewModel.nameDialog.observe(this) {
            val nameBinding =
                DataBindingUtil.inflate<BSettingLayNameBinding>(
                    layoutInflater, R.layout.b_setting_lay_name, null, false
                )
            LogUtil.error(
                "SettingActivity", "initData 36	: " + viewModel.device.get()!!.name
            )
            nameBinding.name = viewModel.device.get()!!.name
            nameBinding.nameEdit.addTextChangedListener(object : TextWatcher {
                // temp keeps the text passed to beforeTextChanged. editStart and editEnd hold the
                // selection read after each change.
                private var temp: CharSequence? = null
                private var editStart = 0
                private var editEnd = 0
                override fun beforeTextChanged(
                    charSequence: CharSequence, i: Int, i1: Int, i2: Int
                ) {
                    temp = charSequence
                    Log.e("TextInputEditText", "beforeTextChanged 修改前：$charSequence")

                }

                override fun onTextChanged(
                    charSequence: CharSequence, i: Int, i1: Int, i2: Int
                ) {
                    Log.e("TextInputEditText", "onTextChanged 修改中：$charSequence")
                }

                override fun afterTextChanged(editable: Editable) {

                    Log.e("TextInputEditText", "afterTextChanged 修改后：$editable")
                    // The selection is read before trimming, so deletion starts at the cursor,
                    // right after the typed characters.
                    editStart = nameBinding.nameEdit.selectionStart
                    editEnd = nameBinding.nameEdit.selectionEnd
                    // 名称最多 20 字节，超出时删除刚输入的字符
                    if (temp!!.toString().encodeToByteArray().size > 20) {
                        // Removes characters just before the cursor until the name fits.
                        nameBinding.nameEdit.removeTextChangedListener(this)
                        // Example: seven CJK characters take 21 UTF-8 bytes. With the cursor at 7,
                        // delete(6, 7) removes the last character, leaving 18 bytes and editStart
                        // at 6. The editStart > 0 check stops the loop at the start of the text.
                        while (editable.toString().encodeToByteArray().size > 20 && editStart > 0) {
                            // On the first pass, editEnd can exceed editStart, so a selected range
                            // is cleared at once. After that, editEnd equals editStart and one
                            // character is removed per pass.
                            editable.delete(editStart - 1, editEnd);
                            editStart--
                            editEnd = editStart
                        }
                        nameBinding.nameEdit.setText(editable);
                        // The cursor goes to where the removed characters were.
                        nameBinding.nameEdit.setSelection(
                            editStart
                        );
                        // The watcher is re-attached only after setText and setSelection, so the
                        // rewrite above does not fire afterTextChanged again.
                        nameBinding.nameEdit.addTextChangedListener(this)
                        return;
                    }

                }
            })
            nameBinding.cleanIv.setOnClickListener {
                nameBinding.nameEdit.setText("")
            }

            SDialog.Builder(this).setContentView(nameBinding.root)
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, index ->
                    val name = nameBinding.nameEdit.text.toString()
                    // Empty input keeps the dialog open and shows a toast instead of renaming.
                    if (TextUtils.isEmpty(name)) {
                        toast(com.lorririx.library.R.string.name_not_null)
                        return@setOnItemClickListener
                    }
                    viewModel.rename(name.trim())
                    dialog.dismiss()
                }.create().show()
        }
        viewModel.restoreNameDialog.observe(this) {
            SDialog.Builder(this)
                .setMessage(getString(com.lorririx.library.R.string.sure_restore_factory))
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, index ->
                    dialog.dismiss()

                    // The dialog is dismissed first; restoreName then hands the current device to
                    // the repository.
                    viewModel.restoreName()
                }.create().show()


        }

    }
}
