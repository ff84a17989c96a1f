/*
 * Builds the data for comparing several saved records side by side, one line chart per metric.
 * load fetches the records by id, makes one x-axis label per record and parses each record's JSON
 * payload as a motor or rotor result, depending on type. It then turns each metric into a
 * ChartSpec, whose series hold one value per record in the same order as labels. The onReady
 * callback must be set before load is called. When it fires, the view calls styleChart with each
 * spec and the shared labels.
 */
package com.dorbero.motoviz.model.history

import android.graphics.Color
import androidx.databinding.ObservableField
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.dorbero.motoviz.bean.AutoAnalyzeResult
import com.dorbero.motoviz.bean.RotoVizResult
import com.dorbero.motoviz.data.Repository
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.command.BindingCommand
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Data holder + loader for compare mode. The selected records' payloads are parsed
 * once and rendered as a stack of fixed line-chart specs, one chart per spec via
 * [styleChart].
 */
class HistoryCompareViewModel : BaseViewModel<Repository>() {

    /**
     * Empty until load sets it to the motor or rotor string resource, picked by the same type
     * switch that picks the charts.
     */
    val title = ObservableField("")
    val backClick = BindingCommand<Void>({ finish() })

    private val gson = Gson()

    /** X-axis labels: `<name>\n<yyyy/MM/dd>`. */
    var labels: List<String> = emptyList()

    /** Fixed chart specs, in render order. */
    var charts: List<ChartSpec> = emptyList()

    /** Invoked once the charts are ready to render. */
    var onReady: (() -> Unit)? = null

    /**
     * Here type 0 means motor results and any other value means rotor results. Labels, title and
     * charts are all replaced on each call. If none of the ids resolve to a record, the screen
     * finishes and onReady is never invoked.
     */
    fun load(ids: LongArray, type: Int) {
        val docs = repository.loadHistoryIds(ids.toList())
        if (docs.isEmpty()) { finish(); return }
        val df = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        labels = docs.map { "${it.name}\n${df.format(Date(it.createdAt))}" }
        title.set(
            getString(
                if (type == 0) com.lorririx.library.R.string.motor
                else com.lorririx.library.R.string.rotor
            )
        )
        charts = if (type == 0) {
            // Every series below maps over this one list, so index i in every series is the record
            // at docs[i] and lines up with labels[i].
            val r = docs.map { gson.fromJson(it.payloadJson, AutoAnalyzeResult::class.java) }
            listOf(
                ChartSpec("Current (A)", listOf(Series("", C_BLUE, r.map { it.current }))),
                ChartSpec("KV", listOf(Series("", C_BLUE, r.map { it.kv.toFloat() }))),
                ChartSpec("RPM", listOf(Series("", C_BLUE, r.map { it.rpm.toFloat() }))),
                ChartSpec("Motor Temperature (°C)", listOf(Series("", C_BLUE, r.map { it.motorTemp }))),
                ChartSpec("Magnet Asymmetry (°)", listOf(Series("", C_BLUE, r.map { it.asymmetry }))),
                ChartSpec(
                    "Phase Timing (°)",
                    listOf(
                        Series("A Phase", C_A, r.map { it.phaseTimingA }),
                        Series("B Phase", C_B, r.map { it.phaseTimingB }),
                        Series("C Phase", C_C, r.map { it.phaseTimingC })
                    )
                ),
                ChartSpec(
                    "End-Bell & Deviation (°)",
                    listOf(
                        Series("End-Bell", C_A, r.map { it.endBell })
                    ),
                    Series("Deviation", C_C, r.map { it.deviation })
                ),
                ChartSpec(
                    "Phase Current (A)",
                    listOf(
                        Series("A Phase", C_A, r.map { it.phaseCurrentA }),
                        Series("B Phase", C_B, r.map { it.phaseCurrentB }),
                        Series("C Phase", C_C, r.map { it.phaseCurrentC })
                    )
                )
            )
        } else {
            val r = docs.map { gson.fromJson(it.payloadJson, RotoVizResult::class.java) }
            // This always makes exactly five segment charts. A record with fewer segments gets 0f
            // for the missing ones; for example, a record with three segments plots 0 at S4 and
            // S5.
            val seg0 = (0 until 5).map { i ->
                ChartSpec(
                    "Magnetic Segment S${i + 1}",
                    listOf(Series("", C_BLUE, r.map { it.segments.getOrNull(i)?.realtime ?: 0f }))
                )
            }
            seg0 + listOf(
                ChartSpec("Magnet Asymmetry (°)", listOf(Series("", C_BLUE, r.map { it.asymmetry }))),
                ChartSpec("Ambient Temperature (°C)", listOf(Series("", C_BLUE, r.map { it.ambientTemp })))
            )
        }
        // Called synchronously at the end of load, so a callback assigned after load has returned
        // is never triggered for this load.
        onReady?.invoke()
    }

