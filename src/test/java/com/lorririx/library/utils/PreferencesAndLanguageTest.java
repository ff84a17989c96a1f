/*
 * Checks that SPUtils values outlive the instance that wrote them. It also checks that
 * LanguageUtil applies a chosen language to the app's configuration and later restores the saved
 * one.
 */
package com.lorririx.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesAndLanguageTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app, 17);
    }

    @Test
    public void spUtilsKeepsValuesAcrossInstances() {
        SPUtils writer = SPUtils.getInstance();
        writer.put("password:AA:BB", "0420");
        writer.put("gpsUnit", 1);
        SPUtils reader = SPUtils.getInstance();
        // Each getInstance call gives a new object, so the values read below must come from shared
        // storage, not from the writer.
        assertNotSame(writer, reader);
        assertEquals("0420", reader.getString("password:AA:BB", "0000"));
        assertEquals(1, reader.getInt("gpsUnit", 0));
        reader.remove("password:AA:BB");
        assertEquals("0000", SPUtils.getInstance().getString("password:AA:BB", "0000"));
    }

    @Test
    public void languageUtilSwitchesTheAppLocaleAndKeepsIt() {
        LanguageUtil.changeLanguage(app, "de");
        assertEquals("de", LanguageUtil.getLanguage());
        assertEquals("de", app.getResources().getConfiguration().getLocales().get(0).getLanguage());

        LanguageUtil.switchLanguage(new java.util.Locale("en"), app);
        // The test expects switchLanguage to change only the live locale and leave the saved
        // choice alone, so initLanguage brings back "de".
        LanguageUtil.initLanguage(app); // back to the saved choice
        assertEquals("de", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
