/*
 * Shared test host. start() prepares the application, Bluetooth and a new Repository; the other
 * helpers find, click and wait on views while Robolectric's main looper is paused. start must run
 * before any other helper, because repository() and db() read the singletons it rebuilds.
 * remembered stores a Device row and advertises a matching BleDeviceStandIn, and the view helpers
 * walk the hierarchy depth first, matching the shown text.
 */
package com.dorbero.airplane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.airplane.bean.Device;
import com.dorbero.airplane.data.Repository;
import com.dorbero.airplane.data.ble.BleDataSourceImpl2;
import com.dorbero.airplane.data.dao.AppDatabase;
import com.dorbero.airplane.data.local.LocalDataSourceImpl;
import com.lorririx.library.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import standin.BleDeviceStandIn;

/**
 * Test host for the airplane module: Bluetooth on, the module's singletons dropped (each test has
 * a new application and database), and the Repository installed as the shell's home tile 3 does
 * (MainViewModel.jump(3)).
 */
final class AirplaneTestSupport {
    /**
     * UUIDs handed to BleDeviceStandIn. Tests use CMD for commands and replies, BATTERY for the
     * one-byte battery read, and UP for the upgrade data.
     */
    static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    static final String CMD = "0000ffe1-0000-1000-8000-00805f9b34fb";
    static final String BATTERY = "0000fff2-0000-1000-8000-00805f9b34fb";
    static final String UP = "0000fff1-0000-1000-8000-00805f9b34fb";

    private AirplaneTestSupport() {
    }

    static void start() {
        // as MyApplication.onCreate: the binding variable id of viewModel
        ((com.lorririx.library.base.BaseApplication) RuntimeEnvironment.getApplication()).setBr(17);
        BleDeviceStandIn.setUp(true);
        // The static INSTANCE fields are cleared before any getInstance call below. That way the
        // Repository is built on data sources and a database made for this test's application, not
        // for an earlier test's.
        reset(Repository.class, "INSTANCE");
        reset(LocalDataSourceImpl.class, "INSTANCE");
        reset(AppDatabase.class, "INSTANCE");
        reset(BleDataSourceImpl2.class, "INSTANCE");
        // Installs the Repository where repository() reads it back through Utils.getRepository.
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
    }

    static Repository repository() {
        return (Repository) Utils.getRepository();
    }

    static AppDatabase db() {
        return AppDatabase.getInstance(Utils.getContext());
    }

    /** A device the user assigned earlier (as DevicesActivity stores it), found again by mac. */
    static BleDeviceStandIn remembered(String name, String mac, int model, int location, int battery) {
        Device d = new Device();
        d.setName(name);
        d.setMac(mac);
        d.setModel(model);
        d.setLocation(location);
        db().getDeviceDao().insertDevices(d);
        // The battery level is cast to a single byte, which becomes the value readValue returns
        // for BATTERY.
        return BleDeviceStandIn.advertise(name, mac, SERVICE, CMD, BATTERY, UP)
                .readValue(BATTERY, new byte[]{(byte) battery});
    }

    static void idle(long ms) {
        // Advances the paused main looper by ms of virtual time and runs every task due in that
        // span. No real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (real time) for a worker thread of the module, running the main looper meanwhile. */
    static void run(long ms) {
        // Each pass runs 50 ms of looper time, then sleeps 20 ms of real time so worker threads
        // can post their results. For example, run(1500) makes at most about 75 passes, so the
        // looper clock may move up to about 3.75 s.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an unchecked error, so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The screen the last one started, opened as the app would open it. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A next(Activity from, Class<A> cls) {
        // A null intent, or one naming another class, fails with the intent in the message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", started: " + intent);
        }
        // Building with the started Intent gives the screen the extras the app passed.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static TextView text(View root, String text) {
        TextView v = find(root, text);
        // The failure message holds a dump of the whole tree, so the texts actually shown can be
        // compared.
        if (v == null) throw new AssertionError("no view with text " + text + " in " + dump(root));
        return v;
    }

    /** Clicks the view showing text, or the nearest parent that takes the click (a list row). */
    static void click(View root, String text) {
        // Idling before the click lets pending layout and posted work land. Idling after it runs
        // the work the click posted.
        idle(100);
        View v = text(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(100);
    }

    /** Ends the endless searching animation of a scan screen, which would keep the looper busy. */
    static void stopAnimations(View v) {
        v.clearAnimation();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) stopAnimations(((ViewGroup) v).getChildAt(i));
    }

    /** Fails on a shown view that takes clicks but has no size, which a user could not tap. */
    static void tappable(View v) {
        // A hidden view returns at once, so its whole subtree is skipped.
        if (!v.isShown()) return;
        if (v.hasOnClickListeners() && (v.getWidth() == 0 || v.getHeight() == 0)) throw new AssertionError("0 px: " + v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tappable(((ViewGroup) v).getChildAt(i));
    }

    static String dump(View v) {
        // TextViews print as [text]. Other views print their class with their children nested
        // inside, e.g. LinearLayout([Model 1][Model 3]).
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder sb = new StringBuilder(v.getClass().getSimpleName() + "(");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i)));
        return sb.append(")").toString();
    }

    private static TextView find(View v, String text) {
        // Needs an exact match of the whole text. The first hit in depth-first order wins, so a
        // duplicate label later in the tree is never returned.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void reset(Class<?> cls, String field) {
        try {
            // Looks only at fields declared on cls itself. A missing field makes setup fail with
            // IllegalStateException.
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            // The target is null because the field is static.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
