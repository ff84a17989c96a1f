/*
 * Edits a throttle curve setting held as one integer in which 100 is the neutral point: lower
 * values read as a soft curve, higher ones as aggressive, and the curve view receives the value
 * minus 100. When the view model fires initData after loading the device, the activity copies mode
 * into the label, curve and seek bar. Seek bar drags and the view model's add and subtract events
 * each redraw the label and curve and write the raw value to Constants.sCurLineMode.
 */
package com.dorbero.fesclink.model.line

import android.os.Bundle
import android.widget.SeekBar
import com.dorbero.fesclink.config.Constants
import com.dorbero.fesclink.databinding.FLineActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity

class LineActivity : BaseActivity<FLineActivityBinding, LineViewModel>() {
    override fun getDataBinding(): FLineActivityBinding {
        viewModel = LineViewModel()
        return FLineActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        extras?.let {
            if (it.containsKey("startupMode"))
                // Mode is set only when the caller passed startupMode; otherwise it stays unset.
                viewModel.mode.set(it.getInt("startupMode", 0))
        }
        viewModel.initData.observe(this) {
            val device = viewModel.device.get()!!
            // The label, curve and seek bar are filled only for devices whose developedByMyself
            // flag is 1.
            if (device.developedByMyself == 1) {
                when {
                    null == viewModel.mode.get() || viewModel.mode.get() != 100 -> {
                        if (viewModel.mode.get()!! < 100) {
                            binding.lineTv.text =
                                getString(R.string.throttle_curve_soft) + viewModel.mode.get()
                        } else {
                            binding.lineTv.text =
                                getString(R.string.aggressive) + (viewModel.mode.get()!! - 100)
                        }
                    }
                    else -> binding.lineTv.text =
                        getString(R.string.throttle_curve_smooth)
                }
                // Shifts the stored value so that 100 becomes 0; for example, a mode of 130 draws
                // the curve at 30f and a mode of 70 at -30f.
                binding.curveView.setCurveMode((viewModel.mode.get()!!.toFloat() - 100))
                binding.seekBar.progress = viewModel.mode.get()!!
            }

        }
        viewModel.onclickForSeekBar.observe(this) {
            // it is the raw add or subtract result; for example, 95 gives mode -5, so the label
            // shows the soft text followed by 5.
            val mode = it - 100
            val i = it.toFloat()
            if (mode == 0) {
                binding.lineTv.text = getString(R.string.throttle_curve_smooth)
            } else if (mode < 0) {
                binding.lineTv.text = getString(R.string.throttle_curve_soft) + (100 - it)
            } else {
                binding.lineTv.text = getString(R.string.aggressive) + mode
            }
            binding.curveView.setCurveMode(i - 100)
            Constants.sCurLineMode = it
        }
        // Dragging writes the raw progress to Constants.sCurLineMode, which the view model's add
        // and subtract commands then step from.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                val mode = i - 100
                val m = mode.toFloat()
                if (mode == 0) {
                    binding.lineTv.text = getString(R.string.throttle_curve_smooth)
                } else if (mode < 0) {
                    binding.lineTv.text = getString(R.string.throttle_curve_soft) + (100 - i)
                } else {
                    binding.lineTv.text = getString(R.string.aggressive) + mode
                }
                binding.curveView.setCurveMode(m)
                Constants.sCurLineMode = i
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }
}
