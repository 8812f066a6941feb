/*
 * Runs the login screen, which has two paths: a phone number with an SMS code, or a WeChat openId.
 * Both paths require the agreement checkbox, then ask for location permission. If permission is
 * granted, they try for a location fix, with a timeout as a fallback; if it is denied, they
 * continue without a location. Every login request sends the location as "longitude,latitude", or
 * as an empty string. A successful response stores the token, the photo and the serialized member
 * info in SharedPreferences, routes by the video flags copied from LoginActivity, and finishes the
 * host activity. The needLogin flag is shared between the location callback and the timeout so
 * that the later of the two does not repeat a login the earlier one already started.
 */
package com.belronia.informationplatform.ui.fragment

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.baselibrary.base.BaseViewBindingFragment
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.setTimeOut
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.RegexUtils
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belronia.informationplatform.R
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.databinding.FragmentLoginBinding
import com.belronia.informationplatform.ui.BindingActivity
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.WebViewTitleActivity
import com.belronia.informationplatform.ui.mine.MembershipActivity
import com.belronia.informationplatform.utils.LocationUtil
import com.belronia.informationplatform.utils.PermissionInterceptor
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 *
 * 登录
 */
class LoginFragment : BaseViewBindingFragment<FragmentLoginBinding>() {

    /**
     * Agreement checkbox state, toggled by cbImg. Both login paths stop with a toast while it is
     * false, but sending the SMS code does not check it.
     */
    private var cbIsSelect = false
    /**
     * Copied from LoginActivity in initData. If the host is any other activity, this and videoType
     * keep their defaults, so a successful login always opens MainActivity.
     */
    private var isFromVideo = false
    private var videoType = ""
    /**
     * Set to true when a location lookup starts and cleared by loginPost and loginPostOpenId. The
     * timeout block proceeds only while it is still true.
     */
    private var needLogin = false

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        (activity as? LoginActivity)?.let {
            isFromVideo = it.isFromVideo
            videoType = it.videoType
        }

