/*
 * Adds the saved access token to every outgoing request as the X-Access-Token header. It then
 * reads the response body and parses it as JSON before passing the response on unchanged. The
 * token is read from SPUtils on every call, so a token saved later applies from the next request.
 * Failures after a response has arrived do not fail the call; failures before one are rethrown as
 * IOException.
 */
package com.lorririx.app.data.net.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorririx.library.bean.Responese;
import com.lorririx.library.utils.LogUtil;
import com.lorririx.library.utils.SPUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class MyIntercepter implements Interceptor {
    /**
     * Charset used when the response's Content-Type gives none.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");
    private Gson mGson = new Gson();

    public MyIntercepter() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request()
                .newBuilder()
                .addHeader("X-Access-Token", SPUtils.getInstance().getString("Token", ""))
                .build();
        long t1 = System.nanoTime();
        Response response = null;
        try {
            response = chain.proceed(request);

            long t2 = System.nanoTime();
            TimeUnit.NANOSECONDS.toMillis(t2 - t1);
            ResponseBody responseBody = response.body();
            String bodyString = null;
            if (response.body() != null) {
                BufferedSource source = responseBody.source();
                // Pulls the whole body into the source's buffer.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        // Returns UTF8 when the Content-Type has no charset parameter.
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                // Reads from a clone so the buffered bytes stay in place and the caller can still
                // read the body from the returned response.
                bodyString = buffer.clone().readString(charset);
            }
            if (!TextUtils.isEmpty(bodyString)) {
                Responese responese = mGson.fromJson(bodyString,new TypeToken<Responese>(){}.getType());

            }

            return response;
        } catch (Exception e) {
            // Also reached when Gson cannot parse the body; in that case response is already set
            // and is returned below.
            LogUtil.error("MyIntercepter.java", "intercept 134\t: ");
            // A response that was already received is returned as it is; the request is never
            // sent a second time.
            if (response != null) {
                return response;
            }
            // IOException passes through unchanged; anything else is wrapped, because intercept
            // may only throw IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        }

    }


}
