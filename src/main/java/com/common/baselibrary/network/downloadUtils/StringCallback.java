/*
 * Callback that reads the whole response body as a string on OkHttp's thread and hands it to
 * onResponse.
 */
package com.common.baselibrary.network.downloadUtils;

import okhttp3.Response;

/**
 * 描述 : 以字符串返回响应体
 */
public abstract class StringCallback extends Callback<String> {
    @Override
    String parse(Response response) throws Exception {
        return response.body().string();
    }
}
