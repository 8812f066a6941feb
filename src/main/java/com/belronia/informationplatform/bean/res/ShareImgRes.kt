/*
 * Reply model whose nullable query holds a poster URL and a QR code URL.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class ShareImgRes(
    val query: Query?
) : BaseResponse() {

    data class Query(
        val poster_url: String?,
        val qrcode_url: String?
    )
}
