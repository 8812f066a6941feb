/*
 * Small GET client that shares one OkHttpClient: GetBuilder collects url, headers and tag into a
 * Request, RequestCall enqueues it, and every outcome is posted to the main thread through one
 * Handler, so callbacks may touch views.
 */
package com.common.baselibrary.network.downloadUtils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述 : 简单请求：OkHttpUtils.get().url(..).addHeader(..).tag(..).build().execute(callback)，
 * 请求在子线程执行，结果在主线程回调
 */
public class OkHttpUtils {
    /**
     * One shared client, so all requests reuse its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private final Request.Builder builder = new Request.Builder();

        public GetBuilder url(String url) {
            builder.url(url);
            return this;
        }

        public GetBuilder addHeader(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public GetBuilder tag(Object tag) {
            builder.tag(tag);
            return this;
        }

        /**
         * The url must have been set, since Request.Builder.build throws without one.
         */
        public RequestCall build() {
            return new RequestCall(builder.build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public <T> void execute(final Callback<T> callback) {
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures such as no connection or a timeout reach onError with id 0.
                    MAIN.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is read here, on OkHttp's thread; only the result goes to the main thread.
                    try (Response r = response) {
                        // A non-2xx reply, say 404, becomes an IOException "request failed,
                        // response code is: 404" and goes to onError without being parsed.
                        if (!r.isSuccessful()) throw new IOException("request failed, response code is: " + r.code());
                        T result = callback.parse(r);
                        MAIN.post(() -> callback.onResponse(result, 0));
                    } catch (Exception e) {
                        // Parse errors, such as a failed file write, also land in onError.
                        MAIN.post(() -> callback.onError(call, e, 0));
                    }
                }
            });
        }
    }
}
