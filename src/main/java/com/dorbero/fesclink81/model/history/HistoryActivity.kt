/*
 * Runs the history screen by observing two view-model events. One event carries a record to
 * rename, and the other carries a record whose stored settings can be sent to the device or opened
 * for editing. Renaming goes through a dialog whose field is capped at 20 UTF-8 bytes, and the
 * trimmed name is handed back to the view model. Sending first copies the connected device's three
 * support flags onto the stored settings and then pushes them.
 */
package com.dorbero.fesclink81.model.history

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorbero.fesclink81.R
import com.dorbero.fesclink81.bean.HistoryData
import com.dorbero.fesclink81.config.Constants
import com.dorbero.fesclink81.databinding.F81HistoryActivityBinding
import com.dorbero.fesclink81.databinding.F81SettingLayNameBinding
import com.dorbero.fesclink81.model.esc_setting.EscSettingActivity
import com.dorbero.fesclink81.view.SelectEscModeDialog
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class HistoryActivity : BaseActivity<F81HistoryActivityBinding, HistoryViewModel>() {
    override fun getDataBinding(): F81HistoryActivityBinding {
        // The view model is assigned inside the binding hook, and initData below reads it when
        // registering observers.
        viewModel = HistoryViewModel()
        return F81HistoryActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.moreDialog.observe(this) {
            showName(it)
        }
        //数据编辑
        viewModel.escDialog.observe(this) {
            // Null events are ignored, and a record without settingData shows no dialog at all.
            val itt = it ?: return@observe
            itt.settingData?.let { settingData ->
                val dialog = SelectEscModeDialog(this)
                dialog.show()
                dialog.setOnDeleteOnclickListener(object : SelectEscModeDialog.onDeleteOnclickListener {
                    override fun onStartClick() {
                        dialog.dismiss()
                        // Sending goes ahead only when the device holder and its inner device both
                        // exist and connectState equals 3; every other case, null included, falls
                        // through to the offline toast.
                        if (viewModel.device.get() != null && viewModel.device.get()!!.device != null) {
                            if (viewModel.device.get()!!.device!!.connectState == 3) {

                                viewModel.device.get()!!.let { device ->
                                    settingData.apply {
                                        // Support flags come from the device's current settings
                                        // and overwrite those saved in the record; if the device
                                        // has no settings, the record's own flags are kept.
                                        device.settingData?.let { set ->
                                            isSupportMotorTorque = set.isSupportMotorTorque
                                            isSupportBrakeSoft = set.isSupportBrakeSoft
                                            isSupportDragBoostExt = set.isSupportDragBoostExt
                                        }
                                    }
                                    // The device's settings are replaced before sending, so the
                                    // repository and curve preparation both see the record's
                                    // values.
                                    device.settingData = settingData
                                    viewModel.repository.settingParameters(device, settingData)
                                    viewModel.prepareCurvesForDevice(settingData)
                                    Constants.sIsSendSave = true
                                    viewModel.showProgress()
                                }
                                // Returning here skips the offline toast below.
                                return
                            }
                        }
                        toast(com.lorririx.library.R.string.device_offline)
                    }

                    override fun onEditClick() {
                        dialog.dismiss()
                        // Passes the record's id, name, ownership flag and settings so the
                        // settings screen opens it in history mode.
                        startActivity(
                            EscSettingActivity::class.java, bundleOf(
                                "isHistoryPage" to true,
                                "curHistoryId" to itt.id,
                                "curHistoryName" to (itt.name),
                                "developedByMyself" to itt.developedByMyself,
                                "historySettingData" to settingData
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * 显示名称Dialog
     * @param data HistoryData
     */
    fun showName(data: HistoryData) {
        val layNameBinding: F81SettingLayNameBinding = DataBindingUtil.inflate(layoutInflater, R.layout.f81_setting_lay_name, null, false)
        LogUtil.error("SettingActivity", "initData 36\t: ${data.name}")
        layNameBinding.name = data.name
        // The limiter is attached before the dialog shows, so typed and pasted text are both
        // capped.
        limitNameEditTo20Bytes(layNameBinding.nameEdit)
        layNameBinding.cleanIv.setOnClickListener {
            layNameBinding.nameEdit.setText("")
        }
        SDialog.Builder(this)
            .setContentView(layNameBinding.root)
            .addItem(getString(com.lorririx.library.R.string.OK))
            .setCancel(getString(com.lorririx.library.R.string.Cancel))
            .setOnItemClickListener { dialog, i ->
                layNameBinding.nameEdit.text.toString().trim().let {
                    // A blank or whitespace-only name keeps the dialog open with a toast, because
                    // the early return skips the dismiss below.
                    if (it.isEmpty()) {
                        toast(com.lorririx.library.R.string.name_not_null)
                        return@setOnItemClickListener
                    } else {
                        // The record object itself is mutated before it is passed to rename.
                        data.name = it
                        viewModel.rename(data)
                    }
                    dialog.dismiss()
                }
            }.create().show()
    }

    /**
     * 限制修改名称
     */
    private fun limitNameEditTo20Bytes(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            // Set while this watcher edits the text itself, so the replace call does not re-enter
            // the trimming.
            private var selfChanging = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (selfChanging) return
                val text = editable.toString()

                val bytes = text.encodeToByteArray()
                if (bytes.size <= 20) return

                var end = text.length
                // Characters are removed from the end until the UTF-8 size fits. For example,
                // seven 3-byte characters (21 bytes) trim to six (18 bytes), so a multi-byte
                // character is never cut in half.
                while (end > 0 && text.substring(0, end).encodeToByteArray().size > 20) {
                    end--
                }
                selfChanging = true
                editable.replace(0, editable.length, text.substring(0, end))
                selfChanging = false
                // The caret is moved to the end because the replacement rewrites the whole
                // content.
                editText.setSelection(editable.length)
            }
        })
    }
}
