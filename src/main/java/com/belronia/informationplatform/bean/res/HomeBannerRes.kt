/*
 * Response model for home banner adverts, where each entry carries picture, description, status,
 * type and in-site or outside-site target fields, all nullable.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * Unlike its nested Query, this is a plain class, so it has no generated equals, hashCode, copy or
 * toString.
 */
class HomeBannerRes(
    val query: List<Query>
) : BaseResponse() {
    data class Query(
        val advert_describe: String?,
        val advert_pic_url: String?,
        val advert_status: String?,
        val advert_type: Int?,
        val id: Int?,
        val instation_details_type: Int?,
        val instation_id: Int?,
        val outside_station: String?,
        val site_type: Int?
    )
}
