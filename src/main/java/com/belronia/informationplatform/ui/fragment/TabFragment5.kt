/*
 * Shows a paged, pull-to-refresh list of conferences, opens the meeting details screen or the
 * login screen when a row is tapped, and offers a customer contact sheet that dials the chosen
 * number. The first onResume starts the load. onRefresh and onLoadMore set page before calling
 * getList, which fills valueList, the list the adapter shows. A local broadcast carrying a meeting
 * id marks the last tapped row as signed up, so it depends on selectPosition set in onItemClick.
 * The receiver is registered in initData and unregistered in onDestroyView.
 */
package com.belronia.informationplatform.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.common.baselibrary.base.BaseViewBindingFragment
import com.common.baselibrary.dialog.BottomSelectDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.util.MyTools
import com.common.baselibrary.util.SharedPreferencesUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.Fragment5Adapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.ConferenceListRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.FragmentTab5Binding
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.mine.MeetingDetailsActivity
import com.belronia.informationplatform.ui.mine.MineActivity

class TabFragment5 : BaseViewBindingFragment<FragmentTab5Binding>(), AdapterView.OnItemClickListener,
    OnRefreshLoadMoreListener {

    /**
     * Page numbers start at 1: onRefresh resets page to 1 and onLoadMore increments it, both
     * before getList reads it.
     */
    private var page = 1
    /**
     * Makes only the first onResume load the list with the loading dialog; later resumes only
     * reload the avatar.
     */
    private var isFirst = true
    /**
     * The one backing list, handed to the adapter: a response for page 1 clears it and later pages
     * append to it.
     */
    private val valueList: MutableList<ConferenceListRes.Conference> = ArrayList()
    private lateinit var adapter: Fragment5Adapter
    /**
     * Stays -1 until a row is tapped, so a broadcast before any tap ends in the catch in onReceive
     * and changes nothing.
     */
    private var selectPosition = -1

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTab5Binding {
        return FragmentTab5Binding.inflate(inflater, viewGroup, false)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            userIv.setOnClickListener { startActivity(Intent(activity, MineActivity::class.java)) }
            refreshLayout.setOnRefreshLoadMoreListener(this@TabFragment5)
            adapter = Fragment5Adapter(getMyActivity())
            listView.adapter = adapter
            // valueList is assigned to adapter.list again after each change below.
            adapter.list = valueList
            listView.onItemClickListener = this@TabFragment5
            // Each tap requests the customer list afresh.
            telTv.setOnClickListener { getCustomerList() }
        }
        receiver = MeetingBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.belronia.informationplatform.common.meetingSingOn")
        // receiver was assigned just above, so the non-null assertion holds here.
        registerLocalReceiver(receiver!!, intentFilter)
    }

    /**
     * Loads the given image address into the avatar, with the default header image if loading
     * fails.
     */
    override fun activityChangeValue(string: String) {
        super.activityChangeValue(string)
        binding?.apply {
            GlideApp.with(this@TabFragment5).load(string).error(R.mipmap.ic_def_heard)
                .into(userIv)
        }
    }

    inner class MeetingBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action must equal the one added to the filter in initData.
            if (TextUtils.equals("com.belronia.informationplatform.common.meetingSingOn", intent.action)) {
                val meetingId = intent.getStringExtra("meetingId")
                try {
                    // Only the last tapped row is checked; if its id differs from the broadcast
                    // meetingId, nothing changes.
                    val bean = valueList[selectPosition]
                    if (TextUtils.equals(bean.id, meetingId)) {
                        // The status is changed on the existing item, then the list is assigned to
                        // the adapter again.
                        bean.sign_up_status = "已报名"
                        adapter.list = valueList
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Declared after initData but assigned there.
     */
    private var receiver: MeetingBroadcastReceiver? = null

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            getList(true)
        }
        // Reloads the avatar from the stored header preference on every resume, so a changed value
        // shows on return.
        binding?.apply {
            GlideApp.with(this@TabFragment5)
                .load(SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_HEADER"))
                .error(R.mipmap.ic_def_heard)
                .into(userIv)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectPosition = position
        // The tapped position is recorded even when the user is sent to log in instead.
        if (MyConstant.isLogin()) {
            getMyActivity().startActivity(Intent(getMyActivity(), MeetingDetailsActivity::class.java).putExtra("meetingId",valueList[selectPosition].id))
        } else {
            getMyActivity().startActivity(Intent(getMyActivity(), LoginActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterLocalReceiver(receiver)
    }

    /*获取数据*/
    private fun getList(show: Boolean) {
        if (show) {
            LoadingDialogUtils.getInstance().startLoadingDialog(getMyActivity())
        }
        // Request parameters: 20 rows per page, so for example page 3 sends curPage=3.
        val map: MutableMap<String, String> = HashMap()
        map["curPage"] = page.toString()
        map["pageSize"] = "20"
        map["usePlace"] = "1"
        val data = ApiService.create(ApiInterface::class.java).conferenceList(map)
        data.observe(this) {
            // Every response, success or error, closes the dialog and ends both the refresh and
            // the load-more animations.
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            binding?.refreshLayout?.visibility = View.VISIBLE
            when (it) {
                is ApiSuccessResponse -> {
                    var list = it.body.query.dataList
                    val totalCount = it.body.query.totalCount
                    // A null dataList is treated as an empty page.
                    if (list == null) {
                        list = ArrayList<ConferenceListRes.Conference>()
                    }
                    // Page 1 replaces the list; an empty first page hides the list, shows the
                    // no-data view and returns before the adapter is updated.
                    if (page == 1) {
                        valueList.clear()
                        if (list.size == 0) {
                            binding?.refreshLayout?.visibility = View.GONE
                            showNoDataView()
                            return@observe
                        }
                    }
                    valueList.addAll(list)
                    adapter.list = valueList
                    // Stops load-more once every row is held: with totalCount 45, page 3 brings
                    // valueList to 45 and ends paging.
                    if (totalCount <= valueList.size) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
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
     * A refresh restarts from page 1 without the loading dialog.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the request; a failed response lowers it again.
        page += 1
        getList(false)
    }

    /*客服列表*/
    private fun getCustomerList() {
        LoadingDialogUtils.getInstance().startLoadingDialog(getMyActivity())
        val data = ApiService.create(ApiInterface::class.java).customerList()
        data.observe(this) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (it) {
                is ApiSuccessResponse -> {
                    // Shows the customer entries in a bottom sheet; a chosen entry is dialed only
                    // when its tel is not null.
                    BottomSelectDialog(getMyActivity(), it.body.query) { bean ->
                        bean.tel?.let { tel -> MyTools.callPhone(getMyActivity(), tel) }
                    }.show()
                }

                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }
}
