/*
 * Shows the automatic servo sweep: reads the travel option from the launch extras, sets up the
 * view model and the bar with it, and redraws the bar on every pulse the view model publishes.
 */
package com.dorbero.fesclink84.model.servo

import android.os.Bundle
import com.dorbero.fesclink84.databinding.F84ServoAutoActivityBinding
import com.lorririx.library.base.BaseActivity

class ServoAutoActivity : BaseActivity<F84ServoAutoActivityBinding, ServoAutoViewModel>() {

    override fun getDataBinding(): F84ServoAutoActivityBinding {
        viewModel = ServoAutoViewModel()
        return F84ServoAutoActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        val travelPos = extras?.getInt("servo_travel", 1) ?: 1
        viewModel.setup(travelPos)
        binding.ppmBar.configure(travelPos)

        viewModel.barProgressLive.observe(this) { bar ->
            binding.ppmBar.setPulseUs(bar ?: viewModel.pulseUs.get())
        }
        // Draws the pulse from setup directly rather than relying on the delivery of a value
        // published before observing began.
        binding.ppmBar.setPulseUs(viewModel.pulseUs.get())
    }
}
