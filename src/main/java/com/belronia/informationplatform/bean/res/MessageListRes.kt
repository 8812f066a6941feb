/*
 * Message list response: BaseResponse fields plus a nullable query holding message records and a
 * total count.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * 消息列表
 */
data class MessageListRes(
    val query:Query?
):BaseResponse(){

    data class Query(
        val dataList: List<Data>?,
        val totalCount: Int
    )

    /**
     * Only news_status is a var, so a record's status can be changed in place after parsing.
     */
    data class Data(
        val create_time: String?,
        val create_user: Any?,
        val delete_flag: Int?,
        val delete_time: Any?,
        val id: Int?,
        val member_id: Int?,
        var news_status: Int?,//新闻状态
        val push_content: String?,
        val push_title: String?,
        val push_type: Int?,//推送类型
        val update_time: Any?,
        val update_user: Any?
    )
}
