package com.common.baselibrary.dialog

import android.content.Context

/**
 * One shared loading dialog through instance. Starting a new one first closes any that is showing.
 */
class LoadingDialogUtils private constructor() {
    private var baseDialog: LoadingDialog? = null

    private var loadingIsShow = false

    /**
     * 展示加载框
     * @param context Activity
     * @param hintValue String
     */
    fun startLoadingDialog(context: Context, hintValue: String="加载中...") {
        dismissLoadingDialog()
        val dialog = LoadingDialog(context)
        with(dialog) {
            this.setCancelable(false)
            setCanceledOnTouchOutside(false)
            // show() must come before setHintTvValue because the hint view only exists after
            // onCreate.
            this.show()
            setHintTvValue(hintValue)
        }
        baseDialog = dialog
        loadingIsShow = true
    }

    /**
     * 销毁加载框
     */
    fun dismissLoadingDialog() {
        // Only a showing dialog is closed; one already gone (its screen finished) is released too.
        if (baseDialog != null) {
            if (baseDialog!!.isShowing) {
                baseDialog!!.dismiss()
                baseDialog!!.cancel()
            }
            baseDialog = null
            loadingIsShow = false
        }
    }

    /**
     * 返回进度条是否正显示
     * @return Boolean
     */
    fun loadingDialogIsShow(): Boolean {
        return loadingIsShow
    }

    companion object {
        @get:JvmName("instance")
        val instance = LoadingDialogUtils()
        fun getInstance() = instance
    }
}
