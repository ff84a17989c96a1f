package com.dorbero.balance;

import static com.dorbero.balance.BalanceTestSupport.MAC;
import static com.dorbero.balance.BalanceTestSupport.NOTIFY;
import static com.dorbero.balance.BalanceTestSupport.SN;
import static com.dorbero.balance.BalanceTestSupport.click;
import static com.dorbero.balance.BalanceTestSupport.frame;
import static com.dorbero.balance.BalanceTestSupport.idle;
import static com.dorbero.balance.BalanceTestSupport.openMain;
import static com.dorbero.balance.BalanceTestSupport.openStarted;
import static com.dorbero.balance.BalanceTestSupport.tap;
import static com.dorbero.balance.BalanceTestSupport.waitFor;
import static com.dorbero.balance.BalanceTestSupport.wrote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbero.balance.config.Cmd;
import com.dorbero.balance.data.dao.AppDatabase;
import com.dorbero.balance.model.b_main.BalanceMainActivity;
import com.dorbero.balance.model.setting.SettingActivity;
import com.dorbero.balance.model.upgrade.UpgradeActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.view.PasswordDialog;
import com.lorririx.library.view.SDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = BalanceTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static SettingActivity openSetting(BalanceMainActivity main) {
        // tap lets a second of test clock pass first, so the app's debounce does not drop the
        // click.
        tap(main.findViewById(R.id.btn1));
        return openStarted(SettingActivity.class);
    }

    @Test
    public void renamesTheBalancer() throws Exception {
        SettingActivity setting = openSetting(openMain(BalanceMainActivityTest.idleBalancer()));
        assertEquals("RTB001", ((TextView) setting.findViewById(R.id.name_tv)).getText().toString());
        // "Latest version" stands before the version, not on it, in the version's colour
        TextView latest = (TextView) BalanceTestSupport.withText(setting.findViewById(R.id.version_rl), setting.getString(R.string.latest_version));
        TextView version = setting.findViewById(R.id.version_tv);
        // The label must end at or before the version text's left edge, so the two sit side by
        // side.
        assertTrue(latest.getRight() <= version.getLeft());
        assertEquals(version.getCurrentTextColor(), latest.getCurrentTextColor());

        tap(setting.findViewById(R.id.name_rl));
        SDialog dialog = (SDialog) ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.name_edit);
        assertEquals("RTB001", edit.getText().toString());
        // The trailing space checks that the name is trimmed before it is shown and saved.
        edit.setText("Front left ");
        click(dialog.getWindow().getDecorView(), setting.getString(com.lorririx.library.R.string.OK));
        idle(100);

        assertEquals("Front left", ((TextView) setting.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Front left", AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDeviceDao()
                .loadDeviceById(MAC).getName());
    }

    @Test
    public void upgradesTheFirmwareFromTheServerBehindThePassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0B1";
        byte[] firmware = new byte[300];
        for (int i = 0; i < firmware.length; i++) {
            // (byte) i wraps after 127, so the 300 bytes run through all 256 values and then
            // repeat the first 44; a dropped or reordered chunk changes the result.
            firmware[i] = (byte) i;
        }
        server.serve("/fw/rtb001.bin", firmware);
        server.serve("/", "{\"version\":\"1.05\",\"force\":0,\"checksum\":7,\"download_url\":\""
                + server.url("/fw/rtb001.bin") + "\"}");
        BleDeviceStandIn balancer = BalanceMainActivityTest.idleBalancer();
        BalanceMainActivity main = openMain(balancer);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SDialog && ShadowDialog.getLatestDialog().isShowing());
        // With force 0 the prompt is dismissed with Cancel, and the upgrade is reached through
        // Settings instead.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.Cancel));

        SettingActivity setting = openSetting(main);
        // Frames follow the test clock, so the upgrade screen's endless rotation (anim/rotate) does
        // not keep the looper busy at one instant.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        tap(setting.findViewById(R.id.version_rl));
        UpgradeActivity upgrade = openStarted(UpgradeActivity.class);
        // The password dialog shows over the upgrade screen; the code goes into the EditText
        // inside its verification-code view.
        PasswordDialog password = (PasswordDialog) ShadowDialog.getLatestDialog();
        BalanceTestSupport.find(password.findViewById(com.lorririx.library.R.id.verification_code_view), EditText.class)
                .append("2026");

        byte[] none = new byte[2];
        waitFor(() -> wrote(balancer, Cmd.sendUpgradeStatu((byte) 0, none)));
        balancer.notify(NOTIFY, frame(0xFF, 0)); // ready
        // Checked without an idle: the reply to the ready frame must already be the last write
        // when notify returns.
        assertArrayEquals(Cmd.sendUpgradeStatu((byte) 1, none), balancer.lastWrite());
        balancer.notify(NOTIFY, frame(0xFF, 1)); // receiving
        // Status 2 with 0, 8 is the closing write the test waits for, after the chunks.
        waitFor(() -> wrote(balancer, Cmd.sendUpgradeStatu((byte) 2, new byte[]{0, 8})));
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // The firmware goes out as writes to SN; joined in order they must equal the 300 bytes
        // served.
        for (byte[] chunk : balancer.writes(SN)) {
            sent.write(chunk);
        }
        assertArrayEquals(firmware, sent.toByteArray());
        balancer.notify(NOTIFY, frame(0xFF, 2)); // done
        idle(100);
        // on the line under the circle; the bottom row's Retry keeps its word and takes the tap
        assertEquals(upgrade.getString(com.lorririx.library.R.string.fm_update_completed),
                ((TextView) upgrade.findViewById(R.id.mStatusTv)).getText().toString());
        TextView retry = upgrade.findViewById(R.id.mRetryTv);
        assertEquals(upgrade.getString(R.string.r_retry), retry.getText().toString());
        assertTrue(retry.hasOnClickListeners());
        // After the done frame the main screen's device must report 1.05, the version the server
        // offered.
        assertEquals(1.05f, main.viewModel.getDevice().get().getVersion(), 0.001f);
        // back on Settings the row names the installed version as the latest
        assertNotNull(BalanceTestSupport.withText(setting.findViewById(R.id.version_rl), setting.getString(R.string.latest_version)));
        assertEquals("1.05", ((TextView) setting.findViewById(R.id.version_tv)).getText().toString());
    }
}
