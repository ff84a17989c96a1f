/*
 * Hosts the device settings screen and owns its rename dialog, while the view model supplies the
 * data. Each time the view model's changeNameDialog fires, a new name layout is inflated and
 * filled with the current device name. A text watcher caps the name at 20 encoded bytes.
 * Confirming non-empty text passes the trimmed name to viewModel.rename. The dialog expects
 * viewModel.device to already hold a device.
 */
package com.dorbero.fesclink84.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.databinding.F84DeviceSettingActivityBinding
import com.dorbero.fesclink84.databinding.F84SettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialogBlack

class DeviceSettingActivity : BaseActivity<F84DeviceSettingActivityBinding, DeviceSettingViewModel>() {

    override fun getDataBinding(): F84DeviceSettingActivityBinding {
        // The view model is built here, inside getDataBinding, instead of being passed in.
        viewModel = DeviceSettingViewModel()
        return F84DeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Every event builds a new layout, watcher and dialog, so no edit state carries over from
        // an earlier dialog.
        viewModel.changeNameDialog.observe(this){
            val binding = DataBindingUtil.inflate<F84SettingLayNameBinding>(
                layoutInflater,
                R.layout.f84_setting_lay_name,
                null,
                false
            )
            LogUtil.error("SettingActivity", "initData 36\t: "+viewModel.device.get()!!.name)
            // The !! throws if the view model has not set a device yet.
            binding.name = viewModel.device.get()!!.name
            binding.nameEdit.addTextChangedListener(object: TextWatcher{
                // temp keeps the text as it was before the current edit, and the byte limit is
                // measured on it.
                private var temp: CharSequence? = null
                private var editStart = 0
                private var editEnd = 0
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    temp = charSequence
                    Log.e("TextInputEditText","beforeTextChanged 修改前："+charSequence)
                }
                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    Log.e("TextInputEditText","onTextChanged 修改中："+charSequence)
                }
                override fun afterTextChanged(editable: Editable) {
                    Log.e("TextInputEditText","afterTextChanged 修改后："+editable)
                    editStart = binding.nameEdit.selectionStart
                    editEnd = binding.nameEdit.selectionEnd
                    // Only the pre-edit text is measured, using the platform charset, which is
                    // UTF-8 on Android. Twenty ASCII letters are 20 bytes and pass, while seven
                    // CJK characters are 21 bytes and trigger the trim.
                    if (editStart > 0 && temp!!.toString().toByteArray().size > 20) {
                        // Removes the character just before the cursor; this only runs when the
                        // cursor is past at least one character.
                        editable.delete(editStart - 1, editEnd)
                        // setText runs the watcher again on the shortened text.
                        binding.nameEdit.setText(editable)
                        // Moves the cursor to the pre-edit length, counted in characters.
                        binding.nameEdit.setSelection(temp!!.toString().length)
                    }
                }
            })
            binding.cleanIv.setOnClickListener {
                binding.nameEdit.setText("")
            }
            val builder = SDialogBlack.Builder(this@DeviceSettingActivity)
                .setContentView(binding.getRoot())
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, which ->
                    val name = binding.nameEdit.getText().toString()
                    // Only a truly empty field is rejected; text made only of spaces passes here
                    // and is trimmed to empty before rename.
                    if (TextUtils.isEmpty(name)) {
                        toast(com.lorririx.library.R.string.name_not_null)
                        // Returning without dismiss keeps the dialog open so the user can type a
                        // name.
                        return@setOnItemClickListener
                    }
                    viewModel.rename(name.trim())
                    dialog.dismiss()
                }
            builder.create().show()


        }

    }



}
