/*
 * Robolectric tests of the fesclink84 settings screens and of both firmware upgrades. They run
 * against one box that advertises the ESC and PROG characteristics, and a local server that
 * answers the version check. Most tests connect through Fesc84TestSupport.connect and act on a
 * screen. They then answer each command sent to the box with a reply frame and check what the
 * repository or view model holds afterwards. The upgrade tests follow this order: prepare, an
 * empty packet with index 0, the firmware pages of 128 bytes, and the finishing command with the
 * server's checksum. Each step waits for its reply before the next is sent.
 */
package com.dorbero.fesclink84;

import static com.dorbero.fesclink84.Fesc84TestSupport.ESC;
import static com.dorbero.fesclink84.Fesc84TestSupport.MAC;
import static com.dorbero.fesclink84.Fesc84TestSupport.PROG;
import static com.dorbero.fesclink84.Fesc84TestSupport.SERVICE;
import static com.dorbero.fesclink84.Fesc84TestSupport.findText;
import static com.dorbero.fesclink84.Fesc84TestSupport.frame;
import static com.dorbero.fesclink84.Fesc84TestSupport.idle;
import static com.dorbero.fesclink84.Fesc84TestSupport.openStarted;
import static com.dorbero.fesclink84.Fesc84TestSupport.waitFor;
import static com.dorbero.fesclink84.Fesc84TestSupport.wrote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink84.config.Cmd;
import com.dorbero.fesclink84.model.esclink.EscLinkActivity;
import com.dorbero.fesclink84.model.setting.DeviceSettingActivity;
import com.dorbero.fesclink84.model.setting.EscDeviceSettingActivity;
import com.dorbero.fesclink84.model.setting.PasswordActivity;
import com.dorbero.fesclink84.model.setting.SettingActivity;
import com.dorbero.fesclink84.model.upgrade.EscUpgradeActivity;
import com.dorbero.fesclink84.model.upgrade.UpgradeActivity;
import com.dorbero.fesclink84.utils.F84PasswordStore;
import com.lorririx.library.base.BaseApplication;
import com.valtarix.libbottomdialog.BottomChoiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn box;
    private EscLinkActivity main;

    @Before
    public void setUp() throws Exception {
        server = Fesc84TestSupport.startApp();
        // One advertised device answers on both ESC and PROG; each test checks writes and pushes
        // replies on the characteristic whose traffic it follows.
        box = BleDeviceStandIn.advertise("FuriaX ESC Wiz", MAC, SERVICE, ESC, PROG);
    }

    @After
    public void tearDown() throws Exception {
        // Upgrade tests pause the Choreographer, which is a process-wide shadow setting, so it is
        // released here before the next test runs.
        ShadowChoreographer.setPaused(false);
        server.close();
    }

    /**
     * Reads from main, so openSettings or connect must have set main before any string is looked
     * up.
     */
    private String str(int id) {
        return main.getString(id);
    }

    /** The settings screen behind the main screen's toolbar button. */
    private SettingActivity openSettings() throws Exception {
        main = Fesc84TestSupport.connect(box);
        main.findViewById(R.id.btn1).performClick();
        return openStarted(SettingActivity.class);
    }

    /** Renames through the name dialog that the screen has just shown. */
    private void renameInDialog(String name) {
        // The newest dialog is taken, so the name dialog must be the last one shown; a dialog
        // opened after it would receive the text instead.
        Dialog dialog = Fesc84TestSupport.latestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText(name);
        findText(dialog.getWindow().getDecorView(), str(com.lorririx.library.R.string.OK)).performClick();
        // Gives the work posted by the OK click time to run on the main looper before the caller's
        // assertions.
        idle(100);
    }

    /** The firmware that the server offers: 200 bytes, two pages of 128, the second one short. */
    private byte[] serveFirmware() {
        byte[] firmware = new byte[200];
        for (int i = 0; i < firmware.length; i++) {
            // Since 3 and 256 share no factor, all 200 bytes differ, so a page taken from the
            // wrong offset cannot match.
            firmware[i] = (byte) (i * 3);
        }
        server.serve("/fw.bin", firmware);
        // The tests expect 9.99 to be stored as the device's version after a finished upgrade, and
        // 4660 to be carried by upgradeOver. download_url points at the firmware served above.
        server.serve("/", "{\"version\":\"9.99\",\"force\":0,\"checksum\":4660,\"download_url\":\"" + server.url("/fw.bin") + "\"}");
        return firmware;
    }

    /** The main screen's "new version" prompt, once it shows with this title. */
    private Dialog upgradePrompt(String title) throws Exception {
        // Polls, since the prompt appears only after the version check has answered; a different
        // dialog showing first does not end the wait.
        waitFor(() -> {
            Dialog d = Fesc84TestSupport.latestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), title) != null;
        });
        return Fesc84TestSupport.latestDialog();
    }

    @Test
    public void unitChoiceIsStoredForTheDevice() throws Exception {
        SettingActivity settings = openSettings();
        Fesc84TestSupport.clickRow(settings.getWindow().getDecorView(), str(com.lorririx.library.R.string.temp_unit));
        idle(100);
        BottomChoiceDialog dialog = (BottomChoiceDialog) settings.getSupportFragmentManager().findFragmentByTag("unit");
        RecyclerView list = dialog.requireView().findViewById(com.valtarix.libbottomdialog.R.id.rv_dialog);
        // The dialog's list has no size under Robolectric until it is measured and laid out; until
        // then it has no child views, and getChildAt(1) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row 1 is the Fahrenheit choice, and the device's stored unit becomes 1.
        list.getChildAt(1).performClick();
        idle(100);

        assertEquals(str(com.lorririx.library.R.string.fahrenheit), settings.viewModel.getUnitStr().get());
        assertEquals(1, Fesc84TestSupport.repository().loadDevices(MAC).getUnit());
    }

    @Test
    public void programmerInfoShowsTheVersionAndRenamesTheProgrammer() throws Exception {
        SettingActivity settings = openSettings();
        Fesc84TestSupport.clickRow(settings.getWindow().getDecorView(), str(com.lorririx.library.R.string.rs_dev_info));
        DeviceSettingActivity info = openStarted(DeviceSettingActivity.class);
        assertEquals("1.05", ((TextView) info.findViewById(R.id.version_tv)).getText().toString());
        assertEquals("ES003", info.viewModel.getModelNum().get());

        Fesc84TestSupport.clickRow(info.getWindow().getDecorView(), str(com.lorririx.library.R.string.device_name));
        idle(100);
        renameInDialog("Pit box");

        // The new name reaches both the stored device and the open screen's view model.
        assertEquals("Pit box", Fesc84TestSupport.repository().loadDevices(MAC).getName());
        assertEquals("Pit box", info.viewModel.getName().get());
    }

    @Test
    public void newProgrammerPasswordIsSentToTheProgrammerAndKeptWhenItAccepts() throws Exception {
        SettingActivity settings = openSettings();
        Fesc84TestSupport.clickRow(settings.getWindow().getDecorView(), str(com.lorririx.library.R.string.change_password));
        PasswordActivity password = openStarted(PasswordActivity.class);
        ((EditText) password.findViewById(R.id.edit_password_password)).setText("1234");
        ((EditText) password.findViewById(R.id.edit_password_confirm_password)).setText("1234");
        password.findViewById(R.id.edit_password_ok).performClick();

        // The screen must first send the new password on PROG; the test does not reply until this
        // write is seen.
        waitFor(() -> wrote(box, PROG, Cmd.setPassword("1234")));
        // frame(6, 1) is the programmer's acceptance from the test name; the screen is expected to
        // finish and keep 1234 for this address only after it arrives.
        box.notify(PROG, frame(6, 1));
        waitFor(password::isFinishing);
        assertEquals("1234", F84PasswordStore.INSTANCE.loadProgrammerPassword(MAC));
    }

    @Test
    public void escInfoShowsTheEscAndRenamesIt() throws Exception {
        main = Fesc84TestSupport.connect(box);
        Fesc84TestSupport.clickRow(main.getWindow().getDecorView(), str(com.lorririx.library.R.string.esc_info));
        // No newer ESC firmware is known (the server has none), so the entry opens after the check.
        EscDeviceSettingActivity info = openStarted(EscDeviceSettingActivity.class);
        assertEquals("2.03", ((TextView) info.findViewById(R.id.esc_version_tv)).getText().toString());

        Fesc84TestSupport.clickRow(info.getWindow().getDecorView(), str(com.lorririx.library.R.string.device_name));
        idle(100);
        renameInDialog("Crawler ESC");

        assertEquals("Crawler ESC", info.viewModel.getName().get());
        assertEquals("Crawler ESC", Fesc84TestSupport.repository().loadDevices(MAC).getName());
    }

    @Test
    public void programmerFirmwareIsSentAfterTheProgrammerRestartsIntoItsLoader() throws Exception {
        byte[] firmware = serveFirmware();
        main = Fesc84TestSupport.connect(box);
        Dialog prompt = upgradePrompt(str(com.lorririx.library.R.string.new_version) + "(" + str(com.lorririx.library.R.string.programmer) + ")");
        // The upgrade screen's spinner turns without end; frames are held so that idling ends.
        ShadowChoreographer.setPaused(true);
        findText(prompt.getWindow().getDecorView(), str(com.lorririx.library.R.string.yes)).performClick();
        UpgradeActivity upgrade = openStarted(UpgradeActivity.class);

        waitFor(() -> wrote(box, PROG, Cmd.upgradePrepare(1)));
        // Each reply answers the matching write: 0x60 after the prepare, 0x61 after each packet,
        // 0x62 after the finish.
        box.notify(PROG, frame(0x60, 1));
        idle(100);
        assertEquals(1, upgrade.viewModel.getStatu().get());
        // The programmer restarts into its loader: the link drops and the app connects again
        // before the first page goes out.
        box.clearWrites();
        box.disconnect();
        // After reconnecting, the first upgrading packet has index 0 and no data; the firmware
        // pages then follow from index 1.
        waitFor(() -> wrote(box, PROG, Cmd.upgrading(new byte[0], 0)));
        box.notify(PROG, frame(0x61, 1));
        byte[] page1 = Arrays.copyOfRange(firmware, 0, 128);
        // Page 1 is bytes 0 to 127 and page 2 the last 72 bytes, 128 to 199; each page is awaited
        // only after the reply to the one before it.
        waitFor(() -> wrote(box, PROG, Cmd.upgrading(page1, 1)));
        box.notify(PROG, frame(0x61, 1));
        byte[] page2 = Arrays.copyOfRange(firmware, 128, 200);
        waitFor(() -> wrote(box, PROG, Cmd.upgrading(page2, 2)));
        box.notify(PROG, frame(0x61, 1));
        // 4660 is the checksum from the served JSON, passed to upgradeOver unchanged.
        waitFor(() -> wrote(box, PROG, Cmd.upgradeOver(4660)));
        box.notify(PROG, frame(0x62, 1));
        waitFor(() -> upgrade.viewModel.getStatu().get() == 2);

        // With all pages answered, progress reads 100% and the programmer's version becomes the
        // 9.99 from the version check.
        assertEquals("100%", upgrade.viewModel.getAngle().get());
        assertEquals(9.99f, Fesc84TestSupport.repository().getCurDevice().getProgrammerVersion(), 0.001f);
        // No write on ESC longer than two bytes may carry 0x61 at index 2; this checks that no
        // page went to the ESC during the programmer upgrade.
        assertTrue(box.writes(ESC).stream().noneMatch(w -> w.length > 2 && w[2] == 0x61));
    }

    @Test
    public void escFirmwareIsOfferedOnAnEntryAndSentToTheEsc() throws Exception {
        byte[] firmware = serveFirmware();
        main = Fesc84TestSupport.connect(box);
        // The programmer's own update is declined first.
        Dialog programmerPrompt = upgradePrompt(str(com.lorririx.library.R.string.new_version) + "(" + str(com.lorririx.library.R.string.programmer) + ")");
        findText(programmerPrompt.getWindow().getDecorView(), str(com.lorririx.library.R.string.Not_Now)).performClick();
        idle(100);
        // The value exceeds 9 only once 9.99 has been stored, so the tap below comes after the
        // ESC's own version check has finished.
        waitFor(() -> main.viewModel.getDevice().get().getEscNewVersion() > 9f);

        Fesc84TestSupport.clickRow(main.getWindow().getDecorView(), str(com.lorririx.library.R.string.esc_info));
        // With a newer version known, the ESC info entry shows this prompt instead of opening its
        // screen right away.
        Dialog prompt = upgradePrompt(str(com.lorririx.library.R.string.new_version) + "(" + str(com.lorririx.library.R.string.esc) + ")");
        ShadowChoreographer.setPaused(true);
        findText(prompt.getWindow().getDecorView(), str(com.lorririx.library.R.string.yes)).performClick();
        EscUpgradeActivity upgrade = openStarted(EscUpgradeActivity.class);

        // Same sequence as the programmer upgrade, but on ESC, with no disconnect between the
        // prepare and the first packet.
        waitFor(() -> wrote(box, ESC, Cmd.upgradePrepare(1)));
        box.notify(ESC, frame(0x60, 1));
        waitFor(() -> wrote(box, ESC, Cmd.upgrading(new byte[0], 0)));
        box.notify(ESC, frame(0x61, 1));
        byte[] page1 = Arrays.copyOfRange(firmware, 0, 128);
        waitFor(() -> wrote(box, ESC, Cmd.upgrading(page1, 1)));
        box.notify(ESC, frame(0x61, 1));
        byte[] page2 = Arrays.copyOfRange(firmware, 128, 200);
        waitFor(() -> wrote(box, ESC, Cmd.upgrading(page2, 2)));
        box.notify(ESC, frame(0x61, 1));
        waitFor(() -> wrote(box, ESC, Cmd.upgradeOver(4660)));
        box.notify(ESC, frame(0x62, 1));
        waitFor(() -> upgrade.viewModel.getStatu().get() == 2);

        assertEquals(9.99f, Fesc84TestSupport.repository().getCurDevice().getEscVersion(), 0.001f);
        // The programmer keeps the 1.05 it had, so the ESC upgrade changes only the ESC's version.
        assertEquals(1.05f, Fesc84TestSupport.repository().getCurDevice().getProgrammerVersion(), 0.001f);
    }

    @Test
    public void anUnansweredProgrammerPrepareIsSentAgain() throws Exception {
        serveFirmware();
        main = Fesc84TestSupport.connect(box);
        Dialog prompt = upgradePrompt(str(com.lorririx.library.R.string.new_version) + "(" + str(com.lorririx.library.R.string.programmer) + ")");
        ShadowChoreographer.setPaused(true);
        findText(prompt.getWindow().getDecorView(), str(com.lorririx.library.R.string.yes)).performClick();
        openStarted(UpgradeActivity.class);
        waitFor(() -> wrote(box, PROG, Cmd.upgradePrepare(1)));
        // the download's thread writes the prepare and then posts its timeout: let it post first
        Thread.sleep(500);
        // the programmer does not answer: after the timeout the prepare command goes out again
        box.clearWrites();
        // The 3.1 s of idling must cover the prepare's timeout; because the writes were cleared
        // first, the check below passes only on a resend.
        idle(3100);
        assertTrue(wrote(box, PROG, Cmd.upgradePrepare(1)));
    }
}
