/*
 * Shows a paged list of information items grouped by category tabs, with the user's avatar in a
 * header. On the first resume it fetches the categories and builds one tab per category. Selecting
 * a tab then drives the paged list requests, keyed by that tab's id. Pull-to-refresh goes back to
 * page 1 and load-more moves to the next page, both through the same request path but without the
 * loading dialog. The mutable page and secondId are shared by the tab listener, the refresh
 * callbacks and the response handler, which compares them with the values captured when the
 * request was made so that outdated replies are ignored.
 */
package com.belronia.informationplatform.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.baselibrary.base.BaseViewBindingFragment
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.Fragment2Adapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.bean.res.InformationTypeListRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.FragmentTab2Binding
import com.belronia.informationplatform.listener.BoldOnTabSelectedListener
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import java.util.HashMap

class TabFragment2 : BaseViewBindingFragment<FragmentTab2Binding>(),OnRefreshLoadMoreListener {

    /**
     * Categories from the last successful category request; cleared before each refill so that
     * retries do not duplicate tabs.
     */
    private var typeList= mutableListOf<InformationTypeListRes.Query>()
    /**
     * Lets onResume fetch categories only on this instance's first resume; later resumes only
     * reload the avatar.
     */
    private var isFirst=true

    /**
     * One-based page number of the current request; reset to 1 by tab selection and refresh, and
     * raised by load-more.
     */
    private var page=1
    /**
     * Rows collected across the loaded pages; this list is handed to the adapter and indexed by
     * item clicks.
     */
    private val valueList= mutableListOf<InformationListRes.Data>()
    private var adapter= Fragment2Adapter()
    /**
     * Taken from the selected tab's tag and sent as typeOneId; empty until a tab is selected.
     */
    private var secondId="" //二级分类 ID

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTab2Binding =FragmentTab2Binding.inflate(inflater,viewGroup,false)

    override fun initData(view: View, savedInstanceState: Bundle?) {

        getBinding()?.userIv?.setOnClickListener {
            startActivity(Intent(activity,MineActivity::class.java))
        }

        getBinding()?.refreshLayout?.setOnRefreshLoadMoreListener(this)

        getBinding()?.listView?.adapter = adapter
        // The list is still empty here; getList fills it and passes it to the adapter again after
        // each page.
        adapter.setList(valueList)

        // Position i indexes valueList directly, so the rows must stay in the same order as the
        // adapter's list.
        getBinding()?.listView?.setOnItemClickListener { _, _, i, _ ->
            if(MyConstant.isLogin()){
                InformationDetailsActivity.go(getMyActivity(),valueList[i].id.toString(),2)
            }else{
                getMyActivity().let { activity ->
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
        }

        getBinding()?.tabLayout?.addOnTabSelectedListener(object : BoldOnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                tab?.let { selectedTab ->
                    secondId = selectedTab.tag?.toString() ?: ""
                    // Switching category restarts paging, so the response handler replaces the
                    // list instead of appending to it.
                    page=1
                    getList()
                }

            }
        })


    }

