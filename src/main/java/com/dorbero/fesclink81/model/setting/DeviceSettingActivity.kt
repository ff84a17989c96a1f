/*
 * Shows the device settings screen and runs its rename dialog. When the view model's
 * changeNameDialog event fires, a name-editing layout is inflated and pre-filled, and its input is
 * capped by UTF-8 byte length. On OK, a non-empty name is trimmed and passed to the view model's
 * rename, which updates the repository and the bound name. The view model is created in
 * getDataBinding, and initData then dereferences it with !!.
 */
package com.dorbero.fesclink81.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.fesclink81.R
import com.dorbero.fesclink81.databinding.F81DeviceSettingActivityBinding
import com.dorbero.fesclink81.databinding.F81SettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialogBlack

class DeviceSettingActivity :
    BaseActivity<F81DeviceSettingActivityBinding?, DeviceSettingViewModel?>() {
    override fun getDataBinding(): F81DeviceSettingActivityBinding {
        // The view model is assigned here, next to the binding, because initData and the dialog
        // callbacks dereference it with !! and would throw if it were still null.
        viewModel = DeviceSettingViewModel()
        return F81DeviceSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding!!.devIv.setImageResource(R.drawable.ic_300081)
        // The posted String value is ignored, and each event builds a new layout and a new dialog.
        viewModel!!.changeNameDialog.observe(this, Observer { aBoolean: String? ->
            // Renaming needs a loaded device; without one the dialog is not shown.
            val dev = viewModel!!.device.get() ?: return@Observer
            val binding: F81SettingLayNameBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.f81_setting_lay_name, null, false
            )
            LogUtil.error(
                "SettingActivity",
                "initData 36	: " + dev.name
            )
            // Pre-fills the field with the stored name.
            binding.name = dev.name
            // The watcher checks the text's byte length after every change and removes characters
            // until it fits.
            binding.nameEdit.addTextChangedListener(object : TextWatcher {
                private var editStart = 0
                private var editEnd = 0
                private var temp: CharSequence? = null

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // temp stores the text as it was handed in before the change, and
                    // afterTextChanged measures it.
                    temp = s
                    Log.e("TextInputEditText", "beforeTextChanged 修改前：$s")
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    Log.e("TextInputEditText", "onTextChanged 修改中：$s")
                }

                override fun afterTextChanged(s: Editable) {
                    Log.e("TextInputEditText", "afterTextChanged 修改后：$s")
                    editStart = binding.nameEdit.selectionStart
                    editEnd = binding.nameEdit.selectionEnd
                    // The name may take at most 20 bytes in UTF-8
                    if (editStart > 0 && temp!!.toString().encodeToByteArray().size > 20) {
                        // Removes the character just before the cursor; this only runs when the
                        // cursor is past at least one character.
                        s.delete(editStart - 1, editEnd)
                        // setText fires this watcher again, so each pass removes one more
                        // character before the cursor until the text fits in 20 bytes or the
                        // cursor reaches the start.
                        binding.nameEdit.setText(s)
                        // The cursor is placed at the length of temp.
                        binding.nameEdit.setSelection(temp!!.toString().length)
                    }
                }
            })

            // The clear icon empties the field, and this also runs through the watcher.
            binding.cleanIv.setOnClickListener { v -> binding.nameEdit.setText("") }
            SDialogBlack.Builder(this@DeviceSettingActivity)
                .setContentView(binding.getRoot())
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { black: SDialogBlack?, position: Int ->
                    val name = binding.nameEdit.text.toString()
                    // An empty name shows a toast and returns without dismissing, so the dialog
                    // stays open for another try.
                    if (TextUtils.isEmpty(name)) {
                        toast(com.lorririx.library.R.string.name_not_null)
                        return@setOnItemClickListener
                    }
                    viewModel!!.rename(name.trim())
                    // The dialog closes only after rename has been requested.
                    black!!.dismiss()
                }.create().show()
        })
    }
}
