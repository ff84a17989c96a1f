/*
 * Sets up and drives the motoviz module in Robolectric tests over the BLE path the module uses. A
 * test calls setUp to get the device, connect to link the module's Repository to it, open for each
 * screen, and tearDown at the end. Every opened screen is kept in one shared list until tearDown.
 * The other helpers build device replies (frame, le), print written bytes (hex), and search
 * visible views by text, class or content description.
 */
package com.dorbero.motoviz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorbero.motoviz.config.Constants
import com.dorbero.motoviz.data.Repository
import com.dorbero.motoviz.data.ble.BleDataSourceImpl
import com.dorbero.motoviz.data.local.AppDatabase
import com.lorririx.library.utils.Utils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.BleDeviceStandIn
import java.time.Duration

/**
 * The motoviz side of a test: the app's utilities, the module on its BLE path (Constants.USE_FAKE
 * off), Bluetooth on, a fresh history database, and a MotoViz device stand-in advertising under the
 * name the module scans for with the UUIDs BleDataSourceImpl uses.
 */
object MotovizStandIn {
    /**
     * These UUIDs are given to the device in setUp. Tests read the app's writes on WRITE and push
     * replies on NOTIFY.
     */
    const val SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val OAD = "0000fff1-0000-1000-8000-00805f9b34fb"
    const val WRITE = "0000fff3-0000-1000-8000-00805f9b34fb"
    const val NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb"
    const val ADDRESS = "AA:BB:CC:DD:EE:01"

    fun setUp(): BleDeviceStandIn {
        Utils.init(RuntimeEnvironment.getApplication(), 17)
        Constants.USE_FAKE = false
        // The cached database in the static INSTANCE field is set to null by reflection, so
        // nothing from a previous test is reached through it.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        BleDeviceStandIn.setUp(true)
        return BleDeviceStandIn.advertise("MovtoViz-8B6F", ADDRESS, SERVICE, OAD, WRITE, NOTIFY)
    }

    private val opened = ArrayList<ActivityController<*>>()

    /** Starts a screen as an Intent does; tearDown destroys it, as the system would. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    /**
     * The screens close and the device drops the link, so the module's singletons (and the view
     * models still registered for notifications) start the next test idle and disconnected.
     */
    fun tearDown(device: BleDeviceStandIn) {
        // Screens are destroyed newest first, as a back stack would close them.
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        device.disconnect()
        // The 100 ms let the disconnect reach the module before USE_FAKE is set back to true,
        // undoing setUp.
        idle(100)
        Constants.USE_FAKE = true
    }

    /** Connects through the module's own Repository, as the home screen does, and installs it. */
    fun connect(device: BleDeviceStandIn): Repository {
        val repository = Repository.getInstance(BleDataSourceImpl.instance)
        Utils.setRepository(repository)
        repository.startScan()
        // 200 ms let the scan see the advertisement before the connect by address.
        idle(200)
        repository.connectDevice(device.address())
        // A full second covers connecting and enabling notifications, which the assertion then
        // requires.
        idle(1000)
        assertTrue(repository.isConnected() && device.isNotifying(NOTIFY))
        // Writes made while connecting are cleared, so a test's write 0 is the first command its
        // screen sends.
        device.clearWrites()
        return repository
    }

    /** App time passes in steps of at most 100 ms, so work posted meanwhile runs when it is due. */
    fun idle(ms: Long) {
        var left = ms
        while (left > 0) {
            // idle(250), for example, runs 100, 100 and 50 ms.
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        }
    }

    /** A device reply: 0F len cmd id data… sum FF FF. */
    fun frame(cmd: Int, vararg data: Int): ByteArray {
        // The checksum adds 1 to the command and every data byte, and only its low byte is kept.
        // frame(0x02, 0, 1, 40) ends 2C FF FF, since 3 + 0 + 1 + 40 = 44.
        var sum = cmd + 1
        data.forEach { sum += it and 0xFF }
        // The length byte counts the data plus three, so a frame without data has length 03 and is
        // seven bytes long.
        return byteArrayOf(0x0F, (data.size + 3).toByte(), cmd.toByte(), 0) +
            ByteArray(data.size) { data[it].toByte() } + byteArrayOf(sum.toByte(), 0xFF.toByte(), 0xFF.toByte())
    }

    /** Little-endian 16-bit value as two frame bytes. */
    fun le(v: Int) = intArrayOf(v and 0xFF, (v shr 8) and 0xFF)

    /**
     * Negative bytes print as their unsigned value, so -1 prints as FF; a null array gives null
     * rather than text.
     */
    fun hex(bytes: ByteArray?) = bytes?.joinToString(" ") { "%02X".format(it) }

    /** The visible texts under a view, in layout order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A hidden view's whole subtree is skipped, and empty texts are left out.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The visible view showing exactly this text. */
    fun byText(view: View, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            // The search stops at the first match in depth-first order.
            if (found != null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        // The failure lists every visible text, to show what the screen held instead.
        return found ?: throw AssertionError("no \"$text\" in ${texts(view)}")
    }

    /** The visible views of this class under a view, in layout order. */
    fun <T : View> all(view: View, cls: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            // The starting view itself counts, so byDescription, which passes View, checks every
            // visible view.
            if (cls.isInstance(v)) out.add(cls.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The visible view with this content description (the icons). */
    fun byDescription(view: View, text: String): View =
        all(view, View::class.java).firstOrNull { it.contentDescription?.toString() == text }
            ?: throw AssertionError("no view described \"$text\"")
}