        binding?.cbImg?.setOnClickListener {
            // The flag is flipped first, and the icon is then picked from the new value, so the
            // image always matches cbIsSelect.
            cbIsSelect = !cbIsSelect
            if (cbIsSelect) {
                binding?.cbImg?.setImageResource(R.mipmap.ic_login_selected)
            } else {
                binding?.cbImg?.setImageResource(R.mipmap.ic_login_normal)
            }
        }
        binding?.sendBtn?.setOnClickListener {
            sendMsg()
        }
        // The login button does not post directly: checkPermissions validates the inputs and then
        // takes the permission and location route.
        binding?.loginBtn?.setOnClickListener {
            checkPermissions()
        }
        binding?.xyBtn?.setOnClickListener {
            val intent = Intent(myActivity, WebViewTitleActivity::class.java)
            intent.putExtra("url", "http://admin.api.infoplatform.example/info/资讯用户协议.html")
            intent.putExtra("title", "用户协议")
            myActivity.startActivity(intent)
        }
        binding?.zcBtn?.setOnClickListener {
            val intent = Intent(myActivity, WebViewTitleActivity::class.java)
            intent.putExtra("url", "http://admin.api.infoplatform.example/info/资讯隐私政策.html")
            intent.putExtra("title", "隐私政策")
            myActivity.startActivity(intent)
        }
        binding?.wxLogin?.setOnClickListener {
            getOpenId()
        }

    }

    /**
     * 发送验证码
     */
    private fun sendMsg() {
        val phone = binding?.phoneNumberEt?.text
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        }
        // phone is already known to be non-empty here; the elvis operator only satisfies Kotlin's
        // nullability, since the text is not smart-cast.
        if (!RegexUtils.isMobileExact(phone ?: "")) {
            showToast("请输入正确手机号")
            return
        }

        val map = HashMap<String, String>()
        map["phoneNumber"] = phone.toString()

        LoadingDialogUtils.getInstance()
            .startLoadingDialog(myActivity)
        // The LiveData is observed with the fragment as owner. The loading dialog is dismissed on
        // every response, whether success or error.
        val data = ApiService.create(ApiInterface::class.java).sendCode(map)
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    // The 60 countdown starts only on success, so after an error the button stays
                    // usable for a retry.
                    binding?.sendBtn?.startCountDown(60)
                }
                is ApiErrorResponse -> {
                    showToast(response.eMsg)
                }
            }
        }
    }

    /**
     * 验证码登录
     */
    private fun loginPost(locationString: String = "") {
        // Cleared before the request so that a still-pending location timeout will not call
        // loginPost a second time.
        needLogin = false
        val map = HashMap<String, String>()
        map["memberAccount"] = binding?.phoneNumberEt?.text.toString()
        map["memberCode"] = binding?.codeEt?.text.toString()
        // Holds "longitude,latitude" when a fix arrived, and the empty default when permission was
        // denied or the timeout fired first.
        map["location"] = locationString

        LoadingDialogUtils.getInstance()
            .startLoadingDialog(myActivity)
        val data = ApiService.create(ApiInterface::class.java).login(map)
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    // A null token or photo is stored as an empty string rather than skipped.
                    SharedPreferencesUtil.setUserToken(response.body.query.token ?: "")
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_HEADER",
                        response.body.query.member_photo ?: ""
                    )
                    // The whole query object is serialized, so the stored user info follows its
                    // Gson field layout.
                    val json = Gson().toJson(response.body.query)
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_INFO",
                        json
                    )

                    // Coming from video, MembershipActivity opens only when a videoType was passed
                    // and the member's videoType does not contain it. Otherwise the activity just
                    // finishes, returning to the previous screen.
                    if (isFromVideo) {
                        if (videoType.isNotEmpty() && !response.body.query.videoType.contains(
                                videoType
                            )
                        ) {
                            myActivity.startActivity(
                                Intent(
                                    myActivity,
                                    MembershipActivity::class.java
                                )
                            )
                        }
                    } else {
                        startActivity(Intent(myActivity, MainActivity::class.java))
                    }
                    // Runs on every success, after any new activity has been started.
                    activity?.finish()
                }
                is ApiErrorResponse -> {
                    showToast(response.eMsg)
                }
            }
        }
    }


    /**
     * openId登录
     */
    private fun loginPostOpenId(openid: String, location: String = "") {
        // Cleared here, not in getWxOpenId, so needLogin stays true until WeChat has returned an
        // openid and this request begins.
        needLogin = false
        val map = HashMap<String, String>()
        map["openId"] = openid
        map["location"] = location

        LoadingDialogUtils.getInstance()
            .startLoadingDialog(myActivity)
        val data = ApiService.create(ApiInterface::class.java).weiChatLogin(map)
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    SharedPreferencesUtil.setUserToken(response.body.query.token ?: "")
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_HEADER",
                        response.body.query.member_photo ?: ""
                    )
                    val json = Gson().toJson(response.body.query)
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_INFO",
                        json
                    )

                    if (isFromVideo) {
                        if (videoType.isNotEmpty() && !response.body.query.videoType.contains(
                                videoType
                            )
                        ) {
                            myActivity.startActivity(
                                Intent(
                                    myActivity,
                                    MembershipActivity::class.java
                                )
                            )
                        }
                    } else {
                        startActivity(Intent(myActivity, MainActivity::class.java))
                    }
                    activity?.finish()
                }
                is ApiErrorResponse -> {
                    // Error code 100 opens BindingActivity with the openId so it can be linked to
                    // an account. The login screen stays open, and no toast is shown.
                    if (response.errorCode == 100) {
                        myActivity.startActivity(
                            Intent(myActivity, BindingActivity::class.java)
                                .putExtra("openId", openid)
                        )
                    } else {
                        showToast(response.eMsg)
                    }
                }
            }
        }
    }

    /**
     * 获取微信openId
     */
    private fun getOpenId() {
        // Same agreement gate as the phone login, but no phone or code checks, since WeChat
        // supplies the identity.
        if (!cbIsSelect) {
            showToast("请先阅读用户协议和隐私政策")
            return
        }

        val permission = "android.permission.ACCESS_FINE_LOCATION"
        val permission2 = "android.permission.ACCESS_COARSE_LOCATION"
        // Granted leads to a location lookup and then WeChat; denied goes straight to WeChat with
        // an empty location.
        XXPermissions.with(this)
            .permission(arrayOf(permission, permission2))
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    getLocationForWx()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    getWxOpenId()
                }
            })
    }

    /**
     * The location is carried through the WeChat authorization callback unchanged and passed to
     * loginPostOpenId.
     */
    private fun getWxOpenId(location: String = "") {
        UMShareAPI.get(myActivity).getPlatformInfo(myActivity, SHARE_MEDIA.WEIXIN,
            object : UMAuthListener {
                override fun onStart(shareMedia: SHARE_MEDIA) {
                    Log.e("bp", "onStart")
                }

                override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {
                    // If the result map has no "openid" entry, no login request is made. An error
                    // is shown; a cancel is only logged.
                    map["openid"]?.let { loginPostOpenId(it, location) }
                }

                override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
                    Log.e("bp", "onError")
                    showToast("微信登录失败")
                }

                override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {
                    Log.e("bp", "onCancel")
                }

            })
    }

    /**
     * Checks run in order (agreement, empty phone, phone format, empty code). The first failure
     * shows its toast and stops.
     */
    private fun checkPermissions() {
        if (!cbIsSelect) {
            showToast("请先阅读用户协议和隐私政策")
            return
        }
        val phone = binding?.phoneNumberEt?.text
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileExact(phone ?: "")) {
            showToast("请输入正确手机号")
            return
        }
        val code = binding?.codeEt?.text
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码")
            return
        }

        val permission = "android.permission.ACCESS_FINE_LOCATION"
        val permission2 = "android.permission.ACCESS_COARSE_LOCATION"
        XXPermissions.with(this)
            .permission(arrayOf(permission, permission2))
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    getLocation()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When permission is denied, the phone login posts at once with an empty
                    // location.
                    loginPost()
                }
            })

    }

    /**
     * needLogin is set before the timeout is scheduled, so the timeout block sees true unless
     * loginPost has run in the meantime.
     */
    private fun getLocation() {
        needLogin = true
        // The fallback path: if no usable fix has triggered a login by the time the delay of 10
        // expires, it logs in without a location.
        setTimeOut(this, 10) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            LocationUtil.unregister()
            if (needLogin) {
                loginPost()
            }
        }
        LoadingDialogUtils.getInstance()
            .startLoadingDialog(myActivity, "定位中...")
        // A null location only dismisses and unregisters, leaving the pending timeout to log in
        // without one. A fix at longitude 116.4, latitude 39.9 sends "116.4,39.9".
        val canUse: (Location?) -> Unit = {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            LocationUtil.unregister()
            if (it != null) {
                loginPost("${it.longitude},${it.latitude}")
            }
        }
        // If registration fails, only the dialog is closed. The timeout is still pending and will
        // call loginPost when it fires.
        if (!LocationUtil.registerNetwork(myActivity, canUse)) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
        }
    }


    /**
     * Mirrors getLocation but ends in getWxOpenId. Because getWxOpenId does not clear needLogin,
     * the timeout check depends on whether loginPostOpenId has run by then.
     */
    private fun getLocationForWx() {
        needLogin = true
        setTimeOut(this, 10) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            LocationUtil.unregister()
            if (needLogin) {
                getWxOpenId()
            }
        }
        LoadingDialogUtils.getInstance()
            .startLoadingDialog(myActivity, "定位中...")
        // A fix starts WeChat authorization with "longitude,latitude"; a null result leaves the
        // timeout to start it with no location.
        val canUse: (Location?) -> Unit = {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            LocationUtil.unregister()
            if (it != null) {
                getWxOpenId("${it.longitude},${it.latitude}")
            }
        }
        // As in getLocation, a failed registration leaves the timeout as the only path onward.
        if (!LocationUtil.registerNetwork(myActivity, canUse)) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters after the view is gone, so a pending location listener no longer calls back
        // into this fragment through LocationUtil.
        LocationUtil.unregister()
    }
}
