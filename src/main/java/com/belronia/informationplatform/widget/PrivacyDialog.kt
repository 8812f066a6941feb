/*
 * Non-cancelable, centred dialog that loads a privacy policy page into a WebView and reports the
 * user's choice. Cancel calls confirm(false) and confirm calls confirm(true), each after
 * dismissing. onCreate wires up the views and configures and loads the WebView.
 * onDetachedFromWindow destroys the WebView, so it only lives while the dialog's window is
 * attached.
 */
package com.belronia.informationplatform.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.common.baselibrary.R

class PrivacyDialog(
    context: Context,
    private val confirm: (Boolean) -> Unit
) : Dialog(context, R.style.base_dialog), View.OnClickListener {

    private lateinit var hintTv: TextView
    private lateinit var cancelTv: TextView
    private lateinit var confirmTv: TextView
    private lateinit var web: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(com.belronia.informationplatform.R.layout.dialog_privacy)
        hintTv = findViewById(com.belronia.informationplatform.R.id.dialog_hint_tv)
        cancelTv = findViewById(com.belronia.informationplatform.R.id.dialog_hint_cancel)
        confirmTv = findViewById(com.belronia.informationplatform.R.id.dialog_hint_confirm)
        cancelTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        // Back presses and outside taps are blocked, so the callback fires only through one of the
        // two buttons.
        setCancelable(false)

        web = findViewById(com.belronia.informationplatform.R.id.wb)
        val webViewSettings: WebSettings = web.settings
        webViewSettings.setJavaScriptEnabled(true)
        //存储相关
        webViewSettings.setDomStorageEnabled(true)
        //自适应屏幕
        webViewSettings.setUseWideViewPort(true)
        // A wide viewport together with overview mode lays the page out at its own width and then
        // scales it down to fit the WebView.
        webViewSettings.setLoadWithOverviewMode(true)
        webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)

        //缩放
        webViewSettings.setBuiltInZoomControls(true)
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webViewSettings.setDisplayZoomControls(false)

        //显示页面
        web.loadUrl("http://admin.api.sample-info.example/info/资讯隐私政策.html")

        // Lets the hint text scroll within its own bounds when it is taller than the view.
        hintTv.setMovementMethod(ScrollingMovementMethod.getInstance())

        val window = window
        if (window != null) {
            val lp = window.attributes
            window.attributes = lp
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Child views are removed before destroy. A destroyed WebView cannot be used again, so it
        // is released whenever the window detaches, for example on dismiss.
        web.removeAllViews()
        web.destroy()
    }

    override fun onClick(v: View) {
        // Clicks from any other view are ignored. Each button dismisses first, so the callback
        // runs as the dialog closes.
        val id = v.id
        if (id == com.belronia.informationplatform.R.id.dialog_hint_cancel) {
            dismiss()
            confirm(false)
        } else if (id == com.belronia.informationplatform.R.id.dialog_hint_confirm) {
            dismiss()
            confirm(true)
        }
    }
}
