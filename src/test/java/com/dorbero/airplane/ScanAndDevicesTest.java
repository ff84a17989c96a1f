/*
 * Follows a new scale from discovery to its stored place. The weight button leads to the scan, the
 * scan connects the advertised scale and opens the device list, and giving the scale a place
 * writes a Device row. run lets the scan's worker threads make progress in real time, while idle
 * only advances the looper. Choreographer frames stay paused while the scan screen lives and
 * resume after it is destroyed.
 */
package com.dorbero.airplane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.dorbero.airplane.bean.Device;
import com.dorbero.airplane.config.Cmd;
import com.dorbero.airplane.model.air_main.AirMainActivity;
import com.dorbero.airplane.model.devices.DevicesActivity;
import com.dorbero.airplane.model.scan.ScanActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScanAndDevicesTest {
    @Before
    public void setUp() {
        AirplaneTestSupport.start();
    }

    @Test
    public void aFoundScaleIsConnectedAndGivenItsPlace() {
        // It is advertised without a Device row, so the list shows it as an unassigned scale.
        BleDeviceStandIn scale = BleDeviceStandIn.advertise("CGG20", "AA:BB:CC:00:00:01",
                AirplaneTestSupport.SERVICE, AirplaneTestSupport.CMD, AirplaneTestSupport.BATTERY);
        AirMainActivity main = Robolectric.buildActivity(AirMainActivity.class).setup().get();
        AirplaneTestSupport.click(main.findViewById(android.R.id.content), main.getString(R.string.weight));

        // the scan screen's searching animation runs without end: no frames while it shows
        ShadowChoreographer.setPaused(true);
        // The scan screen is built from the Intent that the weight click started, so it keeps that
        // Intent's extras.
        ActivityController<ScanActivity> scanScreen = Robolectric.buildActivity(ScanActivity.class,
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()).setup();
        AirplaneTestSupport.run(4500);          // the user scan starts 3.5 s after the screen
        assertTrue(scale.isConnected());
        AirplaneTestSupport.idle(9000);         // the scan round ends, the list opens
        ScanActivity scan = scanScreen.get();
        // Handed to DevicesActivity below, so the list opens with the extras the scan put on it.
        android.content.Intent devicesIntent = org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals(DevicesActivity.class.getName(), devicesIntent.getComponent().getClassName());
        AirplaneTestSupport.stopAnimations(scan.getWindow().getDecorView());
        // The screen is torn down before frames resume, so its animation has nothing left to draw.
        scanScreen.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);

        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class, devicesIntent).setup().get();
        // Cleared so that lastWrite shows only what the list click sends.
        scale.clearWrites();
        AirplaneTestSupport.click(devices.findViewById(android.R.id.content), devices.getString(com.lorririx.library.R.string.unassigned_scale));
        assertArrayEquals(Cmd.flashingLight(), scale.lastWrite());   // the scale shows which one it is

        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog.getWindow().getDecorView();
        AirplaneTestSupport.click(dialogRoot, devices.getString(com.lorririx.library.R.string.left_wheel));
        // OK is found by id rather than by text and clicked directly, so the dialog's listener
        // stores the choice.
        dialogRoot.findViewById(R.id.btn_ok).performClick();

        List<Device> stored = AirplaneTestSupport.db().getDeviceDao().loadAllDevices();
        assertEquals(1, stored.size());
        assertEquals("AA:BB:CC:00:00:01", stored.get(0).getMac());
        assertEquals(0, stored.get(0).getModel());
        // Location 1 is the left wheel picked in the dialog.
        assertEquals(1, stored.get(0).getLocation());
    }
}
