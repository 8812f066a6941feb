/*
 * Reply model whose query is one plain string, not an object.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class StringRes(
    val query: String
): BaseResponse() {


}
