/*
 * Runs a sign-in screen that works by phone number and SMS code or by WeChat, and both are gated
 * by an agreement checkbox. Each sign-in first asks for location permissions. If they are granted,
 * it tries for a network location with a timeout fallback. If they are denied, it continues with
 * an empty location. The location, as "longitude,latitude", is posted with the phone and code to
 * register, or with the WeChat openid to weiChatLogin; the needLogin flag, shared by the location
 * callback, the timeout and the post methods, keeps the fallback from running once a post has
 * begun. On success the token, photo and user JSON go to shared preferences, and the code may open
 * MainActivity or MembershipActivity before finishing the host activity.
 */
package com.belronia.informationplatform.ui.fragment

import android.Manifest
import android.content.Intent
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
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.RegexUtils
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belronia.informationplatform.R
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.databinding.FragmentSignBinding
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

class SignFragment : BaseViewBindingFragment<FragmentSignBinding>() {
    //是否勾选
    private var cbIsSelect = false
    /**
     * Copied from the host in initData only when the host is a LoginActivity; under any other host
     * it stays false, so a successful sign-in always opens MainActivity.
     */
    private var isFromVideo = false
    /**
     * Checked against the videoType returned after sign-in; while it is empty, MembershipActivity
     * is never opened.
     */
    private var videoType = ""
    /**
     * Set to true when a location attempt starts and cleared by signPost or loginPostOpenId.
     * Example: the location arrives, signPost clears the flag, and the later timeout then does
     * nothing.
     */
    private var needLogin = false

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSignBinding {
        return FragmentSignBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        getBinding()?.cbImg?.setOnClickListener {
            // Each tap flips the state and swaps the icon. checkPermissions, signPost and
            // getOpenId stop with a toast while it is false, but sendMsg does not check it.
            cbIsSelect = !cbIsSelect
            if (cbIsSelect) {
                getBinding()?.cbImg?.setImageResource(R.mipmap.ic_login_selected);
            } else {
                getBinding()?.cbImg?.setImageResource(R.mipmap.ic_login_normal);
            }
        }
        // Read once at setup, so later changes on the host activity are not seen here.
        if (activity is LoginActivity) {
            isFromVideo = (activity as LoginActivity).isFromVideo;
            videoType = (activity as LoginActivity).videoType;
        }

        //发送验证码
        getBinding()?.sendBtn?.setOnClickListener { sendMsg() }
        //登录
        getBinding()?.loginBtn?.setOnClickListener { checkPermissions() }
        //微信授权
        getBinding()?.wxLogin?.setOnClickListener { getOpenId() }

        // Opens the user agreement page in WebViewTitleActivity, passing the page and its title as
        // the "url" and "title" extras; the privacy button below does the same with its own page.
        getBinding()?.xyBtn?.setOnClickListener {
            val intent = Intent(myActivity, WebViewTitleActivity::class.java)
            intent.putExtra(
                "url",
                "http://portal.example/info/资讯用户协议.html"
            )
            intent.putExtra(
                "title", "用户协议"
            )
            myActivity.startActivity(intent)
        }
        getBinding()?.zcBtn?.setOnClickListener {
            val intent = Intent(myActivity, WebViewTitleActivity::class.java)
            intent.putExtra(
                "url",
                "http://portal.example/info/资讯隐私政策.html"
            )
            intent.putExtra(
                "title", "隐私政策"
            )
            myActivity.startActivity(intent)
        }
    }

