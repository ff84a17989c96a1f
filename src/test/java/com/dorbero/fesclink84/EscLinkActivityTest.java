/*
 * Checks the fesclink84 main link screen after connecting to a BleDeviceStandIn that offers both
 * the ESC and the programmer characteristics under one service. The first test reads back what the
 * connect frames set in the view model, then opens live data. The second fires the ESC dialog
 * directly and follows its start entry to the settings screen. openStarted throws an
 * AssertionError when the expected screen is not started, so each navigation is checked by that
 * call alone.
 */
package com.dorbero.fesclink84;

import static com.dorbero.fesclink84.Fesc84TestSupport.ESC;
import static com.dorbero.fesclink84.Fesc84TestSupport.MAC;
import static com.dorbero.fesclink84.Fesc84TestSupport.PROG;
import static com.dorbero.fesclink84.Fesc84TestSupport.SERVICE;
import static com.dorbero.fesclink84.Fesc84TestSupport.findText;
import static com.dorbero.fesclink84.Fesc84TestSupport.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorbero.fesclink84.model.esc_setting.EscSettingActivity;
import com.dorbero.fesclink84.model.esc_setting.RealDataEscLinkActivity;
import com.dorbero.fesclink84.model.esclink.EscLinkActivity;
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
    private BleDeviceStandIn box;

    @Before
    public void setUp() throws Exception {
        server = Fesc84TestSupport.startApp();
        box = BleDeviceStandIn.advertise("FuriaX ESC Wiz", MAC, SERVICE, ESC, PROG);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void programmerAndEscAreIdentifiedAndTheMenusOpen() throws Exception {
        EscLinkActivity main = Fesc84TestSupport.connect(box);

        // 1.05 and 2.03 come from the info frames that connect sends: bytes 1 and 5 for the
        // programmer, 2 and 3 for the ESC.
        assertEquals(1.05f, main.viewModel.getDevice().get().getProgrammerVersion(), 0.001f);
        assertEquals(2.03f, main.viewModel.getDevice().get().getEscVersion(), 0.001f);
        // The ESC serial as hex: "300082" in ASCII is 33 30 30 30 38 32. Filler 0x46 to 0x4A
        // follows at indexes 6 to 10, then the version bytes 02 03 at 11 and 12, then 0x4D to
        // 0x4F.
        assertEquals("333030303832464748494a02034d4e4f", main.viewModel.getDevice().get().getEscSn());
        assertTrue(main.viewModel.isEscConnected().get());
        assertTrue(main.viewModel.getServoTestEnabled().get());
        assertTrue(main.viewModel.getBleCmdLog().get().length() > 0);

        Fesc84TestSupport.clickRow(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.live_data));
        openStarted(RealDataEscLinkActivity.class);
    }

    @Test
    public void theEscChoiceOpensTheSettingsOrTheLiveData() throws Exception {
        EscLinkActivity main = Fesc84TestSupport.connect(box);
        // call() fires the dialog event straight from the view model, with no click on the screen.
        main.viewModel.getEscDialog().call();
        Fesc84TestSupport.idle(100);
        Fesc84TestSupport.latestDialog().findViewById(R.id.start_rl).performClick();
        openStarted(EscSettingActivity.class);
    }
}
