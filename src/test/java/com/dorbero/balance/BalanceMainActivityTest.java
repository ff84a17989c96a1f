package com.dorbero.balance;

import static com.dorbero.balance.BalanceTestSupport.NOTIFY;
import static com.dorbero.balance.BalanceTestSupport.REALTIME;
import static com.dorbero.balance.BalanceTestSupport.SN;
import static com.dorbero.balance.BalanceTestSupport.click;
import static com.dorbero.balance.BalanceTestSupport.find;
import static com.dorbero.balance.BalanceTestSupport.frame;
import static com.dorbero.balance.BalanceTestSupport.idle;
import static com.dorbero.balance.BalanceTestSupport.openMain;
import static com.dorbero.balance.BalanceTestSupport.openStarted;
import static com.dorbero.balance.BalanceTestSupport.texts;
import static com.dorbero.balance.BalanceTestSupport.waitFor;
import static com.dorbero.balance.BalanceTestSupport.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.dorbero.balance.config.Cmd;
import com.dorbero.balance.model.b_main.BalanceMainActivity;
import com.dorbero.balance.model.upgrade.UpgradeActivity;
import com.dorbero.balance.view.OfflineDialog;
import com.dorbero.balance.view.TestStep1Animation;
import com.dorbero.balance.view.TestStep2Animation;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.view.SDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BalanceMainActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = BalanceTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The serial-number read: 13 bytes, firmware major.minor in bytes 11 and 12. */
    static byte[] sn(int major, int minor) {
        // Bytes other than 0, 11 and 12 stay zero; sn(1, 2) is read as firmware 1.02 in
        // DevicesActivityTest.
        byte[] sn = new byte[13];
        sn[0] = 0x52;
        sn[11] = (byte) major;
        sn[12] = (byte) minor;
        return sn;
    }

    static BleDeviceStandIn idleBalancer() {
        return BalanceTestSupport.balancer().readValue(SN, sn(1, 0)).readValue(REALTIME, new byte[]{0, 0, 0, 0});
    }

    @Test
    public void runsABalancingTestAndShowsTheImbalanceTheBalancerMeasured() throws Exception {
        BleDeviceStandIn balancer = idleBalancer();
        BalanceMainActivity main = openMain(balancer);
        View root = main.getWindow().getDecorView();
        // The first payload byte of function 0x03 carries the test state; after each notify,
        // idle(100) lets the screen update before it is checked.
        balancer.notify(NOTIFY, frame(0x03, 0, 0, 0, 0)); // idle: step 1
        idle(100);
        assertNotNull(find(root, TestStep1Animation.class));
        // the toolbar keeps its own height: the modes and Start show below it
        View toolbar = main.findViewById(R.id.toolbar);
        // Each label must have a height, and its top in window coordinates must lie at or below
        // the toolbar's bottom edge; content drawn under the toolbar would fail this.
        for (String label : new String[]{main.getString(R.string.b_mode_1), main.getString(R.string.start)}) {
            View v = withText(root, label);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(label, v.getHeight() > 0 && at[1] >= toolbar.getBottom());
        }

        click(root, main.getString(R.string.start));
        // lastWrite holds only the most recent command, so this check has to come before any
        // further tap.
        assertArrayEquals(Cmd.startTest(), balancer.lastWrite());

        balancer.notify(NOTIFY, frame(0x03, 1, 0, 0, 0)); // detecting: the wheel turns
        idle(100);
        // find skips hidden views, so null here means the step-1 animation is gone or hidden, not
        // merely covered.
        assertNull(find(root, TestStep1Animation.class));
        assertNotNull(find(root, TestStep2Animation.class));
        assertTrue(texts(root).contains(main.getString(R.string.b_waiting)));

        // 0x04 and 0xD2 read high byte first give 0x04D2 = 1234; the screen is expected to show
        // 12.3 together with the text ≈ 0.4338.
        balancer.notify(NOTIFY, frame(0x03, 2, 0x04, 0xD2, 0)); // done: 1234
        idle(100);
        assertNull(find(root, TestStep2Animation.class));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.put_weight)));
        assertTrue(shown.toString(), shown.contains("12.3"));
        assertTrue(shown.toString(), shown.contains("≈ 0.4338"));

        click(root, main.getString(R.string.r_reset));
        assertArrayEquals(Cmd.resetResults(), balancer.lastWrite());
    }

    @Test
    public void aBalancedWheelAndAFrameInTwoPiecesAndTheChosenMode() throws Exception {
        BleDeviceStandIn balancer = idleBalancer();
        BalanceMainActivity main = openMain(balancer);
        View root = main.getWindow().getDecorView();

        // The done frame has zero imbalance and mode 1 in its last payload byte; its 11 bytes are
        // sent as 6 and 5, so the app must join two notifications into one frame.
        byte[] done = frame(0x03, 2, 0, 0, 1); // balanced, mode 1
        balancer.notify(NOTIFY, Arrays.copyOfRange(done, 0, 6));
        balancer.notify(NOTIFY, Arrays.copyOfRange(done, 6, done.length));
        idle(100);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.blanced)));
        assertFalse(shown.toString(), shown.contains("0.0"));
        assertEquals(1, main.viewModel.getMode().get());

        click(root, main.getString(R.string.b_mode_2));
        // The radio state is checked only after the balancer's frame reports mode 2, so the
        // assertion holds whether the radio follows the tap or the frame.
        assertArrayEquals(Cmd.setMode(2), balancer.lastWrite());
        balancer.notify(NOTIFY, frame(0x03, 2, 0, 0, 2));
        idle(100);
        assertTrue(((RadioButton) withText(root, main.getString(R.string.b_mode_2))).isChecked());
        assertFalse(((RadioButton) withText(root, main.getString(R.string.b_mode_1))).isChecked());
    }

    @Test
    public void showsTheOfflineDialogWhenTheBalancerDropsAndLeavesOnOk() throws Exception {
        BleDeviceStandIn balancer = idleBalancer();
        BalanceMainActivity main = openMain(balancer);

        balancer.disconnect();
        // waitFor both polls and gives the module's threads real time, which a fixed idle would
        // not.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OfflineDialog && ShadowDialog.getLatestDialog().isShowing());
        OfflineDialog offline = (OfflineDialog) ShadowDialog.getLatestDialog();
        offline.findViewById(R.id.ok_tv).performClick();
        assertFalse(offline.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void promptsForTheNewerFirmwareTheServerOffersAndOpensTheUpgrade() throws Exception {
        // Any request on "/" gets version 1.05 with force 1, while idleBalancer reports 1.0, so a
        // newer version is on offer.
        server.serve("/", "{\"version\":\"1.05\",\"force\":1,\"checksum\":7,\"download_url\":\""
                + server.url("/fw/rtb001.bin") + "\"}");
        BleDeviceStandIn balancer = idleBalancer();
        BalanceMainActivity main = openMain(balancer);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.requests().get(0).getRequestUrl().toString().contains("clientName=52"));
        SDialog prompt = (SDialog) ShadowDialog.getLatestDialog();
        click(prompt.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.OK));
        assertFalse(prompt.isShowing());
        // openStarted throws unless the next started activity is UpgradeActivity, so this line is
        // the assertion.
        openStarted(UpgradeActivity.class);
    }
}
