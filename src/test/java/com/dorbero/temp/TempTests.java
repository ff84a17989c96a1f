package com.dorbero.temp;

import com.dorbero.ModuleTests;
import com.dorbero.temp.data.Repository;
import com.dorbero.temp.data.ble.BleDataSourceImpl2;
import com.dorbero.temp.data.dao.AppDatabase;
import com.dorbero.temp.data.local.LocalDataSourceImpl;
import com.dorbero.temp.model.devices.DevicesActivity;
import com.dorbero.temp.model.search.SearchActivity;
import com.dorbero.temp.model.setting.SettingActivity;
import com.dorbero.temp.model.temp_main.TempMainActivity;
import com.lorririx.library.utils.Utils;

import org.robolectric.shadows.ShadowChoreographer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import standin.BleDeviceStandIn;

/**
 * Home tile 6 (MainViewModel.jump(6)) and a Thermograph thermometer for the temp tests: the
 * service and characteristics that BleDataSourceImpl2 names, the values its reads get, and its
 * frames.
 */
final class TempTests {
    static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    static final String WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";
    static final String NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    static final String REALTIME = "0000fff2-0000-1000-8000-00805f9b34fb";
    static final String NAME = "0000fff6-0000-1000-8000-00805f9b34fb";
    static final String SN = "0000fff1-0000-1000-8000-00805f9b34fb";
    static final String MAC = "AA:BB:CC:DD:EE:06";

    private TempTests() {
    }

