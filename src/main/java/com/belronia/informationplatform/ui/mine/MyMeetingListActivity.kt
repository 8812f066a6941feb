/*
 * Lists the user's meetings in pages of 20 with pull-to-refresh and load-more, and opens a
 * meeting's details when a row is tapped. initData attaches the adapter to valueList, registers
 * the refresh and click listeners and fetches page 1. onRefresh and onLoadMore change page and
 * then call getList. Its observer clears valueList on page 1, appends each later page and marks
 * the end of data once totalCount is reached. Because the adapter is given valueList itself, a
 * tapped row's position indexes straight into that list.
 */
package com.belronia.informationplatform.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.adapter.MyMeetingAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.MyMeetingListRes
import com.belronia.informationplatform.databinding.ActivityMyMeetingBinding

class MyMeetingListActivity : BaseViewBindingActivity<ActivityMyMeetingBinding>(ActivityMyMeetingBinding::inflate),
    OnRefreshLoadMoreListener, AdapterView.OnItemClickListener {

    private lateinit var adapter: MyMeetingAdapter

    /**
     * One-based page sent as curPage; refresh resets it to 1, load-more increments it, and an
     * error on a later page decrements it.
     */
    private var page = 1

    /**
     * Rows gathered since the last refresh, in server order; onItemClick reads from it by
     * position.
     */
    private val valueList = mutableListOf<MyMeetingListRes.Data>()

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("我的会议")
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = MyMeetingAdapter(this)
        binding.listView.adapter = adapter
        adapter.setList(valueList)
        binding.listView.onItemClickListener = this
        getList(true)
    }

    private fun getList(showLoading: Boolean) {
        if (showLoading) {
            LoadingDialogUtils.getInstance().startLoadingDialog(this)
        }
        val map = hashMapOf<String, String>()
        map["curPage"] = page.toString()
        map["pageSize"] = "20"
        ApiService.create(ApiInterface::class.java)
            .myConferenceList(map)
            .observe(this) {
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                // These run on every response, so both the spinner and any empty or no-network
                // view are cleared before the new state is drawn.
                hintNoDataAndNoNetwork()
                binding.refreshLayout.visibility = View.VISIBLE
                when (it) {
                    is ApiSuccessResponse -> {
                        // A null query or list becomes an empty list, so a response with no body
                        // data is handled like an empty page.
                        var dataList = it.body.query?.dataList
                        val total = it.body.query?.totalCount ?: 0
                        if (dataList == null) {
                            dataList = mutableListOf()
                        }
                        // On page 1 the old rows are dropped. If the first page is empty, the list
                        // is hidden and the empty view is shown instead.
                        if (page == 1) {
                            valueList.clear()
                            binding.refreshLayout.finishRefresh()
                            if (dataList.isEmpty()) {
                                binding.refreshLayout.visibility = View.GONE
                                showNoDataView()
                                return@observe
                            }
                        }
                        valueList.addAll(dataList)
                        adapter.setList(valueList)
                        // Example: a totalCount of 30 gives 20 rows, then 30 rows, and only the
                        // second page turns off load-more. A missing count is 0, so any non-empty
                        // page also ends paging.
                        if (total <= valueList.size) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                    is ApiErrorResponse -> {
                        // The error branch closes both indicators because either gesture may have
                        // started the request.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // The failed page is asked for again by the next load-more
                        if (page > 1) page--
                        showToast(it.eMsg)
                    }
                    else -> {
                    }
                }
            }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getList(false)
    }

    /**
     * The position comes from the ListView, whose adapter holds valueList, so valueList[position]
     * is the tapped row. Its id is passed as the "meetingId" extra.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val intent = Intent(this, MeetingDetailsActivity::class.java)
        intent.putExtra("meetingId", valueList[position].id)
        startActivity(intent)
    }
}
