/*
 * Shows one information item fetched by id. getDetails loads it from the server and then fills in
 * the title, the attachments, the collect icon, the vote area or pie chart, and an HTML body in a
 * newly created WebView. The loaded item is kept in bean, which share and clickCollect read.
 * isCollect is flipped by clickCollect and handed back to the caller by closePage. A successful
 * vote and a return from the membership page both call getDetails again, which rebuilds the view.
 * Attachments are previewed or downloaded, and the content area can be drawn to a bitmap and saved
 * to the gallery once storage permissions are granted.
 */
package com.belronia.informationplatform.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AdapterView.OnItemClickListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.getMyString
import com.common.baselibrary.extension.launchActivityForResult
import com.common.baselibrary.extension.onMyBackPressed
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.network.downloadUtils.FileCallBack
import com.common.baselibrary.network.downloadUtils.OkHttpUtils
import com.common.baselibrary.util.FileUtils
import com.common.baselibrary.util.MyImageSelectTool
import com.common.baselibrary.util.MyTools
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belronia.informationplatform.R
import com.belronia.informationplatform.adapter.InformationFileLvAdapter
import com.belronia.informationplatform.adapter.InformationVoteLvAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.InformationDetailsRes
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.ActivityInformationDetailsBinding
import com.belronia.informationplatform.ui.mine.MembershipActivity
import com.belronia.informationplatform.utils.StoragePermissionInterceptor
import com.belronia.informationplatform.widget.PieChartView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call

/**
 * 一家资讯详情
 */
