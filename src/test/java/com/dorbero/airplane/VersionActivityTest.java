/*
 * Runs a firmware upgrade end to end against a local HTTP server and one remembered scale. The
 * server answers "/" with JSON naming a download URL that it also serves. The scale is made to
 * report its version, the app then asks the server, and settings and the version list lead to
 * UpgradeActivity. The test replays the scale's status replies, then checks that all 300 bytes
 * arrive on UP in order and that the end frame carries their sum plus one.
 */
package com.dorbero.airplane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorbero.airplane.config.Cmd;
import com.dorbero.airplane.model.air_main.AirMainActivity;
import com.dorbero.airplane.model.setting.SettingActivity;
import com.dorbero.airplane.model.upgrade.UpgradeActivity;
import com.dorbero.airplane.model.version.VersionActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayOutputStream;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

/** Versions of the connected scales and the firmware upgrade from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VersionActivityTest {
    /**
     * A new server is made per test and closed in tearDown.
     */
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        AirplaneTestSupport.start();
        server = new ServerStandIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        // Frames are unpaused here as well, so a test that fails while paused does not leave later
        // tests without frames.
        ShadowChoreographer.setPaused(false);
    }

    private static byte[] frame(int cmd, byte... data) {
        // The array has one byte after the data that stays 0. For example, frame(0xFF, (byte)
        // 0x00) is {0x0F, 0x03, 0xFF, 0x00, 0x00}.
        byte[] f = new byte[data.length + 4];
        f[0] = 0x0f;
        f[1] = (byte) (data.length + 2);
        f[2] = (byte) cmd;
        System.arraycopy(data, 0, f, 3, data.length);
        return f;
    }

    @Test
    public void aNewerFirmwareFromTheServerIsSentToTheScale() throws Exception {
        byte[] firmware = new byte[300];
        // Byte i holds i mod 256, so a block sent out of order fails the comparison below.
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) i;
        server.serve("/fw.bin", firmware);
        server.serve("/", "{\"version\":\"1.05\",\"force\":0,\"checksum\":0,\"download_url\":\"" + server.url("/fw.bin") + "\"}");
        BleDeviceStandIn scale = AirplaneTestSupport.remembered("CGG20", "AA:BB:CC:00:05:01", 0, 1, 80);
        AirMainActivity main = Robolectric.buildActivity(AirMainActivity.class).setup().get();
        AirplaneTestSupport.run(1500);   // connected; the version is asked 500 ms later
        assertArrayEquals(Cmd.queryVersion(), scale.lastWrite());
        // serial number and version 1.02 (bytes 11, 12)
        scale.notify(AirplaneTestSupport.CMD, frame(0x09, new byte[]{0x53, 0x4e, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 0}));
        AirplaneTestSupport.run(1500);   // the server's answer: 1.05
        // Only the first request's path is checked here; the download is fetched later, on the
        // upgrade screen.
        assertEquals("/", server.requests().get(0).getRequestUrl().encodedPath());

        main.findViewById(R.id.btn1).performClick();
        AirplaneTestSupport.idle(100);
        SettingActivity setting = AirplaneTestSupport.next(main, SettingActivity.class);
        AirplaneTestSupport.click(setting.findViewById(android.R.id.content), setting.getString(com.lorririx.library.R.string.firmware_version));
        VersionActivity version = AirplaneTestSupport.next(setting, VersionActivity.class);
        AirplaneTestSupport.click(version.findViewById(android.R.id.content), version.getString(com.lorririx.library.R.string.new_version));
        AirplaneTestSupport.run(1000);   // MTU first, then the upgrade screen

        ShadowChoreographer.setPaused(true);   // the upgrade's turning circle runs without end
        UpgradeActivity upgrade = AirplaneTestSupport.next(version, UpgradeActivity.class);
        AirplaneTestSupport.run(1500);   // the file is downloaded; a running upgrade is cancelled first
        // new byte[2] stands for two zero bytes after the status.
        assertArrayEquals(Cmd.sendUpgradeStatu((byte) 0x00, new byte[2]), scale.lastWrite());
        scale.notify(AirplaneTestSupport.CMD, frame(0xFF, (byte) 0x00));   // idle -> prepare
        AirplaneTestSupport.idle(100);
        assertArrayEquals(Cmd.sendUpgradeStatu((byte) 0x01, new byte[2]), scale.lastWrite());
        scale.notify(AirplaneTestSupport.CMD, frame(0xFF, (byte) 0x01));   // ready: the data follows
        int sum = 0;
        for (byte b : firmware) sum += b & 0xff;
        // Unsigned sum: 0..255 gives 32640, and bytes 256..299 (values 0..43) add 946, for 33586
        // in total. Plus 1 is 33587 = 0x8333, sent as {0x83, 0x33}, high byte first.
        byte[] over = Cmd.sendUpgradeStatu((byte) 0x02, new byte[]{(byte) ((sum + 1) >> 8), (byte) (sum + 1)});
        // 3 s until the data starts, then a 128-byte block every 200 ms, then the end frame
        for (int i = 0; i < 100 && !java.util.Arrays.equals(over, scale.lastWrite()); i++) AirplaneTestSupport.idle(200);

        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Only writes on UP are joined, so command frames on CMD stay out of the comparison.
        for (byte[] chunk : scale.writes(AirplaneTestSupport.UP)) sent.write(chunk);
        assertArrayEquals(firmware, sent.toByteArray());
        assertArrayEquals(over, scale.lastWrite());
        // the status under the circle, not on it, and the retry with its word
        assertTrue(upgrade.findViewById(R.id.mStatusTv).getTop() > upgrade.findViewById(R.id.mCircleIv).getTop());
        assertEquals(upgrade.getString(R.string.r_retry), ((TextView) upgrade.findViewById(R.id.mRetryTv)).getText().toString());
        // Finishing the screen ends it before tearDown closes the server and resumes frames.
        upgrade.finish();
    }
}
