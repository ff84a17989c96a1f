/*
 * Builds the session comparison screen: ids and type are read from the extras, falling back to an
 * empty array and 0, and handed to the view model's load. When the view model signals readiness,
 * each chart spec becomes a centred title followed by a line chart styled by the view model with
 * the shared labels.
 */
package com.dorbero.motoviz.model.history

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.databinding.MvHistoryCompareActivityBinding

/** Session comparison charts; ids + type come in via the activity extras. */
class HistoryCompareActivity : MotovizActivity<MvHistoryCompareActivityBinding, HistoryCompareViewModel>() {

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        val ids = extras?.getLongArray("ids") ?: longArrayOf()
        val type = extras?.getInt("type", 0) ?: 0
        // The callback is set before load so that it is in place even if load reports ready at
        // once.
        viewModel.onReady = { renderCharts() }
        viewModel.load(ids, type)
    }

    private fun renderCharts() {
        val container = binding.chartContainer
        // Clearing first means a second ready signal replaces the charts instead of adding
        // duplicates.
        container.removeAllViews()
        val density = resources.displayMetrics.density
        for (spec in viewModel.charts) {
            container.addView(TextView(this).apply {
                text = spec.title
                setTextColor(Color.WHITE)
                textSize = 14f
                setPadding(8, (12 * density).toInt(), 8, (4 * density).toInt())
                gravity = Gravity.CENTER
            })
            container.addView(LineChart(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (200 * density).toInt())
                viewModel.styleChart(this, spec, viewModel.labels)
            })
        }
    }

    override fun getDataBinding(): MvHistoryCompareActivityBinding {
        viewModel = HistoryCompareViewModel()
        return MvHistoryCompareActivityBinding.inflate(layoutInflater)
    }
}
