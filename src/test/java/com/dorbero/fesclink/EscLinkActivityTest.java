/*
 * Drives the FS ESC dashboard end to end under Robolectric. startApp resets the app's static state
 * and starts the test server. The ESC is then advertised, connected and identified, and one
 * live-data reply is pushed to it as a notification. The test reads the shown texts and the view
 * model, then follows the settings button to SettingActivity.
 */
package com.dorbero.fesclink;

import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.texts;
import static com.dorbero.fesclink.FescTestSupport.CHAR;
import static com.dorbero.fesclink.FescTestSupport.reply;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorbero.fesclink.config.Cmd;
import com.dorbero.fesclink.model.esclink.EscLinkActivity;
import com.dorbero.fesclink.model.setting.SettingActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EscLinkActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = FescTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void showsTheDashboardFromTheEscsRealDataAndOpensTheMenus() throws Exception {
        BleDeviceStandIn esc = FescTestSupport.advertise();
        EscLinkActivity main = FescTestSupport.connectAndIdentify(esc, false);
        // Once the ESC has reported itself, the dashboard's last write is the live-data request,
        // so the reply pushed below answers it.
        assertArrayEquals(Cmd.getDeviceRealData(), esc.lastWrite());
        // 1.05 comes from connectAndIdentify's info(1, 5, ...): major 1, minor 5.
        assertEquals(1.05f, main.viewModel.getDevice().get().getVersion(), 0.001f);

        // throttle in 50.0, out -2.5, 7.4 V (min 7.0), 35.5 °C (max 41.0), 12.3 krpm (max 20.0)
        esc.notify(CHAR, reply(0x02, 0xF4, 0x01, 0xE7, 0xFF, 0x4A, 0x00, 0x46, 0x00,
                0x63, 0x01, 0x9A, 0x01, 0x7B, 0x00, 0xC8, 0x00));
        // Lets the notification be handled before the screen is read.
        idle(100);
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("50.0", "-2.5", "7.4", "7.0", "35.5", "41.0", "12.3")));
        assertEquals("12.3", ((TextView) main.findViewById(R.id.rpm_tv)).getText().toString());
        // The gauge angle is the rpm reading times 3.5, so 12.3 × 3.5 = 43.05.
        assertEquals(12.3f * 3.5f, main.viewModel.getAngle().get(), 0.01f);

        main.findViewById(R.id.btn1).performClick();
        idle(100);
        openStarted(SettingActivity.class);
    }
}
