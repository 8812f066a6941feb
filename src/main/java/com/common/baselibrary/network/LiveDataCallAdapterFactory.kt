/*
 * Retrofit call-adapter factory for methods returning LiveData<ApiResponse<T>>. get checks the
 * declared type and builds an adapter whose responseType is T, so the converter parses the body as
 * T. adapt wraps each call in a LiveData that enqueues it when first observed and posts the
 * wrapped response or failure.
 */
package com.common.baselibrary.network

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 描述 : 把接口方法的返回值适配为 LiveData<ApiResponse<T>>，首次被观察时发起一次请求
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for methods that do not
        // return LiveData.
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A LiveData of anything else, or a raw ApiResponse, fails fast with
        // IllegalArgumentException when Retrofit resolves the method.
        require(getRawType(observableType) == ApiResponse::class.java) { "type must be ApiResponse" }
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        return LiveDataCallAdapter<BaseResponse>(getParameterUpperBound(0, observableType))
    }

    private class LiveDataCallAdapter<R : BaseResponse>(private val responseType: Type) :
        CallAdapter<R, LiveData<ApiResponse<R>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> =
            object : LiveData<ApiResponse<R>>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    super.onActive()
                    // The flag makes the request run once per LiveData; a later observer receives
                    // the stored result, not a new request.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(object : Callback<R> {
                            override fun onResponse(call: Call<R>, response: Response<R>) {
                                // postValue is used because it may be called from any thread
                                // Retrofit calls back on.
                                postValue(ApiResponse.create(response))
                            }

                            override fun onFailure(call: Call<R>, t: Throwable) {
                                postValue(ApiResponse.create(t))
                            }
                        })
                    }
                }
            }
    }
}
