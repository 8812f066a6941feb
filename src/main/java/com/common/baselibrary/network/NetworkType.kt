/*
 * Lists connection kinds, with NETWORK_UNKNOWN as the fallback.
 */
package com.common.baselibrary.network

/**
 * 描述 : 网络类型
 */
enum class NetworkType {
    NETWORK_UNKNOWN, NETWORK_WIFI, NETWORK_2G, NETWORK_3G, NETWORK_4G
}
