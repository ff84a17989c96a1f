/*
 * Exercises BleUtil against advertised devices: scanning with a name rule, connecting, writing,
 * reading, receiving notifications, a dropped link, repeated scan rounds and the request to turn
 * Bluetooth on. Listener callbacks are recorded in fields that each test checks in order.
 * BleDeviceStandIn.setUp must run first in every test, and a device must be advertised before
 * scan() is called. Time moves only when idle advances the main looper, so timeouts such as the 5
 * s scan round are reached by idling.
 */
package com.lorririx.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorririx.ble.bean.BleDevice;
import com.lorririx.ble.callback.BleEnableListener;
import com.lorririx.ble.callback.BluetoothReadCallback;
import com.lorririx.ble.callback.SConnectListener;
import com.lorririx.ble.callback.SScanListener;
import com.lorririx.ble.config.BleScanRuleConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
public class BleUtilTest {

    /**
     * connect() uses SERVICE and CHAR for both writes and notifications. SN_CHAR is only
     * advertised in the read test.
     */
    private static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private static final String CHAR = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final String SN_CHAR = "0000fff2-0000-1000-8000-00805f9b34fb";

    private final List<BleDevice> scanned = new ArrayList<>();
    /**
     * One copy of the list for each finished round, taken so that later changes to the library's
     * list do not alter what was recorded.
     */
    private final List<List<BleDevice>> finished = new ArrayList<>();
    /**
     * Connection events in the order they arrive, which the tests compare as whole lists.
     */
    private final List<String> events = new ArrayList<>();
    private byte[] notified;
    private String notifiedUuid;

    private final SConnectListener connectListener = new SConnectListener() {
        @Override public void onConnectSuccess(BleDevice d) { events.add("connected"); }
        @Override public void onConnectFail(BleDevice d) { events.add("fail"); }
        @Override public void onDisConnected(BleDevice d) { events.add("disconnected"); }
        @Override public void onMtuSetting(int mtu) { }
        @Override public void onNotifySuccess() { events.add("notifyReady"); }
        @Override public void onNotifyFailure() { }
        @Override public void onNotify(byte[] data, String uuid) { notified = data; notifiedUuid = uuid; }
        @Override public void onNotifyDecode(byte cmd, byte[] body) { }
    };

