/*
 * Shared helpers for the fesclink84 tests, built on the Robolectric main looper, an own stack of
 * activity controllers, BleDeviceStandIn and ServerStandIn. startApp drops the module singletons
 * and prepares the environment. connect walks from the link screen through the device list and
 * plays the programmer's and the ESC's answers, each only after the app has written the matching
 * request. idle advances the looper and then settles the stack, destroying finished screens and
 * resuming the one below; launch and openStarted push onto it. Frame builders make the bytes that
 * get notified.
 */
package com.dorbero.fesclink84;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink84.data.Repository;
import com.dorbero.fesclink84.data.ble.BleDataSourceImpl2;
import com.dorbero.fesclink84.data.dao.AppDatabase;
import com.dorbero.fesclink84.data.local.LocalDataSourceImpl;
import com.dorbero.fesclink84.config.Cmd;
import com.dorbero.fesclink84.model.devices.DevicesActivity;
import com.dorbero.fesclink84.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.NotifyUtil;
import com.lorririx.library.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

/**
 * What the app does before home tile 11 opens the ES003 ESC link and servo tester
 * (MyApplication.onCreate, then MainViewModel.checkBle/jump(11)), the frames the programmer
 * stand-in sends, and waiting for the
 * module's threads.
 */
public final class Fesc84TestSupport {
    /**
     * Both characteristics below sit under this one service.
     */
    public static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /** The ESC's characteristic (ffe1) and the programmer's own (ffe2). */
    public static final String ESC = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String PROG = "0000ffe2-0000-1000-8000-00805f9b34fb";
    /**
     * The address BleDeviceStandIn advertises; the repository keys the device under it.
     */
    public static final String MAC = "AA:BB:CC:DD:84:01";

    private Fesc84TestSupport() {
    }

    /**
     * Bluetooth on with the permissions granted, location on, the binding variable id the app
     * sets and the fesclink84 Repository installed as jump(11) does; the module singletons of an
     * earlier test are dropped first, as a new app process would.
     */
    public static ServerStandIn startApp() throws Exception {
        // The static fields are cleared before the getInstance calls below, so Repository and its
        // data sources are built anew for this test. The names must match the classes' private
        // static fields, or getDeclaredField throws.
        reset(Repository.class, "INSTANCE");
        reset(BleDataSourceImpl2.class, "INSTANCE");
        reset(LocalDataSourceImpl.class, "INSTANCE");
        reset(AppDatabase.class, "INSTANCE");
        reset(NotifyUtil.class, "instance");
        ((List<?>) field(NotifyUtil.class, "notifys").get(null)).clear();
        ServerStandIn server = new ServerStandIn();
        BleDeviceStandIn.setUp(true);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setBr(BR.viewModel);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The Repository is built only here, after the resets, from the local and BLE data source
        // instances of this test.
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        return server;
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void reset(Class<?> c, String name) throws Exception {
        // set(null, null) works only on static fields and clears the one named.
        field(c, name).set(null, null);
    }

    public static Repository repository() {
        return (Repository) Utils.getRepository();
    }

    /** Runs the main looper (and gives the module's threads time) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock 60 s rather than looper time, because the module's background
        // threads run in real time.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round advances 50 ms of looper time, then sleeps 20 ms of real time so other
            // threads can deliver their results.
            idle(50);
            Thread.sleep(20);
        }
        // A last idle(0) runs whatever was posted during the final round and settles the screens.
        idle(0);
    }

    public static void idle(long ms) {
        // idleFor advances the main looper's clock and runs tasks due within it; settle then
        // handles any finish() those tasks called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** The screens open now, the top one last; a screen under another one is stopped. */
    private static final java.util.ArrayDeque<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayDeque<>();

    /** Opens a screen as the app's first one (the home tile's start). */
    public static <T extends Activity> T launch(Class<T> cls) {
        // Clearing the stack makes this the only screen; controllers of earlier screens are
        // dropped without being destroyed.
        screens.clear();
        // setup() takes the activity through create, start, post-create, resume and visible.
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        screens.push(c);
        return c.get();
    }

    /** Opens the screen that the code started last, as Android would: the one below stops. */
    public static <T extends Activity> T openStarted(Class<T> cls) {
        Intent intent = null;
        long end = System.currentTimeMillis() + 60000;
        // Each round idles 50 ms and drains every started intent. A match anywhere in the queue is
        // kept, later matches replace it, and all other intents are discarded.
        while (intent == null) {
            idle(50);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (cls.getName().equals(next.getComponent().getClassName())) {
                    intent = next;
                }
            }
            // Gives up after 60 s of wall-clock time, naming the class that never started.
            if (intent == null && System.currentTimeMillis() > end) {
                throw new AssertionError("not started: " + cls.getName());
            }
        }
        // The current top is paused and stopped before the new screen is built, following the
        // order Android uses when one screen covers another.
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        // The new activity gets the very intent the app started it with, so its extras reach it.
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.push(c);
        return c.get();
    }

