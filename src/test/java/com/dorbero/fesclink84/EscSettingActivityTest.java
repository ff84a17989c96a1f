/*
 * Exercises the fesclink84 ESC settings screen and its throttle curve editor. setUp connects and
 * opens settings from the main screen. It waits for the screen's settings request on the ESC
 * characteristic and answers it with settingsFrame, so every test starts with brake force 80
 * loaded. The tests then change a value or drag a curve node, compare the bytes written on the ESC
 * characteristic, and send a short answer frame to finish the flow.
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
import static com.dorbero.fesclink84.Fesc84TestSupport.waitFor;
import static com.dorbero.fesclink84.Fesc84TestSupport.wrote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.fesclink84.bean.HistoryData;
import com.dorbero.fesclink84.bean.SettingData;
import com.dorbero.fesclink84.bean.ThrottleCurvePoint;
import com.dorbero.fesclink84.config.Cmd;
import com.dorbero.fesclink84.model.curve.ThrottleCurveActivity;
import com.dorbero.fesclink84.model.esc_setting.EscSettingActivity;
import com.dorbero.fesclink84.model.esclink.EscLinkActivity;
import com.dorbero.fesclink84.view.ThrottleCurveView;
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
public class EscSettingActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn box;
    private EscSettingActivity settings;

    @Before
    public void setUp() throws Exception {
        server = Fesc84TestSupport.startApp();
        box = BleDeviceStandIn.advertise("FuriaX ESC Wiz", MAC, SERVICE, ESC, PROG);
        EscLinkActivity main = Fesc84TestSupport.connect(box);
        Fesc84TestSupport.clickRow(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_setting));
        settings = openStarted(EscSettingActivity.class);
        // settingsFrame is sent only after the screen's request has been written, keeping the
        // request-then-answer order of the real exchange.
        waitFor(() -> wrote(box, ESC, Cmd.getSettingData()));
        box.notify(ESC, Fesc84TestSupport.settingsFrame());
        idle(100);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The value button of a settings row (the row's second child) and its text. */
    private ViewGroup valueOf(int rowId) {
        // A settings row holds its label first and its value button second; the button's first
        // child carries the text, and the casts fail on any other layout.
        return (ViewGroup) ((ViewGroup) settings.findViewById(rowId)).getChildAt(1);
    }

    private String textOf(int rowId) {
        return ((TextView) valueOf(rowId).getChildAt(0)).getText().toString();
    }

    @Test
    public void readsChangesWritesBackAndSavesAProfile() throws Exception {
        // The loaded brake force byte of 80 is expected to show as "*90%".
        assertEquals("*90%", textOf(R.id.maxBrakeForceRl));
        settings.findViewById(R.id.top_tab).findViewById(R.id.brake).performClick();
        idle(100);
        valueOf(R.id.maxBrakeForceRl).performClick();
        // Picking 85% stores 75, as the expected SettingData below states.
        Fesc84TestSupport.pick(Fesc84TestSupport.latestDialog(), "85%");
        assertEquals("85%", textOf(R.id.maxBrakeForceRl));

        findText(settings.getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.save)).performClick();
        idle(200);
        SettingData expected = SettingData.fromProCmd(Fesc84TestSupport.settingsFrame());
        expected.setMaxBrakeForce(75);
        // Only the last write on the ESC characteristic is compared, so writes to the programmer
        // characteristic cannot take its place.
        assertArrayEquals(Cmd.setSettingData(expected), box.writes(ESC).get(box.writes(ESC).size() - 1));
        // The answer with command 3 and payload 1 makes the screen show the success toast.
        box.notify(ESC, frame(3, 1));
        idle(100);
        assertEquals(settings.getString(com.lorririx.library.R.string.setting_successfully), ShadowToast.getTextOfLatestToast());

        // btn1 opens the save-profile dialog; its OK stores the current settings as one history
        // profile that carries the changed brake force.
        settings.findViewById(R.id.btn1).performClick();
        idle(100);
        findText(Fesc84TestSupport.latestDialog().getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.OK)).performClick();
        idle(600);
        List<HistoryData> saved = Fesc84TestSupport.repository().getEscHistoryData();
        assertEquals(1, saved.size());
        assertEquals(75, saved.get(0).getSettingData().getMaxBrakeForce());
    }

    @Test
    public void throttleCurveEditorSendsTheDraggedCurveToTheEsc() throws Exception {
        Fesc84TestSupport.clickRow(settings.getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.throttle_curve_custom));
        ThrottleCurveActivity curve = openStarted(ThrottleCurveActivity.class);
        waitFor(() -> wrote(box, ESC, Cmd.getCurveData(1)));
        // The curve answer is command 8, curve 1, then ten x values and ten y values. Both lists
        // are 0, 25, 50, 75, 100 followed by zeros, so the curve is a straight line through five
        // nodes.
        box.notify(ESC, frame(8, 1, 0, 25, 50, 75, 100, 0, 0, 0, 0, 0, 0, 25, 50, 75, 100, 0, 0, 0, 0, 0));
        idle(100);

        ThrottleCurveView view = curve.findViewById(R.id.curve_view);
        // Drags the node at (50, 50) to y 30; it is index 2 in getCurvePoints. Its y may be 1 off,
        // since the touch goes through pixels and back to percent.
        Fesc84TestSupport.drag(view, 50, 50, 30);
        ThrottleCurvePoint dragged = view.getCurvePoints().get(2);
        assertEquals(30f, dragged.getY(), 1f);
        findText(curve.getWindow().getDecorView(), curve.getString(com.lorririx.library.R.string.save)).performClick();
        idle(200);

        List<Integer> xs = Arrays.asList(0, 25, 50, 75, 100, 0, 0, 0, 0, 0);
        // Only the third y changes, and its float value is cut to an int for the expected command.
        List<Integer> ys = Arrays.asList(0, 25, (int) dragged.getY(), 75, 100, 0, 0, 0, 0, 0);
        assertArrayEquals(Cmd.setCurveData(1, xs, ys), box.writes(ESC).get(box.writes(ESC).size() - 1));
        // After the answer with command 9 the editor finishes itself.
        box.notify(ESC, frame(9, 1));
        idle(100);
        assertEquals(true, curve.isFinishing());
    }
}
