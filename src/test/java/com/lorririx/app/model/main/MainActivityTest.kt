/*
 * Covers the home screen's device handling. Devices are added from the select screen or from a
 * nearby-device prompt, tiles open a module or are deleted with a long press, and a server answer
 * offers a newer app version. Stored devices are read straight from the database in stored order,
 * and tiles are compared with their names. Advertised devices come from AppStandIn, so scans find
 * them as soon as the looper runs.
 */
package com.lorririx.app.model.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorbero.gps.model.gps_main.GpsMainActivity
import com.lorririx.app.AppStandIn
import com.lorririx.app.AppStandIn.byText
import com.lorririx.app.AppStandIn.clickable
import com.lorririx.app.AppStandIn.idle
import com.lorririx.app.AppStandIn.texts
import com.lorririx.app.R
import com.lorririx.app.data.dao.AppDatabase
import com.lorririx.app.data.dao.DeviceDataManager
import com.lorririx.app.model.select.SelectDeviceActivity
import com.lorririx.app.view.NearbyDeviceDialog
import com.lorririx.library.progress.AppUgradeDialog
import com.lorririx.library.view.SDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.ServerStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Device codes from the database, in the order they are returned.
     */
    private fun stored() = DeviceDataManager.getAllDevices(AppDatabase.getInstance(app)).map { it.deviceCode }

    @Before
    fun setUp() = AppStandIn.setUp()

    @After
    fun tearDown() = AppStandIn.tearDown()

    @Test
    fun addDeviceListsTypesAndNearbyDevicesStoresTheChosenAndATileOpensItsModule() {
        AppStandIn.advertise("Thermograph-01", "AA:BB:CC:DD:EE:06")
        val homeController = AppStandIn.open(MainActivity::class.java)
        val home = homeController.get()
        idle(100)
        clickable(home.window.decorView, home.getString(R.string.add_to)).performClick()
        // Pausing home matches what the system does when another screen starts, and the later
        // resume lets home reload its tiles.
        homeController.pause()
        val select = AppStandIn.openStarted()
        assertEquals(SelectDeviceActivity::class.java, select.get().javaClass)
        // Gives the scan time to list the advertised thermometer in the nearby section.
        idle(500)

        val shown = texts(select.get().window.decorView)
        val thermometer = app.getString(com.lorririx.library.R.string.Thermometer)
        // nearby: the scanned thermometer; then every visible device type to add by hand
        assertEquals(app.getString(R.string.nearby_dev_section_title), shown[shown.indexOf(thermometer) - 1])
        for (name in listOf(R.string.gps_app, R.string.weight_app, R.string.tire_Balancer, R.string.furiaXSupa)) {
            assertTrue(shown.contains(app.getString(name)))
        }
        assertTrue(!shown.contains(app.getString(R.string.motoviz_app)))

        val list = select.get().findViewById<RecyclerView>(R.id.rv_devices)
        clickable(list, app.getString(R.string.gps_app)).performClick()
        clickable(list, app.getString(R.string.tire_Balancer)).performClick()
        byText(select.get().window.decorView, app.getString(R.string.add_to)).performClick()
        idle(10)
        assertTrue(select.get().isFinishing)
        // Both chosen types are stored, GSM020 first and RTB001 second.
        assertEquals(listOf("GSM020", "RTB001"), stored())

        homeController.resume()
        idle(100)
        val tiles = home.findViewById<RecyclerView>(R.id.main_listview)
        assertEquals(listOf(app.getString(R.string.gps_app), app.getString(R.string.tire_Balancer)),
            (0 until tiles.childCount).map { texts(tiles.getChildAt(it)).first() })

        clickable(tiles, app.getString(R.string.gps_app)).performClick()
        // The GPS module belongs to another module, so only the name of the started screen is
        // checked.
        assertEquals(GpsMainActivity::class.java.name, AppStandIn.nextStartedName())
    }

    @Test
    fun aNearbyDeviceIsOfferedAndConfirmingStoresAndOpensIt() {
        AppStandIn.advertise("GPSspeed-01", "AA:BB:CC:DD:EE:01")
        AppStandIn.open(MainActivity::class.java)
        // Gives the scan time to find the device and show the prompt.
        idle(500)
        val prompt = ShadowDialog.getLatestDialog() as NearbyDeviceDialog
        // The second text in the prompt is the device type's name.
        assertEquals(app.getString(R.string.gps_app), texts(prompt.window!!.decorView)[1])
        // Clicking queren_tv stores the device and starts its module.
        prompt.findViewById<View>(R.id.queren_tv).performClick()
        idle(10)
        assertEquals(listOf("GSM020"), stored())
        assertEquals(GpsMainActivity::class.java.name, AppStandIn.nextStartedName())
    }

    @Test
    fun longPressingAStoredTileDeletesTheDeviceAfterConfirming() {
        // Two devices are stored before home opens, so home shows two tiles.
        DeviceDataManager.addDevices(AppDatabase.getInstance(app), listOf("GSM020", "TLD001"))
        val home = AppStandIn.open(MainActivity::class.java).get()
        idle(100)
        val tiles = home.findViewById<RecyclerView>(R.id.main_listview)
        clickable(tiles, app.getString(R.string.gps_app)).performLongClick()
        val confirm = ShadowDialog.getLatestDialog() as SDialog
        byText(confirm.window!!.decorView, app.getString(com.lorririx.library.R.string.delete)).performClick()
        // Gives the deletion and the list refresh time to run.
        idle(300)
        assertEquals(listOf("TLD001"), stored())
        assertEquals(1, tiles.childCount)
    }

    @Test
    fun aNewerAppVersionOnTheServerIsOfferedOnTheHome() = ServerStandIn().use { server ->
        server.serve("/api/upgrade", """{"code":200,"data":{"notice_type":"remind","title":"Lorririx 1.1.0","info":"Faster scans"}}""")
        AppStandIn.open(MainActivity::class.java)
        // firstNotNullOfOrNull tries up to 100 times, and the !! fails the test if no request
        // came.
        val request = (0 until 100).firstNotNullOfOrNull { idle(20); server.awaitRequest("/api/upgrade", 50) }!!
        // The body is form-encoded with the app id that setUp read from R.string.app_id and the
        // version name.
        assertEquals("app_id=2&version=1.0.0", ServerStandIn.bodyText(request))
        // The dialog shows only after the answer is handled on another thread, so the loop also
        // sleeps in real time. The as? cast gives null for other dialogs, so the loop keeps
        // waiting.
        val prompt = (0 until 100).firstNotNullOfOrNull { Thread.sleep(20); idle(20); ShadowDialog.getLatestDialog() as? AppUgradeDialog }!!
        // The first two texts of the prompt are the title and the info from the answer.
        assertEquals(listOf("Lorririx 1.1.0", "Faster scans"), texts(prompt.window!!.decorView).take(2))
    }
}
