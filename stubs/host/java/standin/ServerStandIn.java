// Stand-in for the app's servers (test host only): a local HTTP server (okhttp's MockWebServer)
// that records every request the code sends (version query, firmware download, feedback upload)
// and answers each path with the body that the caller gave it (404 for any other path). While it
// runs, the system property lorririx.server.url (NetUtil.SERVER_URL_PROPERTY) holds its base URL,
// which points the code's server URLs at it; close() clears it.
package standin;

import com.lorririx.ble.version.NetUtil;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class ServerStandIn implements Closeable {

    private static final class Answer {
        final int code;
        final byte[] body;
        final String contentType;

        Answer(int code, byte[] body, String contentType) {
            this.code = code;
            this.body = body;
            this.contentType = contentType;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Set<RecordedRequest> taken = ConcurrentHashMap.newKeySet();

    /** Starts the server on a free local port and points the code's server URLs at it. */
    public ServerStandIn() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                Answer answer = answers.get(request.getRequestUrl().encodedPath());
                if (answer == null) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setResponseCode(answer.code)
                        .setHeader("Content-Type", answer.contentType)
                        .setBody(new Buffer().write(answer.body));
            }
        });
        server.start();
        System.setProperty(NetUtil.SERVER_URL_PROPERTY, baseUrl());
    }

    /** e.g. "http://127.0.0.1:41234/" */
    public String baseUrl() {
        return server.url("/").toString();
    }

    /** The full URL of a path on this server, e.g. url("/fw/gps.bin"). */
    public String url(String path) {
        return server.url(path).toString();
    }

    /** Answers every request to path (any method, any query) with 200 and these bytes. */
    public ServerStandIn serve(String path, byte[] body) {
        answers.put(path, new Answer(200, body.clone(), "application/octet-stream"));
        return this;
    }

    /** Answers every request to path with 200 and this text (a JSON body, for instance). */
    public ServerStandIn serve(String path, String body) {
        answers.put(path, new Answer(200, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8"));
        return this;
    }

    /** Answers every request to path with this HTTP error code. */
    public ServerStandIn fail(String path, int code) {
        answers.put(path, new Answer(code, new byte[0], "text/plain"));
        return this;
    }

    /** Every request received so far, in order (path with query, method, headers, body). */
    public List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** Waits up to timeoutMs for a request to path (the first not taken yet) and returns it, or null. */
    public RecordedRequest awaitRequest(String path, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        do {
            for (RecordedRequest r : requests) {
                if (r.getRequestUrl().encodedPath().equals(path) && taken.add(r)) {
                    return r;
                }
            }
            Thread.sleep(10);
        } while (System.nanoTime() < end);
        return null;
    }

    /** The body of a request as text (a multipart upload shows its part headers and contents). */
    public static String bodyText(RecordedRequest request) {
        return request.getBody().clone().readUtf8();
    }

    @Override
    public void close() throws IOException {
        System.clearProperty(NetUtil.SERVER_URL_PROPERTY);
        server.shutdown();
    }
}
