/*
 * Draws a recorded history entry as two-line charts and lets the user share it as a screenshot or
 * a spreadsheet. initData reads the HistoryData and its mode from the view model: mode 5 fills
 * chart2 with speed against height and chart3 with acceleration against height, and every other
 * mode sends acceleration and speed to chart. Each initChart variant sets how the chart looks and
 * behaves, each showImg variant fixes the axis ranges, and each then calls its matching setData,
 * which builds the entries, the time labels and the LineData. A share event from the view model
 * either offers a choice dialog or goes straight to crop and saveImage, which write a PNG of the
 * window into the app's external "share" folder.
 */
package com.dorbero.gps.model.detail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.dorbero.gps.bean.HistoryData
import com.dorbero.gps.databinding.GDetailActivityBinding
import com.dorbero.gps.utils.ArrayUtil
import com.dorbero.gps.utils.DataUtil
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.floor

class DetailActivity : BaseActivity<GDetailActivityBinding, DetailViewModel>() {

    /**
     * The view model is created here, before the binding is inflated, so the later methods can
     * read history, unit and shareDialog from it.
     */
    override fun getDataBinding(): GDetailActivityBinding {
        viewModel = DetailViewModel()
        return GDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * The !! calls mean history must already hold a value when this runs, or a
     * NullPointerException is thrown. The mode read here decides which charts are filled; the
     * charts not chosen are left without data.
     */
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        val mode = viewModel.history.get()!!.mode
        val data = viewModel.history.get()!!
        when (mode) {
            5 -> {
                initChart2(binding.chart2)
                showImg2(binding.chart2, mode, data)
                initChart3(binding.chart3)
                showImg3(binding.chart3, mode, data)
            }
            else -> {
                initChart(binding.chart)
                showImg(binding.chart, mode, data)
            }
        }

        // Each value posted to shareDialog runs this block once. Modes 0 and 1 offer a bottom
        // sheet; any higher mode skips the choice and shares a screenshot straight away.
        viewModel.shareDialog.observe(this@DetailActivity) {
            if (viewModel.history.get()!!.mode < 2)
                SDialog.Builder(context).setStyle(SDialog.DialogStyle.bottom)
                    .setTitle(getString(R.string.share))
                    .setMessage(getString(R.string.share_hint))
                    .setCancel(getString(R.string.Cancel))
                    .addItem(getString(R.string.screenshot))
                    .addItem(getString(R.string.excel))
                    .setOnItemClickListener { dialog, i ->
                        LogUtil.error("DetailActivity", "initData 49\t: $i")
                        dialog.dismiss()
                        // The items are added in order, so index 0 is the screenshot item and any
                        // other index is the spreadsheet item built by shareInfo.
                        if (i == 0) {
                            viewModel.shareFile(crop(), "image/*")
                        } else {
                            viewModel.shareFile(viewModel.shareInfo(), "application/vnd.ms-excel*")
                        }
                    }.create().show()
            else
                viewModel.shareFile(crop(), "image/*")
        }
    }

    /**
     * Used for the acceleration and speed chart. Touch is switched off, so the drag, friction and
     * zoom settings have no visible effect. The legend is hidden, so its alignment settings have
     * no effect either. animateX draws the lines from left to right over 2000 ms.
     */
    fun initChart(chart: LineChart) {
        chart.description.isEnabled = false
        chart.setTouchEnabled(false)
        chart.dragDecelerationFrictionCoef = 0.8f
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.isHighlightPerDragEnabled = false
        chart.setPinchZoom(false)
        chart.animateX(2000)
        val l = chart.legend
        l.isEnabled = false
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
    }

