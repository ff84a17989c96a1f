/*
 * Test plumbing shared by the fesc tests. startApp puts the app's static state back to a fresh
 * start and builds the repository. advertise makes an ESC visible to scans, and connect and
 * connectAndIdentify walk from the dashboard through the device list to a connected ESC. reply and
 * info build the frames the ESC sends back. Every test calls startApp before it builds any
 * activity.
 */
package com.dorbero.fesclink;

import static com.dorbero.esclink.EscLinkTestSupport.findRecycler;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink.config.Cmd;
import com.dorbero.fesclink.data.Repository;
import com.dorbero.fesclink.data.ble.BleDataSourceImpl2;
import com.dorbero.fesclink.data.dao.AppDatabase;
import com.dorbero.fesclink.data.local.LocalDataSourceImpl;
import com.dorbero.fesclink.model.devices.DevicesActivity;
import com.dorbero.fesclink.model.esclink.EscLinkActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.NotifyUtil;
import com.lorririx.library.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

/**
 * What the app does before home tile 9 opens the FS ESC link (MyApplication.onCreate, then
 * MainViewModel.checkBle/jump(9)), the ESC's reply frames, and the way to a connected ESC.
 */
public final class FescTestSupport {
    /**
     * The service and characteristic the advertised ESC offers; all writes and notifications in
     * the tests go through CHAR.
     */
    public static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String CHAR = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String MAC = "AA:BB:CC:DD:EE:21";

    private FescTestSupport() {
    }

    public static ServerStandIn startApp() throws Exception {
        // Each singleton is set back to null, so the getInstance calls at the end build new
        // objects for this test instead of reusing the previous test's.
        reset(Repository.class, "INSTANCE");
        reset(BleDataSourceImpl2.class, "instance");
        reset(LocalDataSourceImpl.class, "INSTANCE");
        reset(AppDatabase.class, "INSTANCE");
        reset(NotifyUtil.class, "instance");
        ((List<?>) field(NotifyUtil.class, "notifys").get(null)).clear();
        // Static flags go back to their start values so one test's run does not carry into the
        // next.
        com.dorbero.fesclink.config.Constants.UP_CUR_PACK = 0;
        com.dorbero.fesclink.config.Constants.UP_DATA = null;
        com.dorbero.fesclink.config.Constants.sIsSendSave = false;
        com.dorbero.fesclink.config.Constants.sCurLineMode = -1;
        com.lorririx.library.utils.AppUtil.sIsSendSuccess = false;
        ServerStandIn server = new ServerStandIn();
        BleDeviceStandIn.setUp(true);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Passes the generated binding id BR.viewModel to the application before any activity is
        // built.
        app.setBr(BR.viewModel);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is reported as enabled, so a check for an enabled location provider finds one.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The repository is built last, on top of the data sources that were just reset.
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        return server;
    }

    private static Field field(Class<?> c, String name) throws Exception {
        // getDeclaredField finds only fields declared on c itself; setAccessible lets private
        // static fields be read and written.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void reset(Class<?> c, String name) throws Exception {
        // A null receiver works here because only static fields are reset.
        field(c, name).set(null, null);
    }

    /** An ESC reply: 0x0F, length, command, 0, data, checksum, 0xFF, 0xFF. */
    public static byte[] reply(int cmd, int... data) {
        // The data is wrapped in seven bytes of framing: reply(0x03, 1) is 8 bytes, starting 0x0F,
        // 4, 0x03, 0, 1 and ending 0xFF, 0xFF, since the length byte counts the data plus 3.
        byte[] out = new byte[data.length + 7];
        out[0] = 0x0F;
        out[1] = (byte) (data.length + 3);
        out[2] = (byte) cmd;
        for (int i = 0; i < data.length; i++) {
            out[4 + i] = (byte) data[i];
        }
        out[out.length - 2] = (byte) 0xFF;
        out[out.length - 1] = (byte) 0xFF;
        return out;
    }

    /**
     * The device information (0x01): 16 serial bytes, firmware major.minor in serial bytes 11-12,
     * in-house firmware when serial byte 13 is 0x0b, then the password state.
     */
    public static byte[] info(int major, int minor, boolean inHouse, int passwordInfo) {
        // Data bytes 14 and 15 stay zero; the serial is data bytes 0 to 15.
        int[] data = new int[17];
        for (int i = 0; i < 11; i++) {
            data[i] = 0x10 + i;
        }
        data[11] = major;
        data[12] = minor;
        data[13] = inHouse ? 0x0b : 0x01;
        data[16] = passwordInfo;
        return reply(0x01, data);
    }

    public static boolean wrote(BleDeviceStandIn esc, byte[] cmd) {
        // Every write to CHAR is searched, not only the last, so a matching command counts even
        // when other writes follow it.
        for (byte[] w : esc.writes(CHAR)) {
            if (Arrays.equals(w, cmd)) {
                return true;
            }
        }
        return false;
    }

    /** Home tile 9 up to a connected ESC: the device list, the pick, the password request. */
    public static EscLinkActivity connect(BleDeviceStandIn esc) throws Exception {
        // setup() brings the dashboard to the resumed state; the device list it starts is then
        // opened as the next started activity.
        EscLinkActivity main = Robolectric.buildActivity(EscLinkActivity.class).setup().get();
        DevicesActivity devices = openStarted(DevicesActivity.class);
        idle(100);
        RecyclerView list = findRecycler(devices.getWindow().getDecorView());
        list.getChildAt(0).performClick();
        // 0000 is the password sent when none has been saved for this ESC; it is also
        // SettingActivityTest's default for the stored password key.
        waitFor(() -> wrote(esc, Cmd.getDeviceInfo("0000")));
        return main;
    }

    /** Connects, then the ESC accepts the password and reports itself (fesc firmware 1.05). */
    public static EscLinkActivity connectAndIdentify(BleDeviceStandIn esc, boolean inHouse) throws Exception {
        EscLinkActivity main = connect(esc);
        // Password state 0 is accepted, unlike the 1 in EscReplyTest, which brings up the code
        // dialog.
        esc.notify(CHAR, info(1, 5, inHouse, 0));
        idle(100);
        return main;
    }

    public static BleDeviceStandIn advertise() {
        return BleDeviceStandIn.advertise("FuriaXSupa", MAC, SERVICE, CHAR);
    }
}
