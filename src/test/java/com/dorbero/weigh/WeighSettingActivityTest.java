/*
 * Tests the weigh settings screens against four assigned, logged-in scales. They cover the unit
 * and shutdown time, the password change, the about version, calibration failing after its retries
 * run out, and the language choice. Most tests reach SettingActivity through
 * WeighScales.openSettings and check the frame the app wrote to scale 0. Scale replies are sent
 * through WeighScales.reply. drag sends raw touch events to move the picker wheel.
 */
package com.dorbero.weigh;

import static com.dorbero.weigh.WeighTestApp.clickText;
import static com.dorbero.weigh.WeighTestApp.find;
import static com.dorbero.weigh.WeighTestApp.findAll;
import static com.dorbero.weigh.WeighTestApp.findText;
import static com.dorbero.weigh.WeighTestApp.idle;
import static com.dorbero.weigh.WeighTestApp.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dorbero.weigh.config.Cmd;
import com.dorbero.weigh.data.Repository;
import com.dorbero.weigh.data.dao.AppDatabase;
import com.dorbero.weigh.model.about.AboutActivity;
import com.dorbero.weigh.model.calibration.CalibrationActivity;
import com.dorbero.weigh.model.calibration2.Calibration2Activity;
import com.dorbero.weigh.model.language.LanguageActivity;
import com.dorbero.weigh.model.password.PasswordActivity;
import com.dorbero.weigh.model.setting.SettingActivity;
import com.dorbero.weigh.model.sleep.SleepActivity;
import com.dorbero.weigh.model.unit.UnitActivity;
import com.dorbero.weigh.view.pickerView.lib.WheelView;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = WeighTestApp.class)
public class WeighSettingActivityTest {

    @Test
    public void unitAndSleepTime() {
        WeighScales scales = new WeighScales(0, 1, 2, 3);
        SettingActivity setting = scales.openSettings();

        clickText(setting, setting.getString(R.string.unit));
        UnitActivity unit = next(UnitActivity.class);
        clickText(unit, "oz");
        // Choosing oz sets the Repository's unit to 1.
        assertEquals(1, ((Repository) Utils.getRepository()).getUnit());

        // The settings screen is still in use after the unit screen, so its row is tapped again.
        clickText(setting, setting.getString(R.string.shutdown_time));
        SleepActivity sleep = next(SleepActivity.class);
        // Opening the sleep screen asks scale 0 for its current shutdown time.
        assertArrayEquals(Cmd.checkShutdownTime(), WeighScales.lastFrame(scales.scales[0], Cmd.CHECK_SHUTDOWN_TIME));
        // The reply of 10 must appear on the screen.
        scales.reply(0, Cmd.CHECK_SHUTDOWN_TIME, 10);
        assertNotNull(findText(sleep.getWindow().getDecorView(), "10"));

        // the front left row, then the wheel dragged four rows on (1 -> 5) and OK
        clickText(sleep, sleep.getString(R.string.front_left));
        assertArrayEquals(Cmd.flashingLight(), WeighScales.lastFrame(scales.scales[0], Cmd.FLASHING_LIGHT));
        WheelView wheel = find(sleep.getWindow().getDecorView(), WheelView.class);
        // A row is 36 dp high, so at density 1.0 it is 36 px and four rows are 144 px.
        float row = sleep.getResources().getDisplayMetrics().density * 18 * 2;
        // An upward drag by four rows moves the value from 1 to 5.
        drag(wheel, 4 * row);
        clickText(sleep, sleep.getString(R.string.OK));
        assertArrayEquals(Cmd.setShutdownTime(5), WeighScales.lastFrame(scales.scales[0], Cmd.SET_SHUTDOWN_TIME));
    }

    @Test
    public void passwordIsChangedOnTheScale() {
        WeighScales scales = new WeighScales(0, 1, 2, 3);
        SettingActivity setting = scales.openSettings();
        clickText(setting, setting.getString(R.string.change_password));
        PasswordActivity password = next(PasswordActivity.class);

        clickText(password, password.getString(R.string.front_left));
        // Every field on the screen gets 5678, whatever its role.
        for (EditText field : findAll(password.getWindow().getDecorView(), EditText.class)) {
            field.setText("5678");
        }
        clickText(password, password.getString(R.string.OK));
        assertArrayEquals(Cmd.changePassword("5678"), WeighScales.lastFrame(scales.scales[0], Cmd.CHANGE_PASSWORD));
        // Status 0x00 confirms the change, and only then is the new password checked in the
        // database.
        scales.reply(0, Cmd.CHANGE_PASSWORD, 0x00);
        idle(100);
        assertEquals("5678", AppDatabase.getInstance(Utils.getContext()).getDeviceDao()
                .loadDeviceById(WeighScales.MACS[0]).getPwd());
    }

    @Test
    public void aboutShowsTheVersion() {
        WeighScales scales = new WeighScales(0, 1, 2, 3);
        SettingActivity setting = scales.openSettings();
        clickText(setting, setting.getString(R.string.about));
        AboutActivity about = next(AboutActivity.class);
        // The screen must show the version name the package reports.
        assertEquals(AppUtil.getAppVersionName(about),
                ((android.widget.TextView) about.findViewById(R.id.about_version_current_msg)).getText().toString());
    }

    @Test
    public void calibrationRefusedUntilTheRetriesRunOutClosesTheProgress() throws Exception {
        WeighScales scales = new WeighScales(0, 1, 2, 3);
        SettingActivity setting = scales.openSettings();
        clickText(setting, setting.getString(R.string.calibration));
        CalibrationActivity pick = next(CalibrationActivity.class);
        clickText(pick, pick.getString(R.string.front_left));
        Calibration2Activity calibration = next(Calibration2Activity.class);
        clickText(calibration, calibration.getString(R.string.next));
        assertArrayEquals(Cmd.prepareCalibration(), WeighScales.lastFrame(scales.scales[0], Cmd.PREPARE_CALIBRATION));
        // The most recent dialog is the progress shown while calibration is prepared.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // the prepare and each of its ten retries (sent 100 ms after a refusal) refused: status 1
        for (int i = 0; i < 11; i++) {
            scales.reply(0, Cmd.PREPARE_CALIBRATION, 0x01);
            // Real time passes between refusals so each retry, sent 100 ms after a refusal, can go
            // out before the next reply.
            Thread.sleep(200);
        }
        // After the eleventh refusal the progress closes and a control_fail toast is shown.
        assertFalse(progress.isShowing());
        assertEquals(calibration.getString(R.string.control_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The language row shows only for the single-module build: the screen opens by its Intent. */
    @Test
    public void languageIsChosen() {
        new WeighScales(0, 1, 2, 3);
        // The tile installs the Repository before the language screen is built straight from its
        // Intent.
        WeighTestApp.openTile();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)).setup().get();
        idle(50);
        clickText(language, "Deutsch");
        // Deutsch is stored as the language code de.
        assertEquals("de", LanguageUtil.getLanguage());
    }

    /**
     * Sends down, move and up events with one down time, all at x = 10. The finger moves from y =
     * 300 to 300 - dy within 60 ms.
     */
    private static void drag(WheelView wheel, float dy) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300 - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 300 - dy, 0));
    }
}
