/*
 * Lists ViewpointDetailsRes.AccessoryLink items by name in a ListView. The two BaseLvAdapter
 * overrides split the work: onBindingView inflates a row binding from the parent's context, and
 * onBindingData writes the item's name into itemNameTv.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.common.baselibrary.base.BaseLvAdapter
import com.belronia.informationplatform.bean.res.ViewpointDetailsRes
import com.belronia.informationplatform.databinding.ItemFileLvBinding

class FileLvAdapter : BaseLvAdapter<ViewpointDetailsRes.AccessoryLink, ItemFileLvBinding>(){
    override fun onBindingView(parent: ViewGroup): ItemFileLvBinding {
        return ItemFileLvBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }
    override fun onBindingData(binding: ItemFileLvBinding, bean: ViewpointDetailsRes.AccessoryLink, position: Int) {
        binding.itemNameTv.text=bean.name
    }
}
