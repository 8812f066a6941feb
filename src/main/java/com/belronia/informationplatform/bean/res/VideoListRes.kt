/*
 * Describes a video list reply extending BaseResponse, whose query holds a list of video entries
 * and their total count.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class VideoListRes(
    val query: Query
):BaseResponse() {
    data class Query(
        val dataList: List<Data>,
        val totalCount: Int
    )
    /**
     * Every entry field is nullable, so readers must handle missing values.
     */
    data class Data(
        val create_time: String?,
        val create_user: Any?,
        val id: String?,
        val member_type: String?,
        val publish_date: String?,
        val stop_play_date: String?,
        val video_title: String?,
        val video_url: String?,
        val first_frame_pic: String?,
        val video_cover: String?
    )
}