    //发送短信
    private fun sendMsg() {
        // The empty check comes first, so a blank field gets the enter-phone toast rather than the
        // wrong-format one.
        if (TextUtils.isEmpty(
                getBinding()?.phoneNumberEt?.text
            )
        ) {
            showToast("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileExact(getBinding()?.phoneNumberEt?.text ?: "")) {
            showToast("请输入正确手机号")
            return
        }
        val map = HashMap<String, String>()
        map["phoneNumber"] = getBinding()?.phoneNumberEt?.text.toString()
        // The loading dialog opened here is closed on either response type before the result is
        // handled.
        LoadingDialogUtils.getInstance().startLoadingDialog(myActivity)
        val data = ApiService.create(ApiInterface::class.java).sendCode(map)
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    // The 60 countdown starts only after a success response, so a failed send
                    // shows the server message and does not start it.
                    getBinding()?.sendBtn?.startCountDown(60)
                }
                is ApiErrorResponse -> {
                    showToast(response.eMsg)
                }
            }
        }
    }


    /**
     * Validates the agreement, phone format and code before asking for permissions, so either
     * permission outcome can lead straight into a sign-in post.
     */
    private fun checkPermissions() {
        if (!cbIsSelect) {
            showToast("请先阅读用户协议和隐私政策")
            return
        }
        if (TextUtils.isEmpty(
                getBinding()?.phoneNumberEt?.text
            )
        ) {
            showToast("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileExact(getBinding()?.phoneNumberEt?.text ?: "")) {
            showToast("请输入正确手机号")
            return
        }
        if (TextUtils.isEmpty(
                getBinding()?.codeEt?.text
            )
        ) {
            showToast("请输入验证码")
            return
        }
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor()) // 设置权限请求拦截器
            .request(object : OnPermissionCallback {

                // A grant leads to a location attempt. A denial leads to signing in with an empty
                // location, so refusing permission never blocks sign-in.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    getLocation();
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    signPost()
                }
            })
    }

    /**
     * Races a location callback against a timeout, and needLogin decides whether the timeout still
     * has to post.
     */
    private fun getLocation() {
        needLogin = true;
        // When the timeout fires, the dialog and listener are dropped, and signPost runs without a
        // location if nothing has posted yet. Example: the callback delivers a null location, so
        // nothing posts there, needLogin stays true, and this timeout sends the empty-location
        // sign-in.
        setTimeOut(10) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog();
            LocationUtil.unregister();
            if(needLogin){
                signPost();
            }
        }
        // Shown after the timeout is scheduled, so both the callback and the timeout can close it.
        LoadingDialogUtils.getInstance().startLoadingDialog(myActivity, "定位中...");
        val result = LocationUtil.registerNetwork(myActivity) { location ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog();
            LocationUtil.unregister();
            location?.let {
                // A longitude of 116.4 and a latitude of 39.9 become "116.4,39.9".
                signPost("${it.longitude},${it.latitude}");
            }
        }
        // If registering the listener fails, the dialog closes at once. The pending timeout still
        // calls signPost, because needLogin is still true.
        if (!result) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog();
        }
    }

    /**
     * Repeats every check from checkPermissions, because it is also reached later from the
     * permission denial and from the timeout, when the fields may have changed.
     */
    private fun signPost(locationString: String = "") {
        if (!cbIsSelect) {
            showToast("请先阅读用户协议和隐私政策")
            return
        }
        if (TextUtils.isEmpty(
                getBinding()?.phoneNumberEt?.text
            )
        ) {
            showToast("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileExact(getBinding()?.phoneNumberEt?.text ?: "")) {
            showToast("请输入正确手机号")
            return
        }
        if (TextUtils.isEmpty(
                getBinding()?.codeEt?.text
            )
        ) {
            showToast("请输入验证码")
            return
        }
        // Cleared before the request, so a pending timeout will not send a second sign-in.
        needLogin = false;
        val map = HashMap<String, String>()
        map["memberAccount"] = getBinding()?.phoneNumberEt?.text.toString()
        map["memberCode"] = getBinding()?.codeEt?.text.toString()
        // Sent even when the invitation field is empty.
        map["memberInvitationCode"] = getBinding()?.yqCodeEt?.text.toString()
        map["location"] = locationString;
        LoadingDialogUtils.getInstance().startLoadingDialog(myActivity)
        val data = ApiService.create(ApiInterface::class.java).register(map)
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    // A null token or photo is stored as an empty string. The whole query object
                    // is also saved as JSON under the user info key.
                    SharedPreferencesUtil.setUserToken(response.body.query.token ?: "")
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_HEADER", response.body.query.member_photo ?: ""
                    )
                    val json = Gson().toJson(response.body.query)
                    SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_INFO", json)
                    // When coming from video, MembershipActivity opens only if a videoType was
                    // given and the returned videoType does not contain it; otherwise nothing new
                    // is opened. When not from video, MainActivity opens. In every success case
                    // the host activity then finishes.
                    if (isFromVideo) {
                        if (videoType.isNotEmpty() && !response.body.query.videoType.contains(
                                videoType
                            )
                        ) {
                            myActivity.startActivity(
                                Intent(
                                    myActivity, MembershipActivity::class.java
                                )
                            );
                        }
                    } else {
                        startActivity(
                            Intent(
                                myActivity, MainActivity::class.java
                            )
                        )
                    }
                    activity?.finish()
                }
                is ApiErrorResponse -> {
                    showToast(response.eMsg)
                }
            }
        }
    }

    /**
     * Posts the WeChat openid with the same success handling as signPost, but without any field
     * checks.
     */
    private fun loginPostOpenId(openid: String, locationString: String = "") {
        // Cleared when the post starts, so a later timeout in getLocationForWx does not call
        // getWxOpenId again.
        needLogin = false;
        val map = HashMap<String, String>()
        map["openId"] = openid;
        map["location"] = locationString;
        LoadingDialogUtils.getInstance().startLoadingDialog(myActivity)
        val data = ApiService.create(ApiInterface::class.java).weiChatLogin(map)
        data.observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    SharedPreferencesUtil.setUserToken(response.body.query.token ?: "")
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_HEADER", response.body.query.member_photo?:""
                    )
                    val json = Gson().toJson(response.body.query)
                    SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_INFO", json)
                    if (isFromVideo) {
                        if (videoType.isNotEmpty() && !response.body.query.videoType.contains(
                                videoType
                            )
                        ) {
                            myActivity.startActivity(
                                Intent(
                                    myActivity, MembershipActivity::class.java
                                )
                            );
                        }
                    } else {
                        startActivity(
                            Intent(
                                myActivity, MainActivity::class.java
                            )
                        )
                    }
                    activity?.finish()
                }
                is ApiErrorResponse -> {
                    // Error code 100 opens BindingActivity with the openid as the "openId" extra.
                    // Any other error shows the server message.
                    if (response.errorCode == 100) {
                        myActivity.startActivity(Intent(myActivity, BindingActivity::class.java).run {
                            putExtra("openId", openid)
                        });
                    } else {
                        showToast(response.eMsg)
                    }
                }
            }
        }
    }

    /**
     * Checks only the agreement, because the WeChat path needs no phone or code.
     */
    private fun getOpenId() {
        if (!cbIsSelect) {
            showToast("请先阅读用户协议和隐私政策")
            return
        }
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor()) // 设置权限请求拦截器
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    getLocationForWx();
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    getWxOpenId()
                }
            })
    }

    private fun getWxOpenId(locationString: String = "") {
        // Asks the WeChat platform for user info and posts only the "openid" entry from the
        // returned map.
        val umShareAPI = UMShareAPI.get(myActivity);
        umShareAPI.getPlatformInfo(myActivity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(shareMedia: SHARE_MEDIA) {
                Log.e("bp", "onStart");
            }

            override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, map: Map<String, String>) {
                // If the map has no "openid" entry, nothing is posted and no message is shown.
                map["openid"]?.let {
                    loginPostOpenId(it, locationString);
                }
            }

            override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
                Log.e("bp", "onError");
                // Only an error shows a toast; a cancel is just logged.
                showToast("微信登录失败")
            }

            override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {
                Log.e("bp", "onCancel");
            }
        })
    }

    /**
     * Follows the same race as getLocation, but the fallback and the callback both call
     * getWxOpenId, with no location and with the formatted location respectively.
     */
    private fun getLocationForWx() {
        needLogin = true;
        setTimeOut(10) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog();
            LocationUtil.unregister();
            if(needLogin){
                getWxOpenId();
            }
        }
        LoadingDialogUtils.getInstance().startLoadingDialog(myActivity, "定位中...");
        // A null location starts no authorization here, so the timeout's fallback is then the only
        // path forward.
        val result = LocationUtil.registerNetwork(myActivity) { location ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog();
            LocationUtil.unregister();
            location?.let {
                getWxOpenId("${it.longitude},${it.latitude}");
            }
        }
        if (!result) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog();
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases any listener still registered by getLocation or getLocationForWx, so no
        // location callback acts once the view is gone.
        LocationUtil.unregister()
    }
}
