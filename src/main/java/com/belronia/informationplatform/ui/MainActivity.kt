/*
 * Main screen that holds five tab fragments in a ViewPager2 linked to a bar layout. Swiping is
 * disabled and every page is kept alive. initData sets up a press-back-twice-to-exit handler and
 * registers a local receiver for device-id and session-expired broadcasts. It then sends a device
 * binding request when both a token and a stored device id exist, loads user info and starts an
 * XUpdate check. The user-info result is saved to shared preferences, and the member photo is
 * pushed to every BaseFragment tab. On session expiry the token and photo are cleared, all
 * activities are closed and LoginActivity is opened.
 */
package com.belronia.informationplatform.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.common.baselibrary.base.BaseFragment
import com.common.baselibrary.base.BaseViewBindingActivity
import com.common.baselibrary.network.ApiErrorResponse
import com.common.baselibrary.network.ApiService
import com.common.baselibrary.network.ApiSuccessResponse
import com.common.baselibrary.util.ActivityManager
import com.common.baselibrary.util.SharedPreferencesUtil
import com.google.gson.Gson
import com.belronia.informationplatform.adapter.HomeFragmentAdapter
import com.belronia.informationplatform.api.ApiInterface
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.databinding.ActivityMainBinding
import com.belronia.informationplatform.ui.fragment.TabFragment1
import com.belronia.informationplatform.ui.fragment.TabFragment2
import com.belronia.informationplatform.ui.fragment.TabFragment3
import com.belronia.informationplatform.ui.fragment.TabFragment4
import com.belronia.informationplatform.ui.fragment.TabFragment5
import com.umeng.analytics.MobclickAgent
import com.xuexiang.xupdate.XUpdate

import me.jessyan.autosize.AutoSizeCompat

class MainActivity :
    BaseViewBindingActivity<ActivityMainBinding>({ ActivityMainBinding.inflate(it) }) {
    // Time of the last back press in milliseconds. It starts at 0, so the first press always shows
    // the toast.
    private var firstTime: Long = 0
    private var receiver: MyBroadcastReceiver? = null
    private val fragments = ArrayList<Fragment>()
    override fun initData(savedInstanceState: Bundle?) {
        fragments.clear()
        fragments.add(TabFragment1())
        fragments.add(TabFragment2())
        fragments.add(TabFragment3())
        fragments.add(TabFragment4())
        fragments.add(TabFragment5())
        binding.mainVp.adapter = HomeFragmentAdapter(this, fragments)
        binding.mainVp.isUserInputEnabled = false
        // With five pages, a limit of 4 keeps every page created, which suits getUserInfo and
        // changeTab3 working directly on the instances in fragments.
        binding.mainVp.offscreenPageLimit = 4
        binding.mainBarLayout.setViewPager(binding.mainVp)
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 ms is
        // 1500 ms later, not over 2000, so it exits. A press at 12500 ms instead would be 2500 ms
        // later and would only show the toast again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val secondTime = System.currentTimeMillis()
                if (secondTime - firstTime > 2000) {
                    showToast("再按一次退出程序")
                    firstTime = secondTime//更新firstTime
                } else {
                    finish()
                    MobclickAgent.onKillProcess(this@MainActivity) //退出程序
                }
            }
        })
        receiver = MyBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.belronia.informationplatform.common.deviceId")
        //收到需要重登陆广播
        intentFilter.addAction("you_session_has_expired")
        registerLocalReceiver(receiver!!, intentFilter)

        // Binding needs both values. When the stored device id is missing, the binding can still
        // happen later through the deviceId broadcast.
        val token = SharedPreferencesUtil.getUserToken()
        val deviceId = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.DEVICE_ID")
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(deviceId)) {
            tokenUpdate(deviceId!!)
        }

        getUserInfo()

        // The version endpoint is built by appending its path to MyConstant.BASE_URL.
        XUpdate.newBuild(this)
            .updateUrl("${MyConstant.BASE_URL}1/default/app-version-update-get")
            .update()
    }

    // Density is re-adapted on every call against a 375 dp design width, so layouts scale with
    // screen width.
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true)
        return super.getResources()
    }

    // Each call sends a new bindingCode request. Its observer is tied to this activity's
    // lifecycle.
    private fun tokenUpdate(deviceId: String) {
        val liveData = ApiService.create(ApiInterface::class.java).bindingCode(deviceId)
        liveData.observe(this) {
            when(it) {
                is ApiSuccessResponse -> {

                }
                is ApiErrorResponse -> {

                }
            }
        }
    }

    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The session-expired action is checked first. The device-id action carries the id in
            // the "deviceId" extra, and a null extra is ignored.
            if (TextUtils.equals("you_session_has_expired", intent.action)) {
                goLogin()
            } else if (TextUtils.equals("com.belronia.informationplatform.common.deviceId", intent.action)) {
                val deviceId = intent.getStringExtra("deviceId")
                Log.d("MyBroadcastReceiver", "广播收到的".plus(deviceId))
                if (null != deviceId) {
                    tokenUpdate(deviceId)
                }
            }
        }
    }

    // Switches to the third page and calls select3 on the same TabFragment3 instance the adapter
    // shows.
    fun changeTab3() {
        binding.mainVp.currentItem = 2
        (fragments[2] as TabFragment3).select3()
    }

    private fun getUserInfo() {
        // With no stored token there is no one to fetch, so no request is made.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserToken())) {
            return
        }
        val liveData = ApiService.create(ApiInterface::class.java).userInfo()
        liveData.observe(this) {
            when (it) {
                is ApiSuccessResponse -> {
                    // A null photo is saved as an empty string, and the same value is sent to the
                    // tabs below.
                    SharedPreferencesUtil.setPrefString(
                        "com.belronia.informationplatform.common.common.USER_HEADER",
                        it.body.query.member_photo ?: ""
                    )
                    SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_INFO", Gson().toJson(it.body.query))
                    // Only tabs that extend BaseFragment receive the photo; other fragment types
                    // are skipped.
                    for (fragment in fragments) {
                        if (fragment is BaseFragment) {
                            fragment.activityChangeValue(
                                it.body.query.member_photo
                                    ?: ""
                            )
                        }
                    }

                }
                is ApiErrorResponse -> {

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in initData, so broadcasts stop reaching a destroyed
        // activity.
        unregisterLocalReceiver(receiver)
    }

    /**
     * 会话过期,跳转登录页面
     */
    private fun goLogin() {
        // Clearing the token makes getUserInfo skip its request on the next launch. Every open
        // activity is finished before LoginActivity is started, and this one is finished as well.
        SharedPreferencesUtil.setUserToken("")
        SharedPreferencesUtil.setPrefString("com.belronia.informationplatform.common.common.USER_HEADER", "")
        ActivityManager.getInstance().finishAllActivity()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
