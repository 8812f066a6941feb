/*
 * Drives the home tab: a banner carousel, two top-level category switches, a TabLayout of
 * second-level categories, and a pager whose HomeResourceFragment shows the list for the selected
 * tab. initData wires the listeners and creates the pager fragment, then requests the categories
 * and banners. getTypeList fills typeList1 and typeList2 and builds the tabs. TabLayout selects
 * the first tab added, which triggers getList and sets threeTypeList. topType, secondId and
 * threeTypeList are shared state: they decide which shortcut buttons show, which list is requested
 * and what onClick passes on. Each request returns LiveData observed with this fragment as owner.
 */
package com.belronia.informationplatform.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.baselibrary.base.BaseViewBindingFragment
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.GlideApp
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.HomeResourcePageAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.HomeBannerRes
import com.belronia.informationplatform.bean.res.HomeTypeListRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.FragmentTab1Binding
import com.belronia.informationplatform.listener.BoldOnTabSelectedListener
import com.belronia.informationplatform.ui.InformationDetailsActivity
import com.belronia.informationplatform.ui.InformationListActivity
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.ViewpointDetailsActivity
import com.belronia.informationplatform.ui.WebViewTitleActivity
import com.belronia.informationplatform.ui.mine.MeetingDetailsActivity
import com.belronia.informationplatform.ui.mine.MessageListActivity
import com.belronia.informationplatform.ui.mine.MineActivity
import com.belronia.informationplatform.ui.search.SearchActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import java.util.HashMap

