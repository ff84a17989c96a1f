/*
 * Covers the thermometer's history screen. openHistoryWithOneRecording connects, opens History
 * from the settings screen, answers the list request with one recording and its data request with
 * readings, and waits until Reading-1 is listed. The tests then check the Room rows stored for
 * TempTests.MAC, the curve opened from the list with its screenshot share, and a rename and a
 * delete that reach both the list and Room.
 */
package com.dorbero.temp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.dorbero.ModuleTests;
import com.dorbero.temp.bean.HistoryData;
import com.dorbero.temp.data.dao.AppDatabase;
import com.dorbero.temp.model.curve.CurveActivity;
import com.dorbero.temp.model.history.HistoryActivity;
import com.dorbero.temp.model.setting.SettingActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class TempHistoryActivityTest {

    /**
     * History asks for the list (command 6); the thermometer holds one recording (both probes,
     * 2024-05-01, detail 0), which the app fetches (command 7), keeps in Room as reading 1 and
     * lists; tapping it opens its curve, which shares a screenshot by mail.
     */
    @Test
    public void fetchesTheRecordingsIntoRoomAndOpensOne() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        HistoryActivity history = openHistoryWithOneRecording(thermometer);
        View root = history.getWindow().getDecorView();
        // Read straight from Room, so the check covers the stored row and not just the list.
        List<HistoryData> rows = AppDatabase.getInstance(Utils.getContext()).getHistoryDao().loadHistoryByMac(TempTests.MAC);
        assertEquals(1, rows.size());
        // The remark holds the reading number, the same 1 as in the listed Reading-1 label.
        assertEquals("1", rows.get(0).getRemark());
        // A&B is listed for a recording taken with both probes.
        assertNotNull(ModuleTests.findText(root, "A&B"));

        ModuleTests.clickText(root, "Reading-1");
        CurveActivity curve = ModuleTests.next(CurveActivity.class);
        View curveRoot = curve.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(curveRoot, "Reading-1"));
        assertNotNull(ModuleTests.findText(curveRoot, "32.0 ℃"));

        // Share, Screenshot: the chart as a file, handed to a mail app through the FileProvider.
        ModuleTests.clickText(curveRoot, "Share");
        // ModuleTests.dialog returns the dialog now showing, whose Screenshot entry starts the
        // send.
        ModuleTests.clickText(ModuleTests.dialog(), "Screenshot");
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The message/rfc822 type limits the handling apps to mail apps.
        assertEquals("message/rfc822", mail.getType());
        Uri uri = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's last segment names a file in the share folder of the external files
        // dir; a length above 0 shows the screenshot was written.
        assertTrue(new File(curve.getExternalFilesDir("share"), uri.getLastPathSegment()).length() > 0);
    }

    /** A new name is kept in Room and listed; a deleted recording leaves the list. */
    @Test
    public void renamesAndDeletesARecording() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        HistoryActivity history = openHistoryWithOneRecording(thermometer);
        View root = history.getWindow().getDecorView();

        ModuleTests.clickText(root, "Rename");
        View dialog = ModuleTests.dialog();
        ((EditText) ModuleTests.byId(dialog, "name_edit")).setText("Oven");
        ModuleTests.clickText(dialog, "OK");
        assertNotNull(ModuleTests.findText(root, "Oven"));
        // Room holds the new name, not just the list.
        assertEquals("Oven", AppDatabase.getInstance(Utils.getContext()).getHistoryDao()
                .loadHistoryByMac(TempTests.MAC).get(0).getName());

        ModuleTests.clickText(root, "Delete");
        // The first Delete only opens the dialog; the second Delete confirms it.
        ModuleTests.clickText(ModuleTests.dialog(), "Delete");
        assertNull(ModuleTests.findText(root, "Oven"));
        // Deleting keeps the row in Room and sets its isShow field to the string true, and the
        // list leaves such rows out.
        assertEquals("true", AppDatabase.getInstance(Utils.getContext()).getHistoryDao()
                .loadHistoryByMac(TempTests.MAC).get(0).getIsShow());
    }

    /**
     * Each step is checked through lastWrite. The list request must be the last write when History
     * opens, and the data request must be the last write once waitFor sees command 7.
     */
    private static HistoryActivity openHistoryWithOneRecording(BleDeviceStandIn thermometer) {
        SettingActivity settings = TempTests.openSettings(TempTests.connectFirstTime(thermometer,
                TempTests.realtime(0, 256, 0, 300, 10, 1, 80, 0)));
        ModuleTests.clickText(settings.getWindow().getDecorView(), "History");
        HistoryActivity history = ModuleTests.next(HistoryActivity.class);
        assertArrayEquals(TempTests.frame(6, 0, 0), thermometer.lastWrite());
        // One recording: count 1, both probes, 2024-05-01 10:20:30, detail 0, valid.
        thermometer.notify(TempTests.NOTIFY, TempTests.frame(6, 0, 1, 0, 24, 5, 1, 10, 20, 30, 0, 0));
        ModuleTests.waitFor(() -> TempTests.lastCommand(thermometer) == 7);
        assertArrayEquals(TempTests.frame(7, 0, 0), thermometer.lastWrite());
        // These readings answer command 7, and the recording is then stored and listed as reading
        // 1.
        thermometer.notify(TempTests.NOTIFY, TempTests.recording(7, 0, 10, 1, 250, 260, 300, 320));
        ModuleTests.waitFor(() -> ModuleTests.findText(history.getWindow().getDecorView(), "Reading-1") != null);
        return history;
    }
}
