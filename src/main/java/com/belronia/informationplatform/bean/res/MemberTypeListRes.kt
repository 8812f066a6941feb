package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * 会员类型
 */
data class MemberTypeListRes(
    val query: List<Query>?
) : BaseResponse() {
    /**
     * Every field except select is nullable. select is the only mutable field and defaults to
     * false, so a list item's selection can be toggled in place.
     */
    data class Query(
        val create_time: String?,
        val create_user: String?,
        val id: Int?,
        val introduction_interest: String?,
        val member_limits: String?,
        val member_type_name: String?,
        val member_type_num: Int?,
        val member_type_order: Int?,
        val member_type_price: Double?,
        val member_type_show: Int?,
        val system_built: Int?,
        var select: Boolean = false
    )
}
