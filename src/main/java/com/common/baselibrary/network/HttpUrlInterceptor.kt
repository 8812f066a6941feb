/*
 * Redirects a request when its "url_name" header equals "url_2". The header is removed and the
 * scheme, host and port are taken from urlString. Path and query stay those of the original URL,
 * and requests without the header pass through unchanged.
 */
package com.common.baselibrary.network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/*
  动态设置 url 的 host：
  请求头 url_name 为 url_2 时，改用 urlString 的 scheme、host 和 port
 */
class HttpUrlInterceptor(private val urlString: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val baseUrl = request.url()
        val builder = request.newBuilder()
        val headerValues: List<String>? = request.headers("url_name")
        if (headerValues != null && headerValues.isNotEmpty()) {
            builder.removeHeader("url_name")
            // match header value
            val newBaseUrl = if ("url_2" == headerValues[0]) {
                HttpUrl.parse(urlString)
            } else {
                // Any other header value keeps the original URL, so only the header removal takes
                // effect.
                baseUrl
            }
            val url = baseUrl.newBuilder()
                .scheme(newBaseUrl?.scheme() ?: "")
                .host(newBaseUrl?.host() ?: "")
                .port(newBaseUrl?.port() ?: 111)
                .build()
            return chain.proceed(builder.url(url).build())
        }
        return chain.proceed(chain.request())
    }
}