    /**
     * The x position of each point is its index into labels. With three records, the entries sit
     * at x = 0, 1 and 2, and labels 0 to 2 are printed under them.
     */
    fun styleChart(chart: LineChart, spec: ChartSpec, labels: List<String>) {
        chart.description.isEnabled = false
        // Legend: shown when there is more than one series or a right axis is present.
        val useLegend = spec.series.size > 1 || spec.rightAxis != null
        chart.legend.isEnabled = useLegend
        chart.legend.textColor = Color.WHITE
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)

        // The right y-axis is only used when the spec carries a right-axis series.
        chart.axisRight.isEnabled = (spec.rightAxis != null)

        // Colours are ARGB ints. The 0x00000000 on the left axis line has zero alpha, so the line
        // is drawn invisibly.
        chart.axisLeft.textColor = 0xFFCCCCCC.toInt()
        chart.axisLeft.setDrawGridLines(true)
        chart.axisLeft.gridColor = 0xFF3A3A3C.toInt()
        chart.axisLeft.axisLineColor = 0x00000000
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.textColor = 0xFFCCCCCC.toInt()
        chart.xAxis.setDrawGridLines(false)
        // Granularity 1 keeps axis labels on whole-number indices, which IndexAxisValueFormatter
        // maps to record labels. labelCount asks for one label per record.
        chart.xAxis.granularity = 1f
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        chart.xAxis.labelCount = labels.size

        val dataSets = spec.series.map { makeSet(it) }.toMutableList<ILineDataSet>()
        // A right-axis series is appended after the left-axis series and bound to the right
        // y-axis. Without one, the right axis stays disabled.
        spec.rightAxis?.let {
            chart.axisRight.isEnabled = true
            chart.axisRight.textColor = it.color
            chart.axisRight.setDrawGridLines(false)
            dataSets.add(makeSet(it).apply { axisDependency = YAxis.AxisDependency.RIGHT })
        } ?: run { chart.axisRight.isEnabled = false }
        chart.data = LineData(dataSets)
        chart.invalidate()
    }

    /**
     * Each value becomes Entry(index, value), so series of different lengths would still start at
     * x = 0.
     */
    private fun makeSet(s: Series) = LineDataSet(s.values.mapIndexed { i, v -> Entry(i.toFloat(), v) }, s.name).apply {
        color = s.color
        setCircleColor(s.color); lineWidth = 2f; circleRadius = 3.5f; setDrawCircleHole(false)
        valueTextColor = s.color; valueTextSize = 9f
        mode = LineDataSet.Mode.LINEAR
    }

    /**
     * A chart draws every entry in series against the left axis plus at most one rightAxis series.
     */
    data class ChartSpec(
        val title: String,
        val series: List<Series>,
        /** Optional series plotted against the right y-axis. */
        val rightAxis: Series? = null
    )

    /**
     * Single-series charts pass an empty name, because their legend is hidden in styleChart.
     */
    data class Series(val name: String, val color: Int, val values: List<Float>)

    /**
     * All colours are fully opaque ARGB. C_A, C_B and C_C colour phases A, B and C, and are reused
     * for End-Bell and Deviation.
     */
    companion object {
        // Series colours.
        private const val C_BLUE: Int = 0xFF45C8E6.toInt()
        private const val C_A: Int = 0xFF42A5F5.toInt()
        private const val C_B: Int = 0xFFFFEB3B.toInt()
        private const val C_C: Int = 0xFFFF9800.toInt()
    }
}
