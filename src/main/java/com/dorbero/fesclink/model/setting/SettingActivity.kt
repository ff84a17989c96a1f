/*
 * Hosts the settings screen. Each unitDialog event from SettingViewModel becomes a bottom choice
 * dialog that lists unitArray. The picked index is written back to the view model, which updates
 * the shown label and sends the unit through setUnit.
 */
package com.dorbero.fesclink.model.setting

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorbero.fesclink.databinding.FSettingActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.valtarix.libbottomdialog.BottomChoiceDialog

class SettingActivity : BaseActivity<FSettingActivityBinding, SettingViewModel>() {
    override fun getDataBinding(): FSettingActivityBinding {
        viewModel = SettingViewModel()

        return FSettingActivityBinding.inflate(layoutInflater)
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.unitDialog.observe(this, Observer {
            val dialog = BottomChoiceDialog(
                getString(R.string.temp_unit),
                getString(R.string.Cancel),
                viewModel.unitArray.toMutableList()
            ) { position: Int, value: String ->
                viewModel.unitPosition = position
                // unitPosition is set just before, so this reads the label for the chosen index.
                // For example, position 1 shows the second entry, fahrenheit.
                viewModel.unitStr.set(viewModel.unitArray[viewModel.unitPosition])
                viewModel.setUnit(position)
            }
            dialog.show(supportFragmentManager, "unit")
        })
    }
}
