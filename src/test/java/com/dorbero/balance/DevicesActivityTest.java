/*
 * Covers first use with nothing remembered. Two devices advertise, the search screen hands over
 * after its timeout, and the main screen opens the device list. Picking the listed balancer must
 * connect it and close the list. The pick must also store the balancer in preferences and in the
 * device table.
 */
package com.dorbero.balance;

import static com.dorbero.balance.BalanceTestSupport.MAC;
import static com.dorbero.balance.BalanceTestSupport.SN;
import static com.dorbero.balance.BalanceTestSupport.find;
import static com.dorbero.balance.BalanceTestSupport.idle;
import static com.dorbero.balance.BalanceTestSupport.openStarted;
import static com.dorbero.balance.BalanceTestSupport.texts;
import static com.dorbero.balance.BalanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.balance.data.dao.AppDatabase;
import com.dorbero.balance.model.b_main.BalanceMainActivity;
import com.dorbero.balance.model.devices.DevicesActivity;
import com.dorbero.balance.model.search.SearchActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DevicesActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = BalanceTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void listsTheScannedBalancerOnFirstUseAndConnectsThePickedOne() throws Exception {
        BleDeviceStandIn balancer = BalanceTestSupport.balancer().readValue(SN, BalanceMainActivityTest.sn(1, 2));
        // A second device under another name on the same service; the list must leave it out.
        BleDeviceStandIn.advertise("CTG15", "AA:BB:CC:DD:EE:22", BalanceTestSupport.SERVICE, SN);
        Robolectric.buildActivity(SearchActivity.class).setup();
        idle(10000); // nothing remembered: the search hands over after 10 s
        // Both launches are taken in the order they started: the main screen first, then the list
        // it opened.
        BalanceMainActivity main = openStarted(BalanceMainActivity.class);
        DevicesActivity devices = openStarted(DevicesActivity.class);
        idle(100);
        RecyclerView list = find(devices.getWindow().getDecorView(), RecyclerView.class);
        // texts collects each row's visible texts, so exactly one row holding one text is
        // expected.
        assertEquals(Collections.singletonList("RTB001"), texts(list));

        // Clicks the first row directly, without tap's one-second wait.
        list.getChildAt(0).performClick();
        waitFor(() -> main.viewModel.getDevice().get() != null && main.viewModel.getDevice().get().getStatus() == 1);
        assertTrue(balancer.isConnected());
        assertTrue(devices.isFinishing());
        // sn(1, 2) supplied firmware bytes 1 and 2, which must be read as version 1.02.
        assertEquals(1.02f, main.viewModel.getDevice().get().getVersion(), 0.001f);
        assertEquals(MAC, SPUtils.getInstance().getString("balance_device", ""));
        assertEquals("RTB001", AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDeviceDao()
                .loadDeviceById(MAC).getName());
    }
}
