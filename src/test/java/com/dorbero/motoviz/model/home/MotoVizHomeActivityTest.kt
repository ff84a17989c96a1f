/*
 * Drives the home screen from a start with no device chosen: the scan finds the advertised
 * analyser, the SelectDeviceDialog picker lists it, and a tap connects it. The bar and the device
 * icon then switch to the connected state. The test then checks the status poll written to the
 * device and that the History entry starts HistoryListActivity. The device icon is found by its
 * content description, since it shows only a drawable.
 */
package com.dorbero.motoviz.model.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbero.motoviz.MotovizStandIn
import com.dorbero.motoviz.MotovizStandIn.NOTIFY
import com.dorbero.motoviz.MotovizStandIn.WRITE
import com.dorbero.motoviz.MotovizStandIn.byText
import com.dorbero.motoviz.MotovizStandIn.hex
import com.dorbero.motoviz.MotovizStandIn.idle
import com.dorbero.motoviz.R
import com.dorbero.motoviz.model.history.HistoryListActivity
import com.dorbero.motoviz.view.SelectDeviceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BleDeviceStandIn

@RunWith(RobolectricTestRunner::class)
class MotoVizHomeActivityTest {
    private lateinit var device: BleDeviceStandIn

    @Before
    fun setUp() {
        device = MotovizStandIn.setUp()
    }

    @After
    fun tearDown() = MotovizStandIn.tearDown(device)

    @Test
    fun choosingTheScannedDeviceConnectsItAndTheMenuOpensItsScreens() {
        val activity = MotovizStandIn.open(MotoVizHomeActivity::class.java)
        // idle(500) gives the scan time to report the advertised device before the picker is read.
        idle(500)

        // No device chosen before: the scan runs and the picker lists the advertised analyser.
        val dialog = ShadowDialog.getLatestDialog() as SelectDeviceDialog
        assertEquals(R.drawable.ic_mv_ble_off, bleIcon(activity))
        val rows = dialog.findViewById<LinearLayout>(R.id.deviceList)
        assertEquals(1, rows.childCount)
        assertEquals("MovtoViz-8B6F", rows.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        rows.getChildAt(0).performClick()
        // idle(1500) runs before the checks on the connection, the notifications and the written
        // poll.
        idle(1500)

        // Connected: the picker closes, the bar names the device, and the idle poll asks for status.
        assertFalse(dialog.isShowing)
        assertTrue(device.isConnected && device.isNotifying(NOTIFY))
        // byText is called only for its lookup and its result is dropped; the check is that a view
        // with the device name exists.
        byText(activity.window.decorView, "MovtoViz-8B6F")
        assertEquals(R.drawable.ic_mv_ble_on, bleIcon(activity))
        // Only the last write is compared, so writes sent earlier while connecting are not
        // checked.
        assertEquals("0F 03 12 00 13 FF FF", hex(device.writes(WRITE).last()))

        byText(activity.window.decorView, activity.getString(com.lorririx.library.R.string.history)).performClick()
        idle(100)
        // The started intent is only inspected for its target class; it is not opened.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HistoryListActivity::class.java.name, started.component!!.className)
    }

    /** The resource behind the device button's picture. */
    private fun bleIcon(activity: MotoVizHomeActivity): Int {
        val found = ArrayList<View>()
        // Finds views whose content description equals the choose_device string. single() fails
        // the test when zero or several views match, and the cast fails when the match is not an
        // ImageView.
        activity.window.decorView.findViewsWithText(found, activity.getString(R.string.choose_device), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // createdFromResId is the resource Robolectric recorded when the drawable was loaded; it
        // is compared with ic_mv_ble_off and ic_mv_ble_on.
        return shadowOf((found.single() as ImageView).drawable).createdFromResId
    }
}
