/*
 * Drives the thermometer's main screen with realtime frames built by TempTests.realtime. The tests
 * cover probe readings and battery in °C and °F, a recording started with times picked on two
 * wheels and then stopped, the low-battery and link-lost notices, and negative and error readings.
 * The last test reaches the device list from the Bluetooth icon. It steps the activity lifecycle
 * by hand with ActivityController, pausing and stopping the main screen as the platform would for
 * the list's theme.
 */
package com.dorbero.temp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.view.View;

import com.dorbero.ModuleTests;
import com.dorbero.temp.model.devices.DevicesActivity;
import com.dorbero.temp.model.search.SearchActivity;
import com.dorbero.temp.model.temp_main.TempMainActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class TempMainActivityTest {

    /** Probe A 25.6 °C, probe B 30.0 °C, battery 80 %; then the same in °F. */
    @Test
    public void showsTheProbeTemperaturesInTheChosenUnit() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        TempMainActivity main = TempTests.connectFirstTime(thermometer,
                TempTests.realtime(0, 256, 0, 300, 10, 1, 80, 0));
        View root = main.getWindow().getDecorView();
        // 256 and 300 are tenths, so probe A shows 25.6 and probe B 30.0; 80 is the battery.
        assertNotNull(ModuleTests.findText(root, "25.6"));
        assertNotNull(ModuleTests.findText(root, "30.0"));
        assertNotNull(ModuleTests.findText(root, "80%"));
        assertNotNull(ModuleTests.findText(root, "Current temp"));

        ModuleTests.byId(root, "fahrenheit_rb").performClick();
        ModuleTests.idle(1000);
        // Fahrenheit is shown with two decimals: 25.6 × 1.8 + 32 = 78.08, and 30.0 × 1.8 + 32 =
        // 86.00.
        assertNotNull(ModuleTests.findText(root, "78.08"));
        assertNotNull(ModuleTests.findText(root, "86.00"));
    }

    /**
     * Probe A chosen, 40 min picked on the wheel (the sampling rate goes up to 2 s with it), 3 s
     * picked on the next: Start sends command 1 with probe 1, 40, 3; once the thermometer
     * records, End stops it (command 2).
     */
    @Test
    public void recordsWithTheTimeAndRatePickedOnTheWheels() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        TempMainActivity main = TempTests.connectFirstTime(thermometer,
                TempTests.realtime(0, 256, 0, 300, 10, 1, 80, 0));
        View root = main.getWindow().getDecorView();

        // A picks probe A, and tapping the shown 10 opens the minutes wheel.
        ModuleTests.clickText(root, "A");
        ModuleTests.clickText(root, "10");
        pick(39);            // 1..60 min: 40
        // After 40 minutes the rate wheel shows 2, its new minimum, and tapping it opens that
        // wheel.
        ModuleTests.clickText(root, "2");
        pick(1);             // 2..5 s: 3
        ModuleTests.clickText(root, "Start");
        // Command 1 carries probe 1, 40 min and 3 s, in the order they were picked.
        assertArrayEquals(TempTests.frame(1, 1, 40, 3), thermometer.lastWrite());

        thermometer.notify(TempTests.NOTIFY, TempTests.frame(1, 0));   // started
        // The realtime characteristic is read with status 1 and the picked 40 and 3, which
        // switches the screen to Temp testing.
        thermometer.readValue(TempTests.REALTIME, TempTests.realtime(1, 256, 0, 300, 40, 3, 80, 1200));
        ModuleTests.idle(1000);
        assertNotNull(ModuleTests.findText(root, "Temp testing"));
        ModuleTests.clickText(root, "End");
        assertArrayEquals(TempTests.frame(2), thermometer.lastWrite());
    }

    /** Battery under 17 %: the low-power tip; the link lost: the offline notice, whose OK leaves. */
    @Test
    public void warnsOfLowPowerAndOfTheLinkLost() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        TempMainActivity main = TempTests.connectFirstTime(thermometer,
                TempTests.realtime(0, 256, 0, 300, 10, 1, 10, 0));
        View tip = ModuleTests.dialog();
        ModuleTests.idle(1000);
        // Closing the tip by its close icon leaves no dialog showing.
        ModuleTests.byId(tip, "close_dialog_iv").performClick();
        assertFalse(ModuleTests.dialogShown());

        // Dropping the link brings up Device offline, whose OK finishes the main screen.
        thermometer.disconnect();
        ModuleTests.idle(100);
        View offline = ModuleTests.dialog();
        assertNotNull(ModuleTests.findText(offline, "Device offline"));
        ModuleTests.clickText(offline, "OK");
        assertTrue(main.isFinishing());
    }

    /**
     * Readings are signed tenths (65526 is -1.0); the error codes from 0x7FFF up show their
     * message instead of a temperature, and a probe in error cannot be chosen for a recording.
     */
    @Test
    public void showsNegativeReadingsAndTheProbeErrors() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        TempMainActivity main = TempTests.connectFirstTime(thermometer,
                TempTests.realtime(0, 0x8004, 0, 65526, 10, 1, 80, 0));
        View root = main.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "-1.0"));
        assertNotNull(ModuleTests.findText(root, "No temp probe insertion"));

        // A probe in error blocks Start, so the number of writes stays the same.
        int written = thermometer.writes().size();
        ModuleTests.clickText(root, "A");
        ModuleTests.clickText(root, "Start");
        assertEquals(written, thermometer.writes().size());
    }

    /**
     * Main → the Bluetooth icon: a phone pauses the main screen below the device list, and stops
     * it only when the list's theme hides it (neither translucent nor floating). The user scan
     * lists both thermometers; the one picked connects and the main screen shows it.
     */
    @Test
    public void theBluetoothIconListsTheThermometersOverThePausedMainScreen() throws Exception {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        // A second thermometer, Thermologger, is advertised besides the one TempTests starts, so
        // the scan lists two.
        BleDeviceStandIn.advertise("Thermologger", "AA:BB:CC:DD:EE:07", TempTests.SERVICE, TempTests.WRITE,
                TempTests.NOTIFY);
        Application app = RuntimeEnvironment.getApplication();
        // The search runs for pass(10000) and ends; the main screen and then the first device list
        // are built from the intents it starts, in that order.
        SearchActivity search = ModuleTests.open(SearchActivity.class);
        TempTests.pass(10000);
        TempTests.endOfSearch(search);
        ActivityController<TempMainActivity> main = Robolectric.buildActivity(TempMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ModuleTests.idle(0);
        ActivityController<DevicesActivity> first = Robolectric.buildActivity(DevicesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ModuleTests.clickText(first.get().getWindow().getDecorView(), "Cancel");
        first.pause().stop().destroy();   // closed, as a phone ends it (the view models are app-wide)

        ModuleTests.idle(1000);
        ModuleTests.byId(main.get().getWindow().getDecorView(), "bluetooth_iv").performClick();
        ModuleTests.idle(0);
        // peek leaves the intent queued so that next can open it below, and its ActivityInfo gives
        // the list's theme and launch mode.
        ActivityInfo list = app.getPackageManager().getActivityInfo(
                shadowOf(app).peekNextStartedActivity().getComponent(), 0);
        TypedArray theme = app.obtainStyledAttributes(list.getThemeResource(),
                new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        // The main screen is always paused and is stopped only when the list's theme is opaque, as
        // the platform treats an activity under a new one.
        main.pause();
        if (!theme.getBoolean(0, false) && !theme.getBoolean(1, false)) {
            main.stop();
        }
        DevicesActivity listed = ModuleTests.next(DevicesActivity.class);
        View devices = listed.getWindow().getDecorView();
        ModuleTests.idle(6000);   // the scan runs 5 s
        assertNotNull(ModuleTests.findText(devices, "Thermologger"));
        // The scan's end starts the list again (TempMainViewModel.call(3)): a phone hands that to
        // the list on top only when it is singleTop, else a second list opens over the first.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, list.launchMode);
        ModuleTests.clickText(devices, "Thermograph");
        // Picking a device finishes the list and the main screen resumes. waitFor then holds until
        // command 0x0B is written, and the 0 reply answers it.
        assertTrue(listed.isFinishing());
        main.resume();
        ModuleTests.waitFor(() -> TempTests.lastCommand(thermometer) == 0x0B);
        thermometer.notify(TempTests.NOTIFY, TempTests.frame(0x0B, 0));
        // pass(3000) runs before the main screen is searched for the picked device's name.
        TempTests.pass(3000);
        assertNotNull(ModuleTests.findText(main.get().getWindow().getDecorView(), "Thermograph"));
    }

    /** Turns the wheel of the open picker to this item and confirms. */
    private static void pick(int index) {
        View dialog = ModuleTests.dialog();
        // index is zero-based, so pick(39) on the 1..60 wheel gives 40 and pick(1) on the 2..5
        // wheel gives 3.
        ModuleTests.spinTo(ModuleTests.byId(dialog, "wheel_view"), index);
        ModuleTests.clickText(dialog, "OK");
        ModuleTests.idle(700);
    }
}
