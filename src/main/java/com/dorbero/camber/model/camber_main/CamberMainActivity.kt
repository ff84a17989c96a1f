/*
 * Hosts CamberMainViewModel, whose initData sends the user straight on to another screen. The
 * activity itself only inflates CamberMainActivityBinding and passes the bundle to the base
 * initData.
 */
package com.dorbero.camber.model.camber_main

import android.os.Bundle
import android.view.View
import com.dorbero.camber.databinding.CamberMainActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.view.SDialog

class CamberMainActivity : BaseActivity<CamberMainActivityBinding, CamberMainViewModel>() {
    lateinit var upgradeDialog: SDialog
    var tempLay: View? = null

    override fun getDataBinding(): CamberMainActivityBinding {

        return CamberMainActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {

        super.initData(bundle)
    }
}
