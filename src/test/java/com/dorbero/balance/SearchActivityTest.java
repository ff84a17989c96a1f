/*
 * Checks the search screen's hand-off to the balancer main screen, once with a remembered balancer
 * in range and once after the app goes to the background and comes back.
 */
package com.dorbero.balance;

import static com.dorbero.balance.BalanceTestSupport.MAC;
import static com.dorbero.balance.BalanceTestSupport.idle;
import static com.dorbero.balance.BalanceTestSupport.openStarted;
import static com.dorbero.balance.BalanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorbero.balance.data.Repository;
import com.dorbero.balance.model.b_main.BalanceMainActivity;
import com.dorbero.balance.model.search.SearchActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchActivityTest {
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
    public void findsTheRememberedBalancerConnectsAndOpensTheMainScreen() throws Exception {
        BalanceTestSupport.rememberBalancer();
        BleDeviceStandIn balancer = BalanceTestSupport.balancer();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor(balancer::isConnected);
        // The repository's getIsScanToDevice must be true once the scan has connected the
        // remembered device.
        assertTrue(((Repository) Utils.getRepository()).getIsScanToDevice());
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.top_tv).getVisibility());

        // After 5 s plus 2 s of test clock the top text must be hidden, the search screen
        // finishing and the main screen started.
        idle(5000 + 2000);
        assertEquals(android.view.View.INVISIBLE, search.findViewById(R.id.top_tv).getVisibility());
        assertTrue(search.isFinishing());
        BalanceMainActivity main = openStarted(BalanceMainActivity.class);
        // The main screen must receive the remembered balancer, matched by its MAC.
        assertEquals(MAC, main.viewModel.getDevice().get().getMac());
        assertFalse(main.isFinishing());
    }

    @Test
    public void movesOnAfterHomeAndBack() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        idle(1000);
        // Home, then back to the app
        controller.pause().stop();
        controller.start().resume();
        // With nothing remembered, the hand-off must still come within 10 s after the screen
        // resumes.
        idle(10000);
        assertTrue(controller.get().isFinishing());
        openStarted(BalanceMainActivity.class);
    }
}
