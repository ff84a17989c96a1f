/*
 * Shows a chart of temperature readings from two sorts, A and B, and shares the result as a
 * screenshot or an Excel file. The view model loads either history data or the latest data, then
 * fires initCurve, which cleans the readings in setSortList, builds the x-axis labels from the
 * sampling rate and redraws the chart that initLoad set up. The chart model, the two series
 * elements and the reading lists are shared state between these steps, so initLoad must run before
 * the first initCurve. The share observer reads the same data and does nothing while both lists
 * are empty.
 */
package com.dorbero.temp.model.curve

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import com.dorbero.temp.databinding.CurveActivityBinding
import com.dorbero.temp.model.cover.CurveViewModel
import com.dorbero.temp.utils.EmailUtil
import com.dorbero.temp.utils.StaticUtils
import com.lorririx.library.CurveLib.AAChartCreator.AAChartModel
import com.lorririx.library.CurveLib.AAChartCreator.AASeriesElement
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Screen-size adaptation comes from CustomAdapt: isBaseOnWidth and getSizeInDp set the design size
 * this screen is scaled against.
 */
class CurveActivity : BaseActivity<CurveActivityBinding, CurveViewModel>(),
    CustomAdapt {

    /**
     * Built once in initLoad and then changed and redrawn by each initCurve call; it is null until
     * initLoad has run.
     */
    private var chartModel: AAChartModel? = null

    private var xAxisValue: ArrayList<String>? = null
    /**
     * Set to true in initCurve when both lists have no samples; while it is true, share requests
     * are ignored.
     */
    private var isEmptyData = false

    /**
     * Series for sort A and sort B; initCurve renames them and swaps their data in place instead
     * of creating new elements.
     */
    private var aSortElement: AASeriesElement? = null

    private var bSortElement: AASeriesElement? = null

    /**
     * Reading lists taken from the view model's data; setSortList rewrites their values in place
     * before they are charted.
     */
    private var aSortList: ArrayList<Float>? = null

    private var bSortList: ArrayList<Float>? = null


    override fun getDataBinding(): CurveActivityBinding {
        // The view model is assigned here, so every later viewModel!! call depends on this method
        // having run first.
        viewModel = CurveViewModel()
        return CurveActivityBinding.inflate(layoutInflater)
    }

    /**
     * Returning false makes the adaptation follow the height and not the width. The method also
     * reapplies the saved language.
     */
    override fun isBaseOnWidth(): Boolean {
        LanguageUtil.initLanguage(this)
        return false
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Names the Aalto StAX implementations for the XML stream factory properties that Apache
        // POI looks up. They are set before any Excel export can be requested from the share
        // dialog.
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLInputFactory",
            "com.fasterxml.aalto.stax.InputFactoryImpl"
        )
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLOutputFactory",
            "com.fasterxml.aalto.stax.OutputFactoryImpl"
        )
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLEventFactory",
            "com.fasterxml.aalto.stax.EventFactoryImpl"
        )
        // Creates the chart model and both series, which initCurve later requires to be non-null.
        initLoad()
    }

    override fun onResume() {
        super.onResume()
        LanguageUtil.initLanguage(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageUtil.initLanguage(this)
        // After the language is reapplied, the bound channel and minutes texts are reloaded so
        // they follow the new locale.
        viewModel!!.channel.set(getString(R.string.channel))
        viewModel!!.minutes.set(getString(R.string.abbr_minutes))
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Fresh empty lists are created here so that initCurve and setSortList never see null
        // before the data arrives.
        xAxisValue = ArrayList()
        aSortList = ArrayList()
        bSortList = ArrayList()
        extras?.let {
            // Loading only starts when the extras carry this key; its value chooses history data
            // over the latest data. If the key is absent, nothing is loaded and no curve is drawn.
            if (it.containsKey("isHistoryList")) {
                viewModel!!.isHistoryList = it.getBoolean("isHistoryList", false)
                if (it.getBoolean("isHistoryList", false)) {
                    viewModel!!.initHistoryData()
                } else {
                    viewModel!!.initLastData()
                }
            }


        }


        // The view model signals here when its data is ready; each signal recomputes and redraws
        // the whole chart.
        viewModel!!.initCurve.observe(this) {
            initCurve()
        }
        // A share request shows a choice only when history data exists; otherwise a screenshot is
        // shared directly.
        viewModel!!.shareDialog.observe(this) {
            if (isEmptyData) {
                return@observe
            }

            LanguageUtil.initLanguage(this@CurveActivity)
            if (viewModel!!.tempHistoryData != null) {
                val msg = SDialog.Builder(context)
                    .setStyle(SDialog.DialogStyle.bottom)
                    .setTitle(getString(R.string.share))
                    .setMessage(getString(R.string.share_hint))
                    .setCancel(getString(R.string.Cancel))
                    .addItem(getString(R.string.screenshot))
                    .addItem(getString(R.string.excel))
                    .setOnItemClickListener { dialog, i ->
                        LogUtil.error(
                            "DetailActivity",
                            "initData 49\t: $i"
                        )
                        dialog.dismiss()

                        // The dialog has two items: index 0 (screenshot) emails the cropped
                        // screen, and any other index exports the data as an Excel file.
                        if (i == 0) {
                            EmailUtil.sendEmail(application, crop())
                        } else {
                            viewModel!!.shareExcelFile(viewModel!!.shareInfo(), "application/vnd.ms-excel*")
                        }

                    }
                    .create()
                msg.show()
            } else {
                viewModel!!.shareFile(crop(), "image/*")
            }

        }


    }

    override fun onPause() {
        super.onPause()
        LanguageUtil.initLanguage(this)
    }


    /// 保存文件至沙盒
    private fun saveImage(bitmap: Bitmap?): File? {
        // Returns null at once for a missing bitmap, so callers get null both for a failed capture
        // and for a failed write.
        if (bitmap == null) {
            return null
        }
        // The file name is the current time in milliseconds, so each capture gets a new file in
        // the app's external "share" folder.
        val imagePath: String = getExternalFilesDir("share")!!.absolutePath.let {
            it.plus(File.separator).plus(System.currentTimeMillis()).plus(".jpg")

        }

        var os: FileOutputStream? = null
        try {
            val dirFile = getExternalFilesDir("share")
            if (!dirFile!!.exists()) {       //检测目录是否存在
                dirFile.mkdirs()           //不存在，则创建一个
            }
            // IOExceptions are only printed and do not propagate. The result then depends only on
            // whether the file exists afterwards.
            os = FileOutputStream(imagePath)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (os != null) {
                try {
                    os.flush()
                    os.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        val file = File(imagePath)
        return if (file.exists()) file else null
    }


    /**
     * Captures the whole window, including the chart, and saves it through saveImage.
     */
    private fun crop(): File? {
        // 获取Activity中的根View
        val rootView = window.decorView.rootView
        // 调用View的setDrawingCacheEnabled(true)接口
        rootView.isDrawingCacheEnabled = true

        // The bitmap is copied before the cache is turned off, so the saved image does not depend
        // on the drawing cache after this point.
        val bp = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return saveImage(bp)
    }


    fun initLoad() {
        // Dark background, line type, hidden markers and no data labels. initCurve later adds
        // categories, tick interval and colors to this model.
        chartModel = AAChartModel()
            .backgroundColor("#30353C")
            .axesTextColor("#fff")
            .dataLabelsEnabled(false)
            .chartType("line")
            .markerRadius(0)
            .yAxisLineWidth(1)
            .yAxisVisible(true)

        aSortElement = AASeriesElement()

        bSortElement = AASeriesElement()

        // Series names combine a sort letter with the current channel text, for example "A " plus
        // the channel string.
        aSortElement!!.name("A " + viewModel!!.channel.get())

        bSortElement!!.name("B " + viewModel!!.channel.get())

        chartModel!!.series(arrayOf(aSortElement, bSortElement))

        binding!!.curveView.aa_drawChartWithChartModel(chartModel)


    }


    fun initCurve() {
        // Without loaded data the chart stays as initLoad drew it and the progress indicator is
        // not dismissed.
        if (viewModel!!.tempHistoryData == null) {
            return
        }

        // isEmptyData is only recomputed further down, so this check sees the value from the
        // previous call. On the first call it is false.
        if (!isEmptyData) {
            if (viewModel!!.tempHistoryData!!.samplingRate > 0 && viewModel!!.tempHistoryData!!.samplingRate <= 5) {
                viewModel!!.samplingRate.set(
                    getString(R.string.sampling_rate) + " " + viewModel!!.tempHistoryData!!.samplingRate + " " + getString(
                        R.string.second_times
                    )
                )
            }
        }


        aSortList = viewModel!!.tempHistoryData!!.tempASortList
        bSortList = viewModel!!.tempHistoryData!!.tempBSortList
        // Empty data is recorded before setSortList runs; setSortList skips any list of size zero.
        isEmptyData = aSortList!!.size == 0 && bSortList!!.size == 0
        setSortList()
        // step is the sampling rate, used as seconds per sample. At zero, no tick interval is set
        // below. A step above 60 gives a negative tick interval.
        val step = viewModel!!.tempHistoryData!!.samplingRate
        xAxisValue!!.clear()
        // The sort value picks the series: 0 draws A and B, 1 draws only A, 2 draws only B. Any
        // other value keeps the model's earlier series and categories and only redraws.
        when (viewModel!!.tempHistoryData!!.sort) {
            0 -> {
                aSortElement!!.name("A " + viewModel!!.channel.get())
                aSortElement!!.data(aSortList)

                bSortElement!!.name("B " + viewModel!!.channel.get())
                bSortElement!!.data(bSortList)

                for (i in 0 until aSortList!!.size) {
                    // Samples before 30 seconds get a blank label; later samples are labelled with
                    // a minute number. For a step of 5: i = 0..5 give "", i = 6 gives 30/60+1 = 1,
                    // i = 11 gives 55/60+1 = 1, and i = 12 gives 60/60+1 = 2.
                    if (i * step < 30) {
                        xAxisValue!!.add("")
                    } else {

                        xAxisValue!!.add(((i * step) / 60 + 1).toString())
                    }

                }
                // For a step of 5 this sets 60/5 - 1 = 11. Integer division means a step of 7
                // gives 60/7 - 1 = 7.
                if (step != 0) chartModel!!.xAxisTickInterval(60 / step - 1)
                chartModel!!.categories(xAxisValue!!.toTypedArray())

                chartModel!!.series(arrayOf(aSortElement, bSortElement))

                chartModel!!.colorsTheme(arrayOf("#00abd1", "#d87500", "#00abd1", "#d87500"))
                binding!!.curveView.aa_drawChartWithChartModel(chartModel)

            }

            // Only series A is set and the colors are all the A color. The chart is drawn by the
            // shared call after the when block.
            1 -> {
                aSortElement!!.name("A " + viewModel!!.channel.get())
                aSortElement!!.data(aSortList)
                for (i in 0 until aSortList!!.size) {
                    if (i * step < 30) {
                        xAxisValue!!.add("")
                    } else {
                        xAxisValue!!.add(((i * step) / 60 + 1).toString())
                    }

                }
                if (step != 0) chartModel!!.xAxisTickInterval(60 / step - 1)
                chartModel!!.categories(xAxisValue!!.toTypedArray())
                chartModel!!.colorsTheme(arrayOf("#00abd1", "#00abd1", "#00abd1", "#00abd1"))
                chartModel!!.series(arrayOf(aSortElement))


            }

            // Mirrors the sort A branch, using list B for both the labels and the series.
            2 -> {
                bSortElement!!.name("B " + viewModel!!.channel.get())
                bSortElement!!.data(bSortList)
                for (i in 0 until bSortList!!.size) {
                    if (i * step < 30) {
                        xAxisValue!!.add("")
                    } else {
                        xAxisValue!!.add(((i * step) / 60 + 1).toString())
                    }

                }
                if (step != 0) chartModel!!.xAxisTickInterval(60 / step - 1)
                chartModel!!.categories(xAxisValue!!.toTypedArray())
                chartModel!!.colorsTheme(arrayOf("#d87500", "#d87500", "#d87500", "#d87500"))
                chartModel!!.series(arrayOf(bSortElement))


            }
        }
        // Redraws with whatever the branch set. For sort 0 this is a second draw of the same
        // model.
        binding!!.curveView.aa_drawChartWithChartModel(chartModel)

        viewModel!!.dismissProgress()


    }

    /**
     * Repairs each list in place and then publishes its max, min and average, rounded to one
     * decimal, to the view model. Example with Celsius [36.5, invalid, 37.0]: it becomes [36.5,
     * 36.5, 37.0], max 37.0, min 36.5, average 36.666… shown as 36.7.
     */
    private fun setSortList() {
        if (aSortList!!.size > 0) {
            if (viewModel!!.isCentigrade) {
                // Celsius pass: an invalid sample takes the value of the sample before it, which
                // is already repaired. At index 0 it takes the first valid sample after it; if
                // there is none, element 0 keeps its invalid value.
                for (i in 0 until aSortList!!.size) {
                    if (isErrorDate(aSortList!![i])) {
                        if (i == 0) {
                            for (j in 1 until aSortList!!.size) {
                                if (!isErrorDate(aSortList!![j])) {
                                    aSortList!![0] = aSortList!![j]
                                    break
                                }

                            }
                        } else {
                            // Repairs spread forward, so a run of invalid samples all take the
                            // last valid value before the run.
                            aSortList!![i] = aSortList!![i - 1]

                        }
                    }
                }
            } else {
                // Fahrenheit pass: same repair rules, but valid samples are converted as they are
                // reached. Index 0 converts the value it borrows, and later repairs copy values
                // that are already converted, so no value is converted twice.
                for (i in 0 until aSortList!!.size) {
                    if (isErrorDate(aSortList!![i])) {
                        if (i == 0) {
                            for (j in 1 until aSortList!!.size) {
                                if (!isErrorDate(aSortList!![j])) {
                                    aSortList!![0] = StaticUtils.fahrenheit(aSortList!![j])
                                    break
                                }

                            }
                        } else {
                            aSortList!![i] = aSortList!![i - 1]

                        }
                    } else {
                        // The conversion is done in place, so calling setSortList twice on the
                        // same list would convert its values again.
                        aSortList!![i] = StaticUtils.fahrenheit(aSortList!![i])
                    }
                }

            }

            // Rounding goes through a "%.1f" string and back to Float. Repaired samples take part
            // in max, min and average like any other sample.
            viewModel!!.aSortMaxValue.set(
                StaticUtils.stringFormat("%.1f", aSortList!!.maxOrNull()!!)
                    .toFloat()
            )
            viewModel!!.aSortMinValue.set(
                StaticUtils.stringFormat("%.1f", aSortList!!.minOrNull()!!)
                    .toFloat()
            )
            viewModel!!.aSortAvgValue.set(
                StaticUtils.stringFormat(
                    "%.1f", aSortList!!.average().toFloat()
                ).toFloat()
            )


        }
        if (bSortList!!.size > 0) {
            if (viewModel!!.isCentigrade) {
                for (i in 0 until bSortList!!.size) {
                    if (isErrorDate(bSortList!![i])) {
                        if (i == 0) {
                            for (j in 1 until bSortList!!.size) {
                                if (!isErrorDate(bSortList!![j])) {
                                    bSortList!![0] = bSortList!![j]
                                    break
                                }

                            }
                        } else {
                            bSortList!![i] = bSortList!![i - 1]

                        }
                    }
                }
            } else {
                for (i in 0 until bSortList!!.size) {
                    if (isErrorDate(bSortList!![i])) {
                        if (i == 0) {
                            for (j in 1 until bSortList!!.size) {
                                if (!isErrorDate(bSortList!![j])) {
                                    bSortList!![0] = StaticUtils.fahrenheit(bSortList!![j])
                                    break
                                }

                            }
                        } else {
                            bSortList!![i] = bSortList!![i - 1]

                        }
                    } else {
                        bSortList!![i] = StaticUtils.fahrenheit(bSortList!![i])
                    }
                }

            }

            viewModel!!.bSortMaxValue.set(
                StaticUtils.stringFormat("%.1f", bSortList!!.maxOrNull()!!)
                    .toFloat()
            )
            viewModel!!.bSortMinValue.set(
                StaticUtils.stringFormat("%.1f", bSortList!!.minOrNull()!!)
                    .toFloat()
            )
            viewModel!!.bSortAvgValue.set(
                StaticUtils.stringFormat(
                    "%.1f", bSortList!!.average().toFloat()
                ).toFloat()
            )
        }

    }

    // Readings with these values mark an invalid sample
    private fun isErrorDate(value: Float): Boolean {
        // Each candidate is compared for exact float equality with seven fixed constants, each
        // divided by 10. A value even slightly different from these constants counts as a valid
        // reading.
        return (value == 0x7FFF.toFloat() / 10.0f || value == 0x8000.toFloat() / 10.0f || value == -0x7FFF.toFloat() / 10.0f
                || value == -0x7FFE.toFloat() / 10.0f || value == -0x7FFD.toFloat() / 10.0f || value == -0x7FFC.toFloat() / 10.0f
                || value == -0x7FFB.toFloat() / 10.0f)
    }

}
