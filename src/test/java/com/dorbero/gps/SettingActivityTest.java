/*
 * Walks from the main screen into settings and checks two paths: choosing mile units, and
 * upgrading the meter's firmware. The upgrade test serves a version document and a 45-byte image
 * from ServerStandIn, then waits for the app to fetch both. It answers each step of the meter's
 * upgrade exchange with a notify frame. It checks that the image arrives in order on
 * UUID_VERSION_UPGRADE, and that the exchange ends with a command carrying the server's checksum.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.frame;
import static com.dorbero.gps.GpsTestApp.next;
import static com.dorbero.gps.GpsTestApp.run;
import static com.dorbero.gps.GpsTestApp.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorbero.gps.config.Constants;
import com.dorbero.gps.data.Repository;
import com.dorbero.gps.model.gps_main.GpsMainActivity;
import com.dorbero.gps.model.setting.SettingActivity;
import com.dorbero.gps.model.unit.UnitActivity;
import com.dorbero.gps.model.upgrade.UpgradeActivity;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = GpsTestApp.class)
public class SettingActivityTest {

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
     * The settings button is clicked only once the scan has finished, and the returned screen is
     * the one that button opened.
     */
    private SettingActivity openSettings(GpsMainActivity main) throws Exception {
        GpsTestApp.awaitScanFinish();
        GpsTestApp.shown(main, R.id.btn1).performClick();
        return next(SettingActivity.class);
    }

    @Test
    public void switchesToMilesAndTheMainScreenFollows() throws Exception {
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);
        SettingActivity setting = openSettings(main);
        clickText(setting, "Unit switching");
        UnitActivity unit = next(UnitActivity.class);
        clickText(unit, "mile/h, ft");

        assertEquals(1, ((Repository) Utils.getRepository()).getUnit());
        GpsTestApp.returnTo(main);
        // Half a second lets the main screen redraw its speed in the new unit.
        run(500);
        String shown = texts(main.getWindow().getDecorView());
        // 12.34 km/h divided by about 1.609 is 7.67, shown as 7.7 with one decimal.
        assertTrue(shown, shown.contains("7.7mile/h "));  // 12.34 km/h
    }

    @Test
    public void upgradesTheFirmwareFromTheServer() throws Exception {
        // Each byte holds its own index, so a dropped, doubled or reordered chunk changes the
        // joined result.
        byte[] firmware = new byte[45];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        server.serve("/fw/gps.bin", firmware);
        // The checksum 4659 is 0x1233, and download_url points back at this server.
        server.serve("/", "{\"version\":\"1.06\",\"force\":0,\"checksum\":4659,\"download_url\":\""
                + server.url("/fw/gps.bin") + "\"}");
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);
        // The version is fetched when the app connects, before settings are opened.
        assertNotNull(server.awaitRequest("/", 3000));
        run(300);
        SettingActivity setting = openSettings(main);

        meter.clearWrites();
        clickText(setting, "Firmware version");
        UpgradeActivity upgrade = next(UpgradeActivity.class);
        assertNotNull(server.awaitRequest("/fw/gps.bin", 3000));
        run(300);
        // the meter drops any earlier upgrade state, then takes the prepare request
        assertArrayEquals(new byte[]{0x0F, 0x06, (byte) 0xFF, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xFF},
                meter.writes(Constants.UUID_WRITE).get(0));
        meter.notify(Constants.UUID_NOTIFY, frame(0xFF, 0, 0, 0));
        run(100);
        // Byte 4, the first data byte, is 1 in the second write, the step after the 0 of the
        // prepare request.
        assertEquals(1, meter.writes(Constants.UUID_WRITE).get(1)[4]);
        meter.notify(Constants.UUID_NOTIFY, frame(0xFF, 1, 0, 0));
        run(7000); // 3 s on the screen, 3 s in the data source, then a chunk every 10 ms

        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        for (byte[] chunk : meter.writes(Constants.UUID_VERSION_UPGRADE)) {
            sent.write(chunk);
        }
        assertEquals(3, meter.writes(Constants.UUID_VERSION_UPGRADE).size());
        assertArrayEquals(firmware, sent.toByteArray());
        // finished, with the server's checksum 0x1233 plus one
        byte[] last = meter.writes(Constants.UUID_WRITE).get(meter.writes(Constants.UUID_WRITE).size() - 1);
        // 0x12 0x34 is 0x1233 + 1 with the high byte first, and 0x48 is the low byte of 255 + 1 +
        // 2 + 0x12 + 0x34 = 0x148.
        assertArrayEquals(new byte[]{0x0F, 0x06, (byte) 0xFF, 0, 2, 0x12, 0x34, 0x48, (byte) 0xFF, (byte) 0xFF}, last);
        // The meter's answer to step 2 lets the screen show completion together with a Retry text.
        meter.notify(Constants.UUID_NOTIFY, frame(0xFF, 2, 0, 0));
        run(100);
        String shown = texts(upgrade.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Fm update completed") && shown.contains("Retry"));
        // the status under the circle, not on it
        assertTrue(upgrade.findViewById(R.id.mStatusTv).getTop() > upgrade.findViewById(R.id.mCircleIv).getTop());
    }
}
