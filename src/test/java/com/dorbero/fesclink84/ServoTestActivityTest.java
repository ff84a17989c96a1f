/*
 * Covers the servo test screens reached from the main screen's servo row. setUp connects, opens
 * the screen, and waits for it to ask the programmer for its servo parameters. It then answers
 * with a frame, so every test starts with 100 Hz and travel code 1 loaded. The tests pick values
 * in dialogs or press buttons, then check the exact Cmd bytes written to PROG and the strings the
 * view models expose.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorbero.fesclink84.config.Cmd;
import com.dorbero.fesclink84.model.esclink.EscLinkActivity;
import com.dorbero.fesclink84.model.servo.ServoAutoActivity;
import com.dorbero.fesclink84.model.servo.ServoManualActivity;
import com.dorbero.fesclink84.model.servo.ServoTestActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServoTestActivityTest {
    private ServerStandIn server;
    private BleDeviceStandIn box;
    private ServoTestActivity servo;

    @Before
    public void setUp() throws Exception {
        server = Fesc84TestSupport.startApp();
        box = BleDeviceStandIn.advertise("FuriaX ESC Wiz", MAC, SERVICE, ESC, PROG);
        EscLinkActivity main = Fesc84TestSupport.connect(box);
        Fesc84TestSupport.clickRow(main.getWindow().getDecorView(), main.getString(com.lorririx.library.R.string.servo_test));
        servo = openStarted(ServoTestActivity.class);
        // The reply goes out only after the request has been seen, which keeps the order of
        // request then reply.
        waitFor(() -> wrote(box, PROG, Cmd.getServoParams()));
        // the programmer's servo settings: 100 Hz, travel 1000-2000 us
        box.notify(PROG, frame(0x0A, 100, 1));
        idle(100);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static void tap(View button) {
        // Unlike performClick, this sends a press and a release through dispatchTouchEvent, 50 ms
        // apart, at point (1, 1) inside the view. Any touch handling on the button therefore runs.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void frequencyAndTravelAreReadAndChosen() throws Exception {
        // The frequency string comes from the frame sent in setUp.
        assertEquals("100 hz", servo.viewModel.getFreqStr().get());
        servo.findViewById(R.id.freqRl).performClick();
        Fesc84TestSupport.pick(Fesc84TestSupport.latestDialog(), "250 hz");
        idle(200);
        // The new frequency is sent with the travel code from setUp, 1, unchanged.
        assertTrue(wrote(box, PROG, Cmd.setServoParams(250, 1)));
        servo.findViewById(R.id.travelRl).performClick();
        Fesc84TestSupport.pick(Fesc84TestSupport.latestDialog(), "500-2500 μs");
        idle(200);
        // Picking the wider travel sends code 0 and keeps the 250 Hz just chosen, so each write
        // carries both settings.
        assertTrue(wrote(box, PROG, Cmd.setServoParams(250, 0)));
    }

    @Test
    public void manualTestStepsThePulseAndTheAutoTestSweeps() throws Exception {
        findText(servo.getWindow().getDecorView(), servo.getString(com.lorririx.library.R.string.manual_test)).performClick();
        ServoManualActivity manual = openStarted(ServoManualActivity.class);
        idle(200);
        // Opening the manual test sends mode 1 with a pulse of 1500.
        assertTrue(wrote(box, PROG, Cmd.servoTest(1, 1500)));
        tap(manual.findViewById(R.id.btnInc));
        tap(manual.findViewById(R.id.btnInc));
        tap(manual.findViewById(R.id.btnDec));
        idle(500);
        // Each tap moves the pulse by 20: 1500 to 1520, to 1540, then back to 1520. The 1540 check
        // shows each step is written as it happens, and the shown value ends at 1520.
        assertTrue(wrote(box, PROG, Cmd.servoTest(1, 1540)));
        assertEquals("1520 \u03bcs", manual.viewModel.getPulseStr().get());
        manual.finish();
        idle(200);
        // Finishing the manual screen sends mode 2 with pulse 0.
        assertTrue(wrote(box, PROG, Cmd.servoTest(2, 0)));

        findText(servo.getWindow().getDecorView(), servo.getString(com.lorririx.library.R.string.auto_test)).performClick();
        ServoAutoActivity auto = openStarted(ServoAutoActivity.class);
        idle(200);
        // The auto test starts by sending mode 0 with pulse 0.
        assertTrue(wrote(box, PROG, Cmd.servoTest(0, 0)));
        String first = auto.viewModel.getPulseStr().get();
        idle(800);
        // The auto sweep changes the shown pulse by itself within 800 ms, with no input.
        assertNotEquals(first, auto.viewModel.getPulseStr().get());
    }
}
