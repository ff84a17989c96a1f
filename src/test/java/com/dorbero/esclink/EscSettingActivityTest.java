package com.dorbero.esclink;

import static com.dorbero.esclink.EscLinkTestSupport.CHAR;
import static com.dorbero.esclink.EscLinkTestSupport.SERVICE;
import static com.dorbero.esclink.EscLinkTestSupport.ascii;
import static com.dorbero.esclink.EscLinkTestSupport.findText;
import static com.dorbero.esclink.EscLinkTestSupport.frame;
import static com.dorbero.esclink.EscLinkTestSupport.idle;
import static com.dorbero.esclink.EscLinkTestSupport.openStarted;
import static com.dorbero.esclink.EscLinkTestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dorbero.esc.model.esc_setting.EscSettingActivity;
import com.dorbero.esclink.bean.HistoryData;
import com.dorbero.esclink.config.Cmd;
import com.dorbero.esclink.data.Repository;
import com.dorbero.esclink.model.esclink.EscLinkActivity;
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
public class EscSettingActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = EscLinkTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private EscSettingActivity openSettings(BleDeviceStandIn dongle) throws Exception {
        EscLinkActivity main = EscLinkTestSupport.connectAndIdentify(dongle, 1, 20);
        ((android.view.View) findText(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_setting)).getParent()).performClick();
        idle(100);
        return openStarted(EscSettingActivity.class);
    }

    @Test
    public void readsChangesWritesAndSavesTheEscParameters() throws Exception {
        BleDeviceStandIn dongle = BleDeviceStandIn.advertise("RC Dongle", "AA:BB:CC:DD:EE:08", SERVICE, CHAR);
        EscSettingActivity setting = openSettings(dongle);
        assertArrayEquals(Cmd.getSettingParameterItem(0), dongle.lastWrite());

        EscLinkTestSupport.answerSettingsRead(dongle);
        assertEquals(Arrays.asList("Punch", "20 %"), texts(setting.findViewById(R.id.rv_data)));
        assertEquals("Power", ((com.google.android.material.bottomnavigation.BottomNavigationView)
                setting.findViewById(R.id.top_tab)).getMenu().getItem(0).getTitle().toString());

        // the user picks 30 % and writes it to the ESC, which confirms (0x14)
        Spinner spinner = setting.findViewById(R.id.spinner);
        spinner.setSelection(3);
        idle(100);
        findText(setting.getWindow().getDecorView(), setting.getString(R.string.esc_save_setting)).performClick();
        assertArrayEquals(Cmd.settingParameters(new byte[]{3}), dongle.lastWrite());
        dongle.notify(CHAR, frame(0x14, new byte[]{0x00, 0x05}, new byte[1]));
        idle(100);
        Repository repository = (Repository) Utils.getRepository();
        assertEquals(3, repository.getCurDevice().getSettingDataList().get(0).getGear());

        // saved as a profile under the name the dialog offers
        setting.findViewById(R.id.btn1).performClick();
        idle(100);
        LinearLayout items = ShadowDialog.getLatestDialog().findViewById(com.lorririx.library.R.id.layout_2);
        items.getChildAt(0).performClick();
        idle(600);
        List<HistoryData> saved = repository.getEscHistoryData();
        assertEquals(1, saved.size());
        assertEquals("ESC01", saved.get(0).getName());
        assertEquals("Punch", saved.get(0).getSettingData().get(0).getName());
        assertEquals(3, saved.get(0).getSettingData().get(0).getTempgear());
    }

    @Test
    public void aSpecialNameEndingInAByteLikeTheSeparatorsReadsWholeAndItsGearIsWrittenBack() throws Exception {
        BleDeviceStandIn dongle = BleDeviceStandIn.advertise("RC Dongle", "AA:BB:CC:DD:EE:09", SERVICE, CHAR);
        EscSettingActivity setting = openSettings(dongle);
        // "Cells": gear 2 of 0 (special: "auto", its o is 0x6f before the 0xff separator), 2, 3, 4 S
        EscLinkTestSupport.answerSettingsRead(dongle, "000201" + "ff" + "00010153" + "ff" + ascii("Cells")
                + "ff" + "00" + ascii("auto") + "ff" + "00020304");
        assertEquals(Arrays.asList("Cells", "3 S"), texts(setting.findViewById(R.id.rv_data)));
        Spinner spinner = setting.findViewById(R.id.spinner);
        assertEquals(Arrays.asList("auto ", "2 S", "3 S", "4 S"), Arrays.asList(
                spinner.getAdapter().getItem(0), spinner.getAdapter().getItem(1),
                spinner.getAdapter().getItem(2), spinner.getAdapter().getItem(3)));

        spinner.setSelection(0);
        idle(100);
        findText(setting.getWindow().getDecorView(), setting.getString(R.string.esc_save_setting)).performClick();
        assertArrayEquals(Cmd.settingParameters(new byte[]{0}), dongle.lastWrite());
    }
}
