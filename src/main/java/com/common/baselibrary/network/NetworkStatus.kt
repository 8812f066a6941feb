/*
 * Reports whether the device has an active, connected network; a missing service or no active
 * network gives false.
 */
package com.common.baselibrary.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/**
 * 描述 : 当前是否有可用网络
 */
object NetworkStatus {
    @Suppress("DEPRECATION")
    fun isConnected(application: Application): Boolean {
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
