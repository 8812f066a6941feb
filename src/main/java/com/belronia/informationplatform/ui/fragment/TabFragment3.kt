/*
 * Shows a paged list of videos for one of three category tabs and plays one video at a time
 * inline, by moving a single shared VideoView into the tapped row. initData builds the tabs, the
 * list and the player, and the first onResume starts the first load. Tab changes, pull-to-refresh
 * and load-more set type and page and then call getList, whose reply fills mVideos. A tapped row
 * fetches its details, and startPlay then attaches the player to that row's container. mCurPos
 * tracks the playing row and is reset whenever the player is released or goes idle; VIP status
 * comes from stored user info or from a fresh getUserInfo call.
 */
package com.belronia.informationplatform.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.baselibrary.base.BaseViewBindingFragment
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.VideoRecyclerViewAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.TypeBean
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.bean.res.VideoListRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.FragmentTab3Binding
import com.belronia.informationplatform.listener.BoldOnTabSelectedListener
import com.belronia.informationplatform.listener.OnItemChildClickListener
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.VideoDetailsActivity
import com.belronia.informationplatform.ui.mine.MembershipActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.widget.MyVodControlView
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

class TabFragment3 : BaseViewBindingFragment<FragmentTab3Binding>(), OnItemChildClickListener,
    OnRefreshLoadMoreListener, MyVodControlView.OnViewClickListener {
    /**
     * Category sent as the "type" request parameter and passed on to the detail and login screens;
     * each tab sets it from its tag (the TypeBean id), giving "1", "2" or "3", or an empty string
     * if the tag is null.
     */
    private var type: String = "1"

    private val typeList = mutableListOf<TypeBean>()

    /**
     * The adapter is given this same list object, so it must be changed in place and the adapter
     * notified; replacing the reference would leave the adapter showing the old list.
     */
    private var mVideos: MutableList<VideoListRes.Data> = arrayListOf()
    private var mAdapter: VideoRecyclerViewAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * One player instance is reused for every row; it is detached from one row's container before
     * it is added to another.
     */
    private var mVideoView: VideoView? = null
    private var mController: StandardVideoController? = null
    private var mErrorView: ErrorView? = null
    private var mCompleteView: CompleteView? = null
    private var mTitleView: TitleView? = null

    /**
     * -1 means no row is playing; otherwise it holds the adapter position whose container holds
     * mVideoView.
     */
    private var mCurPos = -1
    /**
     * Set to the previous mCurPos when the player goes idle.
     */
    private var mLastPos = mCurPos

    private var myVodControlView: MyVodControlView? = null
    /**
     * One-based page number; it is changed before getList runs and read again when the reply
     * arrives.
     */
    private var page = 1

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTab3Binding =
        FragmentTab3Binding.inflate(inflater, viewGroup, false)

    override fun initData(view: View, savedInstanceState: Bundle?) {
        binding?.userIv?.setOnClickListener {
            startActivity(Intent(activity, MineActivity::class.java))
        }

        // Tab order follows this list, so index 2 is the third entry (typeId 3), which select3
        // selects.
        typeList.add(TypeBean("一家养殖", 1))
        typeList.add(TypeBean("一家饲料", 2))
        typeList.add(TypeBean("一家课堂", 3))

        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)

        initVideoView()

        // Registered before the tabs are added, so adding the first tab to the empty TabLayout
        // selects it and fires onTabSelected; isFirst is still true then, so only type is set and
        // the load waits for onResume.
        binding?.tabLayout?.addOnTabSelectedListener(object : BoldOnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                tab?.apply {
                    type = tag?.toString() ?: ""

                    // Once the first load has run, a tab switch empties the list at once and
                    // restarts from page 1, so rows from the old category never mix with the new
                    // one.
                    if (!isFirst) {
                        mVideos.clear()
                        mAdapter?.notifyDataSetChanged()
                        page = 1
                        getList()
                    }
                }
            }
        })

        typeList.forEach {

            val tab = binding?.tabLayout?.newTab()
            tab?.text = it.typeName
            tab?.tag = it.typeId
            tab?.view?.isLongClickable = false

            // Throws if binding is null, because the tab cannot be null otherwise.
            binding?.tabLayout?.addTab(tab!!)
        }

        mLinearLayoutManager = LinearLayoutManager(context)
        binding?.rv?.layoutManager = mLinearLayoutManager!!
        mAdapter = VideoRecyclerViewAdapter(mVideos)
        mAdapter?.setOnItemChildClickListener(this)
        mAdapter?.setOnItemTextListener(object : VideoRecyclerViewAdapter.OnItemTextListener{
            override fun onItemText(position: Int) {
                Log.d("Fragment3", "initData: 去视频详情了啊")
                if (MyConstant.isLogin()){
                    val intent = Intent(getMyActivity(), VideoDetailsActivity::class.java)
                    intent.putExtra("id",mVideos[position].id?:"")
                    intent.putExtra("videoType", type)
                    getMyActivity().startActivity(intent)
                }else{
                    getMyActivity().startActivity(Intent(getMyActivity(),LoginActivity::class.java))
                }
            }

        })
        binding?.rv?.adapter = mAdapter
        // When a row scrolls out of view while holding the player, the player is released even if
        // it is paused. It is looked for at child index 0 because startPlay inserts it there.
        // Fullscreen playback is left running.
        binding?.rv?.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val playerContainer = view.findViewById<FrameLayout>(R.id.player_container)
                val v = playerContainer.getChildAt(0)
                if (v != null && v == mVideoView && !mVideoView!!.isFullScreen) {
                    releaseVideoView(keepPaused = false)
                }
            }
        })
    }

    /**
     * Loads the avatar from the given URL string, with the default image on failure.
     */
    override fun activityChangeValue(string: String) {
        super.activityChangeValue(string)
        binding?.userIv?.apply {
            GlideApp.with(this@TabFragment3).load(string).error(R.mipmap.ic_def_heard).into(this)
        }
    }


    /**
     * True until the first onResume, which makes the initial getList call; the tab listener reads
     * it to skip reloading during setup.
     */
    var isFirst = true
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            getList()
        }

        // Reloads the avatar on every resume from the stored header value, so changes made on
        // other screens show up here.
        binding?.userIv?.apply {
            GlideApp.with(this@TabFragment3)
                .load(SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_HEADER"))
                .error(R.mipmap.ic_def_heard)
                .into(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // releaseVideoView returns early when nothing is loaded or the video is paused.
        releaseVideoView()
    }

    /**
     * A logged-in user gets the video details and then playback; otherwise the login screen opens
     * with isFromVideo and the current type as extras.
     */
    override fun onItemChildClick(position: Int) {
        if (MyConstant.isLogin()){
            getDetails(mVideos[position].id?:"", position)
        }else{
            val intent = Intent(getMyActivity(), LoginActivity::class.java)
            intent.putExtra("isFromVideo",true)
            intent.putExtra("videoType",type)
            getMyActivity().startActivity(intent)
        }
    }

    /**
     * Selecting the third tab goes through the same listener as a tap, so after the first resume
     * it clears the list and loads type 3.
     */
    fun select3(){
        binding?.apply {
            tabLayout.selectTab(tabLayout.getTabAt(2))
        }
    }

    private fun initVideoView() {
        mVideoView = VideoView(getMyActivity())
        // On idle, which is reached through release here, in releaseVideoView or through
        // VideoViewManager, the player is detached from its row and mCurPos is cleared, so the
        // next startPlay is not blocked by the same-row check.
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })

        mController = StandardVideoController(getMyActivity())
        // Double-tap and gesture control are disabled, and setEnableOrientation(false) stops the
        // player from following device rotation.
        mController!!.setGestureEnabled(false)
        mController!!.setDoubleTapTogglePlayEnabled(false)
        mErrorView = ErrorView(activity as Context)
        mController!!.addControlComponent(mErrorView)
        mCompleteView = CompleteView(getMyActivity())
        mController!!.addControlComponent(mCompleteView)
        mTitleView = TitleView(getMyActivity())
        mController!!.addControlComponent(mTitleView)
        myVodControlView = MyVodControlView(getMyActivity())
        myVodControlView!!.setListener(this)
        mController!!.addControlComponent(myVodControlView)
        mController!!.addControlComponent(GestureView(getMyActivity()))
        mController!!.setEnableOrientation(false)
        mVideoView!!.setVideoController(mController)
    }

    /**
     * Removes the view only when its parent is a FrameLayout, which is the type of the row
     * containers; any other parent is left alone.
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) {
            return
        }
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    private fun startPlay(position: Int, videoUrl: String?,videoTitle:String) {
        // Tapping the row that is already playing does nothing. Example: row 3 is playing; a tap
        // on row 3 returns here, while a tap on row 5 releases the player, clears mCurPos and goes
        // on.
        if (mCurPos == position) return
        if (mCurPos != -1) {
            mVideoView!!.release()
            if (mVideoView!!.isFullScreen) {
                mVideoView!!.stopFullScreen()
            }
            mCurPos = -1
        }

        val userInfo =
            SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")

        if (!TextUtils.isEmpty(userInfo)) {
            val loginRes = Gson().fromJson(userInfo, LoginRes.Query::class.java)
            // The user counts as VIP for this category if either stored type field contains the
            // current type.
            val isVip = loginRes.newsType.contains(type) || loginRes.videoType.contains(type)
            myVodControlView?.setVip(isVip)
        } else {
            myVodControlView?.setVip(false)
        }

        mVideoView!!.setUrl(videoUrl)
        mVideoView!!.setEnableAudioFocus(false)
        mTitleView!!.setTitle(videoTitle)
        // If the row is not laid out, for example after being scrolled away during the detail
        // request, this returns with the URL and title set but nothing started, and mCurPos
        // unchanged.
        val v = mLinearLayoutManager?.findViewByPosition(position) ?: return
        // Relies on each item view's tag being its VideoHolder.
        val viewHolder = v.tag as VideoRecyclerViewAdapter.VideoHolder
        // Adds this row's prepare view to the controller so it reacts to the player's state.
        mController!!.addControlComponent(viewHolder.mPrepareView, true)
        removeViewFormParent(mVideoView)
        //将内置的布局添加到item的容器内
        viewHolder.mPlayerContainer.addView(mVideoView, 0)
        //播放
        VideoViewManager.instance().add(mVideoView, "list")
        mVideoView!!.start()
        mCurPos = position
    }

    /**
     * Paused playback is released only when keepPaused is false, which happens when a row scrolls
     * out of view. mCurPos is cleared in every case that gets past the early return, so a later
     * tap on the same row plays again.
     */
    private fun releaseVideoView(keepPaused: Boolean = true) {
        // A paused video stays where the user paused it while its item is on screen; one that is
        // buffering or preparing would go on playing, so it is released too.
        val state = mVideoView?.currentPlayState
        if (state == VideoView.STATE_IDLE || (keepPaused && state == VideoView.STATE_PAUSED)) {
            return
        }
        mVideoView?.release()
        if (mVideoView?.isFullScreen == true) {
            mVideoView?.stopFullScreen()
        }
        mCurPos = -1
    }

    private fun getList(showLoading: Boolean = true) {
        // For example, page 2 of type "3" sends curPage=2, pageSize=10, type=3.
        val params: MutableMap<String, String> = HashMap()
        params["curPage"] = page.toString()
        params["pageSize"] = "10"
        params["type"] = type
        // Refresh and load-more pass false because the refresh layout shows its own indicator; the
        // dialog is opened only if it is not already showing.
        if (showLoading && !LoadingDialogUtils.getInstance().loadingDialogIsShow()) {
            LoadingDialogUtils.getInstance().startLoadingDialog(getMyActivity())
        }

        val data = ApiService.create(ApiInterface::class.java).videoList(params)
        // Records the category and page the request was made for. Example: page 2 of type "1" is
        // pending when the user switches to type "2", page 1. The old reply compares ("1",2) with
        // ("2",1) and is dropped, leaving the dialog for the newer request.
        val asked = type to page
        data.observe(this) {
            // A reply to a request that a later tab or page has replaced is dropped
            if (asked != type to page) return@observe
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            binding?.refreshLayout?.finishLoadMore()
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.visibility = View.VISIBLE
            when (it) {
                is ApiSuccessResponse -> {
                    val dataList = it.body.query.dataList
                    val totalCount = it.body.query.totalCount

                    // A first page replaces the list. If it comes back empty, the refresh layout
                    // is hidden and the no-data view is shown.
                    if (page == 1) {
                        mVideos.clear()

                        if (dataList.isEmpty()) {
                            binding?.refreshLayout?.visibility = View.GONE
                            showNoDataView()
                            return@observe
                        }
                        mVideos.addAll(dataList)
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        // Appends and notifies only the new range. Example: 10 rows plus 10 more
                        // inserts at 10 with a count of 10.
                        val itemCount = mVideos.size
                        mVideos.addAll(dataList)
                        mAdapter?.notifyItemRangeInserted(itemCount, dataList.size)
                    }
                    // Stops further load-more once every item is held. Example: with totalCount
                    // 23, the third page brings the list to 23 and ends paging.
                    if (totalCount <= mVideos.size) {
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
     * A successful reply with a non-empty video_url starts playback at the tapped position. A null
     * query or an empty URL shows a failure toast, and an error reply shows its message.
     */
    private fun getDetails(videoId: String, position: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["id"] = videoId
        LoadingDialogUtils.getInstance().startLoadingDialog(getMyActivity())

        val data = ApiService.create(ApiInterface::class.java).videoDetail(params)
        data.observe(this) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (it) {
                is ApiSuccessResponse -> {
                    val query = it.body.query
                    if (query != null) {
                        val url = query.video_url
                        if (!url.isNullOrEmpty()) {
                            startPlay(position, query.video_url, query.video_title?:"")
                            return@observe
                        }
                    }

                    showToast("视频信息获取失败")
                }
                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }

    /**
     * Reloads page 1 without the dialog; the reply then clears and refills mVideos.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    /**
     * The page is raised before the request; the error branch in getList lowers it again so the
     * same page is asked for next time.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getList(false)
    }

    /**
     * With no stored token the login screen opens with the video extras; otherwise the membership
     * screen opens.
     */
    override fun onVipBtnClick() {
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserToken())) {
            val intent = Intent(getMyActivity(), LoginActivity::class.java)
            intent.putExtra("isFromVideo",true)
            intent.putExtra("videoType",type)
            getMyActivity().startActivity(intent)
        } else {
            getMyActivity().startActivity(Intent(getMyActivity(), MembershipActivity::class.java))
        }
    }

    /**
     * Called from the player's control view to recheck VIP status after the user may have bought a
     * membership.
     */
    override fun onRefreshBtnClick() {
        getUserInfo()
    }

    private fun getUserInfo() {
        LoadingDialogUtils.getInstance().startLoadingDialog(getMyActivity())
        val data = ApiService.create(ApiInterface::class.java).userInfo()
        data.observe(this) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (it) {
                is ApiSuccessResponse -> {
                    // Only videoType is checked here, while startPlay also accepts newsType. The
                    // fresh user record is saved under the key startPlay reads, so later rows use
                    // the new status.
                    val isVip = it.body.query.videoType.contains(type)
                    myVodControlView?.setVip(isVip)
                    // Toggles play on the player's control wrapper.
                    myVodControlView?.mControlWrapper?.togglePlay()

                    val json = Gson().toJson(it.body.query)
                    SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_INFO", json)
                }
                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }
}
