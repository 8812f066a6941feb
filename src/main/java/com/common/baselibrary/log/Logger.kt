/*
 * Sends each log entry to every adapter added so far; with none added, entries are dropped.
 */
package com.common.baselibrary.log

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 描述 : 日志分发，把每条日志交给所有已添加的 adapter
 */
object Logger {
    /**
     * Copy-on-write lets adapters be added on one thread while another thread iterates over them.
     */
    private val adapters = CopyOnWriteArrayList<AndroidLogAdapter>()

    fun addLogAdapter(adapter: AndroidLogAdapter) {
        adapters.add(adapter)
    }

    fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // The throwable's stack trace is appended to the message.
        val msg = if (throwable == null) message else "$message : ${Log.getStackTraceString(throwable)}"
        adapters.forEach { it.log(priority, tag, msg) }
    }
}
