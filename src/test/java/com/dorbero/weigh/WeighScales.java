package com.dorbero.weigh;

import static com.dorbero.weigh.WeighTestApp.idle;
import static org.junit.Assert.assertArrayEquals;

import com.dorbero.weigh.bean.Device;
import com.dorbero.weigh.config.Cmd;
import com.dorbero.weigh.config.Constants;
import com.dorbero.weigh.data.dao.AppDatabase;
import com.dorbero.weigh.model.devices.DevicesActivity;
import com.dorbero.weigh.model.launch.LaunchActivity;
import com.dorbero.weigh.model.main.MainActivity;
import com.dorbero.weigh.model.setting.SettingActivity;
import com.lorririx.library.R;
import com.lorririx.library.utils.Utils;

import java.util.List;

import standin.BleDeviceStandIn;

/**
 * Four scales as the tests use them: stored in the app's database with the password 1234 (as an
 * earlier visit of the scales list leaves them), and advertised by the device stand-in.
 */
final class WeighScales {
    /**
     * Index i here matches scales[i] and the device name Balance-0(i+1).
     */
    static final String[] MACS = {"AA:BB:CC:00:00:01", "AA:BB:CC:00:00:02", "AA:BB:CC:00:00:03", "AA:BB:CC:00:00:04"};
    /**
     * These names are indexed by location 0 to 3.
     */
    static final int[] NAMES = {R.string.front_left, R.string.front_right, R.string.rear_left, R.string.rear_right};

    final BleDeviceStandIn[] scales = new BleDeviceStandIn[4];

    /** Scale i sits at locations[i] (-1: none yet). */
    WeighScales(int... locations) {
        BleDeviceStandIn.setUp(true);
        for (int i = 0; i < 4; i++) {
            Device device = new Device();
            device.setName("Balance-0" + (i + 1));
            device.setMac(MACS[i]);
            device.setPwd("1234");
            device.setLocation(locations[i]);
            // A negative location gets the unassigned name instead of indexing NAMES.
            device.setLocationName(locations[i] < 0 ? R.string.unassigned_scale : NAMES[locations[i]]);
            // The rows go in before the app opens, so the list finds known scales with their
            // passwords.
            AppDatabase.getInstance(Utils.getContext()).getDeviceDao().insertDevices(device);
            scales[i] = BleDeviceStandIn.advertise("Balance-0" + (i + 1), MACS[i], Constants.UUID_SERVICE,
                    Constants.UUID_WRITE, Constants.UUID_UPGRADE);
        }
    }

    /** Home tile 2 up to the scales list, with each scale connected and its login answered. */
    DevicesActivity openList() {
        WeighTestApp.openTile();
        WeighTestApp.next(LaunchActivity.class);
        DevicesActivity list = WeighTestApp.next(DevicesActivity.class);
        idle(10000); // scan and connect, then the list logs in one scale a second
        for (BleDeviceStandIn scale : scales) {
            // Each scale must have been sent a login carrying the stored password.
            assertArrayEquals(Cmd.logIn("1234"), lastFrame(scale, Cmd.REGISTER));
        }
        for (int i = 0; i < 4; i++) {
            // Status 0x00 accepts each login.
            reply(i, Cmd.REGISTER, 0x00);
        }
        idle(1000);
        return list;
    }

    /** Home tile 2 up to the main screen: the scales list, its logins, then Next. */
    MainActivity openMain() {
        DevicesActivity list = openList();
        WeighTestApp.clickText(list, list.getString(R.string.next));
        MainActivity main = WeighTestApp.next(MainActivity.class);
        idle(200);
        return main;
    }

    /** The main screen's settings icon, then the settings screen. */
    SettingActivity openSettings() {
        MainActivity main = openMain();
        main.findViewById(com.dorbero.weigh.R.id.btn1).performClick();
        return WeighTestApp.next(SettingActivity.class);
    }

    /** Sends a reply frame of the scales: 0x0F, length, command, body..., checksum. */
    void reply(int scale, int cmd, int... body) {
        // A scale frame has no zero byte after the command and no trailing 0xFF bytes, unlike a
        // warmer frame. Its length counts the body plus two.
        byte[] frame = new byte[body.length + 4];
        frame[0] = 0x0F;
        frame[1] = (byte) (body.length + 2);
        frame[2] = (byte) cmd;
        // The checksum is the command plus the body, keeping the low 8 bits. For command 0x20 and
        // a body of 10, it is 0x2A.
        int sum = cmd;
        for (int i = 0; i < body.length; i++) {
            frame[3 + i] = (byte) body[i];
            sum += body[i];
        }
        frame[frame.length - 1] = (byte) sum;
        // Replies arrive as notifications on the same UUID_WRITE characteristic that the app
        // writes to.
        scales[scale].notify(Constants.UUID_WRITE, frame);
        // The looper runs briefly so the app handles the reply before the caller checks anything.
        idle(50);
    }

    /** The last command frame of this kind that the app wrote to the scale, or null. */
    static byte[] lastFrame(BleDeviceStandIn scale, byte cmd) {
        // The search runs from the newest write back. Frames of two bytes or fewer are skipped so
        // index 2 exists, and null comes back when no frame matches.
        List<byte[]> writes = scale.writes(Constants.UUID_WRITE);
        for (int i = writes.size() - 1; i >= 0; i--) {
            if (writes.get(i).length > 2 && writes.get(i)[2] == cmd) {
                return writes.get(i);
            }
        }
        return null;
    }
}
