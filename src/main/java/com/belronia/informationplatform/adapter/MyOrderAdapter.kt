/*
 * Binds order list rows: date, title, the order number after a fixed prefix, the amount after a
 * yen sign, and a status badge whose text and background color are picked from order_status. The
 * status is compared as a string, so a value matches a branch only when it is exactly one of "1"
 * to "5".
 */
package com.belronia.informationplatform.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.common.baselibrary.base.BaseLvAdapter
import com.common.baselibrary.extension.setTextE
import com.belronia.informationplatform.bean.res.OrderListRes
import com.belronia.informationplatform.databinding.ItemOrderLvBinding

class MyOrderAdapter : BaseLvAdapter<OrderListRes.Data, ItemOrderLvBinding>() {

    override fun onBindingView(parent: ViewGroup): ItemOrderLvBinding {
        return ItemOrderLvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(binding: ItemOrderLvBinding, bean: OrderListRes.Data, position: Int) {
        binding.timeTv.setTextE(bean.place_order_date)
        binding.orderName.setTextE(bean.order_title)
        binding.orderNumberTv.setTextE("订单号：" + bean.order_number)
        binding.moneyTv.setTextE("¥" + bean.actual_pay_money)
        // Each branch sets both text and background, so a recycled row never keeps the badge of
        // the order it showed before. Codes "3", "4" and any unmatched value, null included, share
        // the same failure label and color.
        when (bean.order_status) {
            "1" -> {
                binding.orderStateTv.text = "交易成功"
                binding.orderStateTv.setBackgroundColor(Color.parseColor("#E1F6E9"))
            }
            "2" -> {
                binding.orderStateTv.text = "取消交易"
                binding.orderStateTv.setBackgroundColor(Color.parseColor("#ECECEC"))
            }
            "3" -> {
                binding.orderStateTv.text = "支付失败"
                binding.orderStateTv.setBackgroundColor(Color.parseColor("#33A30909"))
            }
            "4" -> {
                binding.orderStateTv.text = "支付失败"
                binding.orderStateTv.setBackgroundColor(Color.parseColor("#33A30909"))
            }
            "5" -> {
                binding.orderStateTv.text = "企业待支付"
                binding.orderStateTv.setBackgroundColor(Color.parseColor("#4DE3C629"))
            }
            else -> {
                binding.orderStateTv.text = "支付失败"
                binding.orderStateTv.setBackgroundColor(Color.parseColor("#33A30909"))
            }
        }
    }
}
