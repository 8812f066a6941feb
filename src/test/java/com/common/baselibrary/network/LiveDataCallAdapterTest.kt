/*
 * Runs a local HttpServer that answers /count with a request counter, points HttpManager at it,
 * and checks the LiveData that ApiService builds. The call must start only when the LiveData is
 * first observed, must run once, and must post the parsed body; a refused connection must post an
 * error. await polls the LiveData while idling the main looper.
 */
package com.common.baselibrary.network

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class LiveDataCallAdapterTest {

    class CountRes(val query: Int) : BaseResponse()

    interface Api {
        @GET("count")
        fun count(): LiveData<ApiResponse<CountRes>>
    }

    /**
     * Each request increments this and echoes the new value as query, so a query of 1 means the
     * body came from the first request.
     */
    private val hits = AtomicInteger()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back below for the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/count") { exchange ->
            val bytes = """{"result":1,"msg":"","query":${hits.incrementAndGet()}}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        HttpManager.init(RuntimeEnvironment.getApplication(),
            "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Idles the main looper between polls so a posted value reaches the LiveData. It gives up
     * after ten seconds, and the !! then fails the test.
     */
    private fun <T> await(data: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value!!
    }

    @Test
    fun callRunsOnceWhenFirstObservedAndPostsTheParsedBody() {
        val data = ApiService.create(Api::class.java).count()
        // Gives an eager call time to happen; none must, because nothing observes the LiveData
        // yet.
        Thread.sleep(200)
        assertNull(data.value)
        assertEquals(0, hits.get())

        val first = Observer<ApiResponse<CountRes>> { }
        data.observeForever(first)
        val response = await(data)
        assertTrue(response is ApiSuccessResponse)
        assertEquals(1, (response as ApiSuccessResponse).body.query)

        // A new observer after the first is removed makes the LiveData active again, yet no second
        // request may be made.
        data.removeObserver(first)
        data.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertEquals(1, hits.get())
    }

    @Test
    fun aFailedConnectionPostsAnError() {
        // With the server stopped the connection is refused, and that maps to
        // ERROR_CODE_UNDEFINED.
        server.stop(0)
        val data = ApiService.create(Api::class.java).count()
        data.observeForever { }
        val response = await(data) as ApiErrorResponse
        assertEquals(ERROR_CODE_UNDEFINED, response.errorCode)
    }
}
