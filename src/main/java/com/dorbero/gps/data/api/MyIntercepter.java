/*
 * OkHttp interceptor that adds an access token header to every request and reads the response body
 * into a string without consuming it. The token is read from shared preferences under the key
 * "Token" on each call, defaulting to an empty string, so a newly stored token is used by the next
 * request.
 */
package com.dorbero.gps.data.api;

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
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class MyIntercepter implements Interceptor {
    private final Charset UTF8 = Charset.forName("UTF-8");
    private Gson mGson=new Gson();
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so if the incoming request already carries this
        // header, both values are sent.
        Request request = chain.request()
                .newBuilder()
                .addHeader("X-Access-Token", SPUtils.getInstance().getString("Token", ""))
                .build();
        long t1 = System.nanoTime();
        okhttp3.Response response = null;
        try {
            response = chain.proceed(request);
            long t2 = System.nanoTime();
            //此处收到了返回
            long l = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

            ResponseBody responseBody = response.body();
            String bodyString = null;
            if (response.body() != null) {
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE makes the source buffer the whole body. Reading from a
                // clone of that buffer leaves the original bytes in place, so the caller can still
                // read the body from the returned response.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        // Uses the charset declared in Content-Type, falling back to UTF-8 when
                        // none is declared; an unsupported name is logged and UTF-8 is kept.
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                bodyString = buffer.clone().readString(charset);
            }
            if(!TextUtils.isEmpty(bodyString)) {
                Responese responese = mGson.fromJson(bodyString, new TypeToken<Responese>() {}.getType());
            }
            return response;
        } catch (Exception e) {
            LogUtil.error("MyIntercepter.java","intercept 134\t: ");
            // A failure after the response arrived keeps that response; any other failure is
            // passed on without sending the request again.
            if (response != null) {
                return response;
            }
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        }
    }
}
