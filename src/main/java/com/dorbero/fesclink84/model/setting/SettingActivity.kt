/*
 * Shows the settings screen and, whenever the view model fires unitDialog, opens a bottom dialog
 * for choosing the temperature unit; the picked index updates the view model's position, label and
 * stored device unit.
 */
package com.dorbero.fesclink84.model.setting

import android.os.Bundle
import com.dorbero.fesclink84.databinding.F84SettingActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.valtarix.libbottomdialog.BottomChoiceDialog

class SettingActivity : BaseActivity<F84SettingActivityBinding, SettingViewModel>(){

    override fun getDataBinding(): F84SettingActivityBinding {
        viewModel = SettingViewModel()
        return F84SettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.unitDialog.observe(this) {
            // The dialog lists unitArray in order, so position 0 is Celsius and 1 Fahrenheit,
            // matching how the view model reads device.unit.
            BottomChoiceDialog(getString(R.string.temp_unit), getString(R.string.Cancel), viewModel.unitArray.toMutableList()) { position, value ->
                viewModel.unitPosition = position
                viewModel.unitStr.set(viewModel.unitArray[viewModel.unitPosition])
                viewModel.setUnit(position)
            }.show(supportFragmentManager, "unit")
        }
    }


}
