/*
 * Response model for a paged conference list: the query holds a nullable list of conferences plus
 * a total count, and every conference field is nullable.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class ConferenceListRes(
    val query: Query
) : BaseResponse() {
    data class Query(
        val dataList: List<Conference>?,
        val totalCount: Int
    )

    /**
     * Only sign_up_status is a var, so a held conference's status can be changed in place while
     * its other fields stay read-only.
     */
    data class Conference(
        val conference_date: String?,
        val conference_title: String?,
        val conference_place: String?,
        val conference_type: String?,
        val id: String?,
        var sign_up_status: String?,
        val surface_plot_url: String?
    )
}
