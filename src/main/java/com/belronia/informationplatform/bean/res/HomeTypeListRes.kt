/*
 * Models a response that holds a two-level classification tree, in which each top-level Query
 * carries its own fields plus a class_list of Class children.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * Every property is nullable, so callers must handle a missing query list or any missing field.
 */
data class HomeTypeListRes(
    val query: List<Query>?
) : BaseResponse() {
    /**
     * Only this level types class_list as a list of Class.
     */
    data class Query(
        val app_order: Int?,
        val class_list: List<Class>?,
        val classify_level: Int?,
        val classify_name: String?,
        val classify_tags: String?,
        val classify_type: Int?,
        val create_time: String?,
        val create_user: String?,
        val delete_flag: Int?,
        val delete_time: Any?,
        val father_id: Int?,
        val id: Int?,
        val update_time: Any?,
        val update_user: String?,
        val website_order: Int?
    )

    /**
     * Here class_list is Any?, so no deeper level is typed, and classify_tags_list holds Ints next
     * to the classify_tags string.
     */
    data class Class(
        val app_order: Int?,
        val class_list: Any?,
        val classify_level: Int?,
        val classify_name: String?,
        val classify_tags: String?,
        val classify_tags_list: List<Int>?,
        val classify_type: Int?,
        val create_time: String?,
        val create_user: String?,
        val delete_flag: Int?,
        val delete_time: Any?,
        val father_id: Int?,
        val id: Int?,
        val update_time: Any?,
        val update_user: String?,
        val website_order: Int?
    )
}
