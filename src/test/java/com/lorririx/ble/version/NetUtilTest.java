/*
 * Checks NetUtil against a local HTTP server. A firmware download must deliver the exact bytes,
 * with progress that rises and ends at 100. A download of a path that is not served must end in
 * onDownloadFailed. A version query must send the client name and its extra parameter, then parse
 * the JSON answer into a VersionBean. Each test waits on one latch that the success and failure
 * callbacks both release, then checks which outcome was recorded.
 */
package com.lorririx.ble.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorririx.ble.callback.VersionListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;
import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class NetUtilTest {

    private ServerStandIn server;
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh latch set to one. await
     * returns true after either outcome, so the asserts after it decide which outcome came.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Callbacks may run on another thread than the test, so this list is thread-safe and the
     * fields below are volatile.
     */
    private final List<Integer> progress = new CopyOnWriteArrayList<>();
    private volatile byte[] downloaded;
    private volatile boolean failed;

    private final NetUtil.OnDownloadListener listener = new NetUtil.OnDownloadListener() {
        @Override public void onDownloading(int p) { progress.add(p); }
        @Override public void onDownloadSuccess(byte[] bytes) { downloaded = bytes; done.countDown(); }
        @Override public void onDownloadFailed() { failed = true; done.countDown(); }
    };

    @Before
    public void startServer() throws Exception {
        server = new ServerStandIn();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void downloadReportsProgressAndTheFileBytes() throws Exception {
        byte[] firmware = new byte[5000];
        for (int i = 0; i < firmware.length; i++) {
            // Fills the file with a varying pattern so that a wrong or shifted byte shows up. The
            // cast keeps the low 8 bits, so i = 37 gives 259, which is stored as 3.
            firmware[i] = (byte) (i * 7);
        }
        server.serve("/fw/gps_v105.bin", firmware);

        NetUtil.download(server.url("/fw/gps_v105.bin"), listener);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertArrayEquals(firmware, downloaded);
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) > progress.get(i - 1));
        }
    }

    @Test
    public void downloadOfAMissingFileFails() throws Exception {
        NetUtil.download(server.url("/fw/missing.bin"), listener);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(failed);
    }

    @Test
    public void questVersionAsksTheServerForTheDeviceAndParsesTheAnswer() throws Exception {
        server.serve("/", "{\"version\":\"1.06\",\"force\":1,\"checksum\":4660,\"download_url\":\""
                + server.url("/fw/temp.bin") + "\"}");
        // A one-element array is used because the anonymous listener can only capture an
        // effectively final local. If fail() runs instead, answer[0] stays null and the asserts
        // below throw.
        final VersionBean[] answer = new VersionBean[1];

        NetUtil.questVersion("http://upgrade.example", "30310105&test=1", new VersionListener() {
            @Override public void success(VersionBean bean) { answer[0] = bean; done.countDown(); }
            @Override public void fail() { done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));

        RecordedRequest request = server.awaitRequest("/", 1000);
        // The second argument carries both the client name and an extra parameter, and each must
        // arrive as its own query parameter.
        assertEquals("30310105", request.getRequestUrl().queryParameter("clientName"));
        assertEquals("1", request.getRequestUrl().queryParameter("test"));
        assertEquals("1.06", answer[0].getVersion());
        assertEquals(1, answer[0].getForce());
        assertEquals(4660, answer[0].getChecksum());
        assertEquals(server.url("/fw/temp.bin"), answer[0].getDownload_url());
    }
}