    private static void idle(long ms) {
        // A single step of the looper clock. A zero duration runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A scan with the rules the modules use: fuzzy names, 5 s rounds. */
    private void scan(String ruleName) {
        BleUtil ble = BleUtil.getInstance();
        // With auto-connect off, a found device is only reported, and the tests connect it
        // themselves.
        ble.setScanRuleConfig(new BleScanRuleConfig.Builder().setAutoConnect(false)
                .setDeviceName(true, Collections.singletonList(ruleName)).setScanTimeOut(5000).build());
        ble.setScan(new SScanListener() {
            @Override public void startScan(boolean isSuccess) { }
            @Override public void scanning(BleDevice d) { scanned.add(d); }
            @Override public void scanFinish(List<BleDevice> list) { finished.add(new ArrayList<>(list)); }
        });
        ble.scan();
        // Runs the tasks that are already due, so the scanning callback for the advertised device
        // has arrived before the test looks.
        idle(0);
    }

    private BleDevice connect(BleDevice d) {
        // The UUIDs must be set on the device before connect, because connecting also turns on
        // notifications on the notify UUID.
        d.setUuidService(SERVICE);
        d.setUuidWrite(CHAR);
        d.setUuidNotify(CHAR);
        BleUtil.getInstance().connect(d, connectListener);
        // One second of looper time is enough for the connection and the notification setup to
        // report.
        idle(1000);
        return d;
    }

    @Test
    public void findsConnectsWritesAndHandsOnNotification() {
        BleDeviceStandIn.setUp(true);
        BleDeviceStandIn device = BleDeviceStandIn.advertise("CTG15", "AA:BB:CC:DD:EE:01", SERVICE, CHAR);

        scan("CTG");
        assertEquals(1, scanned.size());
        assertEquals("CTG15", scanned.get(0).getName());
        assertEquals("AA:BB:CC:DD:EE:01", scanned.get(0).getMac());
        // The 5 s timeout from scan() ends the round, so exactly one finish with one device is
        // recorded.
        idle(5000);
        assertEquals(1, finished.size());
        assertEquals(1, finished.get(0).size());

        BleDevice d = connect(scanned.get(0));
        assertEquals(Arrays.asList("connected", "notifyReady"), events);
        // The state reads 3 while connected, and the drop test sees it go back to 0.
        assertEquals(3, d.getConnectState());
        assertTrue(device.isNotifying(CHAR));

        byte[] cmd = {(byte) 0xA5, 0x01, 0x02, 0x5A};
        // write returns true, and the device records exactly the bytes sent as a single write.
        assertTrue(BleUtil.getInstance().write(d, SERVICE, CHAR, cmd));
        assertEquals(1, device.writes(CHAR).size());
        assertArrayEquals(cmd, device.writes(CHAR).get(0));

        // The callback is checked without idling, so the notification reaches onNotify before
        // notify returns.
        device.notify(CHAR, new byte[]{(byte) 0xF1, 0x00, 0x10});
        assertArrayEquals(new byte[]{(byte) 0xF1, 0x00, 0x10}, notified);
        assertEquals(CHAR, notifiedUuid);
    }

    @Test
    public void readHandsTheDeviceValueToTheCallback() {
        BleDeviceStandIn.setUp(true);
        BleDeviceStandIn device = BleDeviceStandIn.advertise("CTG16", "AA:BB:CC:DD:EE:02", SERVICE, CHAR, SN_CHAR)
                .readValue(SN_CHAR, new byte[]{0x30, 0x31, 0x01, 0x05});
        scan("CTG");
        BleDevice d = connect(scanned.get(0));
        // A one-element array lets the anonymous callback hand its value back, since a captured
        // local variable must stay unchanged.
        final byte[][] read = new byte[1][];
        assertTrue(BleUtil.getInstance().read(d, SERVICE, SN_CHAR, new BluetoothReadCallback() {
            @Override public void onReadSuccess(byte[] data) { read[0] = data; }
            @Override public void onReadFailure() { }
        }));
        assertArrayEquals(new byte[]{0x30, 0x31, 0x01, 0x05}, read[0]);
        // Only the explicit read is recorded, so connecting reads nothing from the device.
        assertEquals(Collections.singletonList(SN_CHAR), device.reads());
    }

    @Test
    public void droppedLinkIsReportedAndTheDeviceConnectsAgain() {
        BleDeviceStandIn.setUp(true);
        BleDeviceStandIn device = BleDeviceStandIn.advertise("CTG15", "AA:BB:CC:DD:EE:03", SERVICE, CHAR);
        scan("CTG");
        BleDevice d = connect(scanned.get(0));

        // A drop on the device side reports a failure followed by a disconnect, in that order.
        device.disconnect();
        assertEquals(Arrays.asList("connected", "notifyReady", "fail", "disconnected"), events);
        assertEquals(0, d.getConnectState());

        // The list is cleared so that only the events from the second connect are compared.
        events.clear();
        connect(d);
        assertEquals(Arrays.asList("connected", "notifyReady"), events);
        assertEquals(3, d.getConnectState());
        assertTrue(device.isConnected());
    }

    @Test
    public void continuousScanStartsANewRoundAfterTheTimeoutUntilCancelled() {
        BleDeviceStandIn.setUp(true);
        BleDeviceStandIn.advertise("CTG15", "AA:BB:CC:DD:EE:04", SERVICE, CHAR);
        // Continuous scanning starts a new round each time a round times out.
        BleUtil.getInstance().setIsScanBeen(true);
        scan("CTG");
        // The first round ends at 5000 ms. The extra 1234 ms lets the next round start and see the
        // device again, but not time out.
        idle(5000 + 1234);
        assertEquals(1, finished.size());
        assertEquals(2, scanned.size()); // the same device, once per round

        BleUtil.getInstance().cancelScan();
        idle(20000);
        // After the cancel one more finish is recorded, and over 20 s of looper time no new round
        // finds the device.
        assertEquals(2, finished.size());
        assertEquals(2, scanned.size());
        assertTrue(!BleUtil.getInstance().isScanning());
    }

    @Test
    public void enableBleAsksTheUserAndReportsTheAnswer() {
        // Bluetooth starts off, so enableBle has to ask the user.
        BleDeviceStandIn.setUp(false);
        BleEnableListener listener = new BleEnableListener() {
            @Override public void success() { events.add("success"); }
            @Override public void fail() { events.add("fail"); }
        };

        BleUtil.getInstance().enableBle(RuntimeEnvironment.getApplication(), listener);
        BleDeviceStandIn.answerEnableRequest(false);
        // Refusing the request calls fail.
        assertEquals(Collections.singletonList("fail"), events);

        BleUtil.getInstance().enableBle(RuntimeEnvironment.getApplication(), listener);
        BleDeviceStandIn.answerEnableRequest(true);
        // Both answers go to the same listener, so success follows the earlier fail, and the
        // adapter then reports Bluetooth on.
        assertEquals(Arrays.asList("fail", "success"), events);
        assertTrue(BleUtil.getInstance().isEnable());
    }
}
