/*
 * Sets up the shared app state that every screen test relies on, opens activities through
 * Robolectric controllers and shuts them down again afterwards. setUp must run before any screen
 * opens, and tearDown after each test, because opened controllers are kept in one list for the
 * whole process. The remaining helpers read the screen: they walk the view tree for visible texts,
 * find a view by its exact text or its clickable ancestor, and advance the main looper clock.
 */
package com.lorririx.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorbero.temp.utils.StaticUtils
import com.lorririx.app.data.dao.AppDatabase
import com.lorririx.app.model.main.MainViewModel
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.BleDeviceStandIn
import java.time.Duration

/**
 * The shell side of a test: a phone with location services and Bluetooth on (permissions granted),
 * the app's settings as a first run leaves them, a fresh device database, and the app id the
 * launcher reads from R.string.app_id (2, the maker's own build).
 */
object AppStandIn {
    /**
     * The service UUID and the four characteristic UUIDs that advertise() puts on every device, so
     * the app's scan and connect find what they look for.
     */
    const val SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb"
    val CHARACTERISTICS = arrayOf("0000fff1-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb",
        "0000fff3-0000-1000-8000-00805f9b34fb", "0000fff4-0000-1000-8000-00805f9b34fb")

    /**
     * Controllers in the order they were opened; tearDown closes them newest first.
     */
    private val opened = ArrayList<ActivityController<*>>()

    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        BleDeviceStandIn.setUp(true)
        // Clears the private static singleton by reflection, so the next AppDatabase.getInstance
        // builds a new database instead of reusing the one from the previous test.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Reset so that a value left by an earlier test does not reach a newly opened home screen.
        MainViewModel.pendingOpenDevicePosition = -1
        // Tests find views by their English texts, such as "About" and "Feedback", so the language
        // is set before any screen inflates.
        LanguageUtil.changeLanguage(app, "en")
        AppUtil.sAppId = StaticUtils.str2Int(app.getString(R.string.app_id))
    }

    fun tearDown() {
        // Activities that already went through onDestroy, for example ones that finished
        // themselves, are skipped. The rest are paused, stopped and destroyed in reverse opening
        // order.
        opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        opened.clear()
    }

    /** A device near the phone, advertising under this name. */
    fun advertise(name: String, address: String): BleDeviceStandIn =
        BleDeviceStandIn.advertise(name, address, SERVICE, *CHARACTERISTICS)

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out before the test reads them.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened.add(controller)
        return controller
    }

    /** The next screen the app started, opened as the system would. */
    fun openStarted(): ActivityController<out Activity> {
        // The 10 ms idle lets a startActivity call that was posted to the main thread happen
        // first. nextStartedActivity then takes the intent off Robolectric's queue, so each
        // started screen can be opened only once.
        idle(10)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no screen started")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Pops the next started intent without opening it. Tests use this for screens from other
     * modules, where only the class name is checked.
     */
    fun nextStartedName(): String? {
        idle(10)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

    fun idle(ms: Long) {
        var left = ms
        while (left > 0) {
            // Advances the looper in slices of at most 100 ms. For example, 250 becomes 100, 100
            // and 50, and tasks that fall due inside a slice run in time order.
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        }
    }

    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // An invisible view is skipped together with everything under it. The result follows
            // depth-first tree order, which tests rely on when they compare neighbouring entries.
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
            // Once a match is found the walk stops matching, so the first visible view in tree
            // order wins when the same text appears twice.
            if (found != null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        // The failure message lists every visible text, so a renamed or hidden label shows up in
        // the test output.
        return found ?: throw AssertionError("no \"$text\" in ${texts(view)}")
    }

    /** The nearest clickable view holding this text (a row, a tile). */
    fun clickable(view: View, text: String): View {
        var v: View = byText(view, text)
        // Climbs parents until one handles clicks. If no ancestor is clickable, the cast of a
        // parent that is not a View fails and the test errors.
        while (!v.isClickable) v = v.parent as View
        return v
    }
}
