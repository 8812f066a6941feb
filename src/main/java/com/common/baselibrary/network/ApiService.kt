/*
 * Builds Retrofit interface implementations from the Retrofit instance that HttpManager holds
 * after its init.
 */
package com.common.baselibrary.network

/**
 * 描述 : 由 HttpManager 初始化的 Retrofit 创建接口实例
 */
object ApiService {
    fun <T> create(service: Class<T>): T = HttpManager.retrofit.create(service)
}
