/*
 * Drives the About screen reached from the settings of the app 29 build. A MockWebServer answers
 * the store-page path with HTML that lists version 1.2.0 and answers every other path with 404. A
 * system property points NetUtil at that server. The @Before step sets the installed version,
 * starts the server, sets the app id and advertises the meter. The test then connects, waits for
 * the scan flag and walks from the main screen to settings and then to About.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.next;
import static com.dorbero.gps.GpsTestApp.run;
import static com.dorbero.gps.GpsTestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dorbero.gps.model.about.AboutActivity;
import com.dorbero.gps.model.feedback.FeedbackActivity;
import com.dorbero.gps.model.gps_main.GpsMainActivity;
import com.dorbero.gps.model.setting.SettingActivity;
import com.lorririx.library.utils.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;
import com.lorririx.ble.version.NetUtil;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = GpsTestApp.class)
public class AboutActivityTest {

    /** The store page (HTML, which ServerStandIn does not serve); the firmware query gets 404. */
    private final MockWebServer server = new MockWebServer();
    private BleDeviceStandIn meter;

    @Before
    public void connect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The About screen shows the version from the package info, so it is set on Robolectric's
        // shadow package manager before any screen opens.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the store page gets HTML. The firmware query and any other request fall
                // through to 404, so no newer firmware is offered.
                if (!request.getPath().startsWith("/store/apps/details")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody("<html><body><div><span>Current Version</span><span>1.2.0</span></div></body></html>");
            }
        });
        server.start();
        // @After clears this property, so later tests in the same JVM do not send NetUtil to a
        // server that has shut down.
        System.setProperty(NetUtil.SERVER_URL_PROPERTY, server.url("/").toString());
        // the About row is in the gps settings of the single-module build (app 29), which scans
        // for DNspeed meters
        AppUtil.sAppId = 29;
        // This overrides the id that GpsTestApp.onCreate already read from resources, and the
        // meter is advertised under the matching name.
        meter = GpsTestApp.advertiseMeter("DNspeed");
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(NetUtil.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void showsTheVersionOffersTheNewerOneAndOpensFeedback() throws Exception {
        GpsMainActivity main = GpsTestApp.openAndConnect(meter);
        GpsTestApp.awaitScanFinish();
        // shown() takes the first view with this id that is actually shown, since the id can
        // appear in more than one place in the tree.
        GpsTestApp.shown(main, R.id.btn1).performClick();
        SettingActivity setting = next(SettingActivity.class);
        clickText(setting, "About");
        AboutActivity about = next(AboutActivity.class);
        // One second of clock and real time lets the worker thread fetch the store page and the
        // screen show the result.
        run(1000);
        String shown = texts(about.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[1.0.0]"));

        clickText(about, "Version");
        // getNextStartedActivity pops the store intent here, so next(FeedbackActivity) below sees
        // the Feedback start and not this one.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.lorririx.app", store.getDataString());

        clickText(about, "Feedback");
        next(FeedbackActivity.class);
    }
}
