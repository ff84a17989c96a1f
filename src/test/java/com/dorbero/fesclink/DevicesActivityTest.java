/*
 * Robolectric tests of the fesclink device list, built on the shared esclink test helpers. setUp
 * starts the app together with a local server, which tearDown closes after each test. One test has
 * two devices advertise, picks the ESC from the list, and checks the first command written to it
 * and the address saved for later. The other test plants a database file that an earlier install
 * could have left and checks that the list still opens over it.
 */
package com.dorbero.fesclink;

import static com.dorbero.esclink.EscLinkTestSupport.findRecycler;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.texts;
import static com.dorbero.esclink.EscLinkTestSupport.waitFor;
import static com.dorbero.fesclink.FescTestSupport.CHAR;
import static com.dorbero.fesclink.FescTestSupport.MAC;
import static com.dorbero.fesclink.FescTestSupport.SERVICE;
import static com.dorbero.fesclink.FescTestSupport.wrote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink.config.Cmd;
import com.dorbero.fesclink.model.devices.DevicesActivity;
import com.dorbero.fesclink.model.esclink.EscLinkActivity;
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

import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DevicesActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = FescTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void listsTheScannedEscsAndConnectsThePickedOne() throws Exception {
        // This device advertises the same service and characteristic as the ESC, yet only FASTRUN
        // 60 appears below, so the list filters on more than those two.
        BleDeviceStandIn.advertise("RC Dongle", "AA:BB:CC:DD:EE:22", SERVICE, CHAR);
        BleDeviceStandIn esc = BleDeviceStandIn.advertise("FASTRUN 60", MAC, SERVICE, CHAR);
        Robolectric.buildActivity(EscLinkActivity.class).setup();
        DevicesActivity devices = openStarted(DevicesActivity.class);
        idle(100);
        RecyclerView list = findRecycler(devices.getWindow().getDecorView());
        // texts reads the rows' visible text in order, so the list must hold exactly one row.
        assertEquals(List.of("FASTRUN 60"), texts(list));

        list.getChildAt(0).performClick();
        // connected, the ESC is asked for its information with the default password 0000
        waitFor(() -> wrote(esc, Cmd.getDeviceInfo("0000")));
        assertTrue(esc.isConnected());
        // An empty default means the check fails if no address was saved under f_esc_device.
        assertEquals(MAC, SPUtils.getInstance().getString("f_esc_device", ""));
    }

    /** The database an earlier version of the app left (schema version 3) is rebuilt; the list opens. */
    @Test
    public void opensOverTheDatabaseOfAnEarlierVersion() throws Exception {
        // Creates a file at the app's own database name holding a table fesc with one column, and
        // marks it as schema version 3. The app's Room database then has to open a file whose
        // tables and version it did not create.
        SQLiteDatabase old = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase(com.dorbero.fesclink.config.Constants.DB_NAME, 0, null);
        old.execSQL("CREATE TABLE fesc (mac TEXT)");
        old.setVersion(3);
        old.close();
        BleDeviceStandIn.advertise("FASTRUN 60", MAC, SERVICE, CHAR);
        Robolectric.buildActivity(EscLinkActivity.class).setup();
        DevicesActivity devices = openStarted(DevicesActivity.class);
        idle(100);
        // Reaching the list with the scanned ESC in it shows that opening the old file did not
        // stop the screen.
        assertEquals(List.of("FASTRUN 60"), texts(findRecycler(devices.getWindow().getDecorView())));
    }
}
