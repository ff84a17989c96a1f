// Stand-in for the Bluetooth LE devices (test host only, on Robolectric's Bluetooth shadows): one
// peripheral, advertised under the name and address that the caller gives, that takes the
// connection, offers the service and characteristic UUIDs that the caller gives, records every
// characteristic write and read, sends the notification bytes that the caller gives, answers a read
// with the value that the caller gives, and drops the link on request. It computes no answer of its
// own. setUp() switches Bluetooth on (or leaves it off) for the test, and answerEnableRequest()
// plays the system dialog that asks the user to turn Bluetooth on.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lorririx.ble.BleUtil;
import com.lorririx.ble.enable.BleEnableActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BleDeviceStandIn {

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** One characteristic write as the device received it. */
    public static final class Write {
        public final String uuid;
        public final byte[] value;

        Write(String uuid, byte[] value) {
            this.uuid = uuid;
            this.value = value;
        }
    }

    private final String address;
    private final BluetoothDevice device;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Map<String, byte[]> readValues = new ConcurrentHashMap<>();
    private final List<Write> writes = new CopyOnWriteArrayList<>();
    private final List<String> reads = new CopyOnWriteArrayList<>();
    private final Set<String> notifying = ConcurrentHashMap.newKeySet();
    private volatile BluetoothGatt gatt;

    /**
     * The test's Bluetooth: the Bluetooth and location permissions granted (as the user did), the
     * adapter on or off, and a fresh BleUtil on this test's adapter (Robolectric gives every test a
     * new adapter, while BleUtil keeps the one it was first made with, as in one app process).
     * Call it first, before the code under test uses BleUtil.
     */
    public static BluetoothAdapter setUp(boolean bluetoothOn) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(bluetoothOn);
        try {
            Field instance = BleUtil.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BleUtil.getInstance().init(app);
        return adapter;
    }

    /**
     * Plays the system's "turn Bluetooth on?" dialog for the BleEnableActivity that
     * BleUtil.enableBle started: opens it, and answers its request, switching Bluetooth on when
     * the user accepts.
     */
    public static void answerEnableRequest(boolean accept) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null || started.getComponent() == null
                || !BleEnableActivity.class.getName().equals(started.getComponent().getClassName())) {
            throw new IllegalStateException("BleEnableActivity was not started: " + started);
        }
        BleEnableActivity activity = Robolectric.buildActivity(BleEnableActivity.class, started).setup().get();
        ShadowActivity shadowActivity = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadowActivity.getNextStartedActivityForResult();
        if (request == null || !BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(request.intent.getAction())) {
            throw new IllegalStateException("no ACTION_REQUEST_ENABLE request");
        }
        if (accept) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        }
        shadowActivity.receiveResult(request.intent, accept ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /**
     * A device that advertises name from address (e.g. "AA:BB:CC:DD:EE:01", upper case) and offers
     * serviceUuid with these characteristics, each readable, writable and notifying, with its 2902
     * descriptor. A scan that runs now or starts later sees it (setUp(true) first).
     */
    public static BleDeviceStandIn advertise(String name, String address, String serviceUuid,
                                             String... characteristicUuids) {
        BleDeviceStandIn standIn = new BleDeviceStandIn(name, address);
        standIn.addService(serviceUuid, characteristicUuids);
        standIn.startAdvertising(name);
        return standIn;
    }

    private BleDeviceStandIn(String name, String address) {
        this.address = address;
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::takeConnection);
    }

    /** One more service, offered from the next connection on. */
    public BleDeviceStandIn addService(String serviceUuid, String... characteristicUuids) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(serviceUuid),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String uuid : characteristicUuids) {
            // Every characteristic gets read, write, write-without-response and notify, whatever
            // its UUID, whereas a real device declares only the properties each characteristic
            // supports.
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
        }
        services.add(service);
        return this;
    }

    /** The value that a read of this characteristic returns (no value: a read gets no answer). */
    public BleDeviceStandIn readValue(String characteristicUuid, byte[] value) {
        readValues.put(characteristicUuid.toLowerCase(), value.clone());
        BluetoothGattCharacteristic c = find(characteristicUuid);
        if (c != null) {
            c.setValue(value.clone());
        }
        return this;
    }

    /**
     * Sends these bytes as a notification of the characteristic (onCharacteristicChanged), on the
     * calling thread. The app must be connected and have enabled the notification (its 2902
     * descriptor written).
     */
    public void notify(String characteristicUuid, byte[] value) {
        BluetoothGatt g = gatt;
        String uuid = characteristicUuid.toLowerCase();
        if (g == null || !shadowOf(g).isConnected()) {
            throw new IllegalStateException("not connected: " + address);
        }
        if (!notifying.contains(uuid)) {
            throw new IllegalStateException("notification not enabled by the app: " + uuid);
        }
        BluetoothGattCharacteristic c = find(uuid);
        c.setValue(value.clone());
        BluetoothGattCallback callback = shadowOf(g).getGattCallback();
        if (Build.VERSION.SDK_INT >= 33) {
            callback.onCharacteristicChanged(g, c, value.clone());
        } else {
            callback.onCharacteristicChanged(g, c);
        }
        byte[] readValue = readValues.get(uuid);
        if (readValue != null) {
            c.setValue(readValue.clone());
        }
    }

    /** The device drops the link: the app gets onConnectionStateChange(DISCONNECTED). */
    public void disconnect() {
        BluetoothGatt g = gatt;
        if (g != null) {
            shadowOf(g).notifyDisconnection(address);
        }
    }

    public boolean isConnected() {
        BluetoothGatt g = gatt;
        return g != null && shadowOf(g).isConnected();
    }

    /** Whether the app has enabled notifications of this characteristic on the current link. */
    public boolean isNotifying(String characteristicUuid) {
        return notifying.contains(characteristicUuid.toLowerCase());
    }

    /** Every characteristic write received, in order. */
    public List<Write> writes() {
        return new ArrayList<>(writes);
    }

    /** The values written to this characteristic, in order. */
    public List<byte[]> writes(String characteristicUuid) {
        List<byte[]> values = new ArrayList<>();
        for (Write w : writes) {
            if (w.uuid.equalsIgnoreCase(characteristicUuid)) {
                values.add(w.value);
            }
        }
        return values;
    }

    /** The last value written to any characteristic, or null. */
    public byte[] lastWrite() {
        return writes.isEmpty() ? null : writes.get(writes.size() - 1).value;
    }

    public void clearWrites() {
        writes.clear();
    }

    /** The UUIDs of the characteristics read, in order. */
    public List<String> reads() {
        return new ArrayList<>(reads);
    }

    public BluetoothDevice device() {
        return device;
    }

    public String address() {
        return address;
    }

    private void startAdvertising(String name) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[3 + 2 + nameBytes.length];
        record[0] = 2;
        record[1] = 0x01; // flags
        record[2] = 0x06; // LE general discoverable, no BR/EDR
        record[3] = (byte) (nameBytes.length + 1);
        record[4] = 0x09; // complete local name
        System.arraycopy(nameBytes, 0, record, 5, nameBytes.length);
        // The signal strength is fixed at -50 and the scan result is built only once, unlike a
        // real peripheral, which keeps advertising with a varying signal.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), -50,
                SystemClock.elapsedRealtimeNanos());
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (scanner == null) {
            throw new IllegalStateException("Bluetooth is off: call setUp(true) first");
        }
        ShadowBluetoothLeScanner shadowScanner = shadowOf(scanner);
        shadowScanner.addScanResult(result);
        for (ScanCallback callback : shadowScanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** connectGatt: offer the services, then report the link as up, as a real stack does later. */
    private void takeConnection(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        shadowGatt.setGattCallback(new Recorder(shadowGatt.getGattCallback()));
        for (BluetoothGattService service : services) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                shadowGatt.allowCharacteristicNotification(c);
            }
        }
        notifying.clear();
        gatt = newGatt;
        new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(address));
    }

    private BluetoothGattCharacteristic find(String characteristicUuid) {
        UUID uuid = UUID.fromString(characteristicUuid);
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /** Between the stack and the app's callback: notes writes, reads and 2902 writes, passes all on. */
    private final class Recorder extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Recorder(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            String uuid = c.getUuid().toString();
            byte[] value = c.getValue();
            writes.add(new Write(uuid, value == null ? new byte[0] : value.clone()));
            app.onCharacteristicWrite(g, c, status);
            byte[] readValue = readValues.get(uuid);
            if (readValue != null) {
                c.setValue(readValue.clone());
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            reads.add(c.getUuid().toString());
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            reads.add(c.getUuid().toString());
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CCCD.equals(d.getUuid()) && d.getCharacteristic() != null) {
                String uuid = d.getCharacteristic().getUuid().toString();
                byte[] value = d.getValue();
                if (Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                        || Arrays.equals(value, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                    notifying.add(uuid);
                } else {
                    notifying.remove(uuid);
                }
            }
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(g, c);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            app.onCharacteristicChanged(g, c, value);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorRead(g, d, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            app.onDescriptorRead(g, d, status, value);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            app.onReliableWriteCompleted(g, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(g, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyRead(g, txPhy, rxPhy, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            app.onServiceChanged(g);
        }
    }
}
