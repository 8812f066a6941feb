/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more, and can mark them
 * all read. page and valueList are shared state: onRefresh resets page to 1, onLoadMore raises it,
 * and getList fetches that page ten rows at a time. getList then appends the rows to valueList and
 * hands that list to the adapter. Marking all read asks for confirmation first, then updates the
 * loaded rows in place once the server accepts.
 */
package com.belronia.informationplatform.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.adapter.MessageListAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.MessageListRes
import com.belronia.informationplatform.databinding.ActivityMessageListBinding

class MessageListActivity :
    BaseViewBindingActivity<ActivityMessageListBinding>(ActivityMessageListBinding::inflate),
    OnRefreshLoadMoreListener {

    /**
     * A 1-based page number sent as curPage. Only onRefresh, onLoadMore and the error rollback in
     * getList change it.
     */
    private var page = 1
    /**
     * Accumulates every loaded page and is the list the adapter receives, so it must be cleared
     * when page 1 comes back.
     */
    private val valueList = mutableListOf<MessageListRes.Data>()
    val adapter = MessageListAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)

        binding.readTv.setOnClickListener {
            showHintDialog(
                "您确认要将消息标记为已读",
                true,
                true,
                {
                    allRead()
                }
            )
        }

        binding.listView.adapter = adapter
        adapter.setList(valueList)

        // The first load shows the blocking dialog; later loads rely on the refresh layout's own
        // indicator.
        getList(true)
    }


    private fun getList(showLoading: Boolean) {


        if (showLoading) {
            LoadingDialogUtils.getInstance().startLoadingDialog(this)
        }
        val map = hashMapOf<String, String>()
        map["curPage"] = "$page"
        map["pageSize"] = "10"
        val data = ApiService.create(ApiInterface::class.java).messageList(map)
        data.observe(this, Observer {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            // Both indicators are finished whatever the outcome, since the layout may be in either
            // the refresh or the load-more state.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.visibility = View.VISIBLE
            when (it) {
                is ApiSuccessResponse -> {
                    val dataList = it.body.query?.dataList ?: mutableListOf()
                    val totalCount = it.body.query?.totalCount ?: 0
                    if (page == 1) {
                        valueList.clear()
                        // An empty first page hides the list and shows the no-data view, returning
                        // before the adapter update.
                        if (dataList.isEmpty()) {
                            binding.refreshLayout.visibility = View.GONE
                            showNoDataView()
                            return@Observer
                        }
                    }
                    valueList.addAll(dataList)
                    adapter.setList(valueList)
                    // Stops further load-more once all rows are held. For example, with totalCount
                    // 23, page 2 leaves 20 rows and paging continues, while page 3 reaches 23 and
                    // it stops.
                    if (totalCount <= valueList.size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                is ApiErrorResponse -> {
                    // The failed page is asked for again by the next load-more
                    if (page > 1) page--
                    showToast(it.eMsg)
                }
                else -> {}
            }
        })
    }

    fun allRead() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val data = ApiService.create(ApiInterface::class.java).messageAllRead()
        data.observe(this, Observer {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (it) {
                is ApiSuccessResponse -> {
                    // Only rows already loaded are set to news_status 1 locally; the adapter is
                    // then given the list again to redraw.
                    valueList.forEach {
                        it.news_status = 1
                    }
                    adapter.setList(valueList)
                }
                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
                else -> {}
            }
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page makes getList clear valueList before it adds the fresh first page.
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the fetch, so getList asks for the next page.
        page++
        getList(false)
    }
}
