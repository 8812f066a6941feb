/*
 * Shows the page named by the url extra in binding.wb. The WebViewClient shows and hides the
 * progress bar around each page load, and the WebChromeClient feeds it the loading percentage. The
 * WebChromeClient also answers the page's permission requests and JavaScript dialogs. Permissions
 * are granted only when the request comes from the same scheme, host and port as the starting url,
 * and onDestroy tears the WebView down.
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
import com.belronia.informationplatform.databinding.ActivityWebviewBinding

class WebViewActivity  : BaseViewBindingActivity<ActivityWebviewBinding>(
    ActivityWebviewBinding::inflate){
    private var webUrl = ""
    override fun initData(savedInstanceState: Bundle?) {
        webUrl = this.intent.getMyString("url")
        binding.wb.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                binding.progressBar1.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar1.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                // Returning false lets this WebView handle the navigation itself rather than
                // handing it to another app.
                return false
            }
        })

        val webSettings: WebSettings = binding.wb.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)// 设置支持Dom storage API
        webSettings.setUseWideViewPort(true) //将图片调整到合适webview的大小
        webSettings.setLoadWithOverviewMode(true) // 缩放至屏幕的大小
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

        binding.wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.wb.setWebChromeClient(object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar1.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) {
                    return
                }
                // The origin is compared with webUrl, not with the page now shown, so once
                // navigation reaches another origin its requests are denied.
                if (isSameOrigin(request.origin, Uri.parse(webUrl))) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onJsAlert(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Alerts and before-unload prompts are confirmed at once with no dialog shown;
                // returning true tells the WebView the call was handled.
                result?.confirm()
                return true
            }

            override fun onJsBeforeUnload(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.confirm()
                return true
            }

            override fun onJsConfirm(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirm and prompt are cancelled without showing anything, so page script gets
                // false from confirm and null from prompt.
                result?.cancel()
                return true
            }

            override fun onJsPrompt(
                webview: WebView?,
                url: String?,
                message: String?,
                defaultvalue: String?,
                result: JsPromptResult?
            ): Boolean {
                result?.cancel()
                return true
            }
        })

        binding.wb.loadUrl(webUrl)
    }

    /**
     * A null origin or one without a scheme never matches; scheme and host compare
     * case-insensitively, and ports go through portOf first.
     */
    private fun isSameOrigin(origin: Uri?, base: Uri): Boolean {
        if (origin == null || origin.scheme == null) {
            return false
        }
        return origin.scheme.equals(base.scheme, true) &&
                origin.host.equals(base.host, true) &&
                portOf(origin) == portOf(base)
    }

    /**
     * A missing port (-1) defaults to 80 for http and 443 for https, so an https origin with no
     * port equals a base with explicit port 443; other schemes without a port give -1, which
     * matches only another -1.
     */
    private fun portOf(uri: Uri): Int {
        if (uri.port != -1) {
            return uri.port
        }
        return when (uri.scheme?.lowercase()) {
            "http" -> 80
            "https" -> 443
            else -> -1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before the WebView is destroyed, and any exception during
        // teardown is only printed.
        try {
            binding.wb.removeAllViews()
            binding.wb.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
