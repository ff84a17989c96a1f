/*
 * Opens the expert test screen and checks the command it writes on opening. It then touches the
 * throttle bar and checks the command that follows. Last, it feeds a real-time reply and finds its
 * values among the visible texts.
 */
package com.dorbero.motoviz.model.expert

import android.os.SystemClock
import android.view.MotionEvent
import com.dorbero.motoviz.MotovizStandIn
import com.dorbero.motoviz.MotovizStandIn.NOTIFY
import com.dorbero.motoviz.MotovizStandIn.WRITE
import com.dorbero.motoviz.MotovizStandIn.frame
import com.dorbero.motoviz.MotovizStandIn.hex
import com.dorbero.motoviz.MotovizStandIn.idle
import com.dorbero.motoviz.MotovizStandIn.le
import com.dorbero.motoviz.MotovizStandIn.texts
import com.dorbero.motoviz.R
import com.dorbero.motoviz.view.MvThrottleBarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BleDeviceStandIn

@RunWith(RobolectricTestRunner::class)
class ExpertTestActivityTest {
    private lateinit var device: BleDeviceStandIn

    @Before
    fun setUp() {
        device = MotovizStandIn.setUp()
    }

    @After
    fun tearDown() = MotovizStandIn.tearDown(device)

    @Test
    fun throttleBarSendsDirectionAndPercentAndTheRealTimeDataShows() {
        MotovizStandIn.connect(device)
        val activity = MotovizStandIn.open(ExpertTestActivity::class.java)
        idle(10)
        assertEquals("0F 03 04 00 05 FF FF", hex(device.writes(WRITE)[0]))

        // Three quarters of the bar: forward at 50 %.
        val bar = activity.findViewById<MvThrottleBarView>(R.id.throttleBar)
        // x at 0.75 of the width is the point the comment above calls forward at 50 %.
        val x = bar.width * 0.75f
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN, with no move or up, is enough for the bar to write.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        // Direction byte 00, percent 0x32 = 50, checksum 0x38 = 5 + 1 + 0 + 50.
        assertEquals("0F 05 05 00 00 32 38 FF FF", hex(device.writes(WRITE).last()))

        device.notify(NOTIFY, frame(0x05, 1, 0, 50, *le(7400), *le(830), *le(3058), *le(11314), *le(320), *le(34),
            *le(301), *le(10), *le(289), *le(309), *le(310), *le(600), *le(610), *le(620)))
        idle(10)
        val shown = texts(activity.window.decorView)
        // This screen is expected to show temperature with the single character ℃, unlike the °C
        // on the auto analysis screen.
        for (value in listOf("7.40V", "0.83A", "3058", "11314", "3.4°", "30.1°", "1.0°", "31.0°", "32℃")) {
            assertTrue("$value in $shown", value in shown)
        }
    }
}
