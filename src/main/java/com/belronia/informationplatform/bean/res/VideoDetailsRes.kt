/*
 * Reply model for one video's details; the nullable query holds its title, URLs, cover, status,
 * play count and dates, which stay unparsed strings.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class VideoDetailsRes(
    val query: Query?
) : BaseResponse() {

    data class Query(
        val create_time: String?,
        val create_user: String?,
        val delete_flag: Int?,
        val delete_time: Any?,
        val first_frame_pic: String?,
        val id: Int?,
        val member_type: String?,
        val publish_date: String?,
        val stop_play_date: String?,
        val update_time: String?,
        val update_user: String?,
        val video_cover: String?,
        val video_play_num: Int?,
        val video_status: String?,
        val video_title: String?,
        val video_url: String?
    )
}
