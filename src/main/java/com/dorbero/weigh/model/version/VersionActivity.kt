/*
 * Hosts the firmware version screen and turns the view model's one-shot upgrade signal into a
 * confirmation dialog whose confirm action calls setMtu, which starts the upgrade flow.
 */
package com.dorbero.weigh.model.version

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorbero.weigh.databinding.WVersionActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil

class VersionActivity : BaseActivity<WVersionActivityBinding, VersionViewModel>() {
    private val mList: MutableList<Fragment> = ArrayList()
    override fun getDataBinding(): WVersionActivityBinding {
            viewModel = VersionViewModel()
            return WVersionActivityBinding.inflate(layoutInflater)
        }

    /**
     * Subscribes after the base setup; the observer gets no payload, only the event itself, and
     * each signal opens one dialog.
     */
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        //显示升级弹窗
        viewModel.upgradeDialog.observe(this) { unused: Void? ->
            DialogUtil.showSimple(context, getString(R.string.alert_title),
                    getString(R.string.upgradecontent), getString(R.string.OK),
                    getString(R.string.Cancel)) {
                        viewModel.setMtu()
                    }
        }
    }
}
