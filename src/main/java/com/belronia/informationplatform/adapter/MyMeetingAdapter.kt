/*
 * Binds meeting list rows with title, cover image, place, date and a type label, using the Context
 * passed in both for inflating rows and for Glide loading.
 */
package com.belronia.informationplatform.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.baselibrary.base.BaseLvAdapter
import com.common.baselibrary.extension.setTextE
import com.common.baselibrary.util.GlideApp
import com.belronia.informationplatform.R
import com.belronia.informationplatform.bean.res.MyMeetingListRes
import com.belronia.informationplatform.databinding.ItemFragment5LvBinding

class MyMeetingAdapter(val context: Context) : BaseLvAdapter<MyMeetingListRes.Data, ItemFragment5LvBinding>() {

    override fun onBindingView(parent: ViewGroup): ItemFragment5LvBinding {
        return ItemFragment5LvBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindingData(binding: ItemFragment5LvBinding, bean: MyMeetingListRes.Data, position: Int) {
        // statusTv is hidden in every row of this list.
        binding.statusTv.visibility = View.GONE
        binding.titleTv.text = bean.conference_title
        // A failed cover load falls back to the ic_hy_list image.
        GlideApp.with(context).load(bean.surface_plot_url).error(R.mipmap.ic_hy_list).into(binding.itemIv)
        binding.addressTv.setTextE(bean.conference_place)
        binding.timeTv.setTextE(bean.conference_date)
        // TextUtils.equals is null-safe: only the string "2" gives the offline label, so null or
        // any other value reads as online.
        binding.typeTv.text = if (TextUtils.equals("2", bean.conference_type)) "线下" else "线上"
    }
}