    override fun onResume() {
        super.onResume()
        if(isFirst){
            isFirst=false
            //第一次进来
            getTypeList()
        }
        getBinding()?.run {
            // Reloads the saved avatar on every resume; a missing or failed image shows
            // ic_def_heard.
            GlideApp.with(this@TabFragment2)
                .load(SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_HEADER")).error(R.mipmap.ic_def_heard).into(userIv)
        }
    }

    override fun activityChangeValue(string: String) {
        super.activityChangeValue(string)
        getBinding()?.run {
            GlideApp.with(this@TabFragment2)
                .load(string).error(R.mipmap.ic_def_heard).into(userIv)
        }
    }

    /**
     * Retrying starts again from the category request, which then reloads the list.
     */
    override fun onNoDataOrNoNetworkViewClick() {
        getTypeList()
    }

    private fun getTypeList(){
        // When categories arrive this dialog is not dismissed here; it stays up until the first
        // list reply in getList closes it.
        LoadingDialogUtils.getInstance().startLoadingDialog(getMyActivity())
       val data= ApiService.create(ApiInterface::class.java).informationHeadline()
        data.observe(this) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    typeList.clear()
                    response.body.query?.let {
                        if(it.isNotEmpty()){
                            typeList.addAll(it)
                           // Adding the first tab to the emptied TabLayout selects it, which fires
                           // onTabSelected and starts the first getList.
                           initTabLayout(typeList)
                        }else{
                            // A null or empty category list ends the same way: no tabs, the dialog
                            // closed, and the list hidden behind the no-data view.
                            getBinding()?.tabLayout?.removeAllTabs()
                            LoadingDialogUtils.getInstance().dismissLoadingDialog()
                            showNoDataView()
                            getBinding()?.refreshLayout?.visibility=View.GONE
                        }
                    } ?: kotlin.run {
                        getBinding()?.tabLayout?.removeAllTabs()
                        LoadingDialogUtils.getInstance().dismissLoadingDialog()
                        showNoDataView()
                        getBinding()?.refreshLayout?.visibility=View.GONE
                    }
                }
                is ApiErrorResponse -> {
                    LoadingDialogUtils.getInstance().dismissLoadingDialog()
                    showToast(response.eMsg)
                }

            }
        }

    }

    /**
     * showLoading is true only for tab selection; refresh and load-more use the refresh layout's
     * own indicator.
     */
    private fun getList(showLoading: Boolean=true){

        val map= HashMap<String,String>()
        map["curPage"]="$page"
        map["pageSize"]="10"
        // pageSize is fixed at 10, so page n covers items 10(n-1)+1 through 10n.
        map["typeOneId"]=secondId

        if(showLoading){
            // Avoids opening a second dialog while getTypeList's dialog is still showing for the
            // first load.
            if(!LoadingDialogUtils.getInstance().loadingDialogIsShow()){
                LoadingDialogUtils.getInstance().startLoadingDialog(getMyActivity())
            }
        }
        val data= ApiService.create(ApiInterface::class.java).informationList(map)
        // Records the category and page this request is for, to compare when the reply arrives.
        val asked = secondId to page
        data.observe(this) { response ->
            // A reply to a request that a later tab or page has replaced is dropped
            if (asked != secondId to page) return@observe
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            // Both finish calls run on every accepted reply, because the request may come from
            // either gesture or from a tab switch.
            getBinding()?.refreshLayout?.finishLoadMore()
            getBinding()?.refreshLayout?.finishRefresh()
            when (response) {
                is ApiSuccessResponse -> {
                    hintNoDataAndNoNetwork()
                    getBinding()?.refreshLayout?.visibility=View.VISIBLE
                    val dataList = response.body.query.dataList
                    val totalCount = response.body.query.totalCount
                    // Page 1 replaces the old rows; an empty first page shows the no-data view and
                    // returns before setList.
                    if(page==1){
                        valueList.clear()
                        if(dataList.isEmpty()){
                            getBinding()?.refreshLayout?.visibility=View.GONE
                            showNoDataView()
                            return@observe
                        }
                    }

                    valueList.addAll(dataList)
                    adapter.setList(valueList)

                    // Example: with totalCount 23 and pages of 10, the list reaches 23 rows after
                    // page 3, so load-more is switched off.
                    if(totalCount<=valueList.size){
                        //没有更多数据了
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

    /**
     * 初始化分类
     */
    private fun initTabLayout(typeList: MutableList<InformationTypeListRes.Query>){

        getBinding()?.run {

            tabLayout.removeAllTabs()
            // More than five categories, e.g. six, make the tabs scroll; five or fewer share the
            // width.
            if(typeList.size>5){
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }else{
                tabLayout.tabMode = TabLayout.MODE_FIXED
            }

            for (type in typeList){
                //创建标签对象
                val tab = tabLayout.newTab()
                tab.text=type.classify_name
                tab.view.isLongClickable=false
                tab.tag=type.id
                tabLayout.addTab(tab)
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads page 1 of the current category; the reply replaces the list.
        page=1
        getList(showLoading = false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page; if it fails, getList's error branch steps page back.
        page++
        getList(showLoading = false)
    }

}
