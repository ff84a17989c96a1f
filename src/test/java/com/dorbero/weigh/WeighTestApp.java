/*
 * Test application for the weigh module. On each create it repeats the app's own setup and resets
 * the module's static singletons, so every test starts like a fresh process. It pauses animation
 * frames on a 16 ms delay. It also provides the shared steps the weigh tests use: opening the home
 * tile, moving the looper clock, taking the next started activity, and finding or tapping views by
 * text or class.
 */
package com.dorbero.weigh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.weigh.data.Repository;
import com.dorbero.weigh.data.ble.BleDataSourceImpl2;
import com.dorbero.weigh.data.dao.AppDatabase;
import com.dorbero.weigh.data.local.LocalDataSourceImpl;
import com.dorbero.weigh.model.launch.LaunchActivity;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.NotifyUtil;
import com.lorririx.library.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * The application of the weigh tests: what MyApplication.onCreate does for a module screen (the
 * shell package is not in the build), and the steps of the home tile 2.
 */
public class WeighTestApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding variable is set before Utils.init, which receives the same BR.viewModel.
        setBr(BR.viewModel);
        BleUtil.getInstance().init(this);
        Utils.init(this, BR.viewModel);
        LanguageUtil.initLanguage(this);
        // Robolectric creates the application again for each test, so the reset runs here before
        // any screen.
        resetSingletons();
        // Animation frames follow the test clock, so an endless animation (the scan's turning
        // image) does not keep the looper busy at one instant.
        ShadowChoreographer.setPaused(true);
        // Frames come every 16 ms of test clock, in step with idle's 20 ms steps.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /**
     * The process-wide singletons of the module live on between tests in one JVM: a test starts
     * with new ones, as a new app process would.
     */
    static void resetSingletons() {
        try {
            // The open database is closed before its instance is dropped, so the next getInstance
            // opens a new one.
            AppDatabase db = (AppDatabase) get(AppDatabase.class, "INSTANCE");
            if (db != null) {
                db.close();
            }
            set(AppDatabase.class, "INSTANCE", null);
            set(Repository.class, "INSTANCE", null);
            set(BleDataSourceImpl2.class, "INSTANCE", null);
            set(LocalDataSourceImpl.class, "INSTANCE", null);
            set(NotifyUtil.class, "instance", null);
            ((List<?>) get(NotifyUtil.class, "notifys")).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the run at once instead of leaving state from a
            // previous test.
            throw new IllegalStateException(e);
        }
    }

    /**
     * f.get(null) reads the static field. It throws for an instance field.
     */
    private static Object get(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static void set(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Home tile 2 (MainViewModel.jump(2)): the weigh Repository installed, then LaunchActivity. */
    public static void openTile() {
        Application app = RuntimeEnvironment.getApplication();
        // BLE is set up again with the Utils context before the Repository takes its data sources.
        BleUtil.getInstance().init(Utils.getContext());
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        // The start comes from the Application context rather than an activity, which Android
        // allows only with NEW_TASK.
        Intent intent = new Intent(app, LaunchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    /**
     * Runs the main looper for ms of clock time, in steps of 20 ms, so that the tasks that the app
     * posts again after a delay (its polling loops) run as often as they would in that time.
     */
    public static void idle(long ms) {
        // idle(50) runs steps of 20, 20 and 10 ms. A task posted again after 20 ms therefore runs
        // in each step rather than once.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long t = 0; t < ms; t += 20) {
            looper.idleFor(Duration.ofMillis(Math.min(20, ms - t)));
        }
        // A final idle runs what is due at the last instant, including tasks posted during the
        // last step.
        looper.idle();
    }

    /**
     * The next activity that the code started, of this class: created, started and resumed as the
     * system would. Fails when the code started another one, or none.
     */
    public static <T extends Activity> T next(Class<T> cls) {
        idle(50); // a frame passes: layout, then the posted rebinds
        // The started intent is taken off Robolectric's queue, so each call matches one start,
        // oldest first.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        // setup creates, starts and resumes the activity with the same intent the app used, extras
        // included.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(50); // a frame passes: layout, then the posted rebinds
        return activity;
    }

    /**
     * A tap on the shown text: the click goes to the text's view or, as a touch would, to the
     * nearest clickable view around it (a row).
     */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + "; shown: " + texts(root));
        }
        // The climb stops at the first clickable view. If none is clickable, it reaches the decor
        // view, whose parent is not a View, and clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(50); // a frame passes: layout, then the posted rebinds
    }

    public static TextView findText(View root, String text) {
        // The text must match exactly and the view must be shown, so hidden copies are skipped.
        // The search is depth-first, and the first match in child order wins.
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

    /** The first view of this class in the tree. */
    public static <V extends View> V find(View root, Class<V> cls) {
        // The root itself counts. Null comes back when nothing in the tree matches.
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

    /**
     * Lists every text in tree order for the failure message, marking hidden ones.
     */
    private static String texts(View root) {
        StringBuilder b = new StringBuilder();
        if (root instanceof TextView) {
            b.append('[').append(((TextView) root).getText()).append(root.isShown() ? "" : " (hidden)").append(']');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                b.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Every view of this class in the tree, in tree order. */
    public static <V extends View> java.util.List<V> findAll(View root, Class<V> cls) {
        java.util.List<V> found = new java.util.ArrayList<>();
        // The root comes first, then each subtree in child order.
        if (cls.isInstance(root)) {
            found.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return found;
    }
}
