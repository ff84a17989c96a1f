/*
 * Exercises the menus behind the dashboard's settings button on an identified fesc ESC. The
 * temperature unit and the ESC name are kept per MAC in the repository. The four-digit password is
 * saved in SPUtils once the ESC acknowledges it. For the firmware upgrade, the test server offers
 * a version and a file; the app writes a prepare command, then numbered data packets, each after
 * the ESC's acknowledgement, and ends with the server's checksum. The last test drops one
 * acknowledgement to show that a data packet is sent again after a timeout.
 */
package com.dorbero.fesclink;

import static com.dorbero.esclink.EscLinkTestSupport.findText;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.waitFor;
import static com.dorbero.fesclink.EscSettingActivityTest.text;
import static com.dorbero.fesclink.FescTestSupport.CHAR;
import static com.dorbero.fesclink.FescTestSupport.MAC;
import static com.dorbero.fesclink.FescTestSupport.reply;
import static com.dorbero.fesclink.FescTestSupport.wrote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink.config.Cmd;
import com.dorbero.fesclink.data.Repository;
import com.dorbero.fesclink.model.esclink.EscLinkActivity;
import com.dorbero.fesclink.model.setting.DeviceSettingActivity;
import com.dorbero.fesclink.model.setting.PasswordActivity;
import com.dorbero.fesclink.model.setting.SettingActivity;
import com.dorbero.fesclink.model.upgrade.UpgradeActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn esc;
    private Repository repository;

    @Before
    public void setUp() throws Exception {
        server = FescTestSupport.startApp();
        repository = (Repository) Utils.getRepository();
        esc = FescTestSupport.advertise();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private SettingActivity openSettings() throws Exception {
        EscLinkActivity main = FescTestSupport.connectAndIdentify(esc, false);
        // btn1 on the dashboard opens SettingActivity, as in EscLinkActivityTest.
        main.findViewById(R.id.btn1).performClick();
        idle(100);
        return openStarted(SettingActivity.class);
    }

    @Test
    public void switchesTheUnitAndRenamesTheEsc() throws Exception {
        SettingActivity setting = openSettings();
        ((android.view.View) setting.findViewById(R.id.unit_iv).getParent()).performClick();
        idle(100);
        DialogFragment units = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("unit");
        RecyclerView list = units.requireView().findViewById(com.valtarix.libbottomdialog.R.id.rv_dialog);
        // The bottom dialog's list is measured and laid out by hand so that its rows exist as
        // children before one is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row 1 is Fahrenheit, which is stored as unit 1.
        list.getChildAt(1).performClick();
        idle(100);
        assertEquals(setting.getString(com.lorririx.library.R.string.fahrenheit), text(setting, R.id.name_tv));
        // The choice is written to the stored device for this MAC.
        assertEquals(1, repository.loadDevices(MAC).getUnit());

        // device info: name and firmware, then a new name
        ((android.view.View) findText(setting.getWindow().getDecorView(), setting.getString(com.lorririx.library.R.string.rs_dev_info)).getParent()).performClick();
        idle(100);
        DeviceSettingActivity info = openStarted(DeviceSettingActivity.class);
        // The version shown is the 1.05 from connectAndIdentify.
        assertEquals("1.05", text(info, R.id.version_tv));
        ((android.view.View) findText(info.getWindow().getDecorView(), "FuriaXSupa").getParent()).performClick();
        idle(100);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name_edit)).setText(" Buggy ");
        findText(ShadowDialog.getLatestDialog().findViewById(com.lorririx.library.R.id.layout_2), "OK").performClick();
        idle(100);
        assertTrue(findText(info.getWindow().getDecorView(), "Buggy") != null);
        // The trimmed name reaches both the screen and the stored device.
        assertEquals("Buggy", repository.loadDevices(MAC).getName());
    }

    @Test
    public void changesTheFourDigitPassword() throws Exception {
        SettingActivity setting = openSettings();
        ((android.view.View) findText(setting.getWindow().getDecorView(), setting.getString(com.lorririx.library.R.string.change_password)).getParent()).performClick();
        idle(100);
        PasswordActivity password = openStarted(PasswordActivity.class);
        ((EditText) password.findViewById(R.id.edit_password_password)).setText("12345");
        ((EditText) password.findViewById(R.id.edit_password_confirm_password)).setText("1234");
        assertEquals("1234", text(password, R.id.edit_password_password));
        password.findViewById(R.id.edit_password_ok).performClick();
        idle(100);
        // The new password goes to the ESC first, and the screen finishes once the 0x06
        // acknowledgement arrives.
        assertArrayEquals(Cmd.setPassword("1234"), esc.lastWrite());
        esc.notify(CHAR, reply(0x06, 1));
        idle(100);
        // Saved under the key "password:" plus the MAC; its default, 0000, is also the password
        // connect sends.
        assertEquals("1234", SPUtils.getInstance().getString("password:" + MAC, "0000"));
        assertTrue(password.isFinishing());
    }

    @Test
    public void upgradesTheFirmwareFromTheServer() throws Exception {
        byte[] firmware = firmware();
        UpgradeActivity upgrade = openUpgrade(firmware);

        // Each write waits for the ESC's answer before the next one goes out: 0x60 answers the
        // prepare command and 0x61 answers each data packet.
        waitFor(() -> wrote(esc, Cmd.upgradePrepare(1)));
        esc.notify(CHAR, reply(0x60, 1));
        idle(100);
        // Packet 0 carries no firmware bytes; the firmware starts in packet 1.
        assertArrayEquals(Cmd.upgrading(new byte[0], 0), esc.lastWrite());
        esc.notify(CHAR, reply(0x61, 1));
        idle(200);
        // 198 bytes in packets of up to 128 bytes need two data packets, one of 128 bytes and one
        // of 70.
        assertArrayEquals(Cmd.upgrading(Arrays.copyOfRange(firmware, 0, 128), 1), esc.lastWrite());
        esc.notify(CHAR, reply(0x61, 1));
        idle(200);
        // the last packet is padded to whole words: 70 bytes sent as 72
        assertArrayEquals(Cmd.upgrading(Arrays.copyOfRange(firmware, 128, 200), 2), esc.lastWrite());
        esc.notify(CHAR, reply(0x61, 1));
        idle(200);
        // After the last data acknowledgement, the app sends the end command with the checksum
        // 4660 from the server's JSON.
        assertArrayEquals(Cmd.upgradeOver(4660), esc.lastWrite());
        esc.notify(CHAR, reply(0x62, 1));
        idle(100);

        // Status 2 and the completed text follow the 0x62 acknowledgement, and the device now
        // carries the server's version, 1.10.
        assertEquals(2, upgrade.viewModel.getStatu().get());
        assertEquals(1.10f, repository.getCurDevice().getVersion(), 0.001f);
        assertEquals(upgrade.getString(com.lorririx.library.R.string.fm_update_completed), text(upgrade, R.id.mStatusTv));
    }

    @Test
    public void aDataPacketWhoseAckIsLostIsSentAgain() throws Exception {
        byte[] firmware = firmware();
        openUpgrade(firmware);
        waitFor(() -> wrote(esc, Cmd.upgradePrepare(1)));
        esc.notify(CHAR, reply(0x60, 1));
        idle(100);
        esc.notify(CHAR, reply(0x61, 1));
        idle(200);
        byte[] packet1 = Cmd.upgrading(Arrays.copyOfRange(firmware, 0, 128), 1);
        assertArrayEquals(packet1, esc.lastWrite());
        // the ack of packet 1 is lost: after the timeout packet 1 goes out again, not packet 2
        esc.clearWrites();
        // The writes were cleared first, so any match after this wait of just over three seconds
        // can only be a new write.
        idle(3100);
        assertArrayEquals(packet1, esc.lastWrite());
    }

    private static byte[] firmware() {
        // Each byte holds its 1-based position cut to a byte, so the packets differ in content.
        byte[] firmware = new byte[198];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i + 1);
        }
        return firmware;
    }

    /** The server offers the firmware; settings, device info, the version row open the upgrade. */
    private UpgradeActivity openUpgrade(byte[] firmware) throws Exception {
        // The root path answers with the version JSON and /fw/fesc.bin answers with the firmware;
        // the download URL points back at the same test server.
        server.serve("/fw/fesc.bin", firmware).serve("/", "{\"version\":\"1.10\",\"force\":0,\"checksum\":4660,\"download_url\":\""
                + server.url("/fw/fesc.bin") + "\"}");
        SettingActivity setting = openSettings();
        // Waits until the version check has filled in the download URL before going to the version
        // row.
        waitFor(() -> repository.getCurDevice().getVerUrl() != null);
        ((android.view.View) findText(setting.getWindow().getDecorView(), setting.getString(com.lorririx.library.R.string.rs_dev_info)).getParent()).performClick();
        idle(100);
        DeviceSettingActivity info = openStarted(DeviceSettingActivity.class);
        ((android.view.View) info.findViewById(R.id.version_tv).getParent()).performClick();
        idle(100);
        UpgradeActivity upgrade = openStarted(UpgradeActivity.class);
        // no drawing frames from here: the endless turn of the upgrade circle would run forever
        ShadowChoreographer.setPaused(true);
        return upgrade;
    }
}
