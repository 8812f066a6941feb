/*
 * Models a list response that extends BaseResponse: query wraps the items in dataList, with
 * totalCount as a separate count, and each Data entry holds one item's fields.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class InformationListRes(
    val query: Query
) : BaseResponse() {

    data class Query(
        val dataList: List<Data>,
        val totalCount: Int
    )

    data class Data(
        val accessory_link: String?,
        val create_time: String?,
        val infor_head_type: Int,
        val infor_head_id: String,
        val plaintext: String,
        val id: Int?,
        val content: String?,
        val plainText: String?,
        val status: Int?,
        val title: String?,
        val publish_date: String?,
        var dateStr: String?,
        var timeStr: String?,
        var showBottom: Boolean = true
    )
}
