/*
 * Models a response whose query list may be null, with each entry holding only nullable category
 * fields: name, type, level, order and id.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class InformationTypeListRes(
    val query: List<Query>?
) : BaseResponse() {

    data class Query(
        val app_order: Int?,
        val classifyLevel: Int?,
        val classify_name: String?,
        val classify_type: Int?,
        val id: Int?
    )
}
