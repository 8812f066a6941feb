/*
 * Logs each HTTP exchange as one debug entry after the call returns. The request line, request
 * headers and, when printable, the request body come first, then status, elapsed time, size and a
 * decoded response body. The response is returned unchanged, so the body is read through buffer
 * clones and stays readable for later consumers. The private extensions decide whether a body
 * exists, is encoded in a readable way, and looks like text.
 */
package com.common.baselibrary.network

import com.common.baselibrary.log.LogUtil
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import java.io.EOFException
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * 描述 : 自定义网络请求拦截器
 */
class HttpLoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = StringBuilder()
        val request = chain.request()
        val requestBody = request.body()
        // 添加耗时统计
        val startNs = System.nanoTime()
        // A failure in proceed is logged with its stack trace and rethrown unchanged, so no
        // request log is written for that call.
        val originalResponse = try {
            chain.proceed(request)
        } catch (e: Exception) {
            val writer = StringWriter()
            e.printStackTrace(PrintWriter(writer))
            LogUtil.e("chain # proceed throw IOException:\n$writer", tag = "HttpLog")
            throw e
        }
        val responseBody = originalResponse.body()
        // 添加请求行
        builder.append("---> ${request.method()} ${originalResponse.code()} ${request.url()}")
        // chain.connection() is null when this runs as an application interceptor, so the protocol
        // is appended only when a connection is available.
        chain.connection()?.let {
            builder.append(it.protocol())
        }

        // 添加请求头
        builder.append("\n---> Headers: ")
        val headers = request.headers()
        for (i in 0 until headers.size()) {
            builder.append("\n  ${headers.name(i)} : ${headers.value(i)}")
        }

        // 添加请求体
        if (request.headers("isUpload").isNullOrEmpty() && requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            val charset = contentType?.charset(Charsets.UTF_8)
                ?: Charsets.UTF_8
            builder.append("\n---> Forms: ")
            if (buffer.isPlaintext()) {
                builder.append("\n     ${buffer.readString(charset)}")
                builder.append("\n---> END ${request.method()} (${requestBody.contentLength()}-byte body)}")
            } else {
                builder.append("\n---> END ${request.method()} (binary ${requestBody.contentLength()}-byte body omitted)}")
            }
        }

        // Measured after the request body has been formatted, so this also counts that time, not
        // just network time.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        // contentLength() returns -1 when the length is not known in advance, e.g. a chunked
        // reply.
        val bodySize: String =
            if (responseBody != null && responseBody.contentLength() != -1L) "${responseBody.contentLength()}-byte" else "unknown-length"
        builder.append("\n\n<--- ${originalResponse.message()} ${originalResponse.code()} ${originalResponse.request().url()} (${tookMs} ms, $bodySize body)")

        // 添加响应体
        if (!originalResponse.promisesBody()) {
            builder.append("\n<--- END HTTP (encode body omitted)")
        } else if (originalResponse.headers().bodyHasUnknownEncoding()) {
            builder.append("\n<--- END HTTP (encode body omitted)")
        } else {
            responseBody?.let {
                val source = it.source()
                // Asks for Long.MAX_VALUE bytes, which buffers the whole body in the source
                // without consuming it.
                source.request(Long.MAX_VALUE)
                var buffer = source.buffer
                var gzippedLength = -1L
                // A null header compares as not equal, so only an explicit gzip encoding (any
                // case) is inflated. It is decompressed from a clone into a new Buffer, which
                // leaves the source's buffer intact.
                if (originalResponse.header("Content-Encoding").equals("gzip", true)) {
                    gzippedLength = buffer.size()
                    GzipSource(buffer.clone()).use { gs ->
                        buffer = Buffer().apply { writeAll(gs) }
                    }
                }

                val contentType = it.contentType()
                val charset: Charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

                builder.append("\n<--- Body :")

                if (!buffer.isPlaintext()) {
                    builder.append("\n<--- END HTTP (binary ${buffer.size()}-byte body omitted)")
                    return@let
                }
                // Reads from a clone so the non-gzip buffer, which is the source's own buffer,
                // still holds the bytes for the caller.
                builder.append("\n   ${buffer.clone().readString(charset)}")
                if (gzippedLength != -1L) {
                    builder.append("\n<--- END HTTP (${buffer.size()}-byte, $gzippedLength -gzipped-byte body)")
                } else {
                    builder.append("\n<--- END HTTP (${buffer.size()}-byte body)")
                }
            }
        }

        LogUtil.d("$builder", tag = "请求过程")
        return originalResponse
    }

    /**
     * Checks at most 16 code points taken from the first 64 bytes. "a\tb" passes because tab is
     * whitespace, while a 0x00 byte fails as a non-whitespace control character.
     */
    private fun Buffer.isPlaintext(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (size() < 64) size() else 64
            copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            // A multibyte UTF-8 sequence cut off at the 64-byte boundary raises EOFException and
            // is treated as binary.
            return false
        }
    }

    /**
     * Missing Content-Encoding counts as known; only values other than identity or gzip make the
     * body unreadable here.
     */
    private fun Headers.bodyHasUnknownEncoding(): Boolean {
        val contentEncoding = get("Content-Encoding") ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * HEAD never has a body. Any code outside 1xx that is not 204 or 304 does, e.g. 200. For the
     * rest, a body is assumed only from the headers.
     */
    private fun Response.promisesBody(): Boolean {
        if (request().method() == "HEAD") {
            return false
        }
        val responseCode = code()
        if ((responseCode < 100 || responseCode >= 200)
            && responseCode != 204
            && responseCode != 304
        ) {
            return true
        }
        // 1xx、204、304 只有声明了长度或分块传输时才带响应体
        return headersContentLength() != -1L ||
                "chunked".equals(header("Transfer-Encoding"), ignoreCase = true)
    }

    private fun Response.headersContentLength(): Long {
        // A missing or non-numeric Content-Length yields -1.
        return headers().get("Content-Length")?.toLongOrDefault(-1L) ?: -1L
    }

    private fun String.toLongOrDefault(defaultValue: Long): Long {
        return try {
            this.toLong()
        } catch (e: NumberFormatException) {
            defaultValue
        }
    }

}
