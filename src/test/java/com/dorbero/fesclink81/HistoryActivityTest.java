/*
 * Drives the fesclink81 profile list screen against a BleDeviceStandIn ESC and a ServerStandIn.
 * Each test stores profiles straight into the repository, connects, and opens the list from the
 * main screen's profiles entry. It then taps rows and dialogs. Applying a profile is checked as
 * two writes in order: the settings first, then the throttle curve only after the ESC answers.
 * Editing is checked on the settings screen it opens, and renaming and deleting on what the
 * repository holds afterwards.
 */
package com.dorbero.fesclink81;

import static com.dorbero.fesclink81.Fesc81TestSupport.CHAR;
import static com.dorbero.fesclink81.Fesc81TestSupport.MAC;
import static com.dorbero.fesclink81.Fesc81TestSupport.SERVICE;
import static com.dorbero.fesclink81.Fesc81TestSupport.findText;
import static com.dorbero.fesclink81.Fesc81TestSupport.frame;
import static com.dorbero.fesclink81.Fesc81TestSupport.idle;
import static com.dorbero.fesclink81.Fesc81TestSupport.openStarted;
import static com.dorbero.fesclink81.Fesc81TestSupport.repository;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.fesclink81.bean.HistoryData;
import com.dorbero.fesclink81.bean.SettingData;
import com.dorbero.fesclink81.config.Cmd;
import com.dorbero.fesclink81.model.esc_setting.EscSettingActivity;
import com.dorbero.fesclink81.model.esclink.EscLinkActivity;
import com.dorbero.fesclink81.model.history.HistoryActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HistoryActivityTest {
    /**
     * Created fresh in setUp and closed in tearDown, so each test has its own server.
     */
    private ServerStandIn server;
    private BleDeviceStandIn esc;
    /**
     * Set only by openHistory, and row reads its list, so row must not be called before
     * openHistory has run.
     */
    private HistoryActivity history;

    @Before
    public void setUp() throws Exception {
        server = Fesc81TestSupport.startApp();
        esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** A saved profile: the settings the ESC sent, with another brake force and throttle curve. */
    private static void saveProfile(String name) {
        // Only brake force (50) and the curve differ from settingsFrame. The curve's x and y lists
        // pair into the nodes (0,0), (40,20) and (100,100), with the other seven nodes zero. This
        // lets a write built from the profile be told apart from one built from the ESC's own
        // settings.
        SettingData s = SettingData.fromProCmd(Fesc81TestSupport.settingsFrame());
        s.setMaxBrakeForce(50);
        s.setThrottleCurveX(Arrays.asList(0, 40, 100, 0, 0, 0, 0, 0, 0, 0));
        s.setThrottleCurveY(Arrays.asList(0, 20, 100, 0, 0, 0, 0, 0, 0, 0));
        // The 0 given here is the same value the tests pass to getEscHistoryData, so profiles
        // stored here are the ones read back there.
        HistoryData h = new HistoryData(0);
        h.setName(name);
        h.setSettingData(s);
        repository().setEscHistoryData(h);
    }

    private View row(int position) {
        RecyclerView list = Fesc81TestSupport.findRecycler(history.getWindow().getDecorView());
        // The list is measured 480 px wide and at most 800 px high, then laid out so that its rows
        // are bound as children before getChildAt reads them. Child index equals list position
        // only while every row fits unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    private void openHistory() throws Exception {
        EscLinkActivity main = Fesc81TestSupport.connect(esc);
        // The profiles entry is found by its visible text, so the string resource decides which
        // view gets the click.
        findText(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_seting_profiles)).performClick();
        history = openStarted(HistoryActivity.class);
        // Runs 100 ms of main-looper time so the new screen's posted work is done before its rows
        // are read.
        idle(100);
    }

    @Test
    public void applyingAProfileSendsItsSettingsThenItsCurve() throws Exception {
        saveProfile("Race");
        openHistory();
        assertEquals("Race", ((TextView) row(0).findViewById(R.id.mode_tv)).getText().toString());

        // Tapping the row body opens the profile dialog with start and edit entries; after the
        // idle, latestDialog returns that dialog.
        row(0).findViewById(R.id.items_rl).performClick();
        idle(100);
        Fesc81TestSupport.latestDialog().findViewById(R.id.start_rl).performClick();
        // The expected bytes are built from the profile as the repository returns it, so the
        // assert checks that exactly the stored settings went out.
        SettingData saved = repository().getEscHistoryData(0).get(0).getSettingData();
        assertArrayEquals(Cmd.setSettingData(saved), esc.lastWrite());

        // The ESC's answer with command 3 and payload 1 lets the screen go on to the curve write:
        // curve 1 with the profile's x and y lists.
        esc.notify(CHAR, frame(3, 1));
        idle(100);
        assertArrayEquals(Cmd.setCurveData(1, saved.getThrottleCurveX(), saved.getThrottleCurveY()), esc.lastWrite());
        // The answer with command 9 closes the sequence, and only then does the success toast
        // appear.
        esc.notify(CHAR, frame(9, 1));
        idle(100);
        assertEquals(history.getString(com.lorririx.library.R.string.setting_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editOpensTheProfileInTheSettingsScreen() throws Exception {
        saveProfile("Race");
        openHistory();
        row(0).findViewById(R.id.items_rl).performClick();
        idle(100);
        Fesc81TestSupport.latestDialog().findViewById(R.id.edit_rl).performClick();
        EscSettingActivity settings = openStarted(EscSettingActivity.class);
        // The value text is the second child of the brake force row; the profile stored 50, and
        // the screen is expected to show it as "60%".
        TextView brakeForce = (TextView) ((ViewGroup) settings.findViewById(R.id.maxBrakeForceRl)).getChildAt(1);
        assertEquals("60%", brakeForce.getText().toString());
    }

    @Test
    public void renameAndDeleteChangeTheStoredProfiles() throws Exception {
        // Two profiles are stored so that after one rename and one delete the remaining count and
        // name show which action hit which row.
        saveProfile("Race");
        saveProfile("Park");
        openHistory();

        // Rename and delete are found by text inside one row, so row(0) and row(1) aim each action
        // at a single profile; row re-lays the list on every call.
        findText(row(0), history.getString(com.lorririx.library.R.string.Rename)).performClick();
        idle(100);
        Dialog dialog = Fesc81TestSupport.latestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("Rain");
        findText(dialog.getWindow().getDecorView(), history.getString(com.lorririx.library.R.string.OK)).performClick();
        idle(600);
        // Row 1 is the profile that was not renamed, as the asserts below require: exactly one
        // profile is left, and it is named Rain.
        findText(row(1), history.getString(com.lorririx.library.R.string.delete)).performClick();
        idle(600);

        List<HistoryData> left = repository().getEscHistoryData(0);
        assertEquals(1, left.size());
        assertEquals("Rain", left.get(0).getName());
    }
}
