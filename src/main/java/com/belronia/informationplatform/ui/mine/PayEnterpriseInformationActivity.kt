/*
 * Shows enterprise details, prefilled from the stored login info, and hands the edited values back
 * to the screen that started it. initData fills six inputs from the JSON saved under the user-info
 * key. submit checks the required inputs, copies all six into an EnterpriseBean and returns it as
 * the activity result.
 */
package com.belronia.informationplatform.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.belronia.informationplatform.bean.EnterpriseBean
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.databinding.ActivityEnterpriseCertificationBinding

class PayEnterpriseInformationActivity : BaseViewBindingActivity<ActivityEnterpriseCertificationBinding>(ActivityEnterpriseCertificationBinding::inflate) {
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("企业信息")

        binding.submitBtn.setOnClickListener { submit() }

        // When nothing is stored the inputs stay blank; otherwise the JSON is parsed as
        // LoginRes.Query and each value is copied into its matching input.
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
        // Only the name and tax number are required; a missing one shows a toast and stops submit,
        // while the other four may stay empty and are sent as empty strings.
        when {
            TextUtils.isEmpty(binding.nameEt.text) -> {
                showToast("请输入您的企业名称")
                return
            }
            TextUtils.isEmpty(binding.taxEt.text) -> {
                showToast("请输入您的企业税号")
                return
            }
        }

        val bean = EnterpriseBean()
        bean.enterprise_name = binding.nameEt.text.toString()
        bean.duty_paragraph = binding.taxEt.text.toString()
        bean.enterprise_address = binding.addressEt.text.toString()
        bean.enterprise_phone = binding.phoneEt.text.toString()
        bean.open_bank = binding.bankEt.text.toString()
        bean.enterprise_account = binding.accountEt.text.toString()
        // The bean goes back under the extra key "bean" with RESULT_OK, and finish closes the
        // screen so the caller receives it.
        val intent = Intent()
        intent.putExtra("bean", bean)
        setResult(RESULT_OK, intent)
        finish()
    }

}
