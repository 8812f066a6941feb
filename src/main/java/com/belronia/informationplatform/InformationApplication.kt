/*
 * Runs once at process start, before any screen: it opens the shared preferences file, points the
 * HTTP layer at the base address, and sets the default header and footer for pull-to-refresh
 * lists.
 */
package com.belronia.informationplatform

import android.app.Application
import com.belronia.informationplatform.common.MyConstant
import com.common.baselibrary.network.HttpManager
import com.common.baselibrary.util.SharedPreferencesUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 描述 : 应用入口，统一初始化
 */
class InformationApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        SharedPreferencesUtil.init(this, "information_platform")
        HttpManager.init(this, MyConstant.BASE_URL)
        // These are set globally, so any SmartRefreshLayout that declares no header or footer of
        // its own gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
