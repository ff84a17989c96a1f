/*
 * Test application and helper kit for the gps module's Robolectric tests. onCreate initialises the
 * libraries and binds the gps Repository to the module's activities. It also ties animation frames
 * to the test clock and resets the module's static singletons, so every test starts fresh.
 * advertiseMeter presets what a meter returns for each read, and openAndConnect starts the first
 * screen and walks the device list to a connection. next() turns each started intent into a
 * resumed activity, idle() advances the main looper, and run() advances the looper and real time
 * together. The find and click helpers search the shown view tree depth-first by text, id or
 * class.
 */
package com.dorbero.gps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.gps.config.Constants;
import com.dorbero.gps.data.Repository;
import com.dorbero.gps.data.ble.BleDataSourceImpl2;
import com.dorbero.gps.data.dao.AppDatabase;
import com.dorbero.gps.data.local.LocalDataSourceImpl;
import com.dorbero.gps.data.net.NetDataSourceImpl;
import com.dorbero.gps.model.devices.DevicesActivity;
import com.dorbero.gps.model.gps_main.GpsMainActivity;
import com.dorbero.gps.utils.StaticUtils;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.NotifyUtil;
import com.lorririx.library.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import standin.BleDeviceStandIn;

/**
 * The application of the gps tests: what MyApplication.onCreate does for a module screen (the
 * shell package is not in the build: its ModuleRepositoryBinder branch for com.dorbero.gps. is
 * played here), and the steps of the home tile 1 (MainViewModel.jump(1)).
 */
