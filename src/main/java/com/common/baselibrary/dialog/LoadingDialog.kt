/*
 * Loading popup with a transparent window and an optional hint line; tapping outside it does not
 * dismiss it.
 */
package com.common.baselibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.common.baselibrary.R

class LoadingDialog(context: Context) : Dialog(context, R.style.loading_dialog) {
    /**
     * Nullable rather than lateinit, so calling setHintTvValue before onCreate does nothing
     * instead of crashing.
     */
    private var hintTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_loading_dialog)
        hintTv = findViewById(R.id.loading_hint_tv)
        with(window){
            this?.statusBarColor = ContextCompat.getColor(context,android.R.color.transparent)
            //设置导航栏颜色
            this?.navigationBarColor = ContextCompat.getColor(context,android.R.color.transparent)
            //设置背景颜色
            this?.setBackgroundDrawableResource(R.color.transparent)
            //设置背景不变暗
            this?.setDimAmount(0f)

            // Clears the decor view's default padding so the layout reaches the window edges.
            this?.decorView?.setPadding(0,0,0,0)
        }
        setCanceledOnTouchOutside(false)
    }

    fun setHintTvValue(value: String) {
        if (hintTv != null) {
            hintTv!!.text = if (TextUtils.isEmpty(value)) "" else value
        }
    }
}
