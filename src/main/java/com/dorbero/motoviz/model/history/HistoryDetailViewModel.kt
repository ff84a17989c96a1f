/*
 * Loads one saved history record by id and turns its JSON payload into a flat list of label and
 * value strings for a detail screen. load clears rows, builds title from the record's name and
 * creation date, decodes the payload as one of two result types chosen by type, fills rows, and
 * then calls onReady so the view can redraw. onReady must be set before load is called, or the
 * view is never told. If no record is found, finish() is called and title and rows are left
 * untouched.
 */
package com.dorbero.motoviz.model.history

import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.dorbero.motoviz.bean.AutoAnalyzeResult
import com.dorbero.motoviz.bean.RotoVizResult
import com.dorbero.motoviz.data.Repository
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.command.BindingCommand

class HistoryDetailViewModel : BaseViewModel<Repository>() {
    val title = ObservableField("")
    /**
     * Holds the displayed rows in insertion order, and load rebuilds it from scratch on each call.
     */
    val rows = ArrayList<Pair<String, String>>() // 名称 -> 值
    var onReady: (() -> Unit)? = null
    val backClick = BindingCommand<Void> { finish() }
    private val gson = Gson()

    fun load(id: Long, type: Int) {
        val rec = repository.loadHistoryIds(listOf(id)).firstOrNull() ?: run { finish();return }
        // createdAt is read as epoch milliseconds and shown in the device's default locale and
        // time zone.
        val sdf = java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.getDefault())
        title.set("${rec.name} ${sdf.format(java.util.Date(rec.createdAt))}")
        rows.clear()
        // Only type 0 decodes AutoAnalyzeResult, and every other value decodes RotoVizResult.
        if (type == 0) {
            val r = gson.fromJson(rec.payloadJson, AutoAnalyzeResult::class.java)
            rows.add(Pair("Test Volt(V)", "%.2f".format(r.testVolt)))
            rows.add(Pair("Current(A)", "%.2f".format(r.current)))
            rows.add(Pair("KV", "${r.kv}"))
            rows.add(Pair("RPM", "${r.rpm}"))
            rows.add(Pair("Motor Temp(°C)", "%.0f".format(r.motorTemp)))
            rows.add(Pair("Magnet Asymmetry(°)", "%.1f".format(r.asymmetry)))
            rows.add(Pair("End-Bell", "%.1f".format(r.endBell)))
            rows.add(Pair("Deviation(°)", "%.1f".format(r.deviation)))
            rows.add(Pair("Ph A Timing(°)", "%.1f".format(r.phaseTimingA)))
            rows.add(Pair("Ph B Timing(°)", "%.1f".format(r.phaseTimingB)))
            rows.add(Pair("Ph C Timing(°)", "%.1f".format(r.phaseTimingC)))
            rows.add(Pair("Ph A Current(A)", "%.2f".format(r.phaseCurrentA)))
            rows.add(Pair("Ph B Current(A)", "%.2f".format(r.phaseCurrentB)))
            rows.add(Pair("Ph C Current(A)", "%.2f".format(r.phaseCurrentC)))
        } else {
            val r = gson.fromJson(rec.payloadJson, RotoVizResult::class.java)
            // Segment labels are 1-based, so index 0 becomes "Magnetic Segment S1", and realtime
            // is rounded to a whole number, so 12.6 shows as "13".
            r.segments.forEachIndexed { i, s -> rows.add(Pair("Magnetic Segment S${i+1}", "%.0f".format(s.realtime))) }
            rows.add(Pair("Magnet Asymmetry (°)", "%.1f".format(r.asymmetry)))
            rows.add(Pair("Ambient Temp (°C)", "%.0f".format(r.ambientTemp)))
        }
        onReady?.invoke()
    }
}
