/*
 * Checks the angle and travel screens using three remembered angle meters whose readings are set
 * before the main screen starts. setUp stores them with model 1 at locations 0, 1 and 2, gives
 * each a CMD value, then idles 2 s so the main screen connects and reads them. Each test opens its
 * screen from a main-screen button and asserts on the texts shown. The expected values take the
 * location-0 meter as the reference that the others are shown against.
 */
package com.dorbero.airplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorbero.airplane.model.air_main.AirMainActivity;
import com.dorbero.airplane.model.angle.AngleActivity;
import com.dorbero.airplane.model.journey.JourneyActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

/** The angle meters' readings: angles against the reference, tare, and the control-surface travel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AngleActivityTest {
    private BleDeviceStandIn center;
    private BleDeviceStandIn left;
    private BleDeviceStandIn right;
    private AirMainActivity main;

    @Before
    public void setUp() {
        AirplaneTestSupport.start();
        // Location 0 is the reference; its 5.0° is subtracted from the other readings.
        center = AirplaneTestSupport.remembered("SAM20", "AA:BB:CC:00:03:00", 1, 0, 90);
        left = AirplaneTestSupport.remembered("SAM20", "AA:BB:CC:00:03:01", 1, 1, 90);
        right = AirplaneTestSupport.remembered("SAM20", "AA:BB:CC:00:03:02", 1, 2, 90);
        center.readValue(AirplaneTestSupport.CMD, tenths(50));     // 5.0°
        left.readValue(AirplaneTestSupport.CMD, tenths(350));      // 35.0°
        right.readValue(AirplaneTestSupport.CMD, tenths(3595));    // 359.5° = -0.5°
        // The readings are set before the main screen exists, so its first reads already return
        // them.
        main = Robolectric.buildActivity(AirMainActivity.class).setup().get();
        AirplaneTestSupport.idle(2000);
    }

    private static byte[] tenths(int v) {
        // Big-endian, two bytes, in tenths of a degree. For example, 3595 gives {0x0E, 0x0B}.
        // Values above 65535 lose their high bits.
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    @Test
    public void anglesAreRelativeToTheReferenceUntilTared() {
        AirplaneTestSupport.click(main.findViewById(android.R.id.content), main.getString(R.string.angle));
        AngleActivity angle = AirplaneTestSupport.next(main, AngleActivity.class);
        AirplaneTestSupport.idle(3000);
        View root = angle.findViewById(android.R.id.content);
        AirplaneTestSupport.text(root, "30.0°");     // 35.0 - 5.0
        // The reference meter shows its own reading.
        AirplaneTestSupport.text(root, "5.0°");
        AirplaneTestSupport.text(root, "-5.5°");     // -0.5 - 5.0

        AirplaneTestSupport.click(root, "Tare");
        AirplaneTestSupport.idle(3000);
        // text finds only the first match, so this checks that at least one angle reads 0.0° after
        // tare.
        AirplaneTestSupport.text(root, "0.0°");
    }

    @Test
    public void travelIsTheChordOfTheAngleOverTheSurfaceWidth() {
        AirplaneTestSupport.click(main.findViewById(android.R.id.content), main.getString(R.string.stroke));
        JourneyActivity journey = AirplaneTestSupport.next(main, JourneyActivity.class);
        AirplaneTestSupport.idle(3000);
        // aileron width 30 mm (air.json default), left at 30°: 30 * sin 30° = 15.0 mm
        View root = journey.findViewById(android.R.id.content);
        // The value and its unit share one TextView, separated by a newline.
        AirplaneTestSupport.text(root, "15.0\nmm");

        // a width of 40 mm typed on the travel limits panel: 40 * sin 30° = 20.0 mm
        AirplaneTestSupport.click(root, journey.getString(R.string.throw_parameter_setting));
        View label = AirplaneTestSupport.text(root, journey.getString(R.string.aileron_width));
        ((ViewGroup) label.getParent()).getChildAt(1).requestFocus();
        AirplaneTestSupport.click(root, "4");
        AirplaneTestSupport.click(root, "0");
        AirplaneTestSupport.click(root, journey.getString(R.string.OK));
        AirplaneTestSupport.idle(3000);
        AirplaneTestSupport.text(root, "20.0\nmm");
        // The width is stored as a string on the current model.
        assertEquals("40", AirplaneTestSupport.repository().getCurAirModel().getAileronJourneyWidth());

        // the tail chosen on the empennage tab: its width (30 mm) applies at once
        AirplaneTestSupport.click(root, journey.getString(R.string.aileron));
        AirplaneTestSupport.click(root, journey.getString(R.string.tail));
        AirplaneTestSupport.idle(3000);
        AirplaneTestSupport.text(root, "15.0\nmm");

        // every tab can be tapped, and the type tab (Travel) leads back to the angles
        AirplaneTestSupport.tappable(root);
        assertNotNull(((ImageView) root.findViewById(R.id.iv_battery)).getDrawable());   // the battery tab shows
        // Choosing the travel type tab and then angle starts AngleActivity, which next checks.
        AirplaneTestSupport.click(root, journey.getString(R.string.stroke));
        AirplaneTestSupport.click(root, journey.getString(R.string.angle));
        AirplaneTestSupport.next(journey, AngleActivity.class);
    }
}
