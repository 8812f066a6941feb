/*
 * Builds the single shared Retrofit instance. An OkHttp client is configured with a first
 * interceptor that rejects calls when offline and adds JSON, user-agent and bearer-token headers,
 * then debug logging, timeouts and an optional SSL setup. init must run before retrofit is read;
 * each call rebuilds and replaces it.
 */
package com.common.baselibrary.network

import android.app.Application
import android.os.Build
import android.text.TextUtils
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 描述 : HttpManager,统一初始化
 */

object HttpManager {
    /**
     * lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var retrofit: Retrofit

    fun init(
        application: Application,
        baseUrl: String,
        isDebug: Boolean = true
    ): Retrofit {
        val builder = OkHttpClient.Builder().apply {

            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Throws NoNetWorkException, an IOException, before the request is built, so
                    // later interceptors never see an offline call.
                    if (!NetworkStatus.isConnected(application)) {
                        throw NoNetWorkException()
                    }
                    val request = chain.request()
                        .newBuilder()
                        .apply {
                            addHeader("Content-Type", "application/json")
                            addHeader("User-Agent", "Android_${Build.VERSION.SDK_INT},Retrofit2")
                            // The token is read on every request, so a changed token applies
                            // without rebuilding the client. An empty token adds no Authorization
                            // header.
                            if (!TextUtils.isEmpty(SharedPreferencesUtil.getUserToken()))
                                addHeader(
                                    "Authorization",
                                    "Bearer ${SharedPreferencesUtil.getUserToken()}"
                                )
                        }
                        .build()
                    return chain.proceed(request)
                }

            })



            // Added after the header interceptor, so the logged request already carries the added
            // headers.
            if (isDebug) {
                // 添加日志拦截器
                addInterceptor(HttpLoggingInterceptor())
            }

            // 设置连接超时的时间
            connectTimeout(20, TimeUnit.SECONDS)
            // 设置读取超时的时间
            readTimeout(30, TimeUnit.SECONDS)
            // 设置写入超时的时间
            writeTimeout(30, TimeUnit.SECONDS)
        }


        // 添加 https 证书对象
        val param = HttpsCertificateUtils.getSslSocketFactory()
        val sslSocketFactory = param.sslSocketFactory
        val trustManager = param.trustManager
        // Applied only when both parts are present; otherwise OkHttp keeps its default TLS setup.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        }

        val client = builder.build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(client)
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

        return retrofit
    }
}
