@file:JvmName("ApiResponseKt")

package com.common.baselibrary.network

/**Json解析失败*/
const val ERROR_CODE_JSON_SYNTAX = -2

/**请求失败，未知失败原因*/
const val ERROR_CODE_UNDEFINED = -1

/**无网络*/
const val NOT_NETWORK_CODE = -3
