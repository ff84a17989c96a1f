/*
 * Tests the full firmware upgrade end to end. A local server offers firmware 1.20 and the binary;
 * the warmer connects idle and reports firmware 1.15, so the app shows a notice and opens the
 * upgrade screen. The test first drives a failure and a retry. It then checks that the warmer
 * receives the exact firmware bytes in packets, followed by a checksum frame, and that the screen
 * reports completion.
 */
package com.dorbero.warmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.dorbero.ModuleTests;
import com.dorbero.warmer.model.upgrade.UpgradeActivity;
import com.dorbero.warmer.model.warmer_main.WarmerMainActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class WarmerUpgradeActivityTest {

    /**
     * The server knows firmware 1.20: the notice leads to the upgrade screen, which downloads it
     * and sends it to the warmer in 196-byte packets (hardware 3), then the checksum.
     */
    @Test
    public void downloadsTheNewFirmwareAndSendsItToTheWarmer() throws Exception {
        // 300 bytes counting 0 to 255 and then wrapping give two packets of 196 and 104 bytes. A
        // lost or reordered packet would change the joined bytes.
        byte[] firmware = new byte[300];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        try (ServerStandIn server = new ServerStandIn()) {
            // 4660 is 0x1234. The version file is served at "/" and points to the binary's local
            // URL.
            server.serve("/fw.bin", firmware).serve("/", "{\"version\":\"1.20\",\"force\":0,\"checksum\":4660,"
                    + "\"download_url\":\"" + server.url("/fw.bin") + "\"}");
            BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
            WarmerMainActivity main = WarmerTests.connectedAndIdle(warmer);
            ModuleTests.waitFor(ModuleTests::dialogShown);
            // The query is the serial number in hex. Bytes 11 to 13 (1, 15, 3) appear as 01, 0f
            // and 03 at the end.
            assertEquals("clientName=2024050100000001010101010f03",
                    server.requests().get(0).getRequestUrl().encodedQuery());

            ModuleTests.clickText(ModuleTests.dialog(), "OK");
            UpgradeActivity upgrade = ModuleTests.next(UpgradeActivity.class);
            // The second request is the firmware download, so waiting for it ensures the bytes are
            // there before packets go out.
            ModuleTests.waitFor(() -> server.requests().size() == 2);
            ModuleTests.idle(2500);
            // A failure first: the line under the circle says so, and Retry starts over with the cancel.
            warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(0xFF, 3));
            ModuleTests.idle(100);
            assertEquals("Fm update failed", ((TextView) upgrade.findViewById(R.id.mStatusTv)).getText().toString());
            ModuleTests.clickText(upgrade.getWindow().getDecorView(), "Retry");
            // Retry sends the cancel frame first, with flag 0 and two zero bytes.
            assertArrayEquals(WarmerTests.frame(0xFF, 0, 0, 0), warmer.lastWrite());
            ModuleTests.idle(2500);
            warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(0xFF, 1));  // ready
            ModuleTests.idle(5000);

            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            // Joining every write to SN in order must give back the firmware exactly.
            for (byte[] packet : warmer.writes(WarmerTests.SN)) {
                sent.write(packet);
            }
            assertArrayEquals(firmware, sent.toByteArray());
            assertEquals(2, warmer.writes(WarmerTests.SN).size());
            // Checksum 4660 + 1 = 0x1235 after the data (command 0xFF, flag 2).
            assertArrayEquals(WarmerTests.frame(0xFF, 2, 0x12, 0x35), warmer.lastWrite());

            warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(0xFF, 2));  // checksum accepted
            ModuleTests.idle(100);
            assertNotNull(ModuleTests.findText(upgrade.getWindow().getDecorView(), "Fm update completed"));
        }
    }
}
