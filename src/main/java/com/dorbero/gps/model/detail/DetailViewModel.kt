/*
 * Builds the result screen for one recorded test and lets the user export it. initData reads the
 * current device's temporary history record and the repository unit, then fills bindable fields
 * with labels and formatted values that depend on the record's mode. For modes 0 and 1 it also
 * stores summary titles, summary values and chart column headers in private fields. shareInfo
 * combines these with per-sample rows from getRecordData into a spreadsheet file, so initData must
 * run before shareInfo. Name and remark edits from the bound commands are written back into the
 * same record and saved through the repository.
 */
package com.dorbero.gps.model.detail

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.dorbero.gps.bean.HistoryData
import com.dorbero.gps.utils.DataUtil
import com.dorbero.gps.utils.ExcelUtil
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Screen state is held in ObservableFields for data binding, and most values are stored as
 * finished strings, so views show them without further conversion.
 */
class DetailViewModel : ToolbarViewModel() {
    /**
     * Wraps a value and its unit in big/small markup for the on-screen slots; SPEED_VELOCITY2
     * joins the same pair without markup for the exported file.
     */
    val SPEED_VELOCITY: String = "<big>%s</big><small>%s</small>"
    val SPEED_VELOCITY2: String = "%s%s"

    //详情数据
    val history = ObservableField<HistoryData>()
    val speed = ObservableField<String>()
    val acceleration = ObservableField<String>()
    /**
     * Unit selector copied from the repository; in every conversion below, 0 takes one branch and
     * any other value takes the other.
     */
    val unit = ObservableInt(0)
    /**
     * massage1..3 hold slot values and hint1..3 their labels, and which quantity a slot shows
     * depends on the mode: slot 1 is elapsed time in modes 0 and 1 but maximum speed in mode 2.
     */
    val massage1 = ObservableField<String>()
    val hint1 = ObservableField<String>()
    val massage2 = ObservableField<String>()
    val hint2 = ObservableField<String>()
    val massage3 = ObservableField<String>()
    val hint3 = ObservableField<String>()
    val velocityUnit = ObservableField<String>()
    val speedUnit = ObservableField<String>()
    /**
     * Export state filled by initData only in modes 0 and 1: textTitles are the five summary
     * headers, textDatas the five matching values appended to every exported row, and textLists
     * the headers of the time, acceleration and speed columns.
     */
    private var textTitles: Array<String> = arrayOf()
    private var textLists: ArrayList<String>? = null
    private var textDatas: ArrayList<String>? = null
    val mode = ObservableField<String>()
    val time = ObservableField<String>()
    val distance = ObservableField<String>()
    val avg = ObservableField<String>()
    val name = ObservableField<String>("")

