/*
 * Loads orders ten per page from the orderList endpoint and shows them through MyOrderAdapter,
 * with pull-to-refresh and load-more driven by the refresh layout. The page field is the state
 * they share: onRefresh resets it to 1 and onLoadMore advances it before calling getList, whose
 * observer either replaces or extends valueList.
 */
package com.belronia.informationplatform.ui.mine

import android.os.Bundle
import android.view.View
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.adapter.MyOrderAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.OrderListRes
import com.belronia.informationplatform.databinding.ActivityMyOrderListBinding

class MyOrderListActivity : BaseViewBindingActivity<ActivityMyOrderListBinding>(ActivityMyOrderListBinding::inflate), OnRefreshLoadMoreListener {
    /**
     * Sent as curPage and read again in the observer to choose between replacing and appending, so
     * it must hold the wanted page before getList runs.
     */
    var page = 1
    private val valueList: MutableList<OrderListRes.Data> = mutableListOf()

    val adapter = MyOrderAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("我的订单")
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.listView.adapter = adapter
        adapter.setList(valueList)
        getList(true)
    }

    private fun getList(showLoading: Boolean) {
        if (showLoading) {
            LoadingDialogUtils.getInstance().startLoadingDialog(this)
        }
        val map = HashMap<String, String>()
        map["curPage"] = page.toString()
        map["pageSize"] = "10"
        val data = ApiService.create(ApiInterface::class.java).orderList(map)
        // Every response ends the loading dialog and both refresh animations first, whatever its
        // outcome.
        data.observe(this) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.visibility = View.VISIBLE
            if (it is ApiSuccessResponse) {
                val total = it.body.query?.totalCount ?: 0
                val list = it.body.query?.dataList ?: mutableListOf()
                // A first page replaces the old rows; if it is empty, the list is hidden and the
                // no-data view shown instead.
                if (page == 1) {
                    valueList.clear()
                    if (list.isEmpty()) {
                        binding.refreshLayout.visibility = View.GONE
                        showNoDataView()
                        return@observe
                    }
                }
                valueList.addAll(list)
                adapter.setList(valueList)
                // With totalCount 23, the pages hold 10, 20 and then 23 rows, and only the third
                // ends load-more; a missing total counts as 0 and ends it at once.
                if (total <= valueList.size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else if (it is ApiErrorResponse) {
                // The failed page is asked for again by the next load-more
                if (page > 1) page--
                showToast(it.eMsg)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request; the error branch steps it back.
        page++
        getList(false)
    }
}
