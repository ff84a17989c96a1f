package com.dorbero.temp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorbero.ModuleTests;
import com.dorbero.temp.model.temp_main.TempMainActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        assertNotNull(ModuleTests.findText(root, "25.6"));
        assertNotNull(ModuleTests.findText(root, "30.0"));
        assertNotNull(ModuleTests.findText(root, "80%"));
        assertNotNull(ModuleTests.findText(root, "Current temp"));

        ModuleTests.byId(root, "fahrenheit_rb").performClick();
        ModuleTests.idle(1000);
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

        ModuleTests.clickText(root, "A");
        ModuleTests.clickText(root, "10");
        pick(39);            // 1..60 min: 40
        ModuleTests.clickText(root, "2");
        pick(1);             // 2..5 s: 3
        ModuleTests.clickText(root, "Start");
        assertArrayEquals(TempTests.frame(1, 1, 40, 3), thermometer.lastWrite());

        thermometer.notify(TempTests.NOTIFY, TempTests.frame(1, 0));   // started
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
        ModuleTests.byId(tip, "close_dialog_iv").performClick();
        assertFalse(ModuleTests.dialogShown());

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

        int written = thermometer.writes().size();
        ModuleTests.clickText(root, "A");
        ModuleTests.clickText(root, "Start");
        assertEquals(written, thermometer.writes().size());
    }

    /** Turns the wheel of the open picker to this item and confirms. */
    private static void pick(int index) {
        View dialog = ModuleTests.dialog();
        ModuleTests.spinTo(ModuleTests.byId(dialog, "wheel_view"), index);
        ModuleTests.clickText(dialog, "OK");
        ModuleTests.idle(700);
    }
}
