// The README's start command (test host only, not a test: Surefire's default includes skip it).
// Boots the app under Robolectric as a phone does: the manifest's Application, Bluetooth on with
// the device stand-in advertising, then the manifest's launcher (or the activity named by
// -Dstart=<class>, started by an Intent as the host would). It follows the screens the app opens
// by itself, lets the app run for -Dsettle=<seconds> (default 5) of app time, writes a PNG of the
// screen that shows (with a dialog on top, if one is showing) to target/screens/ and prints that
// screen's texts.
//   mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart=<activity>]
//       [-Ddevices=<BLE name>,...] -Drobolectric.pixelCopyRenderMode=hardware
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final String SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone: location services and Bluetooth on, nearby devices advertising.
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLocationEnabled(true);
        BleDeviceStandIn.setUp(true);
        // Frames follow the clock, one each 16 ms, as a phone draws them (endless animations such
        // as the search waves would otherwise run frames without end at one instant).
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        String[] names = System.getProperty("devices", "GPSspeed-01,MovtoViz-01").split(",");
        for (int i = 0; i < names.length; i++) {
            if (names[i].trim().isEmpty()) continue;
            BleDeviceStandIn.advertise(names[i].trim(), String.format("AA:BB:CC:DD:EE:%02X", i + 1), SERVICE,
                    "0000fff1-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb",
                    "0000fff3-0000-1000-8000-00805f9b34fb", "0000fff4-0000-1000-8000-00805f9b34fb");
        }

        String start = System.getProperty("start", "").trim();
        Intent intent;
        if (start.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new IllegalStateException("the manifest names no launcher");
        } else {
            intent = new Intent().setClassName(app, start.startsWith(".") ? app.getPackageName() + start : start);
        }
        Activity shown = open(intent);

        // App time runs in steps; every screen the app starts meanwhile is opened in turn.
        long settleMs = (long) (Double.parseDouble(System.getProperty("settle", "5")) * 1000);
        for (long t = 0; t < settleMs; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("[start] not opened (no component): " + next);
                    continue;
                }
                shown = open(next);
            }
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && !dialog.isShowing()) dialog = null;
        File png = write(shown, dialog);
        System.out.println("[start] screen: " + shown.getClass().getName() + (dialog != null ? " + " + dialog.getClass().getName() : ""));
        System.out.println("[start] png: " + png.getAbsolutePath());
        for (String text : texts(dialog != null ? dialog.getWindow().getDecorView() : null, shown.getWindow().getDecorView())) {
            System.out.println("[start] text: " + text);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        System.out.println("[start] open " + name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    private static File write(Activity activity, Dialog dialog) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<String> texts(View... roots) {
        List<String> out = new ArrayList<>();
        for (View root : roots) {
            if (root != null) collect(root, out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
