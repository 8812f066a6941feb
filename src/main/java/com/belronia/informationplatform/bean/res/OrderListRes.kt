/*
 * Holds an order list response: an optional query wrapper carrying order records plus a separate
 * total count, on top of the shared BaseResponse fields.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class OrderListRes(
    val query: Query?
) : BaseResponse() {
    /**
     * The list is nullable and totalCount is a plain Int, so the count is not derived from the
     * list size.
     */
    data class Query(
        val dataList: List<Data>?,
        val totalCount: Int
    )

    /**
     * Every field is a nullable String, including money amounts and times, so callers must
     * null-check and parse before doing any arithmetic or date handling.
     */
    data class Data(
        val actual_pay_money: String?,
        val create_time: String?,
        val create_user: String?,
        val delete_flag: String?,
        val delete_time: String?,
        val discounts_money: String?,
        val duty_paragraph: String?,
        val enterprise_account: String?,
        val enterprise_address: String?,
        val enterprise_name: String?,
        val enterprise_phone: String?,
        val id: String?,
        val make_bill_status: String?,
        val member_id: String?,
        val member_name: String?,
        val member_type: String?,
        val member_type_id: String?,
        val open_bank: String?,
        val order_date: String?,
        val order_duration: String?,
        val order_identity: String?,
        val order_number: String?,
        val order_payment: String?,
        val order_status: String?,
        val order_title: String?,
        val payment_time: String?,
        val place_order_date: String?,
        val promotion_code: String?,
        val set_account: String?,
        val should_pay_money: String?,
        val update_time: String?,
        val update_user: String?
    )
}