    /**
     * Fixes the axis ranges before setData fills the chart. The left axis covers acceleration
     * rounded outward to whole numbers, for example a range of -1.3 to 2.4 gives an axis from -2
     * to 3. The right axis is set only when speedList has values.
     */
    private fun showImg(chart: LineChart, mode: Int, data: HistoryData) {

        val maxAcceleration = ArrayUtil.ArrayListMax(data.accelerationList)
        val minAcceleration = ArrayUtil.ArrayListMin(data.accelerationList)

        val leftAxis: YAxis = chart.getAxisLeft()
        leftAxis.textColor = resources.getColor(com.dorbero.gps.R.color.LineChartColor1)
        leftAxis.axisMaximum = ceil(maxAcceleration).toFloat()
        leftAxis.axisMinimum = floor(minAcceleration).toFloat()
        leftAxis.setDrawGridLines(true)
        leftAxis.isGranularityEnabled = false
        leftAxis.setDrawZeroLine(false)
        leftAxis.labelCount = 5

        val unit = viewModel.unit.get()
        when (mode) {
            // Modes 0 and 1 style the X axis of chart and set the right axis from the speed range.
            // Any mode other than 0, 1 or 5 returns here, before setData, so the chart gets no
            // data.
            0, 1 -> {
                val downXSet: XAxis = binding.chart.getXAxis()
                downXSet.textColor = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
                downXSet.setDrawGridLines(true)
                downXSet.setDrawLabels(true)
                downXSet.position = XAxis.XAxisPosition.BOTTOM
                downXSet.isGranularityEnabled = false
                downXSet.setAvoidFirstLastClipping(true)
                if (data.speedList != null && data.speedList.size != 0) {
                    // Speed is scaled by DataUtil.getUnitKm(unit) only when unit is not 0. The
                    // right axis then gets one extra unit of padding on each side beyond the
                    // rounding: speeds from 3.2 to 7.8 give an axis from 2 to 9.
                    val minSpeed = if (unit == 0) ArrayUtil.ArrayListMin(data.speedList)
                    else ArrayUtil.ArrayListMin(data.speedList) * DataUtil.getUnitKm(unit)
                    val maxStrength = if (unit == 0) ArrayUtil.ArrayListMax(data.speedList)
                    else ArrayUtil.ArrayListMax(data.speedList) * DataUtil.getUnitKm(unit)
                    val rightAxis: YAxis = chart.getAxisRight()
                    rightAxis.textColor = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
                    rightAxis.axisMinimum = floor(minSpeed).toFloat() - 1
                    rightAxis.axisMaximum = ceil(maxStrength).toFloat() + 1
                    rightAxis.setDrawGridLines(false)
                    rightAxis.setDrawZeroLine(false)
                    rightAxis.labelCount = 5
                    rightAxis.isGranularityEnabled = false
                }
            }
            // This branch styles the X axis of chart2 but sets the right axis of the chart that
            // was passed in. initData never calls showImg for mode 5, so this branch is reached
            // only if another caller does.
            5 -> {
                val downXSet: XAxis = binding.chart2.getXAxis()
                downXSet.textColor = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
                downXSet.setDrawGridLines(true)
                downXSet.setDrawLabels(true)
                downXSet.position = XAxis.XAxisPosition.BOTTOM
                downXSet.isGranularityEnabled = false
                downXSet.setAvoidFirstLastClipping(true)
                if (data.speedList != null && data.speedList.size != 0) {
                    val minSpeed = if (unit == 0) ArrayUtil.ArrayListMin(data.speedList)
                    else ArrayUtil.ArrayListMin(data.speedList) * DataUtil.getUnitKm(unit)
                    val maxStrength = if (unit == 0) ArrayUtil.ArrayListMax(data.speedList)
                    else ArrayUtil.ArrayListMax(data.speedList) * DataUtil.getUnitKm(unit)
                    val rightAxis: YAxis = chart.getAxisRight()
                    rightAxis.textColor = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
                    rightAxis.axisMinimum = floor(minSpeed).toFloat() - 1
                    rightAxis.axisMaximum = ceil(maxStrength).toFloat() + 1
                    rightAxis.setDrawGridLines(false)
                    rightAxis.setDrawZeroLine(false)
                    rightAxis.labelCount = 5
                    rightAxis.isGranularityEnabled = false
                }
            }
            else -> return
        }
        setData(data)
    }

