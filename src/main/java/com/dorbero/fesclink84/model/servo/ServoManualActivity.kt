/*
 * Shows the manual servo test: applies the travel option from the launch extras to the view model
 * and the bar, redraws the bar on each published pulse and passes raw button touches to the view
 * model.
 */
package com.dorbero.fesclink84.model.servo

import android.os.Bundle
import com.dorbero.fesclink84.databinding.F84ServoManualActivityBinding
import com.lorririx.library.base.BaseActivity

class ServoManualActivity : BaseActivity<F84ServoManualActivityBinding, ServoManualViewModel>() {

    override fun getDataBinding(): F84ServoManualActivityBinding {
        viewModel = ServoManualViewModel()
        return F84ServoManualActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        val travelPos = extras?.getInt("servo_travel", 1) ?: 1
        viewModel.setup(travelPos)
        binding.ppmBar.configure(travelPos)

        viewModel.barProgressLive.observe(this) { bar ->
            binding.ppmBar.setPulseUs(bar ?: 1500)
        }

        // 首次显示
        binding.ppmBar.setPulseUs(viewModel.pulseUs.get())

        // Raw touches let the view model tell taps from holds; its return value decides whether
        // the gesture is consumed.
        binding.btnInc.setOnTouchListener { v, e -> viewModel.onIncTouch(v, e) }
        binding.btnDec.setOnTouchListener { v, e -> viewModel.onDecTouch(v, e) }


    }
}
