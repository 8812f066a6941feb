/*
 * Binds secondary menu items in a RecyclerView: each MenuBean's name, a selected or normal
 * background and text color chosen from isSelect, and an extra end margin on the last item only.
 * Style and margin are both set on every bind, since holders get reused.
 */
package com.belronia.informationplatform.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.common.baselibrary.base.BaseRvAdapter
import com.common.baselibrary.base.BaseRvHolder
import com.common.baselibrary.extension.dip2Px
import com.belronia.informationplatform.R
import com.belronia.informationplatform.bean.SecMenuBean
import com.belronia.informationplatform.databinding.ItemInformationSecMenuBinding

class SecMenuRvAdapter : BaseRvAdapter<SecMenuBean.MenuBean, ItemInformationSecMenuBinding>() {

    override fun onBindingView(parent: ViewGroup): ItemInformationSecMenuBinding {
        return ItemInformationSecMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(holder: BaseRvHolder<ItemInformationSecMenuBinding>, bean: SecMenuBean.MenuBean, position: Int) {
        holder.binding.menuNameTv.text = bean.name
        if (bean.isSelect) {
            holder.binding.menuNameTv.setBackgroundResource(R.drawable.bg_sec_menu_selected)
            holder.binding.menuNameTv.setTextColor(Color.parseColor("#ffffff"))
        } else {
            holder.binding.menuNameTv.setBackgroundResource(R.drawable.bg_sec_menu_normal)
            holder.binding.menuNameTv.setTextColor(Color.parseColor("#AEAEAE"))
        }

        // The cast assumes the text view sits in a FrameLayout; any other parent type would throw
        // ClassCastException here.
        val layoutParams = holder.binding.menuNameTv.layoutParams as FrameLayout.LayoutParams
        // itemCount is read at bind time: with 5 items only position 4 gets 10dp converted to
        // pixels, and the else branch clears a margin that a reused holder may still carry.
        if (position == itemCount - 1) {
            layoutParams.marginEnd = holder.binding.menuNameTv.context.dip2Px(10)
        } else {
            layoutParams.marginEnd = 0
        }
        holder.binding.menuNameTv.layoutParams = layoutParams
    }
}