class InformationDetailsActivity :
    BaseViewBindingActivity<ActivityInformationDetailsBinding>(ActivityInformationDetailsBinding::inflate) {

    /**
     * Collect state that the title icon shows. It is set from collect_states on each load, flipped
     * after each successful collect request, and returned as the isCollect extra by closePage.
     */
    private var isCollect = false

    /**
     * Last item that loaded successfully. It stays null until a load succeeds, and share refuses
     * to run while it is null. clickCollect reads its infortagid to build the request.
     */
    private var bean: InformationDetailsRes.Query? = null

    companion object {
        /**
         * Starts the page without waiting for a result. initData reads the three extras back under
         * the same keys, and threeType is 0 when the caller leaves it out.
         */
        fun go(context: Context, detailsId: String, type: Int, threeType: Int = 0) {
            val intent = Intent(context, InformationDetailsActivity::class.java)
            intent.putExtra("detailsId", detailsId)
            intent.putExtra("type", type)
            intent.putExtra("threeType", threeType)
            context.startActivity(intent)
        }

        /**
         * Puts the same extras as go, but the caller's callback receives the result that closePage
         * sets, including whether the item ends up collected.
         */
        fun goForResult(
            activity: FragmentActivity,
            detailsId: String,
            type: Int,
            threeType: Int = 0,
            callback: ActivityResultCallback<ActivityResult>
        ) {
            val intent = Intent(activity, InformationDetailsActivity::class.java)
            intent.putExtra("detailsId", detailsId)
            intent.putExtra("type", type)
            intent.putExtra("threeType", threeType)
            activity.launchActivityForResult(intent, callback = callback)
        }
    }

    /**
     * Stays 0 unless the caller passes a value. When it is non-zero, clickCollect sends it as
     * infortagId in place of the item's own tag.
     */
    private var threeType = 0

    /**
     * Item id that every request sends and that the share link carries.
     */
    private var detailsId = ""

    /**
     * Read from the intent with a default of 1. The value 1 picks the ic_zx_top header image and
     * any other value picks ic_tt_top. clickCollect also sends it as inforHeadType.
     */
    private var type = 1

    /**
     * Attachment adapter, created once with the activity and refilled by each successful load.
     */
    private val fileAdapter = InformationFileLvAdapter()

    override fun onTitleLeftClick() {
        closePage()
    }

    /**
     * Reads the extras before calling getDetails because the request needs detailsId. The result
     * arrives asynchronously, so the listeners set up below are in place before any data is shown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("一家资讯详情")
        detailsId = intent.getMyString("detailsId")
        type = intent.getIntExtra("type", 1)
        threeType = intent.getIntExtra("threeType", 0)
        getDetails()
        binding.shareWx.setOnClickListener {
            share(SHARE_MEDIA.WEIXIN)
        }
        binding.sharePyq.setOnClickListener {
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        binding.topImage.setImageResource(
            if (type == 1) {
                R.mipmap.ic_zx_top
            } else {
                R.mipmap.ic_tt_top
            }
        )
        binding.titleRightIv.setOnClickListener {
            clickCollect()
        }

        binding.saveImage.setOnClickListener {
            checkPermissions()
        }

        // Shows the invite code of the stored user, if there is one. share later reads the code
        // back from this view, so with no stored user the share link carries whatever text the
        // layout gives the view.
        val userStr = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")
        if (!TextUtils.isEmpty(userStr)) {
            val bean = Gson().fromJson(userStr, LoginRes.Query::class.java)
            binding.inviteCode.text = bean.invitation_code
        }
        binding.fileLv.adapter = fileAdapter
        // Tapping an attachment opens an image preview when FileUtils.isImg accepts its url.
        // Otherwise the file is downloaded, and an entry whose url is null does nothing.
        binding.fileLv.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                val bean =
                    fileAdapter.list?.get(position)
                bean?.let { tBean ->
                    if (FileUtils.isImg(tBean.url)) {
                        // The preview gets a one-element list that holds only the tapped image, so
                        // it opens at index 0.
                        val imageList = arrayListOf<String>()
                        imageList.add(tBean.url ?: "")
                        MyImageSelectTool.goPhotoView(
                            this@InformationDetailsActivity,
                            binding.fileLv,
                            0,
                            imageList
                        )
                    } else {
                        val url = tBean.url
                        url?.let {
                            downloadFile(url, tBean.name)
                        }
                    }
                }
            }
        // System back and the title back button both finish through closePage, so both exits
        // return the collect state.
        onMyBackPressed {
            closePage()
        }
        // When the membership page returns, the item is reloaded so that content which needed
        // membership can now appear.
        binding.goVip.setOnClickListener {
            launchActivityForResult(MembershipActivity::class.java) {
                getDetails()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 友盟分享结果回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取详情
     */
    private fun getDetails() {
        // The loading dialog opened here is closed first thing in the observer, on success and on
        // error alike.
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val map = hashMapOf<String, String>()
        map["id"] = detailsId

        val data = ApiService.create(ApiInterface::class.java).informationDetails(map)
        // The observer is registered with this activity as its lifecycle owner. Each call to
        // getDetails creates a new request source and a new observer.
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            when (response) {
                is ApiSuccessResponse -> {
                    // A success whose query is null changes nothing on screen, and the previous
                    // content and bean stay as they were.
                    val bean = response.body.query
                    bean?.let {
                        this.bean = it

                        binding.timeTv.text = it.date_joint
                        binding.titleTv.text = it.title
                        fileAdapter.setList(it.itemList)
                        // An attachment list that is null or empty hides the list view entirely.
                        binding.fileLv.visibility =
                            if (it.itemList.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                        // Only logged-in users see the collect icon. A collect_states of "1" means
                        // collected, and any other value, including null, means not collected.
                        if (MyConstant.isLogin()) {
                            binding.titleRightIv.visibility = View.VISIBLE
                            if (it.collect_states == "1") {
                                isCollect = true
                                binding.titleRightIv.setImageResource(R.mipmap.ic_ysc)
                            } else {
                                isCollect = false
                                binding.titleRightIv.setImageResource(R.mipmap.ic_wsc)
                            }
                        } else {
                            binding.titleRightIv.visibility = View.GONE
                        }

                        // A successful load shows the content and hides the membership panel that
                        // an earlier error 105 may have shown.
                        binding.contenParent.visibility = View.VISIBLE
                        binding.needVipParent.visibility = View.GONE
                        binding.btnParent.visibility = View.VISIBLE
                        // If the user has already voted, the vote controls are hidden and the
                        // results are drawn as a pie chart. When there are no options, neither is
                        // shown.
                        if (it.userVote) {
                            binding.voteLv.visibility = View.GONE
                            binding.hintVoteTv.visibility = View.GONE
                            binding.sendBtn.visibility = View.GONE
                            if (it.attitude_recode.isNullOrEmpty()) {
                                binding.pieChart.visibility = View.GONE
                            } else {
                                binding.pieChart.visibility = View.VISIBLE
                                val list = arrayListOf<PieChartView.PieceDataHolder>()
                                // Each option becomes one slice with its value and name. Colours
                                // are chosen by position, so options at index 5 and beyond all
                                // share one colour; three options, for example, take the colours
                                // of index 0, 1 and 2.
                                it.attitude_recode.forEachIndexed { index, bean ->
                                    list.add(
                                        PieChartView.PieceDataHolder(
                                            bean.value,
                                            Color.parseColor(
                                                when (index) {
                                                    0 -> {
                                                        "#00FF7F"
                                                    }

                                                    1 -> {
                                                        "#A8A8A8"
                                                    }

                                                    2 -> {
                                                        "#FF0000"
                                                    }

                                                    3 -> {
                                                        "#00EEEE"
                                                    }

                                                    4 -> {
                                                        "#0000CD"
                                                    }

                                                    else -> {
                                                        "#FFFF00"
                                                    }
                                                }
                                            ),
                                            bean.name
                                        )
                                    )

                                }
                                binding.pieChart.setData(list)
                            }

                        } else {
                            // If the user has not voted yet and options exist, the option list,
                            // prompt and send button appear and the chart stays hidden. Without
                            // options, all four are hidden.
                            if (it.attitude_recode.isNullOrEmpty()) {
                                binding.pieChart.visibility = View.GONE
                                binding.voteLv.visibility = View.GONE
                                binding.hintVoteTv.visibility = View.GONE
                                binding.sendBtn.visibility = View.GONE
                            } else {
                                binding.pieChart.visibility = View.GONE
                                binding.voteLv.visibility = View.VISIBLE
                                binding.hintVoteTv.visibility = View.VISIBLE
                                binding.sendBtn.visibility = View.VISIBLE
                                binding.hintVoteTv.text = it.voteContent
                                // A new adapter is created on each load, so selection marks from
                                // an earlier load are not carried over.
                                val adapter = InformationVoteLvAdapter()
                                binding.voteLv.adapter = adapter
                                adapter.setList(it.attitude_recode)
                                // Single choice: every option is cleared, then the tapped one is
                                // marked. Calling setList with the same list makes the adapter
                                // redraw it.
                                binding.voteLv.onItemClickListener =
                                    OnItemClickListener { parent, view, position, id ->
                                        adapter.list?.let { list ->
                                            if (list.isNotEmpty()) {
                                                list.forEach { bean ->
                                                    bean.isSelected = false
                                                }
                                                adapter.list?.get(position)?.isSelected = true
                                            }
                                        }
                                        adapter.setList(adapter.list)
                                    }
                                // Submits the name of the marked option; if several were marked,
                                // the last one in the list wins. Nothing is sent when no option is
                                // marked or when the marked option's name is null or empty.
                                binding.sendBtn.setOnClickListener {
                                    var checked = ""
                                    adapter.list?.forEach { bean ->
                                        if (bean.isSelected) {
                                            checked = bean.name ?: ""
                                        }
                                    }
                                    if (checked.isNotEmpty()) addVote(checked)
                                }
                            }
                        }

                        // 使用WebView载入页面; the previous one is destroyed once it is removed
                        val oldWebView = binding.introTv.getChildAt(0) as? WebView
                        binding.introTv.removeAllViews()
                        oldWebView?.destroy()
                        // A new WebView is built on each load, so settings and content start
                        // fresh. The old one was removed from the container just above.
                        val webView = WebView(this)
                        webView.overScrollMode = View.OVER_SCROLL_NEVER
                        webView.isVerticalScrollBarEnabled = false
                        val settings: WebSettings = webView.settings
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true
//        设置页面文字大小
                        settings.textZoom = 250
                        settings.setSupportZoom(false) //设置不可手动缩放
                        settings.builtInZoomControls = false

                        // The item's content is loaded as UTF-8 HTML with no base URL. A null
                        // content loads an empty page.
                        webView.loadDataWithBaseURL(
                            null, it.content ?: "", "text/html", "utf-8", null
                        )
                        binding.introTv.addView(webView)
                    }

                }
                is ApiErrorResponse -> {
                    // Error code 105 replaces the content with the membership panel and shows the
                    // server's message, and goVip leads from there to the membership page. Any
                    // other error only shows a toast and leaves the current view as it is.
                    if (response.errorCode == 105) {
                        binding.contenParent.visibility = View.GONE
                        binding.needVipParent.visibility = View.VISIBLE
                        binding.vipHintTv.text = response.eMsg
                    } else {
                        showToast(response.eMsg)
                    }
                }
            }
        }
    }

    /**
     * 投票
     */
    private fun addVote(attitude: String) {
        // Sends the chosen option's name as attitude. A successful vote reloads the whole item so
        // the page reflects the vote state the server returns.
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val map = hashMapOf<String, String>()
        map["id"] = detailsId
        map["attitude"] = attitude

        val data = ApiService.create(ApiInterface::class.java).addVote(map)
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    getDetails()
                }
                is ApiErrorResponse -> {
                    showToast(response.eMsg)
                }
            }
        }
    }

    /**
     * Downloads into the directory that MyTools.getDiskFilesDir gives for this activity. Both
     * callbacks close the loading dialog, and on success the toast shows the saved file's path.
     */
    private fun downloadFile(url: String, fileName: String?) {
        LoadingDialogUtils.getInstance()
            .startLoadingDialog(this@InformationDetailsActivity, "下载中...")
        // The suffix of the link's last path segment keeps the dot and is lower-cased, e.g.
        // ".../report.PDF" gives ".pdf", and a segment without one gives "". It is used only to
        // build a timestamp name when the file has no name of its own.
        val last = url.substringAfterLast('/')
        var suffix = if (last.contains('.')) last.substring(last.lastIndexOf('.')) else ""
        suffix = suffix.lowercase(Locale.getDefault())
        // A null or empty file name falls back to the current time in milliseconds plus the
        // suffix. For example, a link ending in report.PDF with no name saves as the millisecond
        // count followed by .pdf.
        val name = if (fileName.isNullOrEmpty()) {
            "${System.currentTimeMillis()}$suffix"
        } else {
            fileName
        }
        // The request is tagged with this activity and carries the isDownload header; FileCallBack
        // writes the body to the given directory and name.
        OkHttpUtils.get()
            .url(url)
            .addHeader("isDownload", "true")
            .tag(this)
            .build()
            .execute(
                object : FileCallBack(MyTools.getDiskFilesDir(this@InformationDetailsActivity), name) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        LoadingDialogUtils.getInstance().dismissLoadingDialog()
                        showToast("下载失败")
                    }

                    override fun onResponse(response: File, id: Int) {
                        LoadingDialogUtils.getInstance().dismissLoadingDialog()
                        showToast("已下载至：${response.absolutePath}")
                    }
                }
            )
    }

    /**
     * 收藏
     */
    private fun clickCollect() {
        // The tag sent depends on how the page was opened. For type 1 opened with threeType 0, the
        // result of first() on infortagid is sent, or "0" when infortagid is missing or empty or
        // bean is still null. In every other case threeType itself is sent, e.g. type 2 with
        // threeType 0 sends "0".
        LoadingDialogUtils.getInstance().startLoadingDialog(this@InformationDetailsActivity)
        val map = hashMapOf<String, String>()
        map["inforHeadId"] = detailsId
        map["inforHeadType"] = type.toString()
        if (threeType == 0 && type == 1) {
            if (bean?.infortagid.isNullOrEmpty()) {
                map["infortagId"] = "0"
            } else {
                map["infortagId"] = "${bean?.infortagid?.first()}"
            }
        } else {
            map["infortagId"] = threeType.toString()
        }

        val data = ApiService.create(ApiInterface::class.java).clickCollect(map)
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    // On success the state is flipped from its current value and the icon is
                    // updated, without reloading the item.
                    isCollect = !isCollect
                    binding.titleRightIv.setImageResource(if (isCollect) R.mipmap.ic_ysc else R.mipmap.ic_wsc)
                }

                is ApiErrorResponse -> {
                    showToast(response.eMsg)
                }
            }
        }
    }

    /**
     * 关闭页面回传数据
     */
    private fun closePage() {
        // Every exit through this method sets RESULT_OK with the current collect state, which
        // goForResult callers receive.
        val intent = Intent()
        intent.putExtra("isCollect", isCollect)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 检查权限
     */
    private fun checkPermissions() {
        // Requests both storage read and write. The content is saved only when all are granted,
        // and a partial grant only shows a toast. A permanent denial also opens the permission
        // settings page for the denied permissions.
        XXPermissions.with(this)
            .permission(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
            .interceptor(StoragePermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

                    if (allGranted) {
                        getImage()
                    } else {
                        showToast("缺少权限!无法保存图片。")
                    }

                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        showToast("被永久拒绝授权，请手动开启权限")
                        XXPermissions.startPermissionActivity(
                            this@InformationDetailsActivity,
                            permissions
                        )
                    } else {
                        showToast("缺少权限!无法保存图片。")
                    }
                }
            })
    }

    /**
     * 截图
     */
    private fun getImage() {
        LoadingDialogUtils.getInstance()
            .startLoadingDialog(this@InformationDetailsActivity, "保存中...")
        // message starts as the failure text and changes only when MediaStore returns a non-null
        // uri. A missing bitmap, a null uri or any exception therefore ends with the failure
        // toast.
        var message = "保存失败"
        lifecycleScope.launch {
            // 将内容区域绘制为图片并存入相册: views are drawn on the main thread, only the saving
            // runs on the IO dispatcher.
            val view = binding.contenParent
            // A view that has not been laid out has zero size and cannot back a bitmap, so
            // nothing is saved. ARGB_8888 uses 4 bytes per pixel, e.g. a 1080×5000 content area
            // needs about 21.6 MB.
            val bitmap = try {
                if (view.width > 0 && view.height > 0) {
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
                } else null
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.IO) {
                try {
                    if (bitmap != null) {
                        // The current millisecond count is used as the image title, and a null
                        // return means nothing was inserted.
                        val uri = MediaStore.Images.Media.insertImage(
                            contentResolver,
                            bitmap,
                            "${System.currentTimeMillis()}",
                            null
                        )
                        if (uri != null) {
                            message = "保存成功"
                        }
                    }
                } catch (e: Exception) {
                    message = "保存失败"
                }
            }
            // The coroutine is back on the main thread after withContext, so the dialog can be
            // closed and the toast shown here. It runs in lifecycleScope and is cancelled if the
            // activity is destroyed first.
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            showToast(message)
        }

    }

    /**
     * One listener shared by every share call. onStart does nothing, and each outcome shows its
     * own toast.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {}
        override fun onResult(platform: SHARE_MEDIA?) {
            showToast("分享成功")
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            showToast("分享失败")
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            showToast("取消了")
        }
    }

    /**
     * 分享
     */
    private fun share(target: SHARE_MEDIA) {
        // A share needs a loaded item. The link carries detailsId and the invite code as currently
        // shown in inviteCode.
        if (bean == null) {
            showToast("暂无数据")
            return
        }
        val url =
            "http://info.h5.platform.example/#/pages/details/details?id=$detailsId&invite=${binding.inviteCode.text}"
        val web = UMWeb(url)
        // The default title is used only when the loaded item's title is null.
        web.title = bean?.title ?: "一家资讯"
        web.description = "最具价值的农产品资讯平台"
        ShareAction(this).setPlatform(target)//传入平台
            .withMedia(web)
            .setCallback(shareListener)//回调监听器
            .share();
    }

    /**
     * The dynamically added WebView is detached from the layout and destroyed when the page is.
     */
    override fun onDestroy() {
        // super runs first. The WebView is taken from the container before removeAllViews so it
        // can still be destroyed afterwards.
        super.onDestroy()
        val webView = binding.introTv.getChildAt(0) as? WebView
        binding.introTv.removeAllViews()
        webView?.destroy()
    }
}
