/*
 * Fills rows of an institutional list. Each InstitutionalListRes.Data entry supplies a viewpoint
 * title, a publish date and plain text, and each is written into the ItemFragment4LvBinding row
 * through setTextE. Row inflation happens in onBindingView and filling happens in onBindingData,
 * both overriding BaseLvAdapter. The bound position is also handed to showLogD on every bind.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.common.baselibrary.base.BaseLvAdapter
import com.common.baselibrary.extension.setTextE
import com.common.baselibrary.extension.showLogD
import com.belronia.informationplatform.bean.res.InstitutionalListRes
import com.belronia.informationplatform.databinding.ItemFragment4LvBinding

class Fragment4Adapter:BaseLvAdapter<InstitutionalListRes.Data,ItemFragment4LvBinding>() {
    override fun onBindingView(parent: ViewGroup): ItemFragment4LvBinding {
        return ItemFragment4LvBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindingData(
        binding: ItemFragment4LvBinding,
        bean: InstitutionalListRes.Data,
        position: Int
    ) {
        position.showLogD()
        binding.titleNameTv.setTextE(bean.viewpoint_title)
        binding.timeTv.setTextE(bean.publish_date)
        binding.contentTv.setTextE(bean.plainText)
    }
}
