package com.dorbero.fesclink81;

import static com.dorbero.fesclink81.Fesc81TestSupport.CHAR;
import static com.dorbero.fesclink81.Fesc81TestSupport.MAC;
import static com.dorbero.fesclink81.Fesc81TestSupport.SERVICE;
import static com.dorbero.fesclink81.Fesc81TestSupport.frame;
import static com.dorbero.fesclink81.Fesc81TestSupport.wrote;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dorbero.fesclink81.config.Cmd;
import com.dorbero.fesclink81.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;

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
public class EscLinkActivityTest {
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
    public void dashboardShowsTheRealTimeDataParsedFromTheEsc() throws Exception {
        BleDeviceStandIn esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
        EscLinkActivity main = Fesc81TestSupport.connect(esc);

        assertEquals(1.05f, main.viewModel.getDevice().get().getVersion(), 0.001f);
        Fesc81TestSupport.waitFor(() -> wrote(esc, Cmd.getDeviceRealData()));
        // input 50.0 %, output 48.5 %, 12.6 V (min 11.9 V), 35.2 C (max 40.1 C), 123.4 rpm
        // (max 150.0), timing 10.5 (max 20.0), current 30.0 A (max 45.6 A)
        esc.notify(CHAR, frame(2, 0xF4, 0x01, 0xE5, 0x01, 0x7E, 0x00, 0x77, 0x00, 0x60, 0x01, 0x91, 0x01,
                0xD2, 0x04, 0xDC, 0x05, 0x69, 0x00, 0xC8, 0x00, 0x2C, 0x01, 0xC8, 0x01));
        Fesc81TestSupport.idle(100);

        assertEquals("123.4", ((TextView) main.findViewById(R.id.rpm_tv)).getText().toString());
        assertEquals("12.6", main.viewModel.getCurrentVoltage().get());
        assertEquals("40.1", main.viewModel.getMaxTemp().get());
        assertEquals("45.6", main.viewModel.getMaxCurrent().get());
    }
}
