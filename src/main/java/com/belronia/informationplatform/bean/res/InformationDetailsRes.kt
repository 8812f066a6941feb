/*
 * Response model for one information item's details: it extends BaseResponse and carries a single
 * nullable Query holding the item's content, metadata, attachment links and vote data.
 */
package com.belronia.informationplatform.bean.res

import com.common.baselibrary.network.BaseResponse

data class InformationDetailsRes(
    val query: Query?
) : BaseResponse() {
    /**
     * Every field except userVote is nullable; type_two_id and update_time are typed Any?, so
     * callers must check their runtime type before use.
     */
    data class Query(
        val accessory_link: String?,
        val collect_status: String?,
        val collect_states: String?,
        val content: String?,
        val create_time: String?,
        val create_user: String?,
        val html_model_url: String?,
        val id: Int?,
        val infor_head_type: Int?,
        val itemList: List<Item>?,
        val attitude_recode: List<VoteItemBean>?,
        val infortagid: List<Int>?,
        val publish_date: String?,
        val status: Int?,
        val title: String?,
        val voteContent: String?,
        val type_one: String?,
        val type_one_id: Int?,
        val type_two: String?,
        val type_two_id: Any?,
        val update_time: Any?,
        val update_user: String?,
        val date_joint: String?,
        val userVote: Boolean,//你是否投票
    )

    data class Item(
        val name: String?,
        val url: String?
    )

    /**
     * isSelected is the only mutable field and defaults to false, so selection state can change
     * after the object is built; value is a non-null Float.
     */
    data class VoteItemBean(
        val name: String?,
        val value: Float,
        var isSelected: Boolean = false,
    )

}
