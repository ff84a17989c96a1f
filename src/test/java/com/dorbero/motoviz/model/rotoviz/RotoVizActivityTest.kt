/*
 * Runs the rotor segment test on RotoVizActivity against a connected BleDeviceStandIn. Start
 * writes the begin command, and one rotor frame fills the five MvRotoBarView bars and the
 * asymmetry and temperature texts. Calibration then stops the stream, starts calibration and ends
 * when the device reports it done. Writes are compared as hex strings by position, so the order in
 * which the screen sends commands is part of what is checked.
 */
package com.dorbero.motoviz.model.rotoviz

import com.dorbero.motoviz.MotovizStandIn
import com.dorbero.motoviz.MotovizStandIn.NOTIFY
import com.dorbero.motoviz.MotovizStandIn.WRITE
import com.dorbero.motoviz.MotovizStandIn.byText
import com.dorbero.motoviz.MotovizStandIn.frame
import com.dorbero.motoviz.MotovizStandIn.hex
import com.dorbero.motoviz.MotovizStandIn.idle
import com.dorbero.motoviz.MotovizStandIn.le
import com.dorbero.motoviz.MotovizStandIn.texts
import com.dorbero.motoviz.MotovizStandIn.all
import com.dorbero.motoviz.MotovizStandIn.byDescription
import com.dorbero.motoviz.view.MvRotoBarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BleDeviceStandIn

@RunWith(RobolectricTestRunner::class)
class RotoVizActivityTest {
    private lateinit var device: BleDeviceStandIn

    @Before
    fun setUp() {
        device = MotovizStandIn.setUp()
    }

    @After
    fun tearDown() = MotovizStandIn.tearDown(device)

    @Test
    fun segmentTestShowsTheRotorDataAndCalibrationCompletes() {
        // connect runs before open, so the screen starts with the link already up.
        MotovizStandIn.connect(device)
        val activity = MotovizStandIn.open(RotoVizActivity::class.java)
        val root = activity.window.decorView
        idle(10)
        byText(root, activity.getString(com.lorririx.library.R.string.mv_start_test)).performClick()
        idle(10)
        assertEquals("0F 03 08 00 09 FF FF", hex(device.writes(WRITE)[0]))

        // status, progress, five segments (min, max, real time), asymmetry, ambient temperature
        device.notify(NOTIFY, frame(0x09, 1, 50, *le(-1382), *le(1369), *le(1276), *le(-1405), *le(1390), *le(1320),
            *le(-1290), *le(1280), *le(1188), *le(-1500), *le(1480), *le(1410), *le(-1200), *le(1180), *le(1095),
            *le(34), *le(251)))
        idle(10)
        val bars = all(root, MvRotoBarView::class.java)
        // Each bar takes its segment's triple in frame order: min, max, then real time. Bar 0 gets
        // the first triple, and bar 4 gets the last, whose real-time value is 1095.
        assertEquals(listOf(-1382f, 1369f, 1276f), listOf(bars[0].min, bars[0].max, bars[0].current))
        assertEquals(1095f, bars[4].current)
        // Asymmetry 34 shows as 3.4° (tenths, one decimal), and ambient 251 shows as 25℃ (tenths,
        // no decimal).
        assertTrue(texts(root).containsAll(listOf("3.4°", "25℃")))

        // Calibration: the rotor stream stops, calibration starts, the device reports it done.
        device.clearWrites()
        byDescription(root, activity.getString(com.lorririx.library.R.string.calibration)).performClick()
        idle(10)
        // take(2) checks the stop-then-start order and ignores any later writes.
        assertEquals(listOf("0F 03 08 00 09 FF FF", "0F 03 17 00 18 FF FF"), device.writes(WRITE).take(2).map { hex(it) })
        device.notify(NOTIFY, frame(0x11, 2, 6, 1, 1, 1, 1, 1, *le(440), *le(438)))
        idle(10)
        // The done text is looked up on screen, and the view model's flag and step are checked
        // alongside it. calibStep is 5 after the single done frame.
        byText(root, activity.getString(com.lorririx.library.R.string.calibration_done))
        assertTrue(activity.viewModel.showCalibDone.get())
        assertEquals(5, activity.viewModel.calibStep.get())
    }
}
