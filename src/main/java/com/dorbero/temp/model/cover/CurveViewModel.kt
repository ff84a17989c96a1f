/*
 * Backs a temperature-curve screen: it loads the current device's recorded history from the
 * repository, exposes labels, the name and per-channel statistics as observable fields, and fires
 * initCurve when there is data to draw. Data comes in two ways: initHistoryData reads the device's
 * stored history directly, while call reacts to notify id 21 only once, then posts initCurve on
 * the main thread. shareInfo writes the loaded history and the A/B statistics into an xlsx
 * workbook with a chart, and shareFile or shareExcelFile sends it through a FileProvider URI.
 * Lifecycle callbacks tell the repository whether the screen is in the background.
 */
package com.dorbero.temp.model.cover

import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.temp.bean.Device
import com.dorbero.temp.bean.HistoryData
import com.dorbero.temp.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.ExcelData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.CalcUtils
import com.lorririx.library.utils.ExcelLineChart

import java.io.File
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

class CurveViewModel : ToolbarViewModel() {
    /**
     * Only reset here, to 0 in onDestroy.
     */
    var count = 0
    var isHistoryList = false
    /**
     * Read by shareInfo and getRecordData with non-null assertions, so one of the loading paths
     * must run before exporting.
     */
    var tempHistoryData: HistoryData? = null
    private var textLists:ArrayList<String>?=null
    val device: ObservableField<Device?> = ObservableField()
    val initCurve = SingleLiveData<Void>()
    /**
     * Channel A statistics start at 0.0F and are read, never written, in this class; shareInfo
     * converts them to Double and keeps one decimal.
     */
    var aSortMaxValue: ObservableField<Float?> = ObservableField(0.0F)
    var aSortMinValue: ObservableField<Float?> = ObservableField(0.0F)
    var aSortAvgValue: ObservableField<Float?> = ObservableField(0.0F)
    /**
     * Channel B counterparts of the A fields, used when sort is 0 or 2.
     */
    var bSortMaxValue: ObservableField<Float?> = ObservableField(0.0F)
    var bSortMinValue: ObservableField<Float?> = ObservableField(0.0F)
    var bSortAvgValue: ObservableField<Float?> = ObservableField(0.0F)
    var channel: ObservableField<String?> = ObservableField(getString(R.string.channel))
    var minutes: ObservableField<String?> = ObservableField(getString(R.string.abbr_minutes))
    var samplingRate: ObservableField<String?> = ObservableField("")
    val shareDialog = SingleLiveData<Void>()
    /**
     * Guards call so only the first notify 21 dismisses progress and triggers initCurve.
     */
    var isFirst = true
    var isCentigrade = true
    val name = ObservableField("")
    var isShowShare = ObservableBoolean(false)
    /**
     * Starts empty, gets five labels in initData, and is replaced in shareInfo by a three- or
     * four-entry column header array chosen by sort.
     */
    private var textTitles = arrayOfNulls<String>(0)
    override fun initData() {
        super.initData()
        // Registering here pairs with unRegisterNotify in onDestroy; without it call would not
        // receive notify id 21.
        registerNotify()
        showProgress()
        device.set(repository.curDevice)
        // Assumes the repository already has a current device; a null device throws here.
        isCentigrade = device.get()!!.isCentigrade
        val titles =
            arrayOf<String?>(
                getString(R.string.test_Model),
                getString(R.string.test_Speed),
                getString(R.string.Use_time),
                getString(R.string.test_acceleration),
                getString(R.string.max_speed)
            )
        textTitles = titles
        val textList = arrayOf<String?>(getString(R.string.sampling_rate) + "(s)")
        textLists = ArrayList(listOf(*textList))
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Later notifies with id 21 still cancel the delay, but only the first one loads data and
        // redraws.
        if (notifyId == 21) {
            cancelDelay()
            if (!isFirst) {
                return
            }
            isFirst = false
            dismissProgress()
            val device = repository.curDevice
            tempHistoryData = device.tempHistoryData
            isCentigrade = device.isCentigrade
            // initCurve is posted to the main thread because this callback may come from
            // elsewhere.
            runMain { initCurve.call() }
        }
    }

    fun initHistoryData() {
        isShowShare.set(true)
        val curDevice = repository.curDevice
        tempHistoryData = curDevice.tempHistoryData
        isCentigrade = curDevice.isCentigrade
        // Only history-list entries get a name: the stored name wins, otherwise "Reading-" plus
        // the remark; if both are empty the previous name is kept.
        if (isHistoryList) {
            if (!TextUtils.isEmpty(tempHistoryData!!.name)) {
                name.set(tempHistoryData!!.name)
            } else if (!TextUtils.isEmpty(tempHistoryData!!.remark)) {
                name.set(getString(R.string.Reading) + "-" + tempHistoryData!!.remark)
            }
        } else {
            name.set("")
        }
        // Unlike call, this fires initCurve directly on the calling thread.
        initCurve.call()
        dismissProgress()
    }


