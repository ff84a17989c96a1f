/*
 * Robolectric tests of the detail screen opened from the history list. Each test syncs one
 * recorded test from the advertised meter through HistoryActivityTest.syncOneTest, taps that test
 * in the list and inspects the DetailActivity that opens. The first test also shares the record as
 * an Excel workbook and reads the attached file back with jxl. The second test stores a unit
 * setting before syncing and checks the height axis of the last chart. A new ServerStandIn is made
 * before each test and closed after it, so no server outlives a test.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.clickDialogText;
import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.next;
import static com.dorbero.gps.GpsTestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dorbero.gps.model.detail.DetailActivity;
import com.dorbero.gps.model.history.HistoryActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.lorririx.library.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = GpsTestApp.class)
public class DetailActivityTest {

    private ServerStandIn server;
    private BleDeviceStandIn meter;

    @Before
    public void connect() throws Exception {
        server = new ServerStandIn();
        // The meter that each test connects to and syncs from. The detail payload it sends decides
        // what the detail screen shows.
        meter = GpsTestApp.advertiseMeter();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void showsTheSpeedTestAndExportsItToAnExcelFile() throws Exception {
        // The default sync stores one speed test and lists it under the label tapped next.
        HistoryActivity history = HistoryActivityTest.syncOneTest(GpsTestApp.openAndConnect(meter), meter);
        clickText(history, "Speed test");
        DetailActivity detail = next(DetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[0-100km/h]"));
        assertTrue(shown, shown.contains("Speed test"));

        assertTrue(GpsTestApp.findText(detail.getWindow().getDecorView(), "Share").getHeight() > 0);   // the toolbar is in sight
        clickText(detail, "Share");
        clickDialogText("Excel");

        // Choosing Excel ends in a share intent. The last path segment of its stream Uri names the
        // file, which is then read back from the app's external csv directory.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("csv"), uri.getLastPathSegment());
        Workbook book = Workbook.getWorkbook(file);
        Sheet sheet = book.getSheet(0);
        assertEquals("Race name", sheet.getCell(0, 0).getContents());
        // Row 0 is the header row, and every row has nine columns.
        assertEquals(9, sheet.getColumns());
        // six samples 0.2 s apart and the five means between them
        assertEquals(12, sheet.getRows());
        // jxl's getCell takes the column first and then the row, so these two asserts read columns
        // 1 and 3 of the first data row.
        assertEquals("0.1", sheet.getCell(1, 1).getContents());
        assertEquals("0.00", sheet.getCell(3, 1).getContents());
        // stored samples 0, 10, 30... (each raw byte averaged with the one before): the mean row 5.00
        assertEquals("5.00", sheet.getCell(3, 2).getContents());
        // Column 5 holds the speed range without the brackets that the screen shows around it.
        assertEquals("0-100km/h", sheet.getCell(5, 1).getContents());
        book.close();
    }

    /** A rocket flight shown in feet: heights 100.0 and 200.0 m, so the height axis ends at 658 ft. */
    @Test
    public void showsARocketFlightsHeightsInFeet() throws Exception {
        // The unit is stored before the sync and before the screen opens, so the detail screen is
        // built with unit 1.
        SPUtils.getInstance().put("gpsUnit", 1);
        // Mode 5, followed by fifteen detail values that the meter returns unchanged as its detail
        // reply.
        HistoryActivity history = HistoryActivityTest.syncOneTest(GpsTestApp.openAndConnect(meter), meter,
                5, 5, 0, 0, 0x07, 0xD0, 0, 0, 3, 0x03, 0xE8, 0x07, 0xD0, 0, 0, 0);
        clickText(history, "Rocket mode");
        DetailActivity detail = next(DetailActivity.class);
        List<LineChart> charts = GpsTestApp.all(detail.getWindow().getDecorView(), LineChart.class);
        // Only the last LineChart in the view tree is checked. Its left axis maximum must equal
        // 658 exactly, since the tolerance is zero.
        assertEquals(658f, charts.get(charts.size() - 1).getAxisLeft().getAxisMaximum(), 0f);
    }
}
