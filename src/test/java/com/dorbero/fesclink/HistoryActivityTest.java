/*
 * Checks the fesc profile list. setUp stores two profiles, Race and Rain, straight into the
 * repository before any screen opens, and each test reaches HistoryActivity from an identified
 * dashboard. One test applies a profile: it writes the settings to the ESC and, after the
 * acknowledgement, keeps them on the current device. The other edits one profile in
 * EscSettingActivity, renames one and deletes one. It reads the result back from both the
 * repository and the list.
 */
package com.dorbero.fesclink;

import static com.dorbero.esclink.EscLinkTestSupport.findRecycler;
import static com.dorbero.esclink.EscLinkTestSupport.findText;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.texts;
import static com.dorbero.fesclink.EscSettingActivityTest.text;
import static com.dorbero.fesclink.FescTestSupport.CHAR;
import static com.dorbero.fesclink.FescTestSupport.reply;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dorbero.fesclink.bean.HistoryData;
import com.dorbero.fesclink.bean.SettingData;
import com.dorbero.fesclink.config.Cmd;
import com.dorbero.fesclink.data.Repository;
import com.dorbero.fesclink.model.esc_setting.EscSettingActivity;
import com.dorbero.fesclink.model.esclink.EscLinkActivity;
import com.dorbero.fesclink.model.history.HistoryActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HistoryActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn esc;
    private Repository repository;

    @Before
    public void setUp() throws Exception {
        server = FescTestSupport.startApp();
        repository = (Repository) Utils.getRepository();
        // Stored in this order, the profiles appear in the list as Race, then Rain.
        repository.setEscHistoryData(profile("Race", 2));
        repository.setEscHistoryData(profile("Rain", 0));
        esc = FescTestSupport.advertise();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** A fesc profile with this running mode and the fesc defaults otherwise. */
    private static HistoryData profile(String name, int operationMode) {
        SettingData setting = new SettingData();
        // initData fills in the fesc defaults first, so the running mode is the only difference
        // between the two profiles.
        setting.initData();
        setting.setOperationMode(operationMode);
        // 0 marks a fesc profile, the same kind that getEscHistoryData(0) reads back later.
        HistoryData data = new HistoryData(0);
        data.setName(name);
        data.setSettingData(setting);
        return data;
    }

    private HistoryActivity openHistory() throws Exception {
        EscLinkActivity main = FescTestSupport.connectAndIdentify(esc, false);
        findText(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_seting_profiles)).performClick();
        idle(100);
        HistoryActivity history = openStarted(HistoryActivity.class);
        idle(100);
        return history;
    }

    private static View row(Activity activity, int position) {
        // Rows are taken from the list's laid-out children, so position is the row's place on
        // screen.
        return findRecycler(activity.getWindow().getDecorView()).getChildAt(position);
    }

    private static void ok() {
        // Confirms the latest dialog by the literal OK text inside its layout_2 container.
        findText(ShadowDialog.getLatestDialog().findViewById(com.lorririx.library.R.id.layout_2), "OK").performClick();
    }

    @Test
    public void appliesASavedProfileToTheEsc() throws Exception {
        HistoryActivity history = openHistory();
        assertEquals(List.of("Race", "Rain"), List.of(texts(row(history, 0)).get(0), texts(row(history, 1)).get(0)));

        // Tapping a row opens an action dialog; its start_rl applies the profile to the ESC.
        row(history, 0).findViewById(R.id.items_rl).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.start_rl).performClick();
        idle(100);
        // A second profile built from the same arguments holds the same settings, so its frame is
        // the one the Race row must write.
        assertArrayEquals(Cmd.setSettingData(profile("Race", 2).getSettingData()), esc.lastWrite());
        esc.notify(CHAR, reply(0x03, 1));
        idle(100);
        // After the 0x03 acknowledgement, the repository's current device holds the applied
        // settings.
        assertEquals(2, repository.getCurDevice().getSettingData().getOperationMode());
    }

    @Test
    public void editsRenamesAndDeletesProfiles() throws Exception {
        HistoryActivity history = openHistory();
        // edit "Rain": its settings open without a read from the ESC; saving keeps them in Room
        row(history, 1).findViewById(R.id.items_rl).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_rl).performClick();
        idle(100);
        EscSettingActivity edit = openStarted(EscSettingActivity.class);
        // Rain's running mode 0 is shown as Forward_Brake.
        assertEquals(edit.getString(com.lorririx.library.R.string.Forward_Brake), text(edit, R.id.operationModeTv));
        edit.findViewById(R.id.operationModeTv).performClick();
        idle(100);
        // Position 1 of the running-mode list is mode 1, as the check after saving shows.
        findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewHolderForAdapterPosition(1).itemView.performClick();
        findText(edit.getWindow().getDecorView(), edit.getString(R.string.fesc_label_save)).performClick();
        // Saving writes to the repository, so the test waits longer before reading it back.
        idle(600);
        // Rain keeps its name and its place at index 1; only its running mode changed.
        assertEquals("Rain", repository.getEscHistoryData(0).get(1).getName());
        assertEquals(1, repository.getEscHistoryData(0).get(1).getSettingData().getOperationMode());

        // rename "Race" to "Dry", then delete "Rain"
        findText(row(history, 0), history.getString(com.lorririx.library.R.string.Rename)).performClick();
        idle(100);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name_edit)).setText("Dry");
        // The new name is typed into the rename dialog's name_edit before OK is pressed.
        ok();
        idle(600);
        // Race was renamed but not moved, so Rain is still row 1 and this deletes Rain.
        findText(row(history, 1), history.getString(com.lorririx.library.R.string.delete)).performClick();
        idle(600);
        List<HistoryData> saved = repository.getEscHistoryData(0);
        assertEquals(1, saved.size());
        assertEquals("Dry", saved.get(0).getName());
        // The remaining profile is the renamed Race, still in running mode 2.
        assertEquals(2, saved.get(0).getSettingData().getOperationMode());
        // The list on screen shows the new name, not only the stored data.
        assertEquals("Dry", texts(row(history, 0)).get(0));
    }
}
