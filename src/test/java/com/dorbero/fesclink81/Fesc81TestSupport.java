/*
 * Drives the module's screens under Robolectric roughly as Android would. startApp drops the
 * module singletons and installs a new Repository. launch and openStarted build activities onto a
 * private stack, and idle and waitFor advance the main looper and then call settle, which closes
 * finished screens and brings back the one below. frame, infoFrame and settingsFrame build the
 * byte frames sent with esc.notify, and wrote looks through what the app wrote to CHAR. startApp
 * must run before any screen is built, so the Repository exists when the screens look it up.
 */
package com.dorbero.fesclink81;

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

import com.dorbero.fesclink81.data.Repository;
import com.dorbero.fesclink81.data.ble.BleDataSourceImpl2;
import com.dorbero.fesclink81.data.dao.AppDatabase;
import com.dorbero.fesclink81.data.local.LocalDataSourceImpl;
import com.dorbero.fesclink81.model.devices.DevicesActivity;
import com.dorbero.fesclink81.model.esclink.EscLinkActivity;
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
 * What the app does before home tile 10 opens the ES001 ESC link (MyApplication.onCreate, then
 * MainViewModel.checkBle/jump(10)), the ES001 frames the stand-in sends, and waiting for the
 * module's threads.
 */
public final class Fesc81TestSupport {
    /**
     * Every helper here sends and inspects traffic only on CHAR under this service.
     */
    public static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String CHAR = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * The MAC of the ESC the tests pick, compared with the repository's current device after
     * connecting.
     */
    public static final String MAC = "AA:BB:CC:DD:81:01";

    private Fesc81TestSupport() {
    }

    /**
     * Bluetooth on with the permissions granted, location on, the binding variable id the app
     * sets and the fesclink81 Repository installed as jump(10) does; the module singletons of an
     * earlier test are dropped first, as a new app process would.
     */
    public static ServerStandIn startApp() throws Exception {
        // Dropping runs first, so the Repository installed below is built for this test and not
        // left from an earlier one.
        dropModule();
        ServerStandIn server = new ServerStandIn();
        BleDeviceStandIn.setUp(true);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setBr(BR.viewModel);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Runs after dropModule, so the screens share these instances through Utils.getRepository,
        // which repository() casts back.
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        return server;
    }

    /** The module singletons dropped: none is made yet, as in a new app process. */
    public static void dropModule() throws Exception {
        // Each static field is set to null by reflection; a renamed field makes getDeclaredField
        // throw NoSuchFieldException, and startApp fails.
        reset(Repository.class, "INSTANCE");
        reset(BleDataSourceImpl2.class, "instance");
        reset(LocalDataSourceImpl.class, "INSTANCE");
        reset(AppDatabase.class, "INSTANCE");
        reset(NotifyUtil.class, "instance");
        ((List<?>) field(NotifyUtil.class, "notifys").get(null)).clear();
    }

    /**
     * setAccessible opens private fields; the null target in get and set works only because these
     * fields are static.
     */
    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void reset(Class<?> c, String name) throws Exception {
        field(c, name).set(null, null);
    }

    public static Repository repository() {
        return (Repository) Utils.getRepository();
    }

    /** Runs the main looper (and gives the module's threads time) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 60 s of wall time. Each pass advances the looper by 50 ms and then
        // sleeps 20 ms of real time, so the module's background threads can post their results.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(50);
            Thread.sleep(20);
        }
        // One last idle(0) runs tasks that are already due and settles finished screens once the
        // condition holds.
        idle(0);
    }

    public static void idle(long ms) {
        // idleFor moves the looper clock ahead by ms and runs every task due by then; with 0 it
        // runs only the tasks already due. settle follows on every call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** The screens open now, the top one last; a screen under another one is stopped. */
    private static final java.util.ArrayDeque<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayDeque<>();

    /** Opens a screen as the app's first one (the home tile's start). */
    public static <T extends Activity> T launch(Class<T> cls) {
        // The stack is cleared without pausing earlier controllers, so launch starts a new chain;
        // setup takes the activity through create, start and resume.
        screens.clear();
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        screens.push(c);
        return c.get();
    }

