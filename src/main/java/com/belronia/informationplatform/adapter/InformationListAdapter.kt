/*
 * Shows InformationListRes.Data entries as rows of publish date and title, using the same row
 * layout and fields as Fragment2Adapter. onBindingView inflates ItemFragment2LvBinding from the
 * parent's context, and onBindingData passes each value to setTextE for its text view.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.common.baselibrary.base.BaseLvAdapter
import com.common.baselibrary.extension.setTextE
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.databinding.ItemFragment2LvBinding

class InformationListAdapter : BaseLvAdapter<InformationListRes.Data, ItemFragment2LvBinding>() {
    override fun onBindingView(parent: ViewGroup): ItemFragment2LvBinding {
        return ItemFragment2LvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(
        binding: ItemFragment2LvBinding,
        bean: InformationListRes.Data,
        position: Int
    ) {
        binding.timeTv.setTextE(bean.publish_date)
        binding.itemContent.setTextE(bean.title)
    }

}
