package com.dorbero.fesclink81;

import static com.dorbero.fesclink81.Fesc81TestSupport.CHAR;
import static com.dorbero.fesclink81.Fesc81TestSupport.MAC;
import static com.dorbero.fesclink81.Fesc81TestSupport.SERVICE;
import static com.dorbero.fesclink81.Fesc81TestSupport.findRecycler;
import static com.dorbero.fesclink81.Fesc81TestSupport.launch;
import static com.dorbero.fesclink81.Fesc81TestSupport.openStarted;
import static com.dorbero.fesclink81.Fesc81TestSupport.repository;
import static com.dorbero.fesclink81.Fesc81TestSupport.texts;
import static com.dorbero.fesclink81.Fesc81TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink81.model.devices.DevicesActivity;
import com.dorbero.fesclink81.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DevicesActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Fesc81TestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void listsOnlyTheEscsScannedByNameAndConnectsThePickedOne() throws Exception {
        BleDeviceStandIn esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
        BleDeviceStandIn.advertise("CTG15", "AA:BB:CC:DD:81:02", SERVICE, CHAR);
        launch(EscLinkActivity.class);
        DevicesActivity devices = openStarted(DevicesActivity.class);
        RecyclerView list = findRecycler(devices.getWindow().getDecorView());
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("ES001", texts(list.getChildAt(0)).get(0));

        list.getChildAt(0).performClick();
        waitFor(esc::isConnected);
        assertTrue(devices.isFinishing());
        assertEquals(MAC, repository().getCurDevice().getMac());
        assertEquals(MAC, SPUtils.getInstance().getString("f_81_esc_device", ""));
        assertEquals("ES001", repository().loadDevices(MAC).getName());
    }
}
