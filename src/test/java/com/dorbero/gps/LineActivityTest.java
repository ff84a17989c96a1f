/*
 * Checks the line-mode screen. The typed start and end speeds become one command written to the
 * meter and are saved under gps_line, and the screen closes when the meter answers with command
 * 01. A second test sets the mile unit before opening and checks how the range is encoded then.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.all;
import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.frame;
import static com.dorbero.gps.GpsTestApp.idle;
import static com.dorbero.gps.GpsTestApp.next;
import static com.dorbero.gps.GpsTestApp.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorbero.gps.config.Constants;
import com.dorbero.gps.model.gps_main.GpsMainActivity;
import com.dorbero.gps.model.line.LineActivity;
import com.lorririx.library.utils.SPUtils;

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
public class LineActivityTest {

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

    private LineActivity openLine(GpsMainActivity main) {
        // Writes are cleared before opening, so write 0 in each test is the start command.
        meter.clearWrites();
        clickText(main, "Line mode");
        return next(LineActivity.class);
    }

    /**
     * field counts the visible EditText views in layout order. The 50 ms idle lets work posted by
     * the text change run before the next tap.
     */
    private static void type(LineActivity line, int field, String text) {
        List<EditText> fields = all(line.getWindow().getDecorView(), EditText.class);
        fields.get(field).setText(text);
        idle(50);
    }

    @Test
    public void startsASpeedTestFromTheTypedRangeAndClosesWhenTheMeterStarts() throws Exception {
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);
        LineActivity line = openLine(main);
        type(line, 0, "0");
        type(line, 1, "100");
        clickText(line, "Start");

        // The end speed 100 is 0x64, and the checksum 0x66 is 1 + 1 + 100.
        assertArrayEquals(new byte[]{0x0F, 0x08, 0x01, 0x00, 0x00, 0x00, 0x00, 0x64, 0x00, 0x66, (byte) 0xFF, (byte) 0xFF},
                meter.writes(Constants.UUID_WRITE).get(0));
        assertEquals("0;0;100;100", SPUtils.getInstance().getString("gps_line", ""));
        // A bare command 01 from the meter, with no data, is the answer that closes the screen.
        meter.notify(Constants.UUID_NOTIFY, frame(0x01));
        run(100);
        assertTrue(line.isFinishing());
    }

    @Test
    public void mileUnitCapsTheStartSpeedAndMarksTheEndSpeed() throws Exception {
        SPUtils.getInstance().put("gpsUnit", 1);
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);
        LineActivity line = openLine(main);
        type(line, 0, "200");
        type(line, 1, "100");
        // The checksum of this write is 1 + 1 + 158 + 0x80 + 0x64 = 388 = 0x184, and only its low
        // byte 0x84 is written.
        clickText(line, "Start");

        // start capped at 158, end 100 with the mile bit: 0x8064
        assertArrayEquals(new byte[]{0x0F, 0x08, 0x01, 0x00, 0x00, (byte) 158, (byte) 0x80, 0x64, 0x00, (byte) 0x84, (byte) 0xFF, (byte) 0xFF},
                meter.writes(Constants.UUID_WRITE).get(0));
    }
}
