/*
 * Checks how ApiResponse.create turns Retrofit responses and thrown errors into ApiSuccessResponse
 * or ApiErrorResponse, with which code and message, and which cases send the local session-expired
 * broadcast. countExpiryBroadcasts counts those broadcasts around a block. The expiry cases build
 * a BaseActivity before the block or inside it, so an activity is open when the response is made.
 */
package com.common.baselibrary.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import com.common.baselibrary.base.BaseActivity
import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ApiResponseTest {

    private fun body(result: Int, msg: String? = null) =
        BaseResponse().apply { this.result = result; this.msg = msg }

    private fun countExpiryBroadcasts(block: () -> Unit): Int {
        var count = 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { count++ }
        }
        val manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
        manager.registerReceiver(receiver, IntentFilter("you_session_has_expired"))
        block()
        // LocalBroadcastManager delivers through the main looper, so the looper is idled before
        // the receiver is removed; without this step the count would stay 0.
        shadowOf(Looper.getMainLooper()).idle()
        manager.unregisterReceiver(receiver)
        return count
    }

    /**
     * A success response fails this cast, and with it the test.
     */
    private fun errorOf(response: ApiResponse<BaseResponse>) = response as ApiErrorResponse

    @Test
    fun resultOneIsSuccessAnyOtherResultIsTheServersMessage() {
        val ok = ApiResponse.create(Response.success(body(1)))
        assertTrue(ok is ApiSuccessResponse)
        // Result 0 is a refusal: its code and the server's msg come through unchanged.
        val refused = errorOf(ApiResponse.create(Response.success(body(0, "验证码错误"))))
        assertEquals(0, refused.errorCode)
        assertEquals("验证码错误", refused.eMsg)
        // A 200 response with no body is reported as a network failure, not as a success.
        assertEquals("网络连接异常", errorOf(ApiResponse.create(Response.success<BaseResponse>(null))).eMsg)
    }

    @Test
    fun sessionExpiryCodesBroadcastWhileAnActivityIsOpen() {
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        for (code in listOf(401, 1002)) {
            lateinit var error: ApiErrorResponse<BaseResponse>
            // Result 401 or 1002 inside a successful HTTP response still counts as expiry: one
            // broadcast is sent, the code is kept and the message is replaced.
            val sent = countExpiryBroadcasts { error = errorOf(ApiResponse.create(Response.success(body(code)))) }
            assertEquals(1, sent)
            assertEquals(code, error.errorCode)
            assertEquals("token过期", error.eMsg)
        }
        // An HTTP 401 status also sends exactly one broadcast.
        val sent = countExpiryBroadcasts { ApiResponse.create(Response.error<BaseResponse>(401, json("{}"))) }
        assertEquals(1, sent)
    }

    @Test
    fun errorBodiesGiveTheirTextOrStatus() {
        val expired = countExpiryBroadcasts {
            Robolectric.buildActivity(BaseActivity::class.java).setup()
            // An error body whose result is 101 is also read as expiry.
            assertEquals("token过期", errorOf(ApiResponse.create(Response.error(500, json("""{"result":101}""")))).eMsg)
        }
        assertEquals(1, expired)
        val server = errorOf(ApiResponse.create(Response.error(500, json("""{"result":7,"msg":"x"}"""))))
        assertEquals(500, server.errorCode)
        // Any other error body comes back as its raw text, with the HTTP status as the code.
        assertEquals("""{"result":7,"msg":"x"}""", server.eMsg)
        assertEquals("解析异常", errorOf(ApiResponse.create(Response.error(502, json("not json")))).eMsg)
        // With an empty body the message is the status followed by the raw response's message,
        // which Retrofit's Response.error sets to "Response.error()": 404 gives
        // 404Response.error().
        assertEquals("404Response.error()", errorOf(ApiResponse.create(Response.error(404, json("")))).eMsg)
    }

    @Test
    fun thrownErrorsMapToLocalCodes() {
        fun of(t: Throwable) = errorOf(ApiResponse.create(t))
        assertEquals(NOT_NETWORK_CODE, of(NoNetWorkException()).errorCode)
        assertEquals(ERROR_CODE_JSON_SYNTAX, of(JsonSyntaxException("bad")).errorCode)
        assertEquals("请求超时", of(SocketTimeoutException()).eMsg)
        assertEquals(ERROR_CODE_UNDEFINED, of(IllegalStateException()).errorCode)
    }

    private fun json(text: String) = ResponseBody.create(MediaType.parse("application/json"), text)
}
