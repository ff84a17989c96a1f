/*
 * Hosts the settings screen and turns the view model's dialog events into dialogs. One observer
 * builds a rename dialog from an inflated layout, limits the typed name by byte size and passes
 * the trimmed text to rename. Another asks before clearing the cache and then calls clearCache. A
 * third shows success or failure from the Boolean that clearStatuDialog emits.
 */
package com.dorbero.temp.model.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.dorbero.temp.R
import com.dorbero.temp.databinding.TSettingActivityBinding
import com.dorbero.temp.databinding.TSettingLayNameBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class SettingActivity : BaseActivity<TSettingActivityBinding, SettingViewModel>() {
    override fun getDataBinding(): TSettingActivityBinding {
        viewModel = SettingViewModel()
        return TSettingActivityBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged", "InflateParams", "ClickableViewAccessibility")
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.nameDialog.observe(this@SettingActivity) {
            val bind =
                DataBindingUtil.inflate<TSettingLayNameBinding>(
                    layoutInflater,
                    R.layout.t_setting_lay_name,
                    null,
                    false
                )
            LogUtil.error("SettingActivity","initData 36	: "+viewModel.device.get()!!.name)
            // The !! needs a current device; nameClick in the view model only raises nameDialog
            // when device is set and its connectState is 3.
            bind.name = viewModel.device.get()!!.name
            bind.nameEdit.addTextChangedListener(object : TextWatcher {
                // Holds the text seen in beforeTextChanged; afterTextChanged measures this, not s,
                // against the limit.
                private var temp: CharSequence? = null
                private var editStart = 0
                private var editEnd = 0

                @SuppressLint("SetTextI18n")
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    temp = s
                    Log.e("TextInputEditText", "beforeTextChanged 修改前：$s")
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    Log.e("TextInputEditText", "onTextChanged 修改中：$s")
                }

                override fun afterTextChanged(s: Editable) {
                    Log.e("TextInputEditText", "afterTextChanged 修改后：$s")
                    editStart = bind.nameEdit.selectionStart
                    editEnd = bind.nameEdit.selectionEnd

                    // Limit the name to 20 bytes
                    if (editStart > 0 && temp!!.toString().encodeToByteArray().size > 20) {
                        // Deletes from one character before the selection start through the
                        // selection end, then places the cursor at temp's length.
                        s.delete(editStart - 1, editEnd)
                        bind.nameEdit.text = s
                        bind.nameEdit.setSelection(temp!!.toString().length)
                    }
                }
            })

            bind.cleanIv.setOnClickListener {
                bind.nameEdit.setText("")
            }

            SDialog.Builder(this@SettingActivity)
                .setContentView(bind.root)
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, itemId ->
                    val inputName = bind.nameEdit.text.toString()
                    // Empty input leaves the name unchanged; whitespace-only input passes this
                    // check and is trimmed to an empty string before rename.
                    if (!TextUtils.isEmpty(inputName)) {
                        viewModel.rename(inputName.trim())
                    }
                    dialog.dismiss()
                }.create().show()
        }
        viewModel.clearDialog.observe(this@SettingActivity) {
            SDialog.Builder(this@SettingActivity)
                .setMessage(getString(com.lorririx.library.R.string.clean_cache_prompt))
                .setTitle(getString(com.lorririx.library.R.string.Tips))
                .addItem(getString(com.lorririx.library.R.string.OK))
                .setCancel(getString(com.lorririx.library.R.string.Cancel))
                .setOnItemClickListener { dialog, itemId ->
                    dialog.dismiss()
                    // The dialog closes first; clearCache then shows progress and reports the
                    // result after its own delay.
                    viewModel.clearCache()
                }.create().show()
        }
        viewModel.clearStatuDialog.observe(this@SettingActivity) {
            // it is the isClearSuccess value carried by clearStatuDialog, and it picks the success
            // or error message.
            SDialog.Builder(this@SettingActivity)
                .setMessage(
                    getString(if (it) com.lorririx.library.R.string.clean_cache_success else com.lorririx.library.R.string.clean_cache_error)
                )
                .setCancel(getString(com.lorririx.library.R.string.OK))
                .setOnItemClickListener { dialog, itemId ->
                    dialog.dismiss()
                }.create().show()
        }
    }


}
