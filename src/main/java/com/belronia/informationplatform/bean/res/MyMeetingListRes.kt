/*
 * Meeting list response: BaseResponse fields plus a nullable query holding meeting records and a
 * total count.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * 我的会议列表返回数据
 */
data class MyMeetingListRes(
    val query:Query?
):BaseResponse(){

    data class Query(
        val dataList: List<Data>,
        val totalCount: Int
    )

    /**
     * Every field is a nullable String, including id and sign_up_status.
     */
    data class Data(
        val conference_date: String?,//会议时间
        val conference_title: String?,//会议主题
        val conference_place: String?,//会议地点
        val conference_type: String?,//会议类型
        val id: String?,//ID
        val sign_up_status: String?,//报名状态
        val surface_plot_url: String?//封面图url
    )
}
