/*
 * Shows a two-page login and sign-up screen: a ViewPager2 holds a LoginFragment at index 0 and a
 * SignFragment at index 1, and two buttons switch between them. Each button also moves the
 * underline, swaps the text colors and sets the title. The isFromVideo and videoType extras from
 * the launching intent are copied into public fields. A local receiver, registered in initData and
 * unregistered in onDestroy, closes the screen when the WX_BINDING action is broadcast. Activity
 * results are passed on to UMShareAPI.
 */
package com.belronia.informationplatform.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.extension.getMyString
import com.belronia.informationplatform.adapter.HomeFragmentAdapter
import com.belronia.informationplatform.databinding.ActivityLoginBinding
import com.belronia.informationplatform.ui.fragment.LoginFragment
import com.belronia.informationplatform.ui.fragment.SignFragment
import com.umeng.socialize.UMShareAPI

class LoginActivity : BaseViewBindingActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {
    /**
     * Public, and set in initData from the launching intent; it stays false when the extra is
     * absent.
     */
    var isFromVideo = false
    var videoType = ""

    private var receiver: LoginBroadcastReceiver? = null
    private val fragments = ArrayList<Fragment>()

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("登录")

        isFromVideo = intent.getBooleanExtra("isFromVideo", false)
        videoType = intent.getMyString("videoType")

        // The two click handlers mirror each other, so page index, underline, colors and title
        // must be changed together in both.
        binding.loginBtn.setOnClickListener {
            binding.mainVp.setCurrentItem(0, true)
            binding.line1.visibility = View.VISIBLE
            binding.line2.visibility = View.INVISIBLE
            binding.loginBtn.setTextColor(Color.parseColor("#09A384"))
            binding.signBtn.setTextColor(Color.parseColor("#000000"))
            setTitleText("登录")
        }
        binding.signBtn.setOnClickListener {
            binding.mainVp.setCurrentItem(1, true)
            binding.line1.visibility = View.INVISIBLE
            binding.line2.visibility = View.VISIBLE
            binding.loginBtn.setTextColor(Color.parseColor("#000000"))
            binding.signBtn.setTextColor(Color.parseColor("#09A384"))
            setTitleText("注册")
        }

        // Clearing first makes the list hold exactly these two pages, in the order the button
        // handlers' page indexes expect.
        fragments.clear()
        fragments.add(LoginFragment())
        fragments.add(SignFragment())
        binding.mainVp.adapter = HomeFragmentAdapter(this, fragments)
        //设置是否允许用户输入
        binding.mainVp.isUserInputEnabled = false
        //设置要预加载的页面数量。
        binding.mainVp.offscreenPageLimit = 1

        // Kept in a field so onDestroy can unregister the same instance.
        receiver = LoginBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.belronia.informationplatform.common.WX_BINDING")
        registerLocalReceiver(receiver!!, intentFilter)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, flows that UMShareAPI starts from this activity would not
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterLocalReceiver(receiver)
    }

    inner class LoginBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only this action is registered, so any match finishes the screen.
            if (TextUtils.equals("com.belronia.informationplatform.common.WX_BINDING", intent.action)) {
                closeActivity()
            }
        }

    }

    private fun closeActivity() {
        finish()
    }
}
