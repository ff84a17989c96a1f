/*
 * Runs two GET requests on one shared OkHttp client. download buffers a whole file in memory and
 * reports whole-percent progress. questVersion first passes its url through serverUrl, so a system
 * property can redirect it, then parses the JSON reply into VersionBean with Gson.
 */
package com.lorririx.ble.version;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorririx.ble.callback.VersionListener;
import com.lorririx.ble.utils.BleLogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @ClassName: NetUtil
 * @Description: 固件下载与版本查询（子线程请求，结果在子线程回调）
 */
public class NetUtil {

    /** Set to a base URL (e.g. http://127.0.0.1:8080/) to send the server requests there instead. */
    public static final String SERVER_URL_PROPERTY = "lorririx.server.url";

    /**
     * One client for all calls, so requests share OkHttp's connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        /** Percent of the file received so far (0-100), reported when it changes. */
        void onDownloading(int progress);

        void onDownloadSuccess(byte[] bytes);

        void onDownloadFailed();
    }

    /** 下载文件：GET url, the whole body handed to onDownloadSuccess. */
    public static void download(final String url, final OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            BleLogUtils.e("NetUtil.java", "download bad url: " + url);
            listener.onDownloadFailed();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BleLogUtils.e("NetUtil.java", "download failed: " + e.getMessage());
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] bytes;
                // try-with-resources closes the body on every path, including the early failure
                // returns.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        BleLogUtils.e("NetUtil.java", "download failed: HTTP " + response.code());
                        listener.onDownloadFailed();
                        return;
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported at all.
                    long total = body.contentLength();
                    InputStream in = body.byteStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
                    byte[] buffer = new byte[1024];
                    long sum = 0;
                    int lastProgress = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: total 2048 and one 1024-byte read give sum 1024, so
                            // progress is 1024*100/2048 = 50. Multiplying before dividing keeps
                            // whole percents, and long arithmetic keeps sum*100 from overflowing.
                            int progress = (int) (sum * 100 / total);
                            // Several reads within the same percent produce a single report.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    bytes = out.toByteArray();
                } catch (IOException e) {
                    BleLogUtils.e("NetUtil.java", "download failed: " + e.getMessage());
                    listener.onDownloadFailed();
                    return;
                }
                // Called outside the try, after the body is closed, with the complete file.
                listener.onDownloadSuccess(bytes);
            }
        });
    }

    /** 查询固件版本：GET url?clientName=clientName (clientName may carry more parameters, e.g. "&test=1"). */
    public static void questVersion(String url, String clientName, final VersionListener listener) {
        // clientName is concatenated as is, not encoded, and the url goes through serverUrl first,
        // unlike in download.
        Request request = new Request.Builder().url(serverUrl(url) + "?clientName=" + clientName).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BleLogUtils.e("NetUtil.java", "questVersion failed: " + e.getMessage());
                listener.fail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                VersionBean bean;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        BleLogUtils.e("NetUtil.java", "questVersion failed: HTTP " + response.code());
                        listener.fail();
                        return;
                    }
                    // A JSON syntax error is a runtime exception and is caught below; Gson returns
                    // null for an empty body, and that null reaches success.
                    bean = new Gson().fromJson(body.string(), VersionBean.class);
                } catch (Exception e) {
                    BleLogUtils.e("NetUtil.java", "questVersion failed: " + e.getMessage());
                    listener.fail();
                    return;
                }
                listener.success(bean);
            }
        });
    }

    /**
     * The url with its scheme, host and port taken from the system property lorririx.server.url
     * when that is set (a test host's local server); otherwise the url as it is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_URL_PROPERTY);
        HttpUrl base = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        HttpUrl target = HttpUrl.parse(url);
        // HttpUrl.parse returns null for text it cannot parse, so a malformed property or url
        // leaves the url untouched.
        if (base == null || target == null) {
            return url;
        }
        // Only scheme, host and port are replaced; path, query and fragment come from the original
        // url.
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
