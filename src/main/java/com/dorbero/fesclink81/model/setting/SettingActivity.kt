/*
 * Whenever the view model's unitDialog event fires, a bottom choice dialog opens with the
 * temperature units from unitArray. The picked index is stored in unitPosition, its label is
 * written to unitStr, and the index is passed to setUnit.
 */
package com.dorbero.fesclink81.model.setting

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorbero.fesclink81.databinding.F81SettingActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.valtarix.libbottomdialog.BottomChoiceDialog

class SettingActivity() : BaseActivity<F81SettingActivityBinding?, SettingViewModel?>() {
    override fun getDataBinding(): F81SettingActivityBinding {
        viewModel = SettingViewModel()
        return F81SettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel!!.unitDialog.observe(this, Observer { v ->
            val dialog = BottomChoiceDialog(
                getString(R.string.temp_unit),
                getString(R.string.Cancel),
                viewModel!!.unitArray.toMutableList()
            ) { position: Int, value: String ->
                viewModel!!.unitPosition = position
                // The label is read back from unitArray with the new index, so the bound text
                // matches the entry that was picked.
                viewModel!!.unitStr
                    .set(viewModel!!.unitArray[viewModel!!.unitPosition])
                // setUnit receives the index, not the label.
                viewModel!!.setUnit(position)
            }
            // The dialog is shown through the activity's fragment manager under the tag "unit".
            dialog.show(supportFragmentManager, "unit")
        })
    }
}