    /** The app started, a thermometer advertising as Thermograph, the temp Repository installed. */
    static BleDeviceStandIn startWithThermometer() {
        ModuleTests.startApp(BR.viewModel, AppDatabase.class, "sInstance", Repository.class, "INSTANCE",
                BleDataSourceImpl2.class, "INSTANCE", LocalDataSourceImpl.class, "INSTANCE");
        // Animation frames follow the test clock while the search's success tip fades in.
        ShadowChoreographer.setPaused(true);
        // 16 ms matches the step of pass, so each pass step lets one frame fall due.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        BleDeviceStandIn thermometer = BleDeviceStandIn.advertise("Thermograph", MAC, SERVICE, WRITE, NOTIFY,
                REALTIME, NAME, SN);
        // Name read, and serial number read: firmware 1.10 in bytes 11-12 (1 * 100 + 10).
        thermometer.readValue(NAME, "Thermograph".getBytes(StandardCharsets.UTF_8));
        // These are 14 bytes; the upgrade test sees them again in its query string, two lowercase
        // hex digits per byte.
        thermometer.readValue(SN, new byte[]{0x20, 0x24, 0x05, 0x01, 0, 0, 0, 1, 1, 1, 1, 1, 10, 3});
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        return thermometer;
    }

    /**
     * From the tile to a connected thermometer on a first use: the scan ends after 5 s, the 7 s
     * check shows the success tip, which fades in over 2 s and opens the main screen; that opens
     * the device list (no thermometer known yet), where the user taps the one found. Once the
     * thermometer has answered the time set, the main screen reads its name, serial number and,
     * each second, its readings (realtime, 12 bytes).
     */
    static TempMainActivity connectFirstTime(BleDeviceStandIn thermometer, byte[] realtime) {
        SearchActivity search = ModuleTests.open(SearchActivity.class);
        // 10 s covers the 5 s scan and the 7 s check, whose 2 s fade ends at 9 s.
        pass(10000);
        endOfSearch(search);
        TempMainActivity main = ModuleTests.next(TempMainActivity.class);
        DevicesActivity devices = ModuleTests.next(DevicesActivity.class);
        ModuleTests.clickText(devices.getWindow().getDecorView(), "Thermograph");
        // This gives the tap two seconds to bring the link up before the connected check.
        ModuleTests.idle(2000);
        if (!thermometer.isConnected()) {
            throw new AssertionError("thermometer not connected");
        }
        // The time set is written from a thread of its own a second after the link is up.
        ModuleTests.waitFor(() -> lastCommand(thermometer) == 0x0B);
        // The realtime value is set before the time-set answer, so the reads that follow it
        // already get these 12 bytes.
        thermometer.readValue(REALTIME, realtime);
        thermometer.notify(NOTIFY, frame(0x0B, 0));
        // This allows four seconds of once-a-second reads before the caller looks at the screen.
        pass(4000);
        return main;
    }

    /**
     * Lets ms of clock time pass frame by frame (16 ms), so that animation frames and the
     * screens' self-repeating timers run as they fall due (one ModuleTests.idle sets the clock to
     * its end first, and runs what that posts only on the next call).
     */
    static void pass(long ms) {
        // The last step takes the remainder: pass(50) idles 16, 16, 16 and 2 ms, so the clock
        // moves exactly ms.
        for (long t = 0; t < ms; t += 16) {
            ModuleTests.idle(Math.min(16, ms - t));
        }
    }

    /**
     * After the search's fade: its waves stop, as on a phone once the search has closed
     * (Robolectric steps a view animation whether its view is drawn or not, and theirs never
     * end), their last frame passes, and frames (layout, drawing) run at once again, as the
     * other tests have them.
     */
    static void endOfSearch(SearchActivity search) {
        ModuleTests.byId(search.getWindow().getDecorView(), "iv_wave_1").clearAnimation();
        ModuleTests.byId(search.getWindow().getDecorView(), "iv_wave_2").clearAnimation();
        // One more 16 ms frame lets the waves' last frame pass before frames run at once again.
        ModuleTests.idle(16);
        ShadowChoreographer.setPaused(false);
    }

    /** The main screen's settings button (toolbar), the settings screen opened. */
    static SettingActivity openSettings(TempMainActivity main) {
        ModuleTests.idle(1000);
        ModuleTests.byId(main.getWindow().getDecorView(), "btn1").performClick();
        return ModuleTests.next(SettingActivity.class);
    }

    /** The command byte of the last frame written, or -1. */
    static int lastCommand(BleDeviceStandIn thermometer) {
        byte[] last = thermometer.lastWrite();
        // The mask gives 0..255, so command 0xFF compares as 255 rather than -1. No write, or one
        // shorter than 3 bytes, gives -1.
        return last == null || last.length < 3 ? -1 : last[2] & 0xFF;
    }

    /** A frame: 0x0F, length, command, 0, body, checksum, 0xFF 0xFF (Cmd.base). */
    static byte[] frame(int cmd, int... body) {
        byte[] f = new byte[7 + body.length];
        f[0] = 0x0F;
        // The length counts the body plus 3: frame(8, 0, 0) has length 5 in a 9-byte frame.
        f[1] = (byte) (body.length + 3);
        f[2] = (byte) cmd;
        for (int i = 0; i < body.length; i++) {
            f[4 + i] = (byte) body[i];
        }
        // The sum starts at 1 and runs from the command byte through the last body byte, byte 3
        // included, so frame(8, 0, 0) gets 1 + 8 = 9. Bytes are added signed, but the byte cast
        // keeps only the low 8 bits, so the checksum equals the unsigned sum modulo 256.
        int sum = 1;
        for (int i = 2; i < f.length - 3; i++) {
            sum += f[i];
        }
        f[f.length - 3] = (byte) sum;
        f[f.length - 2] = (byte) 0xFF;
        f[f.length - 1] = (byte) 0xFF;
        return f;
    }

    /**
     * A recording, the answer to command 3 (latest) or 7 (one of the history): probes (0 both,
     * 1 A, 2 B), testing time, sampling rate, then the samples in tenths of a degree, big-endian
     * (with both probes: A's, then B's).
     */
    static byte[] recording(int cmd, int sort, int testingTime, int samplingRate, int... tenths) {
        int[] body = new int[4 + 2 * tenths.length];
        body[0] = sort;
        // frame's byte cast keeps only the low 8 bits of each part, so testing time and samples
        // must fit in 16 bits: 325 tenths gives 0x01, 0x45.
        body[1] = testingTime >> 8;
        body[2] = testingTime & 0xFF;
        body[3] = samplingRate;
        for (int i = 0; i < tenths.length; i++) {
            body[4 + 2 * i] = tenths[i] >> 8;
            body[5 + 2 * i] = tenths[i] & 0xFF;
        }
        return frame(cmd, body);
    }

    /**
     * The realtime read (12 bytes): probe A state and temperature (tenths, big-endian), probe B
     * state and temperature, testing time, sampling rate, battery percent, new-message flag,
     * remaining seconds.
     */
    static byte[] realtime(int aState, int aTenths, int bState, int bTenths, int testingTime, int samplingRate,
                           int battery, int remaining) {
        // Byte 9, the new-message flag, is always 0, and testing time keeps only its low byte. For
        // example, realtime(0, 256, 0, 300, 10, 1, 80, 0) gives 0, 0x01, 0x00, 0, 0x01, 0x2C, 10,
        // 1, 80, 0, 0, 0.
        return new byte[]{(byte) aState, (byte) (aTenths >> 8), (byte) aTenths, (byte) bState, (byte) (bTenths >> 8),
                (byte) bTenths, (byte) testingTime, (byte) samplingRate, (byte) battery, 0, (byte) (remaining >> 8),
                (byte) remaining};
    }
}
