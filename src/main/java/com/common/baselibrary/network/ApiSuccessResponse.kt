/*
 * Success result wrapping a body whose result was 1.
 */
package com.common.baselibrary.network

data class ApiSuccessResponse<T : BaseResponse>(val body: T) : ApiResponse<T>()
