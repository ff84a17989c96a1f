/*
 * Robolectric checks of the ESC link screen after a connection. The tests cover the live data
 * parsed from command 2 frames, a frame joined from two notifications, the password dialog shown
 * when the ESC reports itself locked, and the connect state dropping when Bluetooth is switched
 * off. Every test connects through Fesc81TestSupport and drives replies with esc.notify.
 */
package com.dorbero.fesclink81;

import static com.dorbero.fesclink81.Fesc81TestSupport.CHAR;
import static com.dorbero.fesclink81.Fesc81TestSupport.MAC;
import static com.dorbero.fesclink81.Fesc81TestSupport.SERVICE;
import static com.dorbero.fesclink81.Fesc81TestSupport.frame;
import static com.dorbero.fesclink81.Fesc81TestSupport.wrote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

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

        // infoFrame(1, 5, 0) puts 1 and 5 in serial bytes 11 and 12, read back as version 1.05.
        assertEquals(1.05f, main.viewModel.getDevice().get().getVersion(), 0.001f);
        Fesc81TestSupport.waitFor(() -> wrote(esc, Cmd.getDeviceRealData()));
        // input 50.0 %, output 48.5 %, 12.6 V (min 11.9 V), 35.2 C (max 40.1 C), 123.4 rpm
        // (max 150.0), timing 10.5 (max 20.0), current 30.0 A (max 45.6 A)
        esc.notify(CHAR, frame(2, 0xF4, 0x01, 0xE5, 0x01, 0x7E, 0x00, 0x77, 0x00, 0x60, 0x01, 0x91, 0x01,
                0xD2, 0x04, 0xDC, 0x05, 0x69, 0x00, 0xC8, 0x00, 0x2C, 0x01, 0xC8, 0x01));
        Fesc81TestSupport.idle(100);

        // The values are 16-bit little-endian in tenths: 0xD2, 0x04 is 0x04D2 = 1234, shown as
        // "123.4", and 0x7E, 0x00 is 126, shown as "12.6".
        assertEquals("123.4", ((TextView) main.findViewById(R.id.rpm_tv)).getText().toString());
        assertEquals("12.6", main.viewModel.getCurrentVoltage().get());
        assertEquals("40.1", main.viewModel.getMaxTemp().get());
        assertEquals("45.6", main.viewModel.getMaxCurrent().get());
    }

    @Test
    public void aFrameSplitOverTwoNotificationsIsJoinedBeforeParsing() throws Exception {
        BleDeviceStandIn esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
        EscLinkActivity main = Fesc81TestSupport.connect(esc);
        Fesc81TestSupport.waitFor(() -> wrote(esc, Cmd.getDeviceRealData()));
        byte[] data = frame(2, 0, 0, 0, 0, 0x7E, 0, 0, 0, 0, 0, 0, 0, 0xD2, 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The 24-byte payload makes a 31-byte frame, so the first notification carries 20 bytes
        // and the second the last 11; neither part alone is a whole frame.
        esc.notify(CHAR, Arrays.copyOfRange(data, 0, 20));
        esc.notify(CHAR, Arrays.copyOfRange(data, 20, data.length));
        Fesc81TestSupport.idle(100);

        assertEquals("123.4", main.viewModel.getRpm().get());
        assertEquals("12.6", main.viewModel.getCurrentVoltage().get());
    }

    @Test
    public void aLockedEscIsAskedAgainWithTheTypedPassword() throws Exception {
        BleDeviceStandIn esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
        EscLinkActivity main = Fesc81TestSupport.launch(EscLinkActivity.class);
        android.app.Activity devices = Fesc81TestSupport.openStarted(com.dorbero.fesclink81.model.devices.DevicesActivity.class);
        androidx.recyclerview.widget.RecyclerView list = Fesc81TestSupport.findRecycler(devices.getWindow().getDecorView());
        Fesc81TestSupport.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The first information request carries the password "0000".
        Fesc81TestSupport.waitFor(() -> wrote(esc, Cmd.getDeviceInfo("0000")));
        // Password flag 1 marks the ESC as locked, which opens the verification code dialog.
        esc.notify(CHAR, Fesc81TestSupport.infoFrame(1, 5, 1));
        Fesc81TestSupport.idle(100);

        android.app.Dialog dialog = Fesc81TestSupport.latestDialog();
        ViewGroup code = dialog.findViewById(com.lorririx.library.R.id.verification_code_view);
        EditText input = null;
        // The last EditText child of the code view is used.
        for (int i = 0; i < code.getChildCount(); i++) {
            if (code.getChildAt(i) instanceof EditText) {
                input = (EditText) code.getChildAt(i);
            }
        }
        // Digits are appended one at a time; the assertion below shows the request is resent with
        // "4321" once the fourth digit is in, with no confirm click.
        for (String digit : new String[]{"4", "3", "2", "1"}) {
            input.append(digit);
        }
        assertArrayEquals(Cmd.getDeviceInfo("4321"), esc.lastWrite());
        // still locked: the typed password was wrong
        esc.notify(CHAR, Fesc81TestSupport.infoFrame(1, 5, 1));
        Fesc81TestSupport.idle(100);
        // A second locked answer to the typed password shows the dialog's error row.
        assertEquals(View.VISIBLE, dialog.findViewById(com.lorririx.library.R.id.error_ll).getVisibility());
    }

    @Test
    public void bluetoothSwitchedOffMarksTheEscDisconnected() throws Exception {
        BleDeviceStandIn esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
        EscLinkActivity main = Fesc81TestSupport.connect(esc);
        // The connect state is 3 after connect and is expected to be 0 after the off broadcast.
        assertEquals(3, main.viewModel.getDevice().get().getDevice().getConnectState());

        // The broadcast reaches the screen's registered receivers when the looper is idled below.
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        Fesc81TestSupport.idle(100);
        assertEquals(0, main.viewModel.getDevice().get().getDevice().getConnectState());
    }
}
