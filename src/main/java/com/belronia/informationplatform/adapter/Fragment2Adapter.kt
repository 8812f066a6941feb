/*
 * Binds each InformationListRes.Data entry to a row that shows its publish date and title. The
 * BaseLvAdapter overrides split the work: onBindingView inflates ItemFragment2LvBinding from the
 * parent's context, and onBindingData passes both values to setTextE.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.common.baselibrary.base.BaseLvAdapter
import com.common.baselibrary.extension.setTextE
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.databinding.ItemFragment2LvBinding

class Fragment2Adapter: BaseLvAdapter<InformationListRes.Data, ItemFragment2LvBinding>() {
    override fun onBindingView(parent: ViewGroup): ItemFragment2LvBinding {
        return ItemFragment2LvBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }
    override fun onBindingData(binding: ItemFragment2LvBinding, bean: InformationListRes.Data, position: Int) {
        binding.timeTv.setTextE(bean.publish_date)
        binding.itemContent.setTextE(bean.title)
    }
}
