/*
 * Drives the search screen on the test clock from opening until it closes. The waves must be
 * animating mid-scan. The success tip must be partly faded in between the check and the close.
 * After closing, the flow must land on the device list showing the advertised thermometer. Every
 * check relies on TempTests.pass stepping the clock in 16 ms frames with the choreographer paused,
 * so each wait below adds to the time since the screen opened.
 */
package com.dorbero.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.Animation;

import com.dorbero.ModuleTests;
import com.dorbero.temp.model.devices.DevicesActivity;
import com.dorbero.temp.model.search.SearchActivity;
import com.dorbero.temp.model.temp_main.TempMainActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class TempSearchActivityTest {

    /**
     * The tile opens the search, whose two waves pulse while the scan runs; once the scan has
     * found the thermometer the success tip fades in over them, then the main screen opens and
     * lists the thermometer found.
     */
    @Test
    public void fadesInTheFoundTipThenOpensTheMainScreen() {
        TempTests.startWithThermometer();
        SearchActivity search = ModuleTests.open(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "Searching title"));
        View tip = ModuleTests.byId(root, "connect_success_ll");
        // The tip starts fully transparent, so the partial alpha checked later proves a fade
        // rather than a jump.
        assertEquals(0f, tip.getAlpha(), 0f);

        TempTests.pass(3000);
        for (String wave : new String[]{"iv_wave_1", "iv_wave_2"}) {
            Animation fade = ModuleTests.byId(root, wave).getAnimation();
            assertTrue(wave, fade != null && fade.hasStarted() && !fade.hasEnded());
        }

        // At 8 s the 7 s check has shown the tip, but its 2 s fade does not end until 9 s, so
        // alpha lies strictly between 0 and 1 and the screen is still open.
        TempTests.pass(5000);
        assertTrue(tip.getAlpha() > 0f && tip.getAlpha() < 1f);
        assertFalse(search.isFinishing());
        // At 9.5 s the fade has ended and the search screen is finishing.
        TempTests.pass(1500);
        assertTrue(search.isFinishing());
        TempTests.endOfSearch(search);
        // The main screen comes first and, with no thermometer known yet, opens the device list in
        // turn, so both are taken in this order.
        ModuleTests.next(TempMainActivity.class);
        DevicesActivity devices = ModuleTests.next(DevicesActivity.class);
        assertNotNull(ModuleTests.findText(devices.getWindow().getDecorView(), "Thermograph"));
    }
}
