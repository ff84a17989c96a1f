package com.dorbero.esclink;

import static com.dorbero.esclink.EscLinkTestSupport.CHAR;
import static com.dorbero.esclink.EscLinkTestSupport.SERVICE;
import static com.dorbero.esclink.EscLinkTestSupport.findRecycler;
import static com.dorbero.esclink.EscLinkTestSupport.findText;
import static com.dorbero.esclink.EscLinkTestSupport.frame;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.esc.model.esc_setting.EscSettingActivity;
import com.dorbero.esclink.bean.HistoryData;
import com.dorbero.esclink.bean.SettingData;
import com.dorbero.esclink.config.Cmd;
import com.dorbero.esclink.data.Repository;
import com.dorbero.esclink.model.esclink.EscLinkActivity;
import com.dorbero.esclink.model.history.HistoryActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HistoryActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn dongle;
    private Repository repository;

    @Before
    public void setUp() throws Exception {
        server = EscLinkTestSupport.startApp();
        repository = (Repository) Utils.getRepository();
        repository.setEscHistoryData(profile("Race", 3));
        repository.setEscHistoryData(profile("Rain", 1));
        dongle = BleDeviceStandIn.advertise("RC Dongle", "AA:BB:CC:DD:EE:09", SERVICE, CHAR);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static HistoryData profile(String name, int punch) {
        SettingData setting = new SettingData();
        setting.setName("Punch");
        setting.setCategory("0");
        setting.setUnit("%");
        setting.setGeararry(Arrays.asList("0", "10 %", "20 %", "30 %"));
        setting.setGear(punch);
        setting.setTempgear(punch);
        HistoryData data = new HistoryData();
        data.setName(name);
        data.setSettingData(Arrays.asList(setting));
        return data;
    }

    private HistoryActivity openHistory() throws Exception {
        EscLinkActivity main = EscLinkTestSupport.connectAndIdentify(dongle, 1, 20);
        ((View) findText(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_seting_profiles)).getParent()).performClick();
        idle(100);
        HistoryActivity history = openStarted(HistoryActivity.class);
        idle(100);
        return history;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = findRecycler(activity.getWindow().getDecorView());
        return list.getChildAt(position);
    }

    @Test
    public void appliesASavedProfileToTheEsc() throws Exception {
        HistoryActivity history = openHistory();
        assertEquals(Arrays.asList("Race", "Rain"), Arrays.asList(
                texts(row(history, 0)).get(0), texts(row(history, 1)).get(0)));

        row(history, 0).findViewById(R.id.items_rl).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.start_ll).performClick();
        assertArrayEquals(Cmd.settingParameters(new byte[]{3}), dongle.lastWrite());
        dongle.notify(CHAR, frame(0x14, new byte[]{0x00, 0x05}, new byte[1]));
        idle(100);
        assertTrue(history.isFinishing());
    }

    @Test
    public void editsRenamesAndDeletesProfiles() throws Exception {
        HistoryActivity history = openHistory();
        // edit "Rain": its parameters open without a read from the ESC, 30 % is saved back
        row(history, 1).findViewById(R.id.items_rl).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_ll).performClick();
        idle(100);
        EscSettingActivity edit = openStarted(EscSettingActivity.class);
        idle(100);
        Spinner spinner = edit.findViewById(R.id.spinner);
        spinner.setSelection(3);
        idle(100);
        findText(edit.getWindow().getDecorView(), edit.getString(com.lorririx.library.R.string.save)).performClick();
        idle(600);
        List<HistoryData> saved = repository.getEscHistoryData();
        assertEquals("Rain", saved.get(1).getName());
        assertEquals(3, saved.get(1).getSettingData().get(0).getTempgear());

        // rename "Race" to "Dry", then delete "Rain"
        findText(row(history, 0), history.getString(com.lorririx.library.R.string.Rename)).performClick();
        idle(100);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name_edit)).setText("Dry");
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(com.lorririx.library.R.id.layout_2)).getChildAt(0).performClick();
        idle(600);
        findText(row(history, 1), history.getString(com.lorririx.library.R.string.delete)).performClick();
        idle(600);
        saved = repository.getEscHistoryData();
        assertEquals(1, saved.size());
        assertEquals("Dry", saved.get(0).getName());
        assertEquals("Dry", texts(row(history, 0)).get(0));
    }
}
