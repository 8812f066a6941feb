/*
 * Fills invite list rows with a member's name, time, account and photo, plus a badge whose
 * visibility depends on the member type. The Context given to the constructor is kept for Glide,
 * while rows are inflated from the parent's context.
 */
package com.belronia.informationplatform.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.baselibrary.base.BaseLvAdapter
import com.common.baselibrary.extension.setTextE
import com.common.baselibrary.util.GlideApp
import com.belronia.informationplatform.R
import com.belronia.informationplatform.bean.res.MyInviteListRes
import com.belronia.informationplatform.databinding.ItemInviteLvBinding

class MyInviteAdapter(val context: Context) : BaseLvAdapter<MyInviteListRes.Data, ItemInviteLvBinding>() {

    override fun onBindingView(parent: ViewGroup): ItemInviteLvBinding {
        return ItemInviteLvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(binding: ItemInviteLvBinding, bean: MyInviteListRes.Data, position: Int) {
        binding.itemName.setTextE(bean.member_name)
        binding.itemTime.setTextE(bean.create_time)
        binding.phoneNumber.setTextE(bean.member_account)
        // Only member_type_id equal to 1 hides the badge; null and every other id leave it
        // visible.
        binding.itemVipIv.visibility = if (bean.member_type_id?.equals(1) ?: false) View.GONE else View.VISIBLE
        // If the photo fails to load, Glide shows the ic_def_heard image instead.
        GlideApp.with(context).load(bean.member_photo).error(R.mipmap.ic_def_heard).into(binding.itemIv)
    }
}
