/*
 * Checks how the main screen turns four scale readings into per-wheel weights, a total and axle,
 * side and diagonal shares. It also checks that Tare sends the zero command to every scale. Scale
 * i sits at location i, so each reading feeds a known wheel.
 */
package com.dorbero.weigh;

import static com.dorbero.weigh.WeighTestApp.clickText;
import static com.dorbero.weigh.WeighTestApp.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dorbero.weigh.config.Cmd;
import com.dorbero.weigh.config.Constants;
import com.dorbero.weigh.model.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = WeighTestApp.class)
public class WeighMainActivityTest {

    @Test
    public void weightsTotalsAndPercentagesComeFromTheScales() throws Exception {
        WeighScales scales = new WeighScales(0, 1, 2, 3);
        // sign byte, then the weight in tenths: 30.0, 40.0, 20.0 and 10.0
        scales.scales[0].readValue(Constants.UUID_WRITE, new byte[]{0, 0x01, 0x2C});
        // 0x0190 is 400 tenths, so 40.0.
        scales.scales[1].readValue(Constants.UUID_WRITE, new byte[]{0, 0x01, (byte) 0x90});
        scales.scales[2].readValue(Constants.UUID_WRITE, new byte[]{0, 0x00, (byte) 0xC8});
        scales.scales[3].readValue(Constants.UUID_WRITE, new byte[]{0, 0x00, 0x64});
        MainActivity main = scales.openMain();
        idle(1000);

        assertEquals("30.0", weight(main, R.id.lay_frontLeftWeight));
        // 30 + 40 + 20 + 10 = 100.0.
        assertEquals("100.0", weight(main, R.id.lay_totalWeight));
        assertEquals("70.0", weight(main, R.id.lay_frontWeight));
        // Front is front left plus front right, 30 + 40 = 70, which is 70% of 100.
        assertEquals("70%", percent(main, R.id.lay_frontWeight));
        // The left side is 30 + 20 = 50, or 50%.
        assertEquals("50%", percent(main, R.id.lay_leftWeight));
        // The front left and rear right diagonal is 30 + 10 = 40, or 40%.
        assertEquals("40%", percent(main, R.id.lay_fl_rr));

        clickText(main, main.getString(R.string.tare));
        Thread.sleep(1000); // the zero commands go out from a worker thread
        idle(100);
        // Every scale must receive the same zero frame.
        for (BleDeviceStandIn scale : scales.scales) {
            assertArrayEquals(Cmd.makeZero(), WeighScales.lastFrame(scale, Cmd.ZERO));
        }
    }

    /**
     * Each weight item contains its own tv_weight and tv_percent, so the lookup goes through the
     * item's id first.
     */
    private static String weight(Activity activity, int item) {
        return ((TextView) activity.findViewById(item).findViewById(R.id.tv_weight)).getText().toString();
    }

    private static String percent(Activity activity, int item) {
        return ((TextView) activity.findViewById(item).findViewById(R.id.tv_percent)).getText().toString();
    }
}
