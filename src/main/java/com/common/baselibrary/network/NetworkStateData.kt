package com.common.baselibrary.network

/**
 * 描述 : 网络状态
 */

data class NetworkStateData(
    val isConnected: Boolean
)
