/*
 * Runs the auto analysis screen against the device and checks the two commands the screen writes
 * on opening. It feeds a progress reply and a result reply, then finds the parsed values among the
 * visible texts. Finally it saves the result under a typed name and reads it back from the
 * Repository's history.
 */
package com.dorbero.motoviz.model.auto

import android.widget.EditText
import android.widget.TextView
import com.dorbero.motoviz.MotovizStandIn
import com.dorbero.motoviz.MotovizStandIn.NOTIFY
import com.dorbero.motoviz.MotovizStandIn.WRITE
import com.dorbero.motoviz.MotovizStandIn.byText
import com.dorbero.motoviz.MotovizStandIn.frame
import com.dorbero.motoviz.MotovizStandIn.hex
import com.dorbero.motoviz.MotovizStandIn.idle
import com.dorbero.motoviz.MotovizStandIn.le
import com.dorbero.motoviz.MotovizStandIn.texts
import com.dorbero.motoviz.R
import com.google.gson.Gson
import com.dorbero.motoviz.bean.AutoAnalyzeResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.BleDeviceStandIn

@RunWith(RobolectricTestRunner::class)
class AutoAnalyzeActivityTest {
    private lateinit var device: BleDeviceStandIn

    @Before
    fun setUp() {
        device = MotovizStandIn.setUp()
    }

    @After
    fun tearDown() = MotovizStandIn.tearDown(device)

    @Test
    fun runsTheAnalysisShowsTheParsedResultAndSavesIt() {
        val repository = MotovizStandIn.connect(device)
        val activity = MotovizStandIn.open(AutoAnalyzeActivity::class.java)
        idle(300)
        // The start command, then the auto-data poll.
        assertEquals("0F 03 02 00 03 FF FF", hex(device.writes(WRITE)[0]))
        assertEquals("0F 03 03 00 04 FF FF", hex(device.writes(WRITE)[1]))

        // In this progress reply the third data byte, 40, is expected on screen as 40%.
        device.notify(NOTIFY, frame(0x02, 0, 1, 40))
        idle(10)
        byText(activity.window.decorView, "40%")

        // Each 16-bit value is sent little-endian. The test expects 7400 as 7.40V, 321 as 32°C and
        // 34 as 3.4°.
        device.notify(NOTIFY, frame(0x03, 2, 100, *le(7400), *le(7350), *le(1650), *le(3058), *le(22629), *le(321),
            *le(34), *le(301), *le(10), *le(289), *le(309), *le(310), *le(1200), *le(1180), *le(1210)))
        idle(10)
        val shown = texts(activity.window.decorView)
        for (value in listOf("7.40V", "7.35V", "1.65A", "3058", "22629", "32°C", "3.4°", "30.1°", "28.9°", "1.21A")) {
            assertTrue("$value in $shown", value in shown)
        }

        // The save label is looked up from the library's string resource, so the match follows the
        // active language.
        byText(activity.window.decorView, activity.getString(com.lorririx.library.R.string.save)).performClick()
        idle(10)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("Front motor")
        dialog.findViewById<TextView>(R.id.btnSave).performClick()
        idle(10)
        // single() fails unless exactly one row was saved, and kv in its JSON payload holds the
        // 3058 from the reply.
        val saved = repository.loadHistory(0).single()
        assertEquals("Front motor", saved.name)
        assertEquals(3058, Gson().fromJson(saved.payloadJson, AutoAnalyzeResult::class.java).kv)
    }
}
