/*
 * Registers a WeChat user, whose openId arrives in the launching intent, under a phone number. The
 * user ticks the agreement, requests a verification code, enters it and submits. The reply is
 * saved as the logged-in session and the main screen opens. Each request shows a loading dialog,
 * and the observer dismisses it before it tells success from error.
 */
package com.belronia.informationplatform.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.belronia.informationplatform.R
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.databinding.ActivityBindingBinding
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.getMyString
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.RegexUtils
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson

/**
 * 微信未绑定手机号时，绑定手机号（注册）后登录
 */
class BindingActivity : BaseViewBindingActivity<ActivityBindingBinding>(ActivityBindingBinding::inflate) {

    /**
     * Agreement tick state; it starts unticked on every launch, and bindPost refuses to submit
     * until it is true.
     */
    private var cbIsSelect = false

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("绑定手机号")
        binding.cbImg.setOnClickListener {
            cbIsSelect = !cbIsSelect
            // The image is the only sign of the state, so it is swapped on every toggle.
            binding.cbImg.setImageResource(if (cbIsSelect) R.mipmap.ic_login_selected else R.mipmap.ic_login_normal)
        }
        binding.sendBtn.setOnClickListener { sendMsg() }
        binding.loginBtn.setOnClickListener { bindPost() }
        binding.xyBtn.setOnClickListener { openPage("http://admin.api.infoplatform.example/info/资讯用户协议.html", "用户协议") }
        binding.zcBtn.setOnClickListener { openPage("http://admin.api.infoplatform.example/info/资讯隐私政策.html", "隐私政策") }
    }

    /**
     * Both legal pages open in WebViewTitleActivity, which gets the address as "url" and the
     * heading as "title".
     */
    private fun openPage(url: String, title: String) {
        startActivity(Intent(this, WebViewTitleActivity::class.java).putExtra("url", url).putExtra("title", title))
    }

    /** 手机号为空或格式错误时提示，返回 false */
    private fun checkPhone(): Boolean {
        val phone = binding.phoneNumberEt.text
        // Empty input gets its own message before the format check, so the user learns which of
        // the two went wrong.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return false
        }
        if (!RegexUtils.isMobileExact(phone ?: "")) {
            showToast("请输入正确手机号")
            return false
        }
        return true
    }

    private fun sendMsg() {
        if (!checkPhone()) return
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        ApiService.create(ApiInterface::class.java)
            .sendCode(mapOf("phoneNumber" to binding.phoneNumberEt.text.toString()))
            .observe(this) { response ->
                LoadingDialogUtils.getInstance().dismissLoadingDialog()
                // Only a success starts the send button's count-down from 60; on error the
                // server's message is shown and the button is left as it was.
                when (response) {
                    is ApiSuccessResponse -> binding.sendBtn.startCountDown(60)
                    is ApiErrorResponse -> showToast(response.eMsg)
                }
            }
    }

    private fun bindPost() {
        // The checks run in a fixed order (agreement, phone, code), and the first failure shows
        // its message and stops, so one tap gives at most one toast.
        if (!cbIsSelect) {
            showToast("请先阅读用户协议和隐私政策")
            return
        }
        if (!checkPhone()) return
        if (TextUtils.isEmpty(binding.codeEt.text)) {
            showToast("请输入验证码")
            return
        }
        // The invitation code may be empty, and location is always sent empty.
        val map = mapOf(
            "openId" to intent.getMyString("openId"),
            "memberAccount" to binding.phoneNumberEt.text.toString(),
            "memberCode" to binding.codeEt.text.toString(),
            "memberInvitationCode" to binding.yqCodeEt.text.toString(),
            "location" to ""
        )
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        ApiService.create(ApiInterface::class.java).weiChatRegister(map).observe(this) { response ->
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            when (response) {
                is ApiSuccessResponse -> {
                    // A null token is stored as an empty string, which MyConstant.isLogin reads as
                    // logged out.
                    SharedPreferencesUtil.setUserToken(response.body.query.token ?: "")
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_HEADER",
                        response.body.query.member_photo ?: ""
                    )
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_INFO",
                        Gson().toJson(response.body.query)
                    )
                    // Receivers of this action hear of the binding; then the main screen opens and
                    // this one finishes, so Back does not return here.
                    sendLocalBroadcast(Intent("com.belronia.informationplatform.common.WX_BINDING"))
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                is ApiErrorResponse -> showToast(response.eMsg)
            }
        }
    }
}
