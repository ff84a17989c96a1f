package com.dorbero.temp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorbero.ModuleTests;
import com.dorbero.temp.model.upgrade.UpgradeActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayOutputStream;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class TempUpgradeActivityTest {

    /**
     * The server knows firmware 1.20 for this serial number: the notice leads to the upgrade
     * screen, which downloads it; once the thermometer is ready it gets the firmware in 20-byte
     * packets, then the checksum.
     */
    @Test
    public void downloadsTheNewFirmwareAndSendsItToTheThermometer() throws Exception {
        // The file is 50 bytes, 0 to 49, so 20-byte packets split it 20, 20 and 10, and a lost or
        // reordered packet would change the joined bytes.
        byte[] firmware = new byte[50];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        try (ServerStandIn server = new ServerStandIn()) {
            // The firmware path is served first so that its URL can be embedded in the version
            // answer at "/".
            server.serve("/fw.bin", firmware).serve("/", "{\"version\":\"1.20\",\"force\":0,\"checksum\":4660,"
                    + "\"download_url\":\"" + server.url("/fw.bin") + "\"}");
            BleDeviceStandIn thermometer = TempTests.startWithThermometer();
            TempTests.connectFirstTime(thermometer, TempTests.realtime(0, 256, 0, 300, 10, 1, 80, 0));
            ModuleTests.waitFor(ModuleTests::dialogShown);
            // The first request is the version query, carrying the 14 serial-number bytes as two
            // hex digits each: 0x20 gives 20, 10 gives 0a and 3 gives 03.
            assertEquals("clientName=2024050100000001010101010a03",
                    server.requests().get(0).getRequestUrl().encodedQuery());

            ModuleTests.clickText(ModuleTests.dialog(), "OK");
            UpgradeActivity upgrade = ModuleTests.next(UpgradeActivity.class);
            // The second request is the firmware download; the cancel frame comes after it.
            ModuleTests.waitFor(() -> server.requests().size() == 2);
            ModuleTests.waitFor(() -> TempTests.lastCommand(thermometer) == 0xFF);
            assertArrayEquals(TempTests.frame(0xFF, 0, 0, 0), thermometer.lastWrite());   // cancel first
            thermometer.notify(TempTests.NOTIFY, TempTests.frame(0xFF, 0));
            ModuleTests.idle(100);
            assertArrayEquals(TempTests.frame(0xFF, 1, 0, 0), thermometer.lastWrite());   // prepare
            // The screen's endless rotation from here on: frames follow the test clock.
            ShadowChoreographer.setPaused(true);
            thermometer.notify(TempTests.NOTIFY, TempTests.frame(0xFF, 1));                // ready
            // This allows seven seconds of 16 ms frames for the three data packets and the
            // checksum frame.
            TempTests.pass(7000);

            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            // Data packets go to the SN characteristic, not WRITE; joined together they must equal
            // the firmware exactly.
            for (byte[] packet : thermometer.writes(TempTests.SN)) {
                sent.write(packet);
            }
            assertArrayEquals(firmware, sent.toByteArray());
            assertEquals(3, thermometer.writes(TempTests.SN).size());
            // Checksum 4660 + 1 = 0x1235 after the data.
            assertArrayEquals(TempTests.frame(0xFF, 2, 0x12, 0x35), thermometer.lastWrite());

            thermometer.notify(TempTests.NOTIFY, TempTests.frame(0xFF, 2));  // accepted
            ModuleTests.idle(100);
            // on the line under the circle; the bottom row's Retry keeps its word and takes the tap
            assertEquals("Fm update completed", ((TextView) upgrade.findViewById(R.id.mStatusTv)).getText().toString());
            assertTrue(ModuleTests.findText(upgrade.getWindow().getDecorView(), "Retry").hasOnClickListeners());
        }
    }
}