    /** Opens the screen that the code started last, as Android would: the one below stops. */
    public static <T extends Activity> T openStarted(Class<T> cls) {
        Intent intent = null;
        long end = System.currentTimeMillis() + 60000;
        // Every started intent is drained on each pass, and the last one for cls is kept; intents
        // for other classes are discarded. The loop gives up after 60 s.
        while (intent == null) {
            idle(50);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (cls.getName().equals(next.getComponent().getClassName())) {
                    intent = next;
                }
            }
            if (intent == null && System.currentTimeMillis() > end) {
                throw new AssertionError("not started: " + cls.getName());
            }
        }
        // The current top is paused and stopped before the new screen is built, as the screen
        // underneath would be.
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        // The captured intent is passed so its extras reach the new activity.
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.push(c);
        return c.get();
    }

    /** Screens that finished close, and the one below comes back, as Android would. */
    private static void settle() {
        boolean closed = false;
        // Every finishing screen is popped from the top, stopping at the first one that is not
        // finishing; two finished screens on top are both destroyed in one call.
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            closed = true;
        }
        // The screen below is restarted only when something closed, so a plain idle never resumes
        // the top screen again.
        if (closed && !screens.isEmpty()) {
            screens.peek().restart().start().resume();
        }
    }

    /** Texts of all TextViews under view, in layout order. */
    public static List<String> texts(View view) {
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
        // A hidden or gone view hides its whole subtree, so text on a tab that is not shown is
        // never matched; the first match in depth-first order wins.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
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
        // A missing label fails with a message instead of a NullPointerException.
        TextView text = findText(root, label);
        if (text == null) {
            throw new AssertionError("no " + label);
        }
        ((View) text.getParent()).performClick();
    }

    public static RecyclerView findRecycler(View v) {
        // Returns the first RecyclerView in depth-first order, and does not search inside it.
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

    public static boolean wrote(BleDeviceStandIn esc, byte[] cmd) {
        // Every write is compared, not only the last, so a command sent before later ones still
        // counts.
        for (byte[] w : esc.writes(CHAR)) {
            if (Arrays.equals(w, cmd)) {
                return true;
            }
        }
        return false;
    }

    /** An ES001 frame: 0x0F, length, command, 0, payload, checksum, 0xFF 0xFF. */
    public static byte[] frame(int cmd, int... payload) {
        // The frame is the payload plus 7 bytes. frame(9, 1) gives 0F 04 09 00 01 0B FF FF: length
        // 1 + 3 = 4 and checksum 1 + 9 + 1 = 11. Byte 3 stays 0, and the checksum keeps only the
        // low byte of the sum.
        byte[] out = new byte[payload.length + 7];
        out[0] = 0x0F;
        out[1] = (byte) (payload.length + 3);
        out[2] = (byte) cmd;
        int sum = 1 + cmd;
        for (int i = 0; i < payload.length; i++) {
            out[4 + i] = (byte) payload[i];
            sum += payload[i];
        }
        out[out.length - 3] = (byte) sum;
        out[out.length - 2] = (byte) 0xFF;
        out[out.length - 1] = (byte) 0xFF;
        return out;
    }

    /**
     * The device information answer (command 1, 24 bytes): a 16-byte serial whose bytes 11 and 12
     * are the firmware version, then the password flag.
     */
    public static byte[] infoFrame(int major, int minor, int passwordInfo) {
        // The serial is filled with 0x10 to 0x1F before the version bytes are set over 11 and 12;
        // 17 payload bytes make a 24-byte frame.
        int[] p = new int[17];
        for (int i = 0; i < 16; i++) {
            p[i] = 0x10 + i;
        }
        p[11] = major;
        p[12] = minor;
        p[16] = passwordInfo;
        return frame(1, p);
    }

    /**
     * The ESC's parameters (command 4): 46 bytes, so every extension (torque, brake soft,
     * drag/boost) is present. Motor direction 1, throttle frequency 7, forward power 75, brake
     * force 80, brake frequency 12, torque 29, brake accel 9, motor temperature 2, drag frequency
     * 12, boost end RPM 20; the rest 0.
     */
    public static byte[] settingsFrame() {
        // 46 payload bytes make a 53-byte frame, against the 39-byte payload used for an ESC
        // without extensions.
        int[] p = new int[46];
        p[0] = 1;
        p[4] = 7;
        p[15] = 75;
        p[20] = 80;
        p[25] = 12;
        p[26] = 30;
        p[28] = 40;
        p[39] = 29;
        p[42] = 9;
        p[43] = 2;
        p[44] = 12;
        p[45] = 20;
        return frame(4, p);
    }

    /**
     * A finger on the curve view: down on the node at (x, y) percent, a move to (x, toY), up;
     * pixels from the view's own scale.
     */
    public static void drag(com.dorbero.fesclink81.view.ThrottleCurveView view, float x, float y, float toY) throws Exception {
        // pointFromPercent is private and is looked up by name, so renaming it breaks every drag;
        // it gives pixel positions in the view's own scale.
        java.lang.reflect.Method at = view.getClass().getDeclaredMethod("pointFromPercent", float.class, float.class);
        at.setAccessible(true);
        android.graphics.PointF from = (android.graphics.PointF) at.invoke(view, x, y);
        android.graphics.PointF to = (android.graphics.PointF) at.invoke(view, x, toY);
        long t = android.os.SystemClock.uptimeMillis();
        // All three events share down time t, and the move and the up are at the same point, so
        // the node is let go at toY.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, to.x, to.y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, to.x, to.y, 0));
    }

    /** The last dialog shown, for instance a picker or an SDialog. */
    public static android.app.Dialog latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Clicks the row of a picker dialog (the settings screens' lists) that shows this text. */
    public static void pick(android.app.Dialog dialog, String text) {
        RecyclerView list = findRecycler(dialog.getWindow().getDecorView());
        // The list is scrolled in steps of five positions and measured and laid out by hand at 600
        // px wide and at most 400 px high. This binds the rows near each position as children
        // before findText searches them.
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
        throw new AssertionError("no row " + text);
    }

    /**
     * ES001 home tile up to a connected, identified ESC: the ESC link screen opens the device list,
     * the scanned ESC is picked, the module connects and asks for the device information, which the
     * stand-in answers with firmware 1.05 and no password.
     */
    public static EscLinkActivity connect(BleDeviceStandIn esc) throws Exception {
        // Each connect starts a new screen stack with the link screen, which starts the device
        // list.
        EscLinkActivity main = launch(EscLinkActivity.class);
        DevicesActivity devices = openStarted(DevicesActivity.class);
        RecyclerView list = findRecycler(devices.getWindow().getDecorView());
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The first information request carries the password "0000"; password flag 0 in the answer
        // means no password is asked.
        byte[] info = com.dorbero.fesclink81.config.Cmd.getDeviceInfo("0000");
        waitFor(() -> wrote(esc, info));
        esc.notify(CHAR, infoFrame(1, 5, 0));
        idle(100);
        return main;
    }
}
