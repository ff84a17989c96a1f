package com.dorbero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.NotifyUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import standin.BleDeviceStandIn;

/**
 * What MyApplication.onCreate and the home screen do before a module's first screen opens (the
 * shell package is not in the build yet), and the steps a user takes on the screens.
 */
public final class ModuleTests {
    private ModuleTests() {
    }

    /**
     * Bluetooth on with its permissions, location on, the binding variable id the app sets, and
     * no module singletons of an earlier test (one JVM is one app process for all tests).
     * singletons: class and static field name pairs, e.g. Repository.class, "INSTANCE".
     */
    public static void startApp(int brViewModel, Object... singletons) {
        try {
            for (int i = 0; i < singletons.length; i += 2) {
                Field f = ((Class<?>) singletons[i]).getDeclaredField((String) singletons[i + 1]);
                f.setAccessible(true);
                Object old = f.get(null);
                if (old instanceof androidx.room.RoomDatabase) {
                    ((androidx.room.RoomDatabase) old).close();
                }
                f.set(null, null);
            }
            Field notifys = NotifyUtil.class.getDeclaredField("notifys");
            notifys.setAccessible(true);
            ((List<?>) notifys.get(null)).clear();
            Field instance = NotifyUtil.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (System.getenv("TBW_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        BleDeviceStandIn.setUp(true);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setBr(brViewModel);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Runs the main looper for ms of clock time. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens a module screen as the home tile does (startActivity from the application). */
    public static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls,
                new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle(0);
        return activity;
    }

    /**
     * The next activity that the code started, of this class, created and resumed as the system
     * would. Fails when the code started another one, or none.
     */
    public static <T extends Activity> T next(Class<T> cls) {
        idle(0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    /** The shown view with this text, or the row it is in, clicked as a finger would. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // A user's taps are a second apart (the screens drop a second tap within 1 s).
        idle(1000);
        view.performClick();
        idle(0);
    }

    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper and gives the app's background threads (HTTP calls) time until the
     * condition holds, for at most 60 s.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle(0);
    }

    /** Whether a dialog is shown. */
    public static boolean dialogShown() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** The dialog shown last (its window's views). */
    public static View dialog() {
        idle(0);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return d.getWindow().getDecorView();
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        idle(0);
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null || !p.isShowing()) {
            throw new AssertionError("no popup shown");
        }
        return p.getContentView();
    }

    /** Drags this wheel by items rows (positive: on to later items), as a finger would. */
    public static void spin(View wheel, int items) {
        float rowHeight;
        try {
            Field size = wheel.getClass().getDeclaredField("textSize");
            Field spacing = wheel.getClass().getDeclaredField("lineSpacingMultiplier");
            size.setAccessible(true);
            spacing.setAccessible(true);
            rowHeight = size.getFloat(wheel) * spacing.getFloat(wheel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        long t = android.os.SystemClock.uptimeMillis();
        float y = 1000f;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= Math.abs(items); i++) {
            y -= Math.signum(items) * rowHeight;
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        idle(0);
    }

    /** Drags this wheel to its item at index (first all the way up, then down to it). */
    public static void spinTo(View wheel, int index) {
        spin(wheel, -1000);
        spin(wheel, index);
    }

    /** The views in this tree tagged or identified as the layout says, by the id name. */
    public static View byId(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return root.findViewById(id);
    }
}
