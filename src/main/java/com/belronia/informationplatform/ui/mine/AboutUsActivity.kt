/*
 * Shows the about screen: the installed version name, a badge when the server reports a newer
 * version code, and rows that either check for updates or load a contact list to dial. On open,
 * getVersionInfo queries the update endpoint once and only ever turns the badge on. The update row
 * calls check, which queries the same endpoint again and hands off to XUpdate when a newer version
 * exists, or shows a toast otherwise. Both contact rows share getCustomerList. Each request first
 * starts the shared loading dialog, and every response path shown dismisses it.
 */
package com.belronia.informationplatform.ui.mine

import android.os.Bundle
import android.view.View
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.BottomSelectDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.showLogE
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.MyTools
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.databinding.ActivityAboutUsBinding
import com.xuexiang.xupdate.XUpdate
import com.common.baselibrary.network.downloadUtils.OkHttpUtils
import com.common.baselibrary.network.downloadUtils.StringCallback
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class AboutUsActivity : BaseViewBindingActivity<ActivityAboutUsBinding>(ActivityAboutUsBinding::inflate) {

    companion object {
        /**
         * The same URL serves as the request URL and the request tag, and check also passes it to
         * XUpdate. Because it is a const concatenation, BASE_URL must itself be a compile-time
         * constant.
         */
        private const val URL_UPDATE = com.belronia.informationplatform.common.MyConstant.BASE_URL + "1/default/app-version-update-get"
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("关于我们")
        // The two contact rows do the same thing: both load the contact list and open the picker.
        binding.telParent.setOnClickListener {
            getCustomerList()
        }
        binding.zxParent.setOnClickListener {
            getCustomerList()
        }
        binding.updateParent.setOnClickListener {
            check()
        }
        // The version name is read from the installed package at runtime, not stored in the
        // layout.
        binding.versionTv.text = "当前版本：v${MyTools.getAppVersionName(this)}"
        // This runs on every initData, so opening the screen always shows the loading dialog until
        // the update query returns.
        getVersionInfo()
    }

    /**
     * 获取新版本信息
     */
    private fun getVersionInfo() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        OkHttpUtils
            .get()
            .url(URL_UPDATE)
            .tag(URL_UPDATE)
            .build()
            .execute(object: StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LoadingDialogUtils.getInstance().dismissLoadingDialog()
                }

                override fun onResponse(response: String?, id: Int) {
                    LoadingDialogUtils.getInstance().dismissLoadingDialog()
                    response?.showLogE()
                    // A null or empty body leaves the badge hidden. The loading dialog has already
                    // been dismissed above.
                    if (response.isNullOrEmpty()) {
                        return
                    }
                    try {
                        val jsonObject = JSONObject(response)
                        // The has checks let a missing key skip the badge instead of throwing. The
                        // badge shows only when code is 0 and the server versionCode is strictly
                        // greater. For example, 12 against an installed 11 shows it, and 11
                        // against 11 does not.
                        if (jsonObject.has("code")) {
                            val code = jsonObject.getInt("code")
                            if (code == 0) {
                                if (jsonObject.has("versionCode") &&
                                    jsonObject.getInt("versionCode") > MyTools.getAppVersionCodeInt(this@AboutUsActivity)) {
                                    binding.newVersion.visibility = View.VISIBLE
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 检测新版本
     */
    private fun check() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        OkHttpUtils
            .get()
            .url(URL_UPDATE)
            .tag(URL_UPDATE)
            .build()
            .execute(object: StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LoadingDialogUtils.getInstance().dismissLoadingDialog()
                }

                override fun onResponse(response: String?, id: Int) {
                    LoadingDialogUtils.getInstance().dismissLoadingDialog()
                    response?.showLogE()
                    if (response.isNullOrEmpty()) {
                        return
                    }
                    try {
                        val jsonObject = JSONObject(response)
                        // Unlike getVersionInfo, this reads code and versionCode without has
                        // checks. A missing or non-integer key throws a JSONException, which is
                        // caught below, so nothing is shown. A non-zero code also shows nothing.
                        if (jsonObject.getInt("code") == 0) {
                            if (jsonObject.getInt("versionCode") > MyTools.getAppVersionCodeInt(this@AboutUsActivity)) {
                                // XUpdate is given the endpoint URL rather than the parsed JSON,
                                // so it fetches the update information again itself.
                                XUpdate
                                    .newBuild(this@AboutUsActivity)
                                    .updateUrl(URL_UPDATE)
                                    .update()
                            } else {
                                showToast("当前已是最新版本")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun getCustomerList() {
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val data = ApiService.create(ApiInterface::class.java).customerList()
        data.observe(this) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            // Only success and error responses are handled. Any other response type just dismisses
            // the loading dialog.
            when (it) {
                is ApiSuccessResponse -> {
                    // Choosing a contact whose tel is null does nothing. Otherwise the number is
                    // passed to callPhone.
                    BottomSelectDialog(this, it.body.query) { contact ->
                        contact.tel?.let { tel ->
                            MyTools.callPhone(this, tel)
                        }
                    }.show()
                }

                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }
}
