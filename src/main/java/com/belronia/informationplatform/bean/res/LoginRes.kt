/*
 * Models the result of a login call as a data class that extends BaseResponse and wraps one nested
 * Query record of account, enterprise and member fields. Callers read the fields through the query
 * property.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * The query property is declared non-null, so code reading it does no null check.
 */
data class LoginRes(
    val query: Query
): BaseResponse() {
    /**
     * Every scalar field is nullable and so must be null-checked before use, while the type,
     * videoType and newsType lists are declared non-null.
     */
    data class Query(
        val app_identification:String?,
        val create_time:String?,
        val create_user:String?,
        val duty_paragraph:String?,
        val enterprise_account:String?,
        val enterprise_address:String?,
        val enterprise_name:String?,
        val enterprise_phone:String?,
        val id: Int?,
        val invitation_code:String?,
        val invited_code:String?,
        val member_account:String?,
        val member_address:String?,
        val member_end_date:String?,
        val member_limits:String?,
        val member_name:String?,
        val member_photo:String?,
        val member_position:String?,
        val member_start_date:String?,
        val member_status:Int?,
        val member_tel:String?,
        val member_type:Int?,
        val member_type_id:Int?,
        val member_type_name:String?,
        val member_unit:String?,
        val member_update_date:String?,
        val number_guests:Int?,
        val open_bank:String?,
        val tiger_identification:String?,
        val token:String?,
        val type:List<String>,
        val videoType:List<String>,
        val newsType:List<String>,
        val update_time:String?,
        val update_user:String?
    )
}
