/*
 * Collects a user's details for signing up to one meeting and submits them. The meeting id comes
 * from the launching intent, and the form is prefilled from the profile JSON saved in shared
 * preferences. Pressing submit runs signUp. It validates the fields in order, posts them with the
 * id and observes the returned LiveData. On success it sends a local broadcast carrying the id and
 * closes the screen.
 */
package com.belronia.informationplatform.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.extension.getMyString
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.RegexUtils
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.databinding.ActivityMeetingSignUpBinding

class MeetingSignUpActivity :
    BaseViewBindingActivity<ActivityMeetingSignUpBinding>(ActivityMeetingSignUpBinding::inflate) {

    /**
     * Holds the id from the launching intent. It stays empty until initData runs and is sent
     * unchanged as conference_id.
     */
    private var meetingId = ""
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("会议报名")
        meetingId = intent.getMyString("meetingId")

        binding.submitBtn.setOnClickListener {
            signUp()
        }

        // Prefill the form with the stored user profile
        val userInfo = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")
        // With no stored profile the fields stay blank; otherwise the JSON is parsed into
        // LoginRes.Query and each member field fills its matching input.
        if (!TextUtils.isEmpty(userInfo)) {
            val userInfoData = Gson().fromJson(userInfo, LoginRes.Query::class.java)
            binding.nameEt.setText(userInfoData.member_name)
            binding.phoneEt.setText(userInfoData.member_tel)
            binding.companyEt.setText(userInfoData.member_unit)
            binding.jobEt.setText(userInfoData.member_position)
            binding.addressEt.setText(userInfoData.member_address)
        }
    }

    private fun signUp() {
        // Checks run top to bottom and stop at the first failure, so one press shows only one
        // toast; for example, an empty name together with a bad phone reports only the name.
        if (TextUtils.isEmpty(binding.nameEt.text)) {
            showToast("请输入您的姓名")
            return
        }
        if (TextUtils.isEmpty(binding.phoneEt.text)) {
            showToast("请输入您的电话")
            return
        } else {
            // The phone must be non-empty and must also pass RegexUtils.isMobileExact.
            if (!RegexUtils.isMobileExact(binding.phoneEt.text)) {
                showToast("请输入正确手机号")
                return
            }
        }
        if (TextUtils.isEmpty(binding.companyEt.text)) {
            showToast("请输入您的单位")
            return
        }
        if (TextUtils.isEmpty(binding.jobEt.text)) {
            showToast("请输入您的职位")
            return
        }
        if (TextUtils.isEmpty(binding.addressEt.text)) {
            showToast("请输入您的联系地址")
            return
        }


        // The observer closes this dialog for every response type, including the ones the when
        // ignores.
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        val map = hashMapOf<String, String>()
        map["conference_id"] = meetingId
        map["sign_up_name"] = binding.nameEt.text.toString()
        map["sign_up_phone"] = binding.phoneEt.text.toString()
        map["sign_up_unit"] = binding.companyEt.text.toString()
        map["sign_up_position"] = binding.jobEt.text.toString()
        map["contact_address"] = binding.addressEt.text.toString()

        val data = ApiService.create(ApiInterface::class.java).conferenceSign(map)

        data.observe(this, Observer {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            when (it) {
                is ApiSuccessResponse -> {
                    //发送报名广播
                    sendLocalBroadcast(Intent("com.belronia.informationplatform.common.meetingSingOn").apply {
                        putExtra("meetingId", meetingId)
                    })
                    // Prefers the server message and falls back to the fixed success text when msg
                    // is null.
                    showToast(it.body.msg ?: "报名成功")
                    finish()
                }
                is ApiErrorResponse -> {
                    // On error the screen stays open with its input kept, so the user can press
                    // submit again.
                    showToast(it.eMsg)
                }
                else -> {}
            }
        })
    }


}