    fun initLastData() {
        isShowShare.set(false)
        // Hides the share action and only asks the repository for the latest data; nothing is
        // loaded into tempHistoryData here.
        repository.getLatestData(device.get())
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e("isBackground-", "CurveView_onResume")
        // Paired with onPause so the repository sees the screen as foreground only between resume
        // and pause.
        repository.isBackground(false)
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("isBackground-", "CurveView_onStop")
    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        repository.isBackground(true)
        Log.e("isBackground-", "CurveView_onPause")
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        count = 0
        unRegisterNotify()
    }

    //生成xlsx格式的温度记录excel文件并返回该文件
    fun shareInfo(): File {
        // The timestamp to the second makes the file name unique per export, e.g.
        // ThermalLog_20000101120000.xlsx; two exports in the same second share a name.
        val timeStamp = SimpleDateFormat(
            "yyyyMMddHHmmss",
            Locale.getDefault()
        ).format(Date())
        val csvFileName = "ThermalLog_$timeStamp.xlsx"
        val fileDirection = application.getExternalFilesDir("csv")
        val csvFile = File(fileDirection, csvFileName)
        val shareDstPath = csvFile.absolutePath
        val recordNumber = tempHistoryData!!.sort
        var maxNumber = 0.0
        var minNumber = 0.0
        var avgNumber = 0.0
        val device1 = device.get()
        // sort picks the channels: 0 means both A and B, 1 only A, 2 only B; any other value
        // leaves max, min and avg at 0.0 and textTitles unchanged.
        if (recordNumber == 0) {
            textTitles = arrayOfNulls(4)
            textTitles[0] = getString(R.string.Reading)
            textTitles[1] = getString(R.string.time) + "(" + getString(R.string.second_times) + ")"
            textTitles[2] = getString(R.string.channel) + " A (" + device.get()!!.tempUnit + ")"
            textTitles[3] = getString(R.string.channel) + " B (" + device.get()!!.tempUnit + ")"
            // For both channels the overall max is the larger max and the min the smaller min;
            // RoundingMode.DOWN truncates toward zero, so -3.27 becomes -3.2.
            maxNumber = max(aSortMaxValue.get()!!.toDouble(),bSortMaxValue.get()!!.toDouble())
            maxNumber = CalcUtils.divide(maxNumber,1.0,1, RoundingMode.DOWN)
            minNumber = min(aSortMinValue.get()!!.toDouble(),bSortMinValue.get()!!.toDouble())
            minNumber = CalcUtils.divide(minNumber,1.0,1,RoundingMode.DOWN)
            // The combined average is the mean of the two channel averages, not of all samples:
            // 25.37 and 26.0 sum to 51.37, halve to 25.685 and truncate to 25.6.
            avgNumber = CalcUtils.add(aSortAvgValue.get()!!.toDouble(),bSortAvgValue.get()!!.toDouble())
            avgNumber = CalcUtils.divide(avgNumber,2.0,1,RoundingMode.DOWN)
        } else if (tempHistoryData!!.sort == 1) {
            textTitles = arrayOfNulls(3)
            textTitles[0] = application.getString(R.string.Reading)
            textTitles[1] = getString(R.string.time) + "(" + getString(R.string.second_times) + ")"
            textTitles[2] = getString(R.string.channel) + " A (" + device.get()!!.tempUnit + ")"
            maxNumber = aSortMaxValue.get()!!.toDouble()
            maxNumber = CalcUtils.divide(maxNumber,1.0,1, RoundingMode.DOWN)
            minNumber = aSortMinValue.get()!!.toDouble()
            minNumber = CalcUtils.divide(minNumber,1.0,1,RoundingMode.DOWN)
            avgNumber = aSortAvgValue.get()!!.toDouble()
            avgNumber = CalcUtils.divide(avgNumber,1.0,1,RoundingMode.DOWN)
        } else if (tempHistoryData!!.sort == 2) {
            textTitles = arrayOfNulls(3)
            textTitles[0] = application.getString(R.string.Reading)
            textTitles[1] = getString(R.string.time) + "(" + getString(R.string.second_times) + ")"
            textTitles[2] = getString(R.string.channel) + " B (" + device.get()!!.tempUnit + ")"
            maxNumber = bSortMaxValue.get()!!.toDouble()
            maxNumber = CalcUtils.divide(maxNumber,1.0,1, RoundingMode.DOWN)
            minNumber = bSortMinValue.get()!!.toDouble()
            minNumber = CalcUtils.divide(minNumber,1.0,1,RoundingMode.DOWN)
            avgNumber = bSortAvgValue.get()!!.toDouble()
            avgNumber = CalcUtils.divide(avgNumber,1.0,1,RoundingMode.DOWN)
        }
        // Falls back to the not_name string outside the history list or when both name and remark
        // are empty.
        var readingName = getString(R.string.not_name)
        if (isHistoryList) {
            if (!TextUtils.isEmpty(tempHistoryData!!.name)) {
                readingName = tempHistoryData!!.name!!
            } else if (!TextUtils.isEmpty(tempHistoryData!!.remark)) {
                readingName = getString(R.string.Reading) + "-" + tempHistoryData!!.remark
            }
        }
        val timeList: ArrayList<Int> = ArrayList()
        val recordAList: ArrayList<Double> = ArrayList()
        val recordBList: ArrayList<Double> = ArrayList()
        // Fills the three lists in place; they stay empty if no history is loaded.
        getRecordData(timeList, recordAList, recordBList)

        val excelData = ExcelData(readingName,tempHistoryData!!.sort,timeList,recordAList,recordBList)
        // Writes the workbook to shareDstPath; the returned File is the same path, so callers can
        // share it right after this returns.
        ExcelLineChart.createGraph(
        application.applicationContext,
        getString(R.string.thermal_log),
        getString(R.string.overiew),
        getString(R.string.time) + "(" + getString(R.string.second_times) + ")",
        getString(R.string.Reading),
        getString(R.string.thermalgraph),
        getString(R.string.max_temp),
        getString(R.string.min_temp1),
        getString(R.string.avg_temp),
        getString(R.string.device),
        getString(R.string.appversion),
        getString(R.string.unit),
        device.get()!!.name,
        shareDstPath,
        getString(R.string.channel),
        device1!!.tempUnit,
        maxNumber,
        minNumber,
        avgNumber,
        excelData)

        return csvFile
    }

