package com.dorbero.airplane;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.dorbero.airplane.model.air_main.AirMainActivity;
import com.dorbero.airplane.model.barycenter.BarycenterActivity;
import com.dorbero.airplane.model.weight.WeightActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

/** Weights from the scales and the centre of gravity computed from them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WeightActivityTest {
    @Before
    public void setUp() {
        AirplaneTestSupport.start();
    }

    /**
     * Packs the reading into four bytes, most significant first; 1500 g is 0x05DC, so the array is
     * 0, 0, 0x05, 0xDC (the last stored as the signed byte -36).
     */
    private static byte[] grams(int g) {
        return new byte[]{(byte) (g >> 24), (byte) (g >> 16), (byte) (g >> 8), (byte) g};
    }

    private static AirMainActivity mainWithScales() {
        AirMainActivity main = Robolectric.buildActivity(AirMainActivity.class).setup().get();
        AirplaneTestSupport.idle(2000);   // the main screen's scan finds and connects the known scales
        return main;
    }

    @Test
    public void twoScalesShowTheirWeightsAndTheTotal() {
        BleDeviceStandIn left = AirplaneTestSupport.remembered("CGG20", "AA:BB:CC:00:01:01", 0, 1, 80);
        BleDeviceStandIn right = AirplaneTestSupport.remembered("CGG20", "AA:BB:CC:00:01:02", 0, 2, 80);
        left.readValue(AirplaneTestSupport.CMD, grams(1500));
        right.readValue(AirplaneTestSupport.CMD, grams(800));
        AirMainActivity main = mainWithScales();
        assertTrue(left.isConnected() && right.isConnected());

        // Taps the home view that carries the weight string; next then takes the activity that
        // this tap started.
        AirplaneTestSupport.click(main.findViewById(android.R.id.content), main.getString(R.string.weight));
        WeightActivity weight = AirplaneTestSupport.next(main, WeightActivity.class);
        // Three seconds of looper time let the weight screen read both connected scales before any
        // text is checked.
        AirplaneTestSupport.idle(3000);
        View root = weight.findViewById(android.R.id.content);
        // 1500 g is over 1000 g and is expected in kilograms with two decimals; 800 g stays in
        // grams; 1500 + 800 = 2300 g is expected as 2.30.
        AirplaneTestSupport.text(root, "1.50");   // over 1000 g in kg
        AirplaneTestSupport.text(root, "800");
        AirplaneTestSupport.text(root, "2.30");   // the total
        AirplaneTestSupport.tappable(root);
        assertNotNull(((ImageView) root.findViewById(R.id.iv_battery)).getDrawable());   // the battery tab shows
    }

    @Test
    public void threeScalesGiveTheCentreOfGravityAndTheBallast() {
        BleDeviceStandIn front = AirplaneTestSupport.remembered("CGG20", "AA:BB:CC:00:02:00", 0, 0, 80);
        BleDeviceStandIn left = AirplaneTestSupport.remembered("CGG20", "AA:BB:CC:00:02:01", 0, 1, 80);
        BleDeviceStandIn right = AirplaneTestSupport.remembered("CGG20", "AA:BB:CC:00:02:02", 0, 2, 80);
        front.readValue(AirplaneTestSupport.CMD, grams(500));
        left.readValue(AirplaneTestSupport.CMD, grams(1000));
        right.readValue(AirplaneTestSupport.CMD, grams(1000));
        AirMainActivity main = mainWithScales();

        AirplaneTestSupport.click(main.findViewById(android.R.id.content), main.getString(R.string.gravity));
        BarycenterActivity barycenter = AirplaneTestSupport.next(main, BarycenterActivity.class);
        AirplaneTestSupport.idle(3000);
        View root = barycenter.findViewById(android.R.id.content);
        // model 1 (air.json): front to rear 300 mm, target CG 100 mm, ballast place 50 mm, nose gear:
        // CG = 100 + (500 * 200 - 2000 * 100) / 2500 = 60 mm; ballast (200000 - 100000) / (50 - 100)
        AirplaneTestSupport.text(root, "60");
        // The formula above gives -2000 g, and the expected text is 2000; 500 + 1000 + 1000 = 2500
        // g is expected as 2.50.
        AirplaneTestSupport.text(root, "2000");
        AirplaneTestSupport.text(root, "2.50");
        AirplaneTestSupport.tappable(root);
        assertNotNull(((ImageView) root.findViewById(R.id.iv_battery)).getDrawable());   // the battery tab shows
    }
}
