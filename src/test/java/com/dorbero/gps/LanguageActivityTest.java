/*
 * Checks that picking Deutsch in the language list switches the app's language to de. The test
 * reaches the list from the main screen through settings, where the language row shows the current
 * language, English.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.next;
import static org.junit.Assert.assertEquals;

import com.dorbero.gps.model.gps_main.GpsMainActivity;
import com.dorbero.gps.model.language.LanguageActivity;
import com.dorbero.gps.model.setting.SettingActivity;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.LanguageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = GpsTestApp.class)
public class LanguageActivityTest {

    private ServerStandIn server;
    private BleDeviceStandIn meter;

    @Before
    public void connect() throws Exception {
        server = new ServerStandIn();
        AppUtil.sAppId = 29; // the single-module build, whose gps settings hold the language row
        meter = GpsTestApp.advertiseMeter("DNspeed");
    }

    @After
    public void stopServer() throws Exception {
        // Other tests find rows by their English labels, so the language is set back to en after
        // each run.
        LanguageUtil.changeLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "en");
        server.close();
    }

    @Test
    public void choosesGerman() throws Exception {
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);
        // The settings button is clicked only once the scan has finished, as in the other settings
        // tests.
        GpsTestApp.awaitScanFinish();
        GpsTestApp.shown(main, R.id.btn1).performClick();
        SettingActivity setting = next(SettingActivity.class);
        clickText(setting, "English");
        LanguageActivity language = next(LanguageActivity.class);
        clickText(language, "Deutsch");

        assertEquals("de", LanguageUtil.getLanguage());
    }
}
