/*
 * Submits the feedback form against a served reply and checks the JSON body that reaches the
 * server. The activity is built directly with Robolectric instead of through About, so the gps
 * repository is installed by hand first. The type is chosen by tapping its label. The three shown
 * EditTexts are filled in layout order before Submit.
 */
package com.dorbero.gps;

import static com.dorbero.gps.GpsTestApp.all;
import static com.dorbero.gps.GpsTestApp.clickText;
import static com.dorbero.gps.GpsTestApp.idle;
import static com.dorbero.gps.GpsTestApp.run;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dorbero.gps.model.feedback.FeedbackActivity;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = GpsTestApp.class)
public class FeedbackActivityTest {

    private ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new ServerStandIn();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    /** The feedback form that About opens: the chosen type and typed texts reach the server. */
    @Test
    public void sendsTheFeedback() throws Exception {
        // The post path gets a success reply, so the submit path completes.
        server.serve("/api/feedback/post", "{\"code\":200,\"data\":\"ok\"}");
        Application app = RuntimeEnvironment.getApplication();
        // This must come before the build, because this activity does not come through openTile or
        // openAndConnect, which install the repository otherwise.
        Utils.setRepository(GpsTestApp.repository());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent(app, FeedbackActivity.class))
                .setup().get();
        idle(50);
        clickText(feedback, "Problem");
        // all() walks depth-first and keeps only shown views, so indices 0, 1 and 2 follow the
        // layout order: subject, message and email, as the body checks below confirm.
        List<EditText> fields = all(feedback.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("No fix");
        fields.get(1).setText("The meter finds no satellites.");
        fields.get(2).setText("user@example.com");
        idle(50);
        clickText(feedback, "Submit");

        RecordedRequest post = server.awaitRequest("/api/feedback/post", 3000);
        assertNotNull(post);
        String body = ServerStandIn.bodyText(post);
        // Tapping "Problem" earlier is what puts type "1" into the body.
        assertTrue(body, body.contains("\"type\":\"1\""));
        assertTrue(body, body.contains("\"subject\":\"No fix\""));
        assertTrue(body, body.contains("\"email\":\"user@example.com\""));
        assertTrue(body, body.contains("The meter finds no satellites."));
        // This gives the reply 300 ms of clock and real time to be handled before @After closes
        // the server.
        run(300);
    }
}