    val shareDialog = SingleLiveData<Void>()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.testResulTitle))
        setRightText(getString(R.string.share))

        // The record shown is the device's temporary history entry, so the screen reflects
        // whatever was last stored there.
        val curDevice = repository.getCurDevice()

        val tempHistoryData = curDevice.getTempHistoryData()
        unit.set(repository.unit)
        history.set(tempHistoryData)
        LogUtil.error("DetailViewModel", "initData 19\t: " + Gson().toJson(curDevice.getTempHistoryData()))
        name.set("")
        // Start and end speeds for the headline range; e.g. an end speed of 100 with unit 0 stays
        // 100, while with another unit 100 * 0.6213712 = 62.14 rounds to 62.
        var startSpeed = 0
        var endSpeed = 0
        // end speeds from 32768 upwards carry an offset of 32768; 65535 marks an invalid value
        if (tempHistoryData.getEndSpeed() < 32768) {
            when (unit.get()) {
                0 -> {
                    startSpeed = java.lang.Math.round(tempHistoryData.getStartSpeed()
                        .toDouble()).toInt()
                    endSpeed = java.lang.Math.round(tempHistoryData.getEndSpeed().toDouble())
                        .toInt()
                }

                else -> {
                    startSpeed = java.lang.Math.round(
                        tempHistoryData.getStartSpeed() * 0.6213712f
                    )
                    endSpeed = java.lang.Math.round(
                        tempHistoryData.getEndSpeed() * 0.6213712f
                    )
                }
            }

        } else {
            // Offset values: unit 0 divides by 0.6213712 after removing the offset, so an end
            // speed of 32830 gives 62 / 0.6213712 = 99.8, rounded to 100; other units only remove
            // the offset. The start speed never has the offset subtracted.
            when (unit.get()) {
                0 -> {
                    // 65535 marks an invalid value and shows as zero, as in the other units.
                    if (tempHistoryData.getEndSpeed() == 65535) {
                        startSpeed = 0
                        endSpeed = 0
                    } else {
                        startSpeed = java.lang.Math.round(
                            tempHistoryData.getStartSpeed() / 0.6213712f
                        )
                        endSpeed = java.lang.Math.round(
                            (tempHistoryData.getEndSpeed() - 32768) / 0.6213712f
                        )
                    }
                }


                else -> {
                    startSpeed = if (tempHistoryData.getEndSpeed() == 65535) 0 else java.lang.Math.round(tempHistoryData.getStartSpeed()
                        .toDouble()).toInt()
                    endSpeed = if (tempHistoryData.getEndSpeed() == 65535) 0 else java.lang.Math.round(
                        (tempHistoryData.getEndSpeed() - 32768).toDouble()
                    ).toInt()
                }
            }
        }
        // The unit text must be set before the mode branches, because they append velocityUnit to
        // the speed and average strings.
        velocityUnit.set(DataUtil.getVelocityUnit(this.unit.get()))
        speedUnit.set(
            AppUtil.stringFormat(
                "%s(%s)",
                getString(R.string.speed),
                velocityUnit.get()
            )
        )
        // Peak acceleration is shown with two decimals and a g suffix, or as -- when there are no
        // samples; the empty check matters because Collections.max throws on an empty list.
        if (curDevice.getTempHistoryData().accelerationList == null || curDevice.getTempHistoryData().accelerationList.size == 0) {
            acceleration.set("--")
        } else {
            acceleration.set(
                AppUtil.stringFormat(
                    "%.2fg",
                    Collections.max(curDevice.getTempHistoryData().accelerationList)
                )
            )
        }

        // Mode 0 is the speed test; a mode outside 0, 1, 2, 3 and 5 matches no branch and leaves
        // only the unit and acceleration fields set.
        if (history.get()!!.getMode() == 0) {
            mode.set(getString(R.string.speedTest))
            speed.set("$startSpeed-$endSpeed${velocityUnit.get()}")
            hint1.set(getString(R.string.Use_time))
            // Here getTime holds milliseconds: 65430 gives 65430 / 60000 = 1 minute, 5430 / 1000 =
            // 5 seconds and 430 / 10 = 43 hundredths, with the first two fields padded to width 2.
            massage1.set(AppUtil.stringFormat(
                SPEED_VELOCITY,
                AppUtil.stringFormat(
                    "%2d'%2d.%02d''", tempHistoryData.getTime() / 60000,
                    tempHistoryData.getTime() % 60000 / 1000, tempHistoryData.getTime() % 60000 % 1000 / 10
                ),
                ""
            ))
            textTitles = arrayOf(
                getString(R.string.test_Model),
                getString(R.string.test_Speed),
                getString(R.string.Use_time),
                getString(R.string.test_acceleration),
                getString(R.string.max_speed)
            )
            // Values line up index by index with textTitles; the last one is the end speed with
            // .00 appended, so 100 becomes 100.00 followed by the unit.
            textDatas = ArrayList(
                Arrays.asList<String>(
                    getString(R.string.speedTest), speed.get()!!, AppUtil.stringFormat(
                        SPEED_VELOCITY2,
                        AppUtil.stringFormat(
                            "%2d'%2d.%02d''", tempHistoryData.getTime() / 60000,
                            tempHistoryData.getTime() % 60000 / 1000, tempHistoryData.getTime() % 60000 % 1000 / 10
                        ),
                        ""
                    ),
                    acceleration.get()!!,
                    AppUtil.stringFormat("%s%s", endSpeed, ".00${velocityUnit.get()}")
                )
            )
            // Column headers for the per-sample rows, in the order getRecordData writes time,
            // acceleration and speed.
            textLists =
                ArrayList(Arrays.asList<String>(
                    getString(R.string.time) + "(s)",
                    getString(R.string.test_acceleration) + "(g)",
                    getString(R.string.speed) + velocityUnit.get()
                ))
        } else if (history.get()!!.getMode() == 1) {
            mode.set(getString(R.string.distanceTest))
            massage1.set(AppUtil.stringFormat(
                SPEED_VELOCITY,
                AppUtil.stringFormat(
                    "%2d'%2d.%02d''", tempHistoryData.getTime() / 60000,
                    tempHistoryData.getTime() % 60000 / 1000, tempHistoryData.getTime() % 60000 % 1000 / 10
                ),
                ""
            ))
            hint1.set(getString(R.string.Use_time))
            hint2.set(getString(R.string.max_speed))
            // Distance is shown as 0-N. This conversion and the mode 2 average also pass whether
            // isMileUnit equals 1, while the other conversions use the screen unit alone.
            distance.set(
                StringBuilder("0-").append(
                    java.lang.Math.round(
                        tempHistoryData.getEndDistance() * DataUtil.getUnitM(
                            unit.get(),
                            tempHistoryData.getIsMileUnit() == 1
                        )
                    )
                )
                    .append(getString(if (unit.get() == 0) R.string.distanceUnit else R.string.ft))
                    .toString()
            )
            // Max speed comes from the speed samples; with an empty list, massage2 and textDatas
            // are left unset, so on first load textDatas stays null and the textDatas!! in
            // getRecordData throws during export.
            if (tempHistoryData.getSpeedList() != null && tempHistoryData.getSpeedList().size != 0) {
                massage2.set(
                    AppUtil.stringFormat(
                        SPEED_VELOCITY,
                        java.lang.Math.round(
                            Collections.max(tempHistoryData.getSpeedList())
                                .toFloat() * DataUtil.getUnitKm(unit.get())
                        ),
                        velocityUnit.get()
                    )
                )
            }
            textTitles = arrayOf(
                getString(R.string.test_Model),
                getString(R.string.test_distance),
                getString(R.string.Use_time),
                getString(R.string.test_acceleration),
                getString(R.string.max_speed)
            )
            LogUtil.error("DetailViewModel", "initData 260\t: $startSpeed   $endSpeed")
            if (tempHistoryData.getSpeedList() != null && tempHistoryData.getSpeedList().size != 0) {
                textDatas = ArrayList(
                    Arrays.asList<String>(
                        getString(R.string.distanceTest), distance.get()!!, AppUtil.stringFormat(
                            SPEED_VELOCITY2,
                            AppUtil.stringFormat(
                                "%2d'%2d.%02d''", tempHistoryData.getTime() / 60000,
                                tempHistoryData.getTime() % 60000 / 1000, tempHistoryData.getTime() % 60000 % 1000 / 10
                            ),
                            ""
                        ),
                        acceleration.get()!!, AppUtil.stringFormat(
                            SPEED_VELOCITY2,
                            java.lang.Math.round(
                                Collections.max(tempHistoryData.getSpeedList())
                                    .toFloat() * DataUtil.getUnitKm(
                                    unit.get()
                                )
                            ), ".00${velocityUnit.get()}"
                        )
                    )
                )
            }
            textLists =
                ArrayList(Arrays.asList<String>(
                    getString(R.string.time) + "(s)",
                    getString(R.string.test_acceleration) + "(g)",
                    getString(R.string.speed) + velocityUnit.get()
                ))
        } else if (history.get()!!.getMode() == 2) {
            // Modes 2, 3 and 5 store time in seconds, so 125 is shown as 2 minutes 5 seconds; none
            // of them fills the export fields, so shareInfo needs mode 0 or 1.
            mode.set(getString(R.string.trackModel))
            time.set(
                AppUtil.stringFormat(
                    "%2d'%2d''",
                    tempHistoryData.getTime() / 60,
                    tempHistoryData.getTime() % 60
                )
            )
            distance.set(
                java.lang.Math.round(
                    tempHistoryData.getDistance() * DataUtil.getUnitM(
                        unit.get()
                    )
                ).toString() + getString((if (unit.get() == 0) R.string.distanceUnit else R.string.ft))
            )
            avg.set(
                java.lang.Math.round(
                    tempHistoryData.getAverageSpeed() * DataUtil.getUnitKm(
                        unit.get(),
                        tempHistoryData.getIsMileUnit() == 1
                    )
                )
                    .toString() + velocityUnit.get()
            )
            hint1.set(getString(R.string.max_speed))
            massage1.set(AppUtil.stringFormat(
                SPEED_VELOCITY, java.lang.Math.round(
                    tempHistoryData.getMaxSpeed() * DataUtil.getUnitKm(
                        unit.get()
                    )
                ),
                velocityUnit.get()
            ))
        } else if (history.get()!!.getMode() == 3) {
            // Mode 3 shows the maximum height in slot 1, with the distance unit, and the maximum
            // speed in slot 2.
            mode.set(getString(R.string.flightModel))
            distance.set(
                java.lang.Math.round(
                    tempHistoryData.getDistance() * DataUtil.getUnitM(
                        unit.get()
                    )
                ).toString() + getString((if (unit.get() == 0) R.string.distanceUnit else R.string.ft))
            )
            avg.set(
                java.lang.Math.round(
                    tempHistoryData.getAverageSpeed() * DataUtil.getUnitKm(
                        unit.get()
                    )
                )
                    .toString() + velocityUnit.get()
            )
            time.set(
                AppUtil.stringFormat(
                    "%2d'%2d''",
                    tempHistoryData.getTime() / 60,
                    tempHistoryData.getTime() % 60
                )
            )
            hint1.set(getString(R.string.max_heigth))
            massage1.set(AppUtil.stringFormat(
                SPEED_VELOCITY, java.lang.Math.round(
                    tempHistoryData.getMaxHeight() * DataUtil.getUnitM(
                        unit.get()
                    )
                ),
                getString((if (unit.get() == 0) R.string.distanceUnit else R.string.ft))
            ))
            hint2.set(getString(R.string.max_speed))
            massage2.set(AppUtil.stringFormat(
                SPEED_VELOCITY, java.lang.Math.round(
                    tempHistoryData.getMaxSpeed() * DataUtil.getUnitKm(
                        unit.get()
                    )
                ),
                velocityUnit.get()
            ))
        } else if (history.get()!!.getMode() == 5) {
            // Mode 5 shows the same slots as mode 3, plus the peak acceleration in slot 3 with a G
            // suffix; slot 3 stays unset when there are no acceleration samples.
            mode.set(getString(R.string.rocket_mode))
            distance.set(
                java.lang.Math.round(
                    tempHistoryData.getDistance() * DataUtil.getUnitM(
                        unit.get()
                    )
                ).toString() + getString((if (unit.get() == 0) R.string.distanceUnit else R.string.ft))
            )
            avg.set(
                java.lang.Math.round(tempHistoryData.getAverageSpeed() * DataUtil.getUnitKm(unit.get()))
                    .toString() + velocityUnit.get()
            )
            time.set(
                AppUtil.stringFormat(
                    "%2d'%2d''",
                    tempHistoryData.getTime() / 60,
                    tempHistoryData.getTime() % 60
                )
            )
            hint1.set(getString(R.string.max_heigth))
            massage1.set(AppUtil.stringFormat(
                SPEED_VELOCITY, java.lang.Math.round(
                    tempHistoryData.getMaxHeight() * DataUtil.getUnitM(
                        unit.get()
                    )
                ),
                getString((if (unit.get() == 0) R.string.distanceUnit else R.string.ft))
            ))
            hint2.set(getString(R.string.max_speed))
            massage2.set(AppUtil.stringFormat(
                SPEED_VELOCITY, java.lang.Math.round(
                    tempHistoryData.getMaxSpeed() * DataUtil.getUnitKm(
                        unit.get()
                    )
                ),
                velocityUnit.get()
            ))
            hint3.set(getString(R.string.test_acceleration))
            if (curDevice != null && curDevice.getTempHistoryData() != null && curDevice.getTempHistoryData().accelerationList != null && curDevice.getTempHistoryData().accelerationList.size != 0) {
                massage3.set(AppUtil.stringFormat(
                    SPEED_VELOCITY,
                    AppUtil.stringFormat(
                        "%.2f",
                        Collections.max(curDevice.getTempHistoryData().accelerationList)
                    ),
                    "G"
                ))
            }
        }
    }

    /**
     * The share button only emits an event, and the observing view decides when to call shareInfo
     * and shareFile.
     */
    override fun rightTextOnClick() {
        super.rightTextOnClick()
        shareDialog.call()
    }

    /**
     * Writes a spreadsheet named after the app plus a yyyyMMddHHmmss timestamp into the app's
     * external files directory under csv. The header has nine columns: the race name, the three
     * textLists headers and the five textTitles. These match the nine values in each row from
     * getRecordData. textLists is non-null only after initData ran in mode 0 or 1.
     */
    fun shareInfo(): File {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val filename = AppUtil.getAppName(application!!) + "_" + sdf.format(Date()) + ".xls"

        val file = File(application?.getExternalFilesDir("csv"), filename)
        val path = file!!.absolutePath

        val titles: Array<String> =
            arrayOf(
                application!!.getString(R.string.race_name),
                textLists!![0],
                textLists!![1],
                textLists!![2],
                textTitles[0],
                textTitles[1],
                textTitles[2],
                textTitles[3],
                textTitles[4]
            )
        // The header is created at this path before the rows are written to the same path.
        ExcelUtil.initExcel(path, titles)
        val dataList = ArrayList<ArrayList<String>>()
        getRecordData(dataList)
        ExcelUtil.writeObjListToExcel(dataList, path, application!!)
        return file
    }

    // speed samples are 0.2 s apart; a row with the averaged speed is inserted between every two samples
    private fun getRecordData(recordList: ArrayList<ArrayList<String>>): ArrayList<ArrayList<String>> {
        // An empty name falls back to the not-named label, so the first column is never blank.
        val raceName: String = if (TextUtils.isEmpty(history.get()!!.name)) {
            getString(R.string.not_name)
        } else {
            history.get()!!.name
        }
        val unitKm = DataUtil.getUnitKm(unit.get())
        var index = 0
        // First pass writes one row per sample at 0.1 + i * 0.2 s (0.1, 0.3, 0.5, ...).
        // Acceleration is written only for even i and read at the same index, so accelerationList
        // must reach every even index of speedList.
        for (i in 0 until history.get()!!.speedList.size) {
            val list = ArrayList<String>()
            list.add(raceName)
            list.add(AppUtil.stringFormat("%.1f", 0.1 + i * 0.2))
            if (i % 2 == 0) {
                list.add(AppUtil.stringFormat("%.2f", history.get()!!.getAccelerationList()[i]))
            } else {
                list.add("")
            }
            list.add(
                AppUtil.stringFormat(
                    "%.2f",
                    history.get()!!.getSpeedList()[i].toFloat() * unitKm
                )
            )

            for (s in textDatas!!) {
                list.add(s)
            }
            recordList.add(list)
        }
        // Second pass adds n - 1 midpoint rows for n samples, each holding the mean of two
        // neighbouring speeds at (i + 1) * 0.2 s. Inserting at i * 2 + 1 interleaves them: with
        // rows r0 r1 r2, i = 0 gives r0 m0 r1 r2 and i = 1 gives r0 m0 r1 m1 r2, with times 0.1 to
        // 0.5. An empty list adds nothing.
        for (i in 0 until history.get()!!.speedList.size - 1) {
            index = i + 1
            val list = ArrayList<String>()
            list.add(raceName)
            list.add(AppUtil.stringFormat("%.1f", index.toDouble() * 0.2))
            list.add("")
            list.add(
                AppUtil.stringFormat(
                    "%.2f",
                    ((history.get()!!.getSpeedList()[i].toFloat() + history.get()!!
                        .getSpeedList()[index].toFloat()) * unitKm) / 2
                )
            )

            for (s in textDatas!!) {
                list.add(s)
            }
            recordList.add(i * 2 + 1, list)
        }
        return recordList
    }


    /**
     * Sends the file with ACTION_SEND, using a content URI from the FileProvider whose authority
     * is the package name plus .fileprovider; that authority must be declared by the app, and a
     * null file does nothing.
     */
    fun shareFile(file: File?, type: String) {
        if (file != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    application!!,
                    application!!.getPackageName() + ".fileprovider",
                    file
                )
            )
            intent.setType(type);
            startActivity(intent)
        }
    }


    /**
     * Set by nameFocusClick; nameClick saves only while this is true, so name text that arrives
     * without focus is ignored.
     */
    var isNameFocus: Boolean = false

    /**
     * Saves the remark on every call, without the focus check used for the name.
     */
    var remarkClick: BindingCommand<String> = BindingCommand<String> { s ->
        history.get()!!.setRemark(s)
        repository.insertHistorys(history.get()!!)
    }

    var nameClick: BindingCommand<String> = BindingCommand<String> { s ->
        LogUtil.error("DetailViewModel", " 75\t: $s")
        if (isNameFocus) {
            history.get()!!.setName(s)
            repository.insertHistorys(history.get()!!)
            // The same HistoryData instance was changed in place, so a plain set would not notify;
            // notifyChange makes bound views read it again.
            history.notifyChange()
        }
    }

    /**
     * Only records the focus state that nameClick checks before saving.
     */
    var nameFocusClick: BindingCommand<Boolean> = BindingCommand<Boolean> { aBoolean ->
        LogUtil.error("DetailViewModel", " 79\t: " + history.get()!!.getName())
        isNameFocus = aBoolean
    }
}
