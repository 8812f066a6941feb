/*
 * Reply model whose nullable query carries the fields of a payment request, each nullable, so keys
 * missing from the reply stay null.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class OrderRes(
    val query: Query?
) : BaseResponse() {

    data class Query(
        val appid: String?,
        val nonceStr: String?,
        val ordNo: String?,
        @SerializedName("package")
        val packageStr: String?,
        val partnerid: String?,
        val paySign: String?,
        val prepay_id: String?,
        val resultCode: Int?,
        val signType: String?,
        val timeStamp: String?
    )
}
