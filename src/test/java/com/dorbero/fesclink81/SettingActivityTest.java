/*
 * Covers the fesclink81 settings screen and what it opens: temperature unit, device info with
 * rename, password change and firmware upgrade. Each test connects to an advertised ESC, opens
 * settings with the main screen's btn1, and clicks rows by their label text. It then checks what
 * the repository or preferences hold and which command bytes reached the ESC. The upgrade tests
 * also have ServerStandIn offer newer firmware, and play the ESC's answers one frame at a time,
 * each answer releasing the app's next write.
 */
package com.dorbero.fesclink81;

import static com.dorbero.fesclink81.Fesc81TestSupport.CHAR;
import static com.dorbero.fesclink81.Fesc81TestSupport.MAC;
import static com.dorbero.fesclink81.Fesc81TestSupport.SERVICE;
import static com.dorbero.fesclink81.Fesc81TestSupport.findText;
import static com.dorbero.fesclink81.Fesc81TestSupport.frame;
import static com.dorbero.fesclink81.Fesc81TestSupport.idle;
import static com.dorbero.fesclink81.Fesc81TestSupport.openStarted;
import static com.dorbero.fesclink81.Fesc81TestSupport.waitFor;
import static com.dorbero.fesclink81.Fesc81TestSupport.wrote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink81.config.Cmd;
import com.dorbero.fesclink81.model.esclink.EscLinkActivity;
import com.dorbero.fesclink81.model.setting.DeviceSettingActivity;
import com.dorbero.fesclink81.model.setting.PasswordActivity;
import com.dorbero.fesclink81.model.setting.SettingActivity;
import com.dorbero.fesclink81.model.upgrade.UpgradeActivity;
import com.lorririx.library.base.BaseApplication;
import com.valtarix.libbottomdialog.BottomChoiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn esc;
    /**
     * Set by openSettings and read by str, so str works only once a test has opened settings.
     */
    private EscLinkActivity main;

    @Before
    public void setUp() throws Exception {
        server = Fesc81TestSupport.startApp();
        esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private SettingActivity openSettings() throws Exception {
        main = Fesc81TestSupport.connect(esc);
        main.findViewById(R.id.btn1).performClick();
        return openStarted(SettingActivity.class);
    }

    private String str(int id) {
        return main.getString(id);
    }

    @Test
    public void unitChoiceIsStoredForTheDevice() throws Exception {
        SettingActivity settings = openSettings();
        Fesc81TestSupport.clickRow(settings.getWindow().getDecorView(), str(com.lorririx.library.R.string.temp_unit));
        idle(100);
        // The unit choice is a dialog fragment under the tag "unit". Its list is measured with
        // both specs 0 (unspecified) and laid out 480 by 800 by hand so that its rows exist before
        // one is clicked.
        BottomChoiceDialog dialog = (BottomChoiceDialog) settings.getSupportFragmentManager().findFragmentByTag("unit");
        RecyclerView list = dialog.requireView().findViewById(com.valtarix.libbottomdialog.R.id.rv_dialog);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row 1 picks Fahrenheit: the view model shows that string and the repository stores unit
        // 1 for this MAC.
        list.getChildAt(1).performClick();
        idle(100);

        assertEquals(str(com.lorririx.library.R.string.fahrenheit), settings.viewModel.getUnitStr().get());
        assertEquals(1, Fesc81TestSupport.repository().loadDevices(MAC).getUnit());
    }

    @Test
    public void deviceInfoShowsTheVersionAndRenamesTheDevice() throws Exception {
        SettingActivity settings = openSettings();
        Fesc81TestSupport.clickRow(settings.getWindow().getDecorView(), str(com.lorririx.library.R.string.rs_dev_info));
        DeviceSettingActivity info = openStarted(DeviceSettingActivity.class);
        assertEquals("1.05", ((android.widget.TextView) info.findViewById(R.id.version_tv)).getText().toString());

        Fesc81TestSupport.clickRow(info.getWindow().getDecorView(), str(com.lorririx.library.R.string.device_name));
        idle(100);
        // The rename dialog is the latest one shown, and its OK button is found by its text.
        android.app.Dialog dialog = Fesc81TestSupport.latestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("Buggy ESC");
        findText(dialog.getWindow().getDecorView(), str(com.lorririx.library.R.string.OK)).performClick();
        idle(100);

        // The new name is checked both in the stored device record and in the info screen's view
        // model, so storage and display must change together.
        assertEquals("Buggy ESC", Fesc81TestSupport.repository().loadDevices(MAC).getName());
        assertEquals("Buggy ESC", info.viewModel.getName().get());
    }

    @Test
    public void newPasswordIsSentToTheEscAndKeptWhenItAccepts() throws Exception {
        SettingActivity settings = openSettings();
        Fesc81TestSupport.clickRow(settings.getWindow().getDecorView(), str(com.lorririx.library.R.string.change_password));
        PasswordActivity password = openStarted(PasswordActivity.class);
        ((EditText) password.findViewById(R.id.edit_password_password)).setText("1234");
        ((EditText) password.findViewById(R.id.edit_password_confirm_password)).setText("1234");
        password.findViewById(R.id.edit_password_ok).performClick();

        // The password command is written as soon as OK is clicked, before any answer arrives.
        assertArrayEquals(Cmd.setPassword("1234"), esc.lastWrite());
        // Only after the answer with command 6 and payload 1 is the password kept in preferences,
        // under "password:" followed by the MAC.
        esc.notify(CHAR, frame(6, 1));
        idle(100);
        assertEquals("1234", com.lorririx.library.utils.SPUtils.getInstance().getString("password:" + MAC, ""));
    }

    @Test
    public void firmwareFromTheServerIsSentPageByPage() throws Exception {
        byte[] firmware = firmware();
        UpgradeActivity upgrade = openUpgrade(firmware);

        // Each answer releases the next write. After 0x60 comes an empty upgrading frame with
        // index 0. Each 0x61 then releases the next page, and the 0x61 after the last page
        // releases upgradeOver.
        waitFor(() -> wrote(esc, Cmd.upgradePrepare(1)));
        esc.notify(CHAR, frame(0x60, 1));
        idle(100);
        assertArrayEquals(Cmd.upgrading(new byte[0], 0), esc.lastWrite());
        esc.notify(CHAR, frame(0x61, 1));
        idle(200);
        // With 200 bytes and 128-byte pages, page 1 is bytes 0 to 127 and page 2 the remaining 72,
        // bytes 128 to 199. copyOf to 72 keeps that length, so the last page is expected without
        // padding.
        byte[] page1 = java.util.Arrays.copyOfRange(firmware, 0, 128);
        assertArrayEquals(Cmd.upgrading(page1, 1), esc.lastWrite());
        esc.notify(CHAR, frame(0x61, 1));
        idle(200);
        byte[] page2 = java.util.Arrays.copyOf(java.util.Arrays.copyOfRange(firmware, 128, 200), 72);
        assertArrayEquals(Cmd.upgrading(page2, 2), esc.lastWrite());
        esc.notify(CHAR, frame(0x61, 1));
        idle(200);
        // 4660 is the checksum in the server's JSON, so upgradeOver must carry the value the
        // server gave.
        assertArrayEquals(Cmd.upgradeOver(4660), esc.lastWrite());
        esc.notify(CHAR, frame(0x62, 1));
        idle(100);

        // After the final answer 0x62, status becomes 2 and the current device record takes the
        // server's version 1.06.
        assertEquals(2, upgrade.viewModel.getStatu().get());
        assertEquals(1.06f, Fesc81TestSupport.repository().getCurDevice().getVersion(), 0.001f);
    }

    @Test
    public void aPageWhoseAckIsLostIsSentAgain() throws Exception {
        byte[] firmware = firmware();
        openUpgrade(firmware);
        waitFor(() -> wrote(esc, Cmd.upgradePrepare(1)));
        esc.notify(CHAR, frame(0x60, 1));
        idle(100);
        esc.notify(CHAR, frame(0x61, 1));
        idle(200);
        byte[] page1 = Cmd.upgrading(java.util.Arrays.copyOfRange(firmware, 0, 128), 1);
        assertArrayEquals(page1, esc.lastWrite());
        // the ack of page 1 is lost: after the timeout page 1 goes out again, not page 2
        esc.clearWrites();
        // A little over three seconds of looper time pass with no answer from the ESC.
        idle(3100);
        assertArrayEquals(page1, esc.lastWrite());
    }

    private static byte[] firmware() {
        // Every byte holds its own index, which stays below 256, so a page's content shows exactly
        // which offsets it came from.
        byte[] firmware = new byte[200];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        return firmware;
    }

    /** The server offers the firmware; settings, device info, the firmware row open the upgrade. */
    private UpgradeActivity openUpgrade(byte[] firmware) throws Exception {
        // The JSON at the root path names version 1.06, checksum 4660 and a download URL on the
        // same server pointing at /fw.bin, so the app finds the update and fetches this firmware.
        server.serve("/fw.bin", firmware);
        server.serve("/", "{\"version\":\"1.06\",\"force\":0,\"checksum\":4660,\"download_url\":\"" + server.url("/fw.bin") + "\"}");
        SettingActivity settings = openSettings();
        // Waits until the main view model holds a version newer than 1.05 from the server, so the
        // update check is done before any row is clicked.
        waitFor(() -> main.viewModel.getDevice().get().getNewVersion() > 1.05f);
        Fesc81TestSupport.clickRow(settings.getWindow().getDecorView(), str(com.lorririx.library.R.string.rs_dev_info));
        DeviceSettingActivity info = openStarted(DeviceSettingActivity.class);
        // The upgrade screen's spinner turns without end; frames are held so that idling ends.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Fesc81TestSupport.clickRow(info.getWindow().getDecorView(), str(com.lorririx.library.R.string.firmware_version));
        return openStarted(UpgradeActivity.class);
    }
}
