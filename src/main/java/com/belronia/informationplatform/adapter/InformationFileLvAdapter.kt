/*
 * Lists InformationDetailsRes.Item entries by name in a ListView. The BaseLvAdapter overrides
 * split the work: onBindingView inflates ItemFileLvBinding from the parent's context, and
 * onBindingData writes the entry's name into itemNameTv.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.common.baselibrary.base.BaseLvAdapter
import com.belronia.informationplatform.bean.res.InformationDetailsRes
import com.belronia.informationplatform.databinding.ItemFileLvBinding

class InformationFileLvAdapter : BaseLvAdapter<InformationDetailsRes.Item, ItemFileLvBinding>() {
    override fun onBindingView(parent: ViewGroup): ItemFileLvBinding {
        return ItemFileLvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(
        binding: ItemFileLvBinding,
        bean: InformationDetailsRes.Item,
        position: Int
    ) {
        binding.itemNameTv.text = bean.name
    }
}
