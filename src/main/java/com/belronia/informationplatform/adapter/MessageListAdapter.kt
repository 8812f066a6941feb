/*
 * Binds message list rows: title, creation time and content go through setTextE, and a marker view
 * is shown or hidden from the news_status value.
 */
package com.belronia.informationplatform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.baselibrary.base.BaseLvAdapter
import com.common.baselibrary.extension.setTextE
import com.belronia.informationplatform.bean.res.MessageListRes
import com.belronia.informationplatform.databinding.ItemMessageLvBinding

class MessageListAdapter : BaseLvAdapter<MessageListRes.Data, ItemMessageLvBinding>() {

    override fun onBindingView(parent: ViewGroup): ItemMessageLvBinding {
        return ItemMessageLvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(binding: ItemMessageLvBinding, bean: MessageListRes.Data, position: Int) {
        binding.titleTv.setTextE(bean.push_title)
        binding.timeTv.setTextE(bean.create_time)
        binding.contentTv.setTextE(bean.push_content)
        // The marker is visible only when news_status equals 2; a null status falls back to false
        // through the elvis, so null and every other value hide the view with GONE.
        binding.unreadView.visibility = if (bean.news_status?.equals(2) ?: false) View.VISIBLE else View.GONE
    }
}
