package com.common.baselibrary.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 描述 : 日期工具
 */
object DateUtil {
    /** 按 pattern 格式化毫秒时间 */
    fun formatDataTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
