/*
 * Robolectric tests of the launch screen. After a 2600 ms idle it either shows the consent dialog
 * or, when FIRST_LOCATION is already stored and location services are off, a toast hint. In both
 * cases MainActivity is started afterwards. AppStandIn sets up and tears down around each test.
 */
package com.lorririx.app.model.launch

import android.content.Context
import android.location.LocationManager
import com.lorririx.app.AppStandIn
import com.lorririx.app.AppStandIn.byText
import com.lorririx.app.AppStandIn.idle
import com.lorririx.app.AppStandIn.texts
import com.lorririx.app.R
import com.lorririx.app.model.main.MainActivity
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.view.SDialog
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Before
    fun setUp() = AppStandIn.setUp()

    @After
    fun tearDown() = AppStandIn.tearDown()

    @Test
    fun firstRunAsksForConsentAndAgreeingOpensTheHomeScreen() {
        val launch = AppStandIn.open(LaunchActivity::class.java).get()
        // 2600 ms lets the launch delay pass, so the consent dialog is the latest dialog shown.
        idle(2600)
        val consent = ShadowDialog.getLatestDialog() as SDialog
        // The expected title is the welcome string formatted with the app name.
        assertEquals(launch.getString(R.string.welcome_title, launch.getString(R.string.app_name)), consent.titleTv.text.toString())
        byText(consent.window!!.decorView, launch.getString(R.string.agree)).performClick()
        idle(10)

        // Agreeing stores FIRST_LOCATION as true, the same value the second test sets before it
        // opens the screen.
        assertTrue(SPUtils.getInstance().getBoolean("FIRST_LOCATION", false))
        assertTrue(launch.isFinishing)
        val home = AppStandIn.openStarted().get()
        assertEquals(MainActivity::class.java, home.javaClass)
        // The maker's build with nothing stored yet: the home offers to add a device.
        assertTrue(texts(home.window.decorView).contains(home.getString(R.string.add_to)))
    }

    @Test
    fun withLocationServicesOffTheHintShowsAndTheHomeScreenStillOpens() {
        val app = RuntimeEnvironment.getApplication()
        // Both the GPS and network providers are turned off, so no location provider is enabled.
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        SPUtils.getInstance().put("FIRST_LOCATION", true)

        val launch = AppStandIn.open(LaunchActivity::class.java).get()
        idle(2600)

        // The hint comes from the library module's strings, not the app's.
        assertEquals(launch.getString(com.lorririx.library.R.string.location_enable_hint), ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java, AppStandIn.openStarted().get().javaClass)
    }
}
