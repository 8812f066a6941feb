/*
 * Models a response whose query lists institutions by id, name, contact person and phone; the list
 * itself may be null.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class InstitutionalRes(
    val query: List<Query>?
) : BaseResponse() {
    data class Query(
        val id: Int?,
        val institution_linkman: String?,//机构联系人
        val institution_name: String?,//名称
        val institution_tel: String?//电话
    )
}
