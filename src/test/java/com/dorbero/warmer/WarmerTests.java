package com.dorbero.warmer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.ModuleTests;
import com.dorbero.warmer.data.Repository;
import com.dorbero.warmer.data.ble.BleDataSourceImpl2;
import com.dorbero.warmer.data.dao.AppDatabase;
import com.dorbero.warmer.data.local.LocalDataSourceImpl;
import com.dorbero.warmer.model.devices.DevicesActivity;
import com.dorbero.warmer.model.search.SearchActivity;
import com.dorbero.warmer.model.setting.SettingActivity;
import com.dorbero.warmer.model.warmer_main.WarmerMainActivity;
import com.lorririx.library.utils.Utils;

import org.robolectric.shadows.ShadowChoreographer;

import standin.BleDeviceStandIn;

/**
 * Home tile 8 (MainViewModel.jump(8)) and a TWneo warmer for the warmer tests: the warmer's
 * service and characteristics (Constants), its serial number read answer, and its frames.
 */
final class WarmerTests {
    static final String SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    static final String WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    static final String NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    static final String SN = "0000fff1-0000-1000-8000-00805f9b34fb";
    static final String MAC = "AA:BB:CC:DD:EE:08";

    private WarmerTests() {
    }

    /** The app started, a warmer advertising as TWneo, the warmer Repository installed. */
    static BleDeviceStandIn startWithWarmer() {
        // Each class is passed with the name of its static singleton field, in the form
        // ModuleTests.startApp takes them.
        ModuleTests.startApp(BR.viewModel, AppDatabase.class, "sInstance", Repository.class, "INSTANCE",
                BleDataSourceImpl2.class, "instance", LocalDataSourceImpl.class, "INSTANCE");
        // The warmer advertises before any screen opens, so the search's scan can find it.
        BleDeviceStandIn warmer = BleDeviceStandIn.advertise("TWneo", MAC, SERVICE, WRITE, NOTIFY, SN);
        // The warmer Repository is installed as the home tile would do it, before the first warmer
        // screen starts.
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        return warmer;
    }

    /**
     * From the tile to a connected warmer on a first use: the search falls back to the main
     * screen after 15 s, which opens the device list (no warmer known yet), where the user taps
     * the found warmer. Frames follow the clock, passed frame by frame, while the search's waves
     * run (frames at once would never let the clock rest, the waves never end); they stop as
     * on a phone once the search has closed (Robolectric steps a view animation whether its view
     * is drawn or not), their last frame passes, and frames run at once again.
     */
    static WarmerMainActivity connectFirstTime(BleDeviceStandIn warmer) {
        // While paused, frames advance only as the test clock moves, so the loop below sets the
        // pace of the wave animations.
        ShadowChoreographer.setPaused(true);
        SearchActivity search = ModuleTests.open(SearchActivity.class);
        // 938 steps of 16 ms make 15008 ms, just past the 15 s after which the search gives up.
        for (int t = 0; t < 15000; t += 16) {
            ModuleTests.idle(16);
        }
        // Clearing both waves ends the animations, which would otherwise keep being stepped after
        // the search closes.
        ModuleTests.byId(search.getWindow().getDecorView(), "iv_wave_1").clearAnimation();
        ModuleTests.byId(search.getWindow().getDecorView(), "iv_wave_2").clearAnimation();
        // One last frame runs before frames go back to running at once.
        ModuleTests.idle(16);
        ShadowChoreographer.setPaused(false);
        // The main screen is started first and then opens the device list, so the two are taken in
        // that order.
        WarmerMainActivity main = ModuleTests.next(WarmerMainActivity.class);
        DevicesActivity devices = ModuleTests.next(DevicesActivity.class);
        // The device list gets five seconds to scan and show the TWneo row before it is tapped.
        ModuleTests.idle(5000);
        ModuleTests.clickText(devices.getWindow().getDecorView(), "TWneo");
        ModuleTests.idle(2000);
        // Without a link, the serial number read below would have nothing to answer.
        if (!warmer.isConnected()) {
            throw new AssertionError("warmer not connected");
        }
        // The serial number read is answered once the link is up (the stand-in answers at once,
        // a warmer only after a round trip): 14 bytes, firmware 1.15 in bytes 11-12 (1 * 100 +
        // 15), hardware 3 in byte 13. The main screen asks again each second until it has it.
        warmer.readValue(SN, new byte[]{0x20, 0x24, 0x05, 0x01, 0x00, 0x00, 0x00, 0x01, 0x01, 0x01, 0x01, 1, 15, 3});
        // 1500 ms covers at least one of the main screen's once-a-second requests, so the serial
        // number is taken in.
        ModuleTests.idle(1500);
        return main;
    }

