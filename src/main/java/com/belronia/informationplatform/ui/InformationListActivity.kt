/*
 * Shows a paged, searchable list of information items filtered on three levels: first and second
 * type ids from the intent, one tab per third-level type, and a horizontal sub-menu loaded for the
 * selected tab. Selecting a tab runs getThreeTypeList, which fills the sub-menu, resets thirdTagId
 * and then reloads the list. Search, clearing the search box, pull-to-refresh, the no-data view
 * and sub-menu clicks all go through refreshList, which resets page to 1 before getList. Load-more
 * raises page, and getList either replaces or extends valueList, which backs the list adapter.
 */
package com.belronia.informationplatform.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.getMyString
import com.common.baselibrary.my_interface.RvItemClickListener
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.adapter.InformationListAdapter
import com.belronia.informationplatform.adapter.SecMenuRvAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.SecMenuBean
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.ActivityInformationListBinding
import com.belronia.informationplatform.listener.BoldOnTabSelectedListener
import com.belronia.informationplatform.widget.CenterLayoutManager

class InformationListActivity : BaseViewBindingActivity<ActivityInformationListBinding>(ActivityInformationListBinding::inflate),
    OnRefreshLoadMoreListener, RvItemClickListener {
    private lateinit var centerLayoutManager: CenterLayoutManager
    /**
     * Last clicked sub-menu position, used as the starting point of the next smooth scroll;
     * getThreeTypeList sets it back to 0.
     */
    private var indexPosition = 0
    private var secTypeType = 0
    /**
     * Mutated in place by getList and handed to the adapter again after each change; item clicks
     * index into it directly.
     */
    private val valueList: MutableList<InformationListRes.Data> = ArrayList()
    private val tabList: MutableList<String> = ArrayList()
    private val adapter = InformationListAdapter()
    private val secMenuRvAdapter = SecMenuRvAdapter()
    /**
     * 1-based page number, sent as curPage with a fixed page size of 10.
     */
    private var page = 1
    private var firstType = ""
    private var secTypeId = ""
    private var thirdTagId = ""
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText(intent.getMyString("secTypeStr"))
        firstType = intent.getMyString("firstType")
        secTypeId = intent.getMyString("secTypeId")
        secTypeType = intent.getIntExtra("secTypeType", 0)
        // The order of these type values fixes the tab order, so an index into this array is also
        // a tab position.
        val threeTypeList = intent.getIntArrayExtra("threeTypeList")
        if (threeTypeList != null) {
            for (type in threeTypeList) {
                tabList.add(MyConstant.getSecName(type))
            }
        }
        // secTypeType changes meaning here, from a type value to a tab index. 0 is used when the
        // value is not in the array or no array was passed.
        secTypeType = (threeTypeList?.indexOf(secTypeType) ?: 0).coerceAtLeast(0)
        binding.listView.adapter = adapter
        adapter.setList(valueList)
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            if (MyConstant.isLogin()) {
                // The selected tab's label is turned back into a type value for the detail screen;
                // users who are not logged in go to the login screen instead.
                val tag: Int = MyConstant.getSecNameToTypeInt(tabList[binding.tabLayout.selectedTabPosition])
                InformationDetailsActivity.go(
                    this, valueList[position].id.toString(),1,
                    tag
                )
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        binding.searchEt.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput(binding.searchEt.windowToken)
                refreshList(true,tabList[binding.tabLayout.selectedTabPosition])
                // Only the search action is consumed; any other editor action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }
        binding.searchEt.setClearListener{
            refreshList(true,tabList[binding.tabLayout.selectedTabPosition])
        }
        // Registered before the tabs are added. When the first tab is added to the empty layout,
        // TabLayout selects it and calls this with position 0. Example with secTypeType 2: tab 0
        // is auto-selected, isFirst becomes false and nothing loads because 0 != 2; selectTab(2)
        // then fires a real selection that loads. With secTypeType 0, selectTab only reselects, so
        // the load comes from the first auto-selection.
        binding.tabLayout.addOnTabSelectedListener(object : BoldOnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                tab?.let {
                    if(isFirst){
                        isFirst = false
                        if(secTypeType == it.position){
                            getThreeTypeList(MyConstant.getSecNameToType(it.text.toString()))
                        }
                    }else{
                        getThreeTypeList(MyConstant.getSecNameToType(it.text.toString()))
                    }

                }
            }
        })
        for (tabName in tabList) {
            val newTab = binding.tabLayout.newTab()
            newTab.text = tabName
            // Returning true consumes long presses on each tab view.
            newTab.view.setOnLongClickListener { true }
            binding.tabLayout.addTab(newTab)
        }
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(secTypeType))
        binding.tabLayout.isLongClickable = false
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.secMenu.layoutManager = centerLayoutManager
        binding.secMenu.adapter = secMenuRvAdapter
        secMenuRvAdapter.setItemListener(this)

    }

    override fun onNoDataOrNoNetworkViewClick() {
        refreshList(true,tabList[binding.tabLayout.selectedTabPosition])
    }

    /**
     * Passes false, so no loading dialog is shown during pull-to-refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshList(false,tabList[binding.tabLayout.selectedTabPosition])
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; the error branch of getList lowers it again.
        page += 1
        getList(false,tabList[binding.tabLayout.selectedTabPosition])
    }

    override fun onRvItemClick(position: Int) {
        // Marks only the clicked item as selected and takes its id, using "0" when the id is null.
        // If the adapter has no list, thirdTagId keeps its old value.
        val list = secMenuRvAdapter.list
        list?.let {
            for (item in list) {
                item.isSelect = false
            }
            it[position].isSelect = true
            thirdTagId = it[position].id ?: "0"
        }

        centerLayoutManager.smoothScrollToPosition(
            binding.secMenu,
            RecyclerView.State(),
            indexPosition,
            position
        )
        refreshList(true,tabList[binding.tabLayout.selectedTabPosition])
        if (indexPosition != position) {
            indexPosition = position
        }
        // Handing the list back makes the adapter show the changed selection flags.
        secMenuRvAdapter.setList(list)
    }

    private fun refreshList(isShowLoading:Boolean,thirdName:String) {
        page = 1
        getList(isShowLoading,thirdName)
    }

    private fun getList(isShowLoading:Boolean,thirdName: String) {
        // getThreeTypeList starts the dialog and does not dismiss it before calling refreshList,
        // so this check stops a second dialog from opening; the list response then closes it.
        if (isShowLoading && !LoadingDialogUtils.getInstance().loadingDialogIsShow()) {
            LoadingDialogUtils.getInstance().startLoadingDialog(this)
        }
        val map = HashMap<String, String>()
        map["curPage"] = page.toString()
        map["pageSize"] = "10"
        map["typeOneId"] = firstType
        map["keyWord"] = binding.searchEt.text.toString()
        // An empty type id or third tag is sent as "0".
        map["typeTwoId"] = secTypeId.ifEmpty { "0" }
        map["thirdTagId"] = thirdTagId.ifEmpty { "0" }
        map["classifyTags"] = MyConstant.getSecNameToType(thirdName)
        ApiService.create(ApiInterface::class.java).informationList(map).observe(this) {
            // Every response, success or error, closes the dialog and ends both the refresh and
            // the load-more animation.
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.visibility = View.VISIBLE
            when (it) {
                is ApiSuccessResponse -> {
                    val dataList = it.body.query.dataList
                    val totalCount = it.body.query.totalCount
                    // Page 1 replaces the data. An empty first page hides the list, shows the
                    // no-data view and returns before the adapter is updated.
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
                    // Example: totalCount 23 with page size 10 gives 10, 20 and then 23 loaded
                    // items, so load-more is disabled after page 3.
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

    /**
     * True only until the first onTabSelected call; see the tab listener in initData.
     */
    private var isFirst = true
    private fun getThreeTypeList(tagId:String) {
        val map = HashMap<String, String>()
        map["infor_tag_id"] = tagId
        map["classify_id"] = secTypeId
        // Reset before the request, so on an empty result or an error the list is requested with
        // third tag "0" and the sub-menu scroll starts from 0.
        thirdTagId = "0"
        indexPosition = 0
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        ApiService.create(ApiInterface::class.java).informationThreeTypeList(map).observe(this) {
            when (it) {
                is ApiSuccessResponse -> {
                    val query = it.body.query
                    if (!query.isNullOrEmpty()) {
                        secMenuRvAdapter.list= it.body.query
                        binding.secMenu.scrollToPosition(0)
                        binding.secMenu.visibility = View.VISIBLE
                        // The first sub-menu item starts out selected and its id becomes the
                        // filter.
                        query[0].isSelect = true
                        thirdTagId = query[0].id ?: "0"
                    } else {
                        binding.secMenu.visibility = View.GONE
                    }
                    // The list is reloaded whether the sub-menu came back empty or not, and the
                    // error branch reloads it as well.
                    refreshList(true,tabList[binding.tabLayout.selectedTabPosition])
                }
                is ApiErrorResponse -> {
                    refreshList(true,tabList[binding.tabLayout.selectedTabPosition])
                }
            }
        }
    }
}
