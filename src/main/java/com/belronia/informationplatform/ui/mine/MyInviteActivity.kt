/*
 * Shows the user's invitations as a paged list with pull-to-refresh and load-more. initData
 * attaches the adapter to valueList and fetches the first page. onRefresh and onLoadMore set page
 * and then call getList, whose observer merges the returned rows into valueList and tells the
 * refresh layout whether more pages remain. The page counter and valueList are shared by these
 * callbacks, so page must be changed before getList reads it.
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
import com.belronia.informationplatform.adapter.MyInviteAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.MyInviteListRes
import com.belronia.informationplatform.databinding.ActivityMyInviteBinding

//我的邀请
class MyInviteActivity : BaseViewBindingActivity<ActivityMyInviteBinding>(ActivityMyInviteBinding::inflate),
    OnRefreshLoadMoreListener {

    lateinit var adapter: MyInviteAdapter

    /**
     * Holds every row loaded since the last refresh; the adapter is handed this same list, and a
     * page-1 response clears it.
     */
    private val valueList = mutableListOf<MyInviteListRes.Data>()

    /**
     * One-based page number sent as curPage. Load-more raises it, refresh resets it to 1, and a
     * failed later page steps it back.
     */
    private var page = 1

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("我的邀请")
        adapter = MyInviteAdapter(this)
        binding.listView.adapter = adapter
        adapter.setList(valueList)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        getList(true)
    }

    private fun getList(showLoading: Boolean) {
        if (showLoading) {
            LoadingDialogUtils.getInstance().startLoadingDialog(this)
        }
        val map = hashMapOf<String, String>()
        map["curPage"] = page.toString()
        // The page size is fixed at 20 rows.
        map["pageSize"] = "20"
        ApiService.create(ApiInterface::class.java)
            .myInvitationList(map)
            .observe(this) {
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                hintNoDataAndNoNetwork()
                binding.refreshLayout.visibility = View.VISIBLE
                when (it) {
                    is ApiSuccessResponse -> {
                        // A missing query or list is treated as an empty page, so the code below
                        // needs no null checks.
                        var dataList = it.body.query?.dataList
                        val total = it.body.query?.totalCount ?: 0
                        if (dataList == null) {
                            dataList = mutableListOf()
                        }
                        if (page == 1) {
                            valueList.clear()
                            binding.refreshLayout.finishRefresh()
                            // An empty first page hides the list, shows the empty-data view and
                            // returns before any load-more state is set.
                            if (dataList.isEmpty()) {
                                binding.refreshLayout.visibility = View.GONE
                                showNoDataView()
                                return@observe
                            }
                        }
                        valueList.addAll(dataList)
                        adapter.setList(valueList)
                        // With a total of 45, pages of 20 give 20, 40 and then 45 rows, and only
                        // at 45 are no more loads offered. A missing total counts as 0, which also
                        // ends paging.
                        if (total <= valueList.size) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                    is ApiErrorResponse -> {
                        // Both finish calls run because the error branch does not know whether a
                        // refresh or a load-more started the request.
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

}
