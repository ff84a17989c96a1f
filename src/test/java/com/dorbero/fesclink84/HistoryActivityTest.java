/*
 * Drives the saved-profile screen end to end under Robolectric. Each test connects to an
 * advertised BleDeviceStandIn, writes profiles straight into the repository, and opens the history
 * screen from the main screen's profiles row. Row views are obtained by forcing a measure and
 * layout of the screen's RecyclerView. Checks compare the app's last ESC write with the Cmd
 * builders, and compare the stored profiles after a rename and a delete.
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
import static com.dorbero.fesclink84.Fesc84TestSupport.repository;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink84.bean.HistoryData;
import com.dorbero.fesclink84.bean.SettingData;
import com.dorbero.fesclink84.config.Cmd;
import com.dorbero.fesclink84.model.esclink.EscLinkActivity;
import com.dorbero.fesclink84.model.history.HistoryActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HistoryActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn box;
    private HistoryActivity history;

    @Before
    public void setUp() throws Exception {
        // A new server is started before every test and closed in tearDown, so no test sees
        // another's server state.
        server = Fesc84TestSupport.startApp();
        // The advertised device exposes both the ESC and PROG characteristics under SERVICE.
        // Writes are read per characteristic, and notifications are sent per characteristic.
        box = BleDeviceStandIn.advertise("FuriaX ESC Wiz", MAC, SERVICE, ESC, PROG);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Builds a profile from the settings frame the support class supplies, then changes brake
     * force and both throttle-curve axes so the stored profile differs from those defaults. Each
     * curve list holds ten points.
     */
    private static void saveProfile(String name) {
        SettingData s = SettingData.fromProCmd(Fesc84TestSupport.settingsFrame());
        s.setMaxBrakeForce(50);
        s.setThrottleCurveX(Arrays.asList(0, 40, 100, 0, 0, 0, 0, 0, 0, 0));
        s.setThrottleCurveY(Arrays.asList(0, 20, 100, 0, 0, 0, 0, 0, 0, 0));
        HistoryData h = new HistoryData();
        h.setName(name);
        h.setSettingData(s);
        // Stores the profile straight into the repository without the UI. It must run after
        // connect, as openHistory does.
        repository().setEscHistoryData(h);
    }

    private View row(int position) {
        RecyclerView list = Fesc84TestSupport.findRecycler(history.getWindow().getDecorView());
        // Robolectric does not lay out the list by itself, so without this measure and layout
        // getChildAt returns null. The width is fixed at 480 and the height is capped at 800, so
        // only rows that fit in 800 pixels exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // The index counts laid-out children. It matches the adapter position only because the
        // list is unscrolled.
        return list.getChildAt(position);
    }

    /** The module stores profiles once the ESC link has started; then the history opens. */
    private void openHistory(String... profiles) throws Exception {
        EscLinkActivity main = Fesc84TestSupport.connect(box);
        for (String name : profiles) {
            saveProfile(name);
        }
        // This click on the main screen's profiles row starts the history screen, and openStarted
        // then takes the activity it launched.
        Fesc84TestSupport.clickRow(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_seting_profiles));
        history = openStarted(HistoryActivity.class);
        idle(100);
    }

    private byte[] lastEscWrite() {
        List<byte[]> w = box.writes(ESC);
        // Throws IndexOutOfBoundsException when nothing has been written to the ESC yet, since the
        // index is then -1.
        return w.get(w.size() - 1);
    }

    @Test
    public void applyingAProfileSendsItsSettingsThenItsCurve() throws Exception {
        openHistory("Race");
        assertEquals("Race", ((TextView) row(0).findViewById(R.id.mode_tv)).getText().toString());

        // Tapping a row shows a dialog, and its start button applies the profile.
        row(0).findViewById(R.id.items_rl).performClick();
        idle(100);
        Fesc84TestSupport.latestDialog().findViewById(R.id.start_rl).performClick();
        idle(200);
        // The expected bytes are built from the profile as read back from the repository, not from
        // the local object built in saveProfile.
        SettingData saved = repository().getEscHistoryData().get(0).getSettingData();
        assertArrayEquals(Cmd.setSettingData(saved), lastEscWrite());

        // The curve is expected only after the ESC answers the settings write with this frame. If
        // the curve went out first, the settings check above would already fail.
        box.notify(ESC, frame(3, 1));
        idle(200);
        assertArrayEquals(Cmd.setCurveData(1, saved.getThrottleCurveX(), saved.getThrottleCurveY()), lastEscWrite());
    }

    @Test
    public void renameAndDeleteChangeTheStoredProfiles() throws Exception {
        openHistory("Race", "Park");

        // Row 0 holds Race, the first name saved. Renaming it to Rain leaves Park at row 1, which
        // is deleted next.
        findText(row(0), history.getString(com.lorririx.library.R.string.Rename)).performClick();
        idle(100);
        Dialog dialog = Fesc84TestSupport.latestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("Rain");
        findText(dialog.getWindow().getDecorView(), history.getString(com.lorririx.library.R.string.OK)).performClick();
        // The 600 ms idles leave time for the rename and the delete to reach the repository before
        // it is read below.
        idle(600);
        findText(row(1), history.getString(com.lorririx.library.R.string.delete)).performClick();
        idle(600);

        List<HistoryData> left = repository().getEscHistoryData();
        assertEquals(1, left.size());
        assertEquals("Rain", left.get(0).getName());
    }
}
