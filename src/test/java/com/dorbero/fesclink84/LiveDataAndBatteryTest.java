/*
 * Checks two read-only screens fed by device notifications: the ESC live-data screen and the
 * battery screen, which reads cell voltages from the programmer. Each test connects and waits
 * until the screen has written the real-data request to the right characteristic. It then answers
 * with a frame and reads both the window's texts and the view model fields.
 */
package com.dorbero.fesclink84;

import static com.dorbero.fesclink84.Fesc84TestSupport.ESC;
import static com.dorbero.fesclink84.Fesc84TestSupport.MAC;
import static com.dorbero.fesclink84.Fesc84TestSupport.PROG;
import static com.dorbero.fesclink84.Fesc84TestSupport.SERVICE;
import static com.dorbero.fesclink84.Fesc84TestSupport.findText;
import static com.dorbero.fesclink84.Fesc84TestSupport.frame;
import static com.dorbero.fesclink84.Fesc84TestSupport.idle;
import static com.dorbero.fesclink84.Fesc84TestSupport.openStarted;
import static com.dorbero.fesclink84.Fesc84TestSupport.texts;
import static com.dorbero.fesclink84.Fesc84TestSupport.waitFor;
import static com.dorbero.fesclink84.Fesc84TestSupport.wrote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorbero.fesclink84.config.Cmd;
import com.dorbero.fesclink84.model.battery.BatteryActivity;
import com.dorbero.fesclink84.model.esc_setting.RealDataEscLinkActivity;
import com.dorbero.fesclink84.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveDataAndBatteryTest {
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
    public void liveDataShowsTheEscValuesParsedFromItsFrame() throws Exception {
        EscLinkActivity main = Fesc84TestSupport.connect(box);
        Fesc84TestSupport.clickRow(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.live_data));
        RealDataEscLinkActivity live = openStarted(RealDataEscLinkActivity.class);
        // Clearing first means the waitFor below is met only by a request the live screen sends,
        // not by one written during connect.
        box.writes(ESC).clear();
        waitFor(() -> wrote(box, ESC, Cmd.getDeviceRealData()));
        // 12.6 V (min 11.9 V), 35.2 C (max 40.1 C), motor 50.0 C (max 60.5 C), 123.4 krpm, advance 7.5
        box.notify(ESC, frame(2, 0x7E, 0x00, 0x77, 0x00, 0x60, 0x01, 0x91, 0x01, 0xF4, 0x01, 0x5D, 0x02,
                0xD2, 0x04, 0x4B, 0x00));
        idle(100);

        // texts gathers the text of every view in the window, so the checks don't depend on which
        // view shows which value.
        List<String> shown = texts(live.getWindow().getDecorView());
        // Passing the list as the message prints everything shown when the first value is missing.
        assertTrue(shown.toString(), shown.contains("12.6"));
        assertTrue(shown.contains("40.1"));
        assertTrue(shown.contains("60.5"));
        assertTrue(shown.contains("123.4"));
        // The minimum voltage is read from the view model instead of from the screen texts.
        assertEquals("11.9", live.viewModel.getMinVoltage().get());
    }

    @Test
    public void batteryScreenOpensWhenStartedAndShowsTheCellVoltages() throws Exception {
        Fesc84TestSupport.connect(box);
        // The battery screen is built straight from an Intent instead of through a main-screen
        // row, and it relies on the link opened by connect above.
        BatteryActivity battery = Robolectric.buildActivity(BatteryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatteryActivity.class)).setup().get();
        // The battery screen asks the programmer, not the ESC, so the PROG writes are the ones
        // cleared and watched.
        box.writes(PROG).clear();
        waitFor(() -> wrote(box, PROG, Cmd.getDeviceRealData()));
        box.notify(PROG, Fesc84TestSupport.programmerDataFrame(4100, 4110, 4120, 0, 0, 0));
        idle(100);

        List<String> shown = texts(battery.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("4.10 V"));
        assertTrue(shown.contains("4.12 V"));
        // The total is the sum of the cells: 4.10 + 4.11 + 4.12 = 12.33 V. The zero entries add
        // nothing.
        assertEquals("12.33 V", battery.viewModel.getTotalVoltage().get());
    }
}
