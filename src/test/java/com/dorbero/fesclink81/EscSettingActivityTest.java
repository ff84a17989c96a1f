/*
 * Robolectric checks of the ESC settings screen. openSettings connects, opens the settings from
 * the dashboard and answers the parameter read with a given command 4 frame. The tests change a
 * value and check the write, the acknowledgement toast and a saved profile. They also check the
 * failure toast when no answer comes within five seconds, and the shorter write and hidden rows
 * for a 39-byte parameter frame.
 */
package com.dorbero.fesclink81;

import static com.dorbero.fesclink81.Fesc81TestSupport.CHAR;
import static com.dorbero.fesclink81.Fesc81TestSupport.MAC;
import static com.dorbero.fesclink81.Fesc81TestSupport.SERVICE;
import static com.dorbero.fesclink81.Fesc81TestSupport.findText;
import static com.dorbero.fesclink81.Fesc81TestSupport.frame;
import static com.dorbero.fesclink81.Fesc81TestSupport.idle;
import static com.dorbero.fesclink81.Fesc81TestSupport.waitFor;
import static com.dorbero.fesclink81.Fesc81TestSupport.wrote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.fesclink81.bean.HistoryData;
import com.dorbero.fesclink81.bean.SettingData;
import com.dorbero.fesclink81.config.Cmd;
import com.dorbero.fesclink81.model.esc_setting.EscSettingActivity;
import com.dorbero.fesclink81.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EscSettingActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn esc;

    @Before
    public void setUp() throws Exception {
        server = Fesc81TestSupport.startApp();
        esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** From the dashboard's ESC setting button to the settings read from the ESC. */
    private EscSettingActivity openSettings() throws Exception {
        // The default frame has 46 payload bytes, so every extension row is present.
        return openSettings(Fesc81TestSupport.settingsFrame());
    }

    private EscSettingActivity openSettings(byte[] settingsFrame) throws Exception {
        EscLinkActivity main = Fesc81TestSupport.connect(esc);
        findText(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_setting)).performClick();
        EscSettingActivity settings = Fesc81TestSupport.openStarted(EscSettingActivity.class);
        waitFor(() -> wrote(esc, Cmd.getSettingData()));
        esc.notify(CHAR, settingsFrame);
        idle(100);
        return settings;
    }

    private static TextView value(EscSettingActivity settings, int rowId) {
        // The displayed value is the row's second child.
        return (TextView) ((ViewGroup) settings.findViewById(rowId)).getChildAt(1);
    }

    @Test
    public void readsChangesWritesBackAndSavesAProfile() throws Exception {
        EscSettingActivity settings = openSettings();
        assertEquals("*90%", value(settings, R.id.maxBrakeForceRl).getText().toString());

        // The brake tab is opened before its row is clicked.
        settings.findViewById(R.id.top_tab).findViewById(R.id.brake).performClick();
        idle(100);
        value(settings, R.id.maxBrakeForceRl).performClick();
        Fesc81TestSupport.pick(Fesc81TestSupport.latestDialog(), "85%");
        assertEquals("85%", value(settings, R.id.maxBrakeForceRl).getText().toString());

        findText(settings.getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.save)).performClick();
        // The expected data is built from the same frame so only the changed field differs;
        // picking "85%" is expected to store 75.
        SettingData expected = SettingData.fromProCmd(Fesc81TestSupport.settingsFrame());
        expected.setMaxBrakeForce(75);
        assertArrayEquals(Cmd.setSettingData(expected), esc.lastWrite());
        // Command 3 with payload 1 acknowledges the write, and the success toast follows it.
        esc.notify(CHAR, frame(3, 1));
        idle(100);
        assertEquals(settings.getString(com.lorririx.library.R.string.setting_successfully), ShadowToast.getTextOfLatestToast());

        // btn1 asks to save a profile; the dialog is confirmed with OK and 600 ms are given for
        // the save to land.
        settings.findViewById(R.id.btn1).performClick();
        idle(100);
        findText(Fesc81TestSupport.latestDialog().getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.OK)).performClick();
        idle(600);
        // Only one profile exists, with the default name Profile01 and the value written above.
        List<HistoryData> saved = Fesc81TestSupport.repository().getEscHistoryData(0);
        assertEquals(1, saved.size());
        assertEquals("Profile01", saved.get(0).getName());
        assertEquals(75, saved.get(0).getSettingData().getMaxBrakeForce());
    }

    @Test
    public void aWriteTheEscDoesNotAnswerReportsFailureAfterFiveSeconds() throws Exception {
        EscSettingActivity settings = openSettings();
        findText(settings.getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.save)).performClick();
        // 4900 ms and then 200 more bracket the five-second timeout: no toast before it, the
        // failure toast just after.
        idle(4900);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        idle(200);
        assertEquals(settings.getString(com.lorririx.library.R.string.setting_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEscWithoutTheExtensionsGetsTheShortWriteAndNoExtensionRows() throws Exception {
        // A 39-byte payload lacks the extensions; index 20 is the same byte settingsFrame sets to
        // 80.
        int[] p = new int[39];
        p[20] = 80;
        EscSettingActivity settings = openSettings(frame(4, p));
        // The torque row's parent is hidden when the extensions are missing.
        assertEquals(android.view.View.GONE, ((android.view.View) settings.findViewById(R.id.torqueSizeRl).getParent()).getVisibility());

        findText(settings.getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.save)).performClick();
        byte[] written = esc.lastWrite();
        // 39 payload bytes plus 7 framing bytes make 46. Byte 2 is the command, and payload byte
        // 20 sits at offset 4 + 20 since the payload starts at byte 4.
        assertEquals(39 + 7, written.length);
        assertEquals(Cmd.SET_ESC_SETTING, written[2]);
        assertEquals(80, written[4 + 20]);
    }
}
