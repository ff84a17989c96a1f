/*
 * Covers three setting screens with a connected BleDeviceStandIn, connected in setUp so that every
 * screen opens with the link up. SettingActivity requests the settings, shows one settings frame
 * and writes the option picked from a popup list. DeviceInfoActivity renames the device through a
 * dialog. PasswordActivity accepts a matching four-digit password and confirms it in an
 * AlertTipDialog.
 */
package com.dorbero.motoviz.model.setting

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbero.motoviz.MotovizStandIn
import com.dorbero.motoviz.MotovizStandIn.NOTIFY
import com.dorbero.motoviz.MotovizStandIn.WRITE
import com.dorbero.motoviz.MotovizStandIn.byText
import com.dorbero.motoviz.MotovizStandIn.frame
import com.dorbero.motoviz.MotovizStandIn.hex
import com.dorbero.motoviz.MotovizStandIn.idle
import com.dorbero.motoviz.MotovizStandIn.texts
import com.dorbero.motoviz.R
import com.dorbero.motoviz.view.AlertTipDialog
import org.junit.After
import org.junit.Assert.assertEquals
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
class SettingActivityTest {
    private lateinit var device: BleDeviceStandIn

    @Before
    fun setUp() {
        device = MotovizStandIn.setUp()
        MotovizStandIn.connect(device)
    }

    @After
    fun tearDown() = MotovizStandIn.tearDown(device)

    @Test
    fun showsTheDeviceSettingsAndSendsThePickedOption() {
        val activity = MotovizStandIn.open(SettingActivity::class.java)
        idle(10)
        // Opening the screen sends the settings request before any other write.
        assertEquals("0F 03 0D 00 0E FF FF", hex(device.writes(WRITE)[0]))
        // poles 4, 7.4 V test voltage, brightness high, keys off, alarm low, °F, English, low voltage 7.2 V
        device.notify(NOTIFY, frame(0x0D, 4, 1, 2, 3, 0, 1, 0, 72))
        idle(10)
        val shown = texts(activity.window.decorView)
        // containsAll does not check which row holds which text; only the poles row is checked by
        // place, after the change.
        assertTrue("$shown", shown.containsAll(listOf("4", "7.40 V", "7.2 V", "High", "Off", "Low", "℉", "English")))

        // The poles row opens a popup whose option list is searched by text; latestPopupWindow is
        // the popup shown most recently.
        activity.findViewById<android.view.View>(R.id.rowPoles).performClick()
        idle(10)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        byText(popup.contentView.findViewById<LinearLayout>(R.id.optionList), "14").performClick()
        idle(10)
        // The last write carries the picked option, and the row's own text updates as well.
        assertEquals("0F 05 0E 00 00 0E 1D FF FF", hex(device.writes(WRITE).last()))
        assertTrue(texts(activity.findViewById(R.id.rowPoles)).contains("14"))
    }

    @Test
    fun renamesTheDeviceInItsInfoScreen() {
        val activity = MotovizStandIn.open(DeviceInfoActivity::class.java)
        idle(10)
        (byText(activity.window.decorView, "MotoViz").parent as android.view.View).performClick()
        idle(10)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("Bench unit")
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        idle(10)
        // Looked up again by text: the new name has replaced MotoViz on the screen.
        byText(activity.window.decorView, "Bench unit")
    }

    @Test
    fun acceptsAFourDigitPasswordConfirmedTwice() {
        val activity = MotovizStandIn.open(PasswordActivity::class.java)
        idle(10)
        // Both fields hold the same four digits, which is the case the screen accepts.
        activity.findViewById<EditText>(R.id.etPwd1).setText("2468")
        activity.findViewById<EditText>(R.id.etPwd2).setText("2468")
        byText(activity.window.decorView, activity.getString(com.lorririx.library.R.string.OK)).performClick()
        idle(10)
        // The cast fails when the latest dialog is not an AlertTipDialog, and its message must be
        // the success string.
        val tip = ShadowDialog.getLatestDialog() as AlertTipDialog
        assertEquals(activity.getString(com.lorririx.library.R.string.setting_successfully),
            tip.findViewById<TextView>(R.id.tvMsg).text.toString())
    }
}
