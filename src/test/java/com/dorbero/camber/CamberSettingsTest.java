package com.dorbero.camber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.dorbero.ModuleTests;
import com.dorbero.camber.bean.Device;
import com.dorbero.camber.config.Constants;
import com.dorbero.camber.data.dao.AppDatabase;
import com.dorbero.camber.model.camber.CamberActivity;
import com.dorbero.camber.model.devices.DevicesActivity;
import com.dorbero.camber.model.setting.SettingActivity;
import com.dorbero.camber.model.upgrade.UpgradeActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

/** The settings from the live screen's toolbar: rename, devices, firmware upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class CamberSettingsTest {

    /** The toolbar's settings icon; the live screen goes to the back (paused and stopped). */
    private static SettingActivity openSettings(CamberActivity camber) {
        ModuleTests.idle(1000);
        CamberTests.toolbar(camber).btn1.performClick();
        SettingActivity settings = ModuleTests.next(SettingActivity.class);
        // Pause, then stop, in the order Android calls them when another screen covers this one.
        // performStop is not public, so it is called through reflection with its two arguments.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(camber);
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, camber, "performStop",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "settings"));
        return settings;
    }

    @Test
    public void renamesTheGauge() {
        BleDeviceStandIn gauge = CamberTests.startWithGauge();
        SettingActivity settings = openSettings(CamberTests.live(gauge, 0));
        View root = settings.getWindow().getDecorView();
        ModuleTests.clickText(root, "Device name");
        View dialog = ModuleTests.dialog();
        // The trailing space goes into the input. The stored name is expected without it, so the
        // rename must trim it.
        findEdit(dialog).setText("Front left ");
        ModuleTests.clickText(dialog, "OK");

        // get(0) relies on the gauge being the first stored row.
        assertEquals("Front left", AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadAllDevices().get(0).getName());
        assertNotNull(ModuleTests.findText(root, "Front left"));
    }

    /** The devices screen scans again; tapping another gauge forgets the old one and connects it. */
    @Test
    public void switchesToAnotherGauge() {
        BleDeviceStandIn gauge = CamberTests.startWithGauge();
        SettingActivity settings = openSettings(CamberTests.live(gauge, 0));
        // A second gauge, at another MAC, advertises under DEVICE_ANGLE_NAME. The devices list is
        // expected to show it as CTG15.
        BleDeviceStandIn other = BleDeviceStandIn.advertise(Constants.DEVICE_ANGLE_NAME, "AA:BB:CC:DD:EE:05",
                Constants.UUID_SERVICE, Constants.UUID_WRITE, Constants.UUID_BATTERY, Constants.UUID_UPGRADE);
        ModuleTests.clickText(settings.getWindow().getDecorView(), "Device");
        DevicesActivity devices = ModuleTests.next(DevicesActivity.class);
        // waitFor polls until the new scan lists it.
        ModuleTests.waitFor(() -> ModuleTests.findText(devices.getWindow().getDecorView(), "CTG15") != null);
        ModuleTests.clickText(devices.getWindow().getDecorView(), "CTG15");
        // Picking a gauge finishes the devices screen; then 1 s for the connection.
        ModuleTests.waitFor(devices::isFinishing);
        ModuleTests.idle(1000);

        assertTrue(other.isConnected());
        List<Device> kept = AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadAllDevices();
        // Exactly one row is expected: the old gauge was removed when the new one was kept.
        assertEquals(1, kept.size());
        assertEquals("AA:BB:CC:DD:EE:05", kept.get(0).getMac());
    }

    /**
     * The server knows firmware 1.20 for the gauge's serial number: the upgrade downloads it and
     * sends it in 128-byte packets after the gauge is ready, then the checksum + 1.
     */
    @Test
    public void upgradesTheFirmwareFromTheServer() throws Exception {
        // 300 bytes valued 0 to 255, then 0 to 43. sum adds them as unsigned bytes: 32640 plus 946
        // gives 33586.
        byte[] firmware = new byte[300];
        int sum = 0;
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
            sum += i & 0xFF;
        }
        try (ServerStandIn server = new ServerStandIn()) {
            // The root path answers the version query with 1.20 and the firmware's URL on the same
            // server.
            server.serve("/fw.bin", firmware).serve("/", "{\"version\":\"1.20\",\"force\":0,\"checksum\":0,"
                    + "\"download_url\":\"" + server.url("/fw.bin") + "\"}");
            BleDeviceStandIn gauge = CamberTests.startWithGauge();
            CamberActivity camber = CamberTests.live(gauge, 0);
            ModuleTests.waitFor(() -> !server.requests().isEmpty());
            // The expected query is the version answer's 13 data bytes in two-digit hex: the
            // eleven serial bytes, then 01 and 00 for firmware 1.00.
            assertEquals("clientName=20240501000000010101010100", server.requests().get(0).getRequestUrl().encodedQuery());
            ModuleTests.idle(500);

            SettingActivity settings = openSettings(camber);
            ModuleTests.clickText(settings.getWindow().getDecorView(), "Upgrade firmware");
            // the MTU is asked first (a worker), the upgrade screen opens once the gauge set it
            ModuleTests.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            UpgradeActivity upgrade = ModuleTests.next(UpgradeActivity.class);
            // This is frame(0xFF, 0, 0, 0): length 5, checksum 0xFF. The test waits until it
            // appears among the writes.
            byte[] cancel = {0x0F, 0x05, (byte) 0xFF, 0, 0, 0, (byte) 0xFF};
            ModuleTests.waitFor(() -> CamberTests.written(gauge, cancel));
            // After the gauge answers 0, the app must have written frame(0xFF, 1, 0, 0), whose
            // checksum 0xFF + 1 = 0x100 wraps to 0.
            gauge.notify(Constants.UUID_WRITE, CamberTests.frame(0xFF, 0));   // idle
            assertTrue(CamberTests.written(gauge, new byte[]{0x0F, 0x05, (byte) 0xFF, 1, 0, 0, 0}));
            // the upgrade's turning circle runs without end: its frames follow the test clock, and
            // the clock goes in steps, as a frame holds back the later tasks of one step
            ShadowChoreographer.setPaused(true);
            gauge.notify(Constants.UUID_WRITE, CamberTests.frame(0xFF, 1));   // ready
            // After ready, 100 steps of 100 ms, 10 s in all, let the packets go out one step at a
            // time.
            for (int i = 0; i < 100; i++) {
                ModuleTests.idle(100);
            }

            // The upgrade writes, joined in order, must give back the firmware exactly. 300 bytes
            // in 128-byte packets make 128, 128 and 44, hence three writes.
            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            for (byte[] packet : gauge.writes(Constants.UUID_UPGRADE)) {
                sent.write(packet);
            }
            assertArrayEquals(firmware, sent.toByteArray());
            assertEquals(3, gauge.writes(Constants.UUID_UPGRADE).size());
            // 33586 + 1 = 33587 = 0x8333, sent high byte first as 0x83, 0x33.
            int check = sum + 1;
            assertTrue(CamberTests.written(gauge, CamberTests.frame(0xFF, 2, check >> 8, check & 0xFF)));

            // The gauge's 0xFF frame with 2 ends the upgrade, after which the screen shows the
            // completed text and a Retry.
            gauge.notify(Constants.UUID_WRITE, CamberTests.frame(0xFF, 2));   // done
            ModuleTests.idle(100);
            assertNotNull(ModuleTests.findText(upgrade.getWindow().getDecorView(), "Fm update completed"));
            assertNotNull(ModuleTests.findText(upgrade.getWindow().getDecorView(), "Retry"));
            // the status under the circle, not on it
            assertTrue(upgrade.findViewById(R.id.mStatusTv).getTop() > upgrade.findViewById(R.id.mCircleIv).getTop());
        }
    }

    /** At 15 % battery or less the upgrade does not start: the low power notice shows instead. */
    @Test
    public void noUpgradeOnALowBattery() throws Exception {
        try (ServerStandIn server = new ServerStandIn()) {
            server.serve("/", "{\"version\":\"1.20\",\"force\":0,\"checksum\":0,\"download_url\":\"" + server.url("/fw.bin") + "\"}");
            // Battery byte 15 sits at the 15 % limit, so the upgrade is refused.
            BleDeviceStandIn gauge = CamberTests.startWithGauge().readValue(Constants.UUID_BATTERY, new byte[]{15});
            CamberActivity camber = CamberTests.live(gauge, 0);
            ModuleTests.waitFor(() -> !server.requests().isEmpty());
            ModuleTests.idle(500);

            SettingActivity settings = openSettings(camber);
            ModuleTests.clickText(settings.getWindow().getDecorView(), "Upgrade firmware");
            assertNotNull(ModuleTests.findText(ModuleTests.dialog(), "Low power"));
            // The notice is a dialog and no activity was started, so the upgrade screen never
            // opened.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        }
    }

    /**
     * Depth-first search for the first EditText, visiting children in index order; returns null
     * when there is none.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
