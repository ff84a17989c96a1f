/*
 * Shows the saved ESC settings history and answers two one-shot events from HistoryViewModel.
 * Tapping a row outside edit mode fires escDialog, which opens a mode dialog. From that dialog the
 * saved settings are either sent to the connected device or opened in EscSettingActivity for
 * editing. The rename command fires moreDialog, which opens a name dialog whose result goes back
 * to the view model's rename. initData uses viewModel, which is only assigned in getDataBinding.
 */
package com.dorbero.fesclink.model.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.fesclink.R
import com.dorbero.fesclink.bean.HistoryData
import com.dorbero.fesclink.config.Constants
import com.dorbero.fesclink.databinding.FHistoryActivityBinding
import com.dorbero.fesclink.databinding.FSettingLayNameBinding
import com.dorbero.fesclink.model.esc_setting.EscSettingActivity
import com.dorbero.fesclink.view.SelectEscModeDialog
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class HistoryActivity : BaseActivity<FHistoryActivityBinding, HistoryViewModel>() {
    override fun getDataBinding(): FHistoryActivityBinding {
        // The view model is created here, not injected, and the observers and both dialogs below
        // read this instance.
        viewModel = HistoryViewModel()
        val binding = FHistoryActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // moreDialog only fires from updateNameDialog after the position is checked to be in
        // range, and the item's position is set on the HistoryData before it fires.
        viewModel.moreDialog.observe(this, Observer<HistoryData> { itemViewModel -> showName(itemViewModel) })
        // Entries without settingData are ignored, so the dialog only opens when there are
        // settings to send or edit.
        viewModel.escDialog.observe(this, Observer<HistoryData?> { itemViewModel ->
            if (itemViewModel == null || itemViewModel.settingData == null)return@Observer
            val dialog = SelectEscModeDialog(this@HistoryActivity)
            dialog.show()
            dialog.setOnDeleteOnclickListener(object : SelectEscModeDialog.onDeleteOnclickListener {
                // Sending needs a current device whose inner device reports connected. Otherwise
                // only an offline toast is shown and the dialog stays open.
                override fun onStartClick() {
                    // connect state 3: device connected
                    if (viewModel.device.get() != null && viewModel.device.get()!!.device != null && viewModel.device.get()!!.device!!.getConnectState() == 3) {
                        dialog.dismiss()
                        // The device's settingData is replaced with the chosen profile, and the
                        // same settings are handed to the repository.
                        viewModel.device.get()!!.settingData = itemViewModel.settingData
                        viewModel.repository.settingParameters(viewModel.device.get(), itemViewModel.settingData)
                        // The progress indicator stays up until HistoryViewModel.call gets the
                        // success or failure message, which dismisses it.
                        Constants.sIsSendSave = true
                        viewModel.showProgress()
                    } else {
                        toast(com.lorririx.library.R.string.device_offline)
                    }
                }

                override fun onEditClick() {
                    dialog.dismiss()
                    // This path overwrites the device's settingData without checking the
                    // connection. EscSettingActivity gets isHistoryPage set to true plus the
                    // history id and name in its extras.
                    viewModel.device.get()!!.settingData = itemViewModel.settingData
                    startActivity(
                        EscSettingActivity::class.java,
                        bundleOf("isHistoryPage" to true, "curHistoryId" to itemViewModel.id, "curHistoryName" to itemViewModel.name)
                    )
                }
            })
        })
    }

    fun showName(itemViewModel: HistoryData) {
        // The name layout is inflated fresh for each dialog and prefilled with the current name.
        // The clean icon only empties the text field.
        val nameBinding: FSettingLayNameBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.f_setting_lay_name, null, false)
        LogUtil.error("SettingActivity", "initData 36\t: " + itemViewModel.name)

        nameBinding.setName(itemViewModel.name)
        nameBinding.cleanIv.setOnClickListener { v: View? -> nameBinding.nameEdit.setText("") }

        SDialog.Builder(this)
            .setContentView(nameBinding.getRoot())
            .addItem(getString(com.lorririx.library.R.string.OK))
            .setCancel(getString(com.lorririx.library.R.string.Cancel))
            .setOnItemClickListener { sDialog1: SDialog?, position: Int ->
                val name: String = nameBinding.nameEdit.getText().toString()
                // The typed text is written onto the same HistoryData that came from the list.
                // rename then uses its stored position to update mHistoryData.
                itemViewModel.name = name
                viewModel.rename(itemViewModel)
                sDialog1!!.dismiss()
            }
            .create().show()
    }
}
