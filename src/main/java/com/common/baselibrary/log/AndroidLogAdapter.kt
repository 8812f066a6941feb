/*
 * Adapter that Logger calls for each entry; it passes priority, tag and message straight to its
 * PrettyFormatStrategy.
 */
package com.common.baselibrary.log

/**
 * 描述 : 输出到 android.util.Log 的 adapter，格式由 strategy 决定
 */
class AndroidLogAdapter(private val formatStrategy: PrettyFormatStrategy) {
    fun log(priority: Int, tag: String?, message: String) = formatStrategy.log(priority, tag, message)
}
