/*
 * Runs the single-module build's main screen against the meter: what it shows, how it reacts when
 * Bluetooth is switched off, and what its line screen writes. The Bluetooth case sends the
 * system's state broadcast, then reads the connection state back from the Repository installed in
 * Utils. The line case clears writes before opening the screen, so write 0 is the start command.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.all;
import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.idle;
import static com.dorbero.gps.GpsTestApp.next;
import static com.dorbero.gps.GpsTestApp.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.EditText;

import com.dorbero.gps.config.Constants;
import com.dorbero.gps.data.Repository;
import com.dorbero.gps.model.gps_main.OemGpsMainActivity;
import com.dorbero.gps.model.line.OemLineActivity;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

/** The single-module build's first screen (LaunchViewModel starts it for that package). */
@RunWith(RobolectricTestRunner.class)
@Config(application = GpsTestApp.class)
public class OemGpsMainActivityTest {

    private ServerStandIn server;
    private BleDeviceStandIn meter;

    @Before
    public void connect() throws Exception {
        server = new ServerStandIn();
        meter = GpsTestApp.advertiseMeter();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void opensConnectsAndMarksTheMeterOffWhenBluetoothGoesOff() throws Exception {
        OemGpsMainActivity main = GpsTestApp.openAndConnect(meter, OemGpsMainActivity.class);
        String shown = texts(main.getWindow().getDecorView());
        // The meter's name and its speed, with one decimal, appear among the main screen's texts.
        assertTrue(shown, shown.contains("[GPS-A]"));
        assertTrue(shown, shown.contains("[12.3km/h ]"));

        // This is the broadcast the system sends when Bluetooth turns off. idle(50) lets the
        // receiver handle it before the connect state is read.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        idle(50);
        assertEquals(0, ((Repository) Utils.getRepository()).getCurDevice().getDevice().getConnectState());
    }

    @Test
    public void oemLineScreenStartsADistanceTest() throws Exception {
        OemGpsMainActivity main = GpsTestApp.openAndConnect(meter, OemGpsMainActivity.class);
        meter.clearWrites();
        clickText(main, "Line mode");
        OemLineActivity line = next(OemLineActivity.class);
        List<EditText> fields = all(line.getWindow().getDecorView(), EditText.class);
        // The fourth visible EditText in layout order takes the distance end; no other field is
        // typed.
        fields.get(3).setText("300");
        idle(50);
        // The checksum of the written command, 0x30, is 1 + 1 + 1 + 1 + 0x2C.
        clickText(line, "Start");

        // distance test (type 1) from 0 to 300 m: 300 = 0x012C
        assertArrayEquals(new byte[]{0x0F, 0x08, 0x01, 0x00, 0x01, 0x00, 0x01, 0x2C, 0x00, 0x30, (byte) 0xFF, (byte) 0xFF},
                meter.writes(Constants.UUID_WRITE).get(0));
    }
}
