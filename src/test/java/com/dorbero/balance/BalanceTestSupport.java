package com.dorbero.balance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.balance.bean.Device;
import com.dorbero.balance.data.Repository;
import com.dorbero.balance.data.ble.BleDataSourceImpl2;
import com.dorbero.balance.data.dao.AppDatabase;
import com.dorbero.balance.data.local.LocalDataSourceImpl;
import com.dorbero.balance.model.b_main.BalanceMainActivity;
import com.dorbero.balance.model.search.SearchActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.NotifyUtil;
import com.lorririx.library.utils.SPUtils;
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
 * What the app does before home tile 7 opens the tyre balancer (MyApplication.onCreate, then
 * MainViewModel.checkBle/jump(7)), the balancer's frames, and waiting for the module's threads.
 */
public final class BalanceTestSupport {
    public static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String SN = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String REALTIME = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static final String MAC = "AA:BB:CC:DD:EE:21";

    private BalanceTestSupport() {
    }

    /**
     * Bluetooth on with the permissions granted, location on, the binding variable id the app sets
     * and the balance Repository installed as jump(7) does. The module singletons of an earlier
     * test (one JVM) are dropped first, as a new app process would.
     */
    public static ServerStandIn startApp() throws Exception {
        // Each reset sets a static field to null by reflection, so no instance made for the
        // previous test's application is reused; a field name that is not found fails with
        // NoSuchFieldException.
        reset(Repository.class, "INSTANCE");
        reset(BleDataSourceImpl2.class, "instance");
        reset(LocalDataSourceImpl.class, "INSTANCE");
        reset(AppDatabase.class, "sInstance");
        reset(NotifyUtil.class, "instance");
        ((List<?>) field(NotifyUtil.class, "notifys").get(null)).clear();
        ServerStandIn server = new ServerStandIn();
        BleDeviceStandIn.setUp(true);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setBr(BR.viewModel);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Runs after the resets, so the Repository is built from freshly obtained singletons;
        // Utils.getRepository then returns it, as SearchActivityTest relies on.
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        return server;
    }

    /** A balancer advertising under the name the module scans for (R.array.BalanceArray). */
    public static BleDeviceStandIn balancer() {
        return BleDeviceStandIn.advertise("RTB001", MAC, SERVICE, SN, REALTIME, WRITE, NOTIFY);
    }

    private static Field field(Class<?> c, String name) throws Exception {
        // getDeclaredField finds only fields declared on this class, not inherited ones;
        // setAccessible lets private statics be read and written.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void reset(Class<?> c, String name) throws Exception {
        field(c, name).set(null, null);
    }

    /** Runs the main looper (and gives the module's threads time) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the test clock 50 ms so posted work runs, then sleeps 20 ms of real
            // time for the module's threads; a condition that holds at once skips the loop,
            // leaving only the final idle.
            idle(50);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task due by then,
        // without sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the screen that the code started last, as Android would. */
    public static <T extends Activity> T openStarted(Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so calls must follow the order in
        // which the app started screens.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + cls.getName() + ", got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view hides its whole subtree, even children that are themselves
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Buttons, EditTexts and RadioButtons are TextViews, so their labels and entries are
        // collected; children of a TextView are never visited.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * A balancer frame: 0x0F, length, function, 0x00, payload, checksum, 0xFF, 0xFF (the form
     * that Cmd builds for the app's commands).
     */
    public static byte[] frame(int function, int... payload) {
        // Seven bytes surround the payload, and index 3 stays 0 from the array default; four
        // payload bytes give length byte 7 and an 11-byte frame.
        byte[] out = new byte[7 + payload.length];
        out[0] = 0x0F;
        out[1] = (byte) (3 + payload.length);
        out[2] = (byte) function;
        // The sum starts at 1 and adds function and payload as signed bytes, keeping the low 8
        // bits; for 0x03 with 2, 0x04, 0xD2, 0 that is 1 + 3 + 2 + 4 - 46 + 0 = -36, stored as
        // 0xDC, the same as the unsigned sum 220.
        int sum = 1 + (byte) function;
        for (int i = 0; i < payload.length; i++) {
            out[4 + i] = (byte) payload[i];
            sum += (byte) payload[i];
        }
        out[4 + payload.length] = (byte) sum;
        out[5 + payload.length] = -1;
        out[6 + payload.length] = -1;
        return out;
    }

    public static boolean wrote(BleDeviceStandIn device, byte[] cmd) {
        // Searches every write to WRITE, not only the last, so a command still matches after later
        // ones.
        for (byte[] w : device.writes(WRITE)) {
            if (Arrays.equals(w, cmd)) {
                return true;
            }
        }
        return false;
    }

    /** The balancer that the app used last time, as connect() stores it (database row, MAC setting). */
    public static void rememberBalancer() {
        Device last = new Device();
        last.setName("RTB001");
        last.setMac(MAC);
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDeviceDao().insertDevices(last);
        SPUtils.getInstance().put("balance_device", MAC);
    }

    /**
     * Home tile 7 with the balancer used last time in range: the search screen finds and connects
     * it and hands over to the main screen, which reads the serial number and firmware version
     * (fff1). The stand-in answers a read at once (a real stack answers later), so the screen's
     * poll ends there and the live values come by notification.
     */
    public static BalanceMainActivity openMain(BleDeviceStandIn balancer) throws Exception {
        rememberBalancer();
        Robolectric.buildActivity(SearchActivity.class).setup();
        waitFor(balancer::isConnected);
        // Seven seconds of test clock cover the search screen's hand-off, the 5000 + 2000 that
        // SearchActivityTest also waits.
        idle(7000);
        BalanceMainActivity main = openStarted(BalanceMainActivity.class);
        waitFor(() -> main.viewModel.getDevice().get().getStatus() == 1);
        return main;
    }

    /** The first shown view of this class under view, or null. */
    public static <T extends View> T find(View view, Class<T> cls) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A match is returned before its children are searched; the order is depth first by child
        // index.
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view a second after the last tap (the app's click listeners drop quicker taps). */
    public static void tap(View v) {
        // A second of test clock passes first so the app's debounce accepts the tap; performClick
        // then calls the listener directly, with no touch events.
        idle(1000);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view that carries this text (or its nearest clickable parent). */
    public static void click(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no shown view with text " + text + " in " + texts(root));
        }
        // If no ancestor has a listener, the loop stops at the root view, whose parent is not a
        // View, and taps that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so spanned text still matches, but the whole
        // text must match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
