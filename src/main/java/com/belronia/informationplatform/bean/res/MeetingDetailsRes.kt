/*
 * Models the meeting-details response as a BaseResponse subclass carrying exactly one non-null
 * Query.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * 会议详情
 */
data class MeetingDetailsRes(
    val query: Query
) : BaseResponse() {
    /**
     * Every field is nullable, so each read needs a null check; id is the only Int, while the
     * date, type and sign-up status are plain strings.
     */
    data class Query(
        val conference_date: String?,
        val conference_intro: String?,
        val conference_number: String?,
        val conference_place: String?,
        val conference_sponsor: String?,
        val conference_title: String?,
        val conference_type: String?,
        val create_time: String?,
        val id: Int?,
        val sign_up_status: String?,
        val surface_plot_url: String?
    )
}
