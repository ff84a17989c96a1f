/*
 * Feeds hand-built device-information replies to a connected ESC and checks how the app reads
 * them. A frame split across two notifications must be joined before it is parsed. A refused
 * password must bring up the code dialog, whose four digits are sent back in a new
 * device-information request.
 */
package com.dorbero.fesclink;

import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.waitFor;
import static com.dorbero.fesclink.FescTestSupport.CHAR;
import static com.dorbero.fesclink.FescTestSupport.info;
import static com.dorbero.fesclink.FescTestSupport.wrote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.dorbero.fesclink.bean.Device;
import com.dorbero.fesclink.config.Cmd;
import com.dorbero.fesclink.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

/** How the ESC's replies are taken apart: frames split over notifications, the password state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EscReplyTest {
    private ServerStandIn server;
    private BleDeviceStandIn esc;

    @Before
    public void setUp() throws Exception {
        server = FescTestSupport.startApp();
        esc = FescTestSupport.advertise();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void joinsAReplySplitOverTwoNotifications() throws Exception {
        EscLinkActivity main = FescTestSupport.connect(esc);
        // info builds 17 data bytes, so the frame is 24 bytes long; cutting it at 20 leaves 20 and
        // 4 bytes, and neither part is a whole frame.
        byte[] frame = info(1, 7, true, 0);
        esc.notify(CHAR, Arrays.copyOfRange(frame, 0, 20));
        esc.notify(CHAR, Arrays.copyOfRange(frame, 20, frame.length));
        idle(100);
        Device device = main.viewModel.getDevice().get();
        assertEquals(1.07f, device.getVersion(), 0.001f);
        assertEquals(1, device.getDevelopedByMyself());
        // The serial is the 16 serial bytes in hex: 0x10 to 0x1a, then 01 and 07 as the version,
        // then 0b as the in-house mark, which is also why getDevelopedByMyself is 1.
        assertEquals("101112131415161718191a01070b0000", device.getSn());
    }

    @Test
    public void asksForThePasswordWhenTheEscRefusesTheStoredOne() throws Exception {
        FescTestSupport.connect(esc);
        esc.notify(CHAR, info(1, 5, false, 1));
        idle(100);
        ViewGroup code = ShadowDialog.getLatestDialog().findViewById(com.lorririx.library.R.id.verification_code_view);
        EditText input = null;
        // The loop keeps the last EditText among the code view's children and skips the other
        // children.
        for (int i = 0; i < code.getChildCount(); i++) {
            if (code.getChildAt(i) instanceof EditText) {
                input = (EditText) code.getChildAt(i);
            }
        }
        // The digits go in one at a time, as typing would enter them; after the fourth, the app
        // writes the device-information request with 4321 as the password.
        for (String digit : new String[]{"4", "3", "2", "1"}) {
            input.append(digit);
        }
        waitFor(() -> wrote(esc, Cmd.getDeviceInfo("4321")));
        // The dialog is still open after the new request goes out; the test sends no answer to
        // that request.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
