/*
 * Holds the API base address, reports whether a user is logged in, and converts between the six
 * news tags and their names, where tag n is the name at index n-1.
 */
package com.belronia.informationplatform.common

import com.common.baselibrary.util.SharedPreferencesUtil

/**
 * 描述 : 登录状态与资讯标签（1..6：数据、研报、价格、期货、日评、天气）的名称换算
 */
object MyConstant {
    /** 接口地址：本机的后端 stubs/server（端口同其 stub.port 设置） */
    const val BASE_URL = "http://127.0.0.1:8090/"

    /**
     * The order fixes the tag numbers: "价格" sits at index 2, so it is tag 3, and reordering would
     * change every tag number.
     */
    private val secNames = arrayOf("数据", "研报", "价格", "期货", "日评", "天气")

    /** Logged in when a token is stored. */
    fun isLogin(): Boolean = SharedPreferencesUtil.getUserToken().isNotEmpty()

    /** Tag 1..6 to its name; any other tag gives "". */
    fun getSecName(type: Int): String = secNames.getOrElse(type - 1) { "" }

    /** Name to its tag as text; an unknown name gives "0", the value sent for "no tag". */
    fun getSecNameToType(name: String): String = getSecNameToTypeInt(name).toString()

    /** Name to its tag; an unknown name gives 0. */
    fun getSecNameToTypeInt(name: String): Int = secNames.indexOf(name) + 1
}
