/*
 * Robolectric tests of the history screen's sync with the meter and of the list it builds.
 * syncOneTest runs the whole exchange: from the main screen through settings into HistoryActivity.
 * It checks each command the screen writes, answers each one on the notify characteristic, and
 * advances the clock between steps so the screen can react. DetailActivityTest reuses it. The
 * tests here then check the database rows stored for the meter's address, the RecyclerView's item
 * count, opening a stored test, and deleting one.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.clickDialogText;
import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.find;
import static com.dorbero.gps.GpsTestApp.frame;
import static com.dorbero.gps.GpsTestApp.next;
import static com.dorbero.gps.GpsTestApp.run;
import static com.dorbero.gps.GpsTestApp.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.gps.bean.HistoryData;
import com.dorbero.gps.config.Constants;
import com.dorbero.gps.data.dao.AppDatabase;
import com.dorbero.gps.model.detail.DetailActivity;
import com.dorbero.gps.model.gps_main.GpsMainActivity;
import com.dorbero.gps.model.history.HistoryActivity;
import com.dorbero.gps.model.setting.SettingActivity;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = GpsTestApp.class)
public class HistoryActivityTest {

    private ServerStandIn server;
    private BleDeviceStandIn meter;

    @Before
    public void connect() throws Exception {
        server = new ServerStandIn();
        meter = GpsTestApp.advertiseMeter();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    /**
     * Settings, then history: the screen asks the meter for its list, the meter names one speed
     * test (0-100 km/h in 4.50 s), the screen asks for its detail, then for the next entry, which
     * the meter has not: the test is stored and listed.
     */
    static HistoryActivity syncOneTest(GpsMainActivity main, BleDeviceStandIn meter) throws Exception {
        // Mode 0 with the default detail values. storesAndListsTheMetersTestAndOpensIt checks what
        // they are stored as.
        return syncOneTest(main, meter, 0, 0, 0, 0, 100, 0, 4, 50, 0, 20, 40, 60, 80, 100);
    }

    /** The same for a test of this mode, whose detail payload the meter sends. */
    static HistoryActivity syncOneTest(GpsMainActivity main, BleDeviceStandIn meter, int mode, int... detail) throws Exception {
        GpsTestApp.awaitScanFinish();
        GpsTestApp.shown(main, R.id.btn1).performClick();
        SettingActivity setting = next(SettingActivity.class);
        // Earlier writes are cleared, so index 0 below is the first command the history screen
        // sends.
        meter.clearWrites();
        clickText(setting, "Historical achievements");
        HistoryActivity history = next(HistoryActivity.class);
        // Advances 2100 ms so that the list request has been written before it is checked.
        run(2100);
        assertArrayEquals(new byte[]{0x0F, 0x05, 0x06, 0x00, 0x00, 0x00, 0x07, (byte) 0xFF, (byte) 0xFF},
                meter.writes(Constants.UUID_WRITE).get(0));
        // The list reply carries the mode that was passed in, which is the mode the stored row
        // ends up with.
        meter.notify(Constants.UUID_NOTIFY, frame(0x06, 0, 0, mode, 24, 5, 6, 7, 8, 9, 3, 0));
        run(300);
        // The detail request is the second write. It is checked before the meter sends its
        // payload.
        assertArrayEquals(new byte[]{0x0F, 0x05, 0x07, 0x00, 0x03, 0x00, 0x0B, (byte) 0xFF, (byte) 0xFF},
                meter.writes(Constants.UUID_WRITE).get(1));
        meter.notify(Constants.UUID_NOTIFY, frame(0x07, detail));
        run(300);
        // After the detail arrives, the third write returns to command 0x06 to ask for another
        // entry.
        assertEquals(0x06, meter.writes(Constants.UUID_WRITE).get(2)[2]);
        assertEquals(1, meter.writes(Constants.UUID_WRITE).get(2)[5]); // the next index
        meter.notify(Constants.UUID_NOTIFY, frame(0x06, 0, 0));
        // The 300 ms after the empty reply lets the screen store and list the test before the
        // caller inspects it.
        run(300);
        return history;
    }

    private static List<HistoryData> stored() {
        // The MAC is the address the advertised meter uses. Rows stored under any other address
        // are not counted.
        return AppDatabase.getInstance(Utils.getContext()).getHistoryDao().loadHistoryByMac("AA:BB:CC:DD:EE:01");
    }

    @Test
    public void storesAndListsTheMetersTestAndOpensIt() throws Exception {
        HistoryActivity history = syncOneTest(GpsTestApp.openAndConnect(meter), meter);

        List<HistoryData> rows = stored();
        // One entry synced once gives exactly one row.
        assertEquals(1, rows.size());
        assertEquals(0, rows.get(0).getMode());
        assertEquals(100, rows.get(0).getEndSpeed());
        // The time is stored in milliseconds, so 4.50 s becomes 4500.
        assertEquals(4500, rows.get(0).getTime());
        assertEquals(6, rows.get(0).getSpeedList().size());
        RecyclerView list = find(history.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(1, list.getAdapter().getItemCount());

        clickText(history, "Speed test");
        DetailActivity detail = next(DetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[0-100km/h]"));
    }

    @Test
    public void deletesTheSelectedTest() throws Exception {
        HistoryActivity history = syncOneTest(GpsTestApp.openAndConnect(meter), meter);

        // Admin is tapped first, so the following tap on Speed test marks that test for the Delete
        // action.
        clickText(history, "Admin");
        clickText(history, "Speed test");
        run(1100); // the toolbar takes one tap a second
        clickText(history, "Delete");
        clickDialogText("Delete");

        // Deleting keeps the row and sets isShow to the string "true", while the adapter drops the
        // item from the list.
        assertEquals("true", stored().get(0).getIsShow());
        RecyclerView list = find(history.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
