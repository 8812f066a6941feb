/*
 * Shows a web page in a WebView under a title taken from the launching intent, with a progress bar
 * that tracks loading. initData reads the "url" and "title" extras. It then sets up a
 * WebViewClient that shows and hides the bar at page start and finish. A WebChromeClient feeds the
 * bar progress, answers JavaScript dialogs without any UI and decides media permission requests.
 * Permission checks compare each request's origin with webUrl, so webUrl is assigned before
 * loading starts, and onDestroy tears the WebView down.
 */
package com.belronia.informationplatform.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.extension.getMyString
import com.belronia.informationplatform.databinding.ActivityWebviewTitleBinding

/**
 * 带标题的webView加载页面
 */
class WebViewTitleActivity : BaseViewBindingActivity<ActivityWebviewTitleBinding>(ActivityWebviewTitleBinding::inflate) {

    /**
     * Address loaded at the end of initData; it also serves as the reference origin for permission
     * grants in isPageOrigin.
     */
    private var webUrl = ""
    override fun initData(savedInstanceState: Bundle?) {
        webUrl = intent.getMyString("url");
        setTitleText(intent.getMyString("title"))
        binding.wb.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar1.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar1.visibility = View.GONE
            }

            // Loads the requested address into this same WebView, so followed links stay inside
            // the page view instead of leaving the activity.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return false
            }
        }
        val webSettings = binding.wb.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // 设置支持缩放
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Lets page scripts call window.open without a user gesture.
        binding.wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.wb.setWebChromeClient(object : WebChromeClient() {
            // 更新加载进度
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar1.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) return
                // Grants every requested resource only when the requesting origin matches the
                // loaded page's scheme, host and port; any other origin, including a frame from
                // another site, is denied.
                if (isPageOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            // 处理JavaScript Alert
            override fun onJsAlert(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Returning true tells WebView the alert was handled, so it shows no default
                // dialog; the result is completed so the page's script goes on.
                result?.confirm()
                return true
            }

            // 处理JavaScript Confirm
            override fun onJsConfirm(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Returning true marks the confirm as handled, so no default dialog appears; it
                // is answered as cancelled so the page's script goes on.
                result?.cancel()
                return true
            }

            // 处理JavaScript Prompt
            override fun onJsPrompt(
                webview: WebView?,
                url: String?,
                message: String?,
                defaultvalue: String?,
                result: JsPromptResult?
            ): Boolean {
                // Returning true marks the prompt as handled, so no default dialog appears; it is
                // answered as cancelled so the page's script goes on.
                result?.cancel()
                return true
            }

            override fun onJsBeforeUnload(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Returning true marks the before-unload prompt as handled, so no default dialog
                // appears; leaving the page is allowed.
                result?.confirm()
                return true
            }

        })
        // Loading starts only after the clients and settings are in place, so the first page's
        // start, progress and finish events all reach the progress bar.
        binding.wb.loadUrl(webUrl)
    }

    /**
     * Same-origin test. It fails when origin is null, or when webUrl has no scheme or host, as
     * with an empty extra. Scheme and host are compared case-insensitively. Ports are compared
     * after defaults are filled in, so an https page with no port matches an https origin stating
     * 443, while an http origin on the same host does not.
     */
    private fun isPageOrigin(origin: Uri?): Boolean {
        val page = Uri.parse(webUrl)
        if (origin == null || page.scheme.isNullOrEmpty() || page.host.isNullOrEmpty()) return false
        return page.scheme.equals(origin.scheme, ignoreCase = true) &&
            page.host.equals(origin.host, ignoreCase = true) &&
            effectivePort(page) == effectivePort(origin)
    }

    /**
     * An explicit port wins; otherwise https maps to 443, http to 80, and any other scheme to -1.
     */
    private fun effectivePort(uri: Uri): Int {
        if (uri.port != -1) return uri.port
        return when (uri.scheme?.lowercase()) {
            "https" -> 443
            "http" -> 80
            else -> -1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy. Child views are removed first, and any
        // exception is only printed, so teardown cannot crash the activity.
        try {
            binding.wb.removeAllViews();
            binding.wb.destroy();
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
