/*
 * Shows one saved record as a vertical list of label/value rows. initData reads the record id and
 * type from the launch extras. It registers renderRows as the view model's onReady callback and
 * only then calls load, so the callback is in place whenever loading completes.
 */
package com.dorbero.motoviz.model.history

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.R
import com.dorbero.motoviz.databinding.MvHistoryDetailActivityBinding

/**
 * Detail view for a single saved record. Each label/value pair supplied by the
 * view model is rendered as one row.
 */
class HistoryDetailActivity : MotovizActivity<MvHistoryDetailActivityBinding, HistoryDetailViewModel>() {

    override fun getDataBinding(): MvHistoryDetailActivityBinding {
        viewModel = HistoryDetailViewModel()
        return MvHistoryDetailActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // When there are no extras, id falls back to 0 and type falls back to 0.
        val id = extras?.getLong("id") ?: 0L
        val type = extras?.getInt("type", 0) ?: 0
        viewModel.onReady = { renderRows() }
        viewModel.load(id, type)
    }

    private fun renderRows() {
        val container = binding.rows
        // Clearing first means another onReady call rebuilds the list instead of adding duplicate
        // rows.
        container.removeAllViews()
        val inflater = LayoutInflater.from(this)
        for ((label, value) in viewModel.rows) {
            // Inflating with attachToRoot false keeps the container's layout params, and the row
            // is then added explicitly in the order of viewModel.rows.
            val row = inflater.inflate(R.layout.mv_history_detail_row, container, false) as LinearLayout
            row.findViewById<TextView>(R.id.tvLabel).text = label
            row.findViewById<TextView>(R.id.tvValue).text = value
            container.addView(row)
        }
    }
}
