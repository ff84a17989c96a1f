/*
 * Drives the airplane app's settings screens under Robolectric against one remembered scale at a
 * fixed address. setUp starts the support layer, records the scale and brings up the main screen.
 * It then waits for the connection and opens SettingActivity through the toolbar button, so each
 * test begins on that screen. The unit test checks the stored preferences and also that the length
 * already saved in model 1 is rewritten on each switch. The calibration test steps through the
 * scale's command-and-reply exchange, feeding the reply frame that each expected write calls for.
 */
package com.dorbero.airplane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.dorbero.airplane.config.Cmd;
import com.dorbero.airplane.model.air_main.AirMainActivity;
import com.dorbero.airplane.model.calibration.CalibrationActivity;
import com.dorbero.airplane.model.calibration2.Calibration2Activity;
import com.dorbero.airplane.model.setting.SettingActivity;
import com.dorbero.airplane.model.unit.UnitActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.BleDeviceStandIn;

/** Settings: units and the two-step scale calibration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingActivityTest {
    /**
     * Kept so that each test can read what the app wrote to the scale and push reply frames back
     * to it.
     */
    private BleDeviceStandIn scale;
    private SettingActivity setting;

    @Before
    public void setUp() {
        AirplaneTestSupport.start();
        scale = AirplaneTestSupport.remembered("CGG20", "AA:BB:CC:00:04:01", 0, 1, 80);
        AirMainActivity main = Robolectric.buildActivity(AirMainActivity.class).setup().get();
        AirplaneTestSupport.idle(2000);
        AirplaneTestSupport.run(1000);      // connected; the version is asked 500 ms later (a worker thread)
        main.findViewById(R.id.btn1).performClick();
        AirplaneTestSupport.idle(100);
        // next returns the activity that the toolbar click started; every test works inside it.
        setting = AirplaneTestSupport.next(main, SettingActivity.class);
    }

    /** A reply frame of the scale: 0x0F, length, command, status, checksum. */
    private static byte[] reply(int cmd, int status) {
        // The last byte is cmd plus status cut to a byte, so reply(0x0C, 0) is 0F 03 0C 00 0C; a
        // nonzero status changes both the status and the checksum byte.
        return new byte[]{0x0f, 0x03, (byte) cmd, (byte) status, (byte) (cmd + status)};
    }

    @Test
    public void unitsAreStoredAndTheModelsLengthsConverted() {
        AirplaneTestSupport.click(setting.findViewById(android.R.id.content), setting.getString(com.lorririx.library.R.string.unit));
        UnitActivity unit = AirplaneTestSupport.next(setting, UnitActivity.class);
        View root = unit.findViewById(android.R.id.content);
        AirplaneTestSupport.click(root, "oz");
        AirplaneTestSupport.click(root, "inch");
        // Both keys are read exactly as the app writes them, the spelling LegnthUnit included; 1
        // is the stored choice after tapping oz and then inch.
        assertEquals(1, SPUtils.getInstance().getInt("WeightUnit", 0));
        assertEquals(1, SPUtils.getInstance().getInt("LegnthUnit", 0));
        // 300 mm front to rear of the stored model 1 is now 11.81 inch
        assertEquals("11.81", AirplaneTestSupport.db().getAirModelDao().loadAirModelById(1).getFront2Rear());
        // back to mm: 11.81 inch is 299.974 mm, stored to the nearest mm
        AirplaneTestSupport.click(root, "mm");
        assertEquals("300", AirplaneTestSupport.db().getAirModelDao().loadAirModelById(1).getFront2Rear());
    }

    @Test
    public void calibrationPicksTheScaleThenZeroesAndCalibratesIt() {
        AirplaneTestSupport.click(setting.findViewById(android.R.id.content), setting.getString(com.lorririx.library.R.string.calibration));
        CalibrationActivity step1 = AirplaneTestSupport.next(setting, CalibrationActivity.class);
        ShadowDialog.getLatestDialog().dismiss();          // the calibration hint
        // Cleared so that lastWrite below can only be the command caused by picking the wheel, not
        // one left over from connecting.
        scale.clearWrites();
        AirplaneTestSupport.click(step1.findViewById(android.R.id.content), step1.getString(com.lorririx.library.R.string.left_wheel));
        // Picking a wheel makes that scale flash its light before the second step opens.
        assertArrayEquals(Cmd.flashingLight(), scale.lastWrite());

        Calibration2Activity step2 = AirplaneTestSupport.next(step1, Calibration2Activity.class);
        View root = step2.findViewById(android.R.id.content);
        AirplaneTestSupport.click(root, step2.getString(com.lorririx.library.R.string.next));
        // Tapping next starts the exchange; each later command goes out only after the reply to
        // the one before it is fed in.
        assertArrayEquals(Cmd.prepareCalibration(), scale.lastWrite());
        scale.notify(AirplaneTestSupport.CMD, reply(0x0A, 0));   // tolerance ok -> zero point
        AirplaneTestSupport.idle(100);
        // A zero status on the 0x0A reply is what moves the flow on to zeroing.
        assertArrayEquals(Cmd.zeroCalibration(), scale.lastWrite());
        scale.notify(AirplaneTestSupport.CMD, reply(0x0B, 0));   // zero point done -> put the weight on
        AirplaneTestSupport.run(1100);      // the button takes one tap a second
        AirplaneTestSupport.click(root, step2.getString(com.lorririx.library.R.string.calibration_now));
        AirplaneTestSupport.run(500);
        // Half a second is run before the check so that the write caused by the tap has been made.
        assertArrayEquals(Cmd.launchCalibration(), scale.lastWrite());
        scale.notify(AirplaneTestSupport.CMD, reply(0x0C, 0));   // calibrated
        AirplaneTestSupport.idle(100);
        // The success dialog is the newest one; text is expected to find the calibration_success
        // string inside its window.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        AirplaneTestSupport.text(done.getWindow().getDecorView(), step2.getString(com.lorririx.library.R.string.calibration_success));
    }
}