    //采样记录
    private fun getRecordData(
        time: ArrayList<Int>,
        RecordA: ArrayList<Double>,
        RecordB: ArrayList<Double>,
    ) {
        // With no history loaded the caller's lists are left untouched.
        if (tempHistoryData == null) {
            return
        }
        val samplingRate = tempHistoryData!!.samplingRate
        if (tempHistoryData!!.sort == 0) {
            for (i in tempHistoryData!!.tempASortList.indices) {
                // Times start at one sampling interval, not zero: with a rate of 5 the samples are
                // stamped 5, 10, 15.
                time.add((samplingRate * i + tempHistoryData!!.samplingRate) as Int)
                val temp = tempHistoryData!!.tempASortList[i]
                val tempA = CalcUtils.divide(temp.toDouble(),1.0,1,RoundingMode.DOWN)//不补零(保留一位小数）
                RecordA.add(tempA)
                // Indexes the B list with A's indices, so for sort 0 tempBSortList must be at
                // least as long as tempASortList or this throws.
                val temp2 = tempHistoryData!!.tempBSortList[i]
                val tempB = CalcUtils.divide(temp2.toDouble(),1.0,1,RoundingMode.DOWN)//不补零(保留一位小数）
                RecordB.add(tempB)
            }
        } else if (tempHistoryData!!.sort == 1) {
            for (i in tempHistoryData!!.tempASortList.indices) {
                time.add((samplingRate * i + tempHistoryData!!.samplingRate) as Int)
                val temp = tempHistoryData!!.tempASortList[i]
                val tempA = CalcUtils.divide(temp.toDouble(),1.0,1,RoundingMode.DOWN)//不补零(保留一位小数）
                RecordA.add(tempA)
            }
        } else if (tempHistoryData!!.sort == 2) {
            // Only channel B is filled here, so RecordA stays empty and the time axis follows B's
            // length.
            for (i in tempHistoryData!!.tempBSortList.indices) {
                time.add((samplingRate * i + tempHistoryData!!.samplingRate) as Int)
                val temp = tempHistoryData!!.tempBSortList[i]
                val tempB = CalcUtils.divide(temp.toDouble(),1.0,1,RoundingMode.DOWN)//不补零(保留一位小数）
                RecordB.add(tempB)
            }
        }
    }
    //分享
    fun shareFile(file: File?, type: String) {
        if (file != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The authority must match a provider declared for this package, and FileProvider
            // throws IllegalArgumentException if the file lies outside its configured paths.
            val shareDstUri = FileProvider.getUriForFile(
                application, application.packageName + ".fileprovider", file
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareDstUri)
            // Lets the receiving app read the content URI; without the flag it has no access to
            // the private file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.type = type
            startActivity(shareIntent)
        }
    }

    /**
     * Same as shareFile except that it adds no FLAG_GRANT_READ_URI_PERMISSION to the intent.
     */
    fun shareExcelFile(file: File?, type: String) {
        if (file != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val shareDstUri = FileProvider.getUriForFile(
                application, application.packageName + ".fileprovider", file
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareDstUri)
            shareIntent.type = type
            startActivity(shareIntent)
        }
    }



    //返回
    var backCommand = BindingCommand<Void>{finish()}
    //分享
    var shareCommand = BindingCommand<Void>{shareDialog.call()}
}
