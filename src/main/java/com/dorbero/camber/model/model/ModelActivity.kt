/*
 * Hosts ModelViewModel; the activity only inflates ModelActivityBinding and leaves all other
 * behaviour to BaseActivity.
 */
package com.dorbero.camber.model.model

import com.dorbero.camber.databinding.ModelActivityBinding
import com.lorririx.library.base.BaseActivity

class ModelActivity: BaseActivity<ModelActivityBinding, ModelViewModel>() {

    override fun getDataBinding(): ModelActivityBinding {
        return ModelActivityBinding.inflate(layoutInflater)
    }
}