public class GpsTestApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        setBr(BR.viewModel);
        BleUtil.getInstance().init(this);
        Utils.init(this, BR.viewModel);
        // The binder hands the shared Repository only to activities whose class name begins with
        // com.dorbero.gps.; every other activity gets null.
        Utils.setRepositoryBinder(activity -> activity.getClass().getName().startsWith("com.dorbero.gps.")
                ? repository() : null);
        LanguageUtil.initLanguage(this);
        // as the shell's LaunchActivity sets it
        AppUtil.sAppId = StaticUtils.str2Int(getString(R.string.app_id));
        // Animation frames follow the test clock, so an endless animation does not keep the
        // looper busy at one instant.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Robolectric creates the application for each test, so every test passes through this
        // reset.
        resetSingletons();
    }

    /** The chain that the shell calls for position 1. */
    public static Repository repository() {
        // Used by the repository binder, openTile, openAndConnect and FeedbackActivityTest.
        return Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(),
                NetDataSourceImpl.getInstance());
    }

    /**
     * The process-wide singletons of the module live on between tests in one JVM: a test starts
     * with new ones, as a new app process would.
     */
    static void resetSingletons() {
        try {
            // The old database is closed before its field is cleared, so the previous test's open
            // database is not left behind.
            AppDatabase db = (AppDatabase) get(AppDatabase.class, "INSTANCE");
            if (db != null) {
                db.close();
            }
            set(AppDatabase.class, "INSTANCE", null);
            set(Repository.class, "INSTANCE", null);
            set(BleDataSourceImpl2.class, "instance", null);
            set(LocalDataSourceImpl.class, "INSTANCE", null);
            set(NotifyUtil.class, "instance", null);
            ((List<?>) get(NotifyUtil.class, "notifys")).clear();
            // awaitScanFinish waits on IS_SCAN_FINISH, so it must start each test at false. Any
            // missing field or failed access above ends as an IllegalStateException.
            Constants.IS_SCAN_FINISH = false;
            Constants.IS_START_LOADING = false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Class<?> c, String name) throws ReflectiveOperationException {
        // Reads a static field by its declared name, whether private or not. getDeclaredField sees
        // only fields declared on that class, so a renamed field throws NoSuchFieldException.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static void set(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        // Writes a static field the same way. Passing null as the instance works because these
        // fields are static.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Home tile 1 (MainViewModel.jump(1)): the gps Repository installed, then GpsMainActivity. */
    public static void openTile() {
        // These are the first steps of openAndConnect without the device list. The caller must
        // pick up GpsMainActivity with next().
        Application app = RuntimeEnvironment.getApplication();
        BleUtil.getInstance().init(Utils.getContext());
        Utils.setRepository(repository());
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from the application
        // context.
        app.startActivity(new Intent(app, GpsMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * A GPS meter advertised under the name the module scans for (GPSspeed), with the UUIDs of
     * Constants: name "GPS-A", serial block of a 500041 meter with firmware 1.05, and a status of
     * 9 satellites, hdop 1.2, 80 %, idle in mode 5, 12.34 km/h, 10.0 m, altitude 20.0 m.
     */
    public static BleDeviceStandIn advertiseMeter() throws Exception {
        return advertiseMeter("GPSspeed");
    }

    /** The same meter under another name (the app 29 build scans for DNspeed). */
    public static BleDeviceStandIn advertiseMeter(String name) throws Exception {
        BleDeviceStandIn.setUp(true);
        BleDeviceStandIn meter = BleDeviceStandIn.advertise(name, "AA:BB:CC:DD:EE:01", Constants.UUID_SERVICE,
                Constants.UUID_VERSION_UPGRADE, Constants.UUID_READ_HDOP, Constants.UUID_WRITE,
                Constants.UUID_NOTIFY, Constants.UUID_READ_NAME);
        // Each readValue presets what a read of that UUID returns. The main screen reads the name,
        // the serial block and the status in that order.
        meter.readValue(Constants.UUID_READ_NAME, "GPS-A".getBytes("UTF-8"));
        meter.readValue(Constants.UUID_VERSION_UPGRADE, new byte[]{0x35, 0x30, 0x30, 0x30, 0x34, 0x31, 0, 0, 0, 0, 0, 1, 5, 2});
        // status(0) is the idle block. Tests swap in status(1) to show a running test.
        meter.readValue(Constants.UUID_READ_HDOP, status(0));
        return meter;
    }

    /** The meter's status block, idle (0) or testing (1). */
    public static byte[] status(int testing) {
        // Only index 4 depends on the argument. GpsMainActivityTest overwrites index 0 for a
        // different satellite count.
        return new byte[]{9, 12, 80, 0, (byte) testing, 5, 0, 0x04, (byte) 0xD2, 0, 100, 0, (byte) 200, 0, 0, 25};
    }

    /** A frame as the meter sends it: 0x0F, length, command, 0, payload, checksum, 0xFF 0xFF. */
    public static byte[] frame(int cmd, int... payload) {
        // The array holds the payload plus seven bytes. For the 19-byte rocket result that is 26
        // bytes, with byte 1 = 22 and byte 3 = 0.
        byte[] f = new byte[payload.length + 7];
        f[0] = 0x0F;
        f[1] = (byte) (payload.length + 3);
        f[2] = (byte) cmd;
        // This is the high byte of the same length. It stays 0 up to a 252-byte payload, because
        // 255 >> 8 is 0 and 256 >> 8 is 1.
        f[3] = (byte) ((payload.length + 3) >> 8);
        for (int i = 0; i < payload.length; i++) {
            // The cast keeps the low 8 bits, so values from 128 to 255, such as 0xA0, are stored
            // as negative bytes.
            f[4 + i] = (byte) payload[i];
        }
        f[f.length - 2] = (byte) 0xFF;
        f[f.length - 1] = (byte) 0xFF;
        return f;
    }

    /**
     * Home tile 1 with no meter saved: the main screen opens the device list, the user taps the
     * found meter, it answers the time check and the main screen reads its name, serial block and
     * status. Returns the main screen.
     */
    public static GpsMainActivity openAndConnect(BleDeviceStandIn meter) throws Exception {
        return openAndConnect(meter, GpsMainActivity.class);
    }

    /** The same from this first screen (the single-module build starts OemGpsMainActivity). */
    public static <T extends Activity> T openAndConnect(BleDeviceStandIn meter, Class<T> first) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BleUtil.getInstance().init(Utils.getContext());
        Utils.setRepository(repository());
        app.startActivity(new Intent(app, first).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The first screen must be the first intent started and DevicesActivity the next one, as
        // happens when no meter is saved. next() fails on either mismatch.
        T main = next(first);
        DevicesActivity devices = next(DevicesActivity.class);
        // Five seconds of looper time let the scan list the advertised meter.
        idle(5000);
        // The meter's row in the device list shows this text, and tapping it starts the
        // connection.
        clickText(devices, "GNSSEE01");
        run(1500);
        // This answers the time check with a frame carrying command 0x0B. The main screen then
        // goes on to read the name, serial block and status.
        meter.notify(Constants.UUID_NOTIFY, frame(0x0B));
        run(1500);
        return main;
    }

    /** Runs the main looper for ms of clock time. */
    public static void idle(long ms) {
        // idleFor runs every task due within ms and moves the looper clock forward by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * ms of clock time on the main looper and at least as much real time, so the code's worker
     * threads (their Thread.sleep steps) run beside it.
     */
    public static void run(long ms) throws InterruptedException {
        // The loop steps in 20 ms, so ms rounds up to a multiple of 20. For example, run(30) takes
        // two steps (40 ms), and run(0) does nothing.
        for (long t = 0; t < ms; t += 20) {
            // The real sleep comes first, so work that a worker thread posts during it is run by
            // the idle that follows.
            Thread.sleep(20);
            idle(20);
        }
    }

    /**
     * The next activity that the code started, of this class: created, started and resumed as the
     * system would. Fails when the code started another one, or none.
     */
    public static <T extends Activity> T next(Class<T> cls) {
        // idle(0) runs tasks that are already due, so a startActivity posted to the looper is
        // recorded before the queue is read.
        idle(0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        // setup() creates, starts, resumes and shows the activity, so the returned screen is
        // resumed and laid out.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // The controller is kept so returnTo can later drive the same activity through its
        // lifecycle.
        CONTROLLERS.put(controller.get(), controller);
        idle(50);
        return controller.get();
    }

    /**
     * The keys are weak, so an entry goes away once its activity is no longer reachable, and
     * finished screens are not held across tests.
     */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS =
            new java.util.WeakHashMap<>();

    /** The user comes back to this screen from the ones opened over it: it stops, then resumes. */
    public static void returnTo(Activity activity) {
        // Only activities that came through next() have a controller here. Any other activity gets
        // null and a NullPointerException.
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        idle(50);
    }

    /**
     * The shown view of this activity's window whose text is this, tapped: the tap reaches the
     * view itself when it listens for clicks, else the nearest parent that does (as a touch falls
     * through a plain text to its row).
     */
    public static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + "; shown: " + texts(activity.getWindow().getDecorView()));
        }
        // The loop climbs from the label to the first ancestor that has a click listener. If none
        // has one, the climb stops at the decor view, whose parent is not a View, and the decor
        // view gets the click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // 50 ms of looper time lets the click's posted work, such as an activity start, run.
        idle(50);
    }

    /** The latest dialog's view whose text is this, tapped as clickText does. */
    public static void clickDialogText(String text) {
        // Only the most recent dialog is searched, and it must still be showing.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        View view = findText(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("the dialog shows no " + text + "; shown: " + texts(dialog.getWindow().getDecorView()));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(50);
    }

    /** The shown view of the activity with this id (a screen may hold the same layout twice). */
    public static View shown(Activity activity, int id) {
        // all() keeps depth-first order and skips hidden views, so when the same id appears twice
        // the first shown copy wins.
        for (View v : all(activity.getWindow().getDecorView(), View.class)) {
            if (v.getId() == id) {
                return v;
            }
        }
        throw new AssertionError("no shown view with id " + id);
    }

    /** Waits (real time, the looper going on) until the scan-finished flag that settings need is up. */
    public static void awaitScanFinish() throws InterruptedException {
        // This runs up to 300 rounds of run(20), about 6 s. It returns without failing when the
        // flag stays down, leaving the next step to fail.
        for (int i = 0; i < 300 && !Constants.IS_SCAN_FINISH; i++) {
            run(20);
        }
    }

    public static TextView findText(View root, String text) {
        // The view's whole text must equal the given string character for character, and the view
        // must be shown, so a hidden view with the same text is passed over.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are searched in index order and the first match returns, so of two shown
            // labels with this text the earlier one in the tree wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under root, for failure messages. */
    public static String texts(View root) {
        StringBuilder b = new StringBuilder();
        if (root instanceof TextView && root.isShown()) {
            // Each shown text is wrapped in brackets, so a test can match a whole label such as
            // "[9]" and not a digit inside another label.
            b.append('[').append(((TextView) root).getText()).append(']');
        }
        if (root instanceof ViewGroup) {
            // Hidden groups are still walked, but their children are not shown, so they add
            // nothing.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                b.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Every shown view of this class in the tree, in order. */
    public static <V extends View> List<V> all(View root, Class<V> cls) {
        List<V> found = new java.util.ArrayList<>();
        // A hidden view of the class is left out, but its subtree is still walked.
        if (cls.isInstance(root) && root.isShown()) {
            found.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return found;
    }

    /** The first view of this class in the tree. */
    public static <V extends View> V find(View root, Class<V> cls) {
        // Unlike all() and findText(), this ignores whether a view is shown, and it returns the
        // root itself when the root matches.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