    /**
     * System parameters frame (command 4, the answer to the main screen's query): language 0,
     * Celsius, safety time 20 min, battery 12.6 V, cut-off 11.0 V, beep off, minimum 20 °C.
     */
    static byte[] systemParameters() {
        // Body values are language 0, unit 0 and safety 20. Battery, cut-off and minimum each come
        // as a zero high byte followed by 126, 110 and 200 tenths. Beep is 0 between them.
        return frame(4, 0, 0, 20, 0, 126, 0, 110, 0, 0, 200);
    }

    /**
     * Connected, the system parameters and an idle reading (status 1, tyres 30.0/31.0/32.0/
     * 33.0 °C) received: the state in which the settings can be opened.
     */
    static WarmerMainActivity connectedAndIdle(BleDeviceStandIn warmer) {
        WarmerMainActivity main = connectFirstTime(warmer);
        // The parameters arrive before the reading, the same order the main screen asks for them.
        warmer.notify(NOTIFY, systemParameters());
        // 300 tenths is 30.0 °C for the left front tyre, and the rest follow at 31.0, 32.0 and
        // 33.0.
        warmer.notify(NOTIFY, realtime(0, 1, 300, 310, 320, 330));
        ModuleTests.idle(100);
        return main;
    }

    /** The main screen's settings button (toolbar), then the settings screen answered. */
    static SettingActivity openSettings(BleDeviceStandIn warmer, WarmerMainActivity main) {
        ModuleTests.idle(1000);
        // btn1 is the id of the toolbar's settings button.
        ModuleTests.byId(main.getWindow().getDecorView(), "btn1").performClick();
        SettingActivity settings = ModuleTests.next(SettingActivity.class);
        // The settings screen's own query is answered with the same parameters frame.
        warmer.notify(NOTIFY, systemParameters());
        ModuleTests.idle(100);
        return settings;
    }

    /** The value that the main screen shows beside this label (Front, Rear, Warm time, Delay time). */
    static String valueBeside(View root, String label) {
        // The label's parent is taken as the row, and the value is read from the row's second
        // child.
        ViewGroup row = (ViewGroup) ModuleTests.findText(root, label).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    /** A device frame: 0x0F, length, command, 0, body, checksum, 0xFF 0xFF (Cmd.base). */
    static byte[] frame(int cmd, int... body) {
        // Seven bytes wrap the body: four header bytes (0x0F, length, command, 0), one checksum
        // byte and two 0xFF bytes.
        byte[] f = new byte[7 + body.length];
        f[0] = 0x0F;
        // The length counts the body plus three.
        f[1] = (byte) (body.length + 3);
        f[2] = (byte) cmd;
        // The checksum begins at 1 and adds the bytes from the command through the last body byte,
        // including the zero at index 3. For frame(0xFF, 3), 1 + (-1) + 0 + 3 = 3.
        int sum = 1;
        for (int i = 0; i < body.length; i++) {
            f[4 + i] = (byte) body[i];
        }
        // This stops before the checksum slot and the two trailing bytes. Bytes are signed here,
        // but only the low 8 bits are kept, so the sign does not change the result.
        for (int i = 2; i < f.length - 3; i++) {
            sum += f[i];
        }
        f[f.length - 3] = (byte) sum;
        f[f.length - 2] = (byte) 0xFF;
        f[f.length - 1] = (byte) 0xFF;
        return f;
    }

    /**
     * Real-time frame (command 10): mode, status, supply and target voltage (tenths), step,
     * time, then the four tyre temperatures in tenths (big-endian), reached flags and error.
     */
    static byte[] realtime(int mode, int status, int lf, int rf, int lr, int rr) {
        // Each temperature is split into a high and low byte, so 300 becomes 0x01, 0x2C. Five
        // zeros fill supply, target, step and time after status, and five more fill the reached
        // flags and error.
        return frame(10, mode, status, 0, 0, 0, 0, 0, lf >> 8, lf & 0xFF, rf >> 8, rf & 0xFF,
                lr >> 8, lr & 0xFF, rr >> 8, rr & 0xFF, 0, 0, 0, 0, 0);
    }
}
