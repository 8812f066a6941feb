/*
 * Shows a paged, filterable list of information items for a keyword, and keeps a short search
 * history in shared preferences. The search button, the keyboard search action and the filter
 * button all reset the page to 1 and call getList. Pull-to-refresh also resets the page, while
 * load-more raises it; each request reads the keyword and date fields straight from the views.
 * Every result is appended to valueList, which feeds the adapter and is indexed again when an item
 * is clicked. A keyword is added to history only through searchEvent, and only when it is
 * non-blank after spaces are removed.
 */
package com.belronia.informationplatform.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.getMyString
import com.common.baselibrary.my_interface.RvItemClickListener
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.SharedPreferencesUtil
import com.common.baselibrary.util.selectDateString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.adapter.SearchResultRvAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.databinding.ActivitySearchResultBinding
import com.belronia.informationplatform.ui.InformationDetailsActivity

class SearchResultActivity : BaseViewBindingActivity<ActivitySearchResultBinding>(ActivitySearchResultBinding::inflate), OnRefreshLoadMoreListener, RvItemClickListener {
    private val adapter = SearchResultRvAdapter()
    /**
     * Holds every item loaded so far across pages. The adapter is given this same list, so a
     * clicked position indexes it directly.
     */
    private val valueList = arrayListOf<InformationListRes.Data>()
    /**
     * One-based page number sent as curPage. It is reset to 1 for each new search, raised by
     * load-more and lowered when a later page fails.
     */
    private var page = 1

    override fun initData(savedInstanceState: Bundle?) {
        val keyword = intent.getMyString("keyword")

        binding.searchBtn.setOnClickListener { searchEvent(binding.searchEt.text.toString()); page = 1; getList(true) }
        binding.selectStartTime.setOnClickListener { selectDateForTv(binding.startTimeTv) }
        binding.selectEndTime.setOnClickListener { selectDateForTv(binding.endTimeTv) }

        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.searchEt.text.toString()
                // Blank text is not saved to history, but the list still reloads and sends an
                // empty keyWord.
                if (!TextUtils.isEmpty(key)) {
                    searchEvent(key)
                }
                hideSoftInput(binding.searchEt.windowToken)
                page = 1
                getList(true)
                return@setOnEditorActionListener true
            }
            false
        }
        // Reloads from page 1 using the current keyword and any chosen start and end dates.
        binding.screenBtn.setOnClickListener {
            page = 1
            getList(true)
        }

        // The keyword from the intent is set before the first getList, so the opening request
        // searches for it.
        binding.searchEt.setText(keyword)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recycleView.adapter = adapter
        adapter.setItemListener(this)

        getList(true)
    }

    override fun onRvItemClick(position: Int) {
        InformationDetailsActivity.go(this, valueList[position].id.toString(), valueList[position].infor_head_type)
    }

    private fun selectDateForTv(view: TextView) {
        selectDateString(this) { view.text = it }
    }

    //把搜索的关键字保存查看
    private fun searchEvent(value: String) {
        if (TextUtils.isEmpty(value)) {
            return
        }
        // All spaces are removed, so "a b" and "ab" are saved as the same entry.
        val keyword = value.replace(" ", "")
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        val dataString = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.SEARCH_HISTORY", "")
        var data: ArrayList<String>? = Gson().fromJson(dataString,
            object : TypeToken<ArrayList<String>>() {}.type)
        // When nothing is stored or nothing parses, the result is null, and a new list is started.
        if (data == null) {
            data = arrayListOf()
        }
        if (!data.contains(keyword)) {
            data.add(keyword)
        }
        // Keeps at most six entries by dropping the oldest: with six saved, adding a seventh
        // removes index 0. A repeated keyword is neither added again nor moved.
        if (data.size > 6) {
            data.removeAt(0)
        }
        SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.SEARCH_HISTORY", Gson().toJson(data))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // The refresh gesture shows its own indicator, so no loading dialog is opened here.
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        getList(false)
    }

    private fun getList(showLoading: Boolean) {
        if (showLoading) {
            LoadingDialogUtils.getInstance().startLoadingDialog(this)
        }
        val params = hashMapOf<String, String>()
        params["curPage"] = "$page"
        params["pageSize"] = "10"
        params["keyWord"] = binding.searchEt.text.toString()

        // A date filter is sent only once a date has been picked into its field.
        if (!TextUtils.isEmpty(binding.startTimeTv.text.toString())) {
            params["startTime"] = binding.startTimeTv.text.toString()
        }
        if (!TextUtils.isEmpty(binding.endTimeTv.text.toString())) {
            params["overTime"] = binding.endTimeTv.text.toString()
        }

        val data = ApiService.create(ApiInterface::class.java).informationList(params)
        // Each call observes its own response. The refresh and load-more indicators are stopped
        // before the result is checked, so they also end on error.
        data.observe(this, Observer {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.visibility = View.VISIBLE
            if (it is ApiSuccessResponse) {
                val dataList = it.body.query.dataList
                val totalCount = it.body.query.totalCount
                // Page 1 replaces the old items. If it is empty, the list is hidden and the empty
                // view is shown.
                if (page == 1) {
                    valueList.clear()
                    if (dataList.isEmpty()) {
                        binding.refreshLayout.visibility = View.GONE
                        showNoDataView()
                        return@Observer
                    }
                }
                valueList.addAll(dataList)
                adapter.setList(valueList)
                // Example with totalCount 23 and pageSize 10: pages 1 and 2 give 20 items, and
                // page 3 brings the total to 23, so load-more is turned off.
                if (totalCount <= valueList.size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else if (it is ApiErrorResponse) {
                // The failed page is asked for again by the next load-more
                if (page > 1) page--
                showToast(it.eMsg)
            }
        })
    }
}
