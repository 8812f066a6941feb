/*
 * Failure result holding an HTTP status or a negative code, plus a message.
 */
package com.common.baselibrary.network

data class ApiErrorResponse<T : BaseResponse>(val errorCode: Int, val eMsg: String) : ApiResponse<T>()
