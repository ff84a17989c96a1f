package com.dorbero.camber;

import com.dorbero.ModuleTests;
import com.dorbero.camber.bean.Device;
import com.dorbero.camber.config.Constants;
import com.dorbero.camber.data.Repository;
import com.dorbero.camber.data.ble.BleDataSourceImpl2;
import com.dorbero.camber.data.dao.AppDatabase;
import com.dorbero.camber.data.local.LocalDataSourceImpl;
import com.dorbero.camber.databinding.CLayoutToolbarBinding;
import com.dorbero.camber.model.camber.CamberActivity;
import com.dorbero.camber.model.camber_main.CamberMainActivity;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.Utils;

import standin.BleDeviceStandIn;

/**
 * Home tile 4 (MainViewModel.jump(4)) and a CTG16 camber gauge for the camber tests: the
 * service and characteristics that Constants names, and the gauge's frames.
 */
final class CamberTests {
    /**
     * Used both for the advertised gauge and for remember's stored row; the two must match for
     * live to reach that gauge.
     */
    static final String MAC = "AA:BB:CC:DD:EE:04";

    private CamberTests() {
    }

    /** The app started, a gauge advertising as CTG16 (battery 80 %), the camber Repository installed. */
    static BleDeviceStandIn startWithGauge() {
        // Each class goes with the string after it. The strings are not checked by the compiler,
        // so a rename of those fields must be matched here.
        ModuleTests.startApp(BR.viewModel, AppDatabase.class, "INSTANCE", Repository.class, "INSTANCE",
                BleDataSourceImpl2.class, "instance", LocalDataSourceImpl.class, "INSTANCE");
        // The gauge offers the service and the three characteristics named in Constants, and its
        // battery reads 80.
        BleDeviceStandIn gauge = BleDeviceStandIn.advertise(Constants.DEVICE_NEW_ANGLE_NAME, MAC,
                Constants.UUID_SERVICE, Constants.UUID_WRITE, Constants.UUID_BATTERY, Constants.UUID_UPGRADE)
                .readValue(Constants.UUID_BATTERY, new byte[]{80});
        // Installed after startApp, so each test gets the Repository built from these singletons.
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        return gauge;
    }

    /** The gauge stored by an earlier scan (as setCurrentDevice keeps it). */
    static void remember() {
        Device d = new Device();
        d.setName(Constants.DEVICE_NEW_ANGLE_NAME);
        d.setMac(MAC);
        d.setModel(1);
        // Without this row the main screen goes to the scan screen instead, as
        // CamberForkedScreensTest checks.
        AppDatabase.getInstance(Utils.getContext()).getDeviceDao().insertDevices(d);
    }

    /**
     * From the tile with the gauge remembered to the live screen, connected, the gauge's version
     * answer given (serial number, firmware 1.00) and tenths as its angle reading.
     */
    static CamberActivity live(BleDeviceStandIn gauge, int tenths) {
        remember();
        ModuleTests.open(CamberMainActivity.class);
        CamberActivity camber = ModuleTests.next(CamberActivity.class);
        ModuleTests.idle(1000);
        // One second to connect. The subscription to UUID_WRITE shows the connection got that far;
        // otherwise the test fails here.
        if (!gauge.isNotifying(Constants.UUID_WRITE)) {
            throw new AssertionError("gauge not connected");
        }
        // The version is answered before the angle, since the live screen keeps asking for it
        // until it gets an answer.
        gauge.notify(Constants.UUID_WRITE, version(1, 0));
        angle(gauge, tenths);
        return camber;
    }

    /** The version answer (command 9): 11 serial number bytes, then firmware major, minor. */
    static byte[] version(int major, int minor) {
        // frame(9, ...) with 13 data bytes: length 15 and a checksum over the command and all the
        // data.
        return frame(9, 0x20, 0x24, 0x05, 0x01, 0, 0, 0, 1, 1, 1, 1, major, minor);
    }

    /** The angle the gauge reads out: tenths of a degree, big-endian; then 3 s of readings. */
    static void angle(BleDeviceStandIn gauge, int tenths) {
        // Two bytes, high first: 3590 gives 0x0E, 0x06. The casts keep only 16 bits, so values
        // past 65535 wrap.
        gauge.readValue(Constants.UUID_WRITE, new byte[]{(byte) (tenths >> 8), (byte) tenths});
        // 3 s lets the app read the value again and update the screen.
        ModuleTests.idle(3000);
    }

    /** The screen's toolbar (its right icon has no word to find it by). */
    static CLayoutToolbarBinding toolbar(BaseActivity<?, ?> screen) {
        try {
            // BaseActivity keeps the binding in a declared field. getField then needs toolbar to
            // be a public field of the binding's class.
            java.lang.reflect.Field f = BaseActivity.class.getDeclaredField("binding");
            f.setAccessible(true);
            Object binding = f.get(screen);
            return (CLayoutToolbarBinding) binding.getClass().getField("toolbar").get(binding);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the app wrote this frame to the gauge's command characteristic (a version query of
     * a worker may come after it at any time).
     */
    static boolean written(BleDeviceStandIn gauge, byte[] frame) {
        for (byte[] w : gauge.writes(Constants.UUID_WRITE)) {
            if (java.util.Arrays.equals(frame, w)) {
                return true;
            }
        }
        return false;
    }

    /** A gauge frame: 0x0F, length (data + 2), command, data, checksum of command and data. */
    static byte[] frame(int cmd, int... data) {
        // Four fixed bytes (header, length, command, checksum) surround the data.
        byte[] f = new byte[4 + data.length];
        f[0] = 0x0F;
        f[1] = (byte) (data.length + 2);
        f[2] = (byte) cmd;
        // sum is an int, so the final cast keeps its low byte: frame(0xFF, 1, 0, 0) sums to 0x100
        // and ends in 0.
        int sum = cmd;
        for (int i = 0; i < data.length; i++) {
            // Each data value is cast to a byte, so only its low 8 bits are sent, while the sum
            // uses the full int. The callers here pass values from 0 to 255.
            f[3 + i] = (byte) data[i];
            sum += data[i];
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }
}
