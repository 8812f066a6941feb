/*
 * Shows a paged list of the user's collected information items for one collection type, which is
 * passed in through newInstance's arguments. initData wires the pull-to-refresh layout and the
 * list adapter, onResume starts the first load once, and refresh, load-more and the no-data or
 * no-network view all go through getList, which keeps the shared page counter and valueList in
 * step with the server response. Tapping an item opens the detail screen for a result, and if that
 * result says the item is no longer collected, the row is dropped locally and an emptied list
 * triggers a reload.
 */
package com.belronia.informationplatform.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.baselibrary.base.BaseViewBindingFragment
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.adapter.InformationListAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.databinding.FragmentMyCollectionBinding
import com.belronia.informationplatform.ui.InformationDetailsActivity

/**
 * 我的收藏
 */
class MyCollectionFragment : BaseViewBindingFragment<FragmentMyCollectionBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Backing list handed to the adapter and indexed by click position; getList clears it on page
     * 1 and appends to it on later pages.
     */
    private val valueList: MutableList<InformationListRes.Data> = ArrayList()

    /**
     * Raw type string from the arguments, sent as inforThreeId and parsed as an Int for the detail
     * screen, where an empty value becomes 0.
     */
    private var collectionType = ""
    var adapter = InformationListAdapter()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyCollectionBinding {
        return FragmentMyCollectionBinding.inflate(inflater, container, false)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            collectionType = getString(COLLECTION_TYPE) ?: ""
        }
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.listView?.apply {
            adapter = this@MyCollectionFragment.adapter
        }
        adapter.setList(valueList)
        // The click position indexes valueList directly, so the adapter rows must stay in
        // valueList order.
        binding?.listView?.setOnItemClickListener { _, _, position, _ ->
            InformationDetailsActivity.goForResult(
                myActivity,
                valueList.get(position).infor_head_id, 1,
                if (collectionType.isEmpty()) 0 else Integer.parseInt(collectionType)
            ) {
                it.data.let {
                    // the detail page reports whether the item is still collected
                    if (it?.getBooleanExtra("isCollect", true) == false) {
                        // The position captured at click time is reused here; when this empties
                        // the list, onRefresh reloads page 1, which shows the no-data view if the
                        // server also returns nothing.
                        valueList.removeAt(position)
                        adapter.notifyDataSetChanged()
                        if (valueList.isEmpty())
                            binding?.let { onRefresh(it.refreshLayout) }
                    }
                }
            }
        }
    }

    /**
     * Guards onResume so the fetch with the loading dialog happens only on the first resume, and
     * later resumes keep the current list.
     */
    private var isFirst = true
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            getList(true)
            isFirst = false
        }
    }

    override fun onNoDataOrNoNetworkViewClick() {
        page = 1
        getList(true)
    }

    /**
     * One-based page sent as curPage; onLoadMore raises it before requesting, and the error branch
     * steps it back.
     */
    private var page: Int = 1
    private fun getList(showLoading: Boolean) {
        if (showLoading) LoadingDialogUtils.instance
            .startLoadingDialog(myActivity)

        var map = HashMap<String, String>()
        map["curPage"] = page.toString()
        map["pageSize"] = "10"
        map["inforHeadType"] = "1"
        map["inforThreeId"] = collectionType
        map["headTwoId"] = "0"
        ApiService.create(ApiInterface::class.java)
            .myCollectList(map).observe(this) { response: ApiResponse<InformationListRes> ->
                LoadingDialogUtils.instance.dismissLoadingDialog()
                // Every response, success or error, first ends the dialog and both refresh
                // animations and makes the list visible again, undoing an earlier empty-state
                // hide.
                hintNoDataAndNoNetwork()
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
                binding?.refreshLayout?.visibility = View.VISIBLE
                when (response) {
                    is ApiSuccessResponse -> {
                        val dataList: List<InformationListRes.Data> =
                            response.body.query.dataList
                        val totalCount: Int = response.body.query.totalCount
                        // With totalCount 23, pages 1 to 3 bring the list to 10, 20 and 23 rows;
                        // after page 3, 23 <= 23 marks load-more as having no more data.
                        if (page == 1) {
                            valueList.clear()
                            if (dataList.isEmpty()) {
                                binding?.refreshLayout?.visibility =
                                    View.GONE
                                showNoDataView()
                                return@observe
                            }
                        }
                        valueList.addAll(dataList)
                        adapter.setList(valueList)
                        if (totalCount <= valueList.size) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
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

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getList(false)
    }

    companion object {
        private const val COLLECTION_TYPE = "collectionType"

        /**
         * Keeps the type in the arguments Bundle so initData can read it back, also when the
         * fragment is re-created.
         */
        fun newInstance(collectionType: String): MyCollectionFragment {
            val fragment = MyCollectionFragment()
            val args = Bundle()
            args.putString(COLLECTION_TYPE, collectionType)
            fragment.arguments = args
            return fragment
        }
    }
}
