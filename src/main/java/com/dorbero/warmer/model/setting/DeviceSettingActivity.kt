/*
 * Hosts the device settings screen and builds the rename dialog whenever the view model's
 * changeNameDialog fires. The dialog is prefilled with the current device name, caps input at 20
 * UTF-8 bytes through a TextWatcher and offers a clear button. Confirming a non-blank name renames
 * the device through the repository and updates the view model's name field.
 */
package com.dorbero.warmer.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.warmer.R
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.databinding.RDeviceSettingActivityBinding
import com.dorbero.warmer.databinding.RSettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class DeviceSettingActivity : BaseActivity<RDeviceSettingActivityBinding, DeviceSettingViewModel>() {


    override fun getDataBinding(): RDeviceSettingActivityBinding {
        viewModel = DeviceSettingViewModel()
        return RDeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel!!.changeNameDialog.observe(this) {
            val renameBinding: RSettingLayNameBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.r_setting_lay_name, null, false
            )
            LogUtil.error(
                "SettingActivity",
                "initData 36\t: " + viewModel!!.device.get()!!.name
            )
            renameBinding.name = viewModel!!.device.get()!!.name
            renameBinding.nameEdit.addTextChangedListener(object :TextWatcher{

                // Holds the text passed to beforeTextChanged; afterTextChanged measures its byte
                // size.
                private var temp: CharSequence? = null
                private var editStart = 0
                private var editEnd = 0
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    temp = charSequence
                    Log.e("TextInputEditText", "beforeTextChanged 修改前：" + charSequence)
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    Log.e("TextInputEditText", "onTextChanged 修改中：" + charSequence)
                }

                override fun afterTextChanged(editable: Editable) {
                    Log.e("TextInputEditText", "afterTextChanged 修改后：" + editable)
                    editStart = renameBinding.nameEdit.selectionStart
                    editEnd = renameBinding.nameEdit.selectionEnd
                    // Bytes are counted in UTF-8, where each CJK character takes three bytes.
                    // Seven such characters give 21 bytes and trigger a trim, while 20 ASCII
                    // letters are still allowed. A cursor at position 0 skips the trim.
                    if (editStart > 0 && temp!!.toString().encodeToByteArray().size > 20) {
                        // Removes the character before the cursor, plus any selected range.
                        // setText then runs this watcher again, so the check repeats on the
                        // shorter text.
                        editable.delete(editStart - 1, editEnd)
                        renameBinding.nameEdit.setText(editable)
                        renameBinding.nameEdit.setSelection(temp!!.toString().length)
                    }
                }
            })
            renameBinding.cleanIv.setOnClickListener {
                renameBinding.nameEdit.setText("")

            }
            SDialog.Builder(this)
                .setContentView(renameBinding.root)
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, which ->
                    val newName = renameBinding.nameEdit.text.toString()
                    // Blank input shows a toast and returns before dismiss, leaving the dialog
                    // open for another try.
                    if (TextUtils.isEmpty(newName.trim())) {
                        toast(com.lorririx.library.R.string.name_not_null)
                        return@setOnItemClickListener
                    }
                    // The repository rename and the view model's name field both receive the
                    // trimmed text.
                    viewModel!!.repository.rename(viewModel!!.device.get() as Device, newName.trim())
                    viewModel!!.name.set(newName.trim())
                    dialog!!.dismiss()
                }.create().show()
        }
    }
}
