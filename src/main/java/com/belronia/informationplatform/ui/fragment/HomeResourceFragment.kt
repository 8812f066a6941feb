/*
 * Lists information items in a vertical RecyclerView grouped by day, or shows a no-data view when
 * there are none. The host passes items to setList, which fills valueList with date headers, time
 * labels and divider flags and hands it to the adapter. Clicks come back through onRvItemClick,
 * which indexes that same valueList. initData must run before setList so that the adapter is
 * attached to the RecyclerView.
 */
package com.belronia.informationplatform.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.baselibrary.base.BaseViewBindingFragment
import com.common.baselibrary.extension.showLogD
import com.common.baselibrary.my_interface.RvItemClickListener
import com.belronia.informationplatform.adapter.HomeRvAdapter
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.FragmentHomeResourceBinding
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.LoginActivity

class HomeResourceFragment : BaseViewBindingFragment<FragmentHomeResourceBinding>() ,
    RvItemClickListener {
    /**
     * Backing list shared by the adapter and by click handling; positions in it match adapter
     * positions.
     */
    private val valueList: ArrayList<InformationListRes.Data> = ArrayList()
    val adapter = HomeRvAdapter()
    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentHomeResourceBinding {
        return FragmentHomeResourceBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        binding?.homeResRv?.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding?.homeResRv?.adapter = adapter
        adapter.setItemListener(this)
    }

    fun setList(query: List<InformationListRes.Data>) {
        if (query.isEmpty()) {
            binding?.homeResRv?.visibility = View.GONE
            showNoDataView()
            binding?.scrollView?.visibility = View.VISIBLE
        } else {
            hintNoDataAndNoNetwork()
            binding?.homeResRv?.visibility = View.VISIBLE
            binding?.scrollView?.visibility = View.GONE
            valueList.clear()
            var currentDate = ""
            // publish_date is split at spaces, with part 0 as the day and part 1 as the time. Take
            // three items where the first two share a day and the third falls on the next day.
            // Items 0 and 2 get dateStr. Item 1 loses its bottom because item 2 opens a new day,
            // and item 2 loses its bottom as the last entry, so only item 0 keeps it.
            query.forEachIndexed { index, it ->
                index.showLogD()
                val dateArr = it.publish_date?.split(" ")
                it.showBottom = true
                // 日期变化时显示日期，并隐藏上一条的底部
                if (!dateArr.isNullOrEmpty() && !TextUtils.equals(currentDate, dateArr[0])) {
                    currentDate = dateArr[0]
                    it.dateStr = dateArr[0]
                    if (index != 0) {
                        // index - 1 is always valid here because valueList was cleared and gets
                        // exactly one entry for each earlier index.
                        valueList[index - 1].showBottom = false
                    }
                }
                if ((dateArr?.size ?: 0) > 1) {
                    it.timeStr = dateArr?.get(1)
                }

                if (index == query.size - 1) {
                    it.showBottom = false
                }
                valueList.add(it)
            }
        }
        adapter.dateStr = ""
        adapter.setList(valueList)

    }

    /**
     * Users who are not logged in are sent to the login screen instead of the details page.
     */
    override fun onRvItemClick(position: Int) {
        if (MyConstant.isLogin()) {
            InformationDetailsActivity.go(myActivity, valueList[position].id.toString(), 1, 3)
        }else{
            myActivity.startActivity(Intent(myActivity,LoginActivity::class.java))
        }

    }
}
