/*
 * Base for OkHttpUtils callbacks: parse turns the response into T off the main thread, then
 * onResponse or onError gets the outcome on the main thread.
 */
package com.common.baselibrary.network.downloadUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述 : OkHttpUtils 的回调，onError/onResponse 在主线程调用，id 固定为 0
 */
public abstract class Callback<T> {
    /** 在子线程把成功的响应转换为结果 */
    abstract T parse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
