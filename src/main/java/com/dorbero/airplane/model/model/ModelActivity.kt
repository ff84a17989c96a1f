/*
 * Screen that inflates its binding and leaves the rest to BaseActivity and ModelViewModel.
 */
package com.dorbero.airplane.model.model

import com.dorbero.airplane.databinding.ModelActivityBinding
import com.lorririx.library.base.BaseActivity

class ModelActivity : BaseActivity<ModelActivityBinding, ModelViewModel>() {
    override fun getDataBinding(): ModelActivityBinding {
        return ModelActivityBinding.inflate(layoutInflater)
    }


}
