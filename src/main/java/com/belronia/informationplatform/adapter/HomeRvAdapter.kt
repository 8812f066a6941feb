/*
 * Binds news entries to RecyclerView rows in a timeline layout through BaseRvAdapter. Each entry
 * carries its own dateStr, timeStr and showBottom values, which decide whether the date header,
 * the separator lines and the bottom line appear. onBindingData only reads these values, so they
 * must be set on the entries before binding.
 */
package com.belronia.informationplatform.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.common.baselibrary.base.BaseRvAdapter
import com.common.baselibrary.base.BaseRvHolder
import com.common.baselibrary.extension.setTextE
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.databinding.ItemHomeRvBinding

class HomeRvAdapter : BaseRvAdapter<InformationListRes.Data, ItemHomeRvBinding>() {
    var dateStr = ""

    override fun onBindingView(parent: ViewGroup): ItemHomeRvBinding {
        return ItemHomeRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(
        holder: BaseRvHolder<ItemHomeRvBinding>,
        bean: InformationListRes.Data,
        position: Int
    ) {
        // An empty or null dateStr hides the date header and shows line1 instead, so each row
        // shows exactly one of the two.
        if (TextUtils.isEmpty(bean.dateStr)){
            holder.binding.dateParent.visibility= View.GONE
            holder.binding.line1.visibility=View.VISIBLE
        }else{
            holder.binding.dateParent.visibility= View.VISIBLE
            holder.binding.line1.visibility=View.GONE
            holder.binding.dateTv.text=bean.dateStr
        }
        holder.binding.timeTv.setTextE(bean.timeStr)
        holder.binding.itemContent.setTextE(bean.title)
        holder.binding.line2.visibility=if (bean.showBottom) View.VISIBLE else View.GONE
    }
}
