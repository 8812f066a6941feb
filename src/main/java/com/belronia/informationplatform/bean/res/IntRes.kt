/*
 * Models a response whose only added payload is a single non-null integer.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class IntRes(
    val query: Int
) : BaseResponse()
