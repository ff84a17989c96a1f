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
        setBr(BR.viewModel);
        BleUtil.getInstance().init(this);
        Utils.init(this, BR.viewModel);
        LanguageUtil.initLanguage(this);
        resetSingletons();
    }

    /**
     * The process-wide singletons of the module live on between tests in one JVM: a test starts
     * with new ones, as a new app process would.
     */
    static void resetSingletons() {
        try {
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
            throw new IllegalStateException(e);
        }
    }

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
        BleUtil.getInstance().init(Utils.getContext());
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        Intent intent = new Intent(app, LaunchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    /** Runs the main looper for ms of clock time. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The next activity that the code started, of this class: created, started and resumed as the
     * system would. Fails when the code started another one, or none.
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

    /** The shown view (or the view of this activity's window) whose text is this, clicked. */
    public static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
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

    /** The first view of this class in the tree. */
    public static <V extends View> V find(View root, Class<V> cls) {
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
