package com.dorbero.esclink;

import static com.dorbero.esclink.EscLinkTestSupport.CHAR;
import static com.dorbero.esclink.EscLinkTestSupport.SERVICE;
import static com.dorbero.esclink.EscLinkTestSupport.findRecycler;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.texts;
import static com.dorbero.esclink.EscLinkTestSupport.waitFor;
import static com.dorbero.esclink.EscLinkTestSupport.wrote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.esclink.config.Cmd;
import com.dorbero.esclink.data.Repository;
import com.dorbero.esclink.model.devices.DevicesActivity;
import com.dorbero.esclink.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DevicesActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = EscLinkTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void listsTheScannedDonglesAndConnectsThePickedOne() throws Exception {
        BleDeviceStandIn dongle = BleDeviceStandIn.advertise("RC Dongle", "AA:BB:CC:DD:EE:06", SERVICE, CHAR);
        // A second device with the same service and characteristic under another name. It must not
        // be listed, so the list does not filter by service alone.
        BleDeviceStandIn.advertise("CTG15", "AA:BB:CC:DD:EE:07", SERVICE, CHAR);
        Robolectric.buildActivity(EscLinkActivity.class).setup();
        DevicesActivity devices = openStarted(DevicesActivity.class);
        // 100 ms for the scan results to reach the list.
        EscLinkTestSupport.idle(100);
        RecyclerView list = findRecycler(devices.getWindow().getDecorView());
        assertEquals(Arrays.asList("RC Dongle"), texts(list));

        list.getChildAt(0).performClick();
        // The device information query shows the connection finished; waitFor polls until it is
        // written.
        waitFor(() -> wrote(dongle, Cmd.getDeviceInformation()));
        assertTrue(dongle.isConnected());
        assertTrue(devices.isFinishing());
        Repository repository = (Repository) Utils.getRepository();
        // The MAC is kept under the esc_device key; an empty string is the default when it is
        // missing.
        assertEquals("AA:BB:CC:DD:EE:06", SPUtils.getInstance().getString("esc_device", ""));
        // The Repository must also hold the device under that MAC, with its advertised name.
        assertEquals("RC Dongle", repository.loadDevices("AA:BB:CC:DD:EE:06").getName());
    }
}
