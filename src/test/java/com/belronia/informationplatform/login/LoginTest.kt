/*
 * Covers the login activity end to end: SMS codes and their countdown, login by code, sign-up with
 * an invitation code, WeChat login with phone binding, and the agreement pages with their web
 * views. Phone logins first go through location. The helpers grant or deny permission and feed a
 * fix through the shadow LocationManager, and sentLocation reads back the location that the logged
 * request carried. Stored user info, the token and direct api calls confirm what each login left
 * behind.
 */
package com.belronia.informationplatform.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.widget.TextView
import com.belronia.informationplatform.AppTest
import com.belronia.informationplatform.R
import com.belronia.informationplatform.common.MyConstant
import com.belronia.informationplatform.ui.BindingActivity
import com.belronia.informationplatform.ui.LoginActivity
import com.belronia.informationplatform.ui.MainActivity
import com.belronia.informationplatform.ui.WebViewActivity
import com.belronia.informationplatform.ui.WebViewTitleActivity
import com.belronia.informationplatform.ui.fragment.LoginFragment
import com.belronia.informationplatform.ui.fragment.SignFragment
import com.belronia.informationplatform.ui.mine.MembershipActivity
import com.common.baselibrary.util.SharedPreferencesUtil
import com.umeng.socialize.UMShareAPI
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer

class LoginTest : AppTest() {

    /**
     * The stored user JSON; tests look for member_account in it as a substring.
     */
    private val info get() = SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_INFO")

    /**
     * The 100 ms settle runs before any fragment lookup.
     */
    private fun open(intent: Intent? = null) = launch(LoginActivity::class.java, intent).also { settle(100) }
    /**
     * Both bindings are found with single(), so each fragment type must be attached exactly once.
     */
    private fun LoginActivity.login() = supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().getBinding()!!
    private fun LoginActivity.sign() = supportFragmentManager.fragments.filterIsInstance<SignFragment>().single().getBinding()!!

    private fun click(v: View, toast: String) {
        v.performClick()
        assertEquals(toast, toast())
    }

    /** Clicks [send] for [phone] and answers the code the stand-in logged. */
    private fun code(send: TextView, phone: String): String {
        send.performClick()
        // The label matches one or two digits followed by s, from 0s up to 69s, for example 59s.
        // Once it shows and the button is disabled, the request has gone out and StubServer has a
        // code for phone.
        waitUntil("countdown") { !send.isEnabled && Regex("[1-6]?[0-9]s").matches(send.text) }
        return StubServer.lastSmsCode(phone)!!
    }

