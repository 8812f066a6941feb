/*
 * Turns a Retrofit response or a thrown error into a sealed result, so a when over it can be
 * exhaustive; both create factories return ApiSuccessResponse or ApiErrorResponse. A response
 * counts as a success only when HTTP succeeded and the body's result is 1, and anything else
 * becomes an error with a code and a message meant for display. When the session has expired,
 * whether the body result, a 401 status or the error body's JSON result shows it, a local
 * broadcast is also sent through the current activity's application context.
 */
package com.common.baselibrary.network

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.common.baselibrary.util.ActivityManager
import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import org.json.JSONObject
import retrofit2.Response

/**
 * 使用sealed可以约束when语句，when parameter必须是sealed的direct children，这就能轻松检测边界情况的覆盖率了。
 */
sealed class ApiResponse<T : BaseResponse> {
    companion object {
        fun <T : BaseResponse> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                //result=401或1002表示token失效，返回code=200，所以先对body做判断，
                if (body != null && body.result == 1) {
                    ApiSuccessResponse(body)
                } else {
                    //服务器返回错误消息
                    if (body != null && (body.result == 401 || body.result == 1002)) {
                        // The broadcast is skipped when no activity is current, but the error is
                        // still returned.
                        val intent = Intent("you_session_has_expired")
                        ActivityManager.getInstance().currentActivity()?.let {
                            LocalBroadcastManager.getInstance(it.applicationContext).sendBroadcast(intent)
                        }

                        ApiErrorResponse(body.result ?: ERROR_CODE_UNDEFINED, "token过期")
                    } else {
                        // A null body gives ERROR_CODE_UNDEFINED with the network-error fallback
                        // text.
                        ApiErrorResponse(body?.result ?: ERROR_CODE_UNDEFINED, body?.msg ?: "网络连接异常")
                    }
                }
            } else {
                val errorMsg: String?
                val responseBodyStr = response.errorBody()?.string()
                if (TextUtils.isEmpty(responseBodyStr)) {
                    errorMsg = response.message()
                } else {
                    errorMsg = responseBodyStr
                }

                // token过期时保留此提示
                var resultMsg: String? = "token过期"

                // 统一token过期处理  code = 401
                if (response.code() == 401) {
                    val intent = Intent("you_session_has_expired")
                    ActivityManager.getInstance().currentActivity()?.let {
                        LocalBroadcastManager.getInstance(it.applicationContext).sendBroadcast(intent)
                    }
                } else if(!TextUtils.isEmpty(responseBodyStr)){
                    try {
                        // 统一token过期处理
                        val jsonObj = JSONObject(responseBodyStr!!)
                        var isExpire = false
                        if (jsonObj.has("result")) {
                            val resCode = jsonObj.getInt("result")
                            // These result values are treated as an expired session, so the
                            // message stays the expiry text.
                            if (resCode == 101 || resCode == 34032 || resCode == 34033 || resCode == 34034) {
                                val intent = Intent("you_session_has_expired")
                                ActivityManager.getInstance().currentActivity()?.let {
                                    LocalBroadcastManager.getInstance(it.applicationContext).sendBroadcast(intent)
                                }
                                isExpire = true
                            }
                        }
                        if (!isExpire) {
                            // 服务器异常提示
                            resultMsg = errorMsg
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultMsg = "解析异常"
                    }
                }else{
                    // An empty error body gives the status and reason phrase joined, e.g.
                    // "500Internal Server Error".
                    resultMsg = "${response.code()}${errorMsg}"
                }

                // The code here is the HTTP status, not the body's result.
                ApiErrorResponse(response.code(), resultMsg ?: "未知错误")
            }
        }

        /**
         * Maps failures that occur before any response into error codes; a timeout shares
         * ERROR_CODE_UNDEFINED but gets its own message.
         */
        fun <T : BaseResponse> create(error: Throwable): ApiResponse<T> {
            error.printStackTrace()
            return when(error){
                is NoNetWorkException -> ApiErrorResponse(NOT_NETWORK_CODE,"网络连接异常")
                is JsonSyntaxException -> ApiErrorResponse(ERROR_CODE_JSON_SYNTAX,"解析异常")
                is SocketTimeoutException -> ApiErrorResponse(ERROR_CODE_UNDEFINED,"请求超时")
                else -> ApiErrorResponse(ERROR_CODE_UNDEFINED,"网络连接异常")
            }
        }
    }

}
