/*
 * Walks the fesc parameter screen. From a connected dashboard, the Esc setting menu opens
 * EscSettingActivity, which must ask for the parameters before the ESC's 0x04 reply fills it in.
 * The test then changes one value through the list dialog, checks the exact frame written, and
 * acknowledges it. Finally it saves the result as a profile in the repository. Other tests reuse
 * text, and LineActivityTest also reuses the controller form of openSettings.
 */
package com.dorbero.fesclink;

import static com.dorbero.esclink.EscLinkTestSupport.findRecycler;
import static com.dorbero.esclink.EscLinkTestSupport.findText;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStartedController;
import static com.dorbero.fesclink.FescTestSupport.CHAR;
import static com.dorbero.fesclink.FescTestSupport.reply;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink.bean.HistoryData;
import com.dorbero.fesclink.bean.SettingData;
import com.dorbero.fesclink.config.Cmd;
import com.dorbero.fesclink.data.Repository;
import com.dorbero.fesclink.model.esc_setting.EscSettingActivity;
import com.dorbero.fesclink.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EscSettingActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = FescTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** From the dashboard's "Esc setting" menu to the parameters the ESC sent (fesc firmware). */
    static EscSettingActivity openSettings(BleDeviceStandIn esc, EscLinkActivity main) {
        // Uses the default parameter reply described in the test below and returns only the
        // started activity; LineActivityTest keeps the controller so it can drive the lifecycle.
        return openSettings(esc, main, reply(0x04, 1, 1, 0, 3, 3, 0, 1, 2, 1, 0)).get();
    }

    /** The parameters arrive in this reply (0x04) once the screen has asked for them. */
    static ActivityController<EscSettingActivity> openSettings(BleDeviceStandIn esc, EscLinkActivity main, byte[] parameters) {
        // The menu entry is found by its localized label, not by an id.
        findText(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_setting)).performClick();
        idle(100);
        ActivityController<EscSettingActivity> setting = openStartedController(EscSettingActivity.class);
        // The settings screen asks for the parameters as it opens, so this request must be the
        // latest write before the reply is pushed.
        assertArrayEquals(Cmd.getSettingData(), esc.lastWrite());
        esc.notify(CHAR, parameters);
        idle(100);
        return setting;
    }

    /**
     * Reads a TextView's current text by id; the cast fails if the id names a view of another
     * type.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void readsChangesWritesAndSavesTheParameters() throws Exception {
        BleDeviceStandIn esc = FescTestSupport.advertise();
        // normal mode, smooth start, drag 0, brake 100 %, reverse 100 %, neutral 6 %, cutoff off,
        // 105 °C, 4 poles, 6.0 V
        EscSettingActivity setting = openSettings(esc, FescTestSupport.connectAndIdentify(esc, false));
        // Values read from the ESC are shown with a leading asterisk; the value picked below is
        // shown without one.
        assertEquals("*100%", text(setting, R.id.maxBrakeForceTv));
        assertEquals("*105°C", text(setting, R.id.temperatureProtectionTv));
        assertEquals(setting.getString(com.lorririx.library.R.string.throttle_curve_smooth), text(setting, R.id.start_mode_tv));

        // the user picks 50 % max brake force from the list and writes the settings
        setting.findViewById(R.id.maxBrakeForceTv).performClick();
        idle(100);
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView choices = findRecycler(list.getWindow().getDecorView());
        // Position 1 in the brake list is the 50 % choice, stored below as max brake force 1.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(100);
        assertEquals("50%", text(setting, R.id.maxBrakeForceTv));
        findText(setting.getWindow().getDecorView(), setting.getString(R.string.fesc_label_write)).performClick();
        idle(100);
        // Fields not set here keep the values of a newly constructed SettingData, so the
        // comparison also pins what the write sends for them.
        SettingData expected = new SettingData();
        expected.setOperationMode(1);
        expected.setStartupMode(1);
        expected.setMaxBrakeForce(1);
        expected.setMaxReverseForce(3);
        expected.setLowVoltageProtection(1);
        expected.setTemperatureProtection(2);
        expected.setMotorPoleNumber(1);
        assertArrayEquals(Cmd.setSettingData(expected), esc.lastWrite());
        // The ESC's acknowledgement of the parameter write, 0x03 with data 1, which
        // HistoryActivityTest also sends.
        esc.notify(CHAR, reply(0x03, 1));
        idle(100);

        // saved as a profile for fesc firmware
        setting.findViewById(R.id.btn1).performClick();
        idle(100);
        // The save dialog is confirmed through the OK text inside its layout_2 container.
        findText(ShadowDialog.getLatestDialog().findViewById(com.lorririx.library.R.id.layout_2), setting.getString(com.lorririx.library.R.string.OK)).performClick();
        // The wait is longer than elsewhere so the profile reaches the repository before it is
        // read back.
        idle(600);
        // Kind 0 selects the fesc profiles, the same 0 that HistoryActivityTest passes to new
        // HistoryData(0).
        List<HistoryData> saved = ((Repository) Utils.getRepository()).getEscHistoryData(0);
        assertEquals(1, saved.size());
        // With no profiles stored yet, the first save gets the default name Profile01.
        assertEquals("Profile01", saved.get(0).getName());
        assertEquals(1, saved.get(0).getSettingData().getMaxBrakeForce());
        assertEquals(2, saved.get(0).getSettingData().getTemperatureProtection());
    }
}
