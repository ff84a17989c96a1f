/*
 * Exercises the main screen against an advertised meter. Connecting shows the meter's name, speed,
 * altitude and satellites. The mode buttons write start and read-result frames. A result frame
 * notified by the meter opens the detail screen with its figures, and End writes the stop command.
 * Each test advertises its own meter and connects through GpsTestApp.openAndConnect. Writes are
 * cleared before a checked step, so index 0 is that step's frame.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.frame;
import static com.dorbero.gps.GpsTestApp.next;
import static com.dorbero.gps.GpsTestApp.run;
import static com.dorbero.gps.GpsTestApp.status;
import static com.dorbero.gps.GpsTestApp.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorbero.gps.config.Cmd;
import com.dorbero.gps.config.Constants;
import com.dorbero.gps.model.detail.DetailActivity;
import com.dorbero.gps.model.gps_main.GpsMainActivity;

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
public class GpsMainActivityTest {

    private ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new ServerStandIn(); // the firmware version query goes here (no newer version)
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void connectsToTheScannedMeterAndShowsItsSpeedAndAltitude() throws Exception {
        BleDeviceStandIn meter = GpsTestApp.advertiseMeter();
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);

        String shown = texts(main.getWindow().getDecorView());
        // texts() brackets whole labels, so each value must match an entire text view. The values
        // come from the name and status block that advertiseMeter preset.
        assertTrue(shown, shown.contains("[GPS-A]"));
        assertTrue(shown, shown.contains("[12.3km/h ]"));
        assertTrue(shown, shown.contains("[20.0]"));
        assertTrue(shown, shown.contains("[9]"));
        // The first write of the session is the time check. Index 2 is the command byte in
        // GpsTestApp.frame's layout, and 0x0B is the command that openAndConnect answers with.
        assertEquals(Constants.UUID_WRITE, meter.writes().get(0).uuid); // the time check
        assertEquals(0x0B, meter.writes().get(0).value[2]);
        // The reads happen in this order: name, then serial block, then status.
        List<String> reads = meter.reads();
        assertEquals(Constants.UUID_READ_NAME, reads.get(0));
        assertEquals(Constants.UUID_VERSION_UPGRADE, reads.get(1));
        assertEquals(Constants.UUID_READ_HDOP, reads.get(2));
    }

    @Test
    public void startsARocketTestAndShowsTheResultItReads() throws Exception {
        BleDeviceStandIn meter = GpsTestApp.advertiseMeter();
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);
        // This drops the connection's writes, so get(0) below is the Start frame.
        meter.clearWrites();

        clickText(main, "Rocket mode");
        clickText(main, "Start");
        run(1000);
        // Frames follow GpsTestApp.frame's layout: 0x0F, then a length of payload size plus 3
        // (here 5, so two payload bytes), the command, 0, the payload, and finally 0xFF 0xFF.
        assertArrayEquals(new byte[]{0x0F, 0x05, 0x0C, 0x00, 0x05, 0x00, 0x12, (byte) 0xFF, (byte) 0xFF},
                meter.writes(Constants.UUID_WRITE).get(0));

        meter.clearWrites();
        clickText(main, "Read result");
        run(1000);
        assertArrayEquals(new byte[]{0x0F, 0x04, 0x0D, 0x00, 0x00, 0x0E, (byte) 0xFF, (byte) 0xFF},
                meter.writes(Constants.UUID_WRITE).get(0));
        // rocket result: mode 5, max speed 40.00, max height 120.0 m, 1'05'', heights 1.0 2.0 4.0 m
        meter.notify(Constants.UUID_NOTIFY, frame(0x0D, 5, 0x0F, 0xA0, 0x04, 0xB0, 0, 1, 5,
                0, 10, 0, 20, 0, 40, 0, 0, 0, 0));
        run(500);

        // The result frame makes the screen start DetailActivity. next() fails if any other
        // activity started instead.
        DetailActivity detail = next(DetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        System.out.println(shown);
        assertTrue(shown, shown.contains("120"));
        assertTrue(shown, shown.contains("40"));
    }

    @Test
    public void startsAFlightTestAndShowsItsFigures() throws Exception {
        BleDeviceStandIn meter = GpsTestApp.advertiseMeter();
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);

        // the mode tabs, Start and Read result can be reached: the screen scrolls to them
        for (String label : new String[]{"Flight mode", "Start", "Read result"}) {
            // findText returns the label, and its parent is the tappable control. A height above
            // zero shows the control was laid out.
            View control = (View) GpsTestApp.findText(main.getWindow().getDecorView(), label).getParent();
            assertTrue(label, control.getHeight() > 0);
        }
        clickText(main, "Flight mode");
        clickText(main, "Start");
        run(1000);
        clickText(main, "Read result");
        run(1000);
        // flight result: mode 3, average 35.40 km/h, 1234 m, 2'05'', max speed 60.00 km/h, max height 150 m
        meter.notify(Constants.UUID_NOTIFY, frame(0x0D, 3, 0x0D, 0xD4, 0x04, 0xD2, 2, 5, 0x17, 0x70, 0, 150));
        run(500);

        DetailActivity detail = next(DetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        // Each figure must match a whole label, spaces included, because texts() wraps every text
        // in brackets.
        for (String figure : new String[]{"[Flight mode]", "[1234m]", "[ 2' 5'']", "[35km/h]", "[150m]", "[60km/h]"}) {
            assertTrue(shown, shown.contains(figure));
        }
    }

    @Test
    public void endsARunningTestAfterTheSatellitesDropBelowFour() throws Exception {
        BleDeviceStandIn meter = GpsTestApp.advertiseMeter();
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);
        // status(1) is the testing block. Its first byte is replaced, and the meter's next read of
        // the hdop UUID returns the changed block.
        byte[] running = status(1);
        running[0] = 3; // testing in mode 5, now with 3 satellites
        meter.readValue(Constants.UUID_READ_HDOP, running);
        // One second lets the screen poll the new status.
        run(1000);
        meter.clearWrites();

        clickText(main, "End");
        run(1000);
        List<byte[]> writes = meter.writes(Constants.UUID_WRITE);
        // End must produce exactly one write: the stop command for mode 5, the mode held in the
        // status block.
        assertEquals(1, writes.size());
        assertArrayEquals(Cmd.stopTest(5), writes.get(0));
    }
}
