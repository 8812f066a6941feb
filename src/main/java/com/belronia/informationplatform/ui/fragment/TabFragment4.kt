package com.belronia.informationplatform.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.common.baselibrary.base.BaseViewBindingFragment
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.Fragment4Adapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.InstitutionalListRes
import com.belronia.informationplatform.bean.res.InstitutionalRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.FragmentTab4Binding
import com.belronia.informationplatform.listener.BoldOnTabSelectedListener
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.ViewpointDetailsActivity
import com.belronia.informationplatform.ui.mine.MineActivity

/**
 * Shows institutions as tabs with a paged list for the selected one. Tab selection,
 * pull-to-refresh, load-more and retry all end in getList, which reads the shared page and
 * institutionalId fields at the moment it is called.
 */
class TabFragment4 : BaseViewBindingFragment<FragmentTab4Binding>(),
    OnRefreshLoadMoreListener, AdapterView.OnItemClickListener {

    /**
     * Rows behind the list. getList clears it on page 1 and appends later pages, and onItemClick
     * indexes it by position, so it must match what the adapter shows.
     */
    private val valueList: MutableList<InstitutionalListRes.Data> = ArrayList()
    private var adapter = Fragment4Adapter()
    /**
     * One-based page number. It is reset to 1 on tab change, refresh and retry, raised by
     * load-more, and lowered again when that page fails.
     */
    private var page = 1
    /**
     * Id of the selected tab, read from its tag; empty until a tab is selected.
     */
    private var institutionalId = ""
    /**
     * Makes onResume fetch the institutions only on the first resume.
     */
    private var isFirst = true

    override fun getBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?
    ): FragmentTab4Binding {
        return FragmentTab4Binding.inflate(inflater, viewGroup, false)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        getBinding()?.run {
            userIv.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        MineActivity::class.java
                    )
                )
            }
            // This fragment handles both the refresh and the load-more gestures.
            refreshLayout.setOnRefreshLoadMoreListener(this@TabFragment4)
            listView.adapter = adapter
            adapter.setList(valueList)
            listView.onItemClickListener = this@TabFragment4
            // Adding the first tab in initTabLayout selects it, so this listener also triggers the
            // first list load.
            tabLayout.addOnTabSelectedListener(object : BoldOnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    if (tab != null) {
                        // A tab with no tag sends an empty id, and the list restarts from page 1
                        // for the new tab.
                        institutionalId = tab.tag?.toString() ?: ""
                        page = 1
                        getList()
                    }
                }
            })
        }
    }

    /**
     * Takes an image address for the avatar and shows the default head image if loading fails.
     */
    override fun activityChangeValue(string: String) {
        super.activityChangeValue(string)
        getBinding()?.run {
            GlideApp.with(this@TabFragment4).load(string).error(R.mipmap.ic_def_heard).into(userIv)
        }
    }

    override fun onNoDataOrNoNetworkViewClick() {
        page = 1
        // When tabs already exist, only the list is retried; otherwise the institutions themselves
        // are fetched again.
        if ((getBinding()?.tabLayout?.tabCount ?: 0) > 0) {
            getList()
        } else {
            getInstitutional()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            getInstitutional()
        }
        // Runs on every resume, not only the first, so the avatar is reloaded from the stored
        // preference value each time.
        getBinding()?.run {
            GlideApp.with(this@TabFragment4)
                .load(SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_HEADER"))
                .error(R.mipmap.ic_def_heard).into(userIv)
        }
    }

    /**
     * Fetches the institutions that become tabs; the loading dialog is dismissed as soon as any
     * reply arrives.
     */
    private fun getInstitutional() {
        LoadingDialogUtils.getInstance().startLoadingDialog(myActivity)
        ApiService.create(ApiInterface::class.java).institutional()
            .observe(this@TabFragment4) { response: ApiResponse<InstitutionalRes> ->
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                when (response) {
                    is ApiSuccessResponse -> {
                        // A null or empty query hides the list and shows the no-data view.
                        if (response.body.query.isNullOrEmpty()) {
                            getBinding()?.refreshLayout?.visibility = View.GONE
                            showNoDataView()
                        } else {
                            getBinding()?.refreshLayout?.visibility = View.VISIBLE
                            hintNoDataAndNoNetwork()
                            initTabLayout(response.body.query)
                        }
                    }
                    is ApiErrorResponse -> {
                        // Stops any pull indicator still running before the error is reported.
                        getBinding()?.refreshLayout?.finishRefresh()
                        // Without tabs the no-data view is the way to ask again
                        if ((getBinding()?.tabLayout?.tabCount ?: 0) == 0) {
                            getBinding()?.refreshLayout?.visibility = View.GONE
                            showNoDataView()
                        }
                        showToast(response.eMsg)
                    }
                }
            }
    }

    // Loads the current page of the selected institution's list
    private fun getList(showLoading: Boolean = true) {
        val map: MutableMap<String, String> = HashMap()
        map["curPage"] = page.toString()
        map["pageSize"] = "10"
        map["institution_id"] = institutionalId
        // Refresh and load-more pass false; a normal call starts the dialog only if none is
        // already showing, so dialogs are not stacked.
        if (showLoading && !LoadingDialogUtils.getInstance()
                .loadingDialogIsShow()
        ) {
            LoadingDialogUtils.getInstance().startLoadingDialog(myActivity)
        }

        // Snapshot of the tab and page this request is for. Example: page 2 of tab A is in flight
        // and the user picks tab B, so the fields become (B, 1) and the late reply for (A, 2) no
        // longer matches.
        val asked = institutionalId to page
        ApiService.create(ApiInterface::class.java).institutionalList(map)
            .observe(this@TabFragment4) { response: ApiResponse<InstitutionalListRes> ->
                // A reply to a request that a later tab or page has replaced is dropped
                if (asked != institutionalId to page) return@observe
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                // Both indicators are stopped whichever gesture started the request.
                getBinding()?.refreshLayout?.finishRefresh()
                getBinding()?.refreshLayout?.finishLoadMore()
                when (response) {
                    is ApiSuccessResponse -> {
                        val value: List<InstitutionalListRes.Data> =
                            response.body.query.dataList
                        val totalCount: Int = response.body.query.totalCount
                        // A first page replaces the old rows; an empty first page hides the list
                        // and returns before the adapter is updated.
                        if (page == 1) {
                            valueList.clear()
                            if (value.isEmpty()) {
                                getBinding()?.refreshLayout?.visibility = View.GONE
                                showNoDataView()
                                return@observe
                            }
                        }

                        hintNoDataAndNoNetwork()
                        getBinding()?.refreshLayout?.visibility = View.VISIBLE
                        valueList.addAll(value)
                        adapter.setList(valueList)
                        // Example: with totalCount 25 and pageSize 10, the rows grow to 10, 20,
                        // then 25. After the third page 25 <= 25, so further load-more is switched
                        // off.
                        if (totalCount <= valueList.size) {
                            getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    is ApiErrorResponse -> {
                        // The failed page is asked for again by the next load-more
                        if (page > 1) page--
                        showToast(response.eMsg)
                    }
                }
            }
    }

    private fun initTabLayout(typeList: List<InstitutionalRes.Query>) {
        getBinding()?.run {
            // Clearing first lets a repeat call rebuild the tabs instead of appending to them.
            tabLayout.removeAllTabs()
            // More than four tabs scroll, otherwise they share the width
            if (typeList.size > 4) {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                tabLayout.tabMode = TabLayout.MODE_FIXED
            }

            for (query in typeList) {
                val tab = tabLayout.newTab()
                tab.text = query.institution_name
                tab.view.isLongClickable = false
                // The institution id travels in the tag and is read back as text in onTabSelected.
                tab.tag = query.id
                tabLayout.addTab(tab)
            }
        }
    }

    /**
     * Restarts from page 1; getList clears the rows only when the reply arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: page 2 becomes 3; if that request fails, the error branch restores 2.
        page += 1
        getList(false)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Opening details requires a login. Otherwise the login screen opens, and the tapped row
        // is not passed on.
        if (MyConstant.isLogin()) {
            ViewpointDetailsActivity.go(myActivity, valueList[position].id.toString())
        } else {
            myActivity.startActivity(
                Intent(
                    myActivity,
                    LoginActivity::class.java
                )
            )
        }
    }
}
