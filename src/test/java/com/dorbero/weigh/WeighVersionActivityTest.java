/*
 * Drives one scale's firmware upgrade end to end, from the settings screen through the version
 * screen to the upgrade screen, against a local HTTP server that answers the version check and
 * serves a 300-byte file. A reply from the scale starts the version check. After the user
 * confirms, the app asks for the MTU, downloads the file and writes it to the scale in pieces.
 * Each frame the app writes is read back from the scale objects and compared with a frame built by
 * Cmd.sendUpgradeStatu, and each scale reply moves the upgrade one step on. await and idle mix
 * real sleeping, which other threads need, with moves of the main looper clock.
 */
package com.dorbero.weigh;

import static com.dorbero.weigh.WeighTestApp.clickText;
import static com.dorbero.weigh.WeighTestApp.findText;
import static com.dorbero.weigh.WeighTestApp.idle;
import static com.dorbero.weigh.WeighTestApp.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorbero.weigh.bean.Device;
import com.dorbero.weigh.config.Cmd;
import com.dorbero.weigh.config.Constants;
import com.dorbero.weigh.data.Repository;
import com.dorbero.weigh.model.setting.SettingActivity;
import com.dorbero.weigh.model.upgrade.UpgradeActivity;
import com.dorbero.weigh.model.version.VersionActivity;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = WeighTestApp.class)
public class WeighVersionActivityTest {

    private static final int[] SN_AND_VERSION = {0x53, 0x43, 0x57, 0x53, 0x32, 0x30, 0x30, 0x30, 0x00, 0x00, 0x01, 0x01, 0x05};

    @Test
    public void scaleVersionThenFirmwareUpgradeFromTheServer() throws Exception {
        // try-with-resources closes the server even when an assertion throws part way through.
        try (ServerStandIn server = new ServerStandIn()) {
            byte[] firmware = new byte[300];
            // The checksum sums the bytes as unsigned values. For i = 40, i * 7 = 280, which is
            // stored as the byte 24, and & 0xff adds 24 rather than a negative value.
            int checksum = 0;
            for (int i = 0; i < firmware.length; i++) {
                firmware[i] = (byte) (i * 7);
                checksum += firmware[i] & 0xff;
            }
            server.serve("/fw/weigh.bin", firmware);
            // download_url is built from the server's own address, so the app downloads the file
            // served on the line above and nothing else.
            server.serve("/", "{\"version\":\"1.10\",\"force\":0,\"checksum\":0,\"download_url\":\""
                    + server.url("/fw/weigh.bin") + "\"}");
            WeighScales scales = new WeighScales(0, 1, 2, 3);
            SettingActivity setting = scales.openSettings();
            clickText(setting, setting.getString(R.string.firmware_version));
            VersionActivity version = next(VersionActivity.class);

            // the front left scale reports serial number and firmware 1.05; the server has 1.10
            scales.reply(0, Cmd.QUERY_VERSION, SN_AND_VERSION);
            // The first device in the repository is the front left scale that the reply above came
            // from.
            Device device = ((Repository) Utils.getRepository()).getDevices().get(0);
            // newVersion becomes positive only once the server's answer has been parsed on a
            // network thread, so the test must wait for it.
            await(() -> device.getNewVersion() > 0);
            idle(100); // the binding redraws on the main thread
            assertEquals(1.05f, device.getVersion(), 0.001f);
            assertEquals(1.10f, device.getNewVersion(), 0.001f);
            // Only the first recorded request is checked, so the version check must be the first
            // call the app makes to the server, and it must carry the scale's serial number.
            assertTrue(server.requests().get(0).getPath().contains("clientName=" + device.getSn()));
            assertNotNull(findText(version.getWindow().getDecorView(), version.getString(R.string.new_version)));

            // the row, then OK in the upgrade question; the MTU is asked first
            clickText(version, version.getString(R.string.front_left));
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), version.getString(R.string.OK));
            // The upgrade screen opens only after the MTU answer, so the test waits for a non-zero
            // MTU before it idles and looks for the next screen.
            await(() -> device.getDevice().getMtu() != 0);
            idle(600);
            UpgradeActivity upgrade = next(UpgradeActivity.class);

            // downloaded, then: cancel (status 0), prepare (status 1), the file in 128-byte
            // pieces, and the end with the checksum
            await(() -> WeighScales.lastFrame(scales.scales[0], Cmd.UPGRADE) != null);
            // The first upgrade frame after the download carries status 0 and two zero bytes.
            assertArrayEquals(Cmd.sendUpgradeStatu((byte) 0, new byte[2]), WeighScales.lastFrame(scales.scales[0], Cmd.UPGRADE));
            // The third value of each reply runs 0, 1, 2, in step with the status frame that was
            // just checked, and each reply brings the next frame.
            scales.reply(0, 0xFF, 0x00, 0x00, 0x00, 0x00);
            assertArrayEquals(Cmd.sendUpgradeStatu((byte) 1, new byte[2]), WeighScales.lastFrame(scales.scales[0], Cmd.UPGRADE));
            scales.reply(0, 0xFF, 0x00, 0x01, 0x00, 0x00);
            idle(3000 + 3000 + 4 * 200 + 600); // the screen waits 3 s, the data source 3 s more
            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            // Joining the pieces written to the upgrade characteristic must give back exactly the
            // served bytes, with no header or padding. With 128-byte pieces, the 300 bytes go as
            // 128 + 128 + 44.
            for (byte[] piece : scales.scales[0].writes(Constants.UUID_UPGRADE)) {
                sent.write(piece);
            }
            assertArrayEquals(firmware, sent.toByteArray());
            // The end frame carries the checksum as a high byte (checksum / 256) and a low byte
            // (checksum % 256), and each cast to byte keeps the low eight bits.
            assertArrayEquals(Cmd.sendUpgradeStatu((byte) 2, new byte[]{(byte) (checksum / 256), (byte) (checksum % 256)}),
                    WeighScales.lastFrame(scales.scales[0], Cmd.UPGRADE));
            scales.reply(0, 0xFF, 0x00, 0x02, 0x00, 0x00);
            // After the last reply, the completion text and the retry text are both on screen.
            assertNotNull(findText(upgrade.getWindow().getDecorView(), upgrade.getString(R.string.fm_update_completed)));
            assertNotNull(findText(upgrade.getWindow().getDecorView(), upgrade.getString(R.string.r_retry)));
        }
    }

    /** Waits (up to 5 s) for work that the app does on other threads: the network, the MTU loop. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of a 50 ms sleep and a 20 ms looper idle. The sleep gives network and
        // Bluetooth threads real time, and the idle runs what they posted to the main thread.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(20);
        }
        // The condition is checked once more so that a timeout fails the test instead of letting
        // it go on.
        assertTrue(done.getAsBoolean());
    }
}
