/*
 * Response model for the details of one viewpoint article, which carries a nullable query record
 * with its attachment entries and inherits the fields of BaseResponse.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

/**
 * Because query is nullable, callers must handle a response that holds no record.
 */
data class ViewpointDetailsRes(val query: Query?) : BaseResponse() {
    /**
     * Every field is nullable, and delete_time and update_time are typed Any?, so readers must
     * check their types before using them.
     */
    data class Query(
        val accessory_link: String?, //附件链接
        val accessory_links: List<AccessoryLink>?,
        val create_time: String?,
        val create_user: String?,
        val delete_flag: Int?,
        val delete_time: Any?,
        val id: Int?,
        val institution_id: Int?,
        val institution_name: String?,
        val publish_date: String?,
        val update_time: Any?,
        val update_user: String?,
        val viewpoint_classify: String?,  //文章分类
        val viewpoint_classify_id: Int?,
        val viewpoint_content: String?, //文章内容
        val viewpoint_html_url: String?,
        val viewpoint_linkman: String?, //相关联系人
        val viewpoint_linktel: String?, //联系电话
        val viewpoint_title: String? //文章标题
    )

    /**
     * Both name and url may be null.
     */
    data class AccessoryLink(val name: String?, val url: String?)
}
