/*
 * Shows the details of one viewpoint record. The go helper starts the screen with an id in the
 * intent extras, initData reads that id, sets up the attachment list and calls getDetails, and
 * getDetails requests the record and fills in the date, title, attachment list and an HTML body
 * shown in a WebView that it builds for each response. Tapping an attachment opens an image in a
 * photo viewer, while any other file is downloaded to the app's disk files directory and then
 * opened. A loading dialog covers the request and the download and is dismissed in every callback
 * branch.
 */
package com.belronia.informationplatform.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.getMyString
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.network.downloadUtils.FileCallBack
import com.common.baselibrary.network.downloadUtils.OkHttpUtils
import com.common.baselibrary.util.FileUtils
import com.common.baselibrary.util.MyImageSelectTool
import com.common.baselibrary.util.MyTools
import com.belronia.informationplatform.adapter.FileLvAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.ViewpointDetailsRes
import com.belronia.informationplatform.databinding.ActivityViewpointDetailsBinding
import okhttp3.Call
import java.io.File
import java.util.Locale

class ViewpointDetailsActivity :
    BaseViewBindingActivity<ActivityViewpointDetailsBinding>(ActivityViewpointDetailsBinding::inflate) {
    companion object {
        /**
         * The id travels under the "detailsId" extra key, which initData reads back with the same
         * key.
         */
        fun go(context: Context, detailsId: String) {
            val intent = Intent(context, ViewpointDetailsActivity::class.java)
            intent.putExtra("detailsId", detailsId)
            context.startActivity(intent)
        }
    }

    /**
     * Empty until initData reads it, and getDetails must run after that so the request carries the
     * real id.
     */
    private var detailsId = ""
    private val fileAdapter = FileLvAdapter()
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("一家观点详情")
        detailsId = intent.getMyString("detailsId")
        binding.fileLv.adapter = fileAdapter
        // Image attachments open as a one-item list starting at index 0, and any other attachment
        // with a non-null url goes to downloadFile.
        binding.fileLv.setOnItemClickListener { parent, view, position, id ->
            fileAdapter.list?.get(position)?.let {
                if (FileUtils.isImg(it.url)) {
                    MyImageSelectTool.goPhotoView(
                        this,
                        binding.fileLv,
                        0,
                        arrayListOf(it.url ?: "")
                    )
                } else {
                    it.url?.let { url -> downloadFile(url, it.name) }
                }
            }
        }
        getDetails()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the WebView that getDetails adds to this container, so the view is detached when
        // the screen closes.
        binding.introTv.removeAllViews()
    }

    private fun getDetails() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val hashMap = hashMapOf<String, String>().apply {
            put("id", detailsId)
        }
        val data = ApiService.create(ApiInterface::class.java).institutionalDetails(hashMap)
        // Observing with this activity ties the callback to the screen's lifecycle, and the dialog
        // is dismissed before the response type is checked, so it closes on both success and
        // error.
        data.observe(this) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            when (it) {
                is ApiSuccessResponse -> {
                    it.body.query?.let { item ->
                        binding.timeTv.text = item.publish_date
                        binding.titleTv.text = item.viewpoint_title
                        // Clears any earlier WebView so that a repeated response replaces the body
                        // instead of stacking a second copy.
                        binding.introTv.removeAllViews()
                        val webView = WebView(this@ViewpointDetailsActivity)
                        webView.overScrollMode = View.OVER_SCROLL_NEVER
                        webView.isVerticalScrollBarEnabled = false
                        val settings = webView.settings
                        // 将图片调整到适合WebView的大小
                        settings.useWideViewPort = true
                        // 缩放至屏幕的大小
                        settings.loadWithOverviewMode = true
                        // Scales the text to 250 percent, which offsets the page shrinking from
                        // the wide viewport and overview mode set above.
                        settings.textZoom = 250
                        // 屏蔽掉WebView的缩放功能
                        settings.setSupportZoom(false)
                        settings.builtInZoomControls = false
                        // The body is loaded as an HTML string with no base URL, and a null body
                        // shows an empty page.
                        webView.loadDataWithBaseURL(
                            null,
                            item.viewpoint_content ?: "",
                            "text/html",
                            "utf-8",
                            null
                        )

                        binding.introTv.addView(webView)
                        binding.contenParent.visibility = View.VISIBLE
                        fileAdapter.list = item.accessory_links
                    }
                }
                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }

    private fun downloadFile(url: String, fileName: String?) {
        LoadingDialogUtils.getInstance().startLoadingDialog(this@ViewpointDetailsActivity, "下载中...")
        var suffix = url.substring(url.lastIndexOf("."))
        suffix = suffix.lowercase(Locale.getDefault())
        // File(it).name keeps only the last path segment, so "docs/report.pdf" becomes
        // "report.pdf" and the file stays in the download directory.
        var name = fileName?.let { File(it).name }
        if (name.isNullOrEmpty() || name == "." || name == "..")
            // If no usable name is left, the current time in milliseconds plus the lower-cased
            // suffix from the url is used, so ".../a.PDF" produces a name ending in ".pdf".
            name = System.currentTimeMillis().toString() + suffix
        val download = OkHttpUtils.get()
            .url(url).addHeader("isDownload", "true").tag(this@ViewpointDetailsActivity).build()
        download.execute(object :
            FileCallBack(
                MyTools.getDiskFilesDir(
                    this@ViewpointDetailsActivity
                ), name
            ) {
            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                showToast(e?.message ?: "")
                LoadingDialogUtils.getInstance()
                    .dismissLoadingDialog()
            }

            override fun onResponse(response: File?, id: Int) {
                LoadingDialogUtils.getInstance()
                    .dismissLoadingDialog()
                // A null result and a file that is missing on disk both show the same "file not
                // found" toast.
                if (response != null) {
                    if (response.exists()) {
                        FileUtils.openFile(this@ViewpointDetailsActivity, response)
                    } else {
                        showToast("文件不存在")
                    }
                } else {
                    showToast("文件不存在")
                }
            }
        })
    }
}
