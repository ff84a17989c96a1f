/*
 * Covers the throttle-curve screen opened from the parameter screen. For fesc firmware a named
 * curve is picked and written; for in-house firmware the curve is stepped down with the minus
 * button. chooseCurve opens LineActivity and runs the caller's choice on it. It then drives both
 * lifecycles by hand to get back to the settings, which must show the choice afterwards.
 */
package com.dorbero.fesclink;

import static com.dorbero.esclink.EscLinkTestSupport.findText;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStartedController;
import static com.dorbero.fesclink.EscSettingActivityTest.openSettings;
import static com.dorbero.fesclink.EscSettingActivityTest.text;
import static com.dorbero.fesclink.FescTestSupport.reply;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import com.dorbero.fesclink.bean.SettingData;
import com.dorbero.fesclink.config.Cmd;
import com.dorbero.fesclink.model.esc_setting.EscSettingActivity;
import com.dorbero.fesclink.model.line.LineActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.Consumer;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LineActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = FescTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Opens the throttle curve from the settings, lets the user choose, and goes back. */
    private static EscSettingActivity chooseCurve(ActivityController<EscSettingActivity> setting, Consumer<LineActivity> choose) {
        // The start-mode row opens the curve screen.
        setting.get().findViewById(R.id.start_mode_tv).performClick();
        idle(100);
        // The controller is kept so the curve screen can be stopped and destroyed below.
        ActivityController<LineActivity> line = openStartedController(LineActivity.class);
        idle(100);
        choose.accept(line.get());
        idle(100);
        // Pausing the settings, destroying the curve screen and then resuming the settings copies
        // a back press, so whatever EscSettingActivity does on resume sees the choice.
        setting.pause();
        line.pause().stop().destroy();
        setting.resume();
        idle(100);
        return setting.get();
    }

    @Test
    public void picksTheFescCurveFromSoftToAggressiveAndWritesIt() throws Exception {
        BleDeviceStandIn esc = FescTestSupport.advertise();
        // The fesc parameters from EscSettingActivityTest's default open the screen, and the
        // controller is returned so it can be paused and resumed.
        ActivityController<EscSettingActivity> controller = openSettings(esc,
                FescTestSupport.connectAndIdentify(esc, false), reply(0x04, 1, 1, 0, 3, 3, 0, 1, 2, 1, 0));
        EscSettingActivity setting = chooseCurve(controller, line ->
                findText(line.getWindow().getDecorView(), line.getString(R.string.aggressive)).performClick());

        assertEquals(setting.getString(R.string.aggressive), text(setting, R.id.start_mode_tv));
        findText(setting.getWindow().getDecorView(), setting.getString(R.string.fesc_label_write)).performClick();
        idle(100);
        // Unlike EscSettingActivityTest, no brake choice is made here, so max brake force stays at
        // 3; aggressive is start mode 2.
        SettingData expected = new SettingData();
        expected.setOperationMode(1);
        expected.setStartupMode(2);
        expected.setMaxBrakeForce(3);
        expected.setMaxReverseForce(3);
        expected.setLowVoltageProtection(1);
        expected.setTemperatureProtection(2);
        expected.setMotorPoleNumber(1);
        assertArrayEquals(Cmd.setSettingData(expected), esc.lastWrite());
    }

    @Test
    public void stepsTheInHouseCurveAroundSmooth() throws Exception {
        BleDeviceStandIn esc = FescTestSupport.advertise();
        // in-house firmware: start mode 100 is smooth; 12 bytes with the throttle midpoints
        ActivityController<EscSettingActivity> controller = openSettings(esc,
                FescTestSupport.connectAndIdentify(esc, true), reply(0x04, 1, 100, 10, 99, 24, 8, 0, 2, 1, 0, 8, 8));
        EscSettingActivity setting = chooseCurve(controller, line -> {
            SeekBar seekBar = line.findViewById(R.id.seekBar);
            // The seek bar starts at the ESC's start mode, 100, which reads as smooth.
            assertEquals(100, seekBar.getProgress());
            assertEquals(line.getString(R.string.throttle_curve_smooth), text(line, R.id.line_tv));
            // One step down from smooth reads as soft 1.
            findText(line.getWindow().getDecorView(), line.getString(R.string.fesc_label_sub)).performClick();
            assertEquals(line.getString(R.string.throttle_curve_soft) + "1", text(line, R.id.line_tv));
        });

        // Back on the settings, the start-mode row shows the stepped value as well.
        assertEquals(setting.getString(R.string.throttle_curve_soft) + "1", text(setting, R.id.start_mode_tv));
    }
}
