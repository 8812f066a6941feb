/*
 * Models a response carrying a list of articles published by institutions, together with a total
 * count. The outer class adds query to BaseResponse; Query holds the Data entries, each describing
 * one article with its institution, category, title, content and attachment.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class InstitutionalListRes(
    val query: Query
) : BaseResponse() {
    /**
     * Every field is nullable, so readers must handle null; fields typed Any? have no fixed type.
     */
    data class Data(
        val accessory_link: String?,//附件
        val create_time: String?,
        val create_user: Any?,
        val delete_flag: Int?,
        val delete_time: Any?,
        val id: Int?,
        val institution_id: Int?,//机构id
        val institution_name: String?,//机构名称
        val publish_date: String?,//发布时间
        val update_time: Any?,
        val update_user: Any?,
        val viewpoint_classify: String?,//观点分类名称
        val viewpoint_classify_id: Int?,
        val viewpoint_content: String?,//原文内容
        val viewpoint_html_url: Any?,
        val viewpoint_linkman: Any?,
        val viewpoint_linktel: Any?,
        val viewpoint_title: String?,//文章标题
        val plainText: String?
    )

    data class Query(
        val dataList: List<Data>,
        val totalCount: Int
    )
}
