/*
 * Robolectric checks of the device list screen. The first test advertises two devices on the same
 * service and expects only the one named ES001 to be listed; it then checks that picking it
 * connects and is saved in the repository and the preferences. The second test runs under the host
 * application, opens the module twice from the home screen's tile and presses back in between. It
 * expects the list to show the ESC again on the second visit, and a pick from that list to
 * connect.
 */
package com.dorbero.fesclink81;

import static com.dorbero.fesclink81.Fesc81TestSupport.CHAR;
import static com.dorbero.fesclink81.Fesc81TestSupport.MAC;
import static com.dorbero.fesclink81.Fesc81TestSupport.SERVICE;
import static com.dorbero.fesclink81.Fesc81TestSupport.findRecycler;
import static com.dorbero.fesclink81.Fesc81TestSupport.launch;
import static com.dorbero.fesclink81.Fesc81TestSupport.openStarted;
import static com.dorbero.fesclink81.Fesc81TestSupport.repository;
import static com.dorbero.fesclink81.Fesc81TestSupport.texts;
import static com.dorbero.fesclink81.Fesc81TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink81.model.devices.DevicesActivity;
import com.dorbero.fesclink81.model.esclink.EscLinkActivity;
import com.lorririx.app.AppStandIn;
import com.lorririx.app.config.MyApplication;
import com.lorririx.app.data.dao.DeviceDataManager;
import com.lorririx.app.model.main.MainActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DevicesActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Fesc81TestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        AppStandIn.INSTANCE.tearDown();
        server.close();
    }

    @Test
    public void listsOnlyTheEscsScannedByNameAndConnectsThePickedOne() throws Exception {
        BleDeviceStandIn esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
        // Same service and characteristic but another name and MAC, so the list must filter by
        // name and not by service.
        BleDeviceStandIn.advertise("CTG15", "AA:BB:CC:DD:81:02", SERVICE, CHAR);
        launch(EscLinkActivity.class);
        DevicesActivity devices = openStarted(DevicesActivity.class);
        RecyclerView list = findRecycler(devices.getWindow().getDecorView());
        // Waiting for a first child and then requiring an adapter count of 1 proves the CTG15
        // advertiser was left out.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("ES001", texts(list.getChildAt(0)).get(0));

        list.getChildAt(0).performClick();
        waitFor(esc::isConnected);
        assertTrue(devices.isFinishing());
        // The pick is kept in three places: the repository's current device, the f_81_esc_device
        // preference and the stored device record.
        assertEquals(MAC, repository().getCurDevice().getMac());
        assertEquals(MAC, SPUtils.getInstance().getString("f_81_esc_device", ""));
        assertEquals("ES001", repository().loadDevices(MAC).getName());
    }

    /** Home tile 10, the list, back home (whose nearby scan runs), the tile again: listed again. */
    @Test
    @Config(application = MyApplication.class)
    public void listsTheEscsAgainWhenTheTileOpensTheModuleASecondTime() throws Exception {
        // AppStandIn drives the host application's screens; its tearDown runs in tearDown before
        // the server closes.
        AppStandIn.INSTANCE.setUp();
        // Singletons are dropped again so the tile's first open of the module finds none, although
        // setUp already made some.
        Fesc81TestSupport.dropModule();
        // ES001 is stored in the host database through DeviceDataManager before the home screen
        // opens.
        DeviceDataManager.addDevices(com.lorririx.app.data.dao.AppDatabase.getInstance(RuntimeEnvironment.getApplication()),
                Collections.singletonList("ES001"));
        BleDeviceStandIn esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
        ActivityController<MainActivity> home = AppStandIn.INSTANCE.open(MainActivity.class, null);
        AppStandIn.INSTANCE.idle(500);
        RecyclerView list = null;
        // The first visit only sets the stage; the second is the case under test.
        for (int visit = 1; visit <= 2; visit++) {
            AppStandIn.INSTANCE.clickable(home.get().findViewById(com.lorririx.app.R.id.main_listview),
                    home.get().getString(com.lorririx.app.R.string.esc_300081_name)).performClick();
            // Home is paused as Android would pause it under the module's first screen.
            home.pause();
            ActivityController<? extends Activity> main = AppStandIn.INSTANCE.openStarted();
            assertEquals(EscLinkActivity.class, main.get().getClass());
            ActivityController<? extends Activity> devices = AppStandIn.INSTANCE.openStarted();
            list = findRecycler(devices.get().getWindow().getDecorView());
            AppStandIn.INSTANCE.idle(1000);
            // The visit number in the message tells which pass failed.
            assertEquals("visit " + visit, 1, list.getChildCount());
            assertEquals("ES001", texts(list.getChildAt(0)).get(0));
            if (visit == 1) {
                for (ActivityController<? extends Activity> screen : Arrays.asList(devices, main)) {
                    // A back press is sent as key down then key up to the list and then to the
                    // link screen. These controllers come from AppStandIn and not from launch or
                    // openStarted, so settle never closes them and each is destroyed here.
                    screen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    screen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    assertTrue(screen.get().isFinishing());
                    screen.pause().stop().destroy();
                }
                // Home is resumed and given a second so its nearby scan runs before the tile is
                // clicked again.
                home.resume();
                AppStandIn.INSTANCE.idle(1000);
            }
        }
        // The list is the one from the second visit.
        list.getChildAt(0).performClick();
        waitFor(esc::isConnected);
        assertEquals(MAC, repository().getCurDevice().getMac());
    }
}
