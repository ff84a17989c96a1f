/*
 * Checks the saved-motor history screens against a Repository fed by the BleDeviceStandIn device.
 * setUp saves two analyses through the same path the auto screen uses. The first test renames and
 * deletes rows through their buttons and a dialog; the second opens one record's detail and then a
 * chart comparison of both records. Both tests read the list through names and row, which take the
 * name TextView as the second child of each row's foreground layout, so a change to that layout
 * breaks every lookup.
 */
package com.dorbero.motoviz.model.history

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbero.motoviz.MotovizStandIn
import com.dorbero.motoviz.MotovizStandIn.NOTIFY
import com.dorbero.motoviz.MotovizStandIn.all
import com.dorbero.motoviz.MotovizStandIn.byText
import com.dorbero.motoviz.MotovizStandIn.frame
import com.dorbero.motoviz.MotovizStandIn.idle
import com.dorbero.motoviz.MotovizStandIn.le
import com.dorbero.motoviz.MotovizStandIn.texts
import com.dorbero.motoviz.R
import com.dorbero.motoviz.data.Repository
import com.github.mikephil.charting.charts.LineChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.BleDeviceStandIn

@RunWith(RobolectricTestRunner::class)
class HistoryListActivityTest {
    private lateinit var device: BleDeviceStandIn
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        device = MotovizStandIn.setUp()
        repository = MotovizStandIn.connect(device)
        // Two analyses as the device reported them, saved the way the auto screen saves them.
        for ((name, kv) in listOf("Motor A" to 3058, "Motor B" to 2400)) {
            repository.startAuto()
            device.notify(NOTIFY, frame(0x03, 2, 100, *le(7400), *le(7350), *le(1650), *le(kv), *le(22629), *le(321),
                *le(34), *le(301), *le(10), *le(289), *le(309), *le(310), *le(1200), *le(1180), *le(1210)))
            repository.saveMotor(name)
            idle(5)
        }
    }

    @After
    fun tearDown() = MotovizStandIn.tearDown(device)

    @Test
    fun listsRenamesAndDeletesRecords() {
        val activity = MotovizStandIn.open(HistoryListActivity::class.java)
        idle(10)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Motor B was saved second yet is listed first, so the list puts the newest record on top.
        assertEquals(listOf("Motor B", "Motor A"), names(list))

        row(list, "Motor A").findViewById<TextView>(R.id.btnRename).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        all(dialog.window!!.decorView, EditText::class.java).single().setText("Front motor")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(10)
        // The renamed record keeps its place below Motor B.
        assertEquals(listOf("Motor B", "Front motor"), names(list))

        row(list, "Motor B").findViewById<TextView>(R.id.btnDelete).performClick()
        idle(10)
        assertEquals(listOf("Front motor"), names(list))
        // The delete reaches the repository as well as the adapter: reloading history from it
        // returns only the renamed record.
        assertEquals(listOf("Front motor"), repository.loadHistory(0).map { it.name })
    }

    @Test
    fun opensOneRecordAndComparesTwoAsCharts() {
        val activity = MotovizStandIn.open(HistoryListActivity::class.java)
        idle(10)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Outside select mode a tap on a row's foreground starts the detail screen. The intent is
        // taken from Robolectric's started-activity queue and opened by hand.
        row(list, "Motor A").findViewById<LinearLayout>(R.id.foreground).performClick()
        idle(10)
        val detailIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = MotovizStandIn.open(HistoryDetailActivity::class.java, detailIntent)
        idle(10)
        val rows = texts(detail.findViewById<LinearLayout>(R.id.rows))
        // In texts order each value cell follows its label, so the value is read at the label's
        // index plus one. The saved frame's 3058 shows as 3058, and its 7350 as 7.35.
        assertEquals("3058", rows[rows.indexOf("KV") + 1])
        assertEquals("7.35", rows[rows.indexOf("Test Volt(V)") + 1])

        // Select switches the list into picking mode. The two following taps then mark Motor A and
        // Motor B instead of opening a detail, and Compare starts the chart screen for both.
        byText(activity.window.decorView, activity.getString(com.lorririx.library.R.string.select)).performClick()
        idle(10)
        row(list, "Motor A").findViewById<LinearLayout>(R.id.foreground).performClick()
        row(list, "Motor B").findViewById<LinearLayout>(R.id.foreground).performClick()
        byText(activity.window.decorView, activity.getString(com.lorririx.library.R.string.mv_compare)).performClick()
        idle(10)
        val compareIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val compare = MotovizStandIn.open(HistoryCompareActivity::class.java, compareIntent)
        idle(10)
        val charts = all(compare.findViewById(R.id.chartContainer), LineChart::class.java)
        assertEquals(8, charts.size)
        // The KV chart: one point per record, in the order the records were loaded.
        val kv = charts[1].data.dataSets[0]
        // The values are compared as a set, so the check passes whichever record supplies the
        // first point.
        assertEquals(setOf(3058f, 2400f), kv.entries.map { it.y }.toSet())
        assertTrue(texts(compare.window.decorView).contains("KV"))
    }

    /**
     * Runs pending work, then measures and lays out the RecyclerView at 1080 by 1920 so that its
     * children exist. It reads each attached row's name view from top to bottom, so only rows that
     * fit in that height are returned.
     */
    private fun names(list: RecyclerView): List<String> {
        idle(10)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<LinearLayout>(R.id.foreground).getChildAt(1).let { v -> (v as TextView).text.toString() }
        }
    }

    /**
     * Returns the first attached row whose name view matches; first throws NoSuchElementException
     * when no laid-out row has that name.
     */
    private fun row(list: RecyclerView, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first {
            (it.findViewById<LinearLayout>(R.id.foreground).getChildAt(1) as TextView).text.toString() == name
        }
}