    private val lm get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Location permission granted and the network provider on. */
    private fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    private fun giveLocation() {
        // Runs queued main-thread work first, then delivers a fix at longitude 116.4 and latitude
        // 39.9. sentLocation later reads this back as "116.4,39.9".
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(lm).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { longitude = 116.4; latitude = 39.9 })
    }

    private fun deny(a: Activity) {
        // Answers the last permission request with DENIED for every permission it asked for.
        val req = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    /**
     * Finds the last message under the request-log tag that names the quoted phone or openid and
     * has a location field, then cuts out its string value. It returns empty when the location was
     * sent empty, and last() throws NoSuchElementException when no such message exists.
     */
    private fun sentLocation(phoneOrOpenId: String) = ShadowLog.getLogsForTag("请求过程").map { it.msg }
        .last { it.contains("\"$phoneOrOpenId\"") && it.contains("\"location\"") }.substringAfter("\"location\":\"").substringBefore("\"")

    @Test
    fun sendCodeRefusesBadNumbersThenCountsDown() {
        val b = open().login()
        // An empty number and then a seven-digit one are refused with toasts, and no code is
        // generated for either.
        click(b.sendBtn, "请输入手机号")
        b.phoneNumberEt.setText("1234567")
        click(b.sendBtn, "请输入正确手机号")
        assertNull(StubServer.lastSmsCode("1234567"))
        b.phoneNumberEt.setText("13951230001")
        code(b.sendBtn, "13951230001")
        assertFalse(b.sendBtn.isEnabled)
        // Idling past 60 seconds ends the countdown: the label resets and the button is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("获取验证码", b.sendBtn.text)
        assertTrue(b.sendBtn.isEnabled)
    }

    @Test
    fun loginWithCodeStoresTheSessionAndOpensMain() {
        val a = open()
        val b = a.login()
        // The checks run in a fixed order: agreement box, phone present, phone format, then code.
        // A ten-digit number fails the format check.
        click(b.loginBtn, "请先阅读用户协议和隐私政策")
        b.cbImg.performClick()
        click(b.loginBtn, "请输入手机号")
        b.phoneNumberEt.setText("1380000000")
        click(b.loginBtn, "请输入正确手机号")
        b.phoneNumberEt.setText("13800000002")
        click(b.loginBtn, "请输入验证码")
        val code = code(b.sendBtn, "13800000002")
        grantLocation()
        // Appending a digit makes the code wrong. The login waits for the location fix, which is
        // given right after the click, before the refusal shows.
        b.codeEt.setText(code + "0")
        b.loginBtn.performClick()
        giveLocation()
        waitUntil("wrong code refused") { toast() == "验证码错误或已过期" }
        b.codeEt.setText(code)
        b.loginBtn.performClick()
        giveLocation()
        waitUntil("main opened") { firstStarted(MainActivity::class.java) != null }
        assertTrue(a.isFinishing)
        // The fix given earlier is sent as longitude,latitude.
        assertEquals("116.4,39.9", sentLocation("13800000002"))
        assertTrue(info.contains("\"member_account\":\"13800000002\""))
        val token = SharedPreferencesUtil.getUserToken()
        // The stored token is accepted by the server and resolves to the account that logged in.
        assertEquals("13800000002", api("1/member/user-information-info", token = token)["query"].asJsonObject["member_account"].asString)
        // The default of "-" tells an absent header preference apart from a stored empty one, and
        // the login stores an empty one.
        assertEquals("", SharedPreferencesUtil.getPrefString("com.belronia.informationplatform.common.common.USER_HEADER", "-"))
    }

    @Test
    fun loginFromAVideoOpensMembershipOnlyWithoutThatVideoType() {
        val fromVideo = Intent(app, LoginActivity::class.java).putExtra("isFromVideo", true).putExtra("videoType", "1")
        // an ordinary member: no fix arrives, so the login goes out after the 10 s fallback without a location
        grantLocation()
        var a = open(fromVideo)
        var b = a.login()
        b.cbImg.performClick()
        b.phoneNumberEt.setText("13800000002")
        b.codeEt.setText(code(b.sendBtn, "13800000002"))
        b.loginBtn.performClick()
        // Advancing ten seconds fires the fallback, and the wait then gets a longer limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitUntil("membership opened", 15_000) { firstStarted(MembershipActivity::class.java) != null }
        assertTrue(a.isFinishing)
        // No fix arrived, so the login went out with an empty location.
        assertEquals("", sentLocation("13800000002"))

        // a member with that video type: location refused, the screen just closes
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        a = open(fromVideo)
        b = a.login()
        b.cbImg.performClick()
        b.phoneNumberEt.setText("13800000001")
        b.codeEt.setText(code(b.sendBtn, "13800000001"))
        b.loginBtn.performClick()
        // The permission request that follows the click is refused.
        deny(a)
        waitUntil("closed") { a.isFinishing }
        // Drains every started intent and checks that none names a component, so no screen was
        // opened.
        assertTrue(generateSequence { nextStarted() }.none { it.component != null })
        assertTrue(info.contains("\"member_account\":\"13800000001\""))
    }

    @Test
    fun registerWithAnInvitationCodeJoinsTheInvitersList() {
        val a = open()
        // The sign button pages to the second tab and retitles the screen.
        a.binding.signBtn.performClick()
        assertEquals(1, a.binding.mainVp.currentItem)
        assertEquals("注册", a.findViewById<TextView>(R.id.base_title_name).text)
        val b = a.sign()
        click(b.loginBtn, "请先阅读用户协议和隐私政策")
        b.cbImg.performClick()
        // An eleven-digit number starting with 2 is refused.
        b.phoneNumberEt.setText("23951230003")
        click(b.loginBtn, "请输入正确手机号")
        b.phoneNumberEt.setText("13951230003")
        b.codeEt.setText(code(b.sendBtn, "13951230003"))
        b.yqCodeEt.setText("A1B2C3")
        b.loginBtn.performClick()
        // Refusing location shows a toast about the permission, and the registration goes ahead
        // with an empty location.
        deny(a)
        assertTrue(toast()!!.contains("位置信息权限"))
        waitUntil("main opened") { firstStarted(MainActivity::class.java) != null }
        assertTrue(a.isFinishing)
        assertEquals("", sentLocation("13951230003"))
        assertTrue(info.contains("\"member_account\":\"13951230003\""))
        // Logs in through the WeChat endpoint with a known openid and checks that this account's
        // invitation list contains the new member.
        val inviter = api("1/default/weiChat-log-on", mapOf("openId" to "wx-openid-0001"))["query"].asJsonObject["token"].asString
        val invited = api("1/member/invitation-list", mapOf("curPage" to "1"), inviter)["query"].asJsonObject["dataList"].asJsonArray
        assertTrue(invited.any { it.asJsonObject["member_account"].asString == "13951230003" })
    }

    @Test
    fun weChatLoginBindsAnUnknownOpenIdThenLogsStraightIn() {
        var a = open()
        var b = a.login()
        click(b.wxLogin, "请先阅读用户协议和隐私政策")
        b.cbImg.performClick()
        // With no test openid, the WeChat step yields nothing. A failure toast follows and no
        // binding screen opens.
        UMShareAPI.setTestOpenId(null)
        b.wxLogin.performClick()
        deny(a)
        settle(200)
        assertEquals("微信登录失败", toast())
        assertNull(firstStarted(BindingActivity::class.java))

        // an unbound openid, from the sign-up tab: binding a phone registers and logs in
        UMShareAPI.setTestOpenId("wx-openid-5123")
        a.binding.signBtn.performClick()
        val s = a.sign()
        s.cbImg.performClick()
        s.wxLogin.performClick()
        deny(a)
        lateinit var toBind: Intent
        // The intent is captured inside the wait so that it can be checked and launched
        // afterwards.
        waitUntil("binding opened") { firstStarted(BindingActivity::class.java)?.also { toBind = it } != null }
        assertEquals("wx-openid-5123", toBind.getStringExtra("openId"))
        val bind = launch(BindingActivity::class.java, toBind)
        click(bind.binding.loginBtn, "请先阅读用户协议和隐私政策")
        bind.binding.cbImg.performClick()
        bind.binding.phoneNumberEt.setText("13951230004")
        bind.binding.codeEt.setText(code(bind.binding.sendBtn, "13951230004"))
        bind.binding.yqCodeEt.setText("A1B2C3")
        // Binding with a phone and code registers the openid's account and logs in, so both the
        // binding screen and the login screen finish.
        bind.binding.loginBtn.performClick()
        waitUntil("main opened") { firstStarted(MainActivity::class.java) != null }
        assertTrue(bind.isFinishing)
        assertTrue(a.isFinishing)
        assertTrue(info.contains("\"member_account\":\"13951230004\""))

        // now bound: with a location fix it logs straight in
        SharedPreferencesUtil.setUserToken("")
        grantLocation()
        a = open()
        b = a.login()
        b.cbImg.performClick()
        b.wxLogin.performClick()
        giveLocation()
        waitUntil("main opened") { firstStarted(MainActivity::class.java) != null }
        assertTrue(a.isFinishing)
        assertEquals("116.4,39.9", sentLocation("wx-openid-5123"))
        assertTrue(SharedPreferencesUtil.getUserToken().isNotEmpty())
        // Clears the test openid so that later tests start without one.
        UMShareAPI.setTestOpenId(null)
    }

    @Test
    fun agreementAndPrivacyOpenFromBothTabs() {
        val a = open()
        // Runs the same checks on the agreement and privacy buttons of both tabs.
        for ((xy, zc) in listOf(a.login().let { it.xyBtn to it.zcBtn }, a.sign().let { it.xyBtn to it.zcBtn })) {
            for ((btn, title) in listOf(xy to "用户协议", zc to "隐私政策")) {
                btn.performClick()
                val intent = firstStarted(WebViewTitleActivity::class.java)!!
                assertEquals(title, intent.getStringExtra("title"))
                // The page file name is built from the title.
                assertTrue(intent.getStringExtra("url")!!.endsWith("资讯$title.html"))
                // The opened page takes its title and loads exactly the URL it was given.
                val page = launch(WebViewTitleActivity::class.java, intent)
                assertEquals(title, page.findViewById<TextView>(R.id.base_title_name).text)
                assertEquals(intent.getStringExtra("url"), shadowOf(page.binding.wb).lastLoadedUrl)
            }
        }
        // the page's script dialogs are answered at once (alert, confirm, prompt, leaving), so its script goes on
        val url = Intent(app, WebViewActivity::class.java).putExtra("url", MyConstant.BASE_URL)
        for (wb in listOf(launch(WebViewTitleActivity::class.java, url).binding.wb, launch(WebViewActivity::class.java, url).binding.wb)) {
            val confirmed = mutableListOf<Boolean>()
            // Records the result of every JsResult that reports to this receiver.
            val receiver = JsResult.ResultReceiver { confirmed += it.result }
            val confirm = JsResult(receiver)
            val prompt = JsPromptResult(receiver)
            shadowOf(wb).webChromeClient.run {
                onJsAlert(wb, "", "", JsResult(receiver))
                onJsConfirm(wb, "", "", confirm)
                onJsPrompt(wb, "", "", "", prompt)
                onJsBeforeUnload(wb, "", "", JsResult(receiver))
            }
            assertEquals(listOf(true, true), confirmed) // the alert and leaving the page
            assertTrue(shadowOf(confirm).wasCancelled() && shadowOf(prompt).wasCancelled())
        }
    }
}