    /** Screens that finished close, and the one below comes back, as Android would. */
    private static void settle() {
        boolean closed = false;
        // Pops finishing screens only from the top; a finished screen further down stays until it
        // reaches the top.
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            closed = true;
        }
        // The new top goes through restart, start and resume only when something closed, so
        // repeated idles leave it alone.
        if (closed && !screens.isEmpty()) {
            screens.peek().restart().start().resume();
        }
    }

    /** Texts of all TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        // A TextView is a leaf; a ViewGroup adds its children's texts in child order, depth first.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view that shows this text, searched under root (views the user cannot see are skipped). */
    public static TextView findText(View root, String text) {
        // A view that is not visible ends the search for its whole subtree, even when a child
        // there would match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only the exact full text matches; the first match in depth-first child order wins, and
        // null means none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row (the parent) of the label that shows this text, as a tap on the row does. */
    public static void clickRow(View root, String label) {
        TextView text = findText(root, label);
        // Fails the test, naming the label, rather than passing null on.
        if (text == null) {
            throw new AssertionError("no " + label);
        }
        ((View) text.getParent()).performClick();
    }

    public static RecyclerView findRecycler(View v) {
        // Returns the first RecyclerView in depth-first order, or null when the tree has none.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    public static boolean wrote(BleDeviceStandIn box, String characteristic, byte[] cmd) {
        for (byte[] w : box.writes(characteristic)) {
            // Compares byte for byte against every write on that characteristic so far, not only
            // the last one.
            if (Arrays.equals(w, cmd)) {
                return true;
            }
        }
        return false;
    }

    /** A frame: 0x0F, length, command, device id 1, payload, checksum, 0xFF 0xFF. */
    public static byte[] frame(int cmd, int... payload) {
        // Seven bytes surround the payload: start, length, command, device id, checksum and two
        // end bytes. The length byte is payload length plus 3. For example, frame(3, 1) gives 0F
        // 04 03 01 01 06 FF FF.
        byte[] out = new byte[payload.length + 7];
        out[0] = 0x0F;
        out[1] = (byte) (payload.length + 3);
        out[2] = (byte) cmd;
        out[3] = 0x01;
        // The sum starts from the command plus the device id 1. The byte written is that sum plus
        // 1, cut to 8 bits: for frame(3, 1), 3 + 1 + 1 = 5, stored as 6.
        int sum = cmd + 1;
        for (int i = 0; i < payload.length; i++) {
            out[4 + i] = (byte) payload[i];
            sum += payload[i] & 0xFF;
        }
        out[out.length - 3] = (byte) (sum + 1);
        out[out.length - 2] = (byte) 0xFF;
        out[out.length - 1] = (byte) 0xFF;
        return out;
    }

    /**
     * A device information answer (command 1): a 16-byte serial that starts with the product id
     * in ASCII (e.g. "300082") and whose bytes 11 and 12 are the firmware version, then the
     * password result (2 accepted, 1 wrong).
     */
    public static byte[] infoFrame(String productId, int major, int minor, int passwordInfo) {
        int[] p = new int[17];
        for (int i = 0; i < 16; i++) {
            // Positions past the product id get 0x40 plus their index. With "300082", indexes 6 to
            // 15 hold 0x46 to 0x4F before 11 and 12 are overwritten.
            p[i] = i < productId.length() ? productId.charAt(i) : 0x40 + i;
        }
        // The version replaces serial positions 11 and 12; the tests read major 1, minor 5 as
        // 1.05.
        p[11] = major;
        p[12] = minor;
        p[16] = passwordInfo;
        return frame(1, p);
    }

    /**
     * The ESC's settings (command 4, 44 bytes, so torque, brake soft and motor temperature are
     * present): brake force 80, the rest 0.
     */
    public static byte[] settingsFrame() {
        int[] p = new int[44];
        // Only index 20, the brake force, is set; the whole frame is 44 + 7 = 51 bytes.
        p[20] = 80;
        return frame(4, p);
    }

    /**
     * The programmer's real-time answer (command 2, 36 bytes): the attached ESC's 16-byte serial
     * (product 300082),
     * the power source (1 battery) and six cell voltages in mV, big endian.
     */
    public static byte[] programmerDataFrame(int... cellsMv) {
        // 16 serial bytes, the power source at index 16 and two bytes for each of six cells make
        // 29. cellsMv must hold at least six values; for example, 4100 mV becomes 0x10 0x04.
        int[] p = new int[29];
        String esc = "300082";
        for (int i = 0; i < 16; i++) {
            p[i] = i < esc.length() ? esc.charAt(i) : 0x40 + i;
        }
        p[16] = 1;
        for (int i = 0; i < 6; i++) {
            p[17 + 2 * i] = cellsMv[i] >> 8;
            p[18 + 2 * i] = cellsMv[i] & 0xFF;
        }
        return frame(2, p);
    }

    /**
     * A finger on the curve view: down on the node at (x, y) percent, a move to (x, toY), up;
     * pixels from the view's own scale.
     */
    public static void drag(com.dorbero.fesclink84.view.ThrottleCurveView view, float x, float y, float toY) throws Exception {
        // pointFromPercent is a private method of ThrottleCurveView reached by reflection; if it
        // is renamed or its parameters change, getDeclaredMethod throws.
        java.lang.reflect.Method at = view.getClass().getDeclaredMethod("pointFromPercent", float.class, float.class);
        at.setAccessible(true);
        android.graphics.PointF from = (android.graphics.PointF) at.invoke(view, x, y);
        android.graphics.PointF to = (android.graphics.PointF) at.invoke(view, x, toY);
        // All three events share one down time and step 50 ms apart; the move keeps x, so only the
        // node's y changes.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, to.x, to.y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, to.x, to.y, 0));
    }

    /** The last dialog shown, for instance a picker or an SDialog. */
    public static android.app.Dialog latestDialog() {
        // Robolectric returns the most recently shown dialog, whichever screen showed it.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Clicks the row of a picker dialog (the settings screens' lists) that shows this text. */
    public static void pick(android.app.Dialog dialog, String text) {
        RecyclerView list = findRecycler(dialog.getWindow().getDecorView());
        // Scrolls in steps of five positions and lays the list out 600 px wide and at most 400 px
        // high at each stop. The wanted text must be bound at one of these stops to be found.
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos += 5) {
            list.scrollToPosition(pos);
            list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 600, list.getMeasuredHeight());
            TextView row = findText(list, text);
            if (row != null) {
                ((View) row.getParent() instanceof RecyclerView ? row : (View) row.getParent()).performClick();
                idle(100);
                return;
            }
        }
        // Reached only when no stop showed the text, and the message names it.
        throw new AssertionError("no row " + text);
    }

    /**
     * Home tile 11 up to a verified programmer with a verified ESC: the ESC link screen opens the
     * device list, the scanned programmer is picked, the programmer and then the ESC answer their
     * device information with firmware 1.05 and the default password accepted.
     */
    public static EscLinkActivity connect(BleDeviceStandIn box) throws Exception {
        // The link screen starts as the only screen and opens the device list by itself.
        EscLinkActivity main = launch(EscLinkActivity.class);
        DevicesActivity devices = openStarted(DevicesActivity.class);
        RecyclerView list = findRecycler(devices.getWindow().getDecorView());
        // Scan results arrive asynchronously, so this waits for the first row before clicking it.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The same info request with password "0000" goes first to the programmer characteristic
        // and later to the ESC characteristic.
        byte[] info = Cmd.getDeviceInfo("0000");
        waitFor(() -> wrote(box, PROG, info));
        // The programmer answers as PB0001 with version bytes 1 and 5 and password result 2,
        // accepted.
        box.notify(PROG, infoFrame("PB0001", 1, 5, 2));
        // Each answer is sent only after the app's next request appears, so the app is in the
        // state that expects it.
        waitFor(() -> wrote(box, PROG, Cmd.getDeviceRealData()));
        // Three cells at 4100, 4110 and 4120 mV, and the other three at 0.
        box.notify(PROG, programmerDataFrame(4100, 4110, 4120, 0, 0, 0));
        waitFor(() -> wrote(box, ESC, info));
        // The ESC answers as product 300082 with version bytes 2 and 3 and password result 2,
        // accepted.
        box.notify(ESC, infoFrame("300082", 2, 3, 2));
        // Connecting ends once the app asks the ESC for real-time data, and idle(100) lets the
        // screen update before it is returned.
        waitFor(() -> wrote(box, ESC, Cmd.getDeviceRealData()));
        idle(100);
        return main;
    }
}
