/*
 * Parses the get-three-type reply into a nullable list of selectable menu entries.
 */
package com.belronia.informationplatform.bean

import com.common.baselibrary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class SecMenuBean(
    val query: List<MenuBean>?,
) : BaseResponse() {
    /**
     * JSON key label maps to name; isSelect holds selection state.
     */
    data class MenuBean(
        @SerializedName("label") val name: String?,
        val id: String?,
        var isSelect:Boolean=false
    )
}
