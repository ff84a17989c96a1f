/*
 * Checks CurveActivity in the thermometer module, which is reached in two ways. From the main
 * screen it asks for the latest recording; from the history list it opens a stored recording whose
 * sampling-rate byte is 0. Both tests connect through TempTests.connectFirstTime with the same
 * realtime frame, answer the request with TempTests.recording, and find the results by their shown
 * text.
 */
package com.dorbero.temp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dorbero.ModuleTests;
import com.dorbero.temp.model.curve.CurveActivity;
import com.dorbero.temp.model.history.HistoryActivity;
import com.dorbero.temp.model.setting.SettingActivity;
import com.dorbero.temp.model.temp_main.TempMainActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class TempCurveActivityTest {

    /**
     * Curve asks for the latest recording (command 3); the thermometer's answer, both probes,
     * gives each probe's minimum, maximum and average (the share is offered for the recordings
     * of the history only).
     */
    @Test
    public void drawsTheLatestRecording() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        TempMainActivity main = TempTests.connectFirstTime(thermometer,
                TempTests.realtime(0, 256, 0, 300, 10, 1, 80, 0));
        ModuleTests.clickText(main.getWindow().getDecorView(), "Curve");
        CurveActivity curve = ModuleTests.next(CurveActivity.class);
        // The request for the latest recording must be the last write once the screen opens.
        assertArrayEquals(TempTests.frame(3), thermometer.lastWrite());

        // The readings 250 and 260 give one probe's 25.0, 26.0 and average 25.5, and 300 and 320
        // give the other's 30.0, 32.0 and 31.0.
        thermometer.notify(TempTests.NOTIFY, TempTests.recording(3, 0, 10, 1, 250, 260, 300, 320));
        ModuleTests.idle(100);
        View root = curve.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "25.0 ℃"));
        assertNotNull(ModuleTests.findText(root, "26.0 ℃"));
        assertNotNull(ModuleTests.findText(root, "25.5 ℃"));
        assertNotNull(ModuleTests.findText(root, "30.0 ℃"));
        assertNotNull(ModuleTests.findText(root, "32.0 ℃"));
        assertNotNull(ModuleTests.findText(root, "31.0 ℃"));

    }

    /** A stored recording whose sampling rate byte is 0 opens from the history with its readings. */
    @Test
    public void drawsARecordingWithSamplingRateZero() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        SettingActivity settings = TempTests.openSettings(TempTests.connectFirstTime(thermometer,
                TempTests.realtime(0, 256, 0, 300, 10, 1, 80, 0)));
        ModuleTests.clickText(settings.getWindow().getDecorView(), "History");
        View history = ModuleTests.next(HistoryActivity.class).getWindow().getDecorView();
        // One entry is listed before the app asks for its data; waitFor holds until the command 7
        // request is the last command written.
        thermometer.notify(TempTests.NOTIFY, TempTests.frame(6, 0, 1, 0, 24, 5, 1, 10, 20, 30, 0, 0));
        ModuleTests.waitFor(() -> TempTests.lastCommand(thermometer) == 7);
        // Here the sampling-rate byte is 0, and the same readings must still give the averages
        // 25.5 and 31.0.
        thermometer.notify(TempTests.NOTIFY, TempTests.recording(7, 0, 10, 0, 250, 260, 300, 320));
        ModuleTests.waitFor(() -> ModuleTests.findText(history, "Reading-1") != null);

        // The recording is opened through the Reading-1 label that the history assigns.
        ModuleTests.clickText(history, "Reading-1");
        View root = ModuleTests.next(CurveActivity.class).getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "25.5 ℃"));
        assertNotNull(ModuleTests.findText(root, "31.0 ℃"));
    }
}
