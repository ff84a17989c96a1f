/*
 * Makes every motoviz screen point Utils at a Repository built over the shared BLE data source
 * before the base activity's own onCreate runs.
 */
package com.dorbero.motoviz

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dorbero.motoviz.data.Repository
import com.dorbero.motoviz.data.ble.BleDataSourceImpl
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.utils.Utils

/**
 * Base of every motoviz screen. The shell has no route or ModuleRepositoryBinder branch for this
 * module, so each screen installs the motoviz Repository itself before the base class creates the
 * binding and the view model (whose constructor reads Utils.getRepository()).
 */
abstract class MotovizActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseActivity<V, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay before super.onCreate; in the other order the base class would build the view
        // model against whatever repository was set earlier.
        Utils.setRepository(Repository.getInstance(BleDataSourceImpl.instance))
        super.onCreate(savedInstanceState)
    }
}
