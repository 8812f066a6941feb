/*
 * Binds conference entries to list rows that show the title, cover image, place, date, type and a
 * signed-up badge. Rows are inflated with the Context passed to the constructor rather than the
 * parent's context. The cover is loaded through GlideApp, with a fallback drawable shown on error.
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
import com.belronia.informationplatform.bean.res.ConferenceListRes
import com.belronia.informationplatform.databinding.ItemFragment5LvBinding

class Fragment5Adapter(val context: Context): BaseLvAdapter<ConferenceListRes.Conference, ItemFragment5LvBinding>() {
    override fun onBindingView(parent: ViewGroup): ItemFragment5LvBinding {
        return ItemFragment5LvBinding.inflate(LayoutInflater.from(context),parent,false)
    }
    override fun onBindingData(binding: ItemFragment5LvBinding, bean: ConferenceListRes.Conference, position: Int) {
        binding.titleTv.setTextE(bean.conference_title)
        // The badge shows only when sign_up_status equals that exact literal; TextUtils.equals
        // gives false for a null status, so the badge is hidden.
        binding.statusTv.visibility=if(TextUtils.equals("已报名",bean.sign_up_status)) View.VISIBLE else View.GONE
        GlideApp.with(context).load(bean.surface_plot_url).error(R.mipmap.ic_hy_list).into(binding.itemIv)
        binding.addressTv.setTextE(bean.conference_place)
        // Turns an ISO-style timestamp into display text: yyyy-MM-ddTHH:mm:ss.000Z becomes
        // yyyy-MM-dd HH:mm:ss. A null date stays null.
        binding.timeTv.setTextE(bean.conference_date?.replace("T"," ")?.replace(".000Z","")?.replace(".000z",""))
        // Only type "2" gets the first label; every other value, null included, gets the second.
        binding.typeTv.text=if(TextUtils.equals("2",bean.conference_type)) "线下" else "线上"
    }
}
