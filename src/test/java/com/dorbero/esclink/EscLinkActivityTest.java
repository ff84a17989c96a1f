package com.dorbero.esclink;

import static com.dorbero.esclink.EscLinkTestSupport.CHAR;
import static com.dorbero.esclink.EscLinkTestSupport.SERVICE;
import static com.dorbero.esclink.EscLinkTestSupport.ascii;
import static com.dorbero.esclink.EscLinkTestSupport.frame;
import static com.dorbero.esclink.EscLinkTestSupport.hex;
import static com.dorbero.esclink.EscLinkTestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorbero.esclink.config.Cmd;
import com.dorbero.esclink.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EscLinkActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = EscLinkTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** A realtime item name (0x30): unit, 0xFF, name. */
    static byte[] item(int index, String unit, String name) {
        // Command 0x30 with the bytes 0x00, 0x10 and the item index, then the unit's ASCII, a 0xFF
        // separator and the name's ASCII. For example, item(1, "kr", "RPM") carries kr, 0xFF, RPM.
        return frame(0x30, new byte[]{0x00, 0x10, (byte) index}, hex(ascii(unit) + "ff" + ascii(name)));
    }

    @Test
    public void showsTheEscOverviewReadThroughTheDongle() throws Exception {
        BleDeviceStandIn dongle = BleDeviceStandIn.advertise("RC Dongle", "AA:BB:CC:DD:EE:05", SERVICE, CHAR);
        // Identify answers with 1 and 20, which the view model is expected to hold as version
        // 1.20.
        EscLinkActivity main = EscLinkTestSupport.connectAndIdentify(dongle, 1, 20);

        // Each answered item name makes the app ask for the next index, checked as the last write.
        assertArrayEquals(Cmd.getDeviceRealtimeDataItem(0), dongle.lastWrite());
        dongle.notify(CHAR, item(0, "V", "Voltage"));
        assertArrayEquals(Cmd.getDeviceRealtimeDataItem(1), dongle.lastWrite());
        dongle.notify(CHAR, item(1, "kr", "RPM"));
        // After this 0x31 frame with one zero data byte, the last write must be the realtime data
        // request.
        dongle.notify(CHAR, frame(0x31, new byte[]{0x00, 0x05}, new byte[1]));
        assertArrayEquals(Cmd.getDeviceRealtimeData(), dongle.lastWrite());
        // 12.3 V and 45.6 krpm
        dongle.notify(CHAR, frame(0x32, new byte[]{0x00, 0x09}, hex("007b01c8")));
        // The bytes 00 7B and 01 C8 are 123 and 456, read in tenths. 100 ms lets the screen show
        // them.
        EscLinkTestSupport.idle(100);

        assertEquals(1.20f, main.viewModel.getDevice().get().getVersion(), 0.001f);
        // The data list holds only Voltage and its value; the RPM text is shown elsewhere on the
        // screen, and its value is kept as the view model's angle.
        assertEquals(Arrays.asList("Voltage", "12.3 V"), texts(main.findViewById(R.id.rv_data)));
        assertTrue(texts(main.getWindow().getDecorView()).contains("45.6 kr/min"));
        assertEquals(45.6f, main.viewModel.getAngle().get(), 0.001f);
    }
}
