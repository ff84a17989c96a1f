/*
 * Hosts the firmware version screen, inflating its view binding and pairing it with
 * VersionViewModel through BaseActivity.
 */
package com.dorbero.airplane.model.version

import com.dorbero.airplane.databinding.VersionActivityBinding
import com.lorririx.library.base.BaseActivity

class VersionActivity : BaseActivity<VersionActivityBinding,VersionViewModel>() {
    override fun getDataBinding(): VersionActivityBinding {
        return VersionActivityBinding.inflate(layoutInflater)
    }

}
