/*
 * Binds search results in a RecyclerView, writing each InformationListRes.Data's title, publish
 * date and plainText into an inflated ItemSearchResultBinding. Unlike the list-view adapters,
 * views are reached through the BaseRvHolder's binding property.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.common.baselibrary.base.BaseRvAdapter
import com.common.baselibrary.base.BaseRvHolder
import com.common.baselibrary.extension.setTextE
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.databinding.ItemSearchResultBinding

class SearchResultRvAdapter : BaseRvAdapter<InformationListRes.Data, ItemSearchResultBinding>() {

    override fun onBindingView(parent: ViewGroup): ItemSearchResultBinding {
        return ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Fields come from the bean alone; position is not used.
     */
    override fun onBindingData(holder: BaseRvHolder<ItemSearchResultBinding>, bean: InformationListRes.Data, position: Int) {
        holder.binding.titleNameTv.setTextE(bean.title)
        holder.binding.timeTv.setTextE(bean.publish_date)
        holder.binding.contentTv.setTextE(bean.plainText)
    }
}
