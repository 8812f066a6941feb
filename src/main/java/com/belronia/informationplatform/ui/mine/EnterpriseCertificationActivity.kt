/*
 * Lets the user view, edit and submit enterprise certification details. initData fills six text
 * fields from a user record cached as JSON in shared preferences. submit then requires a name and
 * a tax number, sends all six values as a string map, and on success shows a hint dialog that
 * closes the screen. On error it shows a toast.
 */
package com.belronia.informationplatform.ui.mine

import android.os.Bundle
import android.text.TextUtils
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.dialog.HintDialog
import com.common.baselibrary.dialog.LoadingDialogUtils
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.databinding.ActivityEnterpriseCertificationBinding

class EnterpriseCertificationActivity : BaseViewBindingActivity<ActivityEnterpriseCertificationBinding>
    (ActivityEnterpriseCertificationBinding::inflate) {

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("企业认证")
        binding.submitBtn.setOnClickListener {
            submit()
        }
        // If nothing is stored under this key, or the stored string is empty, all fields start
        // blank.
        val userInfo = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")
        if (!TextUtils.isEmpty(userInfo)) {
            val query = Gson().fromJson(userInfo, LoginRes.Query::class.java)
            binding.nameEt.setText(query.enterprise_name)
            binding.taxEt.setText(query.duty_paragraph)
            binding.addressEt.setText(query.enterprise_address)
            binding.phoneEt.setText(query.enterprise_phone)
            binding.bankEt.setText(query.open_bank)
            binding.accountEt.setText(query.enterprise_account)
        }
    }

    private fun submit() {
        // Only the name and tax number are required. The other four fields are sent as empty
        // strings when left blank.
        if (TextUtils.isEmpty(binding.nameEt.text)) {
            showToast("请输入您的企业名称")
            return
        }
        if (TextUtils.isEmpty(binding.taxEt.text)) {
            showToast("请输入您的企业税号")
            return
        }
        LoadingDialogUtils.getInstance().startLoadingDialog(this)
        // The map keys are the same names as the LoginRes.Query fields used for prefilling.
        val map = HashMap<String, String>()
        map["enterprise_name"] = binding.nameEt.text.toString()
        map["duty_paragraph"] = binding.taxEt.text.toString()
        map["enterprise_address"] = binding.addressEt.text.toString()
        map["enterprise_phone"] = binding.phoneEt.text.toString()
        map["open_bank"] = binding.bankEt.text.toString()
        map["enterprise_account"] = binding.accountEt.text.toString()
        val data = ApiService.create(ApiInterface::class.java).updateEnterprise(map)
        data.observe(this) {
            LoadingDialogUtils.getInstance().dismissLoadingDialog()
            hintNoDataAndNoNetwork()
            when (it) {
                is ApiSuccessResponse -> {
                    // Both the confirm callback and the dismiss listener call finish, so however
                    // the dialog closes, the activity ends.
                    HintDialog(this) {
                        finish()
                    }.apply {
                        show()
                        hiddenCancelTv()
                        setOnDismissListener {
                            finish()
                        }
                        // When the server returns no msg, a fixed default text is shown instead.
                        setHintText(it.body.msg ?: "修改成功")
                    }
                }

                is ApiErrorResponse -> {
                    showToast(it.eMsg)
                }
            }
        }
    }
}