//首页
class TabFragment1 : BaseViewBindingFragment<FragmentTab1Binding>(), OnBannerListener<HomeBannerRes.Query>
    , View.OnClickListener, OnRefreshListener {
    /**
     * Must be assigned in initData before any getList response arrives, because that callback
     * pushes its results into it.
     */
    private lateinit var fragment: HomeResourceFragment
    private var resAdapter: HomeResourcePageAdapter? = null
    /**
     * Sent as curPage by getList; nothing in this class changes it from 1.
     */
    private var page: Int = 1
    /**
     * 1 when the yzTv category is active and 2 for slTv; it picks typeList1 or typeList2
     * everywhere and is sent as typeOneId.
     */
    private var topType: Int = 1
    /**
     * Id of the selected second-level tab, taken from the tab's tag; it stays empty until a tab is
     * selected, and getList then sends "0".
     */
    private var secondId = ""
    /**
     * Set by onClick from the tapped shortcut view (1 to 6) and checked against threeTypeList
     * before navigating.
     */
    private var secondaryClassification: Int = 1
    private var typeList1: MutableList<HomeTypeListRes.Class> = mutableListOf()
    private var typeList2: MutableList<HomeTypeListRes.Class> = mutableListOf()
    /**
     * Tag values of the selected second-level class; the values 3, 4, 5 and 6 decide which
     * shortcut buttons are visible.
     */
    private var threeTypeList: MutableList<Int> = mutableListOf()
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTab1Binding =
        FragmentTab1Binding.inflate(inflater, viewGroup, false)

    override fun initData(view: View, savedInstanceState: Bundle?) {
        binding?.userIv?.setOnClickListener {
            startActivity(Intent(activity, MineActivity::class.java))
        }
        // Makes the first category active: black text and its underline for yzTv, gray for slTv,
        // then the tabs are rebuilt from typeList1, which reselects the first tab and reloads the
        // list.
        binding?.yzTv?.setOnClickListener {
            binding?.yzTv?.setTextColor(Color.parseColor("#FF000000"))
            binding?.typeLine1?.visibility = View.VISIBLE
            binding?.slTv?.setTextColor(Color.parseColor("#FF5B5B5B"))
            binding?.typeLine2?.visibility = View.GONE
            topType = 1
            initTabLayout(typeList1)
        }
        // Mirror of the yzTv handler for the second category; if typeList2 is still empty, no tabs
        // are built and the list is not reloaded.
        binding?.slTv?.setOnClickListener {
            binding?.yzTv?.setTextColor(Color.parseColor("#FF5B5B5B"))
            binding?.typeLine1?.visibility = View.GONE
            binding?.slTv?.setTextColor(Color.parseColor("#FF000000"))
            binding?.typeLine2?.visibility = View.VISIBLE
            topType = 2
            initTabLayout(typeList2)
        }
        binding?.messageIv?.setOnClickListener {
            myActivity.startActivity(Intent(myActivity, MessageListActivity::class.java))
        }
        binding?.searchParent?.setOnClickListener {
            myActivity.startActivity(Intent(myActivity, SearchActivity::class.java))
        }
        binding?.homeSj?.setOnClickListener(this)
        binding?.homeCl?.setOnClickListener(this)
        binding?.type1Parent?.setOnClickListener(this)
        binding?.type2Parent?.setOnClickListener(this)
        binding?.type3Parent?.setOnClickListener(this)
        binding?.type5Parent?.setOnClickListener(this)
        // Registering this fragment as the lifecycle owner ties the banner's playback to this
        // fragment's lifecycle.
        binding?.banner?.setAdapter(adapter)
            ?.addBannerLifecycleObserver(this)
        binding?.banner?.setIndicator(CircleIndicator(context))
        binding?.banner?.setOnBannerListener(this)

        fragment = HomeResourceFragment()
        // The pager adapter receives this one fragment instance; tab changes do not switch pages
        // but make getList refill this fragment.
        resAdapter = HomeResourcePageAdapter(childFragmentManager, fragment)
        binding?.viewPager?.adapter = resAdapter
        binding?.tabLayout?.addOnTabSelectedListener(object : BoldOnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                tab?.run {
                    // The tag holds the class id set in initTabLayout.
                    secondId = tag.toString()
                    // Runs before threeTypeList is updated, but getList reads only topType and
                    // secondId, so the order does not matter to the request.
                    getList()
                    val list: List<Int>
                    val position = tab.position
                    if (topType == 1) {
                        // The position indexes the list that built the tabs, so topType must match
                        // the list last passed to initTabLayout. A null tag list counts as empty,
                        // which hides every shortcut.
                        list = typeList1[position].classify_tags_list ?: mutableListOf()
                        threeTypeList.clear()
                        threeTypeList.addAll(list)
                    } else {
                        list = typeList2[position].classify_tags_list ?: mutableListOf()
                        threeTypeList.clear()
                        threeTypeList.addAll(list)
                    }
                    // Example: tags [3, 5] show type1Parent and type3Parent and hide type2Parent
                    // and type5Parent.
                    binding?.type1Parent?.visibility = if (threeTypeList.contains(3)) View.VISIBLE else View.GONE
                    binding?.type2Parent?.visibility = if (threeTypeList.contains(4)) View.VISIBLE else View.GONE
                    binding?.type3Parent?.visibility = if (threeTypeList.contains(5)) View.VISIBLE else View.GONE
                    binding?.type5Parent?.visibility = if (threeTypeList.contains(6)) View.VISIBLE else View.GONE
                }
            }
        })
        binding?.refreshLayout?.setOnRefreshListener(this)
        // The categories are requested only here, so pull-to-refresh keeps the current tabs.
        getTypeList()
        getBannerList()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the unread badge each time the tab becomes visible.
        messageNum()
        binding?.run {
            // The avatar URL is read from preferences on each resume; a missing or failing load
            // shows the default head image.
            GlideApp.with(this@TabFragment1).load(SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_HEADER"))
                .error(R.mipmap.ic_def_heard).into(userIv)
        }
    }

    /**
     * Applies an avatar value pushed from the hosting activity right away, with the same default
     * image on failure.
     */
    override fun activityChangeValue(string: String) {
        super.activityChangeValue(string)
        binding?.run {
            GlideApp.with(this@TabFragment1).load(string).error(R.mipmap.ic_def_heard).into(userIv)
        }
    }

    /**
     * Shared with the banner adapter below, so clearing or adding entries here changes the
     * adapter's data; getBannerList then calls setDatas to redraw.
     */
    private val bannerList: MutableList<HomeBannerRes.Query> = mutableListOf()
    private val adapter = object : BannerImageAdapter<HomeBannerRes.Query>(bannerList) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: HomeBannerRes.Query,
            position: Int,
            size: Int
        ) {
            // Position 0 is the placeholder entry that getBannerList inserts, so it shows a
            // bundled image instead of a URL.
            if (position == 0) {
                Glide.with(holder.itemView)
                    .load(R.mipmap.banner_first)
                    .error(R.mipmap.banner_test)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                    .into(holder.imageView)
            } else {
                Glide.with(holder.itemView)
                    .load(data.advert_pic_url)
                    .error(R.mipmap.banner_test)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                    .into(holder.imageView)
            }
        }
    }

    override fun OnBannerClick(data: HomeBannerRes.Query, position: Int) {
        // Reads the entry from bannerList by position rather than using the data argument.
        val query = bannerList[position]
        // site_type 2 opens an external page with the banner description as the title; every other
        // value falls through to the in-app targets below.
        if (query.site_type != null && query.site_type == 2) {
            myActivity.startActivity(Intent(myActivity, WebViewTitleActivity::class.java).apply {
                putExtra("url", query.outside_station)
                putExtra("title", query.advert_describe)
            })
        } else {
            // Types 1 and 2 open the information details with that type, 3 opens a viewpoint and 4
            // opens a meeting, and each of these sends a logged-out user to login instead. Type 5
            // switches MainActivity to its third tab with no login check, and any other value does
            // nothing.
            when (query.instation_details_type) {
                1 -> {
                    if (MyConstant.isLogin()) {
                        InformationDetailsActivity.go(myActivity, query.instation_id.toString(), 1)
                    } else {
                        myActivity.startActivity(Intent(myActivity, LoginActivity::class.java))
                    }
                }
                2 -> {
                    if (MyConstant.isLogin()) {
                        InformationDetailsActivity.go(myActivity, query.instation_id.toString(), 2)
                    } else {
                        myActivity.startActivity(Intent(myActivity, LoginActivity::class.java))
                    }
                }
                3 -> {
                    if (MyConstant.isLogin()) {
                        ViewpointDetailsActivity.go(myActivity, query.instation_id.toString())
                    } else {
                        myActivity.startActivity(Intent(myActivity, LoginActivity::class.java))
                    }
                }
                4 -> {
                    if (MyConstant.isLogin()) {
                        myActivity.startActivity(Intent(myActivity, MeetingDetailsActivity::class.java).apply {
                            putExtra("meetingId", query.instation_id.toString())
                        })
                    } else {
                        myActivity.startActivity(Intent(myActivity, LoginActivity::class.java))
                    }
                }
                5 -> {
                    // The cast assumes the host activity is MainActivity.
                    activity?.run {
                        (this as MainActivity).changeTab3()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A view not listed here leaves secondaryClassification at its previous value.
        when (v) {
            binding?.homeSj -> secondaryClassification = 1
            binding?.homeCl -> secondaryClassification = 2
            binding?.type1Parent -> secondaryClassification = 3
            binding?.type2Parent -> secondaryClassification = 4
            binding?.type3Parent -> secondaryClassification = 5
            binding?.type5Parent -> secondaryClassification = 6
        }

        // Shortcuts whose tag is missing from the selected class stop here with a toast; for
        // example homeSj (1) passes only if the tag list contains 1.
        if (!threeTypeList.contains(secondaryClassification)){
            showToast("暂未开放")
            return
        }

        var secTypeStr = ""
        var secTypeId: String = ""
        if (topType == 1 && typeList1.isNotEmpty()) {
            // Uses the selected tab's name and id from the active list, with index 0 if the
            // binding is gone.
            secTypeStr = typeList1[binding?.tabLayout?.selectedTabPosition ?: 0].classify_name ?: ""
            secTypeId = typeList1[binding?.tabLayout?.selectedTabPosition ?: 0].id.toString()
        } else if (topType == 2 && typeList2.isNotEmpty()) {
            secTypeStr = typeList2[binding?.tabLayout?.selectedTabPosition ?: 0].classify_name ?: ""
            secTypeId = typeList2[binding?.tabLayout?.selectedTabPosition ?: 0].id.toString()
        }
        // An empty class name blocks navigation and shows the same toast as an unavailable
        // shortcut.
        if (secTypeStr.isNotEmpty() && secTypeId.isNotEmpty()) {
            myActivity.startActivity(Intent(myActivity, InformationListActivity::class.java).apply {
                // firstType is sent as a String while secTypeType is sent as an Int, so the
                // receiving activity must read each with the matching getter.
                putExtra("firstType", topType.toString())
                putExtra("secTypeType", secondaryClassification)
                putExtra("threeTypeList", threeTypeList.toIntArray())
                putExtra("secTypeStr", secTypeStr)
                putExtra("secTypeId", secTypeId)
            })
        } else {
            showToast("暂未开放")
        }
    }

    private fun messageNum() {
        val source = ApiService.create(ApiInterface::class.java).messageNum()
        // The badge is shown only for a successful response with a count above zero; errors hide
        // it.
        source.observe(this) { response ->
            binding?.messageNumber?.visibility =
                if (response is ApiSuccessResponse) {
                    if (response.body.query > 0) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
        }
    }

    private fun getBannerList() {
        val source = ApiService.create(ApiInterface::class.java).bannerList()
        // Error responses are ignored, so the previous banners stay in place.
        source.observe(this) { response ->
            if (response is ApiSuccessResponse) {
                bannerList.clear()
                // A placeholder entry is put first so that position 0 always shows the bundled
                // first image, with the server banners after it.
                bannerList.add(HomeBannerRes.Query("", "", "", 666, -1, 5, -1, "", -1))
                bannerList.addAll(response.body.query)
                binding?.banner?.setStartPosition(1)
                binding?.banner?.setDatas(bannerList)
            }
        }
    }

    private fun getTypeList(showLoading: Boolean = true) {
        if (showLoading) {
            // Dismissed by this response only on an error or an empty result; otherwise the
            // getList started by the first tab selection dismisses it.
            LoadingDialogUtils.getInstance().startLoadingDialog(myActivity)
        }
        val source = ApiService.create(ApiInterface::class.java).classifyList()
        source.observe(this) { response ->
            if (response is ApiSuccessResponse) {
                val list = response.body.query
                // An empty response leaves the previous tabs in place; no tab is selected, so the
                // dialog is closed here.
                if (list.isNullOrEmpty()) {
                    LoadingDialogUtils.getInstance().dismissLoadingDialog()
                    return@observe
                }
                typeList1.clear()
                // The first top-level entry feeds yzTv and typeList1, and its tabs are built right
                // away, which starts the first list load.
                typeList1.addAll(list[0].class_list ?: mutableListOf())
                binding?.yzTv?.text = list[0].classify_name
                initTabLayout(typeList1)
                // With no classes no tab is selected and no getList closes the dialog
                if (typeList1.isEmpty()) LoadingDialogUtils.getInstance().dismissLoadingDialog()
                // typeList2 and the slTv label change only when a second entry exists; otherwise
                // they keep their earlier values.
                if (list.size > 1) {
                    typeList2.clear()
                    typeList2.addAll(list[1].class_list ?: mutableListOf())
                    binding?.slTv?.text = list[1].classify_name
                }
            } else if (response is ApiErrorResponse) {
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                // Ends a pending pull-to-refresh indicator along with the dialog.
                binding?.refreshLayout?.finishRefresh()
                showToast(response.eMsg)
            }
        }
    }

    private fun initTabLayout(typeList: List<HomeTypeListRes.Class>) {
        // Removing all tabs first means the first added tab is auto-selected again, so each
        // rebuild fires onTabSelected once.
        binding?.tabLayout?.removeAllTabs()
        binding?.tabLayout?.tabMode =
            if (typeList.size > 5) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        for (type in typeList) {
            val tab = binding?.tabLayout?.newTab()
            tab?.text = type.classify_name
            tab?.view?.isLongClickable = false
            // The id stored here becomes secondId when the tab is selected.
            tab?.tag = type.id
            binding?.tabLayout?.addTab(tab!!)
        }
    }

    private fun getList(showLoading: Boolean = true) {
        // The page size is fixed at 10 and classifyTags is always "3", whatever shortcut tags the
        // class has.
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["curPage"] = page.toString()
        paramsMap["pageSize"] = "10"
        paramsMap["typeOneId"] = topType.toString()
        paramsMap["typeTwoId"] = secondId.ifEmpty { "0" }  //二级分类id
        paramsMap["classifyTags"] = "3"
        // Pull-to-refresh passes false, because the refresh header already shows progress.
        if (showLoading) {
            LoadingDialogUtils.getInstance().startLoadingDialog(myActivity)
        }
        val source = ApiService.create(ApiInterface::class.java).informationList(paramsMap)
        source.observe(this) { response ->
            binding?.refreshLayout?.finishRefresh()
            if (response is ApiSuccessResponse) {
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                // Replaces the pager fragment's contents with the first page for the current
                // topType and secondId.
                fragment.setList(response.body.query.dataList)
            } else if (response is ApiErrorResponse) {
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                showToast(response.eMsg)
            }
        }
    }

    /**
     * Reloads the banners and the current list without a loading dialog; the category tabs are not
     * re-requested.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getBannerList()
        getList(false)
    }
}
