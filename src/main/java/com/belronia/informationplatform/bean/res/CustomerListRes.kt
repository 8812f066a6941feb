/*
 * Response model holding a list of customer name and phone entries, each of which can serve as an
 * ISelectDataValue item.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.my_interface.ISelectDataValue
import com.common.baselibrary.network.BaseResponse

data class CustomerListRes(
    val query: List<Query>
) : BaseResponse() {
    data class Query(
        val name: String?,
        val tel: String?
    ) : ISelectDataValue {
        /**
         * Returns an empty string when name is null, so callers always get a non-null label.
         */
        override fun getItemName(): String {
            return name ?: ""
        }

    }
}
