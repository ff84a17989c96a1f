package com.dorbero.esclink;

import static com.dorbero.esclink.EscLinkTestSupport.CHAR;
import static com.dorbero.esclink.EscLinkTestSupport.SERVICE;
import static com.dorbero.esclink.EscLinkTestSupport.frame;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.waitFor;
import static com.dorbero.esclink.EscLinkTestSupport.wrote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbero.esc.model.setting.SettingActivity;
import com.dorbero.esclink.config.Cmd;
import com.dorbero.esclink.data.Repository;
import com.dorbero.esclink.model.esclink.EscLinkActivity;
import com.dorbero.esclink.model.upgrade.UpgradeActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
    private BleDeviceStandIn dongle;

    @Before
    public void setUp() throws Exception {
        server = EscLinkTestSupport.startApp();
        dongle = BleDeviceStandIn.advertise("RC Dongle", "AA:BB:CC:DD:EE:10", SERVICE, CHAR);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void showsTheDongleAndRenamesIt() throws Exception {
        EscLinkActivity main = EscLinkTestSupport.connectAndIdentify(dongle, 1, 20);
        main.findViewById(R.id.btn1).performClick();
        idle(100);
        SettingActivity setting = openStarted(SettingActivity.class);
        assertEquals("RC Dongle", ((TextView) setting.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("1.20", ((TextView) setting.findViewById(R.id.version_tv)).getText().toString());

        setting.findViewById(R.id.name_rl).performClick();
        idle(100);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name_edit)).setText(" Buggy ");
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(com.lorririx.library.R.id.layout_2)).getChildAt(0).performClick();
        idle(100);
        assertEquals("Buggy", ((TextView) setting.findViewById(R.id.name_tv)).getText().toString());
        Repository repository = (Repository) Utils.getRepository();
        assertEquals("Buggy", repository.loadDevices("AA:BB:CC:DD:EE:10").getName());
    }

    @Test
    public void upgradesTheFirmwareFromTheServerBehindThePassword() throws Exception {
        // a test build ("B" in the version name) asks for the upgrade password
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0B1";
        byte[] firmware = new byte[200];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        server.serve("/fw/esc.bin", firmware)
                .serve("/", "{\"version\":\"1.30\",\"force\":0,\"download_url\":\"" + server.url("/fw/esc.bin") + "\"}");
        EscLinkActivity main = EscLinkTestSupport.connectAndIdentify(dongle, 1, 20);
        waitFor(() -> main.viewModel.getDevice().get().getVerUrl() != null);
        main.findViewById(R.id.btn1).performClick();
        idle(100);
        SettingActivity setting = openStarted(SettingActivity.class);
        setting.findViewById(R.id.version_rl).performClick();
        idle(100);
        UpgradeActivity upgrade = openStarted(UpgradeActivity.class);
        // no drawing frames from here: the endless turn of the upgrade circle would run forever
        ShadowChoreographer.setPaused(true);

        EditText code = findEditText((ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.lorririx.library.R.id.verification_code_view));
        for (String digit : new String[]{"2", "0", "2", "6"}) {
            code.append(digit);
        }
        waitFor(() -> wrote(dongle, Cmd.upgradePrepare()));
        dongle.notify(CHAR, frame(0x20, new byte[]{0x00, 0x05}, new byte[1]));
        idle(600);
        assertArrayEquals(Cmd.upgrade(0, Arrays.copyOfRange(firmware, 0, 128)), dongle.lastWrite());
        dongle.notify(CHAR, frame(0x21, new byte[]{0x00, 0x05}, new byte[1]));
        assertArrayEquals(Cmd.upgrade(1, Arrays.copyOfRange(firmware, 128, 200)), dongle.lastWrite());
        dongle.notify(CHAR, frame(0x21, new byte[]{0x00, 0x05}, new byte[1]));
        assertArrayEquals(Cmd.upgradeOver(), dongle.lastWrite());
        dongle.notify(CHAR, frame(0x22, new byte[]{0x00, 0x05}, new byte[1]));
        idle(100);

        assertEquals(2, upgrade.viewModel.getStatu().get());
        assertEquals(1.30f, main.viewModel.getDevice().get().getVersion(), 0.001f);
        assertEquals(upgrade.getString(com.lorririx.library.R.string.fm_update_completed),
                ((TextView) upgrade.findViewById(R.id.mStatusTv)).getText().toString());
    }

    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no input field");
    }
}
