/*
 * Models a response holding one page of invite records: MyInviteListRes wraps an optional Query,
 * whose dataList carries Data entries next to paging counters. It extends BaseResponse, so callers
 * read these fields on top of whatever that base class declares.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * query is nullable, so callers must check it before reaching the page or its list.
 */
data class MyInviteListRes(
    val query: Query?
) : BaseResponse() {
    /**
     * Only dataList is declared non-null; curPage, pageSize and totalCount may each be absent.
     */
    data class Query(
        val curPage: Int?,
        val dataList: List<Data>,
        val pageSize: Int?,
        val totalCount: Int?
    )

    /**
     * Field names are snake_case apart from videoType. Many fields are typed Any?, so their values
     * have no declared type and need a cast before use.
     */
    data class Data(
        val app_identification: String?,
        val create_time: String?,
        val create_user: String?,
        val delete_flag: Int?,
        val delete_time: Any?,
        val duty_paragraph: Any?,
        val enterprise_account: Any?,
        val enterprise_address: Any?,
        val enterprise_name: Any?,
        val enterprise_phone: Any?,
        val id: Int?,
        val invitation_code: String?,
        val invited_code: String?,
        val member_account: String?,
        val member_address: Any?,
        val member_device_type: String?,
        val member_end_date: Any?,
        val member_limits: String?,
        val member_name: String?,
        val member_photo: Any?,
        val member_position: Any?,
        val member_start_date: Any?,
        val member_status: Int?,
        val member_tel: Any?,
        val member_type: Int?,
        val member_type_id: Int?,
        val member_unit: Any?,
        val member_update_date: Any?,
        val number_guests: Int?,
        val open_bank: Any?,
        val tiger_identification: Any?,
        val token: Any?,
        val type: Any?,
        val update_time: Any?,
        val update_user: Any?,
        val videoType: Any?
    )
}
