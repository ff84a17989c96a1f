/*
 * Robolectric checks of the throttle and boost curve editors, reached from the settings screen.
 * setUp connects an advertised ESC, opens the settings screen and answers its parameter read. Each
 * test then opens a curve screen, answers its curve read with a command 8 frame, drags one node
 * and saves. It compares the bytes written with Cmd.setCurveData, acknowledges with command 9, and
 * hands the curve screen's result back so the settings model can be checked for the same X and Y
 * lists.
 */
package com.dorbero.fesclink81;

import static com.dorbero.fesclink81.Fesc81TestSupport.CHAR;
import static com.dorbero.fesclink81.Fesc81TestSupport.MAC;
import static com.dorbero.fesclink81.Fesc81TestSupport.SERVICE;
import static com.dorbero.fesclink81.Fesc81TestSupport.findText;
import static com.dorbero.fesclink81.Fesc81TestSupport.frame;
import static com.dorbero.fesclink81.Fesc81TestSupport.idle;
import static com.dorbero.fesclink81.Fesc81TestSupport.openStarted;
import static com.dorbero.fesclink81.Fesc81TestSupport.waitFor;
import static com.dorbero.fesclink81.Fesc81TestSupport.wrote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorbero.fesclink81.bean.ThrottleCurvePoint;
import com.dorbero.fesclink81.config.Cmd;
import com.dorbero.fesclink81.model.curve.BoostCurveActivity;
import com.dorbero.fesclink81.model.curve.ThrottleCurveActivity;
import com.dorbero.fesclink81.model.esc_setting.EscSettingActivity;
import com.dorbero.fesclink81.model.esclink.EscLinkActivity;
import com.dorbero.fesclink81.view.ThrottleCurveView;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CurveActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn esc;
    private EscSettingActivity settings;

    @Before
    public void setUp() throws Exception {
        server = Fesc81TestSupport.startApp();
        esc = BleDeviceStandIn.advertise("ES001", MAC, SERVICE, CHAR);
        EscLinkActivity main = Fesc81TestSupport.connect(esc);
        findText(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.esc_setting)).performClick();
        settings = openStarted(EscSettingActivity.class);
        // The parameters are sent only after the read request has been seen, so the screen is
        // already waiting to parse them.
        waitFor(() -> wrote(esc, Cmd.getSettingData()));
        esc.notify(CHAR, Fesc81TestSupport.settingsFrame());
        idle(100);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The curve screen's result handed back to the settings screen, as Android does on finish. */
    private void deliverResult(Activity curve) {
        // Taking the pending request from the settings screen lets receiveResult match the request
        // code the screen used when it started the curve editor.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(request.intent, shadowOf(curve).getResultCode(), shadowOf(curve).getResultIntent());
    }

    /**
     * Boxes each value so the lists equal the List<Integer> getters; Arrays.asList on an int[]
     * would give a one-element List<int[]>.
     */
    private static List<Integer> ints(int... v) {
        Integer[] out = new Integer[v.length];
        for (int i = 0; i < v.length; i++) {
            out[i] = v[i];
        }
        return Arrays.asList(out);
    }

    @Test
    public void throttleCurveIsReadDraggedSentAndHandedToTheSettings() throws Exception {
        findText(settings.getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.throttle_curve_custom)).performClick();
        ThrottleCurveActivity curve = openStarted(ThrottleCurveActivity.class);
        waitFor(() -> wrote(esc, Cmd.getCurveData(1)));
        // Payload: curve 1, then ten X values and ten Y values, both 0, 25, 50, 75, 100 and five
        // zeros, the same lists the save is expected to send.
        esc.notify(CHAR, frame(8, 1, 0, 25, 50, 75, 100, 0, 0, 0, 0, 0, 0, 25, 50, 75, 100, 0, 0, 0, 0, 0));
        idle(100);

        ThrottleCurveView view = curve.findViewById(R.id.curve_view);
        // Moves the node at (50 %, 50 %) down to 30 %; pixel rounding is why the check allows 1 of
        // tolerance.
        Fesc81TestSupport.drag(view, 50, 50, 30);
        ThrottleCurvePoint dragged = view.getCurvePoints().get(2);
        assertEquals(30f, dragged.getY(), 1f);
        findText(curve.getWindow().getDecorView(), curve.getString(com.lorririx.library.R.string.save)).performClick();

        // Y is read back from the view instead of assumed, and the cast truncates, so a dragged
        // 29.8 would be sent as 29.
        int y = (int) dragged.getY();
        List<Integer> xs = ints(0, 25, 50, 75, 100, 0, 0, 0, 0, 0);
        List<Integer> ys = ints(0, 25, y, 75, 100, 0, 0, 0, 0, 0);
        assertArrayEquals(Cmd.setCurveData(1, xs, ys), esc.lastWrite());
        // The write is acknowledged with command 9 before the result is delivered.
        esc.notify(CHAR, frame(9, 1));
        idle(100);
        deliverResult(curve);
        assertEquals(xs, settings.viewModel.getTempSettingData().getThrottleCurveX());
        assertEquals(ys, settings.viewModel.getTempSettingData().getThrottleCurveY());
    }

    @Test
    public void boostCurveIsCappedAtTheBoostTimingWhenSent() throws Exception {
        settings.findViewById(R.id.top_tab).findViewById(R.id.boost).performClick();
        idle(100);
        findText(settings.getWindow().getDecorView(), settings.getString(com.lorririx.library.R.string.boost_curve_custom)).performClick();
        BoostCurveActivity curve = openStarted(BoostCurveActivity.class);
        waitFor(() -> wrote(esc, Cmd.getCurveData(3)));
        // Curve 3 is read with two points, X 60 and 80, Y 10 and 20.
        esc.notify(CHAR, frame(8, 3, 60, 80, 0, 0, 0, 0, 0, 0, 0, 0, 10, 20, 0, 0, 0, 0, 0, 0, 0, 0));
        idle(100);

        ThrottleCurveView view = curve.findViewById(R.id.curve_view);
        // Drags the node at (80, 20) towards 50; besides the capped Y, the expected X list gains
        // 100 as its third value.
        Fesc81TestSupport.drag(view, 80, 20, 50);
        findText(curve.getWindow().getDecorView(), curve.getString(com.lorririx.library.R.string.save)).performClick();

        // the boost timing (30 deg) caps the dragged point
        List<Integer> xs = ints(60, 80, 100, 0, 0, 0, 0, 0, 0, 0);
        List<Integer> ys = ints(10, 30, 0, 0, 0, 0, 0, 0, 0, 0);
        assertArrayEquals(Cmd.setCurveData(3, xs, ys), esc.lastWrite());
        esc.notify(CHAR, frame(9, 1));
        idle(100);
        deliverResult(curve);
        assertEquals(xs, settings.viewModel.getTempSettingData().getBoostCurveX());
        assertEquals(ys, settings.viewModel.getTempSettingData().getBoostCurveY());
    }
}
