package com.dorbero.esclink;

import static com.dorbero.esclink.EscLinkTestSupport.CHAR;
import static com.dorbero.esclink.EscLinkTestSupport.SERVICE;
import static com.dorbero.esclink.EscLinkTestSupport.ascii;
import static com.dorbero.esclink.EscLinkTestSupport.settingFrame;
import static org.junit.Assert.assertEquals;

import com.dorbero.esclink.bean.SettingData;
import com.dorbero.esclink.data.Repository;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

/** How a parameter description (0x12) from the ESC becomes the choices the settings list shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingParseTest {
    /**
     * Recreated before each test. Its only constructor puts its base URL in the server URL system
     * property, so the code's server URLs reach it while it is open.
     */
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = EscLinkTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        // Closing clears that property and shuts the server down, so no later test sees this
        // test's address.
        server.close();
    }

    @Test
    public void scalesGearsByMultiplierAndDivisorAndNamesTheSpecialOnes() throws Exception {
        BleDeviceStandIn dongle = BleDeviceStandIn.advertise("RC Dongle", "AA:BB:CC:DD:EE:11", SERVICE, CHAR);
        EscLinkTestSupport.connectAndIdentify(dongle, 1, 20);
        // tab 1, x5 / 10 in V, gear 0 named "Off", raw gears 0, 8, 31: "Off V", "4.0 V", "15.5 V"
        dongle.notify(CHAR, settingFrame(0x12, "030101" + "ff" + "01050a56" + "ff" + ascii("Cutoff")
                + "ff" + "00" + ascii("Off") + "ff" + "00081f"));
        // tab 2, only named choices (no gear bytes): the names are the choices
        dongle.notify(CHAR, settingFrame(0x12, "040000" + "ff" + "020101" + "ff" + ascii("Mode")
                + "ff" + "00" + ascii("Car") + "fe" + "01" + ascii("Boat")));

        Repository repository = (Repository) Utils.getRepository();
        // The checks assume the list keeps frame arrival order: index 0 is the first frame
        // notified, index 1 the second.
        SettingData cutoff = repository.getCurDevice().getSettingDataList().get(0);
        assertEquals("1", cutoff.getCategory());
        assertEquals(1, cutoff.getGear());
        // A numbered gear is scaled, e.g. 31 × 5 / 10 = 15.5, giving "15.5 V". Gear 0 has a name,
        // so it shows "Off V" rather than "0.0 V".
        assertEquals(Arrays.asList("Off V", "4.0 V", "15.5 V"), cutoff.getGeararry());
        SettingData mode = repository.getCurDevice().getSettingDataList().get(1);
        // Named choices without gear bytes get no unit and keep frame order.
        assertEquals(Arrays.asList("Car", "Boat"), mode.getGeararry());
    }
}
