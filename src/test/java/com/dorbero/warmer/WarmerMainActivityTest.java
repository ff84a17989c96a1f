/*
 * Robolectric tests of the warmer's main screen, driven by a connected BleDeviceStandIn that
 * WarmerTests builds. Each test sends the screen notify frames and lets it handle them with
 * ModuleTests.idle. It then either reads the values shown beside labels, or taps through popups
 * and wheel-picker dialogs and compares the last frame written to the warmer. idleMainScreen and
 * pick hold the shared steps: connecting and reporting an idle warmer, and turning a picker's
 * wheels and confirming it. The config also has Robolectric instrument the library's binding view
 * package.
 */
package com.dorbero.warmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dorbero.ModuleTests;
import com.dorbero.warmer.model.warmer_main.WarmerMainActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class WarmerMainActivityTest {

    @Test
    public void showsTheTyreTemperaturesTheWarmerSends() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        WarmerMainActivity main = WarmerTests.connectFirstTime(warmer);

        // The four temperatures are given in tenths of a degree, so 356 shows as 35.6℃ and 300
        // shows as 30.0℃.
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.realtime(0, 1, 356, 300, 250, 200));
        // idle lets the screen handle the notify before the views are read.
        ModuleTests.idle(100);

        View root = main.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "35.6℃"));
        assertNotNull(ModuleTests.findText(root, "30.0℃"));
        assertNotNull(ModuleTests.findText(root, "25.0℃"));
        assertNotNull(ModuleTests.findText(root, "20.0℃"));
    }

    /** Two steps picked on the wheels, started, then stopped through the stop dialog. */
    @Test
    public void startsTwoStepsWithTheWheelValuesAndStops() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        // The warmer has reported its parameters and stands idle before any option is tapped.
        View root = idleMainScreen(warmer);

        ModuleTests.clickText(root, "Quick warm");
        ModuleTests.clickText(ModuleTests.popup(), "Two steps");
        ModuleTests.clickText(root, "Warm time");
        pick(4, -1);         // 1..19 min: 5
        ModuleTests.clickText(root, "Front");
        pick(20, 0);         // 20..176 °C and tenths: 40.0, the rear follows
        ModuleTests.clickText(root, "Next");
        ModuleTests.clickText(root, "Delay time");
        pick(2, -1);         // 0..60 min: 2 before step 2
        ModuleTests.clickText(root, "Next");
        ModuleTests.clickText(root, "Next");
        // Writes are cleared, so lastWrite can only be a frame that Start sent.
        warmer.clearWrites();
        ModuleTests.clickText(root, "Start");

        // Mode 1; step-2 delay 0; step 1: 5 min at 40.0/40.0 °C (tenths, big-endian), then 2 min
        // delay; step 2: 1 min at 35.0/35.0; unused step 3: 1 min at 35.0/35.0.
        byte[] start = WarmerTests.frame(1, 1, 0, 5, 0x01, 0x90, 0x01, 0x90, 2, 1, 0x01, 0x5E, 0x01, 0x5E,
                0, 1, 0x01, 0x5E, 0x01, 0x5E);
        assertArrayEquals(start, warmer.lastWrite());

        warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(1, 0));  // started
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.realtime(1, 2, 300, 300, 300, 300));
        ModuleTests.idle(100);
        // Stop opens a dialog, and its OK sends frame(2, 0).
        ModuleTests.clickText(root, "Stop");
        ModuleTests.clickText(ModuleTests.dialog(), "OK");
        assertArrayEquals(WarmerTests.frame(2, 0), warmer.lastWrite());
    }

    /** The current step's set values stay shown through mode and step changes, start and stop. */
    @Test
    public void keepsShowingTheSetValuesOfTheCurrentStep() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        View root = idleMainScreen(warmer);

        ModuleTests.clickText(root, "Front");
        pick(20, 0);         // 40.0, the rear follows
        ModuleTests.clickText(root, "Quick warm");
        ModuleTests.clickText(ModuleTests.popup(), "Two steps");
        // Switching to two steps keeps the 40.0 that was picked before the switch.
        assertEquals("40.0", WarmerTests.valueBeside(root, "Rear"));
        ModuleTests.clickText(root, "Next");
        ModuleTests.clickText(root, "Delay time");
        pick(2, -1);
        ModuleTests.clickText(root, "Next");
        assertEquals("35.0", WarmerTests.valueBeside(root, "Front"));   // step 2's own
        assertEquals("1", WarmerTests.valueBeside(root, "Warm time"));
        // Back (delay) returns to the delay step, which still shows the 2 that was picked.
        ModuleTests.clickText(root, "Back (delay)");
        assertEquals("2", WarmerTests.valueBeside(root, "Delay time"));
        ModuleTests.clickText(root, "Next");
        ModuleTests.clickText(root, "Next");
        ModuleTests.clickText(root, "Start");
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(1, 0));  // started
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.realtime(1, 2, 300, 300, 300, 300));
        ModuleTests.idle(100);
        assertEquals("40.0", WarmerTests.valueBeside(root, "Front"));   // back to step 1's
        ModuleTests.clickText(root, "Stop");
        ModuleTests.clickText(ModuleTests.dialog(), "OK");
        // The stopped reply does not reset the shown values: the rear still reads 40.0 afterwards.
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(2, 0));  // stopped
        ModuleTests.idle(100);
        assertEquals("40.0", WarmerTests.valueBeside(root, "Rear"));
    }

    /** Discharge: the cut-off wheel turned down to its lowest volt gives its lowest tenth, 11.5. */
    @Test
    public void cutOffTurnedToItsLowestVoltKeepsTheLowestTenth() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        View root = WarmerTests.connectFirstTime(warmer).getWindow().getDecorView();
        // cut-off 11.5 V; supplied with 12.6 V, target 12.0 V
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(4, 0, 0, 20, 0, 126, 0, 115, 0, 0, 200));
        // Frame 10 carries the 126 and 120 that match the supply and target volts in the comment
        // above.
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(10, 0, 1, 126, 120, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        ModuleTests.idle(100);

        ModuleTests.clickText(root, "Quick warm");
        ModuleTests.clickText(ModuleTests.popup(), "DisCharge");
        ModuleTests.clickText(root, "Cutoff Vol");
        View dialog = ModuleTests.dialog();
        ModuleTests.spin(ModuleTests.byId(dialog, "wheel_view1"), 1);    // 12 V
        ModuleTests.spin(ModuleTests.byId(dialog, "wheel_view1"), -1);   // 11 V, the lowest; tenths untouched
        ModuleTests.clickText(dialog, "OK");
        // 700 ms lets the dialog close and the value reach the screen. The same wait follows every
        // picker confirmation in these tests.
        ModuleTests.idle(700);
        // Turning the volt wheel up and back down leaves the tenths alone, so 11 V with .5 reads
        // 11.5.
        assertEquals("11.5", WarmerTests.valueBeside(root, "Cutoff Vol"));
    }

    /** Battery warm in Fahrenheit: the rear wheel runs from 68 °F, as the front's does. */
    @Test
    public void batteryWarmInFahrenheitOffersFahrenheitOnTheRearWheel() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        View root = WarmerTests.connectFirstTime(warmer).getWindow().getDecorView();
        // This parameters frame differs from the one in the cut-off test in its third value, 1
        // instead of 0, and in its eighth, 110 instead of 115.
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(4, 0, 1, 20, 0, 126, 0, 110, 0, 0, 200));
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.realtime(0, 1, 0, 0, 0, 0));
        ModuleTests.idle(100);

        ModuleTests.clickText(root, "Quick warm");
        ModuleTests.clickText(ModuleTests.popup(), "Battery warm");
        ModuleTests.clickText(root, "Rear");
        View dialog = ModuleTests.dialog();
        ModuleTests.spinTo(ModuleTests.byId(dialog, "wheel_view1"), 1);   // 68..113: 69
        ModuleTests.clickText(dialog, "OK");
        ModuleTests.idle(700);
        // The Fahrenheit value shows with one decimal, the same as Celsius values.
        assertEquals("69.0", WarmerTests.valueBeside(root, "Rear"));
    }

    /** Connects the warmer, which reports its parameters and stands idle; the main screen's views. */
    private static View idleMainScreen(BleDeviceStandIn warmer) {
        WarmerMainActivity main = WarmerTests.connectFirstTime(warmer);
        // The parameters frame comes before the idle realtime frame, and the 100 ms wait lets the
        // screen handle both before the views are returned.
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.systemParameters());
        warmer.notify(WarmerTests.NOTIFY, WarmerTests.realtime(0, 1, 0, 0, 0, 0));
        ModuleTests.idle(100);
        return main.getWindow().getDecorView();
    }

    /** Turns the wheels of the open picker to these items (-1: second wheel not used), confirms. */
    private static void pick(int index1, int index2) {
        // The dialog is the one opened by the caller's last tap.
        View dialog = ModuleTests.dialog();
        ModuleTests.spinTo(ModuleTests.byId(dialog, "wheel_view1"), index1);
        // The second wheel is turned only for an index of 0 or more, so -1 leaves it where it was.
        if (index2 >= 0) {
            ModuleTests.spinTo(ModuleTests.byId(dialog, "wheel_view2"), index2);
        }
        ModuleTests.clickText(dialog, "OK");
        // Waits 700 ms after OK so the chosen values are shown before the caller's next tap.
        ModuleTests.idle(700);
    }
}
