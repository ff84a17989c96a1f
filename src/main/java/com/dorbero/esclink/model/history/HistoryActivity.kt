/*
 * Shows the saved ESC setting history and reacts to two one-shot events from HistoryViewModel. A
 * rename request opens a name dialog. An item tap opens a mode dialog, from which the user either
 * sends the stored settings to the current device through Repository, or copies them to the device
 * and opens EscSettingActivity as a history page.
 */
package com.dorbero.esclink.model.history

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorbero.esc.model.esc_setting.EscSettingActivity
import com.dorbero.esclink.R
import com.dorbero.esclink.bean.HistoryData
import com.dorbero.esclink.config.Constants
import com.dorbero.esclink.data.Repository
import com.dorbero.esclink.databinding.EHistoryActivityBinding
import com.dorbero.esclink.databinding.ESettingLayNameBinding
import com.dorbero.esclink.view.SelectEscModeDialog
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class HistoryActivity : BaseActivity<EHistoryActivityBinding, HistoryViewModel>() {
    /**
     * The view model is created here along with the binding, and every later viewModel!! access in
     * this class depends on it.
     */
    override fun getDataBinding(): EHistoryActivityBinding {
            viewModel = HistoryViewModel()
            return EHistoryActivityBinding.inflate(layoutInflater)
        }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        //重命名
        viewModel!!.moreDialog.observe(this) { escHistoryData: HistoryData -> showName(escHistoryData) }
        viewModel!!.escDialog.observe(this) { historyData: HistoryData? ->
            if (historyData!=null&&historyData.settingData != null) {
                var selectEscModeDialog = SelectEscModeDialog(this@HistoryActivity)
                selectEscModeDialog.show()
                selectEscModeDialog.setOnDeleteOnclickListener(object :
                    SelectEscModeDialog.onDeleteOnclickListener {
                    override fun onStartClick() {
                        selectEscModeDialog.dismiss()
                        // Start replaces the device's setting list with the history copy and packs
                        // each entry's tempgear into one byte, in list order, as the payload. For
                        // example, entries with tempgear 1, 4 and 2 give bytes [1, 4, 2]. Only the
                        // low eight bits of each value are kept.
                        val device = viewModel!!.device.get()!!
                        device.settingDataList = historyData.settingData
                        val item = ByteArray(device.settingDataList.size)
                        for (i in device.settingDataList.indices) {
                            item[i] = device.settingDataList[i].tempgear.toByte()
                        }
                        (viewModel!!.repository as Repository).settingParameters(
                            device,
                            item
                        )
                        // The progress stays up until the view model receives notification 20,
                        // which hides it and closes the page.
                        Constants.sIsSendSave = true
                        viewModel!!.showProgress()
                    }

                    override fun onEditClick() {
                        selectEscModeDialog.dismiss()
                        // Edit leaves the live setting list alone and puts the history copy in
                        // tempSettingDataList. It then passes isHistoryPage with the record's id
                        // and name to EscSettingActivity.
                        viewModel!!.device.get()!!.tempSettingDataList =historyData.settingData
                        startActivity(
                            EscSettingActivity::class.java, bundleOf("isHistoryPage" to true,
                            "curHistoryId" to historyData.id,
                            "curHistoryName" to historyData.name)
                        )
                    }
                })
            }
        }
    }

    //重命名
    fun showName(data: HistoryData) {
        // The dialog edits the delivered record. The clear icon empties the field, and OK writes
        // whatever text is there, including an empty string, into the record.
        val binding =
            DataBindingUtil.inflate<ESettingLayNameBinding>(layoutInflater, R.layout.e_setting_lay_name, null, false)
        LogUtil.error("SettingActivity", "initData 36\t: " + data.name)
        binding.name = data.name
        binding.cleanIv.setOnClickListener {
            binding.nameEdit.setText("")
        }

        SDialog.Builder(this)
            .setContentView(binding.root)
            .addItem(getString(com.lorririx.library.R.string.OK))
            .setCancel(getString(com.lorririx.library.R.string.Cancel))
            .setOnItemClickListener { dialog: SDialog?, item: Int ->
                val name = binding.nameEdit.text.toString()
                // The record is changed in place, so its position field still travels with it to
                // rename.
                data.name = name
                viewModel!!.rename(data)
                dialog!!.dismiss()
            }
            .create()
            .show()
    }
}
