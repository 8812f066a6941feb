/*
 * Matches a whole string against the 11-digit mobile pattern; null input never matches.
 */
package com.common.baselibrary.util

/**
 * 描述 : 正则校验
 */
object RegexUtils {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** 是否为手机号：11 位，1 开头，第二位 3-9 */
    fun isMobileExact(input: CharSequence?) = input != null && MOBILE.matches(input)
}
