/*
 * Goes from settings through the about screen to the feedback form and checks what the form sends
 * to a local HTTP server. Each test gets a new server, and the cached network client and
 * repository are cleared so that they pick up its address. pickPicture answers the gallery request
 * with a small file and waits for the upload, and submit fills the three text fields and returns
 * the parsed JSON body of the post. Both waits use awaitRequest, which interleaves looper idling
 * with waits on the server.
 */
package com.lorririx.app.model.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.google.gson.JsonParser
import com.lorririx.app.AppStandIn
import com.lorririx.app.AppStandIn.byText
import com.lorririx.app.AppStandIn.clickable
import com.lorririx.app.AppStandIn.idle
import com.lorririx.app.R
import com.lorririx.app.data.net.NetDataSourceImpl
import com.lorririx.app.model.about.AboutActivity
import com.lorririx.app.model.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ServerStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    /**
     * A new server for each test, created in setUp and closed in tearDown.
     */
    private lateinit var server: ServerStandIn

    @Before
    fun setUp() {
        AppStandIn.setUp()
        // The server must exist before the two singletons are cleared, so that they are rebuilt
        // with its address.
        server = ServerStandIn()
        // The feedback client and the app repository are made once per process, with the server URL
        // of that moment; this test's server is a new one.
        NetDataSourceImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        com.lorririx.app.data.Repository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        AppStandIn.tearDown()
        server.close()
    }

    @Test
    fun settingsAboutFeedbackUploadsAPictureAndSendsTheText() {
        // Every upload is answered with the same name, and the post's files list must carry that
        // name.
        server.serve("/api/feedback/upload", """{"code":200,"data":{"name":"img-7.jpg"}}""")
        server.serve("/api/feedback/post", """{"code":200,"data":"ok"}""")
        // Only the file name is checked, in the multipart body, so four bytes of content are
        // enough.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "motor.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        val setting = AppStandIn.open(SettingActivity::class.java).get()
        clickable(setting.window.decorView, "About").performClick()
        val about = AppStandIn.openStarted().get()
        assertEquals(AboutActivity::class.java, about.javaClass)
        // the manifest's version name
        assertTrue(AppStandIn.texts(about.window.decorView).contains("1.0.0"))
        clickable(about.window.decorView, "Feedback").performClick()
        val feedback = AppStandIn.openStarted().get() as FeedbackActivity

        // With no pictures yet, slot 0 is the empty slot that opens the picture sheet.
        val upload = pickPicture(feedback, 0, picture)
        assertTrue(ServerStandIn.bodyText(upload).contains("filename=\"motor.jpg\""))
        // Gives the upload answer time to reach the screen before the form is submitted.
        idle(10)

        val post = submit(feedback)
        assertEquals("Scale drifts", post["subject"].asString)
        assertEquals("The reading moves by 2 g after a minute.", post["description"].asString)
        assertEquals("user@example.com", post["email"].asString)
        assertEquals("0", post["type"].asString)
        // The posted version matches the version name shown on the about screen.
        assertEquals("1.0.0", post["version"].asString)
        assertEquals("img-7.jpg", post["files"].asJsonArray[0].asString)
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone tall enough to show the third row of pictures
    fun nineUploadedPicturesAreAllSentWithTheFeedback() {
        server.serve("/api/feedback/upload", """{"code":200,"data":{"name":"img-7.jpg"}}""")
        server.serve("/api/feedback/post", """{"code":200,"data":"ok"}""")
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "motor.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val setting = AppStandIn.open(SettingActivity::class.java).get()
        clickable(setting.window.decorView, "About").performClick()
        val about = AppStandIn.openStarted().get()
        clickable(about.window.decorView, "Feedback").performClick()
        val feedback = AppStandIn.openStarted().get() as FeedbackActivity

        // Nine times into the empty slot, which is last in the grid.
        repeat(9) {
            pickPicture(feedback, feedback.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.main_listview).childCount - 1, picture)
            // the answer names the newest picture, which stands first
            repeat(200) { if (feedback.viewModel.datas[0].upId.isEmpty()) { Thread.sleep(10); idle(10) } }
        }
        val post = submit(feedback)
        // Nine pictures give nine entries, all with the one name the server returns.
        assertEquals(List(9) { "img-7.jpg" }, post["files"].asJsonArray.map { it.asString })
    }

    /** The slot opens the picture source sheet; the gallery returns the picture. Gives the upload. */
    private fun pickPicture(feedback: FeedbackActivity, slot: Int, picture: File): okhttp3.mockwebserver.RecordedRequest {
        // Each grid item is a group, and the click goes to its first child, which is the part that
        // opens the sheet.
        feedback.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.main_listview).getChildAt(slot).let {
            (it as android.view.ViewGroup).getChildAt(0).performClick()
        }
        idle(10)
        byText(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery").performClick()
        // Takes the request the app started for a result, which is the gallery pick, off
        // Robolectric's queue.
        val pick = shadowOf(feedback).nextStartedActivityForResult
        // Returns RESULT_OK with a file URI, as the gallery would, so the app reads and uploads
        // the cache file.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        return awaitRequest("/api/feedback/upload")
    }

    /** Fills subject, description and email, submits, and gives the posted feedback. */
    private fun submit(feedback: FeedbackActivity): com.google.gson.JsonObject {
        // The fields are taken in tree order (subject, description, email), so the form must keep
        // exactly these three edit texts in this order.
        val fields = all(feedback)
        fields[0].setText("Scale drifts")
        fields[1].setText("The reading moves by 2 g after a minute.")
        fields[2].setText("user@example.com")
        idle(10)
        byText(feedback.window.decorView, "Submit").performClick()
        // The post body is parsed as one JSON object, so each field can be checked by key.
        return JsonParser.parseString(ServerStandIn.bodyText(awaitRequest("/api/feedback/post"))).asJsonObject
    }

    private fun awaitRequest(path: String) =
        (0 until 100).asSequence().map { idle(20); server.awaitRequest(path, 50) }.firstOrNull { it != null }
            ?: throw AssertionError("no request to $path: ${server.requests().map { it.path }}")

    /**
     * Unlike AppStandIn.texts, this collects edit texts whether they are visible or not.
     */
    private fun all(activity: Activity): List<EditText> {
        val out = ArrayList<EditText>()
        fun walk(v: android.view.View) {
            if (v is EditText) out.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
