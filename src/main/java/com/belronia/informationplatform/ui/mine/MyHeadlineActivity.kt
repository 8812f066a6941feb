/*
 * Lists the user's collected headlines, grouped by category tabs and loaded page by page into a
 * pull-to-refresh list. Startup fetches the categories and builds one tab per category, tagged
 * with its id. Adding the first tab selects it, which stores that id in secondId, resets page to 1
 * and loads the list. Refresh and load-more reuse secondId and move page, and a reply is applied
 * only if secondId and page still match what was asked. Un-collecting an item on the detail screen
 * removes it here, and emptying the list reloads the first page.
 */
package com.belronia.informationplatform.ui.mine

import android.os.Bundle
import android.view.View
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.adapter.Fragment2Adapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.bean.res.InformationTypeListRes
import com.belronia.informationplatform.databinding.ActivityMyHeadlineBinding
import com.belronia.informationplatform.listener.BoldOnTabSelectedListener
import com.belronia.informationplatform.ui.InformationDetailsActivity
import java.util.HashMap

/**
 * 我的头条
 */
class MyHeadlineActivity : BaseViewBindingActivity<ActivityMyHeadlineBinding>(
    ActivityMyHeadlineBinding::inflate), OnRefreshLoadMoreListener {

    /**
     * Categories from the last successful type request; each reply clears it and fills it again
     * rather than appending.
     */
    private var typeList = mutableListOf<InformationTypeListRes.Query>()
    /**
     * One-based page of the list request; a refresh or a tab change resets it to 1.
     */
    private var page = 1
    private val valueList = mutableListOf<InformationListRes.Data>()
    private var adapter = Fragment2Adapter()
    /**
     * Tag of the selected tab, sent as headTwoId; it stays empty until a tab is selected.
     */
    private var secondId = ""
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("头条收藏")
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.listView.adapter = adapter
        adapter.setList(valueList)
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            InformationDetailsActivity.goForResult(this,valueList[position].infor_head_id,2) {
                // A missing extra counts as still collected, and a result with no data gives null,
                // so only an explicit false removes the row.
                val isCollect = it.data?.getBooleanExtra("isCollect", true)
                if (isCollect == false) {
                    valueList.removeAt(position)
                    adapter.notifyDataSetChanged()
                    if (valueList.isEmpty()) {
                        // Reloading page 1 brings up the no-data view once the last collected item
                        // is gone.
                        onRefresh(binding.refreshLayout)
                    }
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : BoldOnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                tab?.let {
                    // A tab without a tag sends an empty headTwoId.
                    secondId = it.tag?.toString() ?: ""
                    page = 1
                    // Passing true opens a dialog only if none is showing, so the one started by
                    // getTypeList is kept and is closed by the list reply.
                    getList(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                super.onTabReselected(tab)
            }
        })
        getTypeList()
    }

    /**
     * A retry from the placeholder starts over from the categories, which rebuilds the tabs and
     * reloads the first one.
     */
    override fun onNoDataOrNoNetworkViewClick() {
        getTypeList()
    }

    private fun getTypeList() {
        //获取类型
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        ApiService.create(ApiInterface::class.java)
            .informationHeadline().observe(this) {
                when (it) {
                    is ApiSuccessResponse -> {
                        typeList.clear()
                        val query = it.body.query
                        if (query.isNullOrEmpty()) {
                            // Tabs from an earlier load are cleared so that none points at a
                            // category that was not returned.
                            binding.tabLayout.removeAllTabs()
                            LoadingDialogUtils.getInstance().dismissLoadingDialog()
                            showNoDataView()
                            binding.refreshLayout.visibility = View.GONE
                        } else {
                            typeList.addAll(query)
                            initTabLayout(typeList)
                        }
                    }
                    is ApiErrorResponse -> {
                        LoadingDialogUtils.getInstance().dismissLoadingDialog()
                        showToast(it.eMsg)
                    }
                }
            }
    }

    private fun getList(isShowLoading: Boolean) {
        if (isShowLoading && !LoadingDialogUtils.getInstance().loadingDialogIsShow()) {
            LoadingDialogUtils.getInstance().startLoadingDialog(this)
        }
        val map = HashMap<String, String>()
        map["curPage"] = page.toString()
        map["pageSize"] = "10"
        map["inforHeadType"] = "2"
        map["headTwoId"] = secondId
        // The pair is captured at request time, e.g. ("7", 2); if the user switches tab before the
        // reply arrives, secondId no longer matches and the reply is ignored.
        val asked = secondId to page
        ApiService.create(ApiInterface::class.java)
            .myCollectList(map).observe(this) {
                // A reply to a request that a later tab or page has replaced is dropped
                if (asked != secondId to page) return@observe
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                hintNoDataAndNoNetwork()
                // Both indicators are finished whichever action started the request, since the
                // reply does not record which one it was.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.visibility = View.VISIBLE
                when (it) {
                    is ApiSuccessResponse -> {
                        val dataList = it.body.query.dataList
                        val totalCount = it.body.query.totalCount
                        // A first page replaces the list and later pages are appended.
                        if (page == 1) {
                            valueList.clear()
                            if (dataList.isEmpty()) {
                                binding.refreshLayout.visibility = View.GONE
                                showNoDataView()
                                return@observe
                            }
                        }
                        valueList.addAll(dataList)
                        adapter.setList(valueList)
                        // E.g. with totalCount 23 and pageSize 10, page 3 brings the list to 23
                        // rows, so load-more is turned off.
                        if (totalCount <= valueList.size) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                    is ApiErrorResponse -> {
                        // The failed page is asked for again by the next load-more
                        if (page > 1) page--
                        showToast(it.eMsg)
                    }
                }
            }
    }

    private fun initTabLayout(typeList: List<InformationTypeListRes.Query>) {
        // Removing old tabs first keeps a retry from duplicating them; the first addTab below then
        // selects that tab and loads its list.
        binding.tabLayout.removeAllTabs()
        // More than five categories, e.g. six, scroll; five or fewer share the width evenly.
        if (typeList.size > 5) {
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }else {
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        }
        for (item in typeList) {
            val tab = binding.tabLayout.newTab()
            tab.text = item.classify_name
            tab.view.isLongClickable = false
            // The id is read back as a string in onTabSelected.
            tab.tag = item.id
            binding.tabLayout.addTab(tab)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // No dialog is opened here, since the pull indicator already shows progress.
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; the error branch in getList steps it back.
        page++
        getList(false)
    }
}
