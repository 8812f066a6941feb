/*
 * Binds membership type choices: each row's background follows the select flag, the name is shown
 * as is, and the price line includes the year count only when it exceeds one.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.common.baselibrary.base.BaseRvAdapter
import com.common.baselibrary.base.BaseRvHolder
import com.belronia.informationplatform.R
import com.belronia.informationplatform.bean.res.MemberTypeListRes
import com.belronia.informationplatform.databinding.ItemVipTypeBinding

class VipTypeRvAdapter : BaseRvAdapter<MemberTypeListRes.Query, ItemVipTypeBinding>() {

    override fun onBindingView(parent: ViewGroup): ItemVipTypeBinding {
        return ItemVipTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(holder: BaseRvHolder<ItemVipTypeBinding>, bean: MemberTypeListRes.Query, position: Int) {
        holder.binding.parent.setBackgroundResource(if (bean.select) R.drawable.bg_vip_type_selected else R.drawable.bg_vip_type_normal)
        holder.binding.vipName.text = bean.member_type_name
        // A null member_type_num counts as 0 and takes the per-year format. With price 398.0 and
        // num 3 the text is ¥398/3年; with num 1 it is ¥398/年, because toInt drops any fraction.
        if ((bean.member_type_num ?: 0) > 1) {
            holder.binding.vipInfoTv.text = "¥" + bean.member_type_price?.toInt() + "/" + bean.member_type_num + "年"
        } else {
            holder.binding.vipInfoTv.text = "¥" + bean.member_type_price?.toInt() + "/年"
        }
    }
}
