package com.dorbero.camber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import com.dorbero.ModuleTests;
import com.dorbero.camber.config.Constants;
import com.dorbero.camber.model.camber.CamberActivity;
import com.dorbero.camber.view.RotationImageView;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

/** The live screen: the gauge's angle readings, shown and turning the image, and its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class CamberActivityTest {

    /**
     * Tile 4 with a gauge remembered: the main screen opens the live screen, which finds the gauge,
     * asks its version until it answers, then reads its angle (5.2°) and battery.
     */
    @Test
    public void showsTheGaugesAngleAndTurnsTheImage() {
        BleDeviceStandIn gauge = CamberTests.startWithGauge();
        // 52 tenths is sent as the bytes 0x00, 0x34 and is expected as 5.2°, both in the text and
        // as the pointer's rotation in degrees.
        CamberActivity camber = CamberTests.live(gauge, 52);
        View root = camber.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "5.2°"));
        assertEquals(5.2f, pointer(root).getRotation(), 0.001f);
        // 80% comes from the battery byte 80 that startWithGauge gives the battery characteristic.
        assertNotNull(ModuleTests.findText(root, "80%"));
        // The first command write is frame(9, 0): header 0x0F, length 3, command 9, data 0,
        // checksum 9. This is the version query the gauge answers in live.
        assertArrayEquals(new byte[]{0x0F, 0x03, 0x09, 0x00, 0x09}, gauge.writes(Constants.UUID_WRITE).get(0));
    }

    /** Past 180° a reading is negative; the shown angle ends at 17.5° and then flickers. */
    @Test
    public void negativeAnglesAndTheEndOfTheScale() {
        BleDeviceStandIn gauge = CamberTests.startWithGauge();
        // 3590 tenths is 359.0°, which the screen is expected to show as -1.0°, that is 359.0
        // minus 360.
        View root = CamberTests.live(gauge, 3590).getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "-1.0°"));
        assertEquals(-1.0f, pointer(root).getRotation(), 0.001f);

        // 200 tenths, or 20.0°, is past the end of the scale: the text reads >17.5°, the pointer
        // stops at 17.51 and an animation is set on it.
        CamberTests.angle(gauge, 200);
        assertNotNull(ModuleTests.findText(root, ">17.5°"));
        assertEquals(17.51f, pointer(root).getRotation(), 0.001f);
        assertNotNull(pointer(root).getAnimation());
    }

    /** Minutes instead of degrees, hold keeps the shown angle, zero sends command 3. */
    @Test
    public void minutesHoldAndZero() {
        BleDeviceStandIn gauge = CamberTests.startWithGauge();
        View root = CamberTests.live(gauge, 3585).getWindow().getDecorView();   // -1.5°
        // Unit switches to minutes: -1.5° times 60 gives -90'.
        ModuleTests.clickText(root, "Unit");
        assertNotNull(ModuleTests.findText(root, "-90'"));

        ModuleTests.clickText(root, "Hold");
        // With hold on, a new reading of 2.0° must leave the shown -90' in place.
        CamberTests.angle(gauge, 20);
        assertNotNull(ModuleTests.findText(root, "-90'"));
        // Hold off, then 3 s for a reading to arrive: 2.0° shows as 120'.
        ModuleTests.clickText(root, "Hold");
        ModuleTests.idle(3000);
        assertNotNull(ModuleTests.findText(root, "120'"));

        ModuleTests.clickText(root, "Zero");
        // Zero writes frame(3, 0). written scans all writes, not just the last, since version
        // queries may be written after it.
        byte[] zero = {0x0F, 0x03, 0x03, 0x00, 0x03};
        ModuleTests.waitFor(() -> CamberTests.written(gauge, zero));
    }

    /**
     * Depth-first search from v for the first RotationImageView, visiting children in index order;
     * returns null when the tree holds none.
     */
    private static RotationImageView pointer(View v) {
        if (v instanceof RotationImageView) {
            return (RotationImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RotationImageView found = pointer(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
