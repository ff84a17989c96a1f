/*
 * Shows the saved setting-history screen and reacts to two events from HistoryViewModel. A
 * moreDialog event opens a rename dialog. An escDialog event opens a SelectEscModeDialog whose
 * Start button writes the record's settings to the connected device, and whose Edit button loads
 * them onto the device and opens EscSettingActivity. The rename field is capped at 20 UTF-8 bytes
 * by a TextWatcher that cuts the text back whenever it grows too long.
 */
package com.dorbero.fesclink84.model.history

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.bean.HistoryData
import com.dorbero.fesclink84.config.Constants
import com.dorbero.fesclink84.databinding.F84HistoryActivityBinding
import com.dorbero.fesclink84.databinding.F84SettingLayNameBinding
import com.dorbero.fesclink84.model.esc_setting.EscSettingActivity
import com.dorbero.fesclink84.view.SelectEscModeDialog
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class HistoryActivity : BaseActivity<F84HistoryActivityBinding, HistoryViewModel>() {
    override fun getDataBinding(): F84HistoryActivityBinding {
        viewModel = HistoryViewModel()
        val binding = F84HistoryActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Each moreDialog emission carries the record to rename and opens the name dialog for it.
        viewModel.moreDialog.observe(this) { data: HistoryData ->
            showName(data)
        }

        // The mode dialog is only offered when the record actually holds setting data, so both
        // button handlers below can read data.settingData.
        viewModel.escDialog.observe(this) { data: HistoryData? ->
            if (null != data && null != data.getSettingData()) {
                val dialog = SelectEscModeDialog(this)
                dialog.show()
                dialog.setOnDeleteOnclickListener(object : SelectEscModeDialog.onDeleteOnclickListener {
                    override fun onStartClick() {
                        dialog.dismiss()
                        // Sending needs a device holder with a device, connectState equal to 3,
                        // and a serial that is non-empty and not all zeros; any other case just
                        // shows the device_offline toast.
                        if (viewModel.device.get() != null && viewModel.device.get()!!
                                .getDevice() != null && viewModel.device.get()!!.getDevice().connectState == 3 && !TextUtils.isEmpty(
                                viewModel.device.get()!!.getEscSn()
                            ) && !viewModel.device.get()!!.escSn.equals("00000000000000000000000000000000")
                        ) {
                            val current = viewModel.device.get()!!
                            val settingData = data.settingData
                            val settingDataNow = current.settingData
                            // keep the connected ESC's feature support flags
                            if (settingDataNow != null) {
                                settingData.isSupportMotorTorque = settingDataNow.isSupportMotorTorque
                                settingData.isSupportBrakeSoft = settingDataNow.isSupportBrakeSoft
                                settingData.isSupportMotorTemp = settingDataNow.isSupportMotorTemp
                            }
                            // The settings are stored on the device first, then sent through the
                            // repository and used to prepare curves; after that the send flag is
                            // set and the progress view is shown.
                            current.setSettingData(settingData)
                            viewModel.repository.settingParameters(
                                current, settingData
                            )
                            viewModel.prepareCurvesForDevice(settingData!!)
                            Constants.sIsSendSuccess = true
                            viewModel.showProgress()
                        } else {
                            toast(com.lorririx.library.R.string.device_offline)
                        }
                    }

                    override fun onEditClick() {
                        dialog.dismiss()
                        val  current = viewModel.device.get()!!
                        // The record's settings are placed on the device before the settings
                        // screen starts, and the extras tell that screen it came from history and
                        // which record id and name it is editing.
                        current.setSettingData(data.settingData)
                        startActivity(
                            EscSettingActivity::class.java, bundleOf(
                                "isHistoryPage" to true,
                                "curHistoryId" to data.getId(),
                                "curHistoryName" to data.getName()
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * Builds the rename dialog from a data-bound layout that is pre-filled with the record's
     * current name.
     */
    fun showName(data: HistoryData) {
        val binding = DataBindingUtil.inflate<F84SettingLayNameBinding>(
            layoutInflater,
            R.layout.f84_setting_lay_name, null, false
        )
        LogUtil.error("SettingActivity", "initData 36\t: " + data.getName())
        binding.name = data.getName()
        val nameEdit = binding.nameEdit
        this.limitNameEditTo20Bytes(nameEdit)
        // The clear icon empties the field; that edit also passes through the byte-limit watcher.
        binding.cleanIv.setOnClickListener { v: View? -> binding.nameEdit.setText("") }
        SDialog.Builder(this).setContentView(binding.root)
            .addItem(getString(com.lorririx.library.R.string.OK))
            .setCancel(getString(com.lorririx.library.R.string.Cancel)).setOnItemClickListener { dialog: SDialog, position: Int ->
                val name = binding.nameEdit.text.toString().trim()
                // The name is trimmed, so a name of only spaces counts as empty; in that case a
                // toast is shown and the dialog stays open.
                if (TextUtils.isEmpty(name)) {
                    toast(com.lorririx.library.R.string.name_not_null)
                } else {
                    // The record is renamed in place before viewModel.rename receives it, and the
                    // dialog closes only after that call.
                    data.setName(name)
                    viewModel.rename(data)
                    dialog.dismiss()
                }
            }.create().show()
    }

    /**
     * Attaches a watcher that keeps the field's UTF-8 encoding at 20 bytes or fewer by cutting
     * characters off the end.
     */
    private fun limitNameEditTo20Bytes(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            // Set only while this watcher rewrites the text itself.
            private var selfChanging = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                if (selfChanging) return
                val input = s.toString()
                val bytes = input.encodeToByteArray()
                // Text that already fits is left as it is, including the cursor position.
                if (bytes.size <= 20) return

                // Drops one char at a time from the end until the UTF-8 prefix fits; for example,
                // seven 3-byte characters make 21 bytes, so the loop stops at six characters,
                // which make 18 bytes.
                var bestLen = input.length
                while (bestLen > 0) {
                    val sub = input.substring(0, bestLen)
                    if (sub.encodeToByteArray().size <= 20) break
                    bestLen--
                }
                val cleaned = input.substring(0, bestLen)
                // replace() fires this watcher again synchronously, and the flag makes that nested
                // call return at once.
                selfChanging = true
                s.replace(0, s.length, cleaned)
                selfChanging = false
                // keep cursor at end
                editText.setSelection(s.length)
            }
        })
    }
}
