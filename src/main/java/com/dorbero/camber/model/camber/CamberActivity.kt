/*
 * Hosts the camber screen: getDataBinding creates CamberViewModel and inflates the binding,
 * initData observes the view model's closeDialog event to show a confirmation dialog, and that
 * dialog's action lambda hands control back to viewModel.close, which sends the shutdown.
 */
package com.dorbero.camber.model.camber

import android.os.Bundle
import com.dorbero.camber.databinding.CamberActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil

class CamberActivity : BaseActivity<CamberActivityBinding, CamberViewModel>() 
{
    override fun getDataBinding(): CamberActivityBinding 
    {
        viewModel = CamberViewModel()
        return CamberActivityBinding.inflate(layoutInflater)
    }

    override fun initData(intent: Bundle?) 
    {
        super.initData(intent)

        viewModel.closeDialog.observe(this) { showCloseDialog() }
    }

    fun showCloseDialog() 
    {
        DialogUtil.showSimple(this, getString(R.string.alert_title), getString(R.string.closeDevice_exitApp),
            getString(R.string.OK), getString(R.string.Cancel)) { viewModel.close() }
    }

}
