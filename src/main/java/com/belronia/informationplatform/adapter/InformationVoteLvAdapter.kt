/*
 * Lists vote options, binding each VoteItemBean's name and an icon chosen by its isSelected flag
 * into an inflated ItemVoteLvBinding row.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.common.baselibrary.base.BaseLvAdapter
import com.belronia.informationplatform.R
import com.belronia.informationplatform.bean.res.InformationDetailsRes
import com.belronia.informationplatform.databinding.ItemVoteLvBinding

class InformationVoteLvAdapter : BaseLvAdapter<InformationDetailsRes.VoteItemBean, ItemVoteLvBinding>() {

    override fun onBindingView(parent: ViewGroup): ItemVoteLvBinding {
        return ItemVoteLvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(binding: ItemVoteLvBinding, bean: InformationDetailsRes.VoteItemBean, position: Int) {
        binding.itemNameTv.text = bean.name
        // Both branches set an image, so a reused row never keeps the icon of the option it showed
        // before.
        binding.stateIv.setImageResource(if (bean.isSelected) R.mipmap.ic_vote_selected else R.mipmap.ic_vote_normal)
    }
}
