/*
 * Checks SensorStatusActivity against a connected BleDeviceStandIn. Opening the screen writes two
 * requests in a fixed order. One status frame then fills the supply and motor temperature texts
 * and the Hall states drawn by MvHallRingView.
 */
package com.dorbero.motoviz.model.sensor

import com.dorbero.motoviz.MotovizStandIn
import com.dorbero.motoviz.MotovizStandIn.NOTIFY
import com.dorbero.motoviz.MotovizStandIn.WRITE
import com.dorbero.motoviz.MotovizStandIn.frame
import com.dorbero.motoviz.MotovizStandIn.hex
import com.dorbero.motoviz.MotovizStandIn.idle
import com.dorbero.motoviz.MotovizStandIn.le
import com.dorbero.motoviz.MotovizStandIn.texts
import com.dorbero.motoviz.view.MvHallRingView
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BleDeviceStandIn

@RunWith(RobolectricTestRunner::class)
class SensorStatusActivityTest {
    private lateinit var device: BleDeviceStandIn

    @Before
    fun setUp() {
        device = MotovizStandIn.setUp()
    }

    @After
    fun tearDown() = MotovizStandIn.tearDown(device)

    @Test
    fun showsHallStatesSupplyAndMotorTemperatureFromTheDevice() {
        MotovizStandIn.connect(device)
        val activity = MotovizStandIn.open(SensorStatusActivity::class.java)
        idle(300)
        // Both requests are checked by index, so their order is part of the contract.
        assertEquals("0F 03 06 00 07 FF FF", hex(device.writes(WRITE)[0]))
        assertEquals("0F 03 07 00 08 FF FF", hex(device.writes(WRITE)[1]))

        // One frame updates both the texts and the ring: 350 is shown as 3.50v and 321 as 32 ℃.
        device.notify(NOTIFY, frame(0x07, 1, 1, 0, 1, *le(350), *le(321)))
        idle(10)
        val shown = texts(activity.window.decorView)
        // The message lists every text found, so a failure shows what the screen held.
        assertTrue("$shown", "3.50v" in shown && "32 ℃" in shown)
        assertArrayEquals(booleanArrayOf(true, false, true), ring(activity.window.decorView)!!.states)
    }

    /**
     * Searches the view tree depth-first and returns the first MvHallRingView, or null when there
     * is none; the caller's !! turns null into a failure.
     */
    private fun ring(v: View): MvHallRingView? {
        if (v is MvHallRingView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) ring(v.getChildAt(i))?.let { return it }
        return null
    }
}