    /**
     * Acceleration values are plotted as they are, using the sample index as x. Speed values are
     * smoothed by averaging each sample with the one before it, and the first sample is kept
     * unchanged. For example, speeds 10, 20, 30 become 10, 15, 25.
     */
    private fun setData(data: HistoryData) {
        val values1 = java.util.ArrayList<Entry>()
        for (i in 0 until data.getAccelerationList().size) {
            val `val`: Float = data.getAccelerationList().get(i)
            values1.add(Entry(i.toFloat(), `val`))
        }
        val values2 = java.util.ArrayList<Entry>()
        for (i in 0 until data.getSpeedList().size) {
            var `val`: Float
            if (i != 0) {
                `val` = (data.getSpeedList().get(i - 1) + data.getSpeedList().get(i)) / 2
            } else {
                `val` = data.getSpeedList().get(i)
            }
            // When unit is not 0, the averaged speed is scaled by DataUtil.getUnitKm(1), not by
            // getUnitKm(unit). showImg sets the right axis range with getUnitKm(unit).
            if (viewModel.unit.get() != 0) `val` = `val` * DataUtil.getUnitKm(1)
            values2.add(Entry(i.toFloat(), `val`))
        }
        // The labels come from the number of speed samples, and the range 0..n is inclusive, so
        // there is one label more than there are samples. Each index is 0.2 apart: with 3 samples
        // the labels are "0.0", "0.2", "0.4" and "0.6".
        val n = values2.size
        val xVals = java.util.ArrayList<String>()
        for (i in 0..n) {
            xVals.add(AppUtil.stringFormat("%.1f", 0.2f * i))
        }
        val set1: LineDataSet
        val set2: LineDataSet
        set1 = LineDataSet(values1, "acceleration")
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        set1.color = resources.getColor(com.dorbero.gps.R.color.LineChartColor1)
        set1.setCircleColor(Color.WHITE)
        set1.lineWidth = 2f
        set1.circleRadius = 3f
        set1.fillAlpha = 65
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        // Speed is drawn against the right axis and acceleration against the left axis, so each
        // line uses the range that showImg gave to that axis.
        set2 = LineDataSet(values2, "speed")
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT)
        set2.color = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
        set2.setCircleColor(Color.WHITE)
        set2.lineWidth = 2f
        set2.circleRadius = 3f
        set2.fillAlpha = 65
        set2.fillColor = ColorTemplate.getHoloBlue()
        set2.highLightColor = Color.rgb(244, 117, 117)
        set2.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set2.setDrawValues(false)
        set2.setDrawCircles(false)
        set2.setDrawCircleHole(false)
        // create a data object with the data sets
        val downXSet =
            if (viewModel.history.get()!!.mode == 5) binding.chart2.getXAxis() else binding.chart.getXAxis()
        // IndexAxisValueFormatter turns each x index into the label at that position in xVals. The
        // axis maximum is set to the label count, so with 4 labels the axis runs to x = 4, one
        // step past the last label.
        val xFormatter: ValueFormatter = IndexAxisValueFormatter(xVals)
        downXSet.valueFormatter = xFormatter
        downXSet.labelCount = 6
        downXSet.axisMaximum = xVals.size.toFloat()
        val data: LineData = LineData(set1, set2)
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(9f)
        // set data
        if (viewModel.history.get()!!.mode == 5) binding.chart2.setData(data) else binding.chart.setData(
            data
        )
    }

    /**
     * Used for the speed and height chart in mode 5. It matches initChart except that the legend
     * is shown at the top left in white, so the "Speed" and "Height" labels are visible.
     */
    fun initChart2(chart: LineChart) {
        chart.description.isEnabled = false
        chart.setTouchEnabled(false)
        chart.dragDecelerationFrictionCoef = 0.8f
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.isHighlightPerDragEnabled = false
        chart.setPinchZoom(false)
        chart.animateX(2000)
        val l = chart.legend
        l.isEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.setDrawInside(false)
    }

    /**
     * Speed is on the right axis, rounded outward with no padding and no unit conversion, which
     * matches setData2 plotting speed without conversion. Height is on the left axis and is set
     * only when heightList has values.
     */
    private fun showImg2(chart: LineChart, mode: Int, data: HistoryData) {

        val maxStrength: Float = ArrayUtil.ArrayListMax(data.getSpeedList())
        val minStrength: Float = ArrayUtil.ArrayListMin(data.getSpeedList())
        val rightAxis: YAxis = chart.getAxisRight()
        rightAxis.textColor = resources.getColor(com.dorbero.gps.R.color.red)
        rightAxis.axisMaximum = ceil(maxStrength).toFloat()
        rightAxis.axisMinimum = floor(minStrength).toFloat()
        rightAxis.setDrawGridLines(true)
        rightAxis.isGranularityEnabled = false
        rightAxis.setDrawZeroLine(false)
        rightAxis.labelCount = 5

        val downXSet: XAxis = binding.chart2.getXAxis()
        downXSet.textColor = resources.getColor(R.color.gray)
        downXSet.setDrawGridLines(true)
        downXSet.setDrawLabels(true)
        downXSet.position = XAxis.XAxisPosition.BOTTOM
        downXSet.isGranularityEnabled = false
        downXSet.setAvoidFirstLastClipping(true)

        val unit = viewModel.unit.get()
        if (data.getHeightList() != null && data.getHeightList().size != 0) {
            // When unit is not 0, the height limits go through DataUtil.m2ft so that they match
            // the values setData2 plots. Like the speed axis in showImg, the range is widened by
            // one beyond the rounding: heights from 12.4 to 30.6 give an axis from 11 to 32.
            val min = if (unit == 0) ArrayUtil.ArrayListMin(data.getHeightList())
            else DataUtil.m2ft(ArrayUtil.ArrayListMin(data.getHeightList()))
            val max = if (unit == 0) ArrayUtil.ArrayListMax(data.getHeightList())
            else DataUtil.m2ft(ArrayUtil.ArrayListMax(data.getHeightList()))

            val leftAxis: YAxis = chart.getAxisLeft()
            leftAxis.textColor = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
            leftAxis.axisMinimum = floor(min).toFloat() - 1
            leftAxis.axisMaximum = ceil(max).toFloat() + 1
            leftAxis.setDrawGridLines(false)
            leftAxis.setDrawZeroLine(false)
            leftAxis.labelCount = 5
            leftAxis.isGranularityEnabled = false
        }
        setData2(data)
    }

    /**
     * Speed is plotted as it is against the right axis. Height is averaged with the previous
     * sample, the same way setData smooths speed, and is converted with m2ft when unit is not 0.
     * The time labels count from the height samples, with one label more than there are samples.
     */
    private fun setData2(data: HistoryData) {
        val values1 = java.util.ArrayList<Entry>()
        for (i in 0 until data.getSpeedList().size) {
            val `val`: Float = data.getSpeedList().get(i)
            values1.add(Entry(i.toFloat(), `val`))
        }
        val values2 = java.util.ArrayList<Entry>()
        for (i in 0 until data.getHeightList().size) {
            var `val`: Float
            if (i != 0) {
                `val` = (data.getHeightList().get(i - 1) + data.getHeightList().get(i)) / 2
            } else {
                `val` = data.getHeightList().get(i)
            }
            if (viewModel.unit.get() != 0) `val` = DataUtil.m2ft(`val`)
            values2.add(Entry(i.toFloat(), `val`))
        }
        val n = values2.size
        val xVals = java.util.ArrayList<String>()
        for (i in 0..n) {
            xVals.add(AppUtil.stringFormat("%.1f", 0.2f * i))
        }
        val set1: LineDataSet
        val set2: LineDataSet
        // Both data sets take LineChartColor2. The legend enabled in initChart2 shows them under
        // the names "Speed" and "Height".
        set1 = LineDataSet(values1, "Speed")
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT)
        set1.color = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
        set1.setCircleColor(Color.WHITE)
        set1.lineWidth = 2f
        set1.circleRadius = 3f
        set1.fillAlpha = 65
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        set2 = LineDataSet(values2, "Height")
        set2.setAxisDependency(YAxis.AxisDependency.LEFT)
        set2.color = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
        set2.setCircleColor(Color.WHITE)
        set2.lineWidth = 2f
        set2.circleRadius = 3f
        set2.fillAlpha = 65
        set2.fillColor = ColorTemplate.getHoloBlue()
        set2.highLightColor = Color.rgb(244, 117, 117)
        set2.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set2.setDrawValues(false)
        set2.setDrawCircles(false)
        set2.setDrawCircleHole(false)
        // create a data object with the data sets
        val downXSet = binding.chart2.getXAxis()
        val xFormatter: ValueFormatter = IndexAxisValueFormatter(xVals)
        downXSet.valueFormatter = xFormatter
        downXSet.labelCount = 6
        downXSet.axisMaximum = xVals.size.toFloat()
        val data: LineData = LineData(set1, set2)
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(9f)
        // set data
        binding.chart2.setData(data)
    }

    /**
     * Used for the acceleration and height chart in mode 5. It differs from initChart2 only in
     * leaving the chart description enabled.
     */
    fun initChart3(chart: LineChart) {
        chart.description.isEnabled = true
        chart.setTouchEnabled(false)
        chart.dragDecelerationFrictionCoef = 0.8f
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.isHighlightPerDragEnabled = false
        chart.setPinchZoom(false)
        chart.animateX(2000)
        val l = chart.legend
        l.isEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.setDrawInside(false)
    }

    /**
     * Acceleration is on the right axis, rounded outward with no padding and no unit conversion.
     * Height is on the left axis, with the same feet conversion and one-unit padding as in
     * showImg2, and is set only when heightList has values.
     */
    private fun showImg3(chart: LineChart, mode: Int, data: HistoryData) {

        val maxAcceleration = ArrayUtil.ArrayListMax(data.accelerationList)
        val minAcceleration = ArrayUtil.ArrayListMin(data.accelerationList)

        val rightAxis: YAxis = chart.getAxisRight()
        rightAxis.setTextColor(resources.getColor(R.color.green))
        rightAxis.setAxisMaximum(ceil(maxAcceleration).toFloat())
        rightAxis.setAxisMinimum(floor(minAcceleration).toFloat())
        rightAxis.setDrawGridLines(true)
        rightAxis.setGranularityEnabled(false)
        rightAxis.setDrawZeroLine(false)
        rightAxis.setLabelCount(5)

        val downXSet: XAxis = binding.chart3.getXAxis()
        downXSet.setTextColor(resources.getColor(R.color.gray))
        downXSet.setDrawGridLines(true)
        downXSet.setDrawLabels(true)
        downXSet.setPosition(XAxis.XAxisPosition.BOTTOM)
        downXSet.setGranularityEnabled(false)
        downXSet.setAvoidFirstLastClipping(true)

        val unit = viewModel.unit.get()
        if (data.heightList != null && data.heightList.size != 0) {
            val min = if (unit == 0) ArrayUtil.ArrayListMin(data.heightList)
            else DataUtil.m2ft(ArrayUtil.ArrayListMin(data.heightList))
            val max = if (unit == 0) ArrayUtil.ArrayListMax(data.heightList)
            else DataUtil.m2ft(ArrayUtil.ArrayListMax(data.heightList))

            val leftAxis: YAxis = chart.getAxisLeft()
            leftAxis.textColor = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
            leftAxis.axisMinimum = floor(min).toFloat() - 1
            leftAxis.axisMaximum = ceil(max).toFloat() + 1
            leftAxis.setDrawGridLines(false)
            leftAxis.setDrawZeroLine(false)
            leftAxis.labelCount = 5
            leftAxis.isGranularityEnabled = false
        }

        setData3(data)
    }

    /**
     * Built like setData2, but the right-axis line is raw acceleration instead of speed. The
     * height line is smoothed and converted the same way, and it alone sets the number of time
     * labels.
     */
    private fun setData3(data: HistoryData) {
        val values1 = java.util.ArrayList<Entry>()
        for (i in 0 until data.getAccelerationList().size) {
            val `val`: Float = data.getAccelerationList().get(i)
            values1.add(Entry(i.toFloat(), `val`))
        }
        val values2 = java.util.ArrayList<Entry>()
        for (i in 0 until data.getHeightList().size) {
            var `val`: Float
            if (i != 0) {
                `val` = (data.getHeightList().get(i - 1) + data.getHeightList().get(i)) / 2
            } else {
                `val` = data.getHeightList().get(i)
            }
            if (viewModel.unit.get() != 0) `val` = DataUtil.m2ft(`val`)
            values2.add(Entry(i.toFloat(), `val`))
        }
        val n = values2.size
        val xVals = java.util.ArrayList<String>()
        for (i in 0..n) {
            xVals.add(AppUtil.stringFormat("%.1f", 0.2f * i))
        }
        val set1: LineDataSet
        val set2: LineDataSet
        // Acceleration keeps LineChartColor1 here, as in setData, so it has the same colour across
        // the acceleration charts.
        set1 = LineDataSet(values1, "acceleration")
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT)
        set1.color = resources.getColor(com.dorbero.gps.R.color.LineChartColor1)
        set1.setCircleColor(Color.WHITE)
        set1.lineWidth = 2f
        set1.circleRadius = 3f
        set1.fillAlpha = 65
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        set2 = LineDataSet(values2, "Height")
        set2.setAxisDependency(YAxis.AxisDependency.LEFT)
        set2.color = resources.getColor(com.dorbero.gps.R.color.LineChartColor2)
        set2.setCircleColor(Color.WHITE)
        set2.lineWidth = 2f
        set2.circleRadius = 3f
        set2.fillAlpha = 65
        set2.fillColor = ColorTemplate.getHoloBlue()
        set2.highLightColor = Color.rgb(244, 117, 117)
        set2.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set2.setDrawValues(false)
        set2.setDrawCircles(false)
        set2.setDrawCircleHole(false)
        // create a data object with the data sets
        val downXSet = binding.chart3.xAxis
        val xFormatter: ValueFormatter = IndexAxisValueFormatter(xVals)
        downXSet.valueFormatter = xFormatter
        downXSet.labelCount = 6
        downXSet.axisMaximum = xVals.size.toFloat()
        val data: LineData = LineData(set1, set2)
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(9f)
        // set data
        binding.chart3.setData(data)
    }


    /**
     * Captures the whole window, including the charts, as a bitmap. createBitmap copies the
     * drawing cache so the image stays usable after the cache is switched off again on the next
     * line. The result is passed to saveImage, so a null return means the capture could not be
     * saved.
     */
    private fun crop(): File? {
        val rootView: View = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return saveImage(bitmap)
    }

    /**
     * Returns null when there is no bitmap. Otherwise it writes the bitmap into the "share" folder
     * of the app's external files directory, under a name made from the current time in
     * milliseconds.
     */
    private fun saveImage(bitmap: Bitmap?): File? {
        if (bitmap == null) {
            return null
        }
        // getExternalFilesDir can return null when external storage is not available; the !! then
        // throws before any file is written.
        var savePicPath =
            getExternalFilesDir("share")!!.absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
        var fos: FileOutputStream? = null
        try {
            val file1 = getExternalFilesDir("share")!!
            if (!file1.exists()) file1.mkdirs()
            fos = FileOutputStream(savePicPath)
            // PNG compression is lossless, so the quality argument of 100 has no effect on the
            // output. An IOException is only logged, and the outcome is then decided by the
            // existence check at the end.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The stream is flushed and closed in finally so the file handle is released even if
            // writing failed. Close errors are also only logged.
            if (null != fos) {
                try {
                    fos.flush()
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // The file is returned only if it exists on disk, so a failed open leads to null rather
        // than a path to a missing file.
        val file1 = File(savePicPath)
        return if (file1.exists()) file1 else null
    }

}
